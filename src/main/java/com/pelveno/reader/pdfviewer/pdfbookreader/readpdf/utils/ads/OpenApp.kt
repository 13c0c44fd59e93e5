/*
 * Shows an app open ad whenever the app process comes back to the foreground, and keeps one loaded
 * ad ready for next time. The activity lifecycle callbacks record the foreground activity in
 * currentActivity. The process ON_START observer then uses that activity to decide whether to show
 * the held ad. Users for whom isAlreadyPurchased is true get nothing at all. Past that check,
 * every path that does not show an ad calls fetchAd, and dismissing the ad or failing to show it
 * drops the spent ad and fetches again. While an ad is up, an AppOpenLoading dialog sits over the
 * activity and isShowingAd stays false.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.GlobalClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.Splash
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.SubscriptionActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.ads.SharedPreference

/** Loads and shows app open ads. */
class OpenApp(globalClass: GlobalClass) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The single loaded ad; non-null means isAdAvailable() is true, it is set only in onAdLoaded
     * and cleared after dismissal or a failed show.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * Replaced with a fresh callback on each fetchAd call that gets past the availability check.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Set on every start and resume and cleared on any activity destroy, so showAdIfAvailable does
     * nothing until another activity starts or resumes.
     */
    private var currentActivity: Activity? = null
    private val myApplication: GlobalClass = globalClass
    /**
     * The dialog shown over the activity while an ad is being presented; every skip branch,
     * dismissal and load failure dismisses it.
     */
    private var appOpenLoading: AppOpenLoading? = null

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        private lateinit var AD_UNIT_ID: String
        /**
         * True means a new ad may be shown; it goes false when showing starts and back to true on
         * dismissal.
         */
        var isShowingAd = true
        var isInterstitialShown = false
    }

    init {
        AD_UNIT_ID = globalClass.getString(R.string.admob_app_open)
        // Activity callbacks keep currentActivity current, and the process observer calls onStart
        // when the app moves to the foreground.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs 100 ms later on the main thread, so the check uses whatever activity the lifecycle
        // callbacks have recorded by then.
        Handler(Looper.getMainLooper()).postDelayed({
            showAdIfAvailable()
            Log.d(LOG_TAG, "onStart")
        }, 100)
    }

    private fun showAdIfAvailable() {
        currentActivity?.apply {

            // Purchased users get neither an ad nor a fetch.
            if (!isAlreadyPurchased(this)) {
                if (isShowingAd && isAdAvailable()) {
                    // Only show ad if there is not already an app open ad currently showing
                    // and an ad is available.
                    val inAppSub: Boolean = SharedPreference.getBool(this)!!

                    if (!inAppSub) {
                        // These screens never show the ad, but the fetch keeps one ready for the
                        // next foreground.
                        if (this is Splash || this is SubscriptionActivity) {
                            Log.d(LOG_TAG, "Can not show ad.")
                            appOpenLoading?.dismiss()
                            fetchAd()
                            return
                        }
                        Log.d(LOG_TAG, "Will show ad.")
                        appOpenAd?.setFullScreenContentCallback(
                            object : FullScreenContentCallback() {
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // As after a dismissal: the spent ad is dropped and a new one
                                    // may be fetched and shown.
                                    onAdDismissedFullScreenContent()
                                    super.onAdFailedToShowFullScreenContent(adError)
                                }

                                override fun onAdShowedFullScreenContent() {
                                    isShowingAd = false
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    // Called when full screen content is dismissed.
                                    // Set the reference to null so isAdAvailable() returns false.
                                    appOpenAd = null
                                    isShowingAd = true
                                    fetchAd()
                                    appOpenLoading?.dismiss()
                                }
                            }
                        )
                        // The loading dialog goes up before show(), and each callback path
                        // dismisses it again.
                        showLoading()
                        if (isShowingAd) {
                            // Cleared before show(), so a repeated ON_START while the ad is up
                            // fails the check above and takes the skip branch.
                            isShowingAd = false

                            appOpenAd?.show(this)

                        }
                    } else {
                        Log.d(LOG_TAG, "Can not show ad.")
                        appOpenLoading?.dismiss()
                        fetchAd()

                    }


                } else {
                    Log.d(LOG_TAG, "Can not show ad.")
                    appOpenLoading?.dismiss()
                    fetchAd()
                }
            }
        }

    }


    /**
     * A finishing activity gets no dialog, and appOpenLoading then keeps its previous instance.
     */
    private fun Activity.showLoading() {
        if (!this.isFinishing) {
            appOpenLoading = AppOpenLoading(this)
            appOpenLoading?.show()
        }
    }

    /** Request an ad. */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }

        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                // Only the loading dialog is closed; appOpenAd stays null, so the next foreground
                // triggers another fetch.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenLoading?.dismiss()
                    super.onAdFailedToLoad(loadAdError)
                }
            }
        val request = getAdRequest()
        // Loads a portrait ad with the application context, independent of whichever activity is
        // current.
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

}
