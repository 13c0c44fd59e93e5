/*
 * Shows a permission screen whose Allow button asks for storage, camera and phone-state
 * permissions through PermissionX. If all are granted, it opens SubscriptionActivity, shows the
 * splash interstitial and finishes. A refusal, the Deny button or Back ends the task with
 * finishAffinity instead. checkAndRequestPermissions builds the permission list and reports the
 * outcome through an optional callback.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPermissionBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads.InterstitialAdUpdatedForSplash
import com.permissionx.guolindev.PermissionX

class PermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonAllow.setOnClickListener {
            checkAndRequestPermissions {
                if (it) {
                    startActivity(Intent(this, SubscriptionActivity::class.java))
                    // The interstitial is requested after the next activity is started and before
                    // this one finishes, with this activity passed as its context.
                    InterstitialAdUpdatedForSplash.getInstance().showInterstitialAdNew(this)
                    finish()
                }
                else
                {
                    // Not every permission was granted, so finishAffinity closes this activity and
                    // the activities below it in the task that share its affinity.
                    finishAffinity()
                }
            }
        }
        binding.buttonDeny.setOnClickListener {
            finishAffinity()
        }


    }

    /**
     * Requests the app's permissions and reports through [onPermissionStatus] whether all were granted.
     */
    fun checkAndRequestPermissions(onPermissionStatus: ((Boolean) -> Unit)? = null) {
        // The list is mutable so that the write permission can be appended below.
        val perList = arrayListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
        )

        // Write access is only requested up to Android 10
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            perList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // PermissionX shows a reason dialog for denied permissions that can be asked for again,
        // and a settings dialog for ones that must be enabled by hand. request then hands
        // allGranted to the callback.
        PermissionX.init(this)
            .permissions(perList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "Please Allow Permissions", "OK", "Cancel")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "You need to allow necessary permissions in Settings manually",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                } else {
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show()
                    onPermissionStatus?.invoke(false)
                }
            }
    }


    override fun onBackPressed() {
        // super.onBackPressed finishes only this activity, so finishAffinity also closes the rest
        // of the task.
        super.onBackPressed()
        finishAffinity()
    }
}
