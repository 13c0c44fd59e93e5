// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    internal companion object {
        /** Answers a load with a no-fill error, posted to the main looper. */
        fun postNoFill(onFailed: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).post {
                onFailed(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
            }
        }
    }
}
