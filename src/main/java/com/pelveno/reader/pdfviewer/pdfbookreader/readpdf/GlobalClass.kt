/*
 * Sets up the multidex application by storing itself as a static context and starting Koin with
 * one module. That module provides a MainViewModel built from this Application. The companion also
 * keeps a static OpenApp reference, which is cleared on termination.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads.OpenApp

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class GlobalClass : MultiDexApplication() {

    companion object {
        var appOpen: OpenApp? = null
        var context: Context? = null
    }

    private val viewModelModule = module {
        // single makes Koin build one MainViewModel on first request and reuse it for the life of
        // the process.
        single { MainViewModel(this@GlobalClass) }
    }

    override fun onCreate() {
        super.onCreate()
        // The context is set before startKoin, so code resolved during Koin startup can already
        // read it.
        context = this
        startKoin {
            androidContext(this@GlobalClass)
            androidLogger()
            loadKoinModules(listOf(viewModelModule))
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so on real devices this reset does
        // not run.
        appOpen = null
    }
}
