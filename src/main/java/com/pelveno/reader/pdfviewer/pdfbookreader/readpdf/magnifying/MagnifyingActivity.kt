/*
 * Shows one PDF page under an adjustable magnifier. onCreate binds the layout, then shows a native
 * ad or hides its views, depending on the remote ad setting. It titles the toolbar with the page
 * number, takes the page bitmap from the view model, and wires two sliders to the preview's
 * magnification factor and radius. Leaving the screen with back also shows an interstitial ad.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityMagnifyingBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.evtavo.office.ads.ObjectClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.getDefaultScope

class MagnifyingActivity : AppCompatActivity() {

    private var _binding: ActivityMagnifyingBinding? = null

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Resolved from the Koin default scope on first access; the synchronized lazy resolves it only
     * once even across threads.
     */
    val mViewModel: MainViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
        getDefaultScope().get<MainViewModel>(MainViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMagnifyingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val remoteAdSettings = RemoteClient.remoteAdSettings
        // Only an explicit true loads the ad; null settings or a null value fall through to hiding
        // both ad views.
        if (remoteAdSettings?.MagnifyNativeId?.value == true) {
            this.refreshAd(findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting),R.layout.native_ad_layout_for_index_list, findViewById<MaterialCardView>(R.id.ad_frame_layout),resources.getString(R.string.nativeAd_magnify))
        }else{
            findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting).beGone()
            findViewById<MaterialCardView>(R.id.ad_frame_layout).beGone()
        }



        // For example, an extra of "4" gives the title "Page No. 5"; a non-numeric extra makes
        // toInt throw.
        val stringExtra = intent.getStringExtra("PDF_PAGE_NO")
        binding.includeToolbar.backBtn.setOnClickListener {
            onBackPressed()
            disableMultiClick(it)
        }
        // The extra is the zero-based page index; a missing extra shows as "Page No. null".
        binding.includeToolbar.headerText.text = "Page No. " + stringExtra?.toInt()?.plus(1)

        // With no stored bitmap the preview keeps whatever its layout supplies.
        mViewModel.magnifyingBmpImage?.let {
            binding.ivPreview.setImageBitmap(it)
        }
        binding.ivPreview.mFactor = 4
        binding.ivPreview.radius = 100

        binding.factorSlider.value = 4f
        binding.radiusSlider.value = 85f

        // Slider floats are truncated, so 4.7 gives a factor of 4; invalidate forces a redraw with
        // the new value.
        binding.factorSlider.addOnChangeListener { slider, value, fromUser ->
            binding.ivPreview.mFactor = value.toInt()
            binding.ivPreview.invalidate()
        }

        binding.radiusSlider.addOnChangeListener { slider, value, fromUser ->
            binding.ivPreview.radius = value.toInt()
            binding.ivPreview.invalidate()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the normal back handling has started finishing this activity.
        ObjectClass.showInterstitial(this)
    }
}
