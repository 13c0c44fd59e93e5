/*
 * Holds one string constant naming the monthly subscription package.
 */
package com.evtavo.office.billing

object Constonts {
    const val SUBSCRIBE_MONTHLY_PACKAGE = "monthly_subscription"
}
