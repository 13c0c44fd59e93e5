/*
 * Shows a file list on top of PdfListClass for the document type named by the "pdfObj" intent
 * extra, with a Word, Excel or PowerPoint header. Below Android 11 it loads files for that type
 * through fetchingfiles and reloads them on swipe-to-refresh. On Android 11 and above it hides the
 * list and search views and loads nothing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beInvisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick

class WordFilesList : PdfListClass() {

    private var intentReciver: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate. The superclass receives this new bundle with
        // "layout" and "layoutID" in place of savedInstanceState, so saved state is not passed to
        // it.
        setContentView(R.layout.word_file_list_activity)
        val pdfBundle = Bundle().apply {
            putString("layout", "IndexActivity")
            putInt("layoutID", R.layout.word_file_list_activity)
        }
        super.onCreate(pdfBundle)

        val bundle = intent
        intentReciver = bundle?.getStringExtra("pdfObj")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            findViewById<View>(R.id.swipeToRefresh).beInvisible()
            findViewById<View>(R.id.searchLayout).beGone()
        } else {

            // The same string drives the first load and each refresh. A null or unrecognised extra
            // matches no branch: nothing is fetched and the header keeps its layout text, yet the
            // refresh view is still made visible.
            when (intentReciver) {
                "WordReader" -> {
                    fetchingfiles("WordReader")
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
                        fetchingfiles("WordReader")
                    }
                    findViewById<TextView>(R.id.headerText).text = getString(R.string.word_files)
                }

                "ExcelReader" -> {
                    fetchingfiles("ExcelReader")
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
                        fetchingfiles("ExcelReader")
                    }
                    findViewById<TextView>(R.id.headerText).text = getString(R.string.excel_files)
                }

                "PptReader" -> {
                    fetchingfiles("PptReader")
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
                        fetchingfiles("PptReader")
                    }
                    findViewById<TextView>(R.id.headerText).text = getString(R.string.ppt_files)
                }
            }

            findViewById<View>(R.id.swipeToRefresh).beVisible()

        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            // Goes through the override below, which only delegates to super, before
            // disableMultiClick is applied to the tapped view.
            onBackPressed()
            this.disableMultiClick(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
