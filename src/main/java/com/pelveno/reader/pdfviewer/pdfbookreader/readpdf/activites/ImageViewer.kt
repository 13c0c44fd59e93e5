/*
 * Shows one scanned page in a zoomable view and closes when Loupe reports the image dismissed. The
 * page is picked by an index from the intent. With type "DOCS" it comes from the injected view
 * model's document images, otherwise from its ID-card images. The label shows the index counted
 * from one.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.igreenwood.loupe.Loupe
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ImageViewerBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import org.koin.android.ext.android.inject

class ImageViewer : AppCompatActivity() {
    var list: MutableList<CameraScanActivity.ScanResult> = ArrayList()
    private lateinit var binding: ImageViewerBinding
    /**
     * Resolved lazily by Koin on first access in onCreate; the page is read from whatever images
     * this view model already holds.
     */
    val mViewModel: MainViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "bitmap" extra falls back to index 0; for example, index 2 is labelled "Page
        // no. 3".
        val bmp = intent.getIntExtra("bitmap", 0)
        val type = intent.getStringExtra("type")
        binding.fileName.text = "Page no. ${bmp.plus(1)}"
        // Any type other than exactly "DOCS", including a missing one, reads the ID-card images; a
        // null entry or null edited bitmap leaves the image view empty.
        if (type == "DOCS") binding.image.setImageBitmap(mViewModel.docMultipleImage[bmp]?.editedBitmap)
        else binding.image.setImageBitmap(mViewModel.idCardMultipleBmp[bmp]?.editedBitmap)

        binding.backBtn.setOnClickListener {
            onBackPressed()
            this.disableMultiClick(it)
        }
        // Loupe handles zoom and drag of the image within its container; of the listener
        // callbacks, only onDismiss does anything.
        Loupe.create(binding.image, binding.container) {
            onViewTranslateListener = object : Loupe.OnViewTranslateListener {
                override fun onStart(view: ImageView) {

                }

                override fun onViewTranslate(view: ImageView, amount: Float) {

                }

                override fun onRestore(view: ImageView) {
                }

                override fun onDismiss(view: ImageView) {
                    this@ImageViewer.finish()
                }

            }
        }
    }
}
