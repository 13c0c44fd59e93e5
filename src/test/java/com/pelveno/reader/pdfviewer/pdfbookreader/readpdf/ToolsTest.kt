/*
 * Tests the tools reached from MoreActivity's cards: merge, rotate, the file-picking modes and the
 * saved-files tabs. PickedFiles, registered under the authority picker before each test, answers
 * for the system picker: picked() writes a PDF into cache/picker and returns the content URI the
 * provider serves with its name, size and a read-only descriptor. launchedPicker clicks a button
 * and returns the for-result intent, which tests answer with receiveResult; background work is
 * awaited by polling waitFor. Outputs are read back with iText through pageTexts, and shownNames
 * reads the rows of the saved-files list.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfCompressActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfToWordConverterActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.RotatePdfActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SelectPdfFiles
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.loudreader.PdfLoudReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.PdfPagesActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule.MergeActivity
import com.evtavo.office.officereader.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class ToolsTest : AppTest() {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUpPicker() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picker")
    }

    /** The documents the system picker offers: serves the files of the app's cache folder "picker" by name. */
    class PickedFiles : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, "picker/${uri.lastPathSegment}")
        override fun onCreate() = true
        /**
         * Whatever the projection or selection, the answer is one row with the display name and
         * the file's size.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        /**
         * Opened read-only whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Every URI is typed as a PDF, even for the office-viewer modes.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Writes are not supported: insert gives no URI, and delete and update change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A picked document as the system picker hands it over: a content URI with a display name. */
    private fun picked(name: String, pages: Int, text: String): Uri {
        // Writes the file into the folder PickedFiles serves.
        makePdf(File(app.cacheDir, "picker/$name"), pages, text)
        return Uri.parse("content://picker/$name")
    }

    /** The intent a click on [button] launches for a result. */
    private fun launchedPicker(activity: Activity, button: Int): Intent {
        activity.findViewById<View>(button).performClick()
        // Pulled off the started-activity list first, so a later nextStartedActivity returns the
        // screen opened after the pick rather than the picker request.
        shadowOf(activity).nextStartedActivity
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // A wall-clock deadline of 10 s; once it passes the assertion fails with the awaited
        // thing's name.
        val end = System.currentTimeMillis() + 10_000
        // A condition already true returns at once, without idling.
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Clicks a card of the tool screen and returns the intent it starts. */
    private fun moreCard(id: Int): Intent {
        // A fresh MoreActivity for every card.
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        more.findViewById<View>(id).performClick()
        return shadowOf(more).nextStartedActivity
    }

    private fun pageTexts(file: File): List<String> {
        val reader = PdfReader(file.path)
        // Page numbers run from 1; each page's text is trimmed, and the reader is closed after all
        // pages are read.
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it).trim() }
            .also { reader.close() }
    }

    /** The names the open tab's list shows, once its files are fetched. */
    private fun shownNames(activity: FragmentActivity): List<String> {
        lateinit var recycler: RecyclerView
        waitFor("saved files list") {
            // Until the fragment has a view the round counts as not ready.
            val view = activity.supportFragmentManager
                .findFragmentById(R.id.convertedFilesFragmentContainer)?.view ?: return@waitFor false
            recycler = view.findViewById(R.id.scanned_files_recycler)
            // Ready only once at least one row is laid out, so an empty list ends in the timeout.
            recycler.childCount > 0
        }
        // Reads the rows currently attached to the RecyclerView, in screen order.
        return (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<TextView>(R.id.pdf_name).text.toString()
        }
    }

    /**
     * Two picked PDFs are listed in pick order, merged into Merge_<digits>.pdf with all three
     * pages in order, and the saved-files screen opens on the Merged tab showing it.
     */
    @Test
    fun mergingTwoPdfsWritesOneFileWithAllPagesInOrderAndOpensMerged() {
        val merge = Robolectric.buildActivity(MergeActivity::class.java, moreCard(R.id.mergeCard)).setup().get()
        val pick = launchedPicker(merge, R.id.selectFiles)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("application/pdf", pick.type)
        // The picker asks for PDFs through GET_CONTENT with multiple selection allowed.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // Several files picked at once come back in the clip data.
        val result = Intent().apply {
            // Several picks come back as clip data items, the first given at creation and the
            // second added, in that order.
            clipData = ClipData.newRawUri("", picked("first.pdf", 2, "First")).apply {
                addItem(ClipData.Item(picked("second.pdf", 1, "Second")))
            }
        }
        shadowOf(merge).receiveResult(pick, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        val list = merge.findViewById<RecyclerView>(R.id.mainRecyclerView)
        assertEquals(listOf("first.pdf", "second.pdf"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.pdf_name).text.toString()
        })

        merge.findViewById<View>(R.id.mergePdf).performClick()
        var next: Intent? = null
        // The intent is captured inside the condition, since nextStartedActivity removes it from
        // the list.
        waitFor("saved files screen") { shadowOf(merge).nextStartedActivity?.also { next = it } != null }
        assertEquals(SavedFilesTabsActivity::class.java.name, next!!.component!!.className)
        val merged = merge.getExternalFilesDir("MergedFiles")!!.listFiles()!!.toList()
        assertEquals(1, merged.size)
        assertTrue(merged[0].name, merged[0].name.matches(Regex("Merge_\\d+\\.pdf")))
        // First's two pages come before Second's one.
        assertEquals(listOf("First page 1.", "First page 2.", "Second page 1."), pageTexts(merged[0]))

        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, next).setup().get()
        // Tab 1 is Merged, in the tab order checked by eachSavedFilesTabListsExactlyItsFolder.
        assertEquals(1, saved.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        assertEquals(listOf(merged[0].name), shownNames(saved))
    }

    /**
     * With one file listed the merge button shows a toast, starts nothing and writes nothing.
     */
    @Test
    fun mergeWithOneFileIsRefused() {
        val merge = Robolectric.buildActivity(MergeActivity::class.java, moreCard(R.id.mergeCard)).setup().get()
        val pick = launchedPicker(merge, R.id.selectFiles)
        // A single file picked comes back as the result's data.
        shadowOf(merge).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked("only.pdf", 1, "Only")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, merge.findViewById<RecyclerView>(R.id.mainRecyclerView).childCount)

        merge.findViewById<View>(R.id.mergePdf).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Select at least 2 files for merging!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(merge).nextStartedActivity)
        // listFiles() is null for a missing folder, which counts as empty here.
        assertTrue(merge.getExternalFilesDir("MergedFiles")!!.listFiles().isNullOrEmpty())
    }

    /**
     * Rotating by 90 adds 90 to each page's existing rotation: 0 becomes 90 and the turned page's
     * 90 becomes 180.
     */
    @Test
    fun rotatingBy90AddsNinetyToEachPageAndOpensRotate() {
        // Page 2 is already turned by 90 degrees.
        val source = File(app.cacheDir, "picker/turn.pdf").apply { parentFile!!.mkdirs() }
        Document(PageSize.A4).run {
            PdfWriter.getInstance(this, FileOutputStream(source))
            open(); add(Paragraph("one"))
            // setPageSize applies from the next page on, so page 1 stays upright and only page 2
            // gets the rotated A4.
            setPageSize(PageSize.A4.rotate()); newPage(); add(Paragraph("two"))
            close()
        }
        val uri = Uri.parse("content://picker/turn.pdf")

        val select = Robolectric.buildActivity(SelectPdfFiles::class.java, moreCard(R.id.rotateCard)).setup().get()
        // The picked URI goes to the select screen, which then starts the rotate screen on its
        // copy.
        shadowOf(select).receiveResult(launchedPicker(select, R.id.selectPdf), Activity.RESULT_OK, Intent().setData(uri))
        val rotate = Robolectric.buildActivity(RotatePdfActivity::class.java, shadowOf(select).nextStartedActivity)
            .setup().get()
        assertEquals("turn.pdf", rotate.findViewById<TextView>(R.id.textViewFileTitle).text.toString())

        rotate.findViewById<View>(R.id.convertFileBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RadioButton>(R.id.deg90).performClick()
        // The 90-degree choice is confirmed with the dialog's positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        waitFor("saved files screen") { shadowOf(rotate).nextStartedActivity?.also { next = it } != null }
        assertEquals(SavedFilesTabsActivity::class.java.name, next!!.component!!.className)
        // The expected name comes from the same string resource, with the base name turn, 90 and
        // .pdf.
        val name = rotate.getString(R.string.rotated_file_name, "turn", "90", ".pdf")
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, next).setup().get()
        // Tab 4 is Rotate.
        assertEquals(4, saved.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        assertEquals(listOf(name), shownNames(saved))
        val reader = PdfReader(File(rotate.getExternalFilesDir("RotateFiles"), name).path)
        // Rotations are read per page, counting from 1.
        assertEquals(listOf(90, 180), (1..reader.numberOfPages).map { reader.getPageRotation(it) })
        reader.close()
    }

    /** Opens the rotate screen on [pdf] as SelectPdfFiles does and rotates it by 90 degrees. */
    private fun rotateBy90(pdf: File): RotatePdfActivity {
        // Builds the rotate screen directly with the pdfName and pdfPath extras, without the
        // picker.
        val rotate = Robolectric.buildActivity(RotatePdfActivity::class.java, Intent(app, RotatePdfActivity::class.java)
            .putExtra("pdfName", pdf.name).putExtra("pdfPath", pdf.path)).setup().get()
        rotate.findViewById<View>(R.id.convertFileBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RadioButton>(R.id.deg90).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return rotate
    }

    @Test
    fun lockedPdfIsNotRotatedAndSaysItIsPasswordProtected() {
        // makePdf sets a user password and AES-128 encryption on the file.
        val locked = makePdf(File(app.cacheDir, "locked.pdf"), 1, password = "secret")
        val rotate = rotateBy90(locked)
        // The job's end shows as the screen finishing.
        waitFor("the job to end") { rotate.isFinishing }
        // The encrypted_pdf message was shown, and the output folder stayed empty.
        assertTrue(ShadowToast.showedToast(rotate.getString(R.string.encrypted_pdf)))
        assertTrue(rotate.getExternalFilesDir("RotateFiles")!!.list()!!.isEmpty())
    }

    @Test
    fun aFileNamedWithoutExtensionIsRotatedUnderItsWholeName() {
        // The file is named scan, without .pdf.
        val plain = makePdf(File(app.cacheDir, "scan"), 1, "one")
        val rotate = rotateBy90(plain)
        waitFor("saved files screen") { shadowOf(rotate).nextStartedActivity != null }
        // The whole name, scan, becomes the base, and .pdf is added.
        val name = rotate.getString(R.string.rotated_file_name, "scan", "90", ".pdf")
        assertTrue(File(rotate.getExternalFilesDir("RotateFiles"), name).exists())
    }

    @Test
    fun leavingSavedFilesBeforeTheScanEndsIsQuiet() {
        // One file in RotateFiles gives the screen's listing something to read.
        File(app.getExternalFilesDir("RotateFiles"), "old.pdf").writeText("x")
        // Only created and started, never resumed.
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java,
            Intent(app, SavedFilesTabsActivity::class.java).putExtra("openFragment", "RotateFiles")).create().start()
        // The scan ends while the screen is being left.
        Thread.sleep(300)
        // Stop and destroy come while the listing may still be finishing; idling after that
        // delivers any late result to a destroyed screen, and the test passes if none of it
        // throws.
        saved.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(saved.get().isDestroyed)
    }

    @Test
    fun savedFileDetailsShowTheFilesOwnDate() {
        val file = File(app.getExternalFilesDir("RotateFiles"), "old.pdf").apply { writeText("x") }
        // The file's modification time is set back to a fixed day, parsed as dd/MM/yyyy in the
        // default time zone, so the details can only match by showing the file's own time.
        file.setLastModified(SimpleDateFormat("dd/MM/yyyy").parse("02/01/2020")!!.time)
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java,
            Intent(app, SavedFilesTabsActivity::class.java).putExtra("openFragment", "RotateFiles")).setup().get()
        assertEquals(listOf("old.pdf"), shownNames(saved))
        // The row's menu opens a sheet whose details entry opens a dialog with the date.
        saved.supportFragmentManager.findFragmentById(R.id.convertedFilesFragmentContainer)!!.requireView()
            .findViewById<View>(R.id.popup_menu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bsDetails).performClick()
        assertEquals("Last modified: 02/01/2020",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.detail_lastModified).text.toString())
    }

    @Test
    fun eachSavedFilesTabListsExactlyItsFolder() {
        // One file per folder, .docx for WordFiles and .pdf for the rest, in the order of the
        // tabs.
        val folders = listOf("scannedFiles", "MergedFiles", "CompressedFiles", "WordFiles", "RotateFiles", "SignatureFiles")
        for (folder in folders) {
            val ext = if (folder == "WordFiles") "docx" else "pdf"
            File(app.getExternalFilesDir(folder), "$folder.$ext").writeText("x")
        }
        // A text file in MergedFiles that the Merged tab must not list.
        File(app.getExternalFilesDir("MergedFiles"), "notes.txt").writeText("x")
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, moreCard(R.id.savedFiles)).setup().get()
        val tabs = saved.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles in order, so index i below belongs to folders[i].
        assertEquals(listOf("Scanned", "Merged", "Compressed", "Converted", "Rotate", "Signature"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        folders.forEachIndexed { i, folder ->
            tabs.getTabAt(i)!!.select()
            // Idles so the selected tab's fragment is swapped in before its rows are read.
            shadowOf(Looper.getMainLooper()).idle()
            val ext = if (folder == "WordFiles") "docx" else "pdf"
            assertEquals(listOf("$folder.$ext"), shownNames(saved))
        }
    }

    /**
     * Deleting through the row menu, its sheet and the confirm dialog removes the file and its row
     * and leaves the other file.
     */
    @Test
    fun menuDeleteRemovesFileAndRow() {
        val folder = app.getExternalFilesDir("MergedFiles")!!
        val keep = makePdf(File(folder, "keep.pdf"), 1)
        val gone = makePdf(File(folder, "gone.pdf"), 1)
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java,
            Intent(app, SavedFilesTabsActivity::class.java).putExtra("openFragment", "MergedFiles")).setup().get()
        val names = shownNames(saved)
        val recycler = saved.supportFragmentManager.findFragmentById(R.id.convertedFilesFragmentContainer)!!
            .requireView().findViewById<RecyclerView>(R.id.scanned_files_recycler)
        // Row order is not assumed; the row is found by the position of its name.
        recycler.getChildAt(names.indexOf("gone.pdf")).findViewById<View>(R.id.popup_menu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bsDelete).performClick()
        // The confirmation's positive button performs the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(gone.exists())
        assertTrue(keep.exists())
        assertEquals(listOf("keep.pdf"), shownNames(saved))
    }

    @Test
    fun selectPdfFilesShowsEachModeAndOpensItsScreenWithTheCopy() {
        // One mode per card: its header and message strings, the MIME types the picker must ask
        // for, and the screen the pick leads to.
        data class Mode(val card: Int, val header: Int, val msg: Int, val mimes: List<String>, val screen: Class<*>)
        val pdf = listOf("application/pdf")
        val modes = listOf(
            Mode(R.id.pdflouder, R.string.pdf_reader, R.string.select_file_msg_reader, pdf, PdfLoudReader::class.java),
            Mode(R.id.rotateCard, R.string.rotate, R.string.select_msg, pdf, RotatePdfActivity::class.java),
            Mode(R.id.converter, R.string.converter, R.string.select_file_msg_converter, pdf, PdfToWordConverterActivity::class.java),
            Mode(R.id.magnifyingPDF, R.string.magnifying_pdf, R.string.select_File_for_magnifying, pdf, PdfPagesActivity::class.java),
            Mode(R.id.compressor, R.string.compress, R.string.select_file_msg_compressor, pdf, PdfCompressActivity::class.java),
            Mode(R.id.wordFileViewer, R.string.word_file_reader, R.string.select_file_msg_for_word,
                listOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"),
                AppActivity::class.java),
            Mode(R.id.excelFileViewer, R.string.excel_file_reader, R.string.select_file_msg_for_excel,
                listOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel"),
                AppActivity::class.java),
            Mode(R.id.pptFileViewer, R.string.ppt_file_reader, R.string.select_file_msg_for_ppt,
                listOf("application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-powerpoint"),
                AppActivity::class.java),
        )
        for (mode in modes) {
            val start = moreCard(mode.card)
            val select = Robolectric.buildActivity(SelectPdfFiles::class.java, start).setup().get()
            // The card's pdfObj extra labels each assertion, so a failure names the mode.
            val mid = start.getStringExtra("pdfObj")
            assertEquals(mid, select.getString(mode.header), select.findViewById<TextView>(R.id.headerText).text.toString())
            assertEquals(mid, select.getString(mode.msg), select.findViewById<TextView>(R.id.convertMsg).text.toString())
            val pick = launchedPicker(select, R.id.selectPdf)
            // Every mode picks with OPEN_DOCUMENT and lists its types in EXTRA_MIME_TYPES: the PDF
            // type, or the newer and older office types.
            assertEquals(mid, Intent.ACTION_OPEN_DOCUMENT, pick.action)
            assertEquals(mid, mode.mimes, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

            // The picked file is named after the mode's label.
            shadowOf(select).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked("$mid.pdf", 1, "Picked")))
            val next = shadowOf(select).nextStartedActivity
            assertEquals(mid, mode.screen.name, next.component!!.className)
            // The office viewer takes the path in filePath; the PDF screens take pdfPath.
            val path = next.getStringExtra(if (mode.screen == AppActivity::class.java) "filePath" else "pdfPath")
            // The path points to a copy in the external cache under the picked name, and its text
            // matches the picked PDF.
            assertEquals(mid, File(select.externalCacheDir, "$mid.pdf").path, path)
            assertEquals(mid, listOf("Picked page 1."), pageTexts(File(path!!)))
        }
    }
}
