package com.evtavo.office.remoteConfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R

/**
 * Ad settings come from the defaults bundled with the app (res/raw/remote_config_defaults.json),
 * where every unit is off. The parsed model stays in remoteAdSettings for the screens to read.
 */
object RemoteClient {

    /**
     * This stays null until getSplashRemoteConfig has run, and readers treat null as every unit
     * off.
     */
    var remoteAdSettings: AdsRemoteConfigModel? = null

    fun getSplashRemoteConfig(activity: Activity, callback: (AdsRemoteConfigModel) -> Unit) {
        val model = activity.resources.openRawResource(R.raw.remote_config_defaults)
            .bufferedReader().use { Gson().fromJson(it, AdsRemoteConfigModel::class.java) }
        remoteAdSettings = model
        // The callback is posted, not called directly, so it always runs on the main thread after
        // this method returns.
        Handler(Looper.getMainLooper()).post { callback(model) }
    }
}
