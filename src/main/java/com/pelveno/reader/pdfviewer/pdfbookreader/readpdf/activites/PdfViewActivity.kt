/*
 * Reads the PdfModel and an optional password from the intent. It shows a native ad only when the
 * remote settings turn that unit on, then loads the file into the page view. The star button keeps
 * isFav and the repository row in step. Each tap deletes or inserts a row by file path, flips
 * isFav, and redraws the star through showFavState.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.net.Uri
import android.os.Bundle

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPdfViewBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.repository.FavouriteRepository
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.evtavo.office.remoteConfig.RemoteClient

import java.io.File

/**
 * Shows the pages of the PDF passed as "pdfObj", opened with the "pass" password (empty or
 * missing for an unprotected file), and lets the user add it to or remove it from the favourites.
 */
class PdfViewActivity : BaseActivity() {

    lateinit var binding: ActivityPdfViewBinding
    lateinit var pdfModel: PdfModel
    lateinit var favouriteRepository: FavouriteRepository
    /**
     * Mirrors whether the file path has a favourites row; it is read once in onCreate and flipped
     * on each star tap.
     */
    var isFav = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or one that is not a PdfModel, makes this cast throw, so callers must
        // always pass one.
        pdfModel = intent.getSerializableExtra("pdfObj") as PdfModel
        val pass = intent.getStringExtra("pass")
        favouriteRepository = FavouriteRepository.getInstance(this@PdfViewActivity)

        // True only when remoteAdSettings has been set and PdfNativeId's value is true; a null at
        // either step hides both ad views instead.
        if (RemoteClient.remoteAdSettings?.PdfNativeId?.value == true) {
            refreshAd(
                binding.adFrameLayoutLoadIndex.shimmerContainerSetting,
                R.layout.native_ad_layout_for_index_list,
                binding.adFrameLayoutLoadIndex.adFrameLayout,
                getString(R.string.nativeAd_pdf_viewer)
            )
        } else {
            binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        }

        binding.header.apply {
            pdfFileName.text = pdfModel.pdfName
            back.setOnClickListener {
                finish()
            }
            // isFav starts from the repository lookup by path, so the star reflects a favourite
            // saved on an earlier visit.
            isFav = favouriteRepository.isFav(pdfModel.pdfPath)
            showFavState()
            pdfViewFav.setOnClickListener {
                // The stored row copies the list entry's name, type, size and date, which the
                // favourites screen shows back.
                if (isFav) {
                    // Rows are keyed by pdfPath, so the same file opened from another list shows
                    // the same star state.
                    favouriteRepository.deleteFav(pdfModel.pdfPath)
                    showToast("Removed from favourites")
                } else {
                    favouriteRepository.insertFav(
                        FavouritePdfEntity(
                            pdfPath = pdfModel.pdfPath,
                            pdfName = pdfModel.pdfName,
                            pdfType = pdfModel.pdfType,
                            pdfSize = pdfModel.size,
                            pdfLastModefied = pdfModel.dateModified
                        )
                    )
                    showToast("Added to favourites")
                }
                // Flipped after the repository call, so the next tap performs the opposite action.
                isFav = !isFav
                showFavState()
                disableMultiClick(it)
            }
        }

        // A file that cannot be opened, or a wrong password, closes the screen.
        binding.pdfView.fromUri(Uri.fromFile(File(pdfModel.pdfPath)))
            .password(pass)
            .onError {
                // The toast is shown before finish closes the screen.
                showToast("Unable to open this file")
                finish()
            }
            .load()
    }

    /**
     * Keeps the selected state and the system star icon matching isFav; call it after every change
     * to isFav.
     */
    private fun showFavState() {
        binding.header.pdfViewFav.isSelected = isFav
        binding.header.pdfViewFav.setImageResource(
            if (isFav) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        )
    }
}
