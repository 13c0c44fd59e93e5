/*
 * Extension helpers that set and test a View's visibility and resolve the app's external files
 * directories.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns

import android.content.Context
import android.view.View
import java.io.File

/**
 * The two conditional setters differ in their fallback: beInvisibleIf(false) and beVisibleIf(true)
 * both make the view VISIBLE, while beVisibleIf(false) makes it GONE, not INVISIBLE.
 */
fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()
fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)
fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.isVisible() = visibility == View.VISIBLE
fun View.isInvisible() = visibility == View.INVISIBLE
fun View.isGone() = visibility == View.GONE

// Get the Storage of App
fun Context.getStorage(folderName: String) = getExternalFilesDir(folderName).toString()

/**
 * getExternalFilesDir(null) gives the app's root external files directory, or null when shared
 * storage is unavailable.
 */
fun Context.getAppSpace(): File? = this.getExternalFilesDir(null)
