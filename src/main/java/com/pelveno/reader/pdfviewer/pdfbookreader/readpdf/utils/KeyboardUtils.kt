package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Opens the soft keyboard for the focused view, or for the window when nothing has focus.
     */
    fun showInputMethod(activity: Activity) {
        // The decor view is the fallback so there is always a view to pass.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With SHOW_IMPLICIT the system may decline to show the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
