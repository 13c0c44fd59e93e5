/*
 * Reads and writes boolean flags in the private preferences file named "preferenceName", opening
 * it from the given activity on each call. Both writers apply asynchronously, and both readers
 * return true for an absent key unless the caller passes another default.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.app.Activity
import android.content.Context

class SharedPreferenceForTheme {
    companion object {
        fun putBoolean(activity: Activity, key: String, value: Boolean) {
            val sharedPreference =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * A key that was never written returns true here unless the caller passes false as value.
         */
        fun getBoolean(activity: Activity, key: String, value: Boolean = true): Boolean {
            val sharedPreference =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreference.getBoolean(key, value)
        }

        fun showFirstTime(activity: Activity, key: String, value: Boolean) {
            val sharedPreference =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * Reads the same file and keys as getBoolean, so a flag written by putBoolean is visible
         * here too.
         */
        fun getFirstTime(activity: Activity, key: String, value: Boolean = true): Boolean {
            val sharedPreference =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            return sharedPreference.getBoolean(key, value)
        }
    }

}
