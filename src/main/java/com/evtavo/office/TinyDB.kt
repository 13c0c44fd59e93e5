package com.evtavo.office

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's default preference file. A boolean never written reads as
 * false.
 */
class TinyDB(context: Context) {

    /**
     * This is the same file name the platform uses for an app's default preferences, so values
     * written there are read here as well.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_preferences", Context.MODE_PRIVATE
    )

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * The result is null only if the stored value is null. A missing key gives defaultValue.
     */
    fun getString(key: String, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
