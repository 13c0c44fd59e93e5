/*
 * Helpers shared by the scanner screens for bitmaps, dialogs, permissions and navigation.
 * openFilterActivity is the one with a flow: it shows the loading dialog and builds the filter
 * previews through the view model's exe. It stores them in filteredBitmapList, then on the main
 * thread dismisses the dialog and opens PhotoEditor. The loading dialog is held in one file-level
 * variable, so showing and dismissing it work across screens.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.LoadingDialogBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.photo_filters.PhotoEditor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.BrightnessUtil
import org.koin.android.ext.android.get
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.pow

/** Longest side of the copy each page's filter previews are made from. */
private const val FILTER_SOURCE_SIZE = 1024

/**
 * The dialog that showLoadingDialog last opened; null after dismissLoadingDialog.
 */
private var loadingDialog: Dialog? = null

/**
 * Builds the filter previews of every page of the scan kind (cropped picture first, else the
 * whole one) into filteredBitmapList, then opens the filter screen with that kind.
 */
fun Activity.openFilterActivity(docType: String) {
    val viewModel = get<MainViewModel>()
    val pages = if (docType == "DOCS") viewModel.docMultipleImage else viewModel.idCardMultipleBmp
    showLoadingDialog(this)
    // The first block runs runOnUiThread itself, so it can close the dialog and start the screen
    // even when called off the main thread.
    viewModel.exe.runWorker({
        runOnUiThread {
            dismissLoadingDialog(this)
            startActivity(Intent(this, PhotoEditor::class.java).putExtra("FROM_SCAN", docType))
        }
    }) {
        // mapNotNull skips pages with no picture at all, leaving one entry for each page that has
        // one.
        val filters = pages.mapNotNull { page ->
            (page.croppedBitmap ?: page.bitmap)?.let {
                // Previews are made from a copy whose longer side is at most FILTER_SOURCE_SIZE,
                // which limits the work per filter.
                viewModel.getFilters(this, scaleDown(it, FILTER_SOURCE_SIZE))
            }
        }
        // The old entries are replaced only after every page is processed, so the list never mixes
        // two scans.
        viewModel.filteredBitmapList.clear()
        viewModel.filteredBitmapList.addAll(filters)
    }
}

fun Activity.openScannedPreviewActivity(docType: String?) {
    startActivity(Intent(this, ScannedPreviewActivity::class.java).putExtra("FROM_SCAN", docType))
}

/**
 * A bitmap already small enough is returned as it is. For 3000x2000 with a limit of 1024, scale is
 * 0.3413, giving 1024x682; max(1, …) keeps very thin images at least one pixel wide.
 */
private fun scaleDown(bitmap: Bitmap, maxSide: Int): Bitmap {
    val side = max(bitmap.width, bitmap.height)
    if (side <= maxSide) return bitmap
    val scale = maxSide.toFloat() / side
    return Bitmap.createScaledBitmap(
        bitmap,
        max(1, (bitmap.width * scale).toInt()),
        max(1, (bitmap.height * scale).toInt()),
        true
    )
}

/** Turns the picture a quarter turn clockwise. */
fun rotateBitmap(bitmap: Bitmap): Bitmap {
    val matrix = Matrix().apply { postRotate(90f) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun flipHorizontally(bitmap: Bitmap?): Bitmap? {
    return bitmap?.let {
        // Mirrors left to right; createBitmap shifts the mirrored result back into positive
        // coordinates. A null input gives null.
        val matrix = Matrix().apply { preScale(-1f, 1f) }
        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
    }
}

/** Re-encodes the picture as JPEG at the given quality (0-100) and decodes it back. */
fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    val bytes = stream.toByteArray()
    // If decoding fails, the input bitmap is returned unchanged; a lower quality gives more JPEG
    // artefacts.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: bitmap
}

fun Activity.blackStatusBar() {
    window.statusBarColor = Color.BLACK
    // Clears only the light-status-bar flag and keeps the others, so the icons draw light on the
    // black bar.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

fun checkCameraPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}

fun showMessageAllowPermissions(
    activity: Activity,
    message: String,
    okListener: DialogInterface.OnClickListener
) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton("OK", okListener)
        .setNegativeButton("Cancel", null)
        .create()
        .show()
}

fun showLoadingDialog(activity: Activity) {
    // Closes an earlier dialog first, so only one is ever held and none is left showing.
    loadingDialog?.dismiss()
    loadingDialog = Dialog(activity).apply {
        setContentView(LoadingDialogBinding.inflate(activity.layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back cannot close it; only dismissLoadingDialog does.
        setCancelable(false)
        show()
    }
}

fun dismissLoadingDialog(activity: Activity) {
    // Posted to the main thread, so worker code can call it.
    activity.runOnUiThread {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}

fun goBackConfirmationDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before onConfirm runs, for example before the screen closes.
            onConfirm()
        }
        .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        .create()
        .show()
}

fun horizontalRV(context: Context): LinearLayoutManager {
    return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

fun Context.setImageBitmap(bitmap: Bitmap, imageView: ImageView) {
    Glide.with(this).load(bitmap).into(imageView)
}

/** Adds [brightness] (-255..255) to every colour channel, contrast unchanged. */
fun changeBitmapContrastBrightness(bitmap: Bitmap, brightness: Float): Bitmap? {
    return BrightnessUtil.changeBitmapContrastBrightness(bitmap, 1f, brightness)
}

object ColorFilterGenerator {

    /**
     * Contrast around mid grey: each step of [value] doubles (positive) or halves (negative) the
     * distance of a channel from 127.5; 0 leaves the picture as it is.
     */
    fun adjustContrast(value: Float): ColorMatrixColorFilter {
        // With value 1, scale is 2 and translate is -127.5, so channel 200 becomes 272.5 and is
        // clamped to 255. With value -1, scale is 0.5 and translate is 63.75, so 200 becomes
        // 163.75. Alpha is unchanged.
        val scale = 2.0.pow(value.toDouble()).toFloat()
        val translate = (1f - scale) * 127.5f
        return ColorMatrixColorFilter(
            ColorMatrix(
                floatArrayOf(
                    scale, 0f, 0f, 0f, translate,
                    0f, scale, 0f, 0f, translate,
                    0f, 0f, scale, 0f, translate,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
    }
}
