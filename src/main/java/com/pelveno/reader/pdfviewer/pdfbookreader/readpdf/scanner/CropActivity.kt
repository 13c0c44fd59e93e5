/*
 * Lets the user adjust the crop of scanned pages held in the injected MainViewModel before moving
 * on to filtering. onCreate shows or hides the native ad slot, then picks one of three modes from
 * the FROM_SCAN intent extra. Each mode wires the rotate, flip, fit and navigation buttons to the
 * page list it uses. currentPos indexes that list, and the buttons write the crop view's points
 * and cropped bitmap back into the ScanResult at that index, so the edits stay in the view model.
 * On leaving, the current page is saved; the double ID card and document modes also build filter
 * previews on an IO coroutine before the filter screen opens.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityCropBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.FilterModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity.ScanResult
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CropActivity : AppCompatActivity() {
    /**
     * Resolved lazily through Koin on first access; it holds the page lists idCardMultipleBmp and
     * docMultipleImage, which this screen edits in place.
     */
    val mViewModel by inject<MainViewModel>()
    /**
     * Zero-based index of the page in the crop view. The page buttons keep it between 0 and the
     * list size minus one by undoing any step that goes out of range.
     */
    var currentPos = 0
    var docType: String? = null
    lateinit var binding: ActivityCropBinding
    /**
     * Written from the IO coroutine in setFilterBitMaps as each page is processed, so afterwards
     * it holds the last page's image.
     */
    var currentBitmap: Bitmap? = null
    /**
     * Scratch list cleared on every applyFiltersRV call, so it carries at most one page's filter
     * results at a time.
     */
    private var filteredBitmaps = ArrayList<ArrayList<FilterModel>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The ad loads only when the remote flag is exactly true. A missing settings object or
        // flag does not compare as true, so the ad views are hidden.
        if (RemoteClient.remoteAdSettings?.ScannerNativeId?.value==true)
        {
            this.refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting,
                R.layout.native_ad_layout_for_index_list,
                binding.adFrameLayoutLoadIndex.adFrameLayout,
                resources.getString(R.string.admob_native_ad_for_scanner))
        }else{
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        }
        // Runs after setContentView because every mode reads and wires views through binding.
        initWork()
    }

    private fun initWork() {
        // toString turns a missing extra into the text "null". That matches no branch below, so in
        // that case no buttons get listeners.
        docType = intent.getStringExtra("FROM_SCAN").toString()
        when (docType) {
            "SINGLE_ID_CARD" -> singleIDCard()
            "DOUBLE_ID_CARD" -> doubleIdCard()
            "DOCS" -> docs()
        }

    }


    /**
     * Single ID card mode always works on index 0 of idCardMultipleBmp and never moves currentPos,
     * so it wires no previous or next handlers and the counter reads "1/n".
     */
    private fun singleIDCard() {
        with(binding) {
            if (mViewModel.idCardMultipleBmp.size > 0) {
                mViewModel.idCardMultipleBmp[0]?.bitmap?.let {
                    setToView(it)
                }
                updateCount(0, mViewModel.idCardMultipleBmp.size)
                rotatepic.setOnClickListener {
                    mViewModel.idCardMultipleBmp[0]?.let {
                        if (it.bitmap != null) {
                            // Rotation replaces the stored source bitmap, so the turn survives
                            // later redisplays. The crop is then read from the view after the
                            // rotated image is set.
                            it.bitmap = it.bitmap?.let { rotateBitmap(it) }
                            it.bitmap?.let { it1 ->
                                setToView(it1)
                            }
                        }
                        // These two writes sit outside the null check, so the view's crop is
                        // stored even when the page has no bitmap.
                        it.cropPoints = binding.cropview.cropPoints
                        it.croppedBitmap = binding.cropview.crop()
                    }
                }
                flippic.setOnClickListener {
                    mViewModel.idCardMultipleBmp[0]?.let {
                        it.cropPoints = binding.cropview.cropPoints
                        // Flipping mirrors the image now in the crop view and stores it only as
                        // the cropped result. The page's source bitmap stays as it was.
                        it.croppedBitmap = flipHorizontally(binding.cropview.bitmap)

                        it.croppedBitmap?.let { it1 ->
                            setToView(it1)
                        }
                    }
                }
                ivFit.setOnClickListener {
                    // Resets the crop to the whole image, then stores those points and the
                    // matching crop.
                    binding.cropview.setFullImgCrop()

                    mViewModel.idCardMultipleBmp[0]?.let {
                        it.cropPoints = binding.cropview.cropPoints
                        it.croppedBitmap = binding.cropview.crop()

                    }
                }
                ivNextActivity.setOnClickListener {
                    // Saves the crop for index 0. Unlike the other modes, it shows no loading
                    // overlay and starts no filter previews before opening the filter screen.
                    setImages(mViewModel.idCardMultipleBmp)
                    this@CropActivity.openFilterActivity("SINGLE_ID_CARD")
                    this@CropActivity.disableMultiClick(it)
                }
            }
        }

    }

    private fun setFilterBitMaps(mutableList: MutableList<ScanResult>) {
        // Runs off the main thread after a 200 ms wait. Pages are handled in list order, so
        // filteredBitmapList gets one entry per page in that order.
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            for (i in mutableList.indices) {
                // A page's cropped bitmap is used over its source; a page never cropped falls back
                // to its full bitmap.
                currentBitmap = if (mutableList[i]?.croppedBitmap != null){
                    mutableList[i]?.croppedBitmap
                }else{
                    mutableList[i]?.bitmap

                }
                currentBitmap?.let { applyFiltersRV(it, 0,  10, 10) }
            }
        }.invokeOnCompletion {
            // The completion handler runs whether the job finished or failed, and can run on the
            // IO thread, so hiding the overlay is posted to the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                binding.loading.root.visibility = View.GONE
            }
        }
    }

    /**
     * Double ID card mode pages through idCardMultipleBmp using currentPos. On entry it shows the
     * current page and records the view's crop points for it.
     */
    private fun doubleIdCard() {
        with(binding) {
            if (mViewModel.idCardMultipleBmp.size > 0) {
                mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let {
                    setToView(it)
                }
                mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = binding.cropview.cropPoints

                updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                rotatepic.setOnClickListener {
                    mViewModel.idCardMultipleBmp[currentPos]?.let {
                        if (it.bitmap != null) {
                            it.bitmap = it.bitmap?.let { rotateBitmap(it) }
                            it.bitmap?.let { it1 ->
                                setToView(it1)
                            }
                            it.cropPoints = binding.cropview.cropPoints
                            it.croppedBitmap = binding.cropview.crop()
                        }
                    }
                }
                ivFit.setOnClickListener {
                    binding.cropview.setFullImgCrop()
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = binding.cropview.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = binding.cropview.crop()
                }
                flippic.setOnClickListener {
                    mViewModel.idCardMultipleBmp[currentPos]?.let {
                        it.cropPoints = binding.cropview.cropPoints
                        it.croppedBitmap = flipHorizontally(binding.cropview.bitmap)

                        it.croppedBitmap?.let { it1 ->
                            setToView(it1)
                        }
                    }
                }
                // Saves the current page's crop before moving, then tries the step and undoes it
                // if out of range. With two pages at currentPos 1, the index becomes 2, fails 2 <
                // 2 and returns to 1, so the view is unchanged.
                ivNext.setOnClickListener {
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = binding.cropview.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = binding.cropview.crop()
                    currentPos += 1
                    if (mViewModel.idCardMultipleBmp.size > currentPos && currentPos >= 0) {
                        updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let {
                            setToView(it)
                        }
                        // Stored points are restored only when present; otherwise the view keeps
                        // the points it had after the image was set.
                        mViewModel.idCardMultipleBmp[currentPos]?.cropPoints?.let {
                            binding.cropview.cropPoints = it
                        }
                    } else {
                        currentPos -= 1
                    }


                }
                // At index 0 the step goes to -1, fails the >= 0 check and is undone, after the
                // crop of page 0 has still been saved.
                ivPrev.setOnClickListener {
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = binding.cropview.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = binding.cropview.crop()
                    currentPos -= 1
                    if (mViewModel.idCardMultipleBmp.size > currentPos && currentPos >= 0) {
                        updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let {
                            setToView(it)
                        }
                        mViewModel.idCardMultipleBmp[currentPos]?.cropPoints?.let {
                            binding.cropview.cropPoints  = it
                        }
                    } else {
                        currentPos += 1
                    }

                }
                // The overlay is shown before the background work starts and is hidden by
                // setFilterBitMaps' completion handler. setImages runs first so the page on screen
                // has its latest crop before the filters read it.
                ivNextActivity.setOnClickListener {
                    binding.loading.root.visibility = View.VISIBLE
                    setImages(mViewModel.idCardMultipleBmp)
                    setFilterBitMaps(mViewModel.idCardMultipleBmp)
                    this@CropActivity.openFilterActivity("DOUBLE_ID_CARD")
                    this@CropActivity.disableMultiClick(it)


                }
            }
        }

    }

    /** Stores the crop shown in the crop view on the current page, as the page buttons do. */
    private fun setImages(data: MutableList<ScanResult>) {
        data.getOrNull(currentPos)?.apply {
            cropPoints = binding.cropview.cropPoints
            croppedBitmap = binding.cropview.crop()
        }
    }

    /**
     * Document mode follows the same page-by-page flow over docMultipleImage. The difference is
     * that on entry it stores both the crop points and the cropped bitmap of the page shown.
     */
    private fun docs() {
        with(binding) {
            if (mViewModel.docMultipleImage.isNotEmpty()) {
                mViewModel.docMultipleImage[currentPos]?.bitmap?.let {
                    setToView(it)
                }
                mViewModel.docMultipleImage[currentPos]?.cropPoints = binding.cropview.cropPoints
                mViewModel.docMultipleImage[currentPos]?.croppedBitmap = binding.cropview.crop()
            }
            updateCount(currentPos, mViewModel.docMultipleImage.size)
            rotatepic.setOnClickListener {
                mViewModel.docMultipleImage[currentPos]?.let {
                    if (it.bitmap != null) {
                        it.bitmap = it.bitmap?.let { rotateBitmap(it) }
                        it.bitmap?.let { it1 ->
                            setToView(it1)
                        }
                        it.cropPoints = binding.cropview.cropPoints
                        it.croppedBitmap = binding.cropview.crop()
                    }
                }
            }
            flippic.setOnClickListener {
                mViewModel.docMultipleImage[currentPos]?.let {
                    it.cropPoints = binding.cropview.cropPoints
                    it.croppedBitmap = flipHorizontally(binding.cropview.bitmap)

                    it.croppedBitmap?.let { it1 ->
                        setToView(it1)
                    }
                }
            }
            ivFit.setOnClickListener {
                binding.cropview.setFullImgCrop()

                mViewModel.docMultipleImage[currentPos]?.cropPoints = binding.cropview.cropPoints
                mViewModel.docMultipleImage[currentPos]?.croppedBitmap = binding.cropview.crop()
            }
            // Same save, step and undo sequence as the ID card pages, applied to docMultipleImage.
            ivNext.setOnClickListener {
                mViewModel.docMultipleImage[currentPos]?.cropPoints = binding.cropview.cropPoints
                mViewModel.docMultipleImage[currentPos]?.croppedBitmap = binding.cropview.crop()
                currentPos += 1
                if (mViewModel.docMultipleImage.size > currentPos && currentPos >= 0) {
                    updateCount(currentPos, mViewModel.docMultipleImage.size)
                    mViewModel.docMultipleImage[currentPos]?.bitmap?.let {
                        setToView(it)
                    }
                    mViewModel.docMultipleImage[currentPos]?.cropPoints?.let {
                        binding.cropview.cropPoints = it
                    }
                } else {
                    currentPos -= 1
                }


            }
            // A step below index 0 is undone, but the crop on screen has already been saved to the
            // current page.
            ivPrev.setOnClickListener {
                mViewModel.docMultipleImage[currentPos]?.cropPoints = binding.cropview.cropPoints
                mViewModel.docMultipleImage[currentPos]?.croppedBitmap = binding.cropview.crop()
                currentPos -= 1
                if (mViewModel.docMultipleImage.size > currentPos && currentPos >= 0) {
                    updateCount(currentPos, mViewModel.docMultipleImage.size)
                    mViewModel.docMultipleImage[currentPos]?.bitmap?.let {
                        setToView(it)
                    }
                    mViewModel.docMultipleImage[currentPos]?.cropPoints?.let {
                        binding.cropview.cropPoints  = it
                    }
                } else {
                    currentPos += 1
                }

            }
            // Same order as double ID card mode: overlay, save the current crop, start filter
            // previews, then open the filter screen in "DOCS" mode.
            ivNextActivity.setOnClickListener {
                binding.loading.root.visibility = View.VISIBLE
                setImages(mViewModel.docMultipleImage)
                setFilterBitMaps(mViewModel.docMultipleImage)
                this@CropActivity.openFilterActivity("DOCS")
                this@CropActivity.disableMultiClick(it)

            }


        }
    }

    /**
     * Every page change and button that redraws goes through here, so the crop view shows the last
     * image passed in.
     */
    fun setToView(bitmap: Bitmap) {
        binding.cropview.setImageToCrop(bitmap)
    }

    /**
     * current is a zero-based index and total the count, so (2, 5) shows "3/5".
     */
    fun updateCount(current: Int, total: Int) {
        val string = "${current + 1}/$total"
        binding.tvCount.text = string

    }

    /**
     * Called once per page from setFilterBitMaps on the IO dispatcher. The threshold compares the
     * bitmap's byte size: a 500 x 400 ARGB_8888 page uses 800,000 bytes and takes the first
     * branch, while 600 x 400 uses 960,000 and takes the second. getFilters receives the
     * compressed copy, not the original.
     */
    suspend fun applyFiltersRV(currentBitmap: Bitmap, filterPosition: Int,nowContrast:Int,nowBrightness:Int) {
        filteredBitmaps.clear()
        if (currentBitmap.byteCount < 900000){
            filteredBitmaps.add(mViewModel.getFilters(this, compressBitmap(currentBitmap,5)))
        }else {
            filteredBitmaps.add(mViewModel.getFilters(this, compressBitmap(currentBitmap,10)))

        }
        // Appends this page's result list as one entry to the view model's list, which this method
        // never clears, so entries build up across calls.
        mViewModel.filteredBitmapList.addAll(filteredBitmaps)
    }




}
