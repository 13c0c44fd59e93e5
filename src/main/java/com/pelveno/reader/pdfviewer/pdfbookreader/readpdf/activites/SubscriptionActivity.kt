/*
 * Shows the monthly subscription offer by observing the billing view model's SKU list, which fills
 * in the price and leaves for IndexActivity once the monthly SKU can no longer be purchased. The
 * subscribe button starts a purchase for that SKU. Any later list in which the SKU cannot be
 * purchased triggers the same exit. init() must run before the observer is attached because
 * billingViewModel is lateinit.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import com.evtavo.office.billing.BillingViewModel
import com.evtavo.office.billing.Constonts
import com.evtavo.office.billing.SharedPreferenceData
import com.evtavo.office.billing.ViewModelProviderFactory

class SubscriptionActivity : BaseActivity() {

    private lateinit var billingViewModel: BillingViewModel
    var fromDialoge: String = ""

    private fun init() {
        val application: Application = this.getApplication()
        val factory = ViewModelProviderFactory(application)
        billingViewModel = ViewModelProvider(this, factory)[BillingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscribedialog)
        init()
        // Runs for each emitted list. Example: currency code "USD" and price "4.99" give "USD
        // 4.99/month". When canPurchase is false, the purchase is recorded in
        // SharedPreferenceData, a toast is shown and this screen is replaced by IndexActivity.
        billingViewModel.subSkuDetailsListLiveData.observe(this) { list ->
            for (skuDetails in list) {
                Log.d("Subscription_Event", skuDetails.title.toString())
                if (skuDetails.sku == Constonts.SUBSCRIBE_MONTHLY_PACKAGE) {
                    findViewById<TextView>(R.id.pricetxt).text =
                        skuDetails.priceCurrencyCode + " " + skuDetails.price + "/month"
                    if (!skuDetails.canPurchase) {
                        SharedPreferenceData.putBoolean(this, "isPurchased", true)
                        showToast("successFullyPurchased")
                        startActivity(Intent(this, IndexActivity::class.java))
                        finish()
                    }
                }
            }
        }


        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            startActivity(Intent(this@SubscriptionActivity, IndexActivity::class.java))
            finish()
        }

        findViewById<Button>(R.id.subscribe).setOnClickListener { view: View? ->
            val skuDetail = billingViewModel.getBySkuId(Constonts.SUBSCRIBE_MONTHLY_PACKAGE)
            if (skuDetail != null) {
                billingViewModel.makePurchase(this, skuDetail)
            }
        }
    }

    /**
     * super.onBackPressed() is not called. Unless fromDialoge equals "isFromDialog", IndexActivity
     * is started but this activity is not finished, so it stays beneath it.
     */
    override fun onBackPressed() {
        if (fromDialoge == "isFromDialog")
        {
            startActivity(Intent(this@SubscriptionActivity, MoreActivity::class.java))
            finish()
        }
        else{
            startActivity(Intent(this@SubscriptionActivity, IndexActivity::class.java))
        }
    }
}
