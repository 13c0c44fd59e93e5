/*
 * Screen for rotating one PDF. It reads the name and path from the pdfName and pdfPath intent
 * extras, shows the name, and passes the path to the rotatePages extension when the convert button
 * is tapped. A native ad is loaded into the bottom frame only when the remote RotateNativeId flag
 * is true. Otherwise the shimmer and the ad frame are both hidden.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.os.Bundle
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPdfRotateBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.rotatePages
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

class RotatePdfActivity : BaseActivity() {

    private lateinit var binding: ActivityPdfRotateBinding
    private var fileName: String? = null
    private var filePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfRotateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fileName = intent.getStringExtra("pdfName")
        filePath = intent.getStringExtra("pdfPath")

        // The flag is read through safe calls, so missing ad settings count as off.
        if (RemoteClient.remoteAdSettings?.RotateNativeId?.value == true) {
            this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                R.layout.native_ad_for_bottom_sheet,
                binding.adFrameLayoutLoad.adFrameLayout,
                resources.getString(R.string.nativeAd_rotate))
        } else {
            binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoad.adFrameLayout.beGone()
        }

        binding.include5.backBtn.setOnClickListener {
            onBackPressed()
            disableMultiClick(it)
        }
        binding.include5.headerText.text = getString(R.string.rotate)
        binding.textViewFileTitle.text = fileName
        // filePath is null if the extra was absent, and it is passed to rotatePages unchecked.
        binding.convertFileBtn.setOnClickListener {
            this.rotatePages(filePath)
            disableMultiClick(it)
        }
        // removeFile only closes this screen and leaves the file untouched.
        binding.removeFile.setOnClickListener {
            finish()
            disableMultiClick(it)
        }
    }
}
