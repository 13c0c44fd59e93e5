// Stand-in for com.afollestad.material-dialogs:core, which is served but built on the old support
// library (android.support.*, materialprogressbar) and cannot load here: a titled dialog with an
// optional custom view and OK / Cancel buttons, on the framework AlertDialog.
package com.afollestad.materialdialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

class MaterialDialog private constructor(context: Context, val customView: View?) : AlertDialog(context) {

    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var customView: View? = null
        private var wrapInScrollView = false
        private var onPositive: SingleButtonCallback? = null

        fun title(@StringRes titleRes: Int) = apply { title = context.getText(titleRes) }

        fun positiveText(@StringRes textRes: Int) = apply { positiveText = context.getText(textRes) }

        fun negativeText(@StringRes textRes: Int) = apply { negativeText = context.getText(textRes) }

        fun customView(@LayoutRes layoutRes: Int, wrapInScrollView: Boolean) = apply {
            customView = LayoutInflater.from(context).inflate(layoutRes, null)
            this.wrapInScrollView = wrapInScrollView
        }

        fun onPositive(callback: SingleButtonCallback) = apply { onPositive = callback }

        fun build(): MaterialDialog {
            val dialog = MaterialDialog(context, customView)
            dialog.setTitle(title)
            customView?.let { view ->
                dialog.setView(if (wrapInScrollView) ScrollView(context).apply { addView(view) } else view)
            }
            positiveText?.let {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, it) { _, _ ->
                    onPositive?.onClick(dialog, DialogAction.POSITIVE)
                }
            }
            negativeText?.let {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it) { _, _ -> }
            }
            return dialog
        }

        fun show(): MaterialDialog = build().also { it.show() }
    }
}
