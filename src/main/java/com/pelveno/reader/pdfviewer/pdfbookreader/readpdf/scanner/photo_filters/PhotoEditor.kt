/*
 * An activity that lets the user apply colour filters, contrast and brightness to scanned pages
 * before moving on to the scanned preview screen. An intent extra picks one of three flows. Each
 * flow reads pages from a page list in the injected view model, sets every page's editedBitmap to
 * its cropped or raw bitmap, and wires the page buttons, the filter strip and two sliders. An edit
 * passes through changeBitmapContrastBrightness, then filteredPhoto on an IO thread, then setImage
 * on the main thread, which shows the result and stores it as the current page's editedBitmap. The
 * shared state is the page index pair, currentBitmap as the base image, per-page brightness maps,
 * one contrast value for all pages and the selected filter index.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.photo_filters

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPhotoEditorBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.ColorFilterGenerator
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.changeBitmapContrastBrightness
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.horizontalRV
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.openScannedPreviewActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.photo_filters.adapter.FiltersAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.BrightnessUtil
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.isVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.safeClickListener
import com.uvstudio.him.photofilterlibrary.PhotoFilter
import com.evtavo.office.remoteConfig.RemoteClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class PhotoEditor : AppCompatActivity(){

    private lateinit var binding: ActivityPhotoEditorBinding
    /**
     * Null until a flow builds it. In the docs flow it stays null when filteredBitmapList has no
     * entry for the first page, and every use goes through ?., so those steps are then skipped.
     */
    private var filteradapter: FiltersAdapter? = null
    /**
     * Index of the last chosen filter. filteredPhoto writes it, and every slider release applies
     * it again. It is nullable, but every read falls back to 0.
     */
    private var filterPos: Int? = 0
    /**
     * One slider step shared by all pages, unlike brightness, which is kept per page. Step 5 maps
     * to a contrast factor of (5 - 4) / 2 = 0.5.
     */
    private var contrast: Int = 5

    /**
     * Brightness slider step for each page index. A page with no entry reads as step 5.
     */
    val brightnessHashmap = hashMapOf<Int, Int>()
    var contrastF: Float = 0f
    /**
     * Base image of the current page that slider releases start from. A contrast release replaces
     * it. A brightness release does not.
     */
    var currentBitmap: Bitmap? = null

    /**
     * Pixel offset for each page index, worked out as 10 * (step - 3). Both slider releases read
     * it, using 0 when a page has no entry.
     */
    val brightnessOffsetHashmap = HashMap<Int, Float>()
    private val context: PhotoEditor = this
    /**
     * Page index used to key the maps and filteredBitmapList. Every page button moves it together
     * with currentPicPosition and undoes both together, so the two always hold the same value.
     */
    private var currentPos = 0
    private var currentPicPosition = 0
    /**
     * Flow name read from the intent in initWork, which moveToNext passes on.
     */
    var docType: String? = null

    /**
     * Injected lazily by Koin. It holds the page lists and the per-page filter item lists that
     * this screen reads and writes.
     */
    val mViewModel: MainViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ad is loaded only when the remote setting exists and its value is true. Null
        // settings or a false value hide both the shimmer and the ad frame.
        val googleIndex = RemoteClient.remoteAdSettings?.ScannerNativeId
        if (googleIndex?.value == true) {
            this.refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting, R.layout.native_ad_layout_for_index_list, binding.adFrameLayoutLoadIndex.adFrameLayout, getString(R.string.admob_native_ad_for_scanner))
        } else {
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        }

        // Builds the flow chosen by the intent extra. The two tab buttons below only swap panels
        // and recolour icons.
        initWork()

        // Filter tab: it always recolours the icons, but the panels swap only while the levels
        // panel is visible, so tapping the tab that is already active changes nothing else.
        binding.filterbtn.safeClickListener {
            val downAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            val upAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.filterimg.setColorFilter(ContextCompat.getColor(this, R.color.red))
            binding.levelimg.setColorFilter(ContextCompat.getColor(this, R.color.white))
            if (binding.levelsV.isVisible()) {
                binding.filtersRV.beVisible()
                binding.filtersRV.animation= downAnim
                binding.levelsV.beGone()
                binding.levelsV.animation= upAnim
            }
        }

        // Levels tab: the mirror of the filter tab. It swaps panels only while the filter strip is
        // visible.
        binding.levelbtn.safeClickListener {
            val downAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            val upAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.filterimg.setColorFilter(ContextCompat.getColor(this, R.color.white))
            binding.levelimg.setColorFilter(ContextCompat.getColor(this, R.color.red))
            if (binding.filtersRV.isVisible()) {
                binding.filtersRV.beGone()
                binding.filtersRV.animation= upAnim
                binding.levelsV.beVisible()
                binding.levelsV.animation= downAnim
            }
        }

    }

    /**
     * Brightness and the filter are written into pixels through filteredPhoto, while contrast is
     * only set as a colour filter on the preview view. For example, brightness 5 gives an offset
     * of 10 * (5 - 3) = 20, and contrast 5 gives (5 - 4) / 2 = 0.5. This method also rebinds the
     * adapter's tap handler to the current page.
     */
    private fun applyFiltersRV(currentBitmap: Bitmap, filterPos: Int, nowContrast: Int, nowBrightness: Int, idCardMultipleBmp: List<CameraScanActivity.ScanResult?>) {

        // Refreshes the strip only when a filter list exists for currentPos. The selected index is
        // the filterPos field unless that is null, in which case it is the parameter.
        if (mViewModel.filteredBitmapList.size > currentPos && currentPos >= 0) {
            filteradapter?.let {
                val list = mViewModel.filteredBitmapList[currentPos]
                it.updateList(list, this.filterPos ?: filterPos)
            }
        }

        var num = ((10 * (nowBrightness - 3))).toFloat()
        var numF = ((nowContrast.toFloat() - 4) / 2)
        // Contrast step 2 gives exactly -1, which is replaced by -1.1 before it reaches
        // adjustContrast.
        if (numF == -1f) {
            numF = -1.1f
        }
        // Every caller in this activity passes 0, so this run also sets filterPos back to 0 once
        // filteredPhoto starts.
        changeBitmapContrastBrightness(currentBitmap, num)?.let { filteredPhoto(it, filterPos, idCardMultipleBmp) }

        binding.filtersRV.scrollToPosition(filterPos)

        binding.ivPreview.setColorFilter(ColorFilterGenerator.adjustContrast(numF))

        // A tap filters the bitmap of item 0 in the current page's filter list, not currentBitmap.
        // Any exception, such as an index out of range, is printed and the tap is ignored.
        filteradapter?.filterOnclick = {
            try {
                val bitmap = mViewModel.filteredBitmapList[currentPos][0].bitmap
                filteredPhoto(bitmap, it, idCardMultipleBmp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Turns the next-screen button on straight away, without waiting for the filter run to
        // finish.
        binding.ivNextActivity.isEnabled = true
    }

    /**
     * Runs the chosen filter on an IO thread and hands the result to setImage on the main thread,
     * or, once the user is on another page, stores it on its own page only. Positions 0 and
     * anything above 16 leave the bitmap unchanged.
     */
    fun filteredPhoto(bitmap: Bitmap, position: Int, imageList: List<CameraScanActivity.ScanResult?>) {
        // Starts as the input, so a position with no case keeps the bitmap unchanged.
        var filImage: Bitmap = bitmap
        // The page the filter was asked for, which the user may leave before it is done.
        val pos = currentPos
        // Bound to this screen, so a filter still running when it is destroyed is dropped.
        lifecycleScope.launch(Dispatchers.IO) {
            // Written from the IO thread. Slider releases read this index later to apply the same
            // filter again.
            filterPos = position
            // Each case builds a new PhotoFilter and passes this activity as its context.
            when (position) {
                0 -> {
                    filImage = bitmap
                }
                1 -> {
                    filImage = PhotoFilter().one(context, bitmap)
                }
                2 -> {
                    filImage = PhotoFilter().two(context, bitmap)
                }
                3 -> {
                    filImage = PhotoFilter().three(context, bitmap)
                }
                4 -> {
                    filImage = PhotoFilter().four(context, bitmap)
                }
                5 -> {
                    filImage = PhotoFilter().five(context, bitmap)
                }
                6 -> {
                    filImage = PhotoFilter().six(context, bitmap)
                }
                7 -> {
                    filImage = PhotoFilter().seven(context, bitmap)
                }
                8 -> {
                    filImage = PhotoFilter().eight(context, bitmap)
                }
                9 -> {
                    filImage = PhotoFilter().nine(context, bitmap)
                }
                10 -> {
                    filImage = PhotoFilter().ten(context, bitmap)
                }
                11 -> {
                    filImage = PhotoFilter().eleven(context, bitmap)
                }
                12 -> {
                    filImage = PhotoFilter().twelve(context, bitmap)
                }
                13 -> {
                    filImage = PhotoFilter().thirteen(context, bitmap)
                }
                14 -> {
                    filImage = PhotoFilter().fourteen(context, bitmap)
                }
                15 -> {
                    filImage = PhotoFilter().fifteen(context, bitmap)
                }
                16 -> {
                    filImage = PhotoFilter().sixteen(context, bitmap)
                }
            }

            withContext(Dispatchers.Main) {
                // getOrNull drops the result when the page that asked for it is no longer an index
                // of the list.
                if (pos == currentPos) setImage(filImage,imageList) else imageList.getOrNull(pos)?.editedBitmap = filImage
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Shows the bitmap through Glide, then records it as the current page's edited result. Both
     * listener methods return false, which lets Glide go on with its default handling of the
     * result or the failure.
     */
    fun setImage(bitmap: Bitmap, imageList: List<CameraScanActivity.ScanResult?>) {
        Glide.with(this).asBitmap().load(bitmap).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // The button is turned on here and again below, so it is on whether or not the
                // load has finished.
                binding.ivNextActivity.isEnabled = true
                return false
            }
        }).into(binding.ivPreview)

        // Only the upper bound is checked, and a null entry is skipped by ?.
        if (imageList.size > currentPos) {
            imageList[currentPos]?.editedBitmap = bitmap
        }
        binding.ivNextActivity.isEnabled = true
    }

    private fun initWork() {
        // A missing extra becomes the string "null", which falls to the empty else branch. docType
        // is still set, but no flow, page button or next-screen button is wired.
        when (intent.getStringExtra("FROM_SCAN").toString().also { docType = it }) {
            "SINGLE_ID_CARD" -> {
                singleIDCard()
            }

            "DOUBLE_ID_CARD" -> {
               doubleIdCard()
            }

            "DOCS" -> {
              docs()
            }
            else -> {}
        }
    }

    /**
     * Single-card flow: only entry 0 is shown and used as the base image. Its cropped bitmap wins
     * over the raw bitmap, and the chosen one also becomes its editedBitmap.
     */
    private fun singleIDCard(){

        // An empty list leaves the whole screen unwired, including the next-screen button.
        if (mViewModel.idCardMultipleBmp.size > 0) {
            if (mViewModel.idCardMultipleBmp[0]?.croppedBitmap == null) {
                mViewModel.idCardMultipleBmp[0]?.bitmap?.setToPreview()
                mViewModel.idCardMultipleBmp[0]?.editedBitmap = mViewModel.idCardMultipleBmp[0]?.bitmap
                currentBitmap = mViewModel.idCardMultipleBmp[0]?.bitmap
            } else {
                mViewModel.idCardMultipleBmp[0]?.croppedBitmap?.setToPreview()
                mViewModel.idCardMultipleBmp[0]?.editedBitmap = mViewModel.idCardMultipleBmp[0]?.croppedBitmap
                currentBitmap = mViewModel.idCardMultipleBmp[0]?.croppedBitmap
            }

            // Pinch-to-zoom and pan on the preview, through an image matrix handler.
            val matrixTouchHandler = ImageMatrixTouchHandler(this)
            binding.ivPreview.setOnTouchListener(matrixTouchHandler)

            updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)
            // filteredBitmapList must already hold an entry for the first page, because it is read
            // here without a size check.
            filteradapter = FiltersAdapter(currentPicPosition, mViewModel.filteredBitmapList[currentPicPosition])
            binding.filtersRV.layoutManager = horizontalRV(this)
            binding.filtersRV.hasFixedSize()
            binding.filtersRV.adapter = filteradapter

            // First pass with filter 0 and the page's stored brightness, or step 5 when there is
            // none.
            currentBitmap?.let { applyFiltersRV(it, 0, contrast, brightnessHashmap[currentPos] ?: 5, mViewModel.idCardMultipleBmp) }

            // Both indexes step forward and are put back when they leave the list. For example,
            // with one entry, 0 becomes 1, fails the size check and returns to 0.
            binding.ivNext.setOnClickListener {
                filterPos = filterPos ?: 0
                currentPos++
                currentPicPosition++
                if (mViewModel.idCardMultipleBmp.size > currentPicPosition && currentPicPosition >= 0) {
                    currentBitmap = mViewModel.idCardMultipleBmp[0]?.editedBitmap
                    updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)
                } else {
                    currentPos--
                    currentPicPosition--
                }
            }
            binding.ivPrev.setOnClickListener {
                filterPos = filterPos ?: 0
                currentPos--
                currentPicPosition--
                if (mViewModel.idCardMultipleBmp.size > currentPicPosition && currentPicPosition >= 0) {
                    currentBitmap = mViewModel.idCardMultipleBmp[0]?.editedBitmap
                    updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)
                } else {
                    currentPos++
                    currentPicPosition++
                }
            }

            // Applies the starting state a second time and wires both sliders.
            setBrightnessContrast(mViewModel.idCardMultipleBmp)

            binding.ivNextActivity.safeClickListener {
                moveToNext()
            }
        }
    }

    /**
     * Double ID card flow: seeds editedBitmap for every entry from its cropped bitmap, or from the
     * raw bitmap when there is none, then previews the seed of the entry at currentPicPosition.
     */
    private fun doubleIdCard(){

        // Skips all wiring when there are no cards.
        if (mViewModel.idCardMultipleBmp.size > 0) {

            for (i in 0 until mViewModel.idCardMultipleBmp.size) {
                if (mViewModel.idCardMultipleBmp[i]?.croppedBitmap == null) {
                    if (mViewModel.idCardMultipleBmp.size > i) {
                        mViewModel.idCardMultipleBmp[i]?.editedBitmap = mViewModel.idCardMultipleBmp[i]?.bitmap
                        mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap?.setToPreview()
                        currentBitmap = mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap
                    }
                }else{
                    if (mViewModel.idCardMultipleBmp.size > i) {
                        mViewModel.idCardMultipleBmp[i]?.editedBitmap = mViewModel.idCardMultipleBmp[i]?.croppedBitmap
                        currentBitmap = mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap
                        mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap?.setToPreview()
                    }
                }
            }
            // The counter is 1-based, so the first card reads "1/2" when there are two.
            updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)

            val matrixTouchHandler = ImageMatrixTouchHandler(this)
            binding.ivPreview.setOnTouchListener(matrixTouchHandler)

            // Same precondition as the single-card flow: a filter list must exist for the first
            // page.
            filteradapter = FiltersAdapter(currentPicPosition, mViewModel.filteredBitmapList[currentPicPosition])
            binding.filtersRV.layoutManager = horizontalRV(this)
            binding.filtersRV.hasFixedSize()
            binding.filtersRV.adapter = filteradapter
            currentBitmap?.let { applyFiltersRV(it, 0, contrast, brightnessHashmap[currentPos] ?: 5, mViewModel.idCardMultipleBmp) }

            // Moving to another card shows that card's stored editedBitmap directly, without
            // running the filters again, and makes it the new base image. The move is undone at
            // either end of the list.
            binding.ivNext.setOnClickListener {
                filterPos = filterPos ?: 0
                currentPos++
                currentPicPosition++
                if (mViewModel.idCardMultipleBmp.size > currentPicPosition && currentPicPosition >= 0) {
                    currentBitmap = mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap
                    updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)
                    mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap?.setToPreview()
                } else {
                    currentPos--
                    currentPicPosition--
                }
            }
            binding.ivPrev.setOnClickListener {
                filterPos = filterPos ?: 0
                currentPos--
                currentPicPosition--
                if (mViewModel.idCardMultipleBmp.size > currentPicPosition && currentPicPosition >= 0) {
                    currentBitmap = mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap
                    updateCount(currentPicPosition, mViewModel.idCardMultipleBmp.size)
                    mViewModel.idCardMultipleBmp[currentPicPosition]?.editedBitmap?.setToPreview()
                } else {
                    currentPos++
                    currentPicPosition++
                }
            }
            // Wires the sliders against the ID card list.
            setBrightnessContrast(mViewModel.idCardMultipleBmp)

            binding.ivNextActivity.safeClickListener {
                moveToNext()
            }
        }
    }

    /**
     * Document flow: like the two-card flow, but it reads docMultipleImage. Only the bitmap
     * seeding is guarded by the empty check. The counter, zoom, strip and buttons are set up
     * either way.
     */
    private fun docs(){
        if (mViewModel.docMultipleImage.isNotEmpty()) {
            for (i in 0 until mViewModel.docMultipleImage.size) {
                if (mViewModel.docMultipleImage[i]?.croppedBitmap != null) {
                    mViewModel.docMultipleImage[i]?.editedBitmap = mViewModel.docMultipleImage[i]?.croppedBitmap
                    mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap?.setToPreview()
                    currentBitmap = mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap
                } else {
                    if (mViewModel.docMultipleImage.size > i) {
                        mViewModel.docMultipleImage[i]?.editedBitmap = mViewModel.docMultipleImage[i]?.bitmap
                        mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap?.setToPreview()
                        currentBitmap = mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap
                    }
                }
            }
        }

        updateCount(currentPicPosition, mViewModel.docMultipleImage.size)

        val matrixTouchHandler = ImageMatrixTouchHandler(this)
        binding.ivPreview.setOnTouchListener(matrixTouchHandler)

        // The adapter is built only when a filter list exists for the first page. Otherwise the
        // strip is given a null adapter.
        if (mViewModel.filteredBitmapList.size > currentPicPosition) {
            filteradapter = FiltersAdapter(currentPicPosition, mViewModel.filteredBitmapList[currentPicPosition])
        }
        binding.filtersRV.layoutManager = horizontalRV(this)
        binding.filtersRV.hasFixedSize()
        binding.filtersRV.adapter = filteradapter

        currentBitmap?.let { applyFiltersRV(it, 0, contrast, brightnessHashmap[currentPos] ?: 5, mViewModel.docMultipleImage) }

        // Besides changing the preview and the base image, it loads the new page's filter list
        // into the strip, keeping the current filter index highlighted.
        binding.ivNext.setOnClickListener {
            filterPos = filterPos ?: 0
            currentPicPosition++
            currentPos++
            if (mViewModel.docMultipleImage.size > currentPicPosition && currentPicPosition >= 0) {
                currentBitmap = mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap
                updateCount(currentPicPosition, mViewModel.docMultipleImage.size)
                filteradapter?.updateList(mViewModel.filteredBitmapList[currentPos], filterPos ?: 0)
                mViewModel.docMultipleImage[currentPos]?.editedBitmap?.setToPreview()
            } else {
                currentPos--
                currentPicPosition--
            }
        }
        // Mirror of the next button. Stepping below 0 is undone by the else branch.
        binding.ivPrev.setOnClickListener {
            filterPos = filterPos ?: 0
            currentPicPosition--
            currentPos--
            if (mViewModel.docMultipleImage.size > currentPicPosition && currentPicPosition >= 0) {
                currentBitmap = mViewModel.docMultipleImage[currentPicPosition]?.editedBitmap
                updateCount(currentPicPosition, mViewModel.docMultipleImage.size)
                filteradapter?.updateList(mViewModel.filteredBitmapList[currentPos], filterPos ?: 0)
                mViewModel.docMultipleImage[currentPos]?.editedBitmap?.setToPreview()
            } else {
                currentPos++
                currentPicPosition++
            }
        }


        // Wires the sliders against the document list.
        setBrightnessContrast(mViewModel.docMultipleImage)

        binding.ivNextActivity.safeClickListener {
            moveToNext()
        }
    }

    /**
     * Shows a bitmap without Glide and without touching any editedBitmap, so only setImage records
     * results.
     */
    fun Bitmap.setToPreview(){
        binding.ivPreview.setImageBitmap(this)
    }

    /**
     * Opens the scanned preview screen with the flow name read at start-up, which may be "null".
     */
    private fun moveToNext(){
        openScannedPreviewActivity(docType)
    }

    /**
     * Turns a 0-based index into 1-based text. For example, current 2 with total 5 shows "3/5".
     */
    fun updateCount(current: Int, total: Int) {
        val count = current + 1
        binding.tvCount.text = "$count/${total}"
    }

    /**
     * Calls BrightnessUtil with a first argument of 1f and the given brightness, and returns its
     * result, which may be null.
     */
    fun Bitmap.changeBrightness(brightness: Float): Bitmap? {
        return BrightnessUtil.changeBitmapContrastBrightness(this, 1f, brightness)
    }

    /** The contrast filter of the preview, drawn into a new bitmap. */
    fun Bitmap.changeContrast(contrast: Float): Bitmap =
        BrightnessUtil.applyColorFilter(this, ColorFilterGenerator.adjustContrast(contrast))

    /**
     * Built again from whatever drawable the preview holds each time it is read, so it reflects
     * Glide loads and direct sets alike.
     */
    val previewBmp: Bitmap?
        get() {
            return (binding.ivPreview.drawable).toBitmap()
        }

    /**
     * Runs the current page through applyFiltersRV once more, then starts the sliders at the
     * shared contrast and the page's brightness.
     */
    private fun setBrightnessContrast(imageList: List<CameraScanActivity.ScanResult?>) {

        currentBitmap?.let { applyFiltersRV(it, 0, contrast, brightnessHashmap[currentPos] ?: 5, imageList) }
        binding.contrastBar.progress = contrast
        binding.brightnessBar.progress = brightnessHashmap[currentPos] ?: 5
        // Step 5 gives 0.5. Step 4 would give 0, which is replaced by 0.1 at start-up only.
        contrastF = ((contrast.toFloat() - 4) / 2)
        if (contrastF == 0f) {
            contrastF = 0.1f
        }
        // Dragging only changes the preview's colour filter. Pixels are rewritten on release. Step
        // 6 gives 1, and step 2 gives -1, which is replaced by -1.1.
        binding.contrastBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                contrastF = ((progress.toFloat() - 4) / 2)
                if (contrastF == -1f) {
                    contrastF = -1.1f
                }
                contrast = progress
                // Keeps brightnessOffsetHashmap filled for this position with the pixel offset of
                // the stored brightness step before the slider edits it.
                brightnessOffsetHashmap[currentPos] = (10 * ((brightnessHashmap[currentPos] ?: 5) - 3)).toFloat()
                binding.ivPreview.setColorFilter(ColorFilterGenerator.adjustContrast(contrastF))
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            // The short delay lets the last progress callback land before the bitmap is rewritten.
            // The contrast that the preview shows is applied to the pixels, and the result replaces
            // currentBitmap, so repeated drags compound.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                // The coroutine runs on the main thread, so the contrast and brightness passes
                // happen there. Only the filter step moves to IO through filteredPhoto.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    currentBitmap = currentBitmap?.changeContrast(contrastF)
                    // The page's brightness and selected filter are applied on top again.
                    currentBitmap?.let { changeBitmapContrastBrightness(it, brightnessOffsetHashmap[currentPos] ?: 0F) }
                        ?.let { filteredPhoto(it, filterPos ?: 0 ,imageList) }
                }
            }
        })

        // Dragging only records the step and its pixel offset for the current page. Nothing is
        // redrawn until the thumb is released.
        binding.brightnessBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // The float map gets the offset used for pixels (10 per step around 3), while the
                // int map gets the raw step. At step 5 that is 20 and 5.
                brightnessOffsetHashmap[currentPos] = ((10 * (progress - 3))).toFloat()
                brightnessHashmap[currentPos] = progress
                val cm = ColorMatrix()
                cm.setSaturation(0F)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {}
            // The stored offset is applied to currentBitmap without replacing it, so each release
            // starts from the image before any brightness change, and the selected filter is kept.
            // A missing entry means an offset of 0.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                val image = currentBitmap?.let { bitmap ->
                    changeBitmapContrastBrightness(bitmap, brightnessOffsetHashmap[currentPos] ?: 0F)
                }
                image?.let { filteredPhoto(it, filterPos ?: 0 ,imageList) }
            }
        })

    }
}
