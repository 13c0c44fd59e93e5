package com.evtavo.office.ads

import android.content.Context

/**
 * Ad flags kept in their own preference file. The interstitial helpers store
 * "isInterstitialShown" while an interstitial is on screen; getBool reads it back, so the app open
 * ad is not shown over an interstitial.
 */
object SharedPreference {

    private const val PREFERENCE_NAME = "ads_preferences"
    /**
     * This must equal the key the interstitial helpers pass to putBoolean, or getBool always reads
     * false.
     */
    private const val INTERSTITIAL_SHOWN = "isInterstitialShown"

    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }

    /**
     * The result is never null. A flag never written reads as false.
     */
    fun getBool(context: Context): Boolean? {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getBoolean(INTERSTITIAL_SHOWN, false)
    }
}
