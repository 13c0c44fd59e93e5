/*
 * Checks where Splash's Get Started button leads for the permissions granted: the button starts
 * GONE and shows after 7 s of looper time, and a press starts the permission screen, or the
 * subscription screen once storage, camera and phone-state permissions are all granted.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.Manifest
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.PermissionActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.Splash
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Returns the class name of the started activity, or null if the press started none.
     */
    private fun getStartedLeadsTo(): String? {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val button = splash.findViewById<View>(R.id.getStartedBtn)
        assertEquals(View.GONE, button.visibility)
        // Seven seconds on the looper clock let the splash's delayed reveal run.
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(7))
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun getStartedWithoutPermissionsOpensPermissionScreen() {
        assertEquals(PermissionActivity::class.java.name, getStartedLeadsTo())
    }

    @Test
    fun getStartedWithCameraAloneOpensPermissionScreen() {
        // The camera permission alone is not enough to skip the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(PermissionActivity::class.java.name, getStartedLeadsTo())
    }

    @Test
    fun getStartedWithPermissionsOnFirstRunOpensSubscription() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        assertEquals(SubscriptionActivity::class.java.name, getStartedLeadsTo())
    }
}
