/*
 * Robolectric tests for the app's Word and Excel readers. Documents are built with Apache POI and
 * handed to the app as FileProvider content URIs through the More screen and SelectPdfFiles; the
 * AppActivity that follows is checked by collecting every text it shows. A second test lists Word
 * files through WordFilesList, backed by a top-level FakeMediaStore. Its file list lives in a
 * companion object and so is shared by every instance of the provider until cleared. Waiting on
 * background work uses the same polling of idle rounds and short sleeps.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.office.officereader.AppActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SelectPdfFiles
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.WordFilesList
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** MediaStore for the test: the files in [files] whose MIME type is one of the query's arguments. */
class FakeMediaStore : ContentProvider() {
    /**
     * The list outlives each provider instance, so a test clears it first to drop files left by an
     * earlier test, then fills it.
     */
    companion object {
        val files = mutableListOf<File>()
    }

    /**
     * The URI, selection and sort order are ignored, and a file is returned only when the MIME
     * type of its extension is among selectionArgs. With Word types asked for, Notes.docx and
     * Old.doc pass while Sheet.xlsx and Book.pdf are skipped.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        for (file in files) {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            // A null selectionArgs, or an extension with no known MIME type, skips the file.
            if (selectionArgs?.contains(mime) != true) continue
            cursor.addRow(projection!!.map {
                // Any column other than these three, not only DATE_MODIFIED, gets the modified
                // time in seconds.
                when (it) {
                    MediaStore.Files.FileColumns.DATA -> file.absolutePath
                    MediaStore.Files.FileColumns.SIZE -> file.length()
                    MediaStore.Files.FileColumns.MIME_TYPE -> mime
                    else -> file.lastModified() / 1000
                }
            })
        }
        return cursor
    }

    /**
     * Writes are not modelled: insert gives null, and delete and update report no rows changed.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class OfficeFilesTest : AppTest() {

    /**
     * Creates missing parent folders, then writes a document with a single paragraph holding text.
     */
    private fun makeDocx(file: File, text: String): File {
        file.parentFile?.mkdirs()
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText(text)
            file.outputStream().use { doc.write(it) }
        }
        return file
    }

    /**
     * Writes a workbook with one sheet named sheet whose first row holds the cells left to right,
     * for example March with Rent in A1 and 1200 in B1.
     */
    private fun makeXlsx(file: File, sheet: String, vararg cells: String): File {
        file.parentFile?.mkdirs()
        XSSFWorkbook().use { book ->
            val row = book.createSheet(sheet).createRow(0)
            cells.forEachIndexed { i, value -> row.createCell(i).setCellValue(value) }
            file.outputStream().use { book.write(it) }
        }
        return file
    }

    /**
     * Collects the text of every TextView under view, depth first, each followed by a newline;
     * other leaf views add nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** More → the reader's card → SelectPdfFiles → the picker returns [file] → the screen started next. */
    private fun pickThroughMore(card: Int, file: File): Intent {
        // Follows the chain from the More card to SelectPdfFiles, whose selectPdf button starts a
        // picker for result. The picker's answer is faked with a FileProvider URI for file, and
        // the intent SelectPdfFiles starts next is returned.
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        more.findViewById<View>(card).performClick()
        val selectIntent = shadowOf(more).nextStartedActivity
        assertEquals(SelectPdfFiles::class.java.name, selectIntent.component?.className)
        val select = Robolectric.buildActivity(SelectPdfFiles::class.java, selectIntent).setup().get()
        select.findViewById<View>(R.id.selectPdf).performClick()
        val picker = shadowOf(select).nextStartedActivityForResult
        val uri = FileProvider.getUriForFile(select, select.packageName + ".fileprovider", file)
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return shadowOf(select).nextStartedActivity
    }

    /**
     * Both readers must open in AppActivity with the file name under FileName. The checks use
     * contains, so the expected strings may sit anywhere in the shown text, such as the sheet row
     * as Rent\t1200.
     */
    @Test
    fun pickedWordAndExcelFilesShowTheirText() {
        val app = RuntimeEnvironment.getApplication()
        val docx = makeDocx(File(app.getExternalFilesDir(null), "Letter.docx"), "Dear reader, hello from Word.")
        val xlsx = makeXlsx(File(app.getExternalFilesDir(null), "Budget.xlsx"), "March", "Rent", "1200")

        for ((card, file, expected) in listOf(
            Triple(R.id.wordFileViewer, docx, listOf("Letter.docx", "Dear reader, hello from Word.")),
            Triple(R.id.excelFileViewer, xlsx, listOf("Budget.xlsx", "March", "Rent\t1200"))
        )) {
            val intent = pickThroughMore(card, file)
            assertEquals(AppActivity::class.java.name, intent.component?.className)
            assertEquals(file.name, intent.getStringExtra("FileName"))
            val viewer = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
            val shown = texts(viewer.window.decorView)
            expected.forEach { assertTrue("$it in $shown", shown.contains(it)) }
        }
    }

    @Test
    fun wordFilesListListsOnlyWordFilesAndOpensThem() {
        // Registers the companion-backed fake under the MediaStore authority before the list
        // activity is created.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val list = Robolectric.buildActivity(WordFilesList::class.java,
            Intent().putExtra("pdfObj", "WordReader")).setup().get()
        val dir = list.getExternalFilesDir("Documents")
        // Cleared before filling, since the list is shared through the companion; four files of
        // different types exercise the MIME filter.
        FakeMediaStore.files.clear()
        FakeMediaStore.files += listOf(
            makeDocx(File(dir, "Notes.docx"), "Notes"),
            makeXlsx(File(dir, "Sheet.xlsx"), "One", "1"),
            makePdf(File(dir, "Book.pdf"), 1),
            File(dir, "Old.doc").apply { writeText("plain") }
        )

        // Below Android 11 onCreate scans with the reader's kind; on 11+ the list is hidden,
        // so the same scan is started here.
        list.fetchingfiles("WordReader")
        val rv = list.findViewById<RecyclerView>(R.id.rvPdfList)
        // Waits, for at most 200 rounds of idling plus a 50 ms sleep, until the list is shown and
        // the progress bar is hidden.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rv.visibility == View.VISIBLE && list.findViewById<View>(R.id.progressBar).visibility == View.GONE) break
            Thread.sleep(50)
        }
        // Sorted so the check does not depend on scan order; only the two Word types remain.
        assertEquals(listOf("Notes.docx", "Old.doc"), list.pdfList.map { it.pdfName }.sorted())

        // Measured and laid out by hand at 1080×1920 px so the adapter binds rows as children that
        // can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.pdf_name).text == "Notes.docx" }
        row.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(AppActivity::class.java.name, opened.component?.className)
        // The opened intent gives the absolute path under filePath and the bare name under
        // FileName.
        assertEquals(File(dir, "Notes.docx").absolutePath, opened.getStringExtra("filePath"))
        assertEquals("Notes.docx", opened.getStringExtra("FileName"))
    }
}
