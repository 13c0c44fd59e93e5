package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowEnvironment

/**
 * Robolectric makes a new GlobalClass for every test; Koin may be started once per process.
 * FileProvider keeps its roots in a static cache, but every test gets new app folders.
 */
abstract class AppTest {
    /** A device has shared storage for media (externalMediaDirs); Robolectric has none until given one. */
    @Before
    fun addExternalMediaDir() {
        // Gives Robolectric a shared media folder.
        ShadowEnvironment.addExternalDir("storage")
    }

    @After
    fun stopApp() {
        // Lets the next test's application start Koin again.
        stopKoin()
        // The private cache is cleared by reflection. getUriForFile then resolves against this
        // test's folders instead of the previous test's.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }
}
