/*
 * Checks the free-hand signature pad and the placing of its image into a PDF. drawStroke sends one
 * four-point touch gesture to the pad; saving then ends the pad with RESULT_OK and the image path
 * in the FileName extra, or with RESULT_CANCELED when the pad was cleared. The signing test links
 * the two screens by hand: the pad is built from the intent the sign screen started, and the pad's
 * result code and intent are handed back through receiveResult. The written PDF is read with iText
 * to find which pages hold an image.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.Document.PDSViewPager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.FreeHandActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.PdfSignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignatureTest : AppTest() {

    /**
     * Built with an empty intent for the pad alone, or with the intent the sign screen started.
     */
    private fun freeHand(intent: Intent = Intent()) =
        Robolectric.buildActivity(FreeHandActivity::class.java, intent).setup().get()

    /** One stroke on the pad, as a finger would draw it. */
    private fun drawStroke(activity: FreeHandActivity) {
        val pad = activity.findViewById<View>(R.id.inkSignatureOverlayView)
        // Every event gets this time as down and event time, so the four form one gesture from
        // down to up.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to (10f to 10f), MotionEvent.ACTION_MOVE to (60f to 30f),
            MotionEvent.ACTION_MOVE to (110f to 15f), MotionEvent.ACTION_UP to (120f to 40f)).forEach { (action, p) ->
            val event = MotionEvent.obtain(t, t, action, p.first, p.second, 0)
            pad.dispatchTouchEvent(event)
            // Pooled events are returned after use.
            event.recycle()
        }
    }

    /**
     * The sign screen takes the file's name and absolute path as extras.
     */
    private fun startSign(pdf: File) = Robolectric.buildActivity(
        PdfSignActivity::class.java,
        Intent().putExtra("pdfName", pdf.name).putExtra("pdfPath", pdf.absolutePath)
    ).setup().get()

    /**
     * A stroke then save gives a decodable image with at least one non-transparent pixel, and the
     * pad finishes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun strokesThenSaveReturnsImageFile() {
        val activity = freeHand()
        drawStroke(activity)
        activity.findViewById<View>(R.id.btnSave).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent's FileName extra holds the path of the written image.
        val file = File(shadowOf(activity).resultIntent.getStringExtra("FileName")!!)
        val image = BitmapFactory.decodeFile(file.absolutePath)
        assertTrue(image.width > 0 && image.height > 0)
        // The stroke is drawn: the image is not blank.
        assertTrue((0 until image.width).any { x -> (0 until image.height).any { y -> Color.alpha(image.getPixel(x, y)) > 0 } })
        assertTrue(activity.isFinishing)
    }

    /**
     * Clearing after a stroke leaves nothing to save, so the pad ends canceled.
     */
    @Test
    fun saveWithNothingDrawnAfterClearIsCanceled() {
        val activity = freeHand()
        drawStroke(activity)
        activity.findViewById<View>(R.id.action_clear).performClick()
        activity.findViewById<View>(R.id.btnSave).performClick()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * Of a three-page PDF, only the page in view when the signature is added gets an image.
     */
    @Test
    fun signedPdfHasImageOnChosenPageOnly() {
        val sign = startSign(makePdf(File(inputDir(), "contract.pdf"), 3))
        val pager = sign.findViewById<PDSViewPager>(R.id.viewpager)
        // Pager item 1 is the second page, counting from zero.
        pager.currentItem = 1
        // Idling lets the page change take effect before the signature button is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        sign.findViewById<View>(R.id.iv_add_sign).performClick()
        val request = shadowOf(sign).nextStartedActivity
        assertEquals(FreeHandActivity::class.java.name, request.component?.className)
        val pad = freeHand(request)
        drawStroke(pad)
        pad.findViewById<View>(R.id.btnSave).performClick()
        // The pad's result goes back to the sign screen, as the system returns it to the
        // requester.
        shadowOf(sign).receiveResult(request, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)

        sign.findViewById<View>(R.id.iv_save).performClick()
        var next: Intent? = null
        // Up to 200 rounds of idling and 50 ms sleeps, stopping at the first intent the sign
        // screen starts.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(sign).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertNotNull(next)
        assertEquals(SavedFilesTabsActivity::class.java.name, next!!.component?.className)
        assertEquals("SignatureFiles", next.getStringExtra("openFragment"))

        val out = sign.getExternalFilesDir("SignatureFiles")!!.listFiles()!!.single()
        val reader = PdfReader(out.absolutePath)
        assertEquals(3, reader.numberOfPages)
        // A page counts when its resources hold an XObject stream of subtype Image; a page with no
        // resources or no XObject dictionary gives null, which == true turns into false.
        val pagesWithImage = (1..3).filter { page ->
            val xObjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
            xObjects?.keys?.any { xObjects.getAsStream(it)?.getAsName(PdfName.SUBTYPE) == PdfName.IMAGE } == true
        }
        reader.close()
        // Only page 2, the one in view, carries the image.
        assertEquals(listOf(2), pagesWithImage)
    }

    @Test
    fun saveWithoutSignatureWritesNothing() {
        val sign = startSign(makePdf(File(inputDir(), "plain.pdf"), 2))
        // The page label starts at 1 / 2 for the two-page file.
        assertEquals("1 / 2", sign.findViewById<TextView>(R.id.pageNumberTxt).text.toString())
        sign.findViewById<View>(R.id.iv_save).performClick()

        assertEquals("Add a signature first", ShadowToast.getTextOfLatestToast())
        // The folder may be missing, and listFiles() then gives null, which isNullOrEmpty accepts.
        assertTrue(sign.getExternalFilesDir("SignatureFiles")!!.listFiles().isNullOrEmpty())
    }

    /**
     * Input PDFs go under the external cache's in folder; makePdf creates it.
     */
    private fun inputDir() = File(RuntimeEnvironment.getApplication().externalCacheDir, "in")
}
