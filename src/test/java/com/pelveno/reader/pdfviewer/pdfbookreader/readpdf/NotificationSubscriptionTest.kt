/*
 * Robolectric tests of push messages and of the subscription screen. A push is simulated by
 * broadcasting the message extras to the app itself; the push sets the showNotification flag in
 * TinyDB. While that flag is set, Splash's Get Started button leads to the Notification screen,
 * and otherwise it leads to SubscriptionActivity; opening Notification clears the flag. The
 * Notification screen is also reached from MoreActivity, where its copy and share buttons are
 * checked. The share waits on an image loaded in the background.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evtavo.office.TinyDB
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.IndexActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.MoreActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.Notification
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.Splash
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SubscriptionActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class NotificationSubscriptionTest : AppTest() {

    /**
     * A getter, so each access fetches the current application instead of holding one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A pushed message as the push service broadcasts it to the app. */
    private fun push(title: String, body: String, image: String? = null) {
        // The app is granted this permission before it broadcasts to itself, and setPackage keeps
        // the broadcast inside the app; idling afterwards lets the receiver run.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", title).putExtra("body", body).putExtra("image", image))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun getStarted(): Intent {
        // Granted before Splash is built, so it starts with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Advances Splash's looper by 7 s of simulated time so its delayed work has run before the
        // button is pressed.
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(7))
        splash.findViewById<View>(R.id.getStartedBtn).performClick()
        // Returns the intent the button started, which shows where Get Started leads.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun pushedMessageOpensFromGetStartedAndShowsTitleAndBody() {
        push("Big news", "Version 4 is out")
        // The push alone sets the flag, before any screen is opened.
        assertTrue(TinyDB(app).getBoolean("showNotification"))

        // Get Started leads to Notification, which shows the pushed title and body.
        val intent = getStarted()
        assertEquals(Notification::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(Notification::class.java, intent).setup().get()
        assertEquals("Big news", screen.findViewById<TextView>(R.id.notificationTitle).text.toString())
        assertEquals("Version 4 is out", screen.findViewById<TextView>(R.id.notificationBody).text.toString())
        // Seen: the next start goes on to the subscription screen.
        assertFalse(TinyDB(app).getBoolean("showNotification"))
        assertEquals(SubscriptionActivity::class.java.name, getStarted().component?.className)
    }

    @Test
    fun notificationFromMoreScreenCopiesAndSharesWithImage() {
        val png = File(app.cacheDir, "pushed.png")
        // An 8×8 image written to the cache directory; its path goes in the push's image extra.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png)
        push("Tip", "Long-press a file to share it", png.absolutePath)
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        more.findViewById<View>(R.id.notification).performClick()
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(Notification::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(Notification::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.copyNotification).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the title and the body, joined by a newline, on the clipboard.
        assertEquals("Tip\nLong-press a file to share it", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast())

        // Share waits for the image to load and be saved.
        var chooser: Intent? = null
        // Share is pressed again each round until it starts a chooser. After up to 200 rounds of
        // idling plus a 50 ms sleep, about 10 s, chooser is still null and the !! below throws.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.shareNotification).performClick()
            chooser = shadowOf(screen).nextStartedActivity
            if (chooser != null) break
            Thread.sleep(50)
        }
        // The send intent carries only the body as text and the saved image as a stream URI, which
        // the app's content resolver can read back as a non-empty stream.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Long-press a file to share it", send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.isNotEmpty())

        // Back from Notification goes to IndexActivity.
        screen.onBackPressed()
        assertEquals(IndexActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /**
     * Notification is created and destroyed at once, before its image load can finish. After about
     * 1 s of idling and sleeping, imagePath is still null, so the late load left no path behind.
     */
    @Test
    fun leavingBeforeTheImageLoadsDropsTheLoad() {
        val png = File(app.cacheDir, "late.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png)
        push("Tip", "Scan receipts", png.absolutePath)
        val screen = Robolectric.buildActivity(Notification::class.java).create().destroy().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(screen.imagePath)
    }

    /**
     * A push with an empty body sets no flag and stores no title. getString, given none as its
     * second argument, returns just that, and Get Started goes straight to SubscriptionActivity.
     */
    @Test
    fun pushWithEmptyBodyStoresNothing() {
        push("Empty", "")
        val db = TinyDB(app)
        assertFalse(db.getBoolean("showNotification"))
        assertEquals("none", db.getString("notificationTitle", "none"))
        assertEquals(SubscriptionActivity::class.java.name, getStarted().component?.className)
    }

    /**
     * The price reads USD 4.99/month. Subscribe neither marks the app purchased nor starts a
     * screen, while cancel starts IndexActivity and finishes the subscription screen.
     */
    @Test
    fun subscriptionShowsPriceAndSubscribeLeavesUserUnpaid() {
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, getStarted()).setup().get()
        assertEquals("USD 4.99/month", subscription.findViewById<TextView>(R.id.pricetxt).text.toString())

        subscription.findViewById<View>(R.id.subscribe).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isAlreadyPurchased(app))
        assertNull(shadowOf(subscription).nextStartedActivity)

        subscription.findViewById<View>(R.id.cancel).performClick()
        assertEquals(IndexActivity::class.java.name, shadowOf(subscription).nextStartedActivity.component?.className)
        assertTrue(subscription.isFinishing)
    }
}
