/*
 * Home screen of the PDF list. It sets the drawer layout, hands PdfListClass a bundle naming that
 * layout, loads the "PdfReader" file list, and wires the header, drawer and action buttons to
 * other screens. listeners is overridden to bind the drawer and its first child before any
 * listener is set. The theme toggles store the choice and switch the app night mode. A file
 * returned in onActivityResult is copied and then opened like a list item.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.BottomSheetFragment
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityDrawerBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityIndexBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule.MergeActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.KeyboardUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.SharedPreferenceForTheme
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.copyUriToExternalFilesDir
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getFileNameByUri
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.openChooser
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.shareApp
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showSortingDialog
import java.io.File

class IndexActivity : PdfListClass() {

    private lateinit var drawerBinding: ActivityDrawerBinding
    private lateinit var binding: ActivityIndexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_drawer)
        val pdfBundle = Bundle().apply {
            putString("layout", "IndexActivity")
            putInt("layoutID", R.layout.activity_drawer)
        }
        // super.onCreate receives this bundle with the layout name and id in place of the saved
        // state.
        super.onCreate(pdfBundle)
        fetchingfiles("PdfReader")
        // binding is assigned only in listeners(), so this line relies on listeners() having run
        // by the time super.onCreate returns. Pulling to refresh reloads the same "PdfReader"
        // list.
        binding.swipeToRefresh.setOnRefreshListener { fetchingfiles("PdfReader") }
        showThemeToggle()
    }

    /** This screen's header names its views in its own way, so the base's lookups are not used. */
    override fun listeners() {
        drawerBinding = ActivityDrawerBinding.bind(findViewById(R.id.drawerLayout))
        // The drawer's first child is the index content, which is bound as ActivityIndexBinding;
        // its order in the layout must keep it at index 0.
        binding = ActivityIndexBinding.bind(drawerBinding.drawerLayout.getChildAt(0))
        binding.header.indexSearch.setOnClickListener {
            toggleSearch()
            binding.searchLayout.searchView.requestFocus()
            KeyboardUtils.showInputMethod(this)
            disableMultiClick(it)
        }
        // The activity itself is the query listener, so typed text reaches its own query
        // callbacks.
        binding.searchLayout.searchView.setOnQueryTextListener(this)
        binding.searchLayout.searchBack.setOnClickListener {
            disableMultiClick(it)
            clearSearchView()
        }
        headerListeners()
        drawerListeners()
        actionListeners()
    }

    /**
     * Exactly one of the two toggles is visible at a time: selectedTheme true shows the day
     * toggle, false shows the night one.
     */
    private fun showThemeToggle() {
        if (selectedTheme) {
            binding.header.themeToggleDay.beVisible()
            binding.header.themeToggleNight.beGone()
        } else {
            binding.header.themeToggleDay.beGone()
            binding.header.themeToggleNight.beVisible()
        }
    }

    /**
     * Stores the choice under the key isDarkTheme() returns, updates selectedTheme and the
     * toggles, and then sets night mode; light = true gives MODE_NIGHT_NO. setDefaultNightMode can
     * recreate the activity, so the stored value and toggle state are set before it.
     */
    private fun applyTheme(light: Boolean) {
        SharedPreferenceForTheme.putBoolean(this, isDarkTheme(), light)
        selectedTheme = light
        showThemeToggle()
        AppCompatDelegate.setDefaultNightMode(
            if (light) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
        )
    }

    private fun headerListeners() {
        // The day toggle, shown while selectedTheme is true, switches to dark; the night toggle
        // switches back to light.
        binding.header.themeToggleDay.setOnClickListener { applyTheme(false) }
        binding.header.themeToggleNight.setOnClickListener { applyTheme(true) }
        binding.header.indexRateus.setOnClickListener {
            showRateUsDialog("Cancel")
            disableMultiClick(it)
        }
        binding.header.hSubscribe.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
            disableMultiClick(it)
        }
        binding.header.drawerIcon.setOnClickListener {
            drawerBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.sort.setOnClickListener {
            // Sorting needs the list adapter, so a tap before pdfListAdapter exists does nothing.
            pdfListAdapter?.let { showSortingDialog(pdfList, it) }
        }
    }

    private fun drawerListeners() {
        // A single close listener is shared; browseFolder and rateApp call it first and then run
        // their own action.
        val close = View.OnClickListener { drawerBinding.drawerLayout.closeDrawer(GravityCompat.START) }
        drawerBinding.drawerClose.setOnClickListener(close)
        drawerBinding.home.setOnClickListener(close)
        drawerBinding.browseFolder.setOnClickListener {
            close.onClick(it)
            openChooser()
        }
        drawerBinding.icScannerText.setOnClickListener {
            startActivity(Intent(this, PdfScanActivity::class.java))
        }
        drawerBinding.icMergeText.setOnClickListener {
            startActivity(Intent(this, MergeActivity::class.java))
        }
        drawerBinding.icCompressText.setOnClickListener {
            // The three SelectPdfFiles entries differ only in the "pdfObj" string extra they pass.
            startActivity(Intent(this, SelectPdfFiles::class.java).putExtra("pdfObj", "CompressedFiles"))
        }
        drawerBinding.icConverterText.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).putExtra("pdfObj", "WordFiles"))
        }
        drawerBinding.rateApp.setOnClickListener {
            close.onClick(it)
            showRateUsDialog("Cancel")
        }
        drawerBinding.shareApp.setOnClickListener { shareApp() }
    }

    private fun actionListeners() {
        binding.openScanBtn.setOnClickListener {
            startActivity(Intent(this, PdfScanActivity::class.java))
            disableMultiClick(it)
        }
        binding.actionLayout.setOnClickListener {
            startActivity(Intent(this, MoreActivity::class.java))
            disableMultiClick(it)
        }
        binding.signature.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).putExtra("pdfObj", "SignatureFiles"))
            disableMultiClick(it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is handled the same way; a result without a data uri returns here.
        val uri = data?.data ?: return
        val fileName = getFileNameByUri(uri)
        copyUriToExternalFilesDir(uri, fileName)
        // The opened path is externalCacheDir plus the file name, so copyUriToExternalFilesDir
        // must leave the copy there under that same name.
        val file = File(externalCacheDir, fileName)
        // The copy is opened through the list's item click handler. Its PdfModel is built from the
        // name, the path and "pdf", with the remaining fields left empty or false.
        onClick(0, PdfModel(fileName, file.absolutePath, "pdf", "", false, false, ""), 0)
    }

    /**
     * Back closes an open drawer first; otherwise it shows the "exit" bottom sheet instead of
     * finishing.
     */
    override fun onBackPressed() {
        if (drawerBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            BottomSheetFragment().show(supportFragmentManager, "exit")
        }
    }
}
