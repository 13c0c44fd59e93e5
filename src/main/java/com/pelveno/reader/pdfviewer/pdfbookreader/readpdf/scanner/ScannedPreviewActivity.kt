/*
 * Shows the pages captured by the scanner in a three-column grid and turns them into a named PDF.
 * onCreate inflates the layout, and initWork picks the image list from the view model by the
 * FROM_SCAN extra and wires the save and back buttons; then an optional native ad is loaded.
 * Saving starts in the file-name dialog of savePDFDocument and continues in save, which writes
 * each edited bitmap to a JPEG, hands the list to the view model's createPdf, clears the captured
 * pictures and opens the saved files screen. The view model's two image lists are the state every
 * step reads.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.ImageViewer
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.IndexActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityScannedPreviewBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.evtavo.office.ads.ObjectClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.inject
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class ScannedPreviewActivity : AppCompatActivity(),
    ScannedAdapter.ItemClickListener {
    /**
     * Set in onCreate and read through binding, whose getter throws if used before then.
     */
    private var _binding: ActivityScannedPreviewBinding? = null
    /**
     * Holds the FROM_SCAN extra and decides which view model list is shown, saved and passed on to
     * the image viewer.
     */
    var docType: String? = null
    var mAdapter: ScannedAdapter? = null

    private val binding get() = _binding!!
    /**
     * Resolved by Koin on first use; its docMultipleImage and idCardMultipleBmp lists carry the
     * captured pages into this screen.
     */
    val mViewModel by inject<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityScannedPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWork()
/// start load ad index
        if (RemoteClient.remoteAdSettings != null) {
            // The native ad loads only when remote settings exist and ScannerNativeId is true; in
            // both other cases the shimmer placeholder and the ad frame are hidden.
            if (RemoteClient.remoteAdSettings?.ScannerNativeId?.value == true) {
                this@ScannedPreviewActivity.refreshAd(binding.adFrameLayoutLoadIndex.shimmerContainerSetting,
                    R.layout.native_ad_layout_for_index_list,
                    binding.adFrameLayoutLoadIndex.adFrameLayout,
                    resources.getString(R.string.admob_native_ad_for_scanner),)
            } else {
                binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
                binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
            }
        } else {
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()

        }

    }

    private fun initWork() {
        // toString turns a missing extra into the text "null". That value matches no branch below,
        // so no adapter is set, and docType is never null after this line.
        docType = intent.getStringExtra("FROM_SCAN").toString()
        binding.rvScannedItems.layoutManager = GridLayoutManager(this, 3)

        // Single and double ID cards share one list; documents use the other.
        when (docType) {
            "DOCS" -> {
                mAdapter = ScannedAdapter(this, mViewModel.docMultipleImage, this)
                binding.rvScannedItems.adapter = mAdapter
            }

            "SINGLE_ID_CARD",
            "DOUBLE_ID_CARD" -> {
                mAdapter = ScannedAdapter(this, mViewModel.idCardMultipleBmp, this)
                binding.rvScannedItems.adapter = mAdapter
            }

        }
        binding.ivSave.setOnClickListener {
            savePDFDocument()

            this.disableMultiClick(it)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
            this.disableMultiClick(it)
        }
    }

    /**
     * Does nothing when docType is null, which cannot happen once initWork has run. The branch
     * taken decides which list is written out, and fileName goes straight to createPdf.
     */
    fun save(fileName: String) {
        docType?.let { documentType ->
            showLoadingDialog(this)
            // The second block holds the work: it deletes old pictures, writes the JPEGs, builds
            // the PDF and clears the pictures. The first block closes the loading dialog and
            // leaves for the saved files.
            mViewModel.exe.runWorker({
                dismissLoadingDialog(this)
                moveToFiles()
            }, {
                mViewModel.deleteOldTakenPics(this)
                when (documentType) {
                    "SINGLE_ID_CARD" -> {
                        // Only the first card image gets a JPEG here, yet the whole list is passed
                        // to createPdf.
                        mViewModel.idCardMultipleBmp[0]?.let {
                            // uri is replaced by the JPEG of the edited bitmap; an entry without
                            // an edited bitmap gets a null uri.
                            it.uri = mViewModel.idCardMultipleBmp[0]?.editedBitmap?.let { image ->
                                saveToJpg(image)
                            }
                        }
                        mViewModel.createPdf(
                            this,
                            mViewModel.idCardMultipleBmp,
                            fileName
                        )
                    }

                    "DOUBLE_ID_CARD" -> {
                        for (i in 0 until mViewModel.idCardMultipleBmp.size) {
                            mViewModel.idCardMultipleBmp[i]?.let {
                                it.uri = mViewModel.idCardMultipleBmp[i]?.editedBitmap?.let { image ->
                                    saveToJpg(image)
                                }
                            }
                        }
                        mViewModel.createPdf(
                            this,
                            mViewModel.idCardMultipleBmp,
                            fileName
                        )
                    }

                    "DOCS" -> {
                        for (i in 0 until mViewModel.docMultipleImage.size) {
                            mViewModel.docMultipleImage[i]?.let {
                                it.uri = mViewModel.docMultipleImage[i]?.editedBitmap?.let { image ->
                                    saveToJpg(image)
                                }
                            }
                        }
                        mViewModel.createPdf(
                            this,
                            mViewModel.docMultipleImage,
                            fileName
                        )
                    }
                }
                // Runs after createPdf, so the images are cleared only once the PDF has been built
                // from them.
                mViewModel.clearTakenPics(this)
            })
        }
    }

    /**
     * Writes the bitmap as a JPEG into the cache directory, or into filesDir when that directory
     * does not exist, and returns a file Uri to it.
     */
    private fun saveToJpg(croppedBitmap: Bitmap): Uri {
        // Falls back to the app's files directory when the cache directory is missing
        var opFile: File? = null
        mViewModel.getCacheDirectory(this@ScannedPreviewActivity) { file ->
            opFile = if (file.exists()) file
            else filesDir
        }

        // The name is a millisecond timestamp; a capture at 13:05:09.042 ends in
        // -13-05-09-042.jpg.
        val file = File(
            opFile, SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )
        val os = FileOutputStream(file)
        croppedBitmap.let {
            // Quality 100 is the highest JPEG setting and gives the largest files.
            it.compress(
                Bitmap.CompressFormat.JPEG, 100, os
            )
        }
        // Flushing and closing come before the Uri is returned, so the file is fully written
        // before anyone gets its Uri.
        os.flush()
        os.close()
        return Uri.fromFile(file)
    }

    fun moveToFiles() {
        // Posted to the UI thread because starting activities and showing the interstitial must
        // happen there.
        runOnUiThread {
            val intent = Intent(this, SavedFilesTabsActivity::class.java)
            // The openFragment extra names the tab that SavedFilesTabsActivity is asked to open.
            intent.putExtra("openFragment", "scannedFiles")
            startActivity(intent)
            this.finish()
            ObjectClass.showInterstitial(this)
        }

    }

    /**
     * Passes only the position, under the key "bitmap", together with docType, so the viewer must
     * look up the image in the same view model list.
     */
    override fun onItemClick(modle: CameraScanActivity.ScanResult, position: Int) {
        Intent(this, ImageViewer::class.java).run {
            putExtra("bitmap", position)
            putExtra("type", docType)
            startActivity(this)
        }
    }

    override fun onBackPressed() {
        // With both lists empty there is nothing to lose, so back leaves the screen as usual.
        if (mViewModel.docMultipleImage.size >= 1 || mViewModel.idCardMultipleBmp.size >= 1) {
            // Confirming clears the captured pictures and opens IndexActivity as a new screen;
            // cancelling leaves the user here.
            goBackConfirmationDialog(
                this,
                "Captured pictures can't be restored after quiting.\nAre you sure you want go back without creating pdf?"
            ) {
                mViewModel.clearTakenPics(this)
                startActivity(Intent(this, IndexActivity::class.java))
                finish()
            }
        } else super.onBackPressed()
    }

    /**
     * Asks for a file name in a full-width dialog and starts save only when the name is not empty
     * and the list for docType holds at least one image.
     */
    fun savePDFDocument() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        var view: View? = null
        view = layoutInflater.inflate(R.layout.file_alert_dialog, null)
        val editText: EditText = view.findViewById(R.id.editText2)

        dialog.setContentView(view)
        dialog.setCancelable(true)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        // The attributes are applied after show, so the full width takes effect on the window that
        // now exists.
        dialog.window?.attributes = layoutParams
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.bt_save).setOnClickListener {
            val text: String = editText.text.toString()
            // An empty name shows a toast and keeps the dialog open, so the user can type again.
            if (text.isEmpty()) {
                Toast.makeText(this, "File name should not be empty", Toast.LENGTH_LONG).show()
            } else {
                when (docType) {
                    "DOCS" -> {
                        if (mViewModel.docMultipleImage.size > 0) {
                            save(text)
                        } else {
                            this.showToast("No Scanned Items")
                        }
                    }

                    "SINGLE_ID_CARD", "DOUBLE_ID_CARD" -> {
                        if (mViewModel.idCardMultipleBmp.size > 0) {
                            save(text)
                        } else {
                            this.showToast("No Scanned Items")
                        }
                    }
                }
                // The dialog closes for any non-empty name, including when there was nothing to
                // save or docType matched no branch.
                dialog.dismiss()
            }
        }

    }


}
