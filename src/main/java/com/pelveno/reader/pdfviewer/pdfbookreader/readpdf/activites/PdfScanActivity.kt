/*
 * Hosts the scanner landing screen. Remote ad settings and purchase state decide whether the
 * tabToScan panel with a native ad or the plain imageView5 image is shown, and taps lead to the
 * camera scanner, the saved-files screen or out of the screen. Camera access is requested with
 * request code 2, and onRequestPermissionsResult handles that code: it opens the scanner if access
 * is granted, and otherwise shows a dialog that either asks again or opens the app's system
 * settings page. onResume runs after onCreate, so its purchase-based visibility choice is the one
 * left on screen.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.CameraScanActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.checkCameraPermission
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.showMessageAllowPermissions
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

class PdfScanActivity : BaseActivity() {
    private val requestCodePicker = 100
    private var image_uri: Uri? = null
    private var returnValue = ArrayList<String>()


    companion object{
        var conter = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_layout)
        val admobNativeActiveModel = RemoteClient.remoteAdSettings
        val showAd = admobNativeActiveModel?.ScannerNativeId?.value
        // The ad branch runs only when the remote settings object, its ScannerNativeId entry and
        // that entry's value are all non-null and the value is true. A null at any step falls to
        // the else branch, which also hides the ad loading frame.
        if (showAd == true) {
            this.refreshAd(
                findViewById(R.id.shimmerContainerSetting),
                R.layout.native_ad_for_bottom_sheet,
                findViewById(R.id.adFrameLayout),
                this.getString(R.string.admob_native_ad_for_scanner)
            )
            findViewById<ImageView>(R.id.imageView5).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.tabToScan).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.tabToScan).visibility = View.GONE
            findViewById<View>(R.id.adFrameLayoutLoad).beGone()
        }
        listeners()

    }

    private fun listeners() {

        findViewById<ImageView>(R.id.imageView5).setOnClickListener({
            // This tap only requests camera permission when it is missing and does not open the
            // scanner directly. A later grant opens it through onRequestPermissionsResult.
            if (!checkCameraPermission(this)){
                checkPermission()
            }

        })

        findViewById<ImageView>(R.id.starScanBtn).setOnClickListener({
            // At API 21 and below, camera permission is granted at install time, so the scanner
            // opens without a runtime check.
            if (android.os.Build.VERSION.SDK_INT <= 21) {
                startActivity(Intent(this, CameraScanActivity::class.java))
            } else {
                if (!checkCameraPermission(this)){
                    checkPermission()

                }else{
                    startScan()
                }
            }

        })

        findViewById<ImageView>(R.id.openGallery).setOnClickListener({


        })

        findViewById<ImageView>(R.id.openScannedFiles).setOnClickListener({
            val intent = Intent(this, SavedFilesTabsActivity::class.java)
            // The extra marks the launch as coming from the scanner. This screen then finishes, so
            // it is not left on the back stack.
            intent.putExtra("fromScanner", "fromScanner")
            startActivity(intent)
            finish()
        })

        findViewById<ImageView>(R.id.scannerBack).setOnClickListener({
            finish()

        })
    }


    private fun checkPermission() {
        // Runtime permission requests exist only from API 23. The request code 2 must match the
        // branch in onRequestPermissionsResult, or the result is ignored.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                2);
        }
    }

    private fun startScan() {
        startActivity(Intent(this, CameraScanActivity::class.java))
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            2 -> {
                // An empty result array means the request was interrupted, and in that case
                // nothing happens.
                if (grantResults.isNotEmpty()) {
                    val cameraPermission: Boolean = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    if (cameraPermission) {
                        startScan()
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= 23) {
                            // The rationale flag is true after a plain denial, so the dialog
                            // button asks again. When it is false, such as after "don't ask
                            // again", the button opens the app's details page in system settings
                            // instead.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showMessageAllowPermissions(
                                    this,
                                    "" + getString(R.string.allow_camera_permission)
                                ) { _, _ -> checkPermission() }
                                return
                            } else {
                                showMessageAllowPermissions(
                                    this,
                                    "" + getString(R.string.allow_camera_permission)
                                ) { _, _ ->
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A package-scheme URI built from this app's own package name
                                    // makes the settings screen show this app.
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Non-purchasers get tabToScan shown and imageView5 hidden, and purchasers get the
        // reverse. This runs on every return to the screen and overrides the choice onCreate made
        // from the remote settings.
        if (!isAlreadyPurchased(this)) {
            findViewById<ImageView>(R.id.imageView5).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.tabToScan).visibility = View.VISIBLE

        } else {
            findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.tabToScan).visibility = View.GONE

        }

    }

    override fun onBackPressed() {
        // After the default back handling, IndexActivity is started explicitly and this screen
        // finishes, so back leads there.
        super.onBackPressed()


        startActivity(Intent(this, IndexActivity::class.java))
        finish()
    }

}
