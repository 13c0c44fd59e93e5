package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.downloadservice

import android.content.Context

import androidx.core.content.ContextCompat

import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.concurrent.thread

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads one URL into a file on a background thread. Percent, completion and failure reach
 * the listener on the main thread.
 */
class DownloadTask(context: Context, private val listener: OnFileDownloading) {

    interface OnFileDownloading {
        fun fileDownloadPercentage(percent: Int)
        fun onFileDownloadCompleted()
        fun onFailedDownloading(exceptionMessage: String)
    }

    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
    /**
     * The call is written on the download thread and read by cancel on another.
     */
    @Volatile private var call: Call? = null

    /** Stops the download; the half-written file is removed and no failure is reported. */
    fun cancel() {
        call?.cancel()
    }

    fun downloadInBackground(url: String, storePath: String) {
        // Each download gets its own thread and client. Downloads are never queued behind one
        // another.
        thread(name = "DownloadTask") { download(url, File(storePath)) }
    }

    private fun download(url: String, target: File) {
        try {
            // The call is stored before execute, so cancel can reach it while execute blocks.
            OkHttpClient().newCall(Request.Builder().url(url).build()).also { call = it }.execute().use { response ->
                if (!response.isSuccessful) {
                    // A reply that is not successful fails, so an error page is never saved as the
                    // file.
                    throw IOException("Download failed: ${response.code} ${response.message}")
                }
                val body = response.body!!
                // This is -1 when the server gives no length.
                val total = body.contentLength()
                var done = 0L
                // Starting at -1 means 0% is posted once, on the first chunk.
                var lastPercent = -1
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            // Without a length from the server no percent can be given until the end.
                            if (total > 0) {
                                // For example, 3,000,000 of 12,000,000 bytes gives 25.
                                val percent = (done * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    mainExecutor.execute { listener.fileDownloadPercentage(percent) }
                                }
                            }
                        }
                    }
                }
            }
            // This is posted only after both streams have closed, so the file is complete when the
            // listener hears of it.
            mainExecutor.execute { listener.onFileDownloadCompleted() }
        } catch (e: Exception) {
            // A half-written file would show up in the saved files list, so it is removed.
            target.delete()
            // A cancel also arrives here as an exception. The file is removed, but no failure is
            // reported.
            if (call?.isCanceled() != true) mainExecutor.execute { listener.onFailedDownloading(e.message.toString()) }
        }
    }
}
