package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.nativesplash

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the splash screen. */
open class NativeAdsBaseClass : AppCompatActivity()
