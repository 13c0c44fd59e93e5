/*
 * Runs callbacks as coroutines on a main-thread scope or an IO scope, optionally after a delay.
 * release cancels every pending job in both scopes, then builds new scopes so the same instance
 * keeps accepting work.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper class to handle UI and worker thread
 */
class Executor {
    private var mainThreadHandler = MainScope()
    private var workerThreadHandler = CoroutineScope(Dispatchers.IO)

    fun release() {
        mainThreadHandler.cancel()
        workerThreadHandler.cancel()
        mainThreadHandler = MainScope()
        workerThreadHandler = CoroutineScope(Dispatchers.IO)
    }

    fun runWorker(onCompletion: (() -> Unit)? = null, callback: () -> Unit) {
        workerThreadHandler.launch {
            callback()
        }.invokeOnCompletion {
            // This runs after the job ends normally, throws or is cancelled by release, so it may
            // fire even when callback never ran.
            onCompletion?.invoke()
        }
    }

    fun runMain(callback: () -> Unit) {
        mainThreadHandler.launch {
            callback()

        }
    }

    fun runWorker(delay: Long, callback: () -> Unit) {
        workerThreadHandler.launch {
            delay(delay)
            callback()
        }
    }
}
