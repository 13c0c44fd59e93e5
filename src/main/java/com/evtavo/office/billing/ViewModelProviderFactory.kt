/*
 * Lets the lifecycle ViewModel provider build a BillingViewModel with the Application passed in;
 * asking for any other class throws IllegalArgumentException.
 */
package com.evtavo.office.billing

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of BillingViewModel being asked for.
        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            return BillingViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
