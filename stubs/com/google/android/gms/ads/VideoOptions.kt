// Stand-in for the ad SDK (com.google.android.gms.ads), whose loads never fill: every load
// answers with a no-fill error on the main looper and nothing is ever shown.
package com.google.android.gms.ads

class VideoOptions private constructor() {
    class Builder {
        // No video ever plays, so the option is not kept.
        fun setStartMuted(startMuted: Boolean): Builder = this

        fun build() = VideoOptions()
    }
}
