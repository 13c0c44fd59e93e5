// Stand-in for android-pdf-viewer's OnLoadCompleteListener, which is not served.
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
