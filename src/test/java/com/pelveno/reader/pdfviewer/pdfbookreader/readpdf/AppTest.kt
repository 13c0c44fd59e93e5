package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import org.junit.After
import org.koin.core.context.stopKoin

/** Robolectric makes a new GlobalClass for every test; Koin may be started once per process. */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
    }
}
