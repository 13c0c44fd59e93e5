/*
 * Shows a two-column grid of rendered page images for the PDF whose path and name arrive as intent
 * extras. Pages are rendered into listOfPages on an IO coroutine, and the adapter is built only
 * after that job completes, so the list is never read while it is being filled. Tapping a page
 * puts its bitmap in the injected MainViewModel and opens MagnifyingActivity with that page's
 * number. A native ad is loaded or hidden depending on a remote setting.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfPagesAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPdfPagesBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PageModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getPdfBitmap
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException

class PdfPagesActivity : AppCompatActivity() {

    private var _binding: ActivityPdfPagesBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    var pdfPath:String? = null

    val mViewModel: MainViewModel by inject()

    /**
     * Holds only pages whose bitmap came back non-null, so a grid position matches its page index
     * only when no page was skipped.
     */
    var listOfPages: MutableList<PageModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPdfPagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pdfPath = intent.getStringExtra("pdfPath")
        val pdfName = intent.getStringExtra("pdfName")

         // Only a remote value of true loads the ad; null settings or a false value both hide the
         // ad containers.
         if (RemoteClient.remoteAdSettings?.PdfNativeId?.value==true) {
             this.refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting,
                 R.layout.native_ad_layout_for_index_list,
                 binding.adFrameLayoutLoadIndex.adFrameLayout,
                 getString(R.string.nativeAd_pdf_viewer))
         }else{
             binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
             binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
         }
        binding.includeToolbar.apply {
            headerText.text = pdfName
            backBtn.setOnClickListener {
                onBackPressed()
                this@PdfPagesActivity.disableMultiClick(it)
            }
        }

        binding.progressBar.visibility = View.VISIBLE
        binding.pdfImagesRev.layoutManager = GridLayoutManager(this, 2)
            // The completion handler runs whether the job finishes or fails, and it may run off
            // the main thread, so the view work is posted with runOnUiThread.
            CoroutineScope(Dispatchers.IO).launch {
                // Skips rendering when the list already holds pages.
                if (listOfPages.isEmpty()) generateData()
            }.invokeOnCompletion {
                runOnUiThread {
                    val adapter = PdfPagesAdapter(listOfPages)
                    binding.pdfImagesRev.adapter = adapter
                    binding.progressBar.visibility = View.GONE
                    adapter.setClickListener(object : PdfPagesAdapter.ItemClickListener{
                        override fun onItemClick(view: View?, position: Int) {
                            // The bitmap goes through the shared view model instead of the intent.
                            // The non-null assertion holds because generateData adds only non-null
                            // bitmaps.
                            mViewModel.magnifyingBmpImage = listOfPages[position].bitmap!!
                            startActivity(Intent(this@PdfPagesActivity, MagnifyingActivity::class.java)
                                .putExtra("PDF_PAGE_NO", listOfPages[position].number))
                        }
                    })
                }
            }
        }

    private fun generateData() {
        try {
            val reader: PdfReader
            // The reader is used only to count pages, while getPdfBitmap does the rendering.
            reader = PdfReader(pdfPath)
            val pages = reader.numberOfPages
            // Indices are zero-based, so a three-page file renders pages 0, 1 and 2.
            for (page in 0 until pages) {
                try {
                    val pdfBitmap = this.getPdfBitmap(pdfPath?.let { File(it) }, page)
                    if (pdfBitmap != null) {
                        val model =
                            PageModel(page.toString(), pdfBitmap)
                        listOfPages.add(model)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            "Problem with page format",
                            Toast.LENGTH_SHORT
                        ).show()
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        onBackPressed()
                    }
                }

            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Problem with page format",
                    Toast.LENGTH_SHORT
                ).show()
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                onBackPressed()
            }
        }
    }
}
