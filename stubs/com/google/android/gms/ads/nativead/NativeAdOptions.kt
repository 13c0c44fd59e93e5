// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor() {
    class Builder {
        // No native ad ever loads, so the options are not kept.
        fun setVideoOptions(videoOptions: VideoOptions): Builder = this

        fun build() = NativeAdOptions()
    }
}
