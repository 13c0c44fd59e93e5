/*
 * Base activity that other screens extend to get shared setup, ad pacing, rating and exit dialogs,
 * file sharing and a feedback email. onCreate builds the preference helper, starts the mobile ads
 * SDK and applies the app-wide night mode from a stored flag. The two ad methods pace
 * interstitials through global counters, skip them for purchasers and both end in
 * showInterstitial. The rating dialog's button reads the shared isRate flag to open either the
 * store listing or a feedback email, while the exit dialog leads to the store or to the normal
 * back action.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.PreferenceClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.SharedPreferenceForTheme
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.INDEX_AD_COUNT
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.MIC_AD_COUNT
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.ads.ObjectClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.LayoutRateDialogBinding
import java.io.File
import java.net.URLConnection

open class BaseActivity : AppCompatActivity() {

    /**
     * Null until onCreate runs, where it is created with this activity as its context.
     */
    var sharedPreff: PreferenceClass? = null
    private var mRewardedAd: RewardedAd? = null
    var isAdEarned = false
    var mIsLoading = false
    var isFrom = false
    /**
     * Name of the stored preference read in onCreate, not the theme value itself; setDarkTheme
     * only changes which key is read, so it has an effect only if called before
     * BaseActivity.onCreate runs.
     */
    private var darkThemeKey = "isDarkTheme"
    protected fun isDarkTheme(): String { return darkThemeKey }
    protected fun setDarkTheme(isDarkTheme: String) { darkThemeKey = isDarkTheme }
    protected var selectedTheme = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreff = PreferenceClass(this)
        MobileAds.initialize(this)
        // Holds the stored flag, which is true when nothing has been saved yet under the key.
        selectedTheme = SharedPreferenceForTheme.getBoolean(this, darkThemeKey, true)
        // A true flag selects MODE_NIGHT_NO and false selects MODE_NIGHT_YES; setDefaultNightMode
        // applies to the whole process, so every activity follows it, not just this one.
        if (selectedTheme) { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) } else { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) }
    }

    // Shows an interstitial on every second call unless the user has purchased
    open fun showIndexAd() {
        // The counter is global, so calls from any activity share one cycle. An ad shows only on
        // odd values: from 0, the first call moves it to 1 with no ad, and the second shows an ad
        // and moves it to 2. For a purchaser an odd value is left unchanged, so the counter stops
        // advancing.
        if (INDEX_AD_COUNT % 2 == 1) {
            if (!isAlreadyPurchased(this)) {
                INDEX_AD_COUNT += 1
                // Posting to the UI thread lets this method be called from a background thread.
                runOnUiThread {
                    showInterstitial()
                }
            }
        } else {
            INDEX_AD_COUNT += 1
        }

    }

    // Shows an interstitial on every third call unless the user has purchased
    open fun show3rdCounterAd() {
        // An ad shows only when the counter is a multiple of 3: starting from 0, the first call
        // shows an ad, the next two only count up, and the fourth call (value 3) shows one again.
        // A purchaser at a multiple of 3 is never advanced, so later calls stay in this branch.
        if (MIC_AD_COUNT % 3 == 0) {
            if (!isAlreadyPurchased(this)) {
                MIC_AD_COUNT += 1
                runOnUiThread {
                    showInterstitial()
                }
            }
        } else {
            MIC_AD_COUNT += 1
        }
    }

    fun showInterstitial() {
        // Delegates to the ads helper, passing this activity as the host.
        ObjectClass.showInterstitial(this)
    }

    fun showExitDialog() {
        // Uses the app's dialog style, and the title, message and button texts are fixed strings
        // rather than resources.
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this,
            R.style.MyAlertDialogStyle
        )
        //alert dialog title
        builder.setTitle("Rate Us")
        //alert dialog message
        builder.setMessage("We will appreciate if you rate us")

        // Opens this app's store listing; if no store app is present, the user only sees a toast.
        builder.setPositiveButton("Rate Us") { _, _ ->
            openAppInPlayStore()
        }

        // Calls AppCompatActivity's back handling directly, so an onBackPressed override in a
        // subclass is not entered again from here.
        builder.setNegativeButton("Exit") { _, _ ->
            super.onBackPressed()
        }


        // Tapping outside the dialog or pressing back dismisses it without running either button's
        // action.
        builder.setCancelable(true)

        // Create the alert dialog and show it
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * The argument becomes the cross button's text and also chooses its action: exactly "Exit"
     * closes the whole task, and any other text only dismisses the dialog.
     */
    fun showRateUsDialog(string: String) {
        val context = this
        val layoutInflater = LayoutInflater.from(context)
        val alertDialogBuilder = AlertDialog.Builder(context)
        val viewItem = LayoutRateDialogBinding.inflate(layoutInflater)

        // Stays null until create() below. The click listeners capture the variable itself, so
        // they see the dialog once it is built, which happens before any tap is possible.
        var alertDialog: androidx.appcompat.app.AlertDialog? = null
        viewItem.dialogCross.text =string

        viewItem.ratingLottie.resumeAnimation()
        viewItem.ratingLottie.speed=1.0f
        viewItem.ratingLottie.setOnClickListener {
            viewItem.ratingLottie.beGone()
            viewItem.ratingBar.beVisible()
            viewItem.ratingLottie.pauseAnimation()
        }
        // After 2700 ms the animation is replaced by the rating bar even if the user never taps
        // it; an earlier tap does the same swap, and the delayed run then repeats it on views that
        // are already updated.
        val time: Long = 2700
        val handler = Handler(Looper.getMainLooper())

        // Swap the animation for the rating bar after a short delay
        handler.postDelayed({
            viewItem.ratingLottie.beGone()
            viewItem.ratingBar.beVisible()
            viewItem.ratingLottie.pauseAnimation()
        }, time)
        viewItem.ratingLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Matches exact whole-star values, and any other value reaches else, which restores the
        // initial prompt. Only 5 stars sets isRate to true, which turns the button into a store
        // link; 1 to 4 stars keep it as feedback with different texts and emoji.
        viewItem.ratingBar.setOnRatingChangeListener { _, numStars, _ ->
            when (numStars) {
                1f -> {
                    viewItem.dialogRateBtn.text = getString(R.string.feedback)
                    viewItem.likeOurAppText.beGone()
                    isRate = false
                    viewItem.emoji.setImageResource(R.drawable.emoji2)
                    viewItem.happyText.text = "Oh, no!"
                    viewItem.rateUSText.text="Please leave us some feedback."
                    viewItem.happyText.beVisible()
                    viewItem.rateUSText.beVisible()
                }
                2f -> {
                    viewItem.dialogRateBtn.text = getString(R.string.feedback)

                    viewItem.likeOurAppText.beGone()
                    isRate = false
                    viewItem.happyText.text = "Oh, no!"
                    viewItem.rateUSText.text="Please leave us some feedback."
                    viewItem.happyText.beVisible()
                    viewItem.rateUSText.beVisible()
                    viewItem.emoji.setImageResource(R.drawable.emoji2)
                }
                3f -> {
                    viewItem.dialogRateBtn.text = getString(R.string.feedback)

                    viewItem.likeOurAppText.beGone()
                    isRate = false
                    viewItem.happyText.text = "Oh, no!"
                    viewItem.rateUSText.text="Please leave us some feedback."
                    viewItem.happyText.beVisible()
                    viewItem.rateUSText.beVisible()
                    viewItem.emoji.setImageResource(R.drawable.emoji3)
                }
                4f -> {
                    viewItem.dialogRateBtn.text = getString(R.string.feedback)

                    viewItem.likeOurAppText.beGone()
                    isRate = false
                    viewItem.happyText.text = "Thanks!"
                    viewItem.rateUSText.text="Please leave us some feedback for improvement."
                    viewItem.happyText.beVisible()
                    viewItem.rateUSText.beVisible()
                    viewItem.emoji.setImageResource(R.drawable.emoji)
                }
                5f -> {
                    viewItem.dialogRateBtn.text = getString(R.string.rate_us)

                    viewItem.likeOurAppText.beGone()
                    isRate = true
                    viewItem.happyText.text = "We're Happy you're happy."
                    viewItem.rateUSText.text="Please share this rating of our app on the Google Play store by tapping Rate us."
                    viewItem.happyText.beVisible()
                    viewItem.rateUSText.beVisible()
                    viewItem.emoji.setImageResource(R.drawable.emoji)
                    isRate = true
                    viewItem.emoji.setImageResource(R.drawable.emoji5)
                }
                else -> {
                    viewItem.dialogRateBtn.text = getString(R.string.feedback)

                    viewItem.happyText.visibility = TextView.GONE
                    viewItem.rateUSText.visibility = TextView.GONE

                    viewItem.likeOurAppText.visibility = TextView.VISIBLE

                    viewItem.emoji.setImageResource(R.drawable.emoji)
                    isRate = false
                }
            }
        }
        // Reads the shared isRate, which is not reset when this dialog opens, so without a new
        // rating the button follows the last value set in this process.
        viewItem.dialogRateBtn.setOnClickListener {
            if (isRate) {
                openAppInPlayStore()
            } else {
                sendEmail()
            }
            alertDialog?.dismiss()
            context.disableMultiClick(it)
        }
        viewItem.dialogCross.setOnClickListener {
            if (string=="Exit"){
                alertDialog?.dismiss()
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity()

            }else{
                alertDialog?.dismiss()
            }

            context.disableMultiClick(it)
        }
        alertDialogBuilder.setView(viewItem.root)
        alertDialogBuilder.setCancelable(true)
        alertDialog = alertDialogBuilder.create()
        val window = alertDialog.window
        // Clears the window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        alertDialog?.show()
    }

    private fun openAppInPlayStore() {
        // The market scheme needs a store app to handle it; without one, startActivity throws
        // ActivityNotFoundException, which is caught below.
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }

    fun shareFile(path: String) {
        // Only an empty string is rejected here; a non-empty path to a missing file still goes on
        // to FileProvider.
        if (path.isEmpty()) {
            Toast.makeText(this, " not find file", Toast.LENGTH_LONG).show()
        } else {
            try {
                val img: File = File(path)
                // The authority must match a FileProvider declared for this package, and the file
                // must lie under one of its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below only logs.
                val myImageFileUri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider", img
                )

                ShareCompat.IntentBuilder(this)
                    .setStream(myImageFileUri)
                    .setType(URLConnection.guessContentTypeFromName(img.name))
                    .startChooser()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a plain-text send intent with a support recipient, subject and body already filled
     * in, then wraps it in a chooser so the user picks the sending app each time.
     */
    private fun sendEmail() {
        // Create the intent.
        val emailIntent = Intent(Intent.ACTION_SEND)

        emailIntent.data = Uri.parse("mailto:")

        // Add the allowable data types to the intent.
        emailIntent.type = "text/plain"

        // Add the email address of the recipient.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))

        // Add the subject line.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback PDF Reader")

        // Include the sending text in the email.
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Tell us which issues you are facing using PDF Reader App?"
        )

        startActivity(Intent.createChooser(emailIntent, "Send Email"))

    }

    companion object {
        /**
         * One flag shared by every BaseActivity instance: the rating listener writes it and the
         * dialog button reads it.
         */
        var isRate = false
    }


}
