/*
 * Shows one folder of app-created files as a list, loads a native ad, and on older Android
 * versions shows an interstitial on every second file open. The folder key comes from the pdfObj
 * argument and goes to GetPdfFilesFromStorage, whose callback feeds setupFiles to build a
 * PdfAdapter or reveal the empty placeholder. refreshAd starts a scan unless the user has
 * purchased, and onViewCreated starts another while no native ad is held; both cast the host to
 * SavedFilesTabsActivity. Taps open Word files in AppActivity and all others in PdfViewActivity,
 * while the popup menu goes to the view model's optionItemClick.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfViewActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.ads.ObjectClass
import com.evtavo.office.officereader.AppActivity
import org.koin.android.ext.android.inject

class SavedFilesFragment : Fragment(), AlertDialogUtils.AlertDialogClick {
    private lateinit var dialogUtils: AlertDialogUtils
    val mViewModel by inject<MainViewModel>()
    private var newAdapter: PdfAdapter? = null
    private var nativeAd: NativeAd? = null
    private var scannedFilesList: MutableList<PdfModel> = mutableListOf()
    /**
     * Folder key; toString turns a missing argument into the text null, which matches none of the
     * keys in getInAppCreatedFiles.
     */
    private var intentReciver = ""
    /**
     * Counts file opens toward the interstitial and only moves between 0 and 1.
     */
    private var adCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentReciver = arguments?.getString("pdfObj").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.saved_files_fragment,
            container, false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView(view)
        // Besides loading the ad, refreshAd starts a scan of its own unless isAlreadyPurchased
        // returns true for the host.
        refreshAd(view)
        // Set here, before any scan callback can run, because the popup menu handler passes
        // dialogUtils on.
        dialogUtils = AlertDialogUtils(requireActivity(), this)

        // nativeAd is set only by the ad loader callback, so this scan runs whenever no ad has
        // been delivered yet.
        if (this.nativeAd == null) {
            val addActivity =
                (activity as SavedFilesTabsActivity?)
            val getfiles =
                GetPdfFilesFromStorage(addActivity!!, object :
                    GetPdfFilesFromStorage.OnFileFetch {
                    override fun onFileFetchComplete(fileList: List<PdfModel>) {
                        // A fragment left before the scan ended has no screen to fill.
                        if (isAdded) setupFiles(fileList.toMutableList(),view)
                    }
                })
            getfiles.getInAppCreatedFiles(intentReciver)
        }
    }

    private fun setRecyclerView(view: View) {
        val scannedFileslayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        view.findViewById<RecyclerView>(R.id.scanned_files_recycler).layoutManager =
            scannedFileslayoutManager

    }

    /**
     * An empty result only reveals the placeholder and leaves any adapter from an earlier callback
     * in place.
     */
    fun setupFiles(filesList: MutableList<PdfModel>,view: View) {
        if (filesList.isNotEmpty()) {
            // Empties the previous list before replacing it, so an adapter built on it by an
            // earlier callback also shows no items.
            scannedFilesList.clear()
            scannedFilesList = filesList
            // scannedFilesList is this same object, so the adapter gets the reversed order: a scan
            // giving a, b, c is listed as c, b, a.
            filesList.reverse()
            newAdapter =
                PdfAdapter(requireActivity(), scannedFilesList, object :
                    PdfAdapter.OnPdfItemClik {
                    override fun onClick(position: Int, pdfModel: PdfModel, i: Int) {
                        // The popup menu sends the item, dialog helper, adapter and backing list
                        // to optionItemClick, and nothing happens when the view model has none
                        // set.
                        if (i == R.id.popup_menu) {
                            newAdapter?.let { adap ->
                                mViewModel.optionItemClick?.invoke(pdfModel, dialogUtils, adap, scannedFilesList)
                            }
                        }
                        else {
                            // Both extensions are matched ignoring case, as the scan finds them.
                            if (pdfModel.pdfPath.endsWith(".doc", true) || pdfModel.pdfPath.endsWith(".docx", true)) {
                                val intent =
                                    Intent()
                                        .setClass(
                                            requireContext(),
                                            AppActivity::class.java
                                        )
                                intent.putExtra("filePath", pdfModel.pdfPath)
                                intent.putExtra("FileName", pdfModel.pdfName)
                                startActivity(intent)
                            }
                            else {
                                getContext()?.let {
                                    val intent = Intent(it, PdfViewActivity::class.java)
                                    intent.putExtra("pass", "")
                                    intent.putExtra("pdfObj", pdfModel);
                                    it.startActivity(intent)
                                }
                            }
                            // Below API 30 the ad follows every second open: counter 0 goes to 1
                            // with no ad, the next open shows the interstitial and resets to 0, so
                            // opens 2, 4 and 6 show one.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                if (adCounter == 1) {
                                    ObjectClass.showInterstitial(requireActivity())
                                    adCounter = 0
                                } else {
                                    adCounter++
                                }
                            }
                        }
                    }

                })
            view.findViewById<RecyclerView>(R.id.scanned_files_recycler).apply {
                adapter = newAdapter
                // Forces a full redraw right after the adapter is attached.
                view.findViewById<RecyclerView>(R.id.scanned_files_recycler).adapter?.notifyDataSetChanged()
            }
        }
        else {
            view.findViewById<RelativeLayout>(R.id.rl_empty_place_holder).beVisible()

        }
    }

    /**
     * The dialog's positive action is accepted and ignored here.
     */
    override fun onPositiveCLick(view: View, pdfModel: PdfModel, pos: Int) {


    }

    private fun refreshAd(view: View) {
        activity?.let {
            if (isAlreadyPurchased(it)) return
        }
        // The ad unit comes from a string resource; the loaded ad is only stored in nativeAd,
        // which onViewCreated checks.
        val builder = AdLoader.Builder(
            requireContext(),
            getString(R.string.admob_native_ad_for_list)
        )
        builder.forNativeAd { unifiedNativeAd ->
            this.nativeAd = unifiedNativeAd
        }
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            // Load failures are only logged, leaving nativeAd null.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Native Ad", "ErrorCode : " + adError)
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())

        // Runs only for non-purchasers; since both scans end in setupFiles, whichever callback
        // arrives later rebuilds the adapter again.
        if (activity != null) {
            val addActivity =
                (activity as SavedFilesTabsActivity?)
            val getfiles =
                GetPdfFilesFromStorage(addActivity!!, object :
                    GetPdfFilesFromStorage.OnFileFetch {
                    override fun onFileFetchComplete(fileList: List<PdfModel>) {
                        // A fragment left before the scan ended has no screen to fill.
                        if (isAdded) setupFiles(fileList.toMutableList(),view)
                    }
                })
            getfiles.getInAppCreatedFiles(intentReciver)
        }
    }

}
