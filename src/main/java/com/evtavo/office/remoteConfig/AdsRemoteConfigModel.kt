/*
 * Holds a set of boolean switches parsed by Gson from a JSON object, one per named key, each
 * wrapped in a RemoteAdDetails. Every property defaults to a fresh RemoteAdDetails whose value is
 * false. Because every constructor parameter has a default, Kotlin generates a no-argument
 * constructor for Gson to use, so a key missing from the JSON leaves its switch off.
 */
package com.evtavo.office.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName strings, not the property names, so renaming a property is
 * harmless but editing a key string changes which entry it reads. Only Interstitial and
 * InterstitialSplash are var and can be replaced after parsing.
 */
data class AdsRemoteConfigModel(

    @SerializedName("admob_app_open")
    val AppOpenAd: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("InterstisialId")
    var Interstitial: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("Interstisial_splash")
    var InterstitialSplash: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("admob_native_splash")
    val SplashNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("admob_native_ad_for_list")
    val ListNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("admob_native_ad_for_scanner")
    val ScannerNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_signature")
    val SignatureNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_magnify")
    val MagnifyNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_compress")
    val CompressNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_converter")
    val ConverterNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_excel")
    val ExcelNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_fav")
    val FavNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_index")
    val IndexNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_loud_reader")
    val LoudReaderNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_merge")
    val MergeNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_more")
    val MoreNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_pdf_viewer")
    val PdfNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_ppt_viewer")
    val PptNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_rotate")
    val RotateNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_saved")
    val SavedNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_word")
    val WordNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_notification")
    val NotificationNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("nativeAd_bottom")
    val BottomNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("subscription")
    val Subscription: RemoteAdDetails = RemoteAdDetails()
) {
    // Overriding suppresses the data class's generated toString, and super here is Any, so the
    // result is the class name and hash code rather than the field values.
    override fun toString(): String {
        return super.toString()
    }
}
