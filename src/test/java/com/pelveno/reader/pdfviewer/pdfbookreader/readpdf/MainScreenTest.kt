/*
 * Robolectric tests that drive the app's main PDF list, its row menu, search, sorting, password
 * prompt, favourites and header and drawer buttons through real view clicks. Each test makes PDFs
 * under the app's external files directory and registers a private content provider under the
 * MediaStore authority that reports those files. It then starts IndexActivity and waits for the
 * background scan to hide the progress bar. Rows are found by the text of their name view in the
 * RecyclerView. Screen changes are checked through the intents Robolectric records as started, and
 * where a test goes on into the next screen it builds that activity itself from the recorded
 * intent; favourites are read back through the FavouriteRepository singleton, keyed by absolute
 * file path.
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.FavouriteActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.IndexActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfViewActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SelectPdfFiles
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SubscriptionActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.repository.FavouriteRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs under Robolectric's simulated Android, where queued main-looper tasks run only when the
 * test idles the looper, as idle() and idleFor do here.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /** A MediaStore that reports the given files as PDFs, answering the query of UtilsPaths' scan. */
    private class FakeMediaStore(private val files: List<File>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers only the exact scan query: the external Files URI, a selection of MIME_TYPE=?
         * and application/pdf as its first argument. Any other query gets an empty cursor that
         * still has the requested columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri == MediaStore.Files.getContentUri("external") &&
                selection == "${MediaStore.Files.FileColumns.MIME_TYPE}=?" && selectionArgs?.get(0) == "application/pdf") {
                for (f in files) {
                    // DATE_MODIFIED is kept in seconds, so the file's millisecond time is divided
                    // by 1000; for example 5500 ms becomes 5.
                    val row = mapOf(
                        MediaStore.Files.FileColumns.DATA to f.absolutePath,
                        MediaStore.Files.FileColumns.SIZE to f.length(),
                        MediaStore.Files.FileColumns.MIME_TYPE to "application/pdf",
                        MediaStore.Files.FileColumns.DATE_MODIFIED to f.lastModified() / 1000
                    )
                    // Values are added in the order of the requested projection, and a column
                    // outside these four gets null.
                    cursor.addRow(projection!!.map { row[it] })
                }
            }
            return cursor
        }
        /**
         * Writes are not modelled: insert returns null, and delete and update report that no rows
         * changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The test application; dir is a docs folder under its app-specific external files directory,
     * and every PDF these tests make goes there.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File(app.getExternalFilesDir(null), "docs")

    /**
     * Makes a PDF with the given page count named name inside dir, passing the name on as well;
     * password stays null for an unlocked file.
     */
    private fun pdf(name: String, pages: Int = 1, password: String? = null) =
        makePdf(File(dir, name), pages, name, password)

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Starts the main screen as the app does, with MediaStore reporting [files]; waits for the list. */
    private fun startIndex(vararg files: File): IndexActivity {
        // Registered before setup() so that the scan started while the activity comes up queries
        // the fake and not the real MediaStore.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, FakeMediaStore(files.toList()))
        val activity = Robolectric.buildActivity(IndexActivity::class.java, Intent(app, IndexActivity::class.java))
            .setup().get()
        // The scan runs in the background; both of its outcomes hide the progress bar.
        val progress = activity.findViewById<View>(R.id.progressBar)
        // Polls at most 200 times, each round idling 100 ms of simulated time and sleeping 50 ms
        // of real time. A stuck scan therefore gives up after about 10 s, and the test fails on
        // its later assertions instead of hanging.
        for (i in 0 until 200) {
            idle()
            if (progress.visibility == View.GONE) break
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * Idles first so pending adapter changes get laid out, then returns only the row views
     * currently attached to the RecyclerView, in screen order.
     */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPdfList)
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.pdf_name).text.toString()

    private fun names(activity: Activity) = rows(activity).map { it.name() }

    /**
     * Throws NoSuchElementException when no shown row has that name.
     */
    private fun row(activity: Activity, name: String) = rows(activity).first { it.name() == name }

    /**
     * The cast fails if the newest dialog is not an androidx AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Rows follow the order in which the fake provider returns the files. A tap starts
     * PdfViewActivity with the PdfModel under pdfObj and an empty string under pass.
     */
    @Test
    fun listShowsMediaStorePdfsAndTapOpensViewer() {
        val alpha = pdf("alpha.pdf", pages = 2)
        val beta = pdf("beta.pdf")
        val index = startIndex(alpha, beta)
        assertEquals(listOf("alpha.pdf", "beta.pdf"), names(index))

        row(index, "alpha.pdf").performClick()
        val intent = shadowOf(index).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, intent.component?.className)
        assertEquals(alpha.absolutePath, (intent.getSerializableExtra("pdfObj") as PdfModel).pdfPath)
        assertEquals("", intent.getStringExtra("pass"))

        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        assertEquals("alpha.pdf", viewer.findViewById<TextView>(R.id.pdf_file_name).text)
        // The first child of pdfView holds one view per page, so the two-page alpha.pdf gives 2.
        val pages = viewer.findViewById<ViewGroup>(R.id.pdfView).getChildAt(0) as ViewGroup
        assertEquals(2, pages.childCount)
        // The viewer stayed open; the locked-file test shows it finishes itself when it cannot
        // open a file.
        assertFalse(viewer.isFinishing)
    }

    /**
     * alpha.pdf is starred first so the delete step can show that its favourite entry goes along
     * with the file and the row.
     */
    @Test
    fun rowMenuSharesShowsDetailsAndDeleteRemovesFileRowAndFavourite() {
        val alpha = pdf("alpha.pdf")
        val beta = pdf("beta.pdf")
        val index = startIndex(alpha, beta)
        // Starred in the viewer once the list is shown.
        row(index, "alpha.pdf").performClick()
        // The viewer is built from the intent the row tap recorded, and its star button stores the
        // favourite.
        Robolectric.buildActivity(PdfViewActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
            .findViewById<View>(R.id.pdf_view_fav).performClick()
        assertTrue(FavouriteRepository.getInstance(app).isFav(alpha.absolutePath))
        // Opens alpha.pdf's row menu, which shows as a dialog, and taps the entry with the given
        // id inside it.
        fun menu(action: Int) {
            row(index, "alpha.pdf").findViewById<View>(R.id.popup_menu).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(action).performClick()
        }

        menu(R.id.bsShare)
        // Share starts a chooser. The send intent sits inside it under EXTRA_INTENT and must carry
        // the file as a content URI from the packageName.fileprovider authority.
        val share = shadowOf(index).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", alpha),
            share.getParcelableExtra(Intent.EXTRA_STREAM))

        menu(R.id.bsDetails)
        assertEquals("Path: ${alpha.absolutePath}", latestAlert().findViewById<TextView>(R.id.detail_filePath)!!.text)
        latestAlert().dismiss()

        // Delete asks for confirmation, and only the positive button removes the file; idling then
        // lets the list update run.
        menu(R.id.bsDelete)
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // Only alpha.pdf leaves the disk, the list and the favourites; beta.pdf and its row
        // remain, and a toast names the deleted file.
        assertFalse(alpha.exists())
        assertTrue(beta.exists())
        assertEquals(listOf("beta.pdf"), names(index))
        assertFalse(FavouriteRepository.getInstance(app).isFav(alpha.absolutePath))
        assertEquals("alpha.pdf is Deleted", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Names are matched without regard to case: REPORT keeps Report 2024.pdf and old report.pdf in
     * their list order and drops notes.pdf. The back button brings all three back.
     */
    @Test
    fun searchFiltersByNameAndBackShowsAll() {
        val index = startIndex(pdf("Report 2024.pdf"), pdf("notes.pdf"), pdf("old report.pdf"))
        index.findViewById<View>(R.id.index_search).performClick()
        // submit is false, so the filter must follow the typed text alone.
        index.findViewById<SearchView>(R.id.searchView).setQuery("REPORT", false)
        assertEquals(listOf("Report 2024.pdf", "old report.pdf"), names(index))

        index.findViewById<View>(R.id.searchBack).performClick()
        assertEquals(3, names(index).size)
    }

    /**
     * Names and sizes run in opposite orders so the two sorts can be told apart. By name the order
     * is a_mid, b_big, c_small; by size, with 1, 20 and 200 pages, it is c_small, a_mid, b_big,
     * smallest first.
     */
    @Test
    fun sortByNameAndBySizeOrderTheList() {
        val small = pdf("c_small.pdf", pages = 1)
        val big = pdf("b_big.pdf", pages = 200)
        val mid = pdf("a_mid.pdf", pages = 20)
        val index = startIndex(small, big, mid)

        // Each sort opens a fresh dialog from the sort button, and the option is taken from the
        // latest dialog.
        index.findViewById<View>(R.id.sort).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sort_by_name).performClick()
        assertEquals(listOf("a_mid.pdf", "b_big.pdf", "c_small.pdf"), names(index))

        index.findViewById<View>(R.id.sort).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sort_by_size).performClick()
        assertEquals(listOf("c_small.pdf", "a_mid.pdf", "b_big.pdf"), names(index))
    }

    /**
     * Tapping a locked file starts no viewer; a dialog with etPass and btnUnlock appears instead.
     */
    @Test
    fun lockedPdfAsksPasswordRefusesWrongOneOpensWithRightOne() {
        val locked = pdf("locked.pdf", password = "secret")
        val index = startIndex(locked)
        row(index, "locked.pdf").performClick()
        assertNull(shadowOf(index).nextStartedActivity)

        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextView>(R.id.etPass)
        val unlock = dialog.findViewById<View>(R.id.btnUnlock)
        // An empty field and then a wrong password each give only a toast; the dialog stays up and
        // no activity starts.
        unlock.performClick()
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast())
        field.text = "wrong"
        unlock.performClick()
        assertEquals("Incorrect Password..!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(index).nextStartedActivity)
        assertTrue(dialog.isShowing)

        // The right password closes the dialog and starts the viewer with that password under
        // pass.
        field.text = "secret"
        unlock.performClick()
        val intent = shadowOf(index).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, intent.component?.className)
        assertEquals("secret", intent.getStringExtra("pass"))
        assertEquals(locked.absolutePath, (intent.getSerializableExtra("pdfObj") as PdfModel).pdfPath)
        assertFalse(dialog.isShowing)

        // With the right password the one-page file opens and the viewer stays.
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        assertEquals(1, (viewer.findViewById<ViewGroup>(R.id.pdfView).getChildAt(0) as ViewGroup).childCount)
        assertFalse(viewer.isFinishing)

        // The viewer itself refuses a wrong password: it says so and closes.
        val refused = Robolectric.buildActivity(PdfViewActivity::class.java, Intent(intent).putExtra("pass", "wrong")).setup().get()
        assertEquals("Unable to open this file", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isFinishing)
    }

    /**
     * A star set in the viewer must show up in FavouriteActivity, reached through MoreActivity.
     * Removing it there empties the repository but leaves the file on disk.
     */
    @Test
    fun favouriteInViewerIsListedInFavouritesAndUnfavouriteRemovesIt() {
        val alpha = pdf("alpha.pdf")
        val index = startIndex(alpha)
        row(index, "alpha.pdf").performClick()
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, shadowOf(index).nextStartedActivity)
            .setup().get()
        viewer.findViewById<View>(R.id.pdf_view_fav).performClick()
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())

        index.findViewById<View>(R.id.actionLayout).performClick()
        val more = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        // The More screen has its own view with the id pdf_view_fav, and that view leads to
        // FavouriteActivity.
        more.findViewById<View>(R.id.pdf_view_fav).performClick()
        val favIntent = shadowOf(more).nextStartedActivity
        assertEquals(FavouriteActivity::class.java.name, favIntent.component?.className)
        val favourites = Robolectric.buildActivity(FavouriteActivity::class.java, favIntent).setup().get()
        assertEquals(listOf("alpha.pdf"), names(favourites))

        row(favourites, "alpha.pdf").findViewById<View>(R.id.popup_menu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bsRemoveFav).performClick()
        // Removal also needs the confirm dialog's positive button.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<String>(), names(favourites))
        assertTrue(FavouriteRepository.getInstance(app).retrieveAllFav().isEmpty())
        assertTrue(alpha.exists())
    }

    @Test
    fun headerAndDrawerActionsStartTheirScreens() {
        // Starts with no files. Each opens() call clicks and then reads the intent recorded, so
        // every check uses up exactly one started intent.
        val index = startIndex()
        fun opens(id: Int): Intent = index.findViewById<View>(id).performClick().let { shadowOf(index).nextStartedActivity }

        assertEquals(SubscriptionActivity::class.java.name, opens(R.id.h_subscribe).component?.className)
        assertEquals(PdfScanActivity::class.java.name, opens(R.id.openScanBtn).component?.className)
        opens(R.id.signature).let {
            assertEquals(SelectPdfFiles::class.java.name, it.component?.className)
            // SelectPdfFiles learns which tool it serves from a string under pdfObj,
            // SignatureFiles or WordFiles here.
            assertEquals("SignatureFiles", it.getStringExtra("pdfObj"))
        }
        opens(R.id.ic_converter_text).let {
            assertEquals(SelectPdfFiles::class.java.name, it.component?.className)
            assertEquals("WordFiles", it.getStringExtra("pdfObj"))
        }
        // Share app starts ACTION_SEND itself, without a chooser around it.
        assertEquals(Intent.ACTION_SEND, opens(R.id.shareApp).action)

        // Browse folder: the picked PDF (here handed over through the app's FileProvider) opens in the viewer.
        val chooser = opens(R.id.browseFolder)
        // Browse folder starts a chooser, and its result is fed back with a content URI from the
        // app's FileProvider.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val picked = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", pdf("picked.pdf"))
        shadowOf(index).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        val viewer = shadowOf(index).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, viewer.component?.className)
        val model = viewer.getSerializableExtra("pdfObj") as PdfModel
        assertEquals("picked.pdf", model.pdfName)
        // The model carries the picked file's name and a path to a file that exists.
        assertTrue(File(model.pdfPath).exists())

        // The drawer slides open as frames are drawn.
        val drawer = index.findViewById<DrawerLayout>(R.id.drawerLayout)
        index.findViewById<View>(R.id.drawer_icon).performClick()
        // Robolectric draws no frames, so the drawer's slide is stepped by hand. Twenty rounds of
        // 50 ms simulated time, each followed by computeScroll, give it 1 s to settle open.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START))
    }
}
