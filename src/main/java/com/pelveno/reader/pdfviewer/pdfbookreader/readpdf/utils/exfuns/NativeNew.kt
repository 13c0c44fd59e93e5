/*
 * Loads a Google Mobile Ads native ad into a container, but only for users who have not purchased,
 * and shows a shimmer placeholder while the request runs. refreshAd builds an AdLoader. Its
 * native-ad callback inflates the given layout as a NativeAdView, fills it through
 * populateUnifiedNativeAdView and swaps it into the container. Its listener stops and hides the
 * shimmer whether the load succeeds or fails. populateUnifiedNativeAdView finds the asset views by
 * fixed IDs, so the inflated layout is expected to contain them.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased

fun Activity.refreshAd(shimmerContainer: ShimmerFrameLayout, adLayoutId: Int, containerAd: FrameLayout, adId: String) {
    val context: Context = this
    val shimmerContainerNative = shimmerContainer
    // Purchased users send no request; the else branch hides both the ad container and the
    // shimmer.
    if (!isAlreadyPurchased((context))) {

        shimmerContainerNative.startShimmer()
        // Captured by the callback so that it holds the ad currently on screen and can destroy it
        // when another ad arrives.
        var nativeAd: NativeAd? = null
        val builder = AdLoader.Builder(this, adId)

        builder.forNativeAd { unifiedNativeAd -> // Show the ad.
            if (isDestroyed) {
                unifiedNativeAd.destroy()
                return@forNativeAd
            }
            // Destroy the previously loaded ad before replacing it.
            nativeAd?.destroy()
            nativeAd = unifiedNativeAd
            // Inflated with no parent, so the layout's root must itself be a NativeAdView or this
            // cast throws ClassCastException.
            val adView: NativeAdView = layoutInflater.inflate(adLayoutId, null) as NativeAdView
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
            // The container is cleared first so it only ever holds the newest ad view.
            containerAd.removeAllViews()
            containerAd.addView(adView)
        }
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build())

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The ad view itself is added in the forNativeAd callback; this only removes the
                // placeholder.
                shimmerContainerNative.stopShimmer()
                shimmerContainerNative.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                Log.e("nativeAdError", "\n" + "       domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"+"\n      \"")

                // On failure the shimmer is hidden, but containerAd stays visible and empty.
                shimmerContainerNative.stopShimmer()
                shimmerContainerNative.visibility = View.GONE

            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    } else {
        containerAd.visibility = View.GONE
        shimmerContainerNative.visibility = View.GONE
    }
}

fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

    // Each child is registered as its asset so that NativeAdView can track clicks and impressions;
    // this has to happen before setNativeAd at the end.
    adView.mediaView = adView.findViewById(R.id.ad_media)
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.starRatingView = adView.findViewById(R.id.ratingbar)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)

    (adView.headlineView as TextView).text = nativeAd.headline
    val mediaContent: MediaContent? = nativeAd.mediaContent

    mediaContent?.let {
        adView.mediaView?.setMediaContent(it)
    }

    if (nativeAd.body == null) {
        // INVISIBLE keeps the body's space in the layout, unlike the icon below, which is
        // collapsed with GONE.
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.body
    }

    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text =
            nativeAd.callToAction
    }

    // Without an icon the icon slot collapses and the media view is made visible, with its media
    // content set again.
    if (nativeAd.icon == null) {
        adView.iconView?.visibility = View.GONE
        nativeAd.mediaContent?.let {
            adView.mediaView?.setMediaContent(it)
        }
        adView.mediaView?.visibility = View.VISIBLE
    } else {
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.getDrawable())
        adView.iconView?.visibility = View.VISIBLE
    }

    // When starRating is null, the rating bar keeps whatever visibility the layout gave it.
    if (nativeAd.starRating != null) {
        nativeAd.starRating?.let {
            adView.starRatingView?.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar).rating = it.toFloat()
        } ?: run {
            adView.starRatingView?.visibility = View.GONE
        }
    }

    // Binding the ad comes last, after every asset view has been registered and filled.
    adView.setNativeAd(nativeAd)
}
