// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    // Nothing to set up: no ad is ever requested from a network.
    fun initialize(context: Context) {}
}
