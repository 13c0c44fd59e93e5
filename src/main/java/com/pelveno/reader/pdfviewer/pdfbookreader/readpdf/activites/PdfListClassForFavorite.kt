/*
 * Serves as an open base activity for PDF list screens: it optionally swaps in a saved content
 * layout, applies the stored day/night mode, and prepares a dialog helper and an empty list.
 * Subclasses assign pdfListAdapter and then call setupRecyclerView, while search-view text goes to
 * the adapter's search. When the rename dialog's positive button is pressed, the file is renamed
 * on disk next to the original. On success, the adapter's matching search-list entry gets the new
 * name and path.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.SharedPreferenceForTheme
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.adapterAndManager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PdfListClassForFavorite : BaseActivity(), AlertDialogUtils.AlertDialogClick,
    androidx.appcompat.widget.SearchView.OnQueryTextListener, PdfAdapter.OnPdfItemClik {

    lateinit var dialogUtils: AlertDialogUtils
    var isSearchClick = false
    var pdfListAdapter: PdfAdapter? = null
    val pdfList: MutableList<PdfModel> = ArrayList()
    /**
     * Runs last in onCreate, so by the time super.onCreate returns, pdfList is empty and
     * dialogUtils is set.
     */
    private fun initilization() {
        dialogUtils = AlertDialogUtils(this, this)
        pdfList.clear()
    }
    fun setupRecyclerView() {
        // pdfListAdapter must be assigned before this call, because a null value fails the cast
        // and throws.
        findViewById<RecyclerView>(R.id.rvPdfList).adapterAndManager(pdfListAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        findViewById<RecyclerView>(R.id.rvPdfList).beVisible()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var layout = savedInstanceState?.getString("layout")
        // Without a layout id (no bundle, or one without "layoutID") the subclass's own content
        // view stays.
        val layout_id = savedInstanceState?.getInt("layoutID")?.takeIf { it != 0 }
        layout_id?.let { setContentView(it) }
        if (layout == "IndexActivity") {
        } else if (layout == "FavouriteActivity") {
        }
        // A stored true, or no stored value since the default is true, selects light mode; a
        // stored false selects night mode.
        selectedTheme = SharedPreferenceForTheme.getBoolean(this, isDarkTheme(), true)
        if (selectedTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        initilization()
    }

    /**
     * Filtering runs on every text change as well as on submit, and returning true marks each
     * event as handled.
     */
    override fun onQueryTextChange(query: String): Boolean {
        performSearch(query)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        performSearch(query)
        return true
    }

    private fun performSearch(query: String?) {
        pdfListAdapter?.search(query) {}
    }

    /**
     * Resets the flag and empties the query without submitting it, then takes focus away from the
     * search view.
     */
    fun clearSearchView() {
        isSearchClick = false
        findViewById<SearchView>(R.id.searchView).setQuery("", false)
        findViewById<SearchView>(R.id.searchView).clearFocus()
    }

    override fun onPositiveCLick(view: View, pdfModel: PdfModel, pos: Int) {
        val newname = view.findViewById<EditText>(R.id.dialogeditText).text.toString()
        val oldFile = pdfModel.pdfPath
        // Keeps everything up to and including the last '/', so "/docs/a.pdf" renamed to "b"
        // becomes "/docs/b.pdf"; a path without any '/' yields just "b.pdf".
        val newFile = oldFile.substring(0, oldFile.lastIndexOf('/') + 1) + newname + ".pdf"
        when (newname.isNotEmpty()) {
            true -> {
                val pdf = File(newFile.trim())
                // A target that already exists is refused with a toast rather than overwritten.
                when (pdf.exists()) {
                    true -> {
                        showToast("file name already exist")
                    }

                    false -> {
                        val file = File(pdfModel.pdfPath)
                        // renameTo reports failure only through its Boolean, and a false result
                        // leaves both the file and the list unchanged.
                        val result = file.renameTo(pdf)
                        val filename = File(pdfModel.pdfPath)
                        when (result) {
                            true -> {
                                CoroutineScope(Dispatchers.IO).launch {
                                    withContext(Dispatchers.Default) {}
                                    withContext(Dispatchers.Default) {}
                                }.invokeOnCompletion {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        pdfListAdapter!!.listForSearch[pos].pdfName =
                                            newname.plus(".pdf")
                                        pdfListAdapter!!.listForSearch[pos].pdfPath = newFile
                                        pdfListAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // Empty input only shows a toast, and no file is touched.
            false -> {
                showToast("Please enter file name")
            }
        }
    }
}
