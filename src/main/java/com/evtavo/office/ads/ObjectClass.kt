package com.evtavo.office.ads

import android.app.Activity

/**
 * A single place for screens to show the between-screens interstitial.
 */
object ObjectClass {

    /** Shows the between-screens interstitial when one has loaded; otherwise nothing happens. */
    fun showInterstitial(activity: Activity) {
        InterstitialAdUpdated.instance.showInterstitialAdNew(activity)
    }
}
