/*
 * End-to-end Robolectric tests for the magnifier and the read-aloud tools. pickFromMore goes from
 * the MoreActivity card through SelectPdfFiles and a faked picker result, and returns the intent
 * of the tool screen. Work on background threads is awaited with waitFor, which idles the main
 * looper between sleeps. rows lays out a RecyclerView so every item can be inspected. Page widths
 * tell pages apart in rendered bitmaps, and ShadowTextToSpeech records what was spoken.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SelectPdfFiles
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.loudreader.PdfLoudReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.LoupeView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.MagnifyingActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.PdfPagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class MagnifierReaderTest : AppTest() {

    /**
     * A getter, so each use reads the application Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the tool's card on MoreActivity, then picks [pdf] on SelectPdfFiles; returns the intent it starts. */
    private fun pickFromMore(card: Int, pdf: File): Intent {
        // Tapping the card starts SelectPdfFiles, which is built from that exact started intent so
        // its extras are kept.
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        more.findViewById<View>(card).performClick()
        val select = Robolectric.buildActivity(SelectPdfFiles::class.java, shadowOf(more).nextStartedActivity).setup().get()
        select.findViewById<View>(R.id.selectPdf).performClick()
        // The picker is started for result; answering RESULT_OK with a file URI stands in for the
        // user's choice.
        val picker = shadowOf(select).nextStartedActivityForResult.intent
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // After receiving the pick, SelectPdfFiles starts the tool screen; that intent is returned
        // unstarted.
        return shadowOf(select).nextStartedActivity
    }

    /**
     * Tries 200 times about 50 ms apart, roughly 10 s. On timeout it returns silently, and the
     * caller's next assertion reports the failure.
     */
    private fun <T : Activity> waitFor(activity: T, done: (T) -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity)) return
            Thread.sleep(50)
        }
    }

    private fun rows(list: RecyclerView): List<View> {
        // The RecyclerView binds rows only after measure and layout. A 20000 px tall layout lets
        // all rows of these short lists bind, so findViewHolderForAdapterPosition finds every
        // position.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A PDF whose pages are [widths] points wide and 400 high, so a page's bitmap tells which page it is. */
    private fun sizedPdf(file: File, vararg widths: Float): File {
        // The first page's size comes from the constructor. setPageSize applies from the next
        // newPage, so it is set before each later page starts.
        val document = Document(Rectangle(widths[0], 400f))
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        widths.forEachIndexed { i, width ->
            if (i > 0) { document.setPageSize(Rectangle(width, 400f)); document.newPage() }
            document.add(Paragraph("Page ${i + 1}"))
        }
        document.close()
        return file
    }

    @Test
    fun magnifierShowsEveryPageInOrderAndZoomsTheTappedOne() {
        // Widths 200, 300 and 400 points are expected back as bitmap widths in pixels, which
        // identifies each row's page.
        val pdf = sizedPdf(File(app.getExternalFilesDir(null), "known.pdf"), 200f, 300f, 400f)
        val intent = pickFromMore(R.id.magnifyingPDF, pdf)
        assertEquals(PdfPagesActivity::class.java.name, intent.component?.className)

        val pages = Robolectric.buildActivity(PdfPagesActivity::class.java, intent).setup().get()
        val list = pages.findViewById<RecyclerView>(R.id.pdfImagesRev)
        waitFor(pages) { list.adapter != null }
        val rows = rows(list)
        assertEquals(listOf("Page No.1", "Page No.2", "Page No.3"), rows.map { it.findViewById<TextView>(R.id.pageNoTv).text.toString() })
        assertEquals(listOf(200, 300, 400), rows.map {
            (it.findViewById<ImageView>(R.id.preview_iv).drawable as BitmapDrawable).bitmap.width
        })

        // Tapping the second row sends page number "1", so the extra is 0-based.
        rows[1].findViewById<View>(R.id.main_card).performClick()
        val next = shadowOf(pages).nextStartedActivity
        assertEquals("1", next.getStringExtra("PDF_PAGE_NO"))
        val magnifier = Robolectric.buildActivity(MagnifyingActivity::class.java, next).setup().get()
        val lens = magnifier.findViewById<LoupeView>(R.id.ivPreview)
        // 300 is the second page's width, showing the lens got the tapped page.
        assertEquals(300, (lens.drawable as BitmapDrawable).bitmap.width)
        // Setting the sliders must change the lens fields directly, with no further step.
        magnifier.findViewById<Slider>(R.id.factorSlider).value = 7f
        magnifier.findViewById<Slider>(R.id.radiusSlider).value = 50f
        assertEquals(7, lens.mFactor)
        assertEquals(50, lens.radius)
    }

    @Test
    fun readerListsSentencesAndSpeaksTheCurrentOne() {
        // Each of the 2 pages holds "Good day. Read page N.", which the reader splits into 4
        // sentences.
        val pdf = makePdf(File(app.getExternalFilesDir(null), "known.pdf"), 2, "Good day. Read")
        val intent = pickFromMore(R.id.pdflouder, pdf)
        assertEquals(PdfLoudReader::class.java.name, intent.component?.className)

        val reader = Robolectric.buildActivity(PdfLoudReader::class.java, intent).setup().get()
        val list = reader.findViewById<RecyclerView>(R.id.recyclerviews)
        waitFor(reader) { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Good day.", "Read page 1.", "Good day.", "Read page 2."),
            rows(list).map { it.findViewById<TextView>(R.id.sentence).text.toString() })

        // The TTS instance is taken before the clicks so its record covers all the speech below.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        reader.findViewById<View>(R.id.play).performClick()
        assertEquals("Good day.", tts.lastSpokenText)
        // Stop and then forward move the current sentence from index 0 to 1, so the next play
        // speaks the second sentence.
        reader.findViewById<View>(R.id.stop).performClick()
        reader.findViewById<View>(R.id.forward).performClick()
        reader.findViewById<View>(R.id.play).performClick()
        assertEquals("Read page 1.", tts.lastSpokenText)
    }

    @Test
    fun playGoesOnToTheLastSentenceAndRewindStopsAtTheFirst() {
        val pdf = makePdf(File(app.getExternalFilesDir(null), "known.pdf"), 2, "Good day. Read")
        val intent = Intent(app, PdfLoudReader::class.java).putExtra("pdfPath", pdf.path).putExtra("pdfName", "known.pdf")
        val reader = Robolectric.buildActivity(PdfLoudReader::class.java, intent).setup().get()
        val list = reader.findViewById<RecyclerView>(R.id.recyclerviews)
        waitFor(reader) { list.adapter!!.itemCount > 0 }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

        // Rewind at index 0 stays at 0, and forward makes the current sentence index 1. Play then
        // speaks indexes 1 to 3, which are the three sentences asserted below.
        reader.findViewById<View>(R.id.rewind).performClick()
        reader.findViewById<View>(R.id.forward).performClick()
        reader.findViewById<View>(R.id.play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each sentence done starts the next, from the current one to the end, then play ends.
        assertEquals(listOf("Read page 1.", "Good day.", "Read page 2."), tts.spokenTextList)

        // After play ends on index 3, five rewinds would go below 0 but stop at the first
        // sentence.
        repeat(5) { reader.findViewById<View>(R.id.rewind).performClick() }
        reader.findViewById<View>(R.id.play).performClick()
        assertEquals("Good day.", tts.lastSpokenText)
    }

    @Test
    fun unreadablePdfClosesTheGridAndLeavesTheReaderEmpty() {
        // A file with text that is not a PDF, opened directly by intent without the picker.
        val bad = File(app.getExternalFilesDir(null), "bad.pdf").apply { writeText("not a pdf") }
        val intent = Intent(app, PdfPagesActivity::class.java).putExtra("pdfPath", bad.path).putExtra("pdfName", "bad.pdf")
        val pages = Robolectric.buildActivity(PdfPagesActivity::class.java, intent).setup().get()
        // The page grid finishes itself after its toast.
        waitFor(pages) { it.isFinishing }
        assertTrue(pages.isFinishing)
        assertEquals("Problem with page format", ShadowToast.getTextOfLatestToast())

        val readIntent = Intent(app, PdfLoudReader::class.java).putExtra("pdfPath", bad.path).putExtra("pdfName", "bad.pdf")
        val reader = Robolectric.buildActivity(PdfLoudReader::class.java, readIntent).setup().get()
        val list = reader.findViewById<RecyclerView>(R.id.recyclerviews)
        // The reader hides its progress bar once text extraction ends, even when nothing was
        // found.
        waitFor(reader) { it.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals("No text found in this PDF", ShadowToast.getTextOfLatestToast())
        // Play on an empty list speaks nothing, so lastSpokenText stays null.
        reader.findViewById<View>(R.id.play).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(null, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
