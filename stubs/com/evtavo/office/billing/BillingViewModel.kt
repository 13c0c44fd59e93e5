// Stand-in for the Play Billing view model, whose billing library is not served: it offers the
// monthly subscription as purchasable and completes no purchase, so the user always stays unpaid.
package com.evtavo.office.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

data class SkuDetailsItem(
    val sku: String,
    val title: String,
    val price: String,
    val priceCurrencyCode: String,
    val canPurchase: Boolean
)

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    private val skuDetailsList = MutableLiveData(
        listOf(
            SkuDetailsItem(
                sku = Constonts.SUBSCRIBE_MONTHLY_PACKAGE,
                title = "Monthly subscription",
                price = "4.99",
                priceCurrencyCode = "USD",
                canPurchase = true
            )
        )
    )

    val subSkuDetailsListLiveData: LiveData<List<SkuDetailsItem>> = skuDetailsList

    fun getBySkuId(sku: String): SkuDetailsItem? {
        return skuDetailsList.value?.firstOrNull { it.sku == sku }
    }

    fun makePurchase(activity: Activity, item: SkuDetailsItem) {
        // No store to reach: the purchase is not completed and the item stays purchasable.
        Log.d("BillingViewModel", "Purchase of ${item.sku} not available")
    }
}
