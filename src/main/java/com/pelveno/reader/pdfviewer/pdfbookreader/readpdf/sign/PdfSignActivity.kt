/*
 * Lets the user place signatures on a PDF and save a signed copy. onCreate opens the file from the
 * "pdfPath" extra in the PDSViewPager and keeps a "current / total" page counter in step with it.
 * The add button starts FreeHandActivity, and each OK result is handed to the pager as a new
 * signature. The save button snapshots the pager's signatures, stamps them into a new file with
 * iText on an IO coroutine, then returns to the main thread to open the saved files screen or show
 * an error.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.BaseActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPdfSignBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.Document.PDSViewPager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picked PDF page by page; signatures drawn in FreeHandActivity are placed on the page
 * shown and stamped into a copy saved in SignatureFiles.
 */
class PdfSignActivity : BaseActivity() {

    private lateinit var binding: ActivityPdfSignBinding
    /**
     * Both extras are read once in onCreate and are null when the starting intent lacks them.
     */
    private var pdfName: String? = null
    private var pdfPath: String? = null

    /**
     * Injected through Koin; in this class it is used only in onDestroy.
     */
    val mViewModel: MainViewModel by inject()

    /**
     * Registered as a property initialiser so that registration happens before the activity
     * starts, as the result API requires. A cancelled result, or one without a "FileName" extra,
     * adds nothing.
     */
    private val signatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The string is passed to addSignature unchanged; the pager decides where the new
                // signature goes.
                result.data?.getStringExtra("FileName")?.let { binding.viewpager.addSignature(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pdfName = intent.getStringExtra("pdfName")
        pdfPath = intent.getStringExtra("pdfPath")

        binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
        binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        binding.savingProgress.beGone()
        binding.headerText.text = pdfName
        binding.backBtn.setOnClickListener {
            onBackPressed()
            disableMultiClick(it)
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageNumber(position)
            }
        })
        // Any failure while opening shows a toast and finishes the screen. The early return skips
        // the counter and the button listeners, so nothing below runs for an unreadable file.
        try {
            binding.viewpager.openPdf(File(pdfPath.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Problem with page format")
            finish()
            return
        }
        // The page listener fires only when the page changes, so the first page's counter is set
        // here.
        showPageNumber(0)

        binding.ivAddSign.setOnClickListener {
            signatureLauncher.launch(Intent(this, FreeHandActivity::class.java))
            disableMultiClick(it)
        }
        binding.ivSave.setOnClickListener {
            // Saving needs at least one placed signature; with none, only the toast is shown.
            if (binding.viewpager.signatures.isEmpty()) {
                showToast("Add a signature first")
            } else {
                saveSignedPdf()
            }
            disableMultiClick(it)
        }
    }

    /**
     * The position is 0-based and the total is the pager's pageSizes count, so position 0 of a
     * 5-page file reads "1 / 5".
     */
    private fun showPageNumber(position: Int) {
        binding.pageNumberTxt.text = "${position + 1} / ${binding.viewpager.pageSizes.size}"
    }

    private fun saveSignedPdf() {
        // Without a source path nothing is saved and the progress bar is never shown.
        val source = pdfPath ?: return
        binding.savingProgress.beVisible()
        // For a source like /x/report.pdf the output is report_signed_<millis>.pdf in the
        // SignatureFiles storage folder. The timestamp keeps repeated saves from overwriting each
        // other.
        val outFile = File(
            getStorage("SignatureFiles"),
            "${File(source).nameWithoutExtension}_signed_${System.currentTimeMillis()}.pdf"
        )
        // A copy is taken so the background write works on a fixed list even if the pager's list
        // changes while it runs.
        val signatures = binding.viewpager.signatures.toList()
        var isSuccess = false
        // isSuccess is set on the IO thread and read only after the job completes. The completion
        // handler is not guaranteed to run on the main thread, so the UI work is posted with
        // runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {
            isSuccess = writeSignedPdf(source, outFile, signatures)
        }.invokeOnCompletion {
            runOnUiThread {
                binding.savingProgress.beGone()
                if (isSuccess) {
                    startActivity(
                        Intent(this, SavedFilesTabsActivity::class.java)
                            .putExtra("openFragment", "SignatureFiles")
                    )
                } else {
                    showToast("error")
                }
            }
        }
    }

    /**
     * Signature pages are 0-based and iText pages are 1-based, hence page + 1. Returns true only
     * after the stamper has closed, which writes the output file. Any exception deletes the partly
     * written file and returns false.
     */
    private fun writeSignedPdf(source: String, outFile: File, signatures: List<PDSViewPager.Signature>): Boolean {
        return try {
            val reader = PdfReader(source)
            val stamper = PdfStamper(reader, FileOutputStream(outFile))
            for (signature in signatures) {
                // Positions are from the page's top left; PDF space starts at the bottom left.
                val box = reader.getCropBox(signature.page + 1)
                val image = Image.getInstance(signature.imagePath)
                image.scaleAbsolute(signature.width, signature.height)
                // setAbsolutePosition takes the image's lower-left corner. Example: crop box left
                // 0 and top 842, signature x 100, y 50 and height 40 give (100, 752).
                image.setAbsolutePosition(box.left + signature.x, box.top - signature.y - signature.height)
                stamper.getOverContent(signature.page + 1).addImage(image)
            }
            // The stamper is closed before the reader because closing it writes the result and
            // still reads from the source document.
            stamper.close()
            reader.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            outFile.delete()
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after the early finish in onCreate.
        mViewModel.deleteSignTemp(this)
    }
}
