/*
 * Lists document files found on device storage and lets the user search, open, rename, delete,
 * share and inspect them, and serves as an open base for subclass screens. onCreate wires the
 * search listeners, applies the theme and then calls initilization, which creates the dialog
 * helper, loads favourites and builds one PdfAdapter over pdfList. fetchingfiles refills pdfList
 * on a background coroutine, then switches the loading, empty and list views on the UI thread;
 * getFile and setupPdfModel offer a recursive scan that keeps only PDFs. Item taps reach onClick,
 * which opens either the bottom-sheet menu or a viewer chosen by file extension, and the delete
 * and rename paths change the list data and refresh the adapter.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.BsMenuLayoutBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.repository.FavouriteRepository
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.KeyboardUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.SharedPreferenceForTheme
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.UtilsPaths
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.adapterAndManager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.formatToDMY
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.isFileEncrypted
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.millisToDate
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.passValidator
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.sizeFormatter
import com.evtavo.office.officereader.AppActivity

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements three callbacks: adapter item clicks, dialog positive clicks and search text changes.
 * It is open so subclasses can replace the scan, the listeners and the adapter.
 */
open class PdfListClass : BaseActivity(), PdfAdapter.OnPdfItemClik,
    AlertDialogUtils.AlertDialogClick, SearchView.OnQueryTextListener {

    /**
     * Holds the most recent bottom sheet so dismissMenu can close it; each showBsMenu call
     * replaces it.
     */
    private var bsDialog: BottomSheetDialog? = null
    lateinit var dialogUtils: AlertDialogUtils
    /**
     * Loaded once in initilization; deleteFromFav reads the repository again rather than using
     * this snapshot.
     */
    lateinit var favEntityList: List<FavouritePdfEntity>
    /**
     * Set by toggleSearch and reset by clearSearchView.
     */
    var isSearchClick = false
    private var isAdLoad = false
    open var pdfListAdapter: PdfAdapter? = null
    /**
     * Handed to PdfAdapter when the adapter is created; the list object itself is never replaced,
     * only cleared and refilled.
     */
    val pdfList: MutableList<PdfModel> = mutableListOf()
    lateinit var favouriteRepository: FavouriteRepository

    /**
     * Runs at the end of onCreate, after listeners(). The adapter is built only when
     * pdfListAdapter is still null, so a subclass that assigns its own adapter first keeps it.
     */
    private fun initilization() {
        dialogUtils = AlertDialogUtils(this, this)
        favouriteRepository = FavouriteRepository.getInstance(this)
        favEntityList = favouriteRepository.retrieveAllFav()
        pdfList.clear()
        if (pdfListAdapter == null) {
            pdfListAdapter = PdfAdapter(this, pdfList, this)
        }
    }


    //Start of Pdf List Methods
    fun setupRecyclerView() {
        // Needs initilization to have run first, or the non-null assertion throws.
        findViewById<RecyclerView>(R.id.rvPdfList).adapterAndManager(pdfListAdapter!!)
        findViewById<RecyclerView>(R.id.rvPdfList).beVisible()
    }

    /**
     * Default storage root path for scans.
     */
    var commanPath = "/storage/emulated/0"
    /**
     * Depth-first walk: for root/a/x.pdf it lists root, recurses into a, then passes x.pdf to
     * setupPdfModel. listFiles returns null for unreadable folders, which are skipped. An
     * exception is caught inside the call where it happens, so only that folder's remaining
     * entries are lost.
     */
    open fun getFile(dir: File) {
        try {
            val listFile = dir.listFiles()
            if (listFile != null && listFile.isNotEmpty()) {
                for (file in listFile) {
                    if (file.isDirectory) {
                        getFile(file)
                    } else {
                        setupPdfModel(file)
                        //adds the file to pdfList if it is a pdf
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The suffix check is case-sensitive, so "Book.PDF" is ignored. The type is the text after the
     * last dot, so "notes.v2.pdf" gives "pdf".
     */
    fun setupPdfModel(file: File) {
        if (file.name.endsWith(".pdf")) {
            val type = file.name.substring(file.name.lastIndexOf(".") + 1)
            val pdf = PdfModel(
                file.name,
                file.absolutePath,
                type,
                this.sizeFormatter(file.length()),
                false,
                false,
                file.lastModified().millisToDate().formatToDMY()
            )

            try {
                // The returned flag is discarded; only whether opening the file with the iText
                // reader throws decides the branch below, and a file that opens is added unlocked.
                PdfReader(file.absolutePath).isEncrypted
                pdfList.add(pdf)

            } catch (e: Exception) {
                // A case-insensitive match on the reader's message marks the file as locked and
                // still lists it; a null message compares false. Any other failure drops the file
                // and only logs it.
                if (e.message.equals("Bad user password", true)) {
                    pdf.lockpdf = true
                    pdfList.add(pdf)
                }
                Log.d("hel11", "${pdf.pdfName}=>${e.message}")
            }
        }
    }

    /**
     * Expects indexSearch, searchView and searchBack in the current content view, which must be
     * set before onCreate calls this.
     */
    open fun listeners() {
        findViewById<ImageView>(R.id.indexSearch).setOnClickListener {
            toggleSearch()
            // Focuses the search field and raises the keyboard so the user can type at once.
            findViewById<SearchView>(R.id.searchView).requestFocus()
            KeyboardUtils.showInputMethod(this@PdfListClass)
            disableMultiClick(it)
        }

        // Every text change and submit is routed to performSearch through the overrides below.
        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(this)
        findViewById<ImageView>(R.id.searchBack).setOnClickListener {
            disableMultiClick(it)
            clearSearchView()
        }
    }

    fun toggleSearch() {
        isSearchClick = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come only from the bundle, so without a layout id no layout is set here and a
        // subclass must set it before listeners() looks up its views.
        var layoutName = savedInstanceState?.getString("layout")
        // getInt gives 0 for a missing key; takeIf turns 0 into null so setContentView is skipped.
        val layoutID = savedInstanceState?.getInt("layoutID")?.takeIf { it != 0 }
        if (layoutID != null) {
            setContentView(layoutID)
        }
        listeners()
        when (layoutName) {
            "IndexActivity" -> {}
            "FavouriteActivity" -> {}
        }
        //apply the saved theme preference
        selectedTheme = SharedPreferenceForTheme.getBoolean(this, isDarkTheme(), true)
        if (selectedTheme) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Runs after listeners(), so the adapter exists only once the views are wired;
        // setupRecyclerView can work only after this point.
        initilization()
    }

    /**
     * Shows the loading text and spinner at once, then fills pdfList on the Default dispatcher
     * from UtilsPaths for the given type. Back on the UI thread it shows either the list or the
     * empty state, and ends any swipe refresh in both cases. The nullable lookups there let
     * layouts that lack some of these views skip them instead of failing.
     */
    fun fetchingfiles(type: String) {
        pdfList.clear()
        findViewById<TextView>(R.id.fetchingFilesText).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        CoroutineScope(Dispatchers.Default).launch {
            val dir = File(commanPath)
            pdfList.clear()
            pdfList.addAll(UtilsPaths.getAllFilesFromDevice(this@PdfListClass, type))

            runOnUiThread {
                // A non-empty result binds the adapter and shows the list; zero files hide the
                // list and show the no-files image and text.
                if (pdfList.size > 0) {
                    setupRecyclerView()
                    findViewById<ProgressBar?>(R.id.progressBar)?.beGone()
                    findViewById<TextView?>(R.id.fetchingFilesText)?.beGone()
                    findViewById<SwipeRefreshLayout?>(R.id.swipeToRefresh)?.isRefreshing = false
                    findViewById<RecyclerView?>(R.id.rvPdfList)?.beVisible()
                } else {
                    findViewById<ImageView?>(R.id.noFilesImage)?.beVisible()
                    findViewById<TextView?>(R.id.noFound)?.beVisible()
                    findViewById<RecyclerView?>(R.id.rvPdfList)?.beGone()
                    findViewById<ProgressBar?>(R.id.progressBar)?.beGone()
                    findViewById<TextView?>(R.id.fetchingFilesText)?.beGone()
                    findViewById<SwipeRefreshLayout?>(R.id.swipeToRefresh)?.isRefreshing = false
                }
            }
        }
    }


    /**
     * Filters on every keystroke; returning true marks the event as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        performSearch(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        performSearch(query)
        return true
    }

    /**
     * Filtering happens inside the adapter; the trailing lambda is an empty completion callback.
     */
    private fun performSearch(query: String?) {
        pdfListAdapter?.search(query) {
        }
    }

    /**
     * The popup_menu id opens the menu; any other tap opens the file by extension. Encrypted PDFs
     * go to passValidator, other PDFs open PdfViewActivity with an empty "pass" extra. Word,
     * PowerPoint and Excel extensions all start AppActivity with the same two extras. Matching is
     * case-sensitive, so "report.PDF" starts nothing, though below Android 11 the ad call still
     * runs.
     */
    @Throws(IOException::class)
    override fun onClick(position: Int, pdfModel: PdfModel, selectedBtnId: Int) {

        if (R.id.popup_menu == selectedBtnId) {
            showBsMenu(pdfModel)
        } else {
            if (pdfModel.pdfPath.endsWith(".pdf")) {
                if (pdfModel.pdfPath.isFileEncrypted()) {
                    this.passValidator(pdfModel)
                } else {
                    val intent = Intent(this, PdfViewActivity::class.java)
                    intent.putExtra("pass", "")
                    intent.putExtra("pdfObj", pdfModel)
                    startActivity(intent)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        showIndexAd()
                    }
                }

            } else {
                if (pdfModel.pdfPath.endsWith(".docx") || pdfModel.pdfPath.endsWith(".doc")
                ) {
                    val intent = Intent()
                    intent.setClass(this, AppActivity::class.java)
                    intent.putExtra("filePath", pdfModel.pdfPath) //File Path
                    intent.putExtra("FileName", pdfModel.pdfName) //File Name

                    startActivity(intent)
                } else if (pdfModel.pdfPath.endsWith(".ppt") || pdfModel.pdfPath.endsWith(".pptx")
                ) {
                    val intent = Intent()
                    intent.setClass(this, AppActivity::class.java)
                    intent.putExtra("filePath", pdfModel.pdfPath) //File Path
                    intent.putExtra("FileName", pdfModel.pdfName) //File Name

                    startActivity(intent)
                } else if (pdfModel.pdfPath.endsWith(".xls") || pdfModel.pdfPath.endsWith(".xlsx")
                ) {
                    val intent = Intent()
                    intent.setClass(this, AppActivity::class.java)
                    intent.putExtra("filePath", pdfModel.pdfPath) //File Path
                    intent.putExtra("FileName", pdfModel.pdfName) //File Name

                    startActivity(intent)
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    showIndexAd()
                }

            }
        }
    }

    /**
     * Clearing the text without submitting still fires onQueryTextChange, so performSearch runs
     * with an empty string.
     */
    fun clearSearchView() {
        isSearchClick = false
        findViewById<SearchView>(R.id.searchView).apply {
            setQuery("", false)
            clearFocus()
        }
    }

    //Start of AlertDialog methods on Positive ClickEvent
    override fun onPositiveCLick(view: View, pdfModel: PdfModel, pos: Int) {
        val name = view.findViewById<EditText>(R.id.dialogeditText).text.toString()
        val oldPath = pdfModel.pdfPath.substring(0, pdfModel.pdfPath.lastIndexOf('/') + 1)
        val newName = oldPath + name + ".pdf"
        if (name.isEmpty()) showToast("Please enter file name")
        else {
            val newFile = File(newName.trim())
            if (newFile.exists()) {
                showToast("file name already exist")
            } else {
                val oldFile = File(pdfModel.pdfPath)
                if (oldFile.renameTo(newFile)) {
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Default) {
                        }
                        withContext(Dispatchers.Default) {
                        }
                    }
                        .invokeOnCompletion {
                            // The adapter is updated on the main thread only after the launched
                            // job completes; pos indexes the adapter's listForSearch, not pdfList.
                            CoroutineScope(Dispatchers.Main).launch {
                                pdfListAdapter?.apply {
                                    listForSearch[pos].pdfName = "$name.pdf"
                                    listForSearch[pos].pdfPath = newName
                                    notifyDataSetChanged()
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Yes removes matching favourites, deletes the file without checking the result, drops the
     * model from pdfList and refreshes the adapter. No and Cancel both leave the file and the list
     * untouched.
     */
    private fun showDeleteConfirmationDialog(pdfModel: PdfModel) {
        AlertDialog.Builder(this)
            .setTitle("Confirm Deletion")
            .setMessage("Are you sure you want to delete?")
            .setPositiveButton("Yes") { dialog, _ ->
                deleteFromFav(pdfModel.pdfPath)
                val file = File(pdfModel.pdfPath)
                file.delete()
                // Removes the first element equal to pdfModel.
                pdfList.remove(pdfModel)
                pdfListAdapter?.notifyDataSetChanged()
                dialog.dismiss()
                showToast("${pdfModel.pdfName} is Deleted")
            }
            .setNegativeButton("No") { _, _ -> }
            .setNeutralButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener {}
            .show()
    }

    //End of AlertDialog methods on Positive ClickEvent

    private fun deleteFromFav(pdfPath: String) {
        // Reads the current favourites again and deletes every entry with this path, so duplicate
        // entries are all removed.
        favouriteRepository.retrieveAllFav().forEach {
            if (it.pdfPath == pdfPath) favouriteRepository.deleteFav(it)
        }
    }

    /**
     * Asks the media scanner to index one path, with no MIME types and no completion callback.
     */
    fun scanPhoto(context: Context?, photo: File) {
        MediaScannerConnection.scanFile(
            context, arrayOf(photo.toString()),  /* MIME Types*/
            null, null
        )
    }

    /**
     * Builds a new sheet on each call. Doc, PowerPoint and Excel extensions get their own icons,
     * and anything else gets the PDF image. Each action closes the sheet after it starts its work.
     */
    private fun showBsMenu(pdfModel: PdfModel) {
        bsDialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        val bsBinding = BsMenuLayoutBinding.inflate(LayoutInflater.from(this))
        bsDialog?.apply {
            dismissWithAnimation = true
            setContentView(bsBinding.root)
            bsBinding.tvName.text = pdfModel.pdfName
            bsBinding.tvDetails.text = "Size ${pdfModel.size}"

            if (pdfModel.pdfPath.endsWith(".docx") || pdfModel.pdfPath.endsWith(".doc")
            ) {
                bsBinding.ivThumbnail.setImageDrawable(
                    getDrawable(R.drawable.ic_doc_file_new)
                )
            } else if (pdfModel.pdfPath.endsWith(".ppt") || pdfModel.pdfPath.endsWith(".pptx")
            ) {
                bsBinding.ivThumbnail.setImageDrawable(
                    getDrawable(R.drawable.ic_ppt_file_new)
                )
            } else if (pdfModel.pdfPath.endsWith(".xls") || pdfModel.pdfPath.endsWith(".xlsx")
            ) {
                bsBinding.ivThumbnail.setImageDrawable(
                    getDrawable(R.drawable.ic_excel_file_new)
                )
            } else {
                bsBinding.ivThumbnail.setImageDrawable(
                    getDrawable(R.drawable.img_pdf)
                )
            }
            bsBinding.bsDelete.setOnClickListener {
                // The confirmation dialog is shown before the sheet closes, so the deletion itself
                // waits for the user's answer.
                showDeleteConfirmationDialog(pdfModel)
                dismissMenu()
                this@PdfListClass.disableMultiClick(it)
            }
            bsBinding.bsDetails.setOnClickListener {
                dialogUtils.showDetailDialog(
                    title = "Details",
                    pdfModel = pdfModel
                )
                dismissMenu()
                this@PdfListClass.disableMultiClick(it)
            }
            bsBinding.bsShare.setOnClickListener {
                shareFile(pdfModel.pdfPath)
                dismissMenu()
                this@PdfListClass.disableMultiClick(it)
            }
            show()
        }
    }

    /**
     * Closes only the latest sheet stored in bsDialog; nothing happens when none has been shown.
     */
    private fun dismissMenu() {
        bsDialog?.dismiss()
    }

}
