// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
