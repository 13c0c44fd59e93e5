/*
 * Shows the most recently stored notification: its title, body and image URL are read from TinyDB
 * preferences, an optional native ad is loaded, and the header offers back, copy and share
 * actions. The image is fetched with Glide into a CustomTarget that displays it and writes it to a
 * JPEG file through saveImage. The resulting imagePath is what the share button needs, so sharing
 * does nothing until that load has completed.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityNotificationBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.TinyDB
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class Notification : AppCompatActivity() {
    lateinit var binding: ActivityNotificationBinding
    var sharedpref: TinyDB?=null
    /**
     * Stays null until Glide delivers the bitmap; after that it holds saveImage's result, which is
     * an empty string if the storage directory could not be created.
     */
    var imagePath: String? = null
    var imageBitmap: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedpref= TinyDB(this)
        // Every opening of this screen stores false under showNotification before any notification
        // text is read.
        sharedpref!!.putBoolean("showNotification", false)
        // The ad is requested only when nothing has been purchased and the remote
        // NotificationNativeId value is exactly true; missing remote settings or a null or false
        // value reach the else branch and hide the ad container.
        if (!isAlreadyPurchased(this)) {
            if (RemoteClient.remoteAdSettings?.NotificationNativeId?.value == true) {
                this.refreshAd(
                    binding.adFrameLayoutLoadIndex.shimmerContainerSetting,
                    R.layout.native_ad_new,
                    binding.adFrameLayoutLoadIndex.adFrameLayout,
                    resources.getString(R.string.nativeAd_notification)
                )

            } else {
                binding.adFrameLayoutLoadIndex.root.beGone()
            }
        } else {
            binding.adFrameLayoutLoadIndex.root.beGone()
        }

        binding.include6.backBtn.setOnClickListener{
            onBackPressed()
            disableMultiClick(it)
        }
        binding.include6.headerText.text = "Notification"
        // Missing keys fall back to "No notification", and the body uses the same default.
        binding.notificationTitle.text = this.sharedpref?.getString("notificationTitle", "No notification")
        binding.notificationBody.text = this.sharedpref?.getString("notificationDetails", "No notification")
        // The Elvis operator repeats the default URL because getString's result is nullable here,
        // so downloadImage always receives a non-null string.
        val imageUri = this.sharedpref?.getString("notificationImage","https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J")
            ?: "https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J"
        // Glide is started here on the main thread, so the load is bound to this screen and cleared
        // when it is destroyed. onResourceReady sets the image view, writes the file and sets imagePath.
        downloadImage(imageUri)
        binding.include6.backBtn.setOnClickListener {
            disableMultiClick(it)
            finish()
        }

        // msg is built once, after both texts are set, so the copy button always copies the title
        // and body shown at creation, joined by a newline.
        val msg =
            binding.notificationTitle.text.toString() + "\n" + binding.notificationBody.text.toString()

        binding.include6.copyNotification.setOnClickListener {  v ->
            // Gets a handle to the clipboard service.
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip: ClipData = ClipData.newPlainText("Copied Text", msg)

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show()
            disableMultiClick(v)
        }

        // Until onResourceReady has run, imagePath is null and a tap only calls disableMultiClick.
        binding.include6.shareNotification.setOnClickListener { v ->
            if (imagePath != null) {
                try {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external files directory; otherwise getUriForFile throws, the
                    // catch below prints it, and no chooser opens.
                    val imageUri = FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", File(imagePath!!))
                    val intent = Intent(Intent.ACTION_SEND)
                    // The wildcard type lets the chooser offer apps for both the text extras and
                    // the image stream together.
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_SUBJECT, binding.notificationTitle.text)
                    intent.putExtra(Intent.EXTRA_TEXT, binding.notificationBody.text)
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    startActivity(Intent.createChooser(intent, "Share via"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            disableMultiClick(v)
        }
    }
    private fun downloadImage(image: String) {
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Show the image and keep a saved copy for sharing
                    (findViewById<View>(R.id.notification_image) as ImageView).setImageBitmap(resource)
                    // saveImage runs synchronously inside this callback, so the JPEG is written
                    // and closed before imagePath is assigned, and the share button never sees a
                    // path to an unfinished file.
                    this@Notification.imagePath = this@Notification.saveImage(resource)
                    this@Notification.imageBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Called when the resource is cleared
                }
            })
    }

    /**
     * Writes the bitmap at quality 100 under one fixed file name, so each call overwrites the
     * previous image. The path is assigned before the write, so it is returned even when
     * compressing or writing throws.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(this.getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }
    /**
     * System back starts IndexActivity instead of returning to the previous screen, then finishes
     * this activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, IndexActivity::class.java))
        finish()
    }
}
