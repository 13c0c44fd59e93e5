/*
 * Stores boolean flags by key in one private preference file and reads them back, with false for
 * any key never written.
 */
package com.evtavo.office.billing

import android.content.Context

/**
 * Billing flags (such as "isPurchased") kept in their own preference file.
 */
object SharedPreferenceData {

    private const val PREFERENCE_NAME = "billing_preferences"

    /**
     * apply() saves asynchronously, so this returns before the write reaches disk.
     */
    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, false)
    }
}
