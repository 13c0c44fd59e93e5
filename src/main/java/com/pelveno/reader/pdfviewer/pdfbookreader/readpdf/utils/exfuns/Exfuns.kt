/*
 * Extension helpers for a PDF reader app, used from activities and other contexts. Password checks
 * load the file into the dialog's hidden PDFView, and a successful load counts as the right
 * password. PDFs are built from bitmaps with Android's PdfDocument or from image paths with iText,
 * merged with iText's PdfCopy, and single pages are rendered to bitmaps with Pdfium. The rest
 * covers files and content URIs, permission and network checks, dialogs, and helpers that throttle
 * clicks. Shared mutable state lives in top-level fields, such as the single toast that showToast
 * replaces on each call.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns

import android.Manifest.permission
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.mobiwise.materialintro.animation.MaterialIntroListener
import co.mobiwise.materialintro.shape.Focus
import co.mobiwise.materialintro.shape.FocusGravity
import co.mobiwise.materialintro.shape.ShapeType
import co.mobiwise.materialintro.view.MaterialIntroView

import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfImportedPage
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfViewActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters.PdfAdapter
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.Constants
import com.shockwave.pdfium.PdfiumCore

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

var INDEX_AD_COUNT = 1
var MIC_AD_COUNT = 1

/**
 * One process-wide Toast reference, so showToast can cancel whatever toast it showed last; it
 * stays null until the first call.
 */
var toast: Toast? = null

// Only a BadPasswordException counts as encrypted; a file that opens is reported as not encrypted
fun String.isFileEncrypted():  Boolean {
    // Starts true so that only a completed open clears it; exceptions other than
    // BadPasswordException are not caught here and reach the caller.
    var isEncrypted = true
    try {
        // Reaching the next line means PdfReader opened the file without a password, so even a
        // file that is encrypted but opens with an empty user password reports false.
        PdfReader(this).close()
        isEncrypted = false
    } catch (e: BadPasswordException) {
    }
    return isEncrypted
}

/**
 * Shows a password dialog that cannot be cancelled and checks the typed password by loading the
 * file into the dialog's temp_view PDFView. Only onLoad dismisses it and opens PdfViewActivity,
 * with the password under "pass" and the model under "pdfObj". A wrong password leaves the dialog
 * open so the user can try again.
 */
fun Context.passValidator(pdfModel: PdfModel) {
    // Declared outside the listener, so each Unlock tap stores the current text, and the onLoad
    // lambda reads that value.
    var pass: String
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // With cancel disabled, back presses and outside touches do nothing; only Cancel or a
    // successful load closes the dialog.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.pass_dialog)

    val passField = dialog.findViewById<TextView>(R.id.etPass)

    dialog.findViewById<View>(R.id.btnUnlock).setOnClickListener {
        pass = passField.text.toString()
        // Blank input never reaches the viewer; a toast asks for the password and the dialog stays
        // up.
        if (pass.isEmpty()) {
            showToast("Enter Password")
        } else {
            val pdfPathUri = Uri.fromFile(File(pdfModel.pdfPath))
            dialog.findViewById<PDFView>(R.id.temp_view).fromUri(pdfPathUri)
                .password(pass)
                .onLoad {
                    dialog.dismiss()

                    val intent = Intent(this, PdfViewActivity::class.java)
                    intent.putExtra("pass", pass)
                    intent.putExtra("pdfObj", pdfModel)
                    startActivity(intent)

                }
                .onError {
                    showToast("Incorrect Password..!")
                }
                .load()
        }
    }

    // Cancel closes the dialog and then blocks clicks on the button for one second through
    // disableMultiClick.
    dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
        dialog.dismiss()
        disableMultiClick(it)

    }
    dialog.show()
}

/**
 * The same unlock flow as the PdfModel overload, but the caller's callback decides what happens
 * next; the accepted password is not passed to onSuccess.
 */
fun Context.passValidator(path: String, onSuccess: () -> Unit) {
    var pass: String
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.pass_dialog)

    val passField = dialog.findViewById<TextView>(R.id.etPass)

    dialog.findViewById<View>(R.id.btnUnlock).setOnClickListener {
        pass = passField.text.toString()
        if (pass.isEmpty()) {
            showToast("Enter Password")
        } else {
            val pdfPathUri = Uri.fromFile(File(path))
            dialog.findViewById<PDFView>(R.id.temp_view).fromUri(pdfPathUri)
                .password(pass)
                .onLoad {
                    dialog.dismiss()
                    // Runs after dismiss, so the callback can show its own UI without this dialog
                    // on top.
                    onSuccess()

                }.onError {
                    showToast("Incorrect Password..!")
                }
                .load()
        }
    }

    dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
        dialog.dismiss()
        disableMultiClick(it)


    }
    dialog.show()
}

fun Context.shareApp() {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Check out the App at: https://play.google.com/store/apps/details?id=$packageName"
    )
    shareIntent.type = "text/plain"
    startActivity(shareIntent)
}

/**
 * Cancelling the previous toast first means rapid calls replace the message on screen instead of
 * queueing behind it; the new toast is built on the application context, not the caller's.
 */
fun Context.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    if (toast != null) {
        toast!!.cancel()
    }
    toast = Toast.makeText(applicationContext, msg, length)
    toast?.show()
}


fun AppCompatActivity.setUpActionBar(
    s: String, back: Boolean = false
) {
    // Does nothing when the activity has no support action bar; otherwise it sets the title and
    // turns on the up and home display.
    supportActionBar?.run {
        this.title = s
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
    }


}

/**
 * Inline with a reified type so A::class.java can be resolved at the call site, for example
 * startNewActivity<PdfViewActivity>().
 */
inline fun <reified A : Activity> Context.startNewActivity() =
    startActivity(Intent(this, A::class.java))

/**
 * The extras lambda runs with the new Intent as receiver before launch, for example
 * startActivitywithExtras<PdfViewActivity> { putExtra("pass", p) }.
 */
inline fun <reified A : Activity> Context.startActivitywithExtras(
    extras: Intent.() -> Unit
) =
    startActivity(
        Intent(this, A::class.java).apply(extras)
    )

fun RecyclerView.adapterAndManager(
    adapter: RecyclerView.Adapter<*>,
    isLinearHorizontal: Boolean = false
) {
    // Vertical list unless isLinearHorizontal is set; the false argument keeps the horizontal
    // layout in normal, not reversed, order.
    layoutManager =
        if (isLinearHorizontal) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        else LinearLayoutManager(context)
    itemAnimator = DefaultItemAnimator()
    this.adapter = adapter
}

/**
 * Opens a chooser for content of type application/pdf; the pick comes back in onActivityResult
 * with request code 0.
 */
fun Activity.openChooser() {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.setDataAndType(Uri.parse("/storage/emulated/0"), "application/pdf")
    startActivityForResult(
        Intent.createChooser(intent, "Open folder"),
        0
    )
}

/**
 * Calendar only turns the millis into a Date; for example 0L gives the epoch instant.
 */
fun Long.millisToDate(): Date = Calendar.getInstance().run {
    timeInMillis = this@millisToDate
    time
}

/**
 * A new formatter is built on each call because SimpleDateFormat is not thread-safe; it uses the
 * default locale and time zone, and gives a zero-padded day and month plus a four-digit year,
 * separated by slashes.
 */
fun Date.formatToDMY(): String = SimpleDateFormat("dd/MM/yyyy").format(
    this
)

/**
 * Formats a byte count in the short, locale-aware form of android.text.format.Formatter, using the
 * Activity as its context.
 */
fun Activity.sizeFormatter(size: Long): String = Formatter.formatShortFileSize(
    this,
    size
)


/**
 * The Glide request is tied to the given context's lifecycle, not to this view's; imageId is a
 * resource id.
 */
fun ImageView.loadImageWithGlide(imageId: Int, context: Context) {
    Glide.with(context)
        .load(imageId)
        .into(this)
}


/**
 * Finds which of the two storage permissions are not granted yet and requests only those, with
 * request code 100. The answer arrives in the activity's onRequestPermissionsResult. If both are
 * already granted, it returns without showing anything.
 */
fun Activity.allPermission() {
    val permList = ArrayList<Int>()

    val permissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE,
    )

    for (i in permissions.indices) {
        if (ContextCompat.checkSelfPermission(
                this,
                permissions[i]
            ) != PackageManager.PERMISSION_GRANTED
        )
            permList.add(i)
    }

    if (permList.size < 1) {
        return
    }

    // The array is sized to the number of missing permissions and then filled completely; for
    // example, if only READ is missing, permList is [1] and perms is [READ_EXTERNAL_STORAGE].
    val perms = arrayOfNulls<String>(permList.size)

    for (i in perms.indices) {
        perms[i] = permissions[permList[i]]
    }

    ActivityCompat.requestPermissions(this, perms, 100)

}





/**
 * Writes the bitmap as a one-page PDF whose page size equals the bitmap's pixel size, read as
 * points. The page is filled white and the bitmap is drawn at the top-left corner. A write
 * failure, including a null or unwritable savePath, shows the failed-to-save toast.
 */
fun Context.savePdf(bitmap: Bitmap, savePath: File?) {
    val document = PdfDocument()
    val pageInfo = PdfDocument.PageInfo.Builder(
        bitmap.width,
        bitmap.height, 1
    ).create()

    val page = document.startPage(pageInfo)
    val canvas = page.canvas
    val paint = Paint()
    paint.color = Color.WHITE
    canvas.drawPaint(paint)

    val scaleWidth = bitmap.width
    val scaleHeight = bitmap.height
    // The target size equals the source size, so this is an unfiltered copy of the same
    // dimensions.
    val result = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false)
    paint.color = Color.BLUE
    canvas.drawBitmap(result, 0f, 0f, null)
    document.finishPage(page)

// saving figure
    try {
        val stream: OutputStream = FileOutputStream(savePath)
        document.writeTo(stream)
        stream.flush()
        stream.close()
        document.close()
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, resources.getString(R.string.pdf_failed_to_save_msg), Toast.LENGTH_SHORT)
            .show()
    }

}

/**
 * Fits the image inside maxWidth by maxHeight and keeps its aspect ratio. For example, 2000x1000
 * into 800x800 gives ratioBitmap 2.0 and ratioMax 1.0, so the height becomes 800/2.0 = 400 and the
 * result is 800x400. A non-positive bound returns the image unchanged.
 */
private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    return if (maxHeight > 0 && maxWidth > 0) {
        val width = image.width
        val height = image.height
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
        var finalWidth = maxWidth
        var finalHeight = maxHeight
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
    } else {
        image
    }
}


/**
 * Full width of the default display in pixels, read from the window manager's DisplayMetrics.
 */
fun Context.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}


/**
 * Asks for a new name and renames outputFile inside Constants.getDir to "<name>.pdf". It refuses a
 * name that already exists there. It then opens SavedFilesTabsActivity on the scannedFiles tab and
 * finishes the passed activity.
 */
fun Activity.showSaveDialog(outputFile: String?,context:Activity) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name_save, null)
    val builder = AlertDialog.Builder(this)
    builder.setView(dialogView)
    val name = dialogView.findViewById<EditText>(R.id.et_saveFileName)
    val doneButton = dialogView.findViewById<ImageView>(R.id.btn_done)
    builder.setCancelable(false)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // The integer division runs first, so a 1080 px screen gives 1080/100*80 = 10*80 = 800, not
    // 864.
    dialog.window?.setLayout(getScreenWidth() / 100 * 80, LinearLayout.LayoutParams.WRAP_CONTENT)
    doneButton.setOnClickListener {
        // Trimmed, so a name of only spaces is treated as empty and rejected.
        val text_name: String = name.getText().toString().trim()
        if (text_name.isNotEmpty()) {

            val oldfilePath = File(Constants.getDir(this), outputFile)
            val newFilePath = File(Constants.getDir(this), "$text_name.pdf")
            if (newFilePath.exists()) {
                Toast.makeText(this, "file name already exist", Toast.LENGTH_SHORT).show()
            } else {

                oldfilePath.renameTo(newFilePath)

                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Navigation happens only after the rename and dismiss; reset_flag is set after
                // context.finish().
                val intent = Intent(this, SavedFilesTabsActivity::class.java)
                intent.putExtra("openFragment","scannedFiles") // Pass the fragment name as an extra
                startActivity(intent)
                context.finish()
                Constants.reset_flag=true
            }
        } else {
            Toast.makeText(this, "Please enter the name", Toast.LENGTH_SHORT).show()
        }
    }
    dialog.show()
}





/**
 * Builds one PDF page per image path with iText. Each page is sized to its image and the image is
 * placed at the origin, so each page matches its image exactly. The first image also sets the
 * document's initial size, so an empty list throws IndexOutOfBoundsException, and I/O errors reach
 * the caller.
 */
fun createPdf(dest: String?, IMAGES: ArrayList<String>,context: Context) {
    val doc = com.itextpdf.text.Document(com.itextpdf.text.Image.getInstance(IMAGES[0]))
    PdfWriter.getInstance(
        doc,
        FileOutputStream(context.getStorage("scannedFiles") + "/" + dest)
    )
    doc.open()
    for (img in IMAGES) {
        val jpg = com.itextpdf.text.Image.getInstance(img)
        // Change image's size:
        doc.setPageSize(jpg)
        doc.newPage()
        jpg.setAbsolutePosition(0f, 0f)
        doc.add(jpg)
    }
    doc.close()
}

/**
 * Renders page pageNo through Pdfium into a bitmap sized in page points, with one point per pixel.
 * It returns null when the file cannot be opened, or when an IOException happens before the bitmap
 * is created.
 */
fun Context.getPdfBitmap( file:File?    , pageNo         : Int): Bitmap? {

    var b: Bitmap? = null

    val pdfiumCore = PdfiumCore(this)

    try
    {
        // openFile returns null when the file is missing or unreadable, and then there is no page.
        val pdfDocument = pdfiumCore.newDocument(openFile(file) ?: return null)

        pdfiumCore.openPage(pdfDocument, pageNo)

        val width    = pdfiumCore.getPageWidthPoint (pdfDocument, pageNo)
        val height   = pdfiumCore.getPageHeightPoint(pdfDocument, pageNo)

        // RGB_565 has no alpha channel and uses half the memory of ARGB_8888, which is enough for
        // an opaque page render.
        b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        pdfiumCore.renderPageBitmap(pdfDocument, b, pageNo, 0, 0, width, height)

        pdfiumCore.closeDocument(pdfDocument)
    }
    catch (ex: IOException) {
        ex.printStackTrace()
    }

    return b
}

/**
 * Opens the file read-only; a missing file is logged and turned into null, not thrown.
 */
private fun openFile(file: File?): ParcelFileDescriptor? {
    try {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

    return null
}

/**
 * Writes the bitmap as a one-page PDF inside the directory outputFilePath. The file is named after
 * that directory's last path segment, plus "_", the current millis and ".pdf". For example,
 * "/x/Scans" at millis 123 gives "/x/Scans/Scans_123.pdf". The File is returned even if writing
 * failed.
 */
fun Activity.createBitmapToPdf( outputFilePath:String,bitmap:Bitmap):File {
    val timeInMills = System.currentTimeMillis()
    // getFileName keeps the text after the last "/", so the directory's own name becomes the
    // file-name prefix.
    val fileName= getFileName(outputFilePath)+"_"+timeInMills + ".pdf"
    // create a new document
    val document = PdfDocument()
    // crate a page description
    val pageInfo = PdfDocument.PageInfo.Builder(
        bitmap.width,
        bitmap.height, 1
    ).create()

    // start a page
    val page = document.startPage(pageInfo)
    val canvas = page.canvas
    val paint = Paint()
    paint.color = Color.parseColor("#FFFFFF")
    canvas.drawPaint(paint)
    val scaleWidth = bitmap.width
    val scaleHeight = bitmap.height
    val result =
        Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true)
    paint.color = Color.BLUE
    canvas.drawBitmap(result, 0f, 0f, null)
    document.finishPage(page)
    val directory = File(outputFilePath)
    if (!directory.exists()) {
        // mkdir creates only the last path level, so the parent directory must already exist.
        directory.mkdir() // directory is created;
    }
    val filePath = File(directory, fileName)

    try {

        val stream: OutputStream = FileOutputStream(filePath)
        document.writeTo(stream)
        stream.flush()
        stream.close()
        document.close()

    } catch (e: Exception) {
        e.printStackTrace()
        // Posted to the UI thread so the toast can be shown even when this runs on a worker
        // thread.
        runOnUiThread {
            Toast.makeText(this, resources.getString(R.string.pdf_failed_to_save_msg), Toast.LENGTH_SHORT)
                .show()
        }

    }
    return filePath
}

/**
 * Copies the content behind the URI into externalCacheDir/fileName in 1 KB chunks. The
 * canonical-path check refuses a fileName that resolves outside the cache directory, for example
 * "../a.pdf". That case throws FileNotFoundException, which the outer catch logs.
 */
fun Activity.copyUriToExternalFilesDir(uri: Uri, fileName: String) {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        val tempPath: String = externalCacheDir.toString()
        if (inputStream != null) {
            val outFile = File(tempPath, fileName)
            if (!outFile.canonicalPath.startsWith(File(tempPath).canonicalPath + File.separator)) {
                inputStream.close()
                throw FileNotFoundException("Can't write " + fileName)
            }
            val out: OutputStream = FileOutputStream(outFile)
            val buf = ByteArray(1024)
            var len:Int
            val inp = BufferedInputStream(inputStream)
            val fileOutputStream: OutputStream = BufferedOutputStream(out)
            try {
                // read returns -1 at end of stream, and the loop also stops on a 0-byte read; each
                // chunk is flushed as soon as it is written.
                while (inp.read(buf).also { len = it } > 0) {
                    fileOutputStream.write(buf, 0, len)
                    fileOutputStream.flush()
                }
                fileOutputStream.close()
                out.close()
                inp.close()


            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            runOnUiThread {
                throw FileNotFoundException("Can't open" + uri)
            }
        }


    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
}
/**
 * Returns the provider's display name for the URI. If the cursor is null or empty, it returns the
 * millis taken before the query. Any exception, such as a missing DISPLAY_NAME column, gives the
 * fixed name "Pdf Reader".
 */
fun Activity.getFileNameByUri(uri: Uri): String {
    val result: String
    try {
        result = System.currentTimeMillis().toString()
        val cursor = contentResolver.query(uri, null, null, null, null)
        // Only the first row's DISPLAY_NAME is used. An empty cursor falls back to the current
        // time in millis as the name.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val displayName =
                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            cursor.close()
            return displayName
        }
        cursor?.close()
    } catch (e: Exception) {
        return "Pdf Reader"
    }
    return result
}

/**
 * Returns false only when iText opens the file and reports that it is not encrypted. Any
 * IOException during the open is logged and reported as encrypted.
 */
fun Activity.isPDFEncrypted(file: String): Boolean {
    // The app name is tried as the owner password
    val password = getString(R.string.app_name)

    try {
        val pdfReader: PdfReader = PdfReader(file, password.toByteArray())
        pdfReader.close()

            // isEncrypted is read after close; it reflects what the reader found while parsing.
            if (!pdfReader.isEncrypted) {
                return false
            }
            return true



        } catch (e: IOException) {
            e.printStackTrace()
        }
    return true
    }








/**
 * Appends every page of each selected file, in list order, to MergedFiles/Merge_<millis>.pdf
 * through PdfCopy. Any exception is logged and shown as a toast with its message on the UI thread.
 */
fun Activity.mergePdfFiles( selectedpdffiles:List<PdfModel>) {
    try {
        val document = com.itextpdf.text.Document()
        val directory = File(this.getStorage("MergedFiles"))
        if (!directory.exists()) {
            directory.mkdirs() // directory is created;
        }
        val newFileName ="Merge_"+ System.currentTimeMillis()

        val copy = PdfCopy(document, FileOutputStream(File(directory,  "$newFileName.pdf")))
        document.open()
        var reader: PdfReader
        var n: Int

        // Loop through each selected PDF file and add it to the merged document
        for (pdfmodel in selectedpdffiles) {
            reader = PdfReader(pdfmodel.pdfPath)
            n = reader.numberOfPages
            var page: PdfImportedPage
            // iText numbers pages from 1, so 1..n covers every page of the current reader.
            for (i in 1..n) {
                page = copy.getImportedPage(reader, i)
                copy.addPage(page)
            }
            // freeReader lets PdfCopy write out what it still holds from this reader before the
            // reader is closed and the next file is opened.
            copy.freeReader(reader)
            reader.close()
        }
        document.close()
    } catch (e: Exception) {
        e.printStackTrace()
        runOnUiThread {
            Toast.makeText(applicationContext, "Error->${e.message}", Toast.LENGTH_SHORT)
                .show()
            Log.d("###ERROR", "${e.message}${e.localizedMessage}${e.cause}")
        }

    }
}


/**
 * Returns the part after the last "/": "/a/b/c.pdf" gives "c.pdf", a path with no slash comes back
 * whole because the index is -1, and a trailing slash gives "".
 */
private fun getFileName(path: String?): String? {
    if (path == null) return null
    var fn: String? = null
    val index = path.lastIndexOf("/")
    if (index < path.length) {
        fn = path.substring(index + 1)
    }
    return fn
}
fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 it checks the active network's transports: Wi-Fi, cellular, Ethernet or
    // Bluetooth counts as available. Older versions fall back to NetworkInfo.isConnected.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
        return activeNetworkInfo.isConnected
    }
}
/**
 * An empty path only shows a toast. Otherwise the file is shared through the FileProvider
 * authority "<package>.fileprovider", which must match a provider declared in the manifest. The
 * MIME type is guessed from the file name and is null for an unknown extension.
 */
fun Activity.shareFile(path:String){
    if(path.isEmpty()){
        showToast("not find file")
    }else{
        val pdfFile = File(path)
        val uri = FileProvider.getUriForFile(
            this,
            "$packageName.fileprovider",
            pdfFile
        )

        ShareCompat.IntentBuilder(this)
            .setStream(uri)
            .setType(URLConnection.guessContentTypeFromName(pdfFile.name))
            .startChooser()

    }


}


/**
 * "Yes" deletes the file, removes the model from the list by equality, refreshes the whole adapter
 * and shows a toast. "No" and "Cancel" close the dialog, because AlertDialog buttons dismiss on
 * click, and nothing is deleted.
 */
fun Activity.showDeleteConfirmationDialog(pdfModel:PdfModel,newAdapter:PdfAdapter,scannedFilesList: MutableList<PdfModel>) {

    AlertDialog.Builder(this)
        .setTitle("Confirm Deletion")
        .setMessage("Are you sure you want to delete?")
        .setPositiveButton("Yes") { dialog, _ ->
            File(pdfModel.pdfPath).delete()
            scannedFilesList.remove(pdfModel)
            newAdapter.notifyDataSetChanged()
            dialog.dismiss()
            showToast("${pdfModel.pdfName} is Deleted")
        }
        .setNegativeButton("No") { dialog, _ ->

        }
        .setNeutralButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        .setOnDismissListener {

        }
        .show()
}




fun View.Visible() {
    this.visibility = View.VISIBLE
}

fun View.Gone() {
    this.visibility = View.GONE
}

fun View.Invisible() {
    this.visibility = View.INVISIBLE
}



/**
 * Shows a rectangular spotlight over the view after 200 ms, with black info text; a touch
 * dismisses it. usageId is passed to the library so it can track this intro by that id, and the
 * listener gets the library's callbacks.
 */
fun Activity.showIntro(view:View,usageId:String,text:String,isPerformClick:Boolean,activity: MaterialIntroListener) {
    MaterialIntroView.Builder(this)
        .enableDotAnimation(false)
        .setFocusGravity(FocusGravity.CENTER)
        .setFocusType(Focus.MINIMUM)
        .setDelayMillis(200)
        .enableFadeAnimation(true)
        .performClick(isPerformClick)
        .setInfoText(text)
        .setTarget(view)
        .setTextColor(
            ResourcesCompat.getColor(resources, R.color.black, theme)
        )
        .enableIcon(true)
        .setInfoTextSize(18)
        .dismissOnTouch(true)
        .setListener(activity)
        .setShape(ShapeType.RECTANGLE)
        .enableIcon(true)
        .setUsageId(usageId)
        .show()
}


/**
 * Disables the menu item and re-enables it one second later on the main looper, which blocks
 * repeated taps during that time.
 */
fun MenuItem.disableItem() {
    this.isEnabled = false
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        this.isEnabled = true

    }
    handler.postDelayed(runnable, 1000L)
}



fun Context.disableMultiClick(view: View) {
    view.isClickable = false
    // Needs a Looper on the calling thread; on a thread without one, the !! throws
    // NullPointerException.
    val handler = Handler(Looper.myLooper()!!)
    val runnable = Runnable {
        view.isClickable = true
    }
    handler.postDelayed(runnable, 1000L)
}



//Check Permission
fun Context.hasPermissions(): Boolean {
    // Returns true only if every permission that the permission screen asks for is granted.
    // WRITE_EXTERNAL_STORAGE is checked only up to API 29.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        // Up to API 29, READ and WRITE storage, READ_PHONE_STATE and CAMERA must all be granted.
        if (ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
            return true
        else return false
    } else {
        // Above API 29 the same check runs without WRITE_EXTERNAL_STORAGE: READ storage, phone
        // state and camera must all be granted.
        if (
            ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        )
            return true
        else return false

    }
}

/**
 * Uses NetworkInfo on every API level and requires the active network to be both connected and
 * available.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
}

/**
 * Drops clicks that come within debounceTime ms of the last accepted click. lastClickTime is
 * updated only after an accepted click's action has run. For example, with a click accepted at
 * 5000 ms, one at 5800 is ignored (800 < 1200) and one at 6300 runs (1300). Each call creates a
 * new listener with its own lastClickTime.
 */
fun View.safeClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
