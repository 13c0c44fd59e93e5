/*
 * Streams a file into an OkHttp request body in reads of at most 8192 bytes. Each read is written
 * to the sink, and progress, error and finish events are posted to a main-thread Handler. The
 * nested interface is how the caller receives those three events.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

/**
 * Sends a file as a request body and tells the listener, on the main thread, how much of it has
 * been written.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    /**
     * contentLength and writeTo both use file.length(), so the percent reaches 100 exactly when
     * the declared length has been sent.
     */
    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var uploaded = 0L
        // Starting at -1 means the first read always posts an update, even one that rounds to 0
        // percent.
        var lastPercent = -1
        try {
            file.source().use { source ->
                val buffer = Buffer()
                while (true) {
                    val read = source.read(buffer, BUFFER_SIZE)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    uploaded += read
                    // Only whole-percent changes are posted, so a big file does not flood the
                    // main thread.
                    val percent = (uploaded * 100 / total).toInt()
                    // Example: a 20000-byte file posts 40 after the first 8192-byte read, then 81
                    // after 16384 bytes, then 100.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        mainHandler.post { listener.onProgressUpdate(percent) }
                    }
                }
            }
        } catch (e: IOException) {
            mainHandler.post { listener.onError() }
            // The exception is rethrown after onError is posted, so OkHttp still fails the call.
            throw e
        }
        // Posted only when the whole loop finished without an IOException.
        mainHandler.post { listener.onFinish() }
    }

    companion object {
        private const val BUFFER_SIZE = 8192L
    }
}
