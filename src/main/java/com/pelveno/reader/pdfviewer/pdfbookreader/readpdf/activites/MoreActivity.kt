/*
 * Hub screen that launches the app's PDF and office-file tools. Most buttons start SelectPdfFiles
 * or WordFilesList with a string tag in the "pdfObj" extra naming the tool to run. Most taps also
 * pass through showInterstitialAds, whose counter sits in the companion object and is shared by
 * every instance of this screen. A native ad loads only when remote config enables it. An intro
 * highlight points at the magnifying tool. Back navigation returns to IndexActivity.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.os.Build
import android.os.Bundle
import co.mobiwise.materialintro.animation.MaterialIntroListener
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.MoreActivityBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule.MergeActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.SharedPreferenceForTheme
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showIntro
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.remoteConfig.RemoteClient

class MoreActivity : BaseActivity(), MaterialIntroListener {

    private lateinit var binding: MoreActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferenceForTheme.showFirstTime(this, "showFirstTime", true)
        binding.includeToolbar.backBtn.setOnClickListener {
            onBackPressed()
            this.disableMultiClick(it)
        }
        // The ad loads only when the remote flag is exactly true; a null settings object or null
        // flag takes the else branch, hiding both the shimmer placeholder and the ad layout.
        if (RemoteClient.remoteAdSettings?.MoreNativeId?.value == true) this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_ad_new,
            binding.adFrameLayoutLoad.adFrame,
            getString(R.string.nativeAd_more)) else {
            binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoad.nativeAdLayout.beGone()
        }
        binding.pdflouder.setOnClickListener {
            // The tag is a plain string, so a misspelt value is not caught at compile time and the
            // target simply receives a different text.
            startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                putExtra("pdfObj", "PdfReader")
            })
            showInterstitialAds()
            this.disableMultiClick(it)
        }
        binding.mergeCard.setOnClickListener {
            startActivity(Intent(this, MergeActivity::class.java).apply {
                // The merge screen reads its mode from a "Type" extra rather than "pdfObj".
                putExtra("Type", "Simple")
            })
            showInterstitialAds()
            this.disableMultiClick(it)
        }
        binding.rotateCard.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                putExtra("pdfObj", "RotateFiles")
            })
            showInterstitialAds()
            this.disableMultiClick(it)
        }
        binding.pdfViewFav.setOnClickListener {
            startActivity(Intent(this, FavouriteActivity::class.java))
            showInterstitialAds()
        }

        binding.converter.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                putExtra("pdfObj", "WordFiles")
            })
            showInterstitialAds()
            this.disableMultiClick(it)
        }
        // "magnifyingPDF" identifies this intro; this activity is passed as its
        // MaterialIntroListener, whose onUserClicked does nothing.
        showIntro(
            binding.magnifyingPDF,
            "magnifyingPDF",
            getString(R.string.magnifying_intro_text),
            false,
            this
        )

        binding.magnifyingPDF.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                putExtra("pdfObj", "MAGNIFYING_PDF")
            })
            showInterstitialAds()
            this.disableMultiClick(it)
        }
        // This tap never calls showInterstitialAds, so it neither shows an ad nor advances the
        // shared counter.
        binding.compressor.setOnClickListener {
            startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                putExtra("pdfObj", "CompressedFiles")
            })
            this.disableMultiClick(it)
        }
        binding.savedFiles.setOnClickListener {
            startActivity(Intent(this, SavedFilesTabsActivity::class.java))
            showInterstitialAds()
            this.disableMultiClick(it)
        }

        binding.wordFileViewer.setOnClickListener {
            // On Android 11 (API level R) and later the file is chosen through SelectPdfFiles; on
            // older versions WordFilesList is opened instead, with the same "WordReader" tag
            // either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                    putExtra("pdfObj", "WordReader")
                })
                showInterstitialAds()
            } else {
                startActivity(Intent(this, WordFilesList::class.java).apply {
                    putExtra("pdfObj", "WordReader")
                })
                showInterstitialAds()
            }
            this.disableMultiClick(it)
        }
        binding.excelFileViewer.setOnClickListener {
            // Same version split as the Word viewer, carrying the "ExcelReader" tag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                    putExtra("pdfObj", "ExcelReader")
                })
                showInterstitialAds()
            } else {
                startActivity(Intent(this, WordFilesList::class.java).apply {
                    putExtra("pdfObj", "ExcelReader")
                })
                showInterstitialAds()
            }
            this.disableMultiClick(it)
        }
        binding.pptFileViewer.setOnClickListener {
            // Same version split again, carrying the "PptReader" tag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startActivity(Intent(this, SelectPdfFiles::class.java).apply {
                    putExtra("pdfObj", "PptReader")
                })
                showInterstitialAds()
            } else {
                startActivity(Intent(this, WordFilesList::class.java).apply {
                    putExtra("pdfObj", "PptReader")
                })
                showInterstitialAds()
            }
            this.disableMultiClick(it)
        }
        binding.notification.setOnClickListener {
            startActivity(Intent(this, Notification::class.java))
            showInterstitialAds()
            this.disableMultiClick(it)
        }
    }

    // Shows an interstitial on every second call unless the user has purchased.
    private fun showInterstitialAds() {
        // Purchased users skip the block entirely, so their taps leave the counter unchanged.
        if (!isAlreadyPurchased(this)) {
            // Trace from adsCount 0: the first call raises it to 1, the second shows the ad and
            // resets it to 0, so ads appear on calls 2, 4, 6 and so on.
            if (adsCount == 1) {
                showInterstitial()
                adsCount = 0
            } else adsCount++
        }
    }

    /**
     * The counter is static, so the alternation carries over when this screen is closed and
     * reopened; it starts again at 0 only in a new process.
     */
    companion object {
        private var adsCount = 0
    }

    /**
     * Required by MaterialIntroListener; a click on the intro triggers no action here.
     */
    override fun onUserClicked(materialIntroViewId: String?) {
    }

    /**
     * Both the system back and the toolbar back button end here, so leaving this screen always
     * starts IndexActivity, and finish() keeps this screen out of the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, IndexActivity::class.java))
        finish()
    }

}
