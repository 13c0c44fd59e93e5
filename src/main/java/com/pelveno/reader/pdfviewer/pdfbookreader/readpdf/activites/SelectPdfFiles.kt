/*
 * Lets the user pick one document with the system picker and hands a local copy of it to a tool
 * screen chosen by the "pdfObj" extra. onCreate stores that extra in intentReciver, sets the
 * header and prompt text, and either requests a native ad or hides the ad views, depending on a
 * remote-config flag. Tapping the select button launches the picker with MIME types chosen from
 * the same key. The result callback copies the picked file under a trimmed name and starts the
 * matching activity with name and path extras. intentReciver is the state shared by all three
 * steps, and it must be set in onCreate before the button or the callback read it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityFilesForCompressBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.loudreader.PdfLoudReader
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.magnifying.PdfPagesActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.PdfSignActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.copyUriToExternalFilesDir
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getFileNameByUri
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.officereader.AppActivity
import com.evtavo.office.remoteConfig.RemoteClient
import java.io.File

/**
 * One screen serves several tools, and which tool it serves is decided once per launch by the
 * stored key; the picker filter, the labels and the activity started afterwards all branch on that
 * key.
 */
class SelectPdfFiles : BaseActivity() {
    private lateinit var binding: ActivityFilesForCompressBinding

    /**
     * This is a property initializer because AndroidX requires result launchers to be registered
     * before the activity is started; registering one later, for example inside the click
     * listener, throws. OpenDocument takes an array of MIME types and returns the chosen Uri, or
     * null when the user leaves the picker without choosing.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                // These are the same key strings used in onCreate. A key that matches no branch
                // here, including null, leaves the picked file unused: there is no copy, no toast
                // and no navigation.
                when (intentReciver) {
                    "PdfReader" -> {
                        // The name reported for the Uri is cut down to its last path segment, so
                        // the copy and the path built below use the same name. A null name turns
                        // into the literal "null".
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        // The copy runs inside the result callback on the main thread, so the next
                        // activity is started only after this call returns.
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val intent = Intent(this, PdfLoudReader::class.java)
                        // pdfName carries the name exactly as reported for the Uri, before
                        // localFileName trims it, while pdfPath uses the trimmed name. The two
                        // differ whenever the reported name contains a slash.
                        intent.putExtra("pdfName", this.getFileNameByUri(uri))
                        // The path is plain string concatenation: externalCacheDir joined with the
                        // trimmed name. For example, a reported name "a/b.pdf" gives the cache
                        // directory followed by "/b.pdf".
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "SignatureFiles" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val intent = Intent(this, PdfSignActivity::class.java)
                        // Unlike the other PDF tools, signing receives the trimmed name as
                        // pdfName, so pdfName always equals the last segment of pdfPath in this
                        // branch.
                        intent.putExtra("pdfName", fileNameByUri)
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "WordFiles" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        // The converter, rotate, compress and magnify branches repeat the
                        // PdfReader shape exactly; only the target activity differs.
                        val intent = Intent(this, PdfToWordConverterActivity::class.java)
                        intent.putExtra("pdfName", this.getFileNameByUri(uri))
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "WordReader" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        // AppActivity is given "filePath" and "FileName" extras instead of pdfName
                        // and pdfPath. The Word, Excel and PowerPoint branches send identical
                        // extras, so the document type is told apart only by the file itself and
                        // by the MIME filter used when picking.
                        val filePath = externalCacheDir.toString() + "/" + fileNameByUri
                        val intent = Intent()
                        intent.setClass(this, AppActivity::class.java)
                        intent.putExtra("filePath", filePath)
                        intent.putExtra("FileName", fileNameByUri)
                        startActivity(intent)
                    }

                    "RotateFiles" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val intent = Intent(this, RotatePdfActivity::class.java)
                        intent.putExtra("pdfName", this.getFileNameByUri(uri))
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "ExcelReader" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val filePath = externalCacheDir.toString() + "/" + fileNameByUri
                        val intent = Intent()
                        intent.setClass(this, AppActivity::class.java)
                        intent.putExtra("filePath", filePath)
                        intent.putExtra("FileName", fileNameByUri)
                        startActivity(intent)
                    }

                    "CompressedFiles" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val intent = Intent(this, PdfCompressActivity::class.java)
                        intent.putExtra("pdfName", this.getFileNameByUri(uri))
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "MAGNIFYING_PDF" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val intent = Intent(this, PdfPagesActivity::class.java)
                        intent.putExtra("pdfName", this.getFileNameByUri(uri))
                        intent.putExtra("pdfPath", externalCacheDir.toString() + "/" + fileNameByUri)
                        startActivity(intent)
                    }

                    "PptReader" -> {
                        val fileNameByUri = localFileName(this.getFileNameByUri(uri))
                        this.copyUriToExternalFilesDir(uri, fileNameByUri)

                        val filePath = externalCacheDir.toString() + "/" + fileNameByUri
                        val intent = Intent()
                        intent.setClass(this, AppActivity::class.java)
                        intent.putExtra("filePath", filePath)
                        intent.putExtra("FileName", fileNameByUri)
                        startActivity(intent)
                    }

                }
            } else {
                // Reached when the picker returns null, as when the user cancels. The screen stays
                // open so another pick can be made.
                this.showToast("No file selected!!")
            }
        }

    /**
     * Holds the tool key read from the launching intent. It is null until onCreate runs and stays
     * null if the extra is absent; in that case the PDF picker is still offered, but no branch
     * handles the result.
     */
    private var intentReciver: String? = null

    /**
     * Strips any directory part: "Download/report.pdf" becomes "report.pdf", and "report.pdf"
     * stays as it is. A null input becomes "null" through toString.
     */
    private fun localFileName(name: String?): String = File(name.toString()).name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilesForCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key is read only here. Because onCreate runs again whenever the activity is
        // recreated, the key is restored from the intent before a pending picker result is
        // delivered to the callback.
        intentReciver = intent?.getStringExtra("pdfObj")
        // Each branch follows the same pattern: a remote flag decides whether a native ad is
        // requested, then the header and prompt texts are set. An unknown or null key skips all of
        // this, leaving the layout's default text and ad views exactly as inflated.
        when (intentReciver) {
            "PdfReader" -> {
                val pdfReader = RemoteClient.remoteAdSettings?.LoudReaderNativeId?.value
                // The comparison is with == true, so a missing settings object, a missing entry or
                // a null value all count as off, and the ad area is hidden.
                if (pdfReader == true) {
                    // The ad unit id comes from a string resource specific to this tool. The
                    // shimmer container and the frame are passed to refreshAd together as the
                    // placeholder view and the view the ad goes into.
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_loud_reader))
                } else {
                    // Both the shimmer placeholder and the ad frame are hidden, so no empty ad
                    // space is left on screen.
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_reader)
                binding.include6.headerText.text = getString(R.string.pdf_reader)
            }

            "SignatureFiles" -> {
                val pdfSignature = RemoteClient.remoteAdSettings?.SignatureNativeId?.value
                if (pdfSignature == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_signature))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_signature)
                binding.include6.headerText.text = getString(R.string.signature)
            }

            "WordFiles" -> {
                val PdfToWord = RemoteClient.remoteAdSettings?.ConverterNativeId?.value
                if (PdfToWord == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_converter))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_converter)
                binding.include6.headerText.text = getString(R.string.converter)

            }

            "WordReader" -> {
                val wordReader = RemoteClient.remoteAdSettings?.WordNativeId?.value
                if (wordReader == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_word))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_for_word)
                binding.include6.headerText.text = getString(R.string.word_file_reader)
                // Only the three office readers relabel the select button; the PDF tools keep the
                // label defined in the layout.
                binding.selectPdf.text = getString(R.string.select_word_file)

            }

            "RotateFiles" -> {
                val rotateReader = RemoteClient.remoteAdSettings?.RotateNativeId?.value
                if (rotateReader == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_rotate))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_msg)
                binding.include6.headerText.text = getString(R.string.rotate)

            }

            "ExcelReader" -> {
                val excelReader = RemoteClient.remoteAdSettings?.ExcelNativeId?.value
                if (excelReader == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_excel))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_for_excel)
                binding.include6.headerText.text = getString(R.string.excel_file_reader)
                binding.selectPdf.text = getString(R.string.select_excel_file)

            }

            "CompressedFiles" -> {
                val compressPdf = RemoteClient.remoteAdSettings?.CompressNativeId?.value
                if (compressPdf == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_compress))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_compressor)
                binding.include6.headerText.text = getString(R.string.compress)

            }

            "MAGNIFYING_PDF" -> {
                val magnifyPdf = RemoteClient.remoteAdSettings?.MagnifyNativeId?.value
                if (magnifyPdf == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_magnify))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_File_for_magnifying)
                binding.include6.headerText.text = getString(R.string.magnifying_pdf)

            }

            "PptReader" -> {
                val pptReader = RemoteClient.remoteAdSettings?.PptNativeId?.value
                if (pptReader == true) {
                    this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                        R.layout.native_ad_for_bottom_sheet,
                        binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.nativeAd_ppt_viewer))
                } else {
                    binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                    binding.adFrameLayoutLoad.adFrameLayout.beGone()
                }
                binding.convertMsg.text = getString(R.string.select_file_msg_for_ppt)
                binding.include6.headerText.text = getString(R.string.ppt_file_reader)
                binding.selectPdf.text = getString(R.string.select_ppt_file)

            }
        }

        // The picker filter is chosen at click time from intentReciver, so it always matches the
        // branch the result callback will take for the same key.
        binding.selectPdf.setOnClickListener {
            // Office readers pick their own document types, everything else picks PDFs
            when (intentReciver) {
                "WordReader" -> {
                    // Each office type lists both its Office Open XML MIME type and the older
                    // binary one, so .docx and .doc files both appear in the picker.
                    val option = arrayOf(
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword"
                    )
                    documentPickerLauncher.launch(option)
                }

                "ExcelReader" -> {
                    val option = arrayOf(
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/vnd.ms-excel"
                    )
                    documentPickerLauncher.launch(option)
                }

                "PptReader" -> {
                    val option = arrayOf(
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-powerpoint"
                    )
                    documentPickerLauncher.launch(option)
                }

                else -> {
                    // This branch covers every PDF tool, and also null or unknown keys, for which
                    // a picked PDF is then ignored by the callback.
                    documentPickerLauncher.launch(arrayOf("application/pdf"))
                }
            }

        }

        binding.include6.backBtn.setOnClickListener {
            // The header's back button behaves like the system back action by delegating to
            // onBackPressed.
            onBackPressed()
        }
    }

}
