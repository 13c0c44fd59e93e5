package com.evtavo.office.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased

/**
 * Process-wide holder of the interstitial shown between screens; the twin of
 * InterstitialAdUpdatedForSplash for the "InterstisialId" unit.
 */
class InterstitialAdUpdated private constructor() {
    private var mInterstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Built on first use. Every caller then shares this one holder and its single loaded ad.
         */
        val instance: InterstitialAdUpdated by lazy { InterstitialAdUpdated() }
    }

    /**
     * A failed load leaves no ad, so showing does nothing until a later load succeeds. After an
     * ad is dismissed the next one is requested.
     */
    fun loadInterstitialAd(context: Context) {
        // The application context is kept, so the singleton does not hold on to an activity.
        val appContext = context.applicationContext
        InterstitialAd.load(
            appContext,
            appContext.getString(R.string.InterstisialId),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load leaves no ad, so a show call does nothing until a later load
                    // succeeds.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // The flag is cleared so the app open ad may show again once this
                            // interstitial is gone.
                            SharedPreference.putBoolean(appContext, "isInterstitialShown", false)
                            mInterstitialAd = null
                            // A shown interstitial cannot be shown again, so a fresh one is
                            // requested as soon as this one is dismissed.
                            loadInterstitialAd(appContext)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            SharedPreference.putBoolean(appContext, "isInterstitialShown", false)
                            // No reload is started here. The next ad arrives only when
                            // loadInterstitialAd is called again.
                            mInterstitialAd = null
                        }

                        override fun onAdShowedFullScreenContent() {
                            // SharedPreference.getBool reads this flag back, which keeps the app
                            // open ad from appearing over this one.
                            SharedPreference.putBoolean(appContext, "isInterstitialShown", true)
                        }
                    }
                }
            })
    }

    /**
     * Does nothing for buyers, and nothing when no ad has loaded, so the caller simply goes on.
     */
    fun showInterstitialAdNew(activity: Activity) {
        // Buyers never see an interstitial, even when one has loaded.
        if (isAlreadyPurchased(activity)) {
            return
        }
        mInterstitialAd?.show(activity)
    }
}
