/*
 * Runs the launch screen. It fetches splash remote-config flags and, from them, sets up the
 * app-open ad, loads interstitials, loads or hides the native ad and may refresh the stored
 * purchase flag. Meanwhile handler() shows a loading animation for time milliseconds, then reveals
 * the get-started button, which routes to PermissionActivity or through the private
 * startActivity() to the next screen. init() runs before the config request because initPremium(),
 * called from its callback, needs the lateinit billingViewModel.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.GlobalClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.nativesplash.NativeAdsBaseClass
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads.InterstitialAdUpdatedForSplash
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.ads.OpenApp
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.hasPermissions
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe.isAlreadyPurchased
import com.evtavo.office.TinyDB
import com.evtavo.office.ads.InterstitialAdUpdated
import com.evtavo.office.billing.BillingViewModel
import com.evtavo.office.billing.Constonts
import com.evtavo.office.billing.SharedPreferenceData
import com.evtavo.office.billing.ViewModelProviderFactory
import com.evtavo.office.remoteConfig.RemoteClient

class Splash : NativeAdsBaseClass() {

    private lateinit var billingViewModel: BillingViewModel
    var sharepref: TinyDB? = null
    /**
     * Delay in ms before the button appears: 6000, or 3000 for purchasers when the native slot is
     * enabled. handler() reads it once when it posts, so a later change leaves that delay as it
     * is.
     */
    var time: Int = 6000

    /**
     * Builds an activity-scoped BillingViewModel with a factory over the Application.
     */
    private fun init() {
        val application: Application = this.getApplication()
        val factory = ViewModelProviderFactory(application)
        billingViewModel = ViewModelProvider(this, factory)[BillingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // An unconfigured builder, so this replaces any earlier VM policy with one that has no
        // checks enabled.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        sharepref = TinyDB(this)
        init()

        RemoteClient.getSplashRemoteConfig(this) {
            Log.d("remoteData",it.toString())
            if (it.AppOpenAd.value) {
                GlobalClass.appOpen = OpenApp(GlobalClass.context as GlobalClass)
                OpenApp.isShowingAd = true
            }
            if (it.Interstitial.value) InterstitialAdUpdated.instance.loadInterstitialAd(this)
            if (it.InterstitialSplash.value) InterstitialAdUpdatedForSplash.getInstance().loadInterstitialAd(this)

            if (it.SplashNativeId.value) {
                // Only non-purchasers load the native ad; purchasers get the shorter delay and
                // adFrameLayout passed to beGone.
                if (!isAlreadyPurchased(this)){
                    this.refreshAd(findViewById(R.id.shimmer_container_setting),
                        R.layout.native_ad_new,
                        findViewById(R.id.ad_frame),
                        resources.getString(R.string.admob_native_splash))
                }else{
                    time = 3000
                    findViewById<View>(R.id.adFrameLayout).beGone()
                }
            } else {
                findViewById<View>(R.id.shimmer_container_setting).beGone()
                findViewById<View>(R.id.ad_frame).beGone()
            }

            if (it.Subscription.value) initPremium()
        }

        handler()

        findViewById<ConstraintLayout>(R.id.getStartedBtn).setOnClickListener {
            // Splash is not finished on either path.
            if (this.hasPermissions()){
                startActivity()
            }else{
                startActivity(Intent(this, PermissionActivity::class.java))
            }
        }
    }

    /**
     * Private overload; the startActivity(Intent) calls inside it resolve to the framework method.
     * A null sharepref makes both the == true and == false checks false, so a non-purchaser then
     * lands on IndexActivity. Every path except the purchased one shows the splash interstitial
     * after starting the next screen.
     */
    private fun startActivity() {
        if (sharepref?.getBoolean("showNotification") == true) {
            startActivity(Intent(this@Splash, Notification::class.java))
            InterstitialAdUpdatedForSplash.getInstance().showInterstitialAdNew(this)
        } else {
            if (!isAlreadyPurchased(this)) {
                if (sharepref?.getBoolean("isFirstTime") == false) {
                    // Written before navigating, so later taps take the IndexActivity branch.
                    sharepref?.putBoolean("isFirstTime", true)
                    startActivity(Intent(this, SubscriptionActivity::class.java))
                    InterstitialAdUpdatedForSplash.getInstance().showInterstitialAdNew(this)
                } else {
                    startActivity(Intent(this, IndexActivity::class.java))
                    InterstitialAdUpdatedForSplash.getInstance().showInterstitialAdNew(this)
                }
            } else {
                startActivity(Intent(this, IndexActivity::class.java))
            }
        }
    }

    /**
     * Loading shows and the button hides until the posted runnable swaps them after time ms.
     */
    private fun handler() {
        findViewById<LottieAnimationView>(R.id.loading)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.getStartedBtn).visibility = View.GONE

        Handler(Looper.getMainLooper()).postDelayed(
            {
                findViewById<LottieAnimationView>(R.id.loading).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.getStartedBtn).visibility = View.VISIBLE
            }, time.toLong()
        )
    }

    private fun initPremium() {
        // Runs only for purchasers and re-checks on each SKU list while Splash is started. For the
        // monthly SKU, canPurchase false writes isPurchased true and canPurchase true writes
        // false, so a purchaser whose SKU is buyable again loses the flag; other SKUs are ignored.
        if (isAlreadyPurchased(this)) {
            billingViewModel.subSkuDetailsListLiveData.observe(this) { list ->
                for (skuDetails in list) {
                    if (skuDetails.sku == Constonts.SUBSCRIBE_MONTHLY_PACKAGE) {
                        if (!skuDetails.canPurchase) {
                            SharedPreferenceData.putBoolean(this,"isPurchased", true)
                        } else {
                            SharedPreferenceData.putBoolean(this,"isPurchased", false)
                        }
                    }
                }
            }
        }
    }
}
