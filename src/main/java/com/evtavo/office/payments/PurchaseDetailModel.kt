/*
 * Pairs a nullable currency with nullable price text, both reassignable.
 */
package com.evtavo.office.payments

/**
 * Changing either field also changes equals and hashCode results.
 */
data class PurchaseDetailModel(
    var currency: String?,
    var priceText: String?
)
