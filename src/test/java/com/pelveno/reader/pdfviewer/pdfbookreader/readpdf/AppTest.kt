package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import androidx.core.content.FileProvider
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Robolectric makes a new GlobalClass for every test; Koin may be started once per process.
 * FileProvider keeps its roots in a static cache, but every test gets new app folders.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }
}
