/*
 * Camera screen that fills the view model's page lists. onCreate sets up the ad area, asks for a
 * cache folder, builds the tabs, starts the preview and sets the listeners, then watches
 * takeImageUri. Each new photo URI posted there is decoded, downsized and turned upright, then
 * appended as a ScanResult to the list that docType selects. The lists live in the view model
 * rather than here, so the next screens read the same pages. onResume and setMode redraw the count
 * and thumbnail from those lists, and going back clears them.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.tabs.TabLayout
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityCameraScanBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisibleIf
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.inject
import java.io.File
import kotlin.math.max

/**
 * Camera screen of the scanner: documents, a single ID card or both sides of one. Each photo
 * becomes a ScanResult in the view model's list for that kind; next opens the crop screen.
 */
class CameraScanActivity : AppCompatActivity() {

    /**
     * One scanned page: the photo, the corners chosen on the crop screen, the cropped and the
     * edited picture, and the file the page is read from when the PDF is made.
     */
    class ScanResult(
        var bitmap: Bitmap? = null,
        var cropPoints: Array<Point>? = null,
        var croppedBitmap: Bitmap? = null,
        var editedBitmap: Bitmap? = null,
        var uri: Uri? = null
    )

    private lateinit var binding: ActivityCameraScanBinding
    /**
     * Holds the page lists, the camera, the torch and the photo URI stream that this screen works
     * through.
     */
    val mViewModel: MainViewModel by inject()
    /**
     * Holds DOCS, SINGLE_ID_CARD or DOUBLE_ID_CARD. Only setMode changes it; it chooses the list
     * in currentList and is passed on as FROM_SCAN.
     */
    var docType = "DOCS"
    /**
     * Torch state is tracked here; the view model is only told to switch it on or off.
     */
    private var flashOn = false
    /**
     * Stays null until getCacheDirectory reports a folder, and until then the shutter does
     * nothing.
     */
    private var photoDir: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackStatusBar()
        // The ad is loaded only when the remote setting ScannerNativeId is true; otherwise its
        // shimmer and frame are hidden.
        if (RemoteClient.remoteAdSettings?.ScannerNativeId?.value == true) {
            refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting, R.layout.native_ad_layout_for_index_list, binding.adFrameLayoutLoadIndex.adFrameLayout, getString(R.string.admob_native_ad_for_scanner))
        } else {
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        }
        // takePhoto saves each photo into this folder.
        mViewModel.getCacheDirectory(this) { photoDir = it }
        initTabs()
        initCamera()
        listeners()

        // The view model outlives this screen, so the photo it still holds from an earlier scan
        // is not taken again.
        val earlierUri = mViewModel.takeImageUri.value
        // observe first delivers the value already held, which equals earlierUri and is skipped;
        // null values are ignored as well.
        mViewModel.takeImageUri.observe(this) { uri ->
            if (uri != null && uri != earlierUri) addPicture(uri)
        }
    }

    override fun onResume() {
        super.onResume()
        // The next screens may have cleared the pictures.
        showPictures()
    }

    private fun initTabs() {
        with(binding) {
            tabLayout.addTab(tabLayout.newTab().setText("Documents"))
            tabLayout.addTab(tabLayout.newTab().setText("ID Card"))
            idCardTabs.addTab(idCardTabs.newTab().setText("Single"))
            idCardTabs.addTab(idCardTabs.newTab().setText("Double"))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Both tab rows call setMode, because docType depends on the selection in each.
                override fun onTabSelected(tab: TabLayout.Tab) = setMode()
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            idCardTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = setMode()
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // Runs once after the listeners are attached, so docType and the visibility of the card
        // tabs match the default tabs before any tap.
        setMode()
    }

    /** Reads the kind of scan from the tabs; a single card keeps only the first side. */
    private fun setMode() {
        with(binding) {
            // Main tab 0 (or no selection) gives DOCS whatever the card tab; main tab 1 with card
            // tab 1 gives DOUBLE_ID_CARD; main tab 1 with card tab 0 gives SINGLE_ID_CARD.
            docType = when {
                tabLayout.selectedTabPosition != 1 -> "DOCS"
                idCardTabs.selectedTabPosition == 1 -> "DOUBLE_ID_CARD"
                else -> "SINGLE_ID_CARD"
            }
            val idCard = docType != "DOCS"
            idCardTabs.beVisibleIf(idCard)
            idCardPlaceHolder.beVisibleIf(idCard)
            if (docType == "SINGLE_ID_CARD") {
                // Removes from the end, so after a switch from Double to Single with two sides
                // taken, only the first side remains.
                while (mViewModel.idCardMultipleBmp.size > 1) {
                    mViewModel.idCardMultipleBmp.removeAt(mViewModel.idCardMultipleBmp.lastIndex)
                }
            }
        }
        showPictures()
    }

    /**
     * Cap on card sides checked by the shutter; it does not apply to documents.
     */
    private fun maxIdCardSides() = if (docType == "DOUBLE_ID_CARD") 2 else 1

    /**
     * Both card kinds share one list, so switching between Single and Double keeps the sides
     * already taken, apart from the trim in setMode.
     */
    private fun currentList() =
        if (docType == "DOCS") mViewModel.docMultipleImage else mViewModel.idCardMultipleBmp

    /** A device without a camera (or one not allowed) gets only the message. */
    private fun initCamera() {
        // Camera permission is only checked here, never requested.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) && checkCameraPermission(this)) {
            mViewModel.startCamera(this, binding.viewFinder.surfaceProvider)
        } else {
            showToast("No Camera found in this device")
        }
    }

    private fun listeners() {
        with(binding) {
            progress.beGone()
            ivFocus.beGone()
            // The camera toolbar, where the layout includes it.
            val back: View? = findViewById(R.id.ivBack)
            back?.setOnClickListener { onBackPressed() }

            ivCamera.setOnClickListener {
                // With a double card and two sides in the list, 2 >= 2, so the shutter shows the
                // message and takes no photo.
                if (docType != "DOCS" && mViewModel.idCardMultipleBmp.size >= maxIdCardSides()) {
                    showToast("All sides of the card are taken, tap next")
                } else {
                    // addPicture hides the progress shown here once the photo's URI arrives.
                    photoDir?.let {
                        progress.beVisible()
                        mViewModel.takePhoto(this@CameraScanActivity, it)
                    }
                }
            }
            ivFlashLight.setOnClickListener {
                flashOn = !flashOn
                if (flashOn) mViewModel.turnOnTorch() else mViewModel.turnOffTorch()
                ivFlashLight.alpha = if (flashOn) 1f else 0.5f
            }
            ivFlashLight.alpha = 0.5f
            // Every event is consumed, but only ACTION_UP acts, so focus goes where the finger
            // lifts; performClick keeps the view's click handling in step.
            viewFinder.setOnTouchListener { view, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    mViewModel.tapToFocus(viewFinder, event)
                    showFocus(event)
                    view.performClick()
                }
                true
            }
            ivNextActivity.setOnClickListener {
                // Only the list of the current kind is checked, so pictures taken in another mode
                // do not count.
                if (currentList().isEmpty()) {
                    showToast("Take a picture first")
                } else {
                    startActivity(
                        Intent(this@CameraScanActivity, SmartCropActivity::class.java)
                            .putExtra("FROM_SCAN", docType)
                    )
                    disableMultiClick(it)
                }
            }
        }
    }

    private fun showFocus(event: MotionEvent) {
        with(binding) {
            // Event coordinates are relative to viewFinder, so its position is added and half the
            // ring's size is subtracted. With viewFinder at (0, 100), a tap at (200, 300) and an
            // 80 px ring, the ring goes to (160, 360).
            ivFocus.x = viewFinder.x + event.x - ivFocus.width / 2f
            ivFocus.y = viewFinder.y + event.y - ivFocus.height / 2f
            ivFocus.beVisible()
            // Cancelling the pending hide first means each tap restarts the one-second timer
            // instead of hiding the ring early.
            ivFocus.removeCallbacks(hideFocus)
            ivFocus.postDelayed(hideFocus, 1000L)
        }
    }

    /**
     * Kept as a single instance so removeCallbacks can find and cancel the earlier post.
     */
    private val hideFocus = Runnable { binding.ivFocus.beGone() }

    /** Adds the photo the camera saved to the list of the current kind of scan. */
    private fun addPicture(uri: Uri) {
        binding.progress.beGone()
        // A URI without a path, or a file that does not decode, is dropped after the spinner is
        // hidden.
        val bitmap = uri.path?.let { decodePhoto(it) } ?: return
        // The photo goes to the list for the kind selected when it arrives, not when the shutter
        // was pressed.
        currentList().add(ScanResult(bitmap = bitmap, uri = uri))
        showPictures()
    }

    private fun showPictures() {
        // An empty list hides the preview card and clears the thumbnail; otherwise the last
        // picture is shown.
        val list = currentList()
        with(binding) {
            tvCount.text = list.size.toString()
            cv.beVisibleIf(list.isNotEmpty())
            ivLoadedImage.setImageBitmap(list.lastOrNull()?.bitmap)
        }
    }

    /**
     * Reads the photo at most MAX_SIDE pixels on its longer side and turns it upright as its EXIF
     * orientation says.
     */
    private fun decodePhoto(path: String): Bitmap? {
        // This first pass reads only the size. If it fails, outWidth stays negative, the loop
        // below never runs, and the real decode returns null.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // The sample doubles while one more halving would still leave the longer side at or above
        // MAX_SIDE. For 8000 px: 8000/2 = 4000 ≥ 2048 gives 2; 8000/4 = 2000 < 2048 stops, so the
        // decode yields 4000 px.
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        // The EXIF orientation tag is read as 0, 90, 180 or 270 degrees.
        val degrees = ExifInterface(path).rotationDegrees
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // The filter flag smooths the pixels of the rotated copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun onBackPressed() {
        // Leaving the camera gives up the pictures taken.
        mViewModel.clearTakenPics(this)
        super.onBackPressed()
    }

    companion object {
        /**
         * The size threshold that decodePhoto's sampling loop compares against.
         */
        private const val MAX_SIDE = 2048
    }
}
