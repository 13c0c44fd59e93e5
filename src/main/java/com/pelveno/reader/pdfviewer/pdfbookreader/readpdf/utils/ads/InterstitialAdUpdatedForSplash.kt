/*
 * Keeps one process-wide object that loads a splash interstitial ad and shows it on request.
 * getInstance creates the single instance lazily under a lock. loadInterstitialAd stores the
 * loaded ad in mInterstitialAd, and showInterstitialAdNew shows the stored ad unless the user has
 * already purchased. While the ad is on screen the "isInterstitialShown" preference is true, and
 * the attached full-screen callback sets it back to false on dismissal or when the ad fails to
 * show.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.ads.SharedPreference

open class InterstitialAdUpdatedForSplash {
    private var mInterstitialAd: InterstitialAd? = null

    companion object {
        /**
         * The volatile field plus a second null check inside synchronized mean that concurrent
         * first calls create only one instance and that every thread sees it.
         */
        @Volatile
        private var instance: InterstitialAdUpdatedForSplash? = null

        fun getInstance(): InterstitialAdUpdatedForSplash {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdatedForSplash().also { instance = it }
            }
        }
    }

    fun getMInterstitialAd(): InterstitialAd? {
        return mInterstitialAd
    }

    /**
     * The ad unit id comes from the Interstisial_splash string resource. Loading is asynchronous,
     * so mInterstitialAd keeps its earlier value until onAdLoaded runs.
     */
    fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(
            context,
            context.getString(R.string.Interstisial_splash),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load starts another load at once with the same context, so failures
                    // repeat until one load succeeds. It also sets OpenApp.isInterstitialShown to
                    // false.
                    loadInterstitialAd(context)
                    OpenApp.isInterstitialShown = false

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached as soon as the ad loads and before any show, so
                    // each display of this ad updates the preference.
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // The dismissal handler only resets the preference and logs; it starts
                            // no new load.
                            override fun onAdDismissedFullScreenContent() {

                                SharedPreference.putBoolean(
                                    context, "isInterstitialShown", false
                                )
                                Log.e("InterstiatialReload", "Reloaded___")

                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                SharedPreference.putBoolean(
                                    context, "isInterstitialShown", false
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                SharedPreference.putBoolean(
                                    context, "isInterstitialShown", true
                                )

                            }
                        }
                    Log.e("Interstitial____", "AdLoadedSplash____")
                }
            })
    }

    fun showInterstitialAdNew(activity: Activity) {
        if (isAlreadyPurchased(activity)){
            return
        }
        // Does nothing if no ad has loaded yet.
        getMInterstitialAd()?.show(activity)

    }
}
