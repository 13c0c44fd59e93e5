/*
 * Shows captured pages one at a time in a crop view so the user can rotate, reset or adjust each
 * crop before going on to filtering. The FROM_SCAN intent extra picks one of three setups. Each
 * setup wires the same rotate, fit, previous, next and done buttons to a page list held by the
 * injected view model. A button that changes or leaves a page writes the view's current crop
 * points and cropped bitmap back into that page's entry, so done hands the filter screen the
 * latest crop of the page on show. Going back clears the taken pictures for ID card scans.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.graphics.Bitmap
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivitySmartCropBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.Gone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.Visible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.inject

class SmartCropActivity : AppCompatActivity() {
    /**
     * Set in onCreate and never cleared; the binding getter throws if it is read before onCreate
     * has run.
     */
    private var _binding: ActivitySmartCropBinding? = null
    private val binding get() = _binding!!
    val mViewModel: MainViewModel by inject()
    /**
     * Holds the FROM_SCAN extra. It picks the setup in initWork, is the value moveToNext passes
     * on, and decides whether going back clears pictures.
     */
    var docType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySmartCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackStatusBar()
        initWork()
        // A null settings object or a flag that is not true both take the else branch, which hides
        // the shimmer and the ad frame.
        if (RemoteClient.remoteAdSettings?.ScannerNativeId?.value == true) {
            refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting,R.layout.native_ad_layout_for_index_list,binding.adFrameLayoutLoadIndex.adFrameLayout,getString(R.string.admob_native_ad_for_scanner))
        }
        else {
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        }
    }

    private fun initWork() {
        // toString on a missing extra gives the text "null", so docType is never null here; that
        // text matches no branch below, so no buttons get listeners.
        docType = intent.getStringExtra("FROM_SCAN").toString()
        with(binding){
            when (docType) {
                "DOCS" -> {
                    docs()
                }
                "SINGLE_ID_CARD"-> {
                    singleIDCard()
                }
                "DOUBLE_ID_CARD" -> {
                    doubleIdCard()
                }
            }
        }

    }

    /**
     * Works only on the first entry of idCardMultipleBmp, even if the list holds more, and hides
     * the previous/next controls; with an empty list no listeners are set at all.
     */
    private fun singleIDCard() {
        with(binding){
            if (mViewModel.idCardMultipleBmp.size > 0) {
                mViewModel.idCardMultipleBmp[0]?.bitmap?.let { setToView(it) }
                leftRightControls.Gone()
                ivRotate.setOnClickListener {
                    mViewModel.idCardMultipleBmp[0]?.let { result ->
                        result.bitmap?.let { bitmap ->
                            result.bitmap = rotateBitmap(bitmap)
                            result.bitmap?.let { setToView(it) }
                        }
                        // Crop points and cropped bitmap are read from the view after the rotated
                        // image is shown, so what is stored belongs to the rotated image.
                        result.cropPoints = ivPreviewCrop.cropPoints
                        result.croppedBitmap = ivPreviewCrop.crop()
                    }
                }
                ivFit.setOnClickListener {
                    ivPreviewCrop.setFullImgCrop()
                    // Fit resets the view to the full image first, and only then saves that
                    // full-image crop into the entry.
                    mViewModel.idCardMultipleBmp[0]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[0]?.croppedBitmap = ivPreviewCrop.crop()
                }
                ivNextActivity.setOnClickListener {
                    // Saving right before moveToNext makes the entry hold the crop on screen now,
                    // not one left from an earlier rotate or fit.
                    mViewModel.idCardMultipleBmp[0]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[0]?.croppedBitmap = ivPreviewCrop.crop()
                    moveToNext()
                    disableMultiClick(it)
                }
            }
        }
    }
    private fun doubleIdCard() {
        // currentPos is a local captured by every listener below, so they all share one position;
        // it is not kept anywhere else.
        var currentPos = 0
        with(binding){
            if (mViewModel.idCardMultipleBmp.size > 0) {
                mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let { setToView(it) }
                // Only the crop points are stored for the first card up front; its cropped bitmap
                // is set later by rotate, fit, next, prev or done.
                mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                leftRightControls.Visible()
                ivRotate.setOnClickListener {
                    // A card with no bitmap is left as it is, so rotate does nothing for it.
                    if (mViewModel.idCardMultipleBmp[currentPos]?.bitmap != null) {
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap =
                            mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let { rotateBitmap(it) }
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let { setToView(it) }
                        mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                        mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
                    }
                }
                ivFit.setOnClickListener {
                    ivPreviewCrop.setFullImgCrop()
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
                }
                ivNext.setOnClickListener {
                    // save current crop points at current position first
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
                    // Example with two cards: at position 1, Next saves card 1, moves to 2, fails
                    // the bounds check and steps back to 1, so the view and counter stay as they
                    // were.
                    currentPos++
                    if (currentPos >= 0 && mViewModel.idCardMultipleBmp.size > currentPos) {
                        updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let { setToView(it) }
                        // Stored points are applied only when present and only after the new image
                        // is set; a card with no saved points keeps whatever points the view holds
                        // for the new image.
                        mViewModel.idCardMultipleBmp[currentPos]?.cropPoints?.let { crop ->
                            ivPreviewCrop.cropPoints = crop
                        }
                    } else {
                        currentPos--
                    }

                }
                ivPrev.setOnClickListener {
                    // save current crop points at current position first
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
                    // At position 0, Prev goes to -1, fails the check and returns to 0; the
                    // current card has still been saved.
                    currentPos--
                    if (currentPos >= 0 && mViewModel.idCardMultipleBmp.size > currentPos) {
                        updateCount(currentPos, mViewModel.idCardMultipleBmp.size)
                        mViewModel.idCardMultipleBmp[currentPos]?.bitmap?.let { setToView(it) }
                        mViewModel.idCardMultipleBmp[currentPos]?.cropPoints?.let { crop ->
                            ivPreviewCrop.cropPoints = crop
                        }
                    } else {
                        currentPos++
                    }
                }
                ivNextActivity.setOnClickListener {
                    mViewModel.idCardMultipleBmp[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.idCardMultipleBmp[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
                    moveToNext()
                    disableMultiClick(it)
                }
            }
        }

    }

    /**
     * initWork turns a missing extra into text, so after it runs this let only skips if docType
     * has since been set to null.
     */
    private fun moveToNext() {
        docType?.let {
            openFilterActivity(it)
        }
    }

    private fun docs() {
        var currentPos = 0
        with(binding){
            if (mViewModel.docMultipleImage.isNotEmpty()) {
                mViewModel.docMultipleImage[currentPos]?.bitmap?.let { setToView(it) }
                // The first page gets its points and cropped bitmap up front; later pages only get
                // them when the user leaves them with Next, Prev or done.
                mViewModel.docMultipleImage[currentPos]?.cropPoints = ivPreviewCrop.cropPoints
                mViewModel.docMultipleImage[currentPos]?.croppedBitmap = ivPreviewCrop.crop()
            }
            // This runs even when the list is empty, showing "1/0"; the listeners below then find
            // no page and change nothing.
            updateCount(currentPos, mViewModel.docMultipleImage.size)
            leftRightControls.Visible()
            ivRotate.setOnClickListener {
                // getOrNull keeps these listeners from throwing when the page list is empty.
                if (mViewModel.docMultipleImage.getOrNull(currentPos)?.bitmap != null) {
                    mViewModel.docMultipleImage.getOrNull(currentPos)?.bitmap =
                        mViewModel.docMultipleImage.getOrNull(currentPos)?.bitmap?.let { rotateBitmap(it) }
                    mViewModel.docMultipleImage.getOrNull(currentPos)?.bitmap?.let { setToView(it) }
                    mViewModel.docMultipleImage.getOrNull(currentPos)?.cropPoints = ivPreviewCrop.cropPoints
                    mViewModel.docMultipleImage.getOrNull(currentPos)?.croppedBitmap = ivPreviewCrop.crop()
                }
            }
            ivFit.setOnClickListener {
                ivPreviewCrop.setFullImgCrop()
                mViewModel.docMultipleImage.getOrNull(currentPos)?.cropPoints = ivPreviewCrop.cropPoints
                mViewModel.docMultipleImage.getOrNull(currentPos)?.croppedBitmap = ivPreviewCrop.crop()
            }
            ivNext.setOnClickListener {
                // save current crop points at current position first
                mViewModel.docMultipleImage.getOrNull(currentPos)?.cropPoints = ivPreviewCrop.cropPoints
                mViewModel.docMultipleImage.getOrNull(currentPos)?.croppedBitmap = ivPreviewCrop.crop()
                currentPos++
                if (currentPos >= 0 && mViewModel.docMultipleImage.size > currentPos) {
                    updateCount(currentPos, mViewModel.docMultipleImage.size)
                    // Direct indexing is reached only after the bounds check above, so the index
                    // is within the list.
                    mViewModel.docMultipleImage[currentPos]?.bitmap?.let { setToView(it) }
                    mViewModel.docMultipleImage[currentPos]?.cropPoints?.let { crop ->
                        ivPreviewCrop.cropPoints = crop
                    }
                } else {
                    currentPos--
                }
            }
            ivPrev.setOnClickListener{
                // save current crop points at current position first
                mViewModel.docMultipleImage.getOrNull(currentPos)?.cropPoints = ivPreviewCrop.cropPoints
                mViewModel.docMultipleImage.getOrNull(currentPos)?.croppedBitmap = ivPreviewCrop.crop()
                currentPos--
                if (currentPos >= 0 && mViewModel.docMultipleImage.size > currentPos) {
                    updateCount(currentPos, mViewModel.docMultipleImage.size)
                    mViewModel.docMultipleImage[currentPos]?.bitmap?.let { setToView(it) }
                    mViewModel.docMultipleImage[currentPos]?.cropPoints?.let { crop ->
                        ivPreviewCrop.cropPoints = crop
                    }
                }
                else {
                    currentPos++
                }
            }
            ivNextActivity.setOnClickListener {
                // Only the page on screen is saved here. Pages visited earlier were saved when the
                // user left them, while pages never opened get nothing written by this screen.
                mViewModel.docMultipleImage.getOrNull(currentPos)?.let { page ->
                    page.cropPoints = ivPreviewCrop.cropPoints
                    page.croppedBitmap = ivPreviewCrop.crop()
                }
                moveToNext()
                disableMultiClick(it)
            }
        }

    }


    fun setToView(bitmap: Bitmap) {
        // Callers read cropPoints and crop() from the view after this call, so those reads refer
        // to the image passed here.
        binding.ivPreviewCrop.setImageToCrop(bitmap)
    }

    fun updateCount(current: Int, total: Int) {
        // The position is zero-based but shown one-based: current 0 of total 3 shows "1/3".
        binding.tvCount.text = "${current + 1}/$total"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back action runs first and the cleanup below runs after it.
        setPreviousScreen()
    }

    fun setPreviousScreen(){
        // Only the two ID card types clear the taken pictures; DOCS and any other value leave the
        // view model's lists as they are.
        when (docType) {
            "SINGLE_ID_CARD"-> {
                mViewModel.clearTakenPics(this@SmartCropActivity)
            }
            "DOUBLE_ID_CARD"-> {
                mViewModel.clearTakenPics(this@SmartCropActivity)
            }

        }
    }

}
