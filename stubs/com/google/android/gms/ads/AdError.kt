// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "$domain $code: $message"
}
