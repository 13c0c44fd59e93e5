/*
 * Lets the user pick PDF documents, lists them in a RecyclerView with drag support, and merges
 * them in the background. Picks come back through documentPickerLauncher, which copies each chosen
 * document with copyUriToExternalFilesDir, builds a PdfModel whose path is under externalCacheDir,
 * and appends it to pdfList. That one pdfList instance is handed to ReorderAdapter and later to
 * mergePdfFiles. The merge button needs at least two entries, runs the merge on the IO dispatcher
 * behind a progress dialog, then opens SavedFilesTabsActivity. Native ad views are shown or hidden
 * by the remote config flag and, after a pick, by purchase status.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.BaseActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityMergeBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ProgressDialog
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.copyUriToExternalFilesDir
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getFileNameByUri
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.mergePdfFiles
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.remoteConfig.RemoteClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MergeActivity : BaseActivity() {
    private lateinit var binding: ActivityMergeBinding
    private lateinit var mergeAdapter: ReorderAdapter
    /**
     * Holds the stored "mergecounter" value loaded by readMergePref in onCreate; it is 0 when the
     * key is absent.
     */
    private var counter = 0
    /**
     * Shared by reference with ReorderAdapter and mergePdfFiles, so entries added by the picker
     * callback are what gets merged.
     */
    val pdfList: MutableList<PdfModel> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMergeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readMergePref()
        // A null remoteAdSettings or MergeNativeId gives null, which is not equal to true, so the
        // ad views are hidden in that case.
        if ( RemoteClient.remoteAdSettings?.MergeNativeId?.value==true) {
            refreshAd( binding.adFrameLayoutLoadLarge.shimmerContainerSetting, R.layout.native_ad_for_bottom_sheet, binding.adFrameLayoutLoadLarge.adFrameLayout,resources.getString(R.string.nativeAd_merge))
        } else {
            binding.adFrameLayoutLoadLarge.nativeAdLayout.beGone()
            binding.adFrameLayoutLoadLarge.adFrameLayout.beGone()
        }
        binding.include7.headerText.text=getString(R.string.merge)
        binding.include7.backBtn.setOnClickListener {
            onBackPressed()
            this.disableMultiClick(it)
        }

        // Cleared before the adapter is built so the list starts empty for each created activity.
        pdfList.clear()
        binding.mainRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.mainRecyclerView.isNestedScrollingEnabled = false
        binding.mainRecyclerView.setHasFixedSize(true)
        mergeAdapter = ReorderAdapter(this, pdfList)
        // The touch helper passes drag gestures on rows to ItemMoveCallback, which is built around
        // the same adapter that shows pdfList.
        val callback = ItemMoveCallback(mergeAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.mainRecyclerView)
        binding.mainRecyclerView.setAdapter(mergeAdapter)
        binding.selectFiles.setOnClickListener {
            // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE may return one document in data or
            // several in clipData; the launcher callback handles both.
            val intent = Intent()
            intent.setType("application/pdf")
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.setAction(Intent.ACTION_GET_CONTENT)
            documentPickerLauncher.launch(intent)
            this.disableMultiClick(it)
        }
        binding.addMore.setOnClickListener {
            val intent = Intent()
            intent.setType("application/pdf")
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.setAction(Intent.ACTION_GET_CONTENT)
            documentPickerLauncher.launch(intent)
            this.disableMultiClick(it)

        }

        binding.mergePdf.setOnClickListener {
            // With zero or one file only the toast is shown and nothing is merged.
            if (pdfList.size <2){
                this.showToast("Select at least 2 files for merging!")
            }
            else{

                with(ProgressDialog) { this@MergeActivity.startLoading(getString(R.string.processing)) }
                // invokeOnCompletion runs when the job ends, whether normally, by an exception or
                // by cancellation, and on whichever thread ends it. That is why the dialog
                // dismissal and navigation are wrapped in runOnUiThread.
                CoroutineScope(Dispatchers.IO).launch {
                    this@MergeActivity.mergePdfFiles(pdfList)
                }.invokeOnCompletion {
                    runOnUiThread {
                        with(ProgressDialog) { this@MergeActivity.dismiss() }
                        startActivity(Intent(this, SavedFilesTabsActivity::class.java).apply {
                            // The "openFragment" extra with value "MergedFiles" is read by
                            // SavedFilesTabsActivity to choose its tab.
                            putExtra("openFragment", "MergedFiles")
                        })
                        showInterstitial()
                    }

                }
            }
            this.disableMultiClick(it)
        }


    }
    /**
     * The pre-increment writes the new value, so a counter of 3 becomes 4 and 4 is stored under
     * "mergecounter".
     */
    private fun incrementMergePref() {
        val sharedPreferences = getSharedPreferences("CounterPref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("mergecounter", ++counter)
        editor.apply()
        editor.commit()
    }

    private fun readMergePref() {
        val sharedPreferences = getSharedPreferences("CounterPref", MODE_PRIVATE)
        counter = sharedPreferences.getInt("mergecounter", 0)
    }

    /**
     * Keeps only the text after the last slash, so "docs/a.pdf" gives "a.pdf". A name without a
     * slash is returned unchanged.
     */
    private fun localFileName(name: String): String {
        return name.substringAfterLast('/')
    }

    /**
     * Registered as a property initializer because the result launcher must be registered before
     * the activity reaches STARTED.
     */
    private val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val data = activityResult.data
        // A cancelled or failed pick returns early, so pdfList and the layouts stay unchanged.
        if (activityResult.resultCode != RESULT_OK) return@registerForActivityResult

        // Refresh native ad
        val adFrameLayout =findViewById<View?>(R.id.adFrameLayoutLoadLarge)

        val adFrameLayoutLoad =findViewById<View?>(R.id.adFrameLayoutLoad)
        val addMoreLayout: ConstraintLayout =findViewById(R.id.addMoreLayout)
        // After the first successful pick, the add-more layout replaces the initial select-files
        // layout, and the large ad frame gives way to the list ad frame.
        addMoreLayout.beVisible()
        adFrameLayoutLoad?.let { it.beVisible()}
        adFrameLayout?.let { it.beGone() }
        binding.selectPdfFilesLayout.beGone()
        // Purchased users get no ad in the list frame. Others get one only when the remote flag is
        // true.
        if (!isAlreadyPurchased(this)) {
            if ( RemoteClient.remoteAdSettings?.MergeNativeId?.value == true) {
                refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting, R.layout.native_ad_layout_for_index_list, binding.adFrameLayoutLoad.adFrame, resources.getString(R.string.nativeAd_merge))
            } else {
                binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
                binding.adFrameLayoutLoad.adFrame.beGone()
            }
        } else {
            adFrameLayoutLoad?.let { it.beGone() }
        }

        val fileUrisToMerge = ArrayList<String>()
        // A non-null intent.data wins; clipData is read only when data is null, so a single
        // returned URI is never added twice.
        data?.let { intent ->
            intent.data?.let { uri ->
                fileUrisToMerge.add(uri.toString())
            } ?: intent.clipData?.let { clipData ->
                for (i in 0 until clipData.itemCount) {
                    // fileUrisToMerge starts empty and data was null in this branch, so index i
                    // here matches clip item i.
                    fileUrisToMerge.add(clipData.getItemAt(i).uri.toString())


                    val fileName = localFileName(
                        this.getFileNameByUri(fileUrisToMerge[i].toUri()))
                    this.copyUriToExternalFilesDir(fileUrisToMerge[i].toUri(),
                        fileName)

                    // The stored path joins externalCacheDir and the file name, for example the
                    // cache directory plus "/a.pdf" for a file named "a.pdf".
                    val pdfFile = PdfModel(
                        fileName,
                        externalCacheDir.toString()+"/"+fileName,
                        "",
                        "",
                        false,
                        false,
                        ""
                    )
                    // Appended at the end, so files from a later add-more pick follow the ones
                    // already in the list.
                    pdfList.add(pdfFile)

                }


                binding.mainRecyclerView.setLayoutManager(
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                )
                binding.mainRecyclerView.isNestedScrollingEnabled = false
                binding.mainRecyclerView.setHasFixedSize(true)
                mergeAdapter = ReorderAdapter(this, pdfList)

            }
        }
        if (fileUrisToMerge.size > 0) {
            // A single file picked via intent.data has not been added yet; clip data items already were
            if (fileUrisToMerge.size==1 && data?.data != null){
                val fileName = localFileName(
                    this.getFileNameByUri(fileUrisToMerge[0].toUri()))
                this.copyUriToExternalFilesDir(fileUrisToMerge[0].toUri(),
                    fileName)

                val pdfFile = PdfModel(
                    fileName,
                     externalCacheDir.toString()+"/"+fileName,
                    "",
                    "",
                    false,
                    false,
                    ""
                )
                // The single picked file is appended after any existing entries, the same way as
                // the clip data items.
                pdfList.add(pdfFile)

            }






            // Set up RecyclerView
            binding.mainRecyclerView.setLayoutManager(
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            binding.mainRecyclerView.isNestedScrollingEnabled = false
            binding.mainRecyclerView.setHasFixedSize(true)
            mergeAdapter = ReorderAdapter(this, pdfList)


        }
    }
    /**
     * finish() is called after the default back handling so the activity is closed once the back
     * button is used.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
