package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.subscribe

import android.content.Context
import com.evtavo.office.billing.SharedPreferenceData

/**
 * True once the "isPurchased" flag has been stored as true; false when it was never written.
 */
fun isAlreadyPurchased(context: Context): Boolean {
    // The key must match the one written when a purchase is recorded.
    return SharedPreferenceData.getBoolean(context, "isPurchased")
}
