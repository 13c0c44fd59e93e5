/*
 * Pages through a PDF and lets signature images be placed and dragged on its pages. openPdf reads
 * each page's crop box size with iText, clears the signatures and installs a new adapter. Each
 * PageView renders its page on a coroutine and positions its signature views by turning point
 * positions into pixels with one fit-centre scale and centring offsets. A dragged view writes into
 * the same Signature held in signatures, so a page rebuilt by the pager shows it where it was
 * left. addSignature indexes pageSizes by currentItem, so openPdf must run first.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.Document

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.SizeF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getPdfBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Pager that shows one page of a PDF at a time and holds the signatures placed on its pages.
 * Signature positions are kept in PDF points from the page's top left corner.
 */
class PDSViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * page is zero-based like the pager position; x, y, width and height are in points.
     */
    class Signature(val page: Int, val imagePath: String, var x: Float, var y: Float, val width: Float, val height: Float)

    /**
     * Every signature on every page; each PageView picks out its own when it is built.
     */
    val signatures = ArrayList<Signature>()

    /** Crop box size of each page, in points. */
    var pageSizes: List<SizeF> = emptyList()
        private set

    private var pdfFile: File? = null

    fun openPdf(file: File) {
        pdfFile = file
        val reader = PdfReader(file.absolutePath)
        // iText numbers pages from 1, so index 0 of pageSizes holds page 1, matching pager
        // position 0.
        pageSizes = (1..reader.numberOfPages).map {
            val box = reader.getCropBox(it)
            SizeF(box.width, box.height)
        }
        // Only the sizes are kept; getPdfBitmap reads the file again to render each page.
        reader.close()
        signatures.clear()
        // A new adapter makes the pager rebuild every page from the new sizes.
        adapter = PageAdapter()
    }

    /** Places the signature image on the page shown, a third of the page wide, in its middle. */
    fun addSignature(imagePath: String) {
        val page = currentItem
        val size = pageSizes[page]
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        val width = size.width / 3
        // Keeps the image's aspect ratio. On a 600x800 pt page with a 400x100 px image, width is
        // 200 and height 50, placed at (200, 375). An image whose size cannot be read gets half
        // the width as its height.
        val height = if (options.outWidth > 0) width * options.outHeight / options.outWidth else width / 2
        val signature = Signature(page, imagePath, (size.width - width) / 2, (size.height - height) / 2, width, height)
        signatures.add(signature)
        // Only a page that is already built gets a view now; pages built later pick the signature
        // up in PageView's init.
        findViewWithTag<PageView>(page)?.addSignatureView(signature)
    }

    private inner class PageAdapter : PagerAdapter() {

        override fun getCount() = pageSizes.size

        /**
         * instantiateItem returns the page view itself as the key, so identity is the test.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = PageView(context, position)
            container.addView(pageView)
            return pageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (`object` as PageView).renderJob.cancel()
            container.removeView(`object`)
        }
    }

    /** One page: the rendered image fitted to the view, with the page's signatures over it. */
    private inner class PageView(context: Context, val page: Int) : FrameLayout(context) {

        private val pageSize = pageSizes[page]
        private val signatureViews = ArrayList<Pair<ImageView, Signature>>()
        val renderJob: Job

        init {
            // The tag lets addSignature find the page with findViewWithTag.
            tag = page
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The signature views are added after the image, so they draw above it.
            signatures.filter { it.page == page }.forEach { addSignatureView(it) }
            // Decoding runs on IO and the result is set on Main; only destroyItem cancels this
            // job.
            renderJob = CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) { context.getPdfBitmap(pdfFile, page) }
                image.setImageBitmap(bitmap)
            }
        }

        /**
         * For a 1080x1600 px view and a 600x800 pt page, scale is min(1.8, 2.0) = 1.8. The page
         * then fills 1080x1440, so offsetX is 0 and offsetY is (1600 - 1440) / 2 = 80.
         */
        private fun scale() = minOf(width / pageSize.width, height / pageSize.height)

        private fun offsetX() = (width - pageSize.width * scale()) / 2

        private fun offsetY() = (height - pageSize.height * scale()) / 2

        @SuppressLint("ClickableViewAccessibility")
        fun addSignatureView(signature: Signature) {
            val view = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageBitmap(BitmapFactory.decodeFile(signature.imagePath))
            }
            var lastX = 0f
            var lastY = 0f
            view.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Keeps the pager from taking the drag as a page swipe.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val scale = scale()
                        // Raw screen movement divided by scale gives points, so at scale 1.8 a 36
                        // px drag moves 20 pt. The clamp keeps the signature inside the page, and
                        // maxOf(0f, …) handles one larger than the page.
                        signature.x = (signature.x + (event.rawX - lastX) / scale)
                            .coerceIn(0f, maxOf(0f, pageSize.width - signature.width))
                        signature.y = (signature.y + (event.rawY - lastY) / scale)
                            .coerceIn(0f, maxOf(0f, pageSize.height - signature.height))
                        lastX = event.rawX
                        lastY = event.rawY
                        // Both passes run again, so onLayout moves the view to the new position.
                        requestLayout()
                    }
                }
                true
            }
            signatureViews.add(view to signature)
            addView(view)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // measuredWidth and measuredHeight are used here because width and height are not yet
            // set during measuring.
            val scale = minOf(measuredWidth / pageSize.width, measuredHeight / pageSize.height)
            for ((view, signature) in signatureViews) {
                // Signature size in pixels: 200x50 pt at scale 1.8 gives exactly 360x90 px.
                view.measure(
                    MeasureSpec.makeMeasureSpec((signature.width * scale).toInt(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((signature.height * scale).toInt(), MeasureSpec.EXACTLY)
                )
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // super lays out the page image; the signature views are then moved to their page
            // positions, replacing FrameLayout's placement.
            super.onLayout(changed, left, top, right, bottom)
            val scale = scale()
            for ((view, signature) in signatureViews) {
                // At scale 1.8 with offsets 0 and 80, a signature at (200, 375) pt goes to (360,
                // 755) px.
                val x = (offsetX() + signature.x * scale).toInt()
                val y = (offsetY() + signature.y * scale).toInt()
                view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
            }
        }
    }
}
