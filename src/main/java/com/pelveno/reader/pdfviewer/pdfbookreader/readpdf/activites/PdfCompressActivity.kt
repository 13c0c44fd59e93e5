/*
 * Compresses a chosen PDF on a remote service and saves the result locally, with one progress bar
 * covering both the upload and the download. A Compress click checks the network and the file
 * size, then runs four asynchronous steps in a fixed order: get a task server and task id, upload
 * the file with progress, request compression, and download the result with DownloadTask. Each
 * step stores what the next one needs in Constants fields and starts that step from its own
 * success callback. Errors finish the activity or jump to MoreActivity. While isConvertingProcess
 * is true, back opens a cancel dialog, which stops whatever currentCall or downloadTask holds.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.ProgressRequestBody
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests.ClientRequest
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests.TokenInterceptor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ResultFileActivityBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.downloadservice.DownloadTask
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.Constants
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.PreferenceClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.isNetworkAvailable
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.pelveno.word.converter.pdftodoc.convert.response.GetServer
import com.pelveno.word.converter.pdftodoc.convert.response.ProcessResponse
import com.pelveno.word.converter.pdftodoc.convert.response.UploadFileResponse
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PdfCompressActivity : BaseActivity(), ProgressRequestBody.UploadCallbacks {
    /**
     * One client, with the token interceptor and long timeouts, is shared by the three Retrofit
     * instances built in the steps below.
     */
    private lateinit var client: OkHttpClient
    private lateinit var interceptor: TokenInterceptor
    /**
     * Comes from the "pdfName" extra, is shown as the title and is used in the already-converted
     * check.
     */
    private var fileName: String? = null
    /**
     * Comes from the "pdfPath" extra; this is the file whose size is checked and which is
     * uploaded.
     */
    var filePath: String? = null
    /**
     * True from the Compress click until the dialog's Yes or the delayed hand-off after the
     * download. While true, back opens the exit dialog, and a finished download moves on to the
     * saved files screen.
     */
    var isConvertingProcess = false
    // The request in flight, so the exit dialog can cancel it.
    private var currentCall: Call<*>? = null
    /**
     * Kept so the exit dialog can stop a download that has already started.
     */
    private var downloadTask: DownloadTask? = null
    lateinit var binding: ResultFileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultFileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreff = PreferenceClass(this)
        val intent  = intent
        fileName = intent.getStringExtra("pdfName")
        filePath = intent.getStringExtra("pdfPath")
        interceptor = TokenInterceptor()
        // Write and read timeouts of 30 minutes and a 10-minute connect timeout leave room for
        // large uploads and slow server work. If the build throws, only the message is shown as a
        // toast.
        try {
            client = OkHttpClient.Builder().addInterceptor(interceptor).writeTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES).connectTimeout(10, TimeUnit.MINUTES).build()
        }catch (e: Exception){
            this.showToast(e.message.toString())
        }

        // The ad stays off unless the remote settings and their CompressNativeId value are both
        // present and true; otherwise both ad containers are hidden.
        var canShowAd = false
        (RemoteClient.remoteAdSettings?.CompressNativeId?.value)?.let {
            canShowAd = it
        }

        if (canShowAd){
            this.refreshAd(binding.adFrameLayoutLoad.shimmerContainerSetting,
                R.layout.native_ad_for_bottom_sheet,
                binding.adFrameLayoutLoad.adFrameLayout,
                resources.getString(R.string.nativeAd_compress))
        }else{
            binding.adFrameLayoutLoad.shimmerContainerSetting.beGone()
            binding.adFrameLayoutLoad.adFrameLayout.beGone()
        }

        binding.include5.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.include5.headerText.text = getString(R.string.compress)
        binding.textViewFileTitle.text = fileName
        binding.removeFile.setOnClickListener {
            finish()
        }
        binding.convertFileBtn.text = "Compress"
        binding.convertFileBtn.setOnClickListener {
            // The checks run in order: network first, then whether a directory exists at the path
            // built from fileName, then the size.
            if (this.isNetworkAvailable()){
                val file = File("/storage/emulated/0/WordDocuments$fileName")
                if (file.isDirectory){
                    this.showToast("File is already converted")
                }else{
                    val length = filePath?.let { File(it).length() }
                    // The limit is 30,000,000 bytes. A 29,500,000-byte file starts compression,
                    // and a 31,000,000-byte file only shows the toast.
                    if (length!! <= 30_000_000) {
                        // The flag is set before the first request, so back asks for confirmation
                        // from the very first step.
                        isConvertingProcess = true
                        getServerTask()
                        // Swaps the button and the file card for the progress card.
                        binding.convertFileBtn.visibility = View.GONE
                        binding.cardViewConverting.visibility = View.GONE
                        binding.cardViewProgressConverting.visibility = View.VISIBLE
                        binding.txtViewConvertingFileTitle.text = fileName
                        binding.textViewFileTitle.text = fileName
                    }else{
                        this.showToast("please select file up to 30Mb")
                    }
                }
            }else{
                this.showToast("Internet Not Available")
            }
        }
    }

    /**
     * Step one asks the server at R.string.baseurl for a server and a task id. On HTTP 200 both go
     * into Constants before the upload starts, because the later steps build their URLs and form
     * fields from them. Any other code or a failure finishes the activity.
     */
    private fun getServerTask() {
        // The callbacks below touch views and toasts, so they run on the main thread (Retrofit's
        // default only on Android itself).
        val retrofit = Retrofit.Builder().baseUrl(getString(R.string.baseurl)).client(client).callbackExecutor(ContextCompat.getMainExecutor(this)).addConverterFactory(
            GsonConverterFactory.create()).build()
        progressShow("Compressing file...","")
        // Each step replaces currentCall with its own call, so the exit dialog always cancels the
        // latest one.
        retrofit.create(ClientRequest::class.java).getTaskServer().also { currentCall = it }.enqueue(object : Callback<GetServer> {
            override fun onResponse(call: Call<GetServer>, response: Response<GetServer>) {
                if (response.code() == 200) {
                    val body = response.body()
                    Constants.currentserver = body?.server.toString()

                    Constants.currentaskid = body?.task.toString()
                    filePath?.let { uploadFileToServer(it) }
                } else {
                    call.cancel()
                    finish()
                    this@PdfCompressActivity.showToast(response.message().toString())
                }
            }

            override fun onFailure(call: Call<GetServer>, t: Throwable) {
                call.cancel()
                finish()
            }
        })
    }

    /**
     * Step two sends the task id as a text/plain part and the file as a multipart "file" part
     * wrapped in ProgressRequestBody, which reports progress to onProgressUpdate on this activity.
     * On 200 it stores the returned server file name and requests compression; otherwise it toasts
     * the message and finishes. Exceptions while building the request are only printed.
     */
    private fun uploadFileToServer(filepath: String) {
        val file = File(filepath)
        // processFile sends this original name and builds the output name from it.
        Constants.actualFilename = file.name
        try {
            val taskid: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.currentaskid);
            var progressRequestBody: ProgressRequestBody? = null
            val retrofit = Retrofit.Builder().baseUrl("https://${Constants.currentserver}").client(client).callbackExecutor(ContextCompat.getMainExecutor(this)).addConverterFactory(
                GsonConverterFactory.create()).build()
            progressRequestBody = ProgressRequestBody(file, "application/pdf",this)
            val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, progressRequestBody)
            val request = retrofit.create(ClientRequest::class.java)

            request.uploadFile(taskid,part).also { currentCall = it }.enqueue(object : Callback<UploadFileResponse>{
                override fun onResponse(
                    call: Call<UploadFileResponse>,
                    response: Response<UploadFileResponse>
                ) {
                    if (response.code() == 200) {
                        val body = response.body()
                        Constants.serverfilename = body?.serverfilename.toString()
                        processFile()
                    }else{
                        this@PdfCompressActivity.showToast(response.message().toString())
                        call.cancel()
                        finish()
                    }
                }

                override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                    this@PdfCompressActivity.showToast(t.message.toString())
                    call.cancel()
                    finish()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Step three asks the task server to compress. It passes the task id, the server name from
     * step two, the original name, and an output name with "_Compressed" appended, so "report.pdf"
     * becomes "report.pdf_Compressed". The response body is not read: a 200 alone starts the
     * download from /v1/download/ plus the task id on the same server.
     */
    private fun processFile() {
        val request = Retrofit.Builder().baseUrl("https://${Constants.currentserver}").client(client).callbackExecutor(ContextCompat.getMainExecutor(this)).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ClientRequest::class.java)
        request.processFileForCompression(
            "compress",
            Constants.currentaskid,
            Constants.serverfilename,
            Constants.actualFilename,
            "${Constants.actualFilename}_Compressed",
            resources.getString(R.string.nameSite),
            "null",
            "7","1"
        ).also { currentCall = it }.enqueue(object : Callback<ProcessResponse>{
            override fun onResponse(
                call: Call<ProcessResponse>,
                response: Response<ProcessResponse>
            ) {
                if (response.code() == 200) {
                    val body = response.body()
                    val str: String = "https://${Constants.currentserver}/v1/download/${Constants.currentaskid}"
                    downloadInternally(str)
                } else {
                    // A non-200 reply hides the done animation and sends the user to the files
                    // screen, the same as a failure that was not cancelled.
                    this@PdfCompressActivity.showToast(response.message().toString())
                    binding.lottieAnimationDone.visibility = View.GONE
                    gotoFiles()
                }
            }

            override fun onFailure(call: Call<ProcessResponse>, t: Throwable) {
                // A call cancelled from the exit dialog leaves the user where the dialog sent them.
                if (call.isCanceled) return
                this@PdfCompressActivity.showToast("${t.message}current pdf is encrypted or lock. please try again with another pdf file.")
                binding.lottieAnimationDone.visibility = View.GONE
                gotoFiles()
            }
        })


    }

    /**
     * Clears the task so MoreActivity becomes its root, and passes loadFilesFragment as true.
     */
    private fun gotoFiles() {
        val intent = Intent(this,MoreActivity::class.java)
        intent.putExtra("loadFilesFragment",true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Sets the title and detail text of the progress card; the progress callbacks later overwrite
     * the detail text.
     */
    private fun progressShow(title: String, msg:String){
        binding.textViewProgressTitle.text = title
        binding.textViewProgress.text = msg
    }

    /**
     * While compression runs, back asks for confirmation instead of leaving.
     */
    override fun onBackPressed() {
        if (!isConvertingProcess){
            super.onBackPressed()
        }else{
            exitDialoge()
        }
    }

    /**
     * Because the dialog is not cancelable, only Yes or No closes it.
     */
    private fun exitDialoge(){
        val builder = AlertDialog.Builder(this)
        //set title for alert dialog
        builder.setTitle("Cancle Process")
        //set message for alert dialog
        builder.setMessage("Do you want to cancle the process?")
        builder.setIcon(R.drawable.app_icon_new_final)

        //performing positive action
        builder.setPositiveButton("Yes") { _, _ ->
            progressShow("Preparing task","")
            // Cancels the request or download in flight, so no later step runs.
            currentCall?.cancel()
            downloadTask?.cancel()
            // Clearing the flag also stops a download that completes later from opening the saved
            // files screen.
            isConvertingProcess = false
            // Clears the task and starts MoreActivity without the files extra.
            val intent = Intent(this@PdfCompressActivity,MoreActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        //performing negative action
        builder.setNegativeButton("No") { _, _ ->
        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        // Set other dialog properties
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Step four downloads into the "CompressedFiles" folder from getStorage, creating the folder
     * first if it is missing.
     */
    private fun downloadInternally(serverFileUrl: String){
        val compressPath = this.getStorage("CompressedFiles")
        if (!File(compressPath).exists()){
            File(compressPath).mkdirs()
        }
        // The millisecond timestamp gives each result its own name, Compress_<millis>.pdf, so
        // earlier results are not overwritten.
        val storePath = File(compressPath, "Compress_${System.currentTimeMillis()}.pdf").absolutePath
        downloadTask = DownloadTask(this@PdfCompressActivity, object : DownloadTask.OnFileDownloading{
            override fun fileDownloadPercentage(percent: Int) {
                // download fills the second half of the bar
                val progress = percent / 2 + 50
                // At 40% downloaded the bar shows 40 / 2 + 50 = 70, so it carries on from the 50
                // reached by a finished upload up to 100.
                binding.progressBarHorizontal.visibility = View.VISIBLE
                binding.progressBarHorizontal.progress = progress
                progressShow("Compressing file...", "$progress%")
            }

            // Hides the progress card, shows the done animation and sets isFirstTimeCompress to
            // true.
            override fun onFileDownloadCompleted() {
                binding.cardViewProgressConverting.visibility = View.GONE
                binding.lottieAnimationDone.visibility = View.VISIBLE
                sharedPreff?.isFirstTimeCompress = true
                // Navigation is skipped if the exit dialog already cleared the flag. The
                // 1.5-second delay keeps the animation on screen before SavedFilesTabsActivity
                // opens on "CompressedFiles" and the interstitial shows.
                if (isConvertingProcess) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        isConvertingProcess = false
                        val intent = Intent(this@PdfCompressActivity,
                            SavedFilesTabsActivity::class.java)
                        intent.putExtra("openFragment", "CompressedFiles")
                        startActivity(intent)
                        showInterstitial()
                    },1500)
                }
            }
            // The exception message is dropped, and the user goes to the files screen.
            override fun onFailedDownloading(exceptionMessage: String) {
                gotoFiles()
            }
        })
        downloadTask?.downloadInBackground(serverFileUrl, storePath)
    }

    /**
     * ProgressRequestBody calls this during the upload. Integer division maps 0–100 onto 0–50, so
     * 37% shows as 18%.
     */
    override fun onProgressUpdate(percentage: Int) {
        try {
            // upload fills the first half of the bar
            val progress = percentage / 2
            // The bar is tinted with colorPrimary again on every update.
            binding.progressBarHorizontal.getProgressDrawable()
                .setColorFilter(resources.getColor(R.color.colorPrimary,theme), PorterDuff.Mode.SRC_IN)
            binding.progressBarHorizontal.visibility = View.VISIBLE
            binding.progressBarHorizontal.progress = progress
            // This is the same view as binding.textViewProgress, found here by id.
            val percentageCount: TextView = findViewById(R.id.textViewProgress)
            percentageCount.text = "$progress%"
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Left empty, like onFinish; the upload's outcome is handled only by the Retrofit callbacks in
     * uploadFileToServer.
     */
    override fun onError() {
    }

    override fun onFinish() {
    }
}
