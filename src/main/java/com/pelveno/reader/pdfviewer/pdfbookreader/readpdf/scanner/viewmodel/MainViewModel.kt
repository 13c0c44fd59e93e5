/*
 * Holds the camera and scan-to-PDF logic for the scanner screens. startCamera binds preview,
 * analysis and capture use cases to an activity and stores the camera, its control and the capture
 * use case in fields. takePhoto, tapToFocus and the torch methods read those fields and do nothing
 * until that binding has happened. Saved photos are announced through takeImageUri. The scan and
 * filter lists gather results until clearTakenPics empties them along with the cached files. The
 * two PDF builders turn image lists into one page per image, each page sized to its image.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.FilterModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.AlertDialogUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.Executor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.uvstudio.him.photofilterlibrary.PhotoFilter
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

class MainViewModel(application: Application) : AndroidViewModel(application) {

    val exe = Executor()
    /**
     * Receives a file Uri once each capture started by takePhoto has been written to disk; failed
     * captures post nothing.
     */
    val takeImageUri = MutableLiveData<Uri>()
    val colorsList = mutableListOf(
        R.color.color1,
        R.color.color2,
        R.color.color3,
        R.color.color4,
        R.color.color5,
        R.color.color6,
        R.color.color7
    )
    /**
     * Scan results gathered across captures; clearTakenPics empties this list, the ID-card list
     * and the filter list together.
     */
    var docMultipleImage: MutableList<CameraScanActivity.ScanResult> = mutableListOf()
    var idCardMultipleBmp: MutableList<CameraScanActivity.ScanResult> = mutableListOf()

    /**
     * Nested lists of FilterModel entries; cleared together with the scan lists.
     */
    var filteredBitmapList :ArrayList<ArrayList<FilterModel>> = arrayListOf()
    private var imageCapture: ImageCapture? = null
    private var cameraControl: CameraControl? = null
    private var camera: Camera? = null
    private var cameraSelector: CameraSelector? = null
    var magnifyingBmpImage: Bitmap? = null

    var optionItemClick: ((item: PdfModel, dialog: AlertDialogUtils, adapter: PdfAdapter, list: MutableList<PdfModel>) -> Unit)? =
        null

    fun startCamera(
        activity: AppCompatActivity,
        surfaceProvider: Preview.SurfaceProvider,
        onAnalysisBitmap: ((Bitmap) -> Unit)? = null
    ) {
        // The provider arrives asynchronously, so all binding happens inside the listener, which
        // runs on the main thread.
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(activity)
        Executors.newSingleThreadExecutor()

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val previewUseCase = Preview.Builder()
                .build().also { it.setSurfaceProvider(surfaceProvider) }

            imageCapture = ImageCapture.Builder().build()

            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 720))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // Clears use cases left bound by an earlier call, so calling startCamera again rebinds
            // from scratch.
            cameraProvider.unbindAll()

            cameraSelector?.let {
                try {
                    // Binds to the activity's lifecycle, so the camera stops and starts with it.
                    // If binding throws, camera and cameraControl keep their old values and the
                    // user sees a toast.
                    camera = cameraProvider.bindToLifecycle(
                        activity,
                        it,
                        imageAnalysis, previewUseCase,
                        imageCapture
                    )
                    cameraControl = camera?.cameraControl
                } catch (e: Exception) {
                    activity.showToast("No Camera found in this device")
                }
            }
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * Creates the "Cache" folder if needed and passes it to the callback synchronously. If the
     * device reports no external media directory, the parent is null and the folder resolves as a
     * relative path.
     */
    fun getCacheDirectory(activity: Activity, file: ((file: File) -> Unit)? = null) {
        val cacheDirectory =
            File(activity.externalMediaDirs.firstOrNull(), "Cache").apply { mkdirs() }
        file?.invoke(cacheDirectory)
    }

    fun getSignTempDir(activity: Activity, file: ((file: File) -> Unit)? = null) {
        val dir = File(activity.externalMediaDirs.firstOrNull(), "SIGN_TEMP").apply { mkdirs() }
        file?.invoke(dir)
    }

    /**
     * Deletes only the direct children of SIGN_TEMP. File.delete fails on non-empty subfolders, so
     * those survive.
     */
    fun deleteSignTemp(activity: Activity) {
        activity.externalMediaDirs.firstOrNull()
            ?.listFiles()?.firstOrNull { it.name == "SIGN_TEMP" }?.listFiles()?.forEach {
                it.delete()
            }
    }

    fun takePhoto(context: Context, file: File) {
        // If startCamera has not yet bound a capture use case, imageCapture is null and the call
        // does nothing.
        exe.runWorker {

            // Millisecond timestamps keep two captures in the same second from overwriting each
            // other, e.g. "<timestamp>.jpg" inside the given folder.
            imageCapture?.let { imageCapture ->
                val photoFile = File(
                    file,
                    SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm-ss-SSS",
                        Locale.US
                    ).format(System.currentTimeMillis()) + ".jpg"
                )
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

                // The result callbacks run on the main executor, so showing a toast from onError
                // is allowed.
                imageCapture.takePicture(
                    outputFileOptions,
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                            // postValue is used so observers get the Uri on the main thread
                            // whatever thread this runs on.
                            takeImageUri.postValue(Uri.fromFile(photoFile))

                        }

                        override fun onError(exc: ImageCaptureException) {
                            context.showToast("Photo capture failed")
                        }
                    }
                )
            }
        }
    }

    fun clearTakenPics(activity: Activity) {
        docMultipleImage.clear()
        idCardMultipleBmp.clear()
        filteredBitmapList.clear()
        // Without a "Cache" folder there is nothing to delete. Only the files are deleted; the
        // folder itself stays.
        activity.externalMediaDirs.first().listFiles()
            .firstOrNull { it.name == "Cache" }
            ?.listFiles()?.forEach { it.delete() }
    }

    /**
     * Same file removal as clearTakenPics, but it leaves the in-memory scan and filter lists
     * untouched.
     */
    fun deleteOldTakenPics(activity: Activity) {
        activity.externalMediaDirs.first()?.listFiles()
            ?.firstOrNull { it.name == "Cache" }
            ?.listFiles()?.forEach { it.delete() }
    }

    /**
     * Needs both startCamera's selector and a bound cameraControl. Without them the tap is
     * ignored.
     */
    fun tapToFocus(viewFinder: PreviewView, motionEvent: MotionEvent) {
        cameraSelector?.let {
            val factory: MeteringPointFactory =
                viewFinder.meteringPointFactory
            // The preview's factory maps the tap's view coordinates to camera sensor coordinates.
            // This keeps focus correct whatever the preview's scaling.
            val point: MeteringPoint =
                factory.createPoint(motionEvent.x, motionEvent.y)
            val action: FocusMeteringAction =
                FocusMeteringAction.Builder(point).build()
            cameraControl?.let { it1 -> it1.startFocusAndMetering(action) }
        }
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    }

    /**
     * Devices without a flash unit are skipped, as is any call made before a camera is bound;
     * turnOffTorch guards the same way.
     */
    fun turnOnTorch() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            camera?.cameraControl?.enableTorch(true)
        }
    }

    fun turnOffTorch() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            camera?.cameraControl?.enableTorch(false)
        }
    }

    /**
     * Runs on the calling thread and needs a non-empty list, because list[0] supplies the first
     * page's size. The output is name_<timestamp>.pdf in the "scannedFiles" storage folder.
     */
    fun createPdf(context: Context, list: List<CameraScanActivity.ScanResult>, name: String) {
        // Image is an iText Rectangle, so Document(img) makes the first page exactly the first
        // image's size.
        val img = Image.getInstance(list[0]?.uri.toString())
        val document = Document(img)
        val f = File(
            context.getStorage("scannedFiles"),
            name + "_" + SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.US
            ).format(System.currentTimeMillis()) + ".pdf"
        )
        // The writer must be attached before open(), or the document has no output to write pages
        // to.
        PdfWriter.getInstance(document, FileOutputStream(f))
        document.open()
        list.forEach {
            val pageImage = Image.getInstance(it?.uri.toString())
            // setPageSize only applies to the page started next. That is why it comes before
            // newPage. In iText, newPage on a still-empty page does not add a blank one, so the
            // first image lands on page one.
            document.setPageSize(pageImage);
            document.newPage();
            // The page has the image's own dimensions, so anchoring the image at the bottom-left
            // corner fills the page with no margin.
            pageImage.setAbsolutePosition(0f, 0f);
            document.add(pageImage);
        }
        document.close()
    }

    fun createPdfFromImages(
        path: String,
        fileName: String,
        list: List<String>,
        onComplete: (File) -> Unit
    ) {
        // The first image is loaded outside the try, so an empty list or an unreadable first path
        // ends the job before onComplete is called.
        exe.runWorker(callback = {
            val file = File(path, fileName)
            val img = Image.getInstance(list[0])
            val document = Document(img)
            PdfWriter.getInstance(document, FileOutputStream(file))
            document.open()
            list.forEach {
                // A path that cannot be read is skipped and the remaining pages still go in. A
                // list of [a, bad, c] gives a two-page PDF.
                try {
                    val pageImage = Image.getInstance(it)
                    document.setPageSize(pageImage);
                    document.newPage();
                    pageImage.setAbsolutePosition(0f, 0f);
                    document.add(pageImage);
                } catch (_: Exception) {
                }
            }
            document.close()
            onComplete.invoke(file)
        })
    }

    /**
     * Returns 17 entries, with "Default" at index 0. That entry holds the original bitmap object
     * unchanged, followed by sixteen filtered copies named by their PhotoFilter method.
     */
    fun getFilter(context: Context, bitmap: Bitmap): ArrayList<FilterModel> {
        val filters = PhotoFilter()
        val list = arrayListOf<FilterModel>()
        list.add(FilterModel(bitmap, "Default"))
        list.add(FilterModel(filters.one(context, bitmap), "One"))
        list.add(FilterModel(filters.two(context, bitmap), "Two"))
        list.add(FilterModel(filters.three(context, bitmap), "Three"))
        list.add(FilterModel(filters.four(context, bitmap), "Four"))
        list.add(FilterModel(filters.five(context, bitmap), "Five"))
        list.add(FilterModel(filters.six(context, bitmap), "Six"))
        list.add(FilterModel(filters.seven(context, bitmap), "Seven"))
        list.add(FilterModel(filters.eight(context, bitmap), "Eight"))
        list.add(FilterModel(filters.nine(context, bitmap), "Nine"))
        list.add(FilterModel(filters.ten(context, bitmap), "Ten"))
        list.add(FilterModel(filters.eleven(context, bitmap), "Eleven"))
        list.add(FilterModel(filters.twelve(context, bitmap), "Twelve"))
        list.add(FilterModel(filters.thirteen(context, bitmap), "Thirteen"))
        list.add(FilterModel(filters.fourteen(context, bitmap), "Fourteen"))
        list.add(FilterModel(filters.fifteen(context, bitmap), "Fifteen"))
        list.add(FilterModel(filters.sixteen(context, bitmap), "Sixteen"))
        return list
    }

    /**
     * Delegates directly to getFilter, so both names give the same 17-entry list.
     */
    fun getFilters(context: Context, bitmap: Bitmap): ArrayList<FilterModel> {
        return getFilter(context, bitmap)
    }
}
