/*
 * Drives the document scanner under Robolectric from the camera screen through smart crop, the
 * photo editor, the scanned preview, the save dialog and the saved-files list, and checks the
 * bitmaps and PDF each step leaves behind. Pages live in MainViewModel's docMultipleImage, reached
 * through the camera's mViewModel or Koin's GlobalContext; some tests fill that list directly and
 * open the editor or preview without the camera. Each next screen is built from the intent the
 * previous one started, after open() checks its target class. Later results are awaited with
 * waitFor, which idles the main looper until a new bitmap or intent shows up.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.ImageViewer
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.ScannedPreviewActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.SmartCropActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.photo_filters.PhotoEditor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import me.pqpo.smartcropperlib.view.CropImageView
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerTest : AppTest() {

    /**
     * Fails on a navigation to the wrong screen before building anything, then builds the activity
     * from the very intent the app started, so its extras reach onCreate; setup() takes it through
     * create, start and resume.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Idles the main thread until [value] gives something, for at most 10 s. */
    private fun <T> waitFor(value: () -> T?): T {
        // Up to 200 rounds with a 50 ms sleep, about 10 s of real time; each round first runs the
        // tasks posted to the main looper, so results handed over from background threads get
        // delivered, and the first non-null value returns from the whole function because repeat
        // is inline.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        // Reached only when the value stayed null through all 200 rounds, so the test fails here
        // instead of going on with nothing.
        throw AssertionError("timed out")
    }

    /** Lets the debounce of safeClickListener buttons pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The shutter, then the photo file as the camera delivers it. */
    private fun takePhoto(camera: CameraScanActivity, width: Int, height: Int) {
        // The shutter click comes before the file is written, in the order a real capture takes.
        camera.findViewById<View>(R.id.ivCamera).performClick()
        val dir = File(camera.externalMediaDirs.first(), "Cache")
        // The name counts the entries already in Cache, so successive calls write photo0.jpg,
        // photo1.jpg and so on when the folder held nothing else; list() is null for a missing
        // folder and the !! then throws, so Cache must exist once the camera screen is set up.
        val file = File(dir, "photo${dir.list()!!.size}.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // A flat orange rather than a grey, so a later grey filter shows as red, green and blue
        // becoming equal.
        bitmap.eraseColor(Color.rgb(200, 120, 40))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // postValue queues the URI for the main thread; the idle() that follows delivers it to the
        // activity's observer, which the callers' count checks depend on.
        camera.mViewModel.takeImageUri.postValue(Uri.fromFile(file))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger drags [bar] to [step] and lets go. */
    private fun releaseAt(bar: SeekBar, step: Int) {
        // Turns a step into an x coordinate on the track between the paddings: with width 500, 20
        // px padding on each side and max 10, step 7 lands at 20 + 460 × 0.7 = 342.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * step.toFloat() / bar.max
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up use the same point, halfway up the bar, so press and release fall on the
            // same step and listeners that act only when the finger lifts are reached too.
            val event = MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            // Pooled events are returned after use.
            event.recycle()
        }
        // 200 ms of looper time lets work posted on release run before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun openCamera(): CameraScanActivity {
        // The camera permission is granted before the scan screen opens, and its start button is
        // then expected to start CameraScanActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(PdfScanActivity::class.java).setup().get()
        scan.findViewById<View>(R.id.starScanBtn).performClick()
        return open(CameraScanActivity::class.java, shadowOf(scan).nextStartedActivity)
    }

    /**
     * Two photos, one landscape and one portrait, become two pages, the second cropped and the
     * first greyed and brightened, saved as a two-page PDF whose pages keep the bitmap widths.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoDocumentPhotosCroppedAndFilteredSaveAsTwoPagePdfListedOnScanned() {
        val camera = openCamera()
        val model = camera.mViewModel
        takePhoto(camera, 400, 300)
        takePhoto(camera, 300, 400)
        // Both photos arrived as documents: the count reads 2 and the id-card list stays empty.
        assertEquals("2", camera.findViewById<TextView>(R.id.tvCount).text.toString())
        assertTrue(model.idCardMultipleBmp.isEmpty())

        camera.findViewById<View>(R.id.ivNextActivity).performClick()
        val crop = open(SmartCropActivity::class.java, shadowOf(camera).nextStartedActivity)
        // ivNext moves to the second page, so the crop points set below belong to the 300×400
        // photo while the first page keeps its whole frame.
        crop.findViewById<View>(R.id.ivNext).performClick()
        assertEquals("2/2", crop.findViewById<TextView>(R.id.tvCount).text.toString())
        // The corners dragged on the last page, then done.
        crop.findViewById<CropImageView>(R.id.iv_preview_crop).cropPoints =
            arrayOf(Point(50, 100), Point(250, 100), Point(250, 250), Point(50, 250))
        crop.findViewById<View>(R.id.ivNextActivity).performClick()
        // The editor intent appears only once cropping is done, so it is polled instead of read at
        // once.
        val editorIntent = waitFor { shadowOf(crop).nextStartedActivity }
        // The uncropped first page stays 400 wide, the width of its photo; the second is 250 − 50
        // = 200 wide from the dragged corners.
        assertEquals(400, model.docMultipleImage[0].croppedBitmap!!.width)
        assertEquals(200, model.docMultipleImage[1].croppedBitmap!!.width)

        val editor = open(PhotoEditor::class.java, editorIntent)
        val filters = editor.findViewById<RecyclerView>(R.id.filtersRV)
        // 17 rows in the filter list; position 1, tapped below, is the filter that turns the page
        // grey.
        assertEquals(17, filters.adapter!!.itemCount)
        // Lets the debounce pass so the filter tap is accepted.
        later()
        // Filter "One" (grey) on the first page.
        filters.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.filterselectimgcard).performClick()
        val page = model.docMultipleImage[0]
        // The filtered page is a new bitmap object, so identity against croppedBitmap tells when
        // the filter has finished.
        val grey = waitFor { page.editedBitmap.takeIf { it !== page.croppedBitmap } }.getPixel(10, 10)
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        // Equal channels alone would also hold for a black or white page; the range shows the grey
        // comes from the orange photo.
        assertTrue("the photo's grey, not a blank page", Color.red(grey) in 60..200)
        // Brightness keeps the chosen filter, and the same step given twice gives the same page.
        val greyPage = page.editedBitmap
        releaseAt(editor.findViewById(R.id.brightnessBar), 7)
        // Brightness leaves a new bitmap too; polling for one not identical to greyPage waits for
        // it.
        val once = waitFor { page.editedBitmap.takeIf { it !== greyPage } }
        val bright = once.getPixel(10, 10)
        assertTrue(Color.red(bright) == Color.green(bright) && Color.green(bright) == Color.blue(bright))
        // Still grey after brightening, so the chosen filter is kept, and lighter than before.
        assertTrue(Color.red(bright) > Color.red(grey))
        releaseAt(editor.findViewById(R.id.brightnessBar), 7)
        // Releasing at step 7 again must give the same pixel: if the change were stacked on the
        // already bright page, the pixel would come out lighter still.
        assertEquals(bright, waitFor { page.editedBitmap.takeIf { it !== once } }.getPixel(10, 10))
        // Waits out the debounce before the next button.
        later()
        editor.findViewById<View>(R.id.ivNextActivity).performClick()

        val preview = open(ScannedPreviewActivity::class.java, shadowOf(editor).nextStartedActivity)
        val pages = preview.findViewById<RecyclerView>(R.id.rvScannedItems)
        assertEquals(2, pages.adapter!!.itemCount)
        // Tapping the second row starts ImageViewer with the zero-based page index 1 and the scan
        // type DOCS as extras.
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivPic).performClick()
        val viewer = shadowOf(preview).nextStartedActivity
        assertEquals(ImageViewer::class.java.name, viewer.component?.className)
        assertEquals(1, viewer.getIntExtra("bitmap", -1))
        assertEquals("DOCS", viewer.getStringExtra("type"))
        val image = open(ImageViewer::class.java, viewer)
        // The title counts from one, so index 1 reads Page no. 2.
        assertEquals("Page no. 2", image.findViewById<TextView>(R.id.fileName).text.toString())
        // The viewer shows the page's own edited bitmap object, not a copy.
        assertSame(model.docMultipleImage[1].editedBitmap,
            (image.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap)

        preview.findViewById<View>(R.id.ivSave).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText2).setText("Receipt")
        // The intent to the saved-files screen is polled, since it may appear only after further
        // looper rounds.
        dialog.findViewById<View>(R.id.bt_save).performClick()
        val filesIntent = waitFor { shadowOf(preview).nextStartedActivity }
        assertEquals("scannedFiles", filesIntent.getStringExtra("openFragment"))
        // Saving empties the page list.
        assertTrue(model.docMultipleImage.isEmpty())

        // single() fails unless exactly one file was written to scannedFiles.
        val pdf = preview.getExternalFilesDir("scannedFiles")!!.listFiles()!!.single()
        // The file name starts with the typed name and an underscore and ends in .pdf.
        assertTrue(pdf.name, pdf.name.startsWith("Receipt_") && pdf.name.endsWith(".pdf"))
        val reader = PdfReader(pdf.path)
        assertEquals(2, reader.numberOfPages)
        // Each PDF page takes the width of its page bitmap in PDF units: 400 for the first page
        // and 200 for the cropped second.
        assertEquals(400f, reader.getPageSize(1).width)
        assertEquals(200f, reader.getPageSize(2).width)
        reader.close()

        val files = open(SavedFilesTabsActivity::class.java, filesIntent)
        val rows = files.findViewById<RecyclerView>(R.id.scanned_files_recycler)
        // The list fills later, so it is polled until its adapter has a row; the first row then
        // shows the saved file.
        waitFor { rows.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(pdf.name, rows.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.pdf_name).text.toString())
    }

    /**
     * A 40×40 page, left half ink and right half paper, gets one contrast step up; the test
     * expects the spread between the halves to double.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun contrastBarGivesThePageTheContrastThePreviewShows() {
        val model = GlobalContext.get().get<MainViewModel>()
        // Ink (80) on the left half, paper (180) on the right: a spread of 100.
        val page = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(180, 180, 180))
            for (x in 0 until 20) for (y in 0 until 40) setPixel(x, y, Color.rgb(80, 80, 80))
        }
        // The page goes straight into the model with the same bitmap as photo and crop, so the
        // editor opens on it without the camera.
        model.docMultipleImage.add(CameraScanActivity.ScanResult(bitmap = page, croppedBitmap = page))
        // FROM_SCAN DOCS opens the editor on the document pages.
        val editor = Robolectric.buildActivity(PhotoEditor::class.java, Intent().putExtra("FROM_SCAN", "DOCS")).setup().get()
        // The editor makes its first edited bitmap on opening; it is waited for so that the bar's
        // result can be told apart by identity.
        val before = waitFor { model.docMultipleImage[0].editedBitmap.takeIf { it !== page } }

        // Step 6 is one step up: the preview doubles the spread.
        val bar = editor.findViewById<SeekBar>(R.id.contrastBar)
        releaseAt(bar, 6)
        // The progress confirms that the computed x hit step 6.
        assertEquals(6, bar.progress)
        val edited = waitFor { model.docMultipleImage[0].editedBitmap.takeIf { it !== before } }
        // Pixel (30,10) lies in the paper half and (10,10) in the ink half; 100 doubled is 200,
        // and the range allows a few levels of rounding.
        val spread = Color.red(edited.getPixel(30, 10)) - Color.red(edited.getPixel(10, 10))
        assertTrue("spread $spread", spread in 195..205)
    }

    /**
     * Two pages of different sizes are edited in turn; a filter result must land on the page it
     * was started for, even after switching pages or leaving the screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachPageIsEditedFromItsOwnImageWhilePagesChange() {
        val model = GlobalContext.get().get<MainViewModel>()
        fun photo(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.rgb(200, 120, 40)) }
        // Only the first page was cropped.
        val crop = photo(200, 100)
        // First page: a 400×300 photo with a 200×100 crop; the second page has only its 300×400
        // photo.
        model.docMultipleImage.add(CameraScanActivity.ScanResult(bitmap = photo(400, 300), croppedBitmap = crop))
        model.docMultipleImage.add(CameraScanActivity.ScanResult(bitmap = photo(300, 400)))
        // filteredBitmapList gets one getFilters result per page, in page order, from the crop
        // where there is one and from the photo otherwise.
        model.docMultipleImage.forEach {
            model.filteredBitmapList.add(model.getFilters(RuntimeEnvironment.getApplication(), it.croppedBitmap ?: it.bitmap!!))
        }
        val controller = Robolectric.buildActivity(PhotoEditor::class.java, Intent().putExtra("FROM_SCAN", "DOCS")).setup()
        val editor = controller.get()
        // The first edited page is 200 wide, the crop's width, not the photo's 400.
        val first = waitFor { model.docMultipleImage[0].editedBitmap.takeIf { it !== crop } }
        assertEquals(200, first.width)

        // A filter tapped on the first page, then the next page before the filter is done.
        later()
        val filters = editor.findViewById<RecyclerView>(R.id.filtersRV)
        filters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.filterselectimgcard).performClick()
        // Kept to show below that the second page's bitmap object is left alone.
        val second = model.docMultipleImage[1].editedBitmap
        // Switches page right after the tap, without idling, so the filter is still pending.
        editor.findViewById<View>(R.id.ivNext).performClick()
        // The grey result still goes to the first page.
        val grey = waitFor { model.docMultipleImage[0].editedBitmap.takeIf { it !== first } }.getPixel(10, 10)
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        assertSame(second, model.docMultipleImage[1].editedBitmap)

        // Leaving while a filter runs: a crash would reach the thread's uncaught exception handler.
        var crash: Throwable? = null
        // A background thread that throws would call the default handler; swapping it in records
        // the error, and the old handler is put back before asserting, so a failing assertion does
        // not leave the swap in place.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        later()
        filters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.filterselectimgcard).performClick()
        // The screen goes through pause, stop and destroy while the second filter may still run.
        controller.pause().stop().destroy()
        // About a second of looper rounds and sleeps lets a late filter result arrive after
        // destroy.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertNull(crash)
        // Even then the second page keeps the same bitmap object.
        assertSame(second, model.docMultipleImage[1].editedBitmap)
    }

    /**
     * With no pages the crop buttons change nothing; the counter shows 1/0, position one of zero
     * pages.
     */
    @Test
    fun withNoPicturesTheCropButtonsDoNothingAndBackLeavesThePreview() {
        val crop = Robolectric.buildActivity(SmartCropActivity::class.java, Intent().putExtra("FROM_SCAN", "DOCS")).setup().get()
        for (id in listOf(R.id.ivRotate, R.id.ivFit, R.id.ivNext, R.id.ivPrev)) crop.findViewById<View>(id).performClick()
        assertEquals("1/0", crop.findViewById<TextView>(R.id.tvCount).text.toString())

        val preview = Robolectric.buildActivity(ScannedPreviewActivity::class.java, Intent().putExtra("FROM_SCAN", "DOCS")).setup().get()
        // Back on the empty preview finishes it.
        preview.onBackPressed()
        assertTrue(preview.isFinishing)
    }

    /**
     * A page that has only an edited bitmap, with no photo or crop, is still saved as one file.
     */
    @Test
    fun aScanSavesEvenWithNoCameraPicturesToClear() {
        GlobalContext.get().get<MainViewModel>().docMultipleImage.add(
            CameraScanActivity.ScanResult(editedBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888))
        )
        val preview = openPreview("Receipt")
        assertEquals("scannedFiles", waitFor { shadowOf(preview).nextStartedActivity }.getStringExtra("openFragment"))
        assertEquals(1, preview.getExternalFilesDir("scannedFiles")!!.list()!!.size)
    }

    /**
     * Opens the preview on the document pages, presses save and confirms the dialog, typing the
     * name first when it is not null; with null the field keeps whatever the dialog starts with.
     */
    private fun openPreview(name: String?): ScannedPreviewActivity {
        val preview = Robolectric.buildActivity(
            ScannedPreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScannedPreviewActivity::class.java).putExtra("FROM_SCAN", "DOCS")
        ).setup().get()
        preview.findViewById<View>(R.id.ivSave).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        name?.let { dialog.findViewById<EditText>(R.id.editText2).setText(it) }
        dialog.findViewById<View>(R.id.bt_save).performClick()
        // Runs what the save click posted before the caller checks toasts and files.
        shadowOf(Looper.getMainLooper()).idle()
        return preview
    }

    /**
     * An empty name is refused with a toast while the dialog stays open and the page stays; a name
     * with no pages is refused too and writes nothing.
     */
    @Test
    fun saveRefusesAnEmptyNameAndAnEmptyScan() {
        val model = GlobalContext.get().get<MainViewModel>()
        model.docMultipleImage.add(
            CameraScanActivity.ScanResult(editedBitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888))
        )
        val preview = openPreview(null)
        assertEquals("File name should not be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(preview).nextStartedActivity)
        assertEquals(1, model.docMultipleImage.size)

        // Cleared so the second save has no pages at all.
        model.docMultipleImage.clear()
        val empty = openPreview("Receipt")
        assertEquals("No Scanned Items", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)
        assertTrue(empty.getExternalFilesDir("scannedFiles")!!.list()!!.isEmpty())
    }

    /**
     * In id-card mode photos go into idCardMultipleBmp, the document list stays empty, and
     * switching tabs trims or swaps what the count shows.
     */
    @Test
    fun idCardModesFillTheCardListNotTheDocuments() {
        val camera = openCamera()
        val model = camera.mViewModel
        // Tab 1 of the main tabs picks id cards, and tab 1 of the card tabs the mode that takes
        // two photos.
        camera.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        camera.findViewById<TabLayout>(R.id.idCardTabs).getTabAt(1)!!.select()
        takePhoto(camera, 400, 250)
        takePhoto(camera, 400, 250)
        // A third shutter click is refused with a toast and the list stays at two.
        camera.findViewById<View>(R.id.ivCamera).performClick()
        assertEquals("All sides of the card are taken, tap next", ShadowToast.getTextOfLatestToast())
        assertEquals(2, model.idCardMultipleBmp.size)
        assertTrue(model.docMultipleImage.isEmpty())

        // A single card keeps the first side only.
        camera.findViewById<TabLayout>(R.id.idCardTabs).getTabAt(0)!!.select()
        // Choosing the single-card tab trims the list to its first photo and the count to 1.
        assertEquals(1, model.idCardMultipleBmp.size)
        assertEquals("1", camera.findViewById<TextView>(R.id.tvCount).text.toString())
        camera.findViewById<View>(R.id.ivNextActivity).performClick()
        // Next then carries FROM_SCAN SINGLE_ID_CARD.
        assertEquals("SINGLE_ID_CARD", shadowOf(camera).nextStartedActivity.getStringExtra("FROM_SCAN"))

        // Back on the document tab the count shows the empty document list, 0.
        camera.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        assertEquals("0", camera.findViewById<TextView>(R.id.tvCount).text.toString())
    }
}
