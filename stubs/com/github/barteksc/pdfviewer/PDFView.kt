// Stand-in for android-pdf-viewer's PDFView, which is not served: a ScrollView holding one
// ImageView per page, each page rendered through the PdfiumCore stand-in (pdfbox).
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.shockwave.pdfium.PdfiumCore

/**
 * A ScrollView of ImageViews here. The library's PDFView is a RelativeLayout that draws its pages
 * itself.
 */
class PDFView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun fromUri(uri: Uri) = Configurator(uri)

    inner class Configurator(private val uri: Uri) {
        private var password: String? = null
        private var onLoad: OnLoadCompleteListener? = null
        private var onError: OnErrorListener? = null

        fun password(password: String?) = apply { this.password = password }

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }

        fun onError(listener: OnErrorListener) = apply { onError = listener }

        /**
         * Opens the file at once on the calling thread. A view that is GONE (the hidden password
         * check) only opens the file and counts its pages; a shown one renders every page at one
         * pixel per point before onLoad gets the page count. Any failure, a wrong password
         * included, goes to onError instead.
         */
        fun load() {
            pages.removeAllViews()
            val core = PdfiumCore(context)
            val pageCount: Int
            try {
                val doc = core.newDocument(context.contentResolver.openFileDescriptor(uri, "r"), password)
                pageCount = core.getPageCount(doc)
                if (visibility != GONE) {
                    for (i in 0 until pageCount) {
                        val bitmap = Bitmap.createBitmap(
                            core.getPageWidthPoint(doc, i), core.getPageHeightPoint(doc, i), Bitmap.Config.RGB_565
                        )
                        core.renderPageBitmap(doc, bitmap, i, 0, 0, bitmap.width, bitmap.height)
                        pages.addView(ImageView(context).apply {
                            adjustViewBounds = true
                            setImageBitmap(bitmap)
                        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
                core.closeDocument(doc)
            } catch (e: Exception) {
                pages.removeAllViews()
                onError?.onError(e)
                return
            }
            onLoad?.loadComplete(pageCount)
        }
    }
}
