/*
 * Prints each start screen instead of asserting on it. open() builds whichever activity an intent
 * names, taking the class by reflection from its component, idles its looper and hands it to
 * show(), which prints the class with the texts that texts() collects. start() takes the splash
 * through one Get Started press without permissions and one after granting storage, camera and
 * phone-state access, then presses cancel on the screen the second press opens.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start harness (README): not part of the test run. Launches the manifest's launcher activity
 * through the application class, waits out the splash, presses Get Started and prints each screen
 * reached. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped with all its children, and blank
     * texts are left out.
     */
    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity) {
        val out = mutableListOf<String>()
        texts(activity.window.decorView, out)
        println("Screen: ${activity.javaClass.name}\n  texts: $out")
    }

    private fun open(intent: Intent): Activity {
        // The intent must name a component; the class found by that name is built with the intent
        // itself, so its extras reach the screen.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // Runs what the new screen posted during startup before its texts are read.
        shadowOf(activity.mainLooper).idle()
        show(activity)
        return activity
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Application: ${app.javaClass.name}")
        val splash = open(launcher)
        // Seven seconds of looper time cover the splash delay; StartTest checks that Get Started
        // is visible after the same span.
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(7))
        show(splash)

        println("Press Get Started (no permissions held)")
        splash.findViewById<View>(R.id.getStartedBtn).performClick()
        // The screen started by the first press is opened and printed.
        open(shadowOf(splash).nextStartedActivity)

        println("The user allows the permissions; press Get Started again")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        splash.findViewById<View>(R.id.getStartedBtn).performClick()
        val subscription = open(shadowOf(splash).nextStartedActivity)

        println("Press cancel on the subscription screen")
        subscription.findViewById<View>(R.id.cancel).performClick()
        open(shadowOf(subscription).nextStartedActivity)
    }
}
