// Stand-in for android-pdf-viewer's OnErrorListener, which is not served.
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable)
}
