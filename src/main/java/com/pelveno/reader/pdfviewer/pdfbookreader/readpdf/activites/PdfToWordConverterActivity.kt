/*
 * Converts a PDF to a DOCX file through a remote service in four chained steps: it asks for a
 * server and task id, uploads the PDF as multipart form data with progress reports, asks that
 * server to process the task, and then downloads the result into the WordFiles storage folder.
 * Each step starts from the success callback of the step before it. The server host, task id and
 * file names pass between steps through fields of Constants, not through parameters. currentCall
 * and downloadTask hold whichever step is running so the exit dialog can cancel it, and
 * isConvertingProcess decides whether Back leaves the screen or asks first. One progress bar is
 * shared: the upload fills 0–50 and the download fills 50–100.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.ProgressRequestBody
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests.ClientRequest
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests.TokenInterceptor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.downloadservice.DownloadTask
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.Constants
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.isNetworkAvailable
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.pelveno.word.converter.pdftodoc.convert.response.GetServer
import com.pelveno.word.converter.pdftodoc.convert.response.ProcessResponse
import com.pelveno.word.converter.pdftodoc.convert.response.UploadFileResponse
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

import java.io.File
import java.util.UUID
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

/**
 * Takes the file to convert from the "pdfName" and "pdfPath" intent extras, and receives upload
 * progress through the ProgressRequestBody callbacks it implements.
 */
class PdfToWordConverterActivity : BaseActivity(), ProgressRequestBody.UploadCallbacks {

    private var fileName: String? = null
    /**
     * Set to true when a conversion starts. While it is true, Back opens a confirmation dialog. It
     * is cleared by the dialog's Yes button or just before the screen moves on after a finished
     * download.
     */
    var isConvertingProcess = false
    // The request in flight, so the exit dialog can cancel it.
    private var currentCall: Call<*>? = null
    /**
     * Assigned only in downloadInternally, so it stays null, and is not cancelled, until the
     * download step starts.
     */
    private var downloadTask: DownloadTask? = null
    private lateinit var interceptor: TokenInterceptor
    /**
     * All three Retrofit builders share this client, so TokenInterceptor is applied to every
     * request in the chain.
     */
    private lateinit var client: OkHttpClient
    var filePath: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.result_file_activity)
        fileName = intent.getStringExtra("pdfName")
        filePath = intent.getStringExtra("pdfPath")
        Log.d("FilePath##", filePath.toString())
        // The native ad loads only when the remote flag is exactly true; when the settings or the
        // flag are null, both ad containers are hidden.
        if (RemoteClient.remoteAdSettings?.ConverterNativeId?.value == true) {
            this@PdfToWordConverterActivity.refreshAd(findViewById(R.id.shimmerContainerSetting),
                R.layout.native_ad_for_bottom_sheet,
                findViewById(R.id.ad_frame_layout),
                resources.getString(R.string.nativeAd_converter))
        } else {
            findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting).beGone()
            findViewById<MaterialCardView>(R.id.ad_frame_layout).beGone()
        }
        interceptor = TokenInterceptor()
        try {
            // With these settings, a single upload or processing reply can take up to 30 minutes
            // before the call fails; connecting can take up to 10 minutes.
            client =
                OkHttpClient.Builder().addInterceptor(interceptor).writeTimeout(30, TimeUnit.MINUTES)
                    .readTimeout(30, TimeUnit.MINUTES)
                    .connectTimeout(10, TimeUnit.MINUTES).build()
        } catch (e: Exception) {
            this@PdfToWordConverterActivity.showToast(e.message.toString())
        }
        findViewById<ImageView>(R.id.remove_file).setOnClickListener {
            disableMultiClick(it)
            finish()
        }
        findViewById<TextView>(R.id.textViewFileTitle).text = fileName
        findViewById<Button>(R.id.convert_file_btn).text = "Convert"
        findViewById<TextView>(R.id.headerText).text = getString(R.string.converter)
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
            disableMultiClick(it)
        }
        // Starts the chain only when a network is available and the file is small enough;
        // otherwise it shows a toast and leaves the views unchanged.
        findViewById<Button>(R.id.convert_file_btn).setOnClickListener {
            if (isNetworkAvailable()) {
                // The limit is 30,000,000 bytes. For example, a 25,000,000-byte file passes and a
                // 30,000,001-byte file is rejected.
                if (File(filePath!!).length() <= 30000000) {
                    isConvertingProcess = true
                    getServerTask()
                    // Hiding the button once the chain starts stops the user from starting a
                    // second chain on the same screen.
                    findViewById<Button>(R.id.convert_file_btn).visibility = View.GONE
                    findViewById<CardView>(R.id.card_view_converting).visibility = View.GONE
                    findViewById<CardView>(R.id.card_view_progress_converting).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txt_view_converting_file_title).text = fileName
                    findViewById<TextView>(R.id.textViewFileTitle).text = fileName

                } else this@PdfToWordConverterActivity.showToast("please select file up to 30Mb")
            } else {
                this@PdfToWordConverterActivity.showToast("Internet Not Available")
            }
            disableMultiClick(it)
        }
    }

    /**
     * Step one. The base URL comes from a string resource. A 200 reply stores the server and task
     * id, then uploads the file. Any other reply, or a failure, closes the screen.
     */
    private fun getServerTask() {
        // The callbacks below touch views and toasts, so they run on the main thread (Retrofit's
        // default only on Android itself).
        val retrofit = Retrofit.Builder()
            .baseUrl(getString(R.string.baseurl))
            .client(client)
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        progressShow("Converting file...", "")
        retrofit.create(ClientRequest::class.java).getTaskServer().also { currentCall = it }.enqueue(object :
            Callback<GetServer> {
            override fun onResponse(call: Call<GetServer>, response: Response<GetServer>) {
                if (response.code() == 200) {
                    val getTask = response.body()
                    // A missing body or field is not caught here: toString on null stores the text
                    // "null", and the upload step then uses that text.
                    Constants.currentserver = getTask?.server.toString()
                    Constants.currentaskid = getTask?.task.toString()
                    filePath?.let { uploadFileToServer(it) }

                } else {
                    call.cancel()
                    finish()
                    this@PdfToWordConverterActivity.showToast(response.message().toString())
                }
            }

            // Runs without a toast, including when the exit dialog cancelled the call.
            override fun onFailure(call: Call<GetServer>, t: Throwable) {
                call.cancel()
                finish()
            }
        })
    }

    /**
     * Step two. The upload goes to the server chosen in step one over https, with the task id as a
     * plain-text part and the PDF as the "file" part. actualFilename is stored for step three.
     */
    private fun uploadFileToServer(filepath: String) {
        val file = File(filepath)
        Constants.actualFilename = file.name
        try {
            val taskIdBody: RequestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.currentaskid)

            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("https://" + Constants.currentserver)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Passing this as the callback routes upload progress to onProgressUpdate.
            val requestFile: ProgressRequestBody = ProgressRequestBody(file, "application/pdf", this)
            val uploadBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            retrofit.create(ClientRequest::class.java)
                .uploadFile(taskIdBody, uploadBody).also { currentCall = it }.enqueue(object :
                    Callback<UploadFileResponse> {

                    override fun onResponse(
                        call: Call<UploadFileResponse>,
                        response: Response<UploadFileResponse>
                    ) {
                        // Only status 200 counts as success; any other code shows the status
                        // message and closes the screen.
                        if (response.code() == 200) {
                            val list = response.body()
                            // The server's name for the uploaded file is needed by processFile,
                            // which runs next.
                            Constants.serverfilename = list?.serverfilename.toString()
                            processFile()

                        } else {
                            this@PdfToWordConverterActivity.showToast(
                                response.message().toString()
                            )
                            call.cancel()
                            finish()
                        }
                    }

                    override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                        this@PdfToWordConverterActivity.showToast(
                            t.message.toString()
                        )
                        call.cancel()
                        finish()
                    }

                })


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Step three. It sends the stored task id, the server file name and the original file name,
     * together with a fresh random UUID and fixed values that include the "docx" output format.
     * The arguments are positional, so their order must match the ClientRequest declaration.
     */
    private fun processFile() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://" + Constants.currentserver)
            .client(client)
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ClientRequest::class.java).processFileForConversation(
            "pdfoffice",
            Constants.currentaskid,
            Constants.serverfilename,
            Constants.actualFilename,
            UUID.randomUUID().toString(),
            "docx",
            "pdfword",
            "7",
            "1",
            "true",
            "ilovepdf_converted",
            "ilovepdf"
        )
            .also { currentCall = it }.enqueue(object : Callback<ProcessResponse> {

                override fun onResponse(
                    call: Call<ProcessResponse>,
                    response: Response<ProcessResponse>
                ) {
                    if (response.code() == 200) {
                        response.body()

                        // The download address is built from the stored server host, then
                        // /v1/download/, then the task id.
                        val url =
                            "https://" + Constants.currentserver + "/v1/download/" + Constants.currentaskid
                        downloadInternally(url)
                    } else {
                        this@PdfToWordConverterActivity.showToast(
                            response.message().toString()
                        )
                        // On a non-200 reply, it shows the message, hides the done card and goes
                        // to the files screen instead of downloading.
                        findViewById<CardView>(R.id.lottieAnimationDone).visibility = View.GONE
                        gotoFiles()
                    }
                }

                override fun onFailure(call: Call<ProcessResponse>, t: Throwable) {
                    // A call cancelled from the exit dialog leaves the user where the dialog sent them.
                    if (call.isCanceled) return
                    this@PdfToWordConverterActivity.showToast(
                        t.message.toString() + "current pdf is encrypted or lock. please try again with another pdf file."
                    )
                    findViewById<CardView>(R.id.lottieAnimationDone).visibility = View.GONE
                    gotoFiles()
                }
            })

    }

    /**
     * The NEW_TASK and CLEAR_TASK flags clear the task stack, so this screen and its back history
     * go away. The extra is set to true.
     */
    private fun gotoFiles() {
        val i = Intent(this, MoreActivity::class.java)
        i.putExtra("loadFilesFragment", true)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }

    /**
     * Fills the title and detail text views of the progress card; both steps that report progress
     * update the detail line.
     */
    private fun progressShow(title: String, msg: String) {
        findViewById<TextView>(R.id.textViewProgressTitle).text = title
        findViewById<TextView>(R.id.textViewProgress).text = msg
    }


    /**
     * Back leaves directly only when no conversion is running.
     */
    override fun onBackPressed() {
        if (!isConvertingProcess) {
            super.onBackPressed()
        } else exitDialoge()
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Yes or No. Yes cancels the current
     * call or download, clears the flag and restarts MoreActivity with a cleared task and without
     * the loadFilesFragment extra.
     */
    private fun exitDialoge() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Cancle Process")
        builder.setMessage("Do you want to cancle the process?")
        builder.setIcon(R.drawable.app_icon_new_final)
        builder.setPositiveButton("Yes") { _, _ ->
            progressShow("Preparing task", "")
            // Cancels the request or download in flight, so no later step runs.
            currentCall?.cancel()
            downloadTask?.cancel()
            isConvertingProcess = false
            val intent = Intent(this, MoreActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        // No only closes the dialog, and the conversion keeps running.
        builder.setNegativeButton("No") { _, _ -> }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Downloads the converted file into the "WordFiles" storage folder using [DownloadTask].
     */
    private fun downloadInternally(serverUrl: String) {
        // The folder is created first when it does not exist, so the download has a place to
        // write.
        val outputPath = getStorage("WordFiles")
        if (!File(outputPath).exists()) {
            File(outputPath).mkdirs()
        }
        // The millisecond timestamp gives each conversion its own file name, so a new result does
        // not replace an earlier one.
        val outputFile = File(outputPath, "Converted_" + System.currentTimeMillis() + ".docx")
        downloadTask = DownloadTask(this, object : DownloadTask.OnFileDownloading {
            override fun fileDownloadPercentage(percent: Int) {
                // This maps download percent onto the upper half of the bar, using integer
                // division. For example, 0 becomes 50, 33 becomes 16 + 50 = 66, and 100 becomes
                // 100.
                val progress: Int = percent / 2 + 50
                findViewById<ProgressBar>(R.id.progressBarHorizontal).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progressBarHorizontal).progress = progress
                progressShow("Converting file...", "$progress%")
            }

            // The done card is shown at once. The move to the saved-files list happens only when
            // isConvertingProcess is still true, after a 1500 ms delay, and it shows an
            // interstitial as it leaves.
            override fun onFileDownloadCompleted() {
                findViewById<CardView>(R.id.card_view_progress_converting).visibility = View.GONE
                findViewById<CardView>(R.id.lottieAnimationDone).visibility = View.VISIBLE
                if (isConvertingProcess) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        isConvertingProcess = false
                        val intent = Intent(this@PdfToWordConverterActivity, SavedFilesTabsActivity::class.java)
                        intent.putExtra("openFragment","WordFiles")
                        startActivity(intent)
                        this@PdfToWordConverterActivity.showInterstitial()
                    }, 1500)
                }
            }

            // A failed download goes to the files screen without showing its exception message.
            override fun onFailedDownloading(exceptionMessage: String) {
                gotoFiles()
            }


        }).apply { downloadInBackground(serverUrl, outputFile.absolutePath) }
    }

    /**
     * This maps upload percent onto the lower half of the bar: for example, 75 becomes 37 and 100
     * becomes 50. The bar is tinted with colorPrimary on every update, and any exception while
     * updating views is printed and ignored.
     */
    override fun onProgressUpdate(percentage: Int) {
        try {
            val progress: Int = percentage / 2
            findViewById<ProgressBar>(R.id.progressBarHorizontal).progressDrawable.setColorFilter(
                resources.getColor(R.color.colorPrimary, theme), PorterDuff.Mode.SRC_IN
            )
            findViewById<ProgressBar>(R.id.progressBarHorizontal).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBarHorizontal)?.let {
                it.progress = progress
            }
            findViewById<TextView>(R.id.textViewProgress).text = "$progress%"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {

    }

    override fun onFinish() {

    }


}
