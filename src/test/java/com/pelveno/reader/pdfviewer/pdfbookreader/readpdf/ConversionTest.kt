/*
 * Robolectric tests that drive the compress and PDF-to-Word screens against a local
 * ConversionServer. The server starts once per class with a TLS keystore, and its certificate is
 * written to a truststore named in the JVM SSL properties so the screens' HTTPS calls accept it.
 * Each test opens a screen with pdfName and pdfPath extras, presses convert, and runs the main
 * looper until the screen starts its next activity. It then checks the target, the extras and the
 * files saved in the app's folders.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfCompressActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PdfToWordConverterActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SavedFilesTabsActivity
import conversionserver.ConversionServer
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConversionTest : AppTest() {

    companion object {
        /**
         * Holds the server keystore and truststore for the whole class; stopServer deletes it.
         */
        private val dir: File = Files.createTempDirectory("conversiontest").toFile()
        private lateinit var server: ConversionServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The truststore properties must be set before any screen connects, so they are set
            // right after the server starts.
            server = ConversionServer.start(ConversionServer.DEFAULT_PORT, File(dir, "server.p12"))
            server.writeTruststore(File(dir, "trust.p12"))
            System.setProperty("javax.net.ssl.trustStore", File(dir, "trust.p12").path)
            System.setProperty("javax.net.ssl.trustStorePassword", ConversionServer.STORE_PASSWORD)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The properties are cleared so later test classes in the same JVM do not use a
            // truststore that has been deleted.
            server.stop()
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("javax.net.ssl.trustStorePassword")
            dir.deleteRecursively()
        }
    }

    /** Opens the screen as SelectPdfFiles does (the pick copied into externalCacheDir), presses its button. */
    private fun <T : Activity> pressConvert(screen: Class<T>, pdf: File): T {
        // The same two extras are passed to both screens.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra("pdfName", pdf.name).putExtra("pdfPath", pdf.path)
        // setup() runs the activity through create, start and resume, so its button is wired
        // before the click.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        activity.findViewById<View>(R.id.convert_file_btn).performClick()
        return activity
    }

    /** Runs the main looper (with its clock) until the screen starts its next activity, up to 30 s. */
    private fun awaitNextActivity(activity: Activity): Intent {
        // 300 rounds of 100 ms advance the looper clock by 30 s. The real sleep gives the network
        // threads time to finish between rounds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        // The latest toast is included because the screens report failures through toasts.
        throw AssertionError("no next activity; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * The helper writes a PDF of the given page count, and page N is expected to contain "Report
     * page N.".
     */
    private fun cachePdf(name: String, pages: Int) =
        makePdf(File(RuntimeEnvironment.getApplication().externalCacheDir, name), pages, "Report")

    @Test
    fun compressSavesTheSamePagesInCompressedFiles() {
        val activity = pressConvert(PdfCompressActivity::class.java, cachePdf("report.pdf", 3))
        val next = awaitNextActivity(activity)
        assertEquals(SavedFilesTabsActivity::class.java.name, next.component?.className)
        assertEquals("CompressedFiles", next.getStringExtra("openFragment"))
        // The horizontal bar must show 100 once the file is saved.
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.progressBarHorizontal).progress)
        // single() also checks that exactly one file was written.
        val saved = activity.getExternalFilesDir("CompressedFiles")!!.listFiles()!!.single()
        val reader = PdfReader(saved.path)
        assertEquals(3, reader.numberOfPages)
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 3).contains("Report page 3."))
        reader.close()
    }

    @Test
    fun convertSavesTheTextAsDocxInWordFiles() {
        val activity = pressConvert(PdfToWordConverterActivity::class.java, cachePdf("letter.pdf", 2))
        val next = awaitNextActivity(activity)
        assertEquals(SavedFilesTabsActivity::class.java.name, next.component?.className)
        assertEquals("WordFiles", next.getStringExtra("openFragment"))
        val saved = activity.getExternalFilesDir("WordFiles")!!.listFiles()!!.single()
        val text = XWPFDocument(saved.inputStream()).use { doc -> doc.paragraphs.joinToString("\n") { it.text } }
        assertTrue(text, text.contains("Report page 1.") && text.contains("Report page 2."))
    }

    @Test
    fun cancellingInTheExitDialogStopsTheJobAndSavesNothing() {
        // The same cancel flow is checked on both screens, each paired with its output folder.
        for ((screen, folder) in listOf(PdfCompressActivity::class.java to "CompressedFiles",
                PdfToWordConverterActivity::class.java to "WordFiles")) {
            val activity = pressConvert(screen, cachePdf("long.pdf", 2))
            // Back while a job runs opens an exit dialog, and its positive button is pressed to
            // leave.
            activity.onBackPressed()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Leaving the screen goes to MoreActivity; reading nextStartedActivity also removes it
            // from the queue.
            assertEquals(MoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            // About 3 s are given for any late result, so a job that was not stopped would start
            // an activity or write a file here.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            // Null means nothing started after MoreActivity.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(0, activity.getExternalFilesDir(folder)!!.listFiles()!!.size)
        }
    }

    @Test
    fun aFileOver30MbIsRefusedBeforeAnyUpload() {
        val big = File(RuntimeEnvironment.getApplication().externalCacheDir, "big.pdf")
        // setLength makes a file of 30 000 001 bytes, one byte over 30 000 000, without writing
        // content.
        RandomAccessFile(big, "rw").use { it.setLength(30_000_001) }
        for (screen in listOf(PdfCompressActivity::class.java, PdfToWordConverterActivity::class.java)) {
            val activity = pressConvert(screen, big)
            // The limit is checked when convert is pressed, and the button stays visible because
            // no job began.
            assertEquals("please select file up to 30Mb", ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.convert_file_btn).visibility)
        }
    }

    @Test
    fun aServerErrorSendsTheUserToTheFilesWithNothingSaved() {
        // Not a PDF: the server's compress / convert step answers 500.
        val broken = File(RuntimeEnvironment.getApplication().externalCacheDir, "broken.pdf").apply { writeText("not a pdf") }
        for ((screen, folder) in listOf(PdfCompressActivity::class.java to "CompressedFiles",
                PdfToWordConverterActivity::class.java to "WordFiles")) {
            val activity = pressConvert(screen, broken)
            val next = awaitNextActivity(activity)
            assertEquals(MoreActivity::class.java.name, next.component?.className)
            // On a server error MoreActivity is asked to open its files fragment.
            assertTrue(next.getBooleanExtra("loadFilesFragment", false))
            // The toast shows the server's HTTP reason phrase for the 500 reply.
            assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast())
            assertEquals(0, activity.getExternalFilesDir(folder)!!.listFiles()!!.size)
        }
    }
}
