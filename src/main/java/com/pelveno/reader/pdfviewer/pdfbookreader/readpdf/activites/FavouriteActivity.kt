/*
 * Lists the user's favourite documents: stored favourite entities are read once from the
 * repository, turned into PdfModel items in favPdfList, and shown through PdfAdapter. onCreate
 * sets the layout, then runs initilization, retrieveAllFavs and setupRecyclerView in that order,
 * because each step needs what the one before it prepared. A row tap opens the document, and the
 * popup icon opens a bottom-sheet menu. Renaming and unfavoriting change the repository and the
 * shown list at the same index, so favEntityList and favPdfList must stay aligned position by
 * position. A native ad is loaded or its views hidden depending on a remote setting.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.BsMenuLayoutBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.repository.FavouriteRepository
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.isFileEncrypted
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.passValidator
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

import java.io.IOException

class FavouriteActivity : PdfListClassForFavorite(),
    AlertDialogUtils.AlertDialogClick,
    PdfAdapter.OnPdfItemClik {

    lateinit var favouriteRepository: FavouriteRepository
    /**
     * Snapshot of stored favourites; entry i is the source of favPdfList[i] because
     * retrieveAllFavs appends in this order.
     */
    lateinit var favEntityList: List<FavouritePdfEntity>
    /**
     * Backing list given to the adapter; every change to it is followed by a notify call on
     * pdfListAdapter.
     */
    val favPdfList = mutableListOf<PdfModel>()
    lateinit var alertDialogUtils: AlertDialogUtils
    /**
     * Holds the most recently built bottom sheet; showBsMenu replaces it on each call, and
     * dismissMenu closes only this one.
     */
    private var bsDialog: BottomSheetDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent's onCreate receives this bundle, carrying the layout name and id, instead of
        // savedInstanceState.
        var b = Bundle()
        b.putString("layout", "FavouriteActivity")
        b.putInt("layoutID", R.layout.activity_index_fav)
        setContentView(R.layout.activity_index_fav)
        super.onCreate(b)

        // A VmPolicy built with no detections replaces the current one, so no VM-level StrictMode
        // checks stay active.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        // initilization must come first: retrieveAllFavs reads favEntityList, and the adapter it
        // creates is what setupRecyclerView works with.
        initilization()
        retrieveAllFavs()
        setupRecyclerView()

        // If remoteAdSettings or FavNativeId is null, the comparison is false and the ad views are
        // hidden.
        if (RemoteClient.remoteAdSettings?.FavNativeId?.value == true) {
            val shimContainer: ShimmerFrameLayout = findViewById(R.id.shimmer_container_setting)
            val adFrameLayout: FrameLayout = findViewById(R.id.ad_frame)
            val adId = resources.getString(R.string.nativeAd_fav)
            this@FavouriteActivity.refreshAd(shimContainer, R.layout.native_ad_new,
                adFrameLayout, adId)
        } else {
            val nativeAdHomeBox: View = findViewById(R.id.adFrameLayout)
            nativeAdHomeBox.beGone()
            val shimContainer: ShimmerFrameLayout = findViewById(R.id.shimmer_container_setting)

            shimContainer.beGone()
            val adFrameLayout: FrameLayout = findViewById(R.id.ad_frame)

            adFrameLayout.beGone()
        }

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeToRefresh)
        // A refresh only re-runs setupRecyclerView; the repository is not read again, so the list
        // keeps what was loaded in onCreate.
        swipeRefreshLayout.setOnRefreshListener {
            setupRecyclerView()
            swipeRefreshLayout.isRefreshing = false
        }
    }


    private fun initilization() {
        favouriteRepository = FavouriteRepository.getInstance(this@FavouriteActivity)
        // Read synchronously on the calling thread during onCreate.
        favEntityList = favouriteRepository.retrieveAllFav()
        alertDialogUtils = AlertDialogUtils(this@FavouriteActivity, this)
        hideExtraViews()
        findViewById<TextView>(R.id.headerText).text = "Favourites"
        // favPdfList is still empty here; retrieveAllFavs fills it afterwards.
        pdfListAdapter = PdfAdapter(this@FavouriteActivity, favPdfList, this)
    }

    private fun hideExtraViews() {
        // The drawer icon is reused as a back button on this screen.
        findViewById<ImageView>(R.id.drawerIcon).setImageResource(R.drawable.ic_back)
        findViewById<ImageView>(R.id.indexRateus).beGone()
        findViewById<ImageView>(R.id.h_subscribe).beGone()

        findViewById<ImageView>(R.id.drawerIcon).setOnClickListener {
            onBackPressed()
        }
    }

    //function to retrieve favourites from database

    private fun retrieveAllFavs() {

        // Each non-null assertion throws if that stored field is null, which aborts onCreate; the
        // two false flags are fixed values for every item.
        for (favFile in favEntityList) {
            favPdfList.add(
                PdfModel(
                    favFile.pdfName!!,
                    favFile.pdfPath!!,
                    favFile.pdfType!!,
                    favFile.pdfSize!!,
                    false,
                    false,
                    favFile.pdfLastModefied!!
                )
            )
        }

        // Shows the empty-state image and text only when no favourites were loaded.
        if (favPdfList.isEmpty()) {
            findViewById<ImageView>(R.id.noFilesImage).beVisible()
            findViewById<TextView>(R.id.noFavFound).beVisible()
        } else {
            findViewById<ImageView>(R.id.noFilesImage).beGone()
            findViewById<TextView>(R.id.noFavFound).beGone()
        }

    }

    override fun onPositiveCLick(
        view: View,
        pdfModel: PdfModel,
        pos: Int
    ) {
        // The typed name always gets ".pdf" appended: "report" becomes "report.pdf", "a.pdf"
        // becomes "a.pdf.pdf", and empty input becomes ".pdf".
        val editText = view.findViewById<EditText>(R.id.dialogeditText)
        val newName = editText.text.toString()
        val fullFileAddress = "$newName.pdf"
        // Relies on pos indexing both lists alike; the assertion throws if the entity has no id.
        val getId = favEntityList[pos].id!!
        // The stored row is updated by id first, then the in-memory model and the row at pos.
        favouriteRepository.updateFav(getId, fullFileAddress)
        favPdfList[pos].pdfName = fullFileAddress
        pdfListAdapter!!.notifyItemChanged(pos)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    //to unfavorite item
    private fun showDeleteConfirmationDialog(pos: Int) {

        // "Yes" removes the favourite; "No" and "Cancel" both close the dialog without changes.
        AlertDialog.Builder(this).apply {
            setTitle("Unfavorite")
            setMessage("Are you sure do you want to unfavorite this item?")

            // The entity at pos is deleted before it is removed from the lists; removing at pos
            // from both lists keeps them aligned. With three items and pos 1, the former item 2
            // becomes item 1 in each list.
            setPositiveButton("Yes") { dialog, _ ->
                //delete file from database
                favouriteRepository.deleteFav(favEntityList[pos])
                // keep the entity list aligned with the shown list
                favEntityList = favEntityList.toMutableList().also { it.removeAt(pos) }
                //delete file from list
                favPdfList.removeAt(pos)
                //notify adapter
                pdfListAdapter?.notifyItemRemoved(pos)
                dialog.dismiss()
            }

            setNegativeButton("No") { _, _ ->

            }

            setNeutralButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            setOnDismissListener {

            }

            show()
        }
    }

    private fun showBsMenu(pdfModel: PdfModel, pos: Int) {
        // A new bottom sheet and binding are built on every call.
        bsDialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        val bsLayoutBinding: BsMenuLayoutBinding =
            BsMenuLayoutBinding.inflate(LayoutInflater.from(this))

        bsDialog?.apply {
            dismissWithAnimation = true
            setContentView(bsLayoutBinding.root)
            //data set show selected item name and details in bottom sheet
            bsLayoutBinding.tvName.text = pdfModel.pdfName
            bsLayoutBinding.tvDetails.text = "Size ${pdfModel.size}"
            //set icon in bottom sheet
            if (pdfModel.pdfPath.endsWith(".docx") || pdfModel.pdfPath.endsWith(".doc")) {
                // The thumbnail follows the path suffix, checked as doc, then ppt, then xls; any
                // other suffix, .pdf included, gets the PDF icon.
                bsLayoutBinding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_doc_file_new))
            } else if (pdfModel.pdfPath.endsWith(".ppt") || pdfModel.pdfPath.endsWith(".pptx")) {
                bsLayoutBinding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_ppt_file_new))
            } else if (pdfModel.pdfPath.endsWith(".xls") || pdfModel.pdfPath.endsWith(".xlsx")) {
                bsLayoutBinding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_excel_file_new))
            } else {
                bsLayoutBinding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.img_pdf))
            }

            // Only unfavoriting is offered here, so the delete entry is hidden and the
            // remove-favourite entry is shown.
            bsLayoutBinding.bsDelete.visibility = View.GONE
            bsLayoutBinding.bsRemoveFav.visibility = View.VISIBLE

            bsLayoutBinding.bsRemoveFav.setOnClickListener {
                // pos is the index captured when the menu was opened.
                showDeleteConfirmationDialog(pos)
                dismissMenu()
            }

            bsLayoutBinding.bsDetails.setOnClickListener {
                // Like shareFile and showIndexAd below, dialogUtils is inherited from the parent
                // class.
                dialogUtils.showDetailDialog("Details", pdfModel)
                dismissMenu()
            }

            bsLayoutBinding.bsShare.setOnClickListener {
                shareFile(pdfModel.pdfPath)
                dismissMenu()
            }

            show()
        }
    }

    private fun dismissMenu() {
        bsDialog?.dismiss()
    }

    @Throws(IOException::class)
    override fun onClick(
        position: Int,
        pdfModel: PdfModel,
        selectedId: Int
    ) {

        // The popup icon's id marks a menu tap, and any other id is treated as a tap that opens
        // the file.
        if (selectedId == R.id.popup_menu) {
            showBsMenu(pdfModel, position)
        } else {

            // Encrypted files go to passValidator instead of opening directly; unencrypted ones
            // open the viewer with an empty password extra.
            if (pdfModel.pdfPath.isFileEncrypted()) {
                this@FavouriteActivity.passValidator(pdfModel)
            } else {
                val i = Intent(this@FavouriteActivity, PdfViewActivity::class.java)
                i.putExtra("pass", "")
                i.putExtra("pdfObj", pdfModel)
                this@FavouriteActivity.startActivity(i)
                // The index ad is shown only below Android 11 (API 30).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    showIndexAd()
                }
            }
        }
    }
}
