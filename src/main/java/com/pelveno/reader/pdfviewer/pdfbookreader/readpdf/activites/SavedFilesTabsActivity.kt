/*
 * Hosts six tabs of saved output files, each shown by a SavedFilesFragment that is told which file
 * group to list through a "pdfObj" argument. initViews builds the tabs, picks the starting tab
 * from the "openFragment" intent extra and loads the matching fragment into the container. Tapping
 * a tab loads a fresh fragment for the new position. onCreate also sets a callback on the shared
 * MainViewModel so that an option tap opens a bottom-sheet menu here with delete, details and
 * share actions. Back navigation always finishes this screen and starts either the scanner or the
 * More screen, chosen by the "fromScanner" extra.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.BsMenuLayoutBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.fragments.SavedFilesFragment
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.shareFile
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showDeleteConfirmationDialog
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.ads.ObjectClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.inject

class SavedFilesTabsActivity : AppCompatActivity() {
    /**
     * Injected by Koin; its optionItemClick lambda is assigned in onCreate to route option taps to
     * showBsMenu.
     */
    val mViewModel by inject<MainViewModel>()

    /**
     * Holds the most recently shown bottom sheet so dismissMenu can close it from the action
     * handlers; each showBsMenu call replaces it.
     */
    private var bsDialog: BottomSheetDialog? = null

    /**
     * Counts calls to showInterstitialAds between ads; it cycles through 0, 1 and 2 and goes back
     * to 0 when an ad is shown.
     */
    private var adCouter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_files_tabs)

        initViews()

        // Assigned after initViews; the lambda passes the tapped file, its dialog helper, its
        // adapter and its list unchanged to showBsMenu.
        mViewModel.optionItemClick = { pdfModel, dialogUtils, newAdapter, scannedFilesList ->
            showBsMenu(
                pdfModel,
                dialogUtils,
                newAdapter,
                scannedFilesList
            )
        }
    }

    private fun initViews() {
        // The native ad loads only when the remote settings exist and the SavedNativeId flag's
        // value is true. Null settings, a null flag or a false value hide both the shimmer
        // placeholder and the ad card instead.
        if ((RemoteClient.remoteAdSettings != null) && (RemoteClient.remoteAdSettings?.SavedNativeId != null) && (RemoteClient.remoteAdSettings?.SavedNativeId?.value == true)) {
            this.refreshAd(findViewById(R.id.shimmerContainerSetting),
                R.layout.native_ad_layout_for_index_list,
                findViewById(R.id.ad_frame_layout),
                resources.getString(R.string.nativeAd_saved))
        }else{
            findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting).beGone()
            findViewById<MaterialCardView>(R.id.ad_frame_layout).beGone()
        }

        // Tab order defines positions 0 to 5, which openFragment and the intent-extra switch below
        // both map to file groups, so adding or reordering tabs means changing those mappings
        // together.
        findViewById<TabLayout>(R.id.tabLayout).apply {
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Scanned")
                    .setIcon(R.drawable.ic_scan_new)
            )
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Merged")
                    .setIcon(R.drawable.ic_merge_drawer)
            )
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Compressed")
                    .setIcon(R.drawable.ic_compressor_new)
            )
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Converted")
                    .setIcon(R.drawable.ic_converter_new_icon)
            )
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Rotate")
                    .setIcon(R.drawable.ic_rotate_2)
            )
            addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText("Signature")
                    .setIcon(R.drawable.ic_index_sign)
            )

            // Added after the tabs, so the automatic selection of the first added tab does not
            // reach this listener. Each position gets a new SavedFilesFragment; positions outside
            // 0 to 5 do nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }

                        1 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }

                        2 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }

                        3 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }

                        4 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }

                        5 -> {
                            openFragment(SavedFilesFragment(), tab.position)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        // Maps the extra to a tab position. A missing (null) or unrecognised value falls to the
        // else branch and opens tab 0. "WordFiles" selects the tab labelled Converted.
        intent.getStringExtra("openFragment").let {
            when (it) {
                "scannedFiles" -> {
                    // Tab 0 is already selected because it was added first to an empty TabLayout,
                    // so select() counts as a reselection, which the listener ignores. The
                    // explicit openFragment call is what loads this tab's list.
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)
                    tab?.select()
                    // An offset of 0f with true scrolls the strip and moves the indicator fully
                    // onto the chosen tab.
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(0, 0f, true)
                    openFragment(SavedFilesFragment(), 0)
                }

                "MergedFiles" -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(1, 0f, true)
                    openFragment(SavedFilesFragment(), 1)
                }

                "CompressedFiles" -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(2, 0f, true)
                    openFragment(SavedFilesFragment(), 2)
                }

                "WordFiles" -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(3, 0f, true)
                    openFragment(SavedFilesFragment(), 3)
                }

                "RotateFiles" -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(4, 0f, true)
                    openFragment(SavedFilesFragment(), 4)
                }

                "SignatureFiles" -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(5)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(5, 0f, true)
                    openFragment(SavedFilesFragment(), 5)
                }

                else -> {
                    val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)
                    tab?.select()
                    findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(0, 0f, true)
                    openFragment(SavedFilesFragment(), 0)
                }
            }
        }


        // Routes the back icon through the overridden onBackPressed so both back paths share the
        // same destination logic.
        findViewById<ImageView>(R.id.imgViewBackBtn).setOnClickListener {
            onBackPressed()
            this.disableMultiClick(it)
        }
    }

    /**
     * Gives the fragment a "pdfObj" argument naming its group; for example, pos 3 yields
     * "WordFiles". Any pos outside 0 to 5 leaves the arguments unset. The fragment then replaces
     * whatever is in the container, and the transaction is added to the back stack.
     */
    private fun openFragment(fragment: Fragment, pos: Int) {
        when (pos) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "scannedFiles")
                fragment.arguments = bundle
            }

            1 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "MergedFiles")
                fragment.arguments = bundle
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "CompressedFiles")
                fragment.arguments = bundle
            }

            3 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "WordFiles")
                fragment.arguments = bundle
            }

            4 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "RotateFiles")
                fragment.arguments = bundle
            }

            5 -> {
                val bundle = Bundle()
                bundle.putString("pdfObj", "SignatureFiles")
                fragment.arguments = bundle
            }
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.convertedFilesFragmentContainer, fragment)
            addToBackStack(null)
            commit()
        }
    }

    override fun onBackPressed() {
        // Compares the extra with the literal "fromScanner". A missing extra gives null and takes
        // the else branch to MoreActivity. overridePendingTransition(0, 0) removes the switch
        // animation, and finish() drops this screen from the stack.
        if (intent.getStringExtra("fromScanner") == "fromScanner") {
            startActivity(Intent(this, PdfScanActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            startActivity(Intent(this, MoreActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * Builds a new bottom sheet on every call and stores it in bsDialog. The adapter and list are
     * handed unchanged to showDeleteConfirmationDialog, and dialogUtils is used only for the
     * details dialog.
     */
    private fun showBsMenu(
        pdfModel: PdfModel,
        dialogUtils: AlertDialogUtils,
        newAdapter: PdfAdapter,
        scannedFilesList: MutableList<PdfModel>
    ) {

        bsDialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
        val binding: BsMenuLayoutBinding =
            BsMenuLayoutBinding.inflate(LayoutInflater.from(this@SavedFilesTabsActivity))

        bsDialog?.apply {

            dismissWithAnimation = true
            setContentView(binding.root)


            binding.tvName.text = pdfModel.pdfName
            // Shows the size value as stored in the model, with no unit conversion done here.
            binding.tvDetails.text = "Size ${pdfModel.size}"

            // The icon is picked by path suffix, checked in order: Word, then PowerPoint, then
            // Excel, otherwise the PDF image. endsWith is case-sensitive here, so "report.DOCX"
            // gets the PDF image.
            when {
                pdfModel.pdfPath.endsWith(".docx") || pdfModel.pdfPath.endsWith(".doc") -> {
                    binding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_doc_file_new))
                }

                pdfModel.pdfPath.endsWith(".ppt") || pdfModel.pdfPath.endsWith(".pptx") -> {
                    binding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_ppt_file_new))
                }

                pdfModel.pdfPath.endsWith(".xls") || pdfModel.pdfPath.endsWith(".xlsx") -> {
                    binding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.ic_excel_file_new))
                }

                else -> {
                    binding.ivThumbnail.setImageDrawable(getDrawable(R.drawable.img_pdf))
                }
            }

            // Each action starts its work first, then closes the sheet, then calls
            // disableMultiClick on the tapped view.
            binding.bsDelete.setOnClickListener {
                showDeleteConfirmationDialog(
                    pdfModel,

                    newAdapter,
                    scannedFilesList
                )
                dismissMenu()
                this@SavedFilesTabsActivity.disableMultiClick(it)
            }

            binding.bsDetails.setOnClickListener {
                dialogUtils.showDetailDialog("Details", pdfModel)
                dismissMenu()
                this@SavedFilesTabsActivity.disableMultiClick(it)
            }

            binding.bsShare.setOnClickListener {
                this@SavedFilesTabsActivity.shareFile(pdfModel.pdfPath)
                dismissMenu()
                this@SavedFilesTabsActivity.disableMultiClick(it)
            }

            show()
        }

    }

    private fun dismissMenu() {
        // Does nothing while bsDialog is still null, that is, before any menu has been shown.
        bsDialog?.apply { dismiss() }
    }


    private fun showInterstitialAds() {
        // Purchasers never see an ad, and for them the counter does not move. For everyone else,
        // starting from 0, the first two calls only increment the counter. The third call finds 2,
        // shows the interstitial and resets the counter, giving one ad per three calls.
        if (!isAlreadyPurchased(this)) {
            if (adCouter == 2) {
                ObjectClass.showInterstitial(this)
                adCouter = 0
            } else {
                adCouter++
            }
        }
    }

}
