/*
 * Wraps the private preferences file named by preferenceName and exposes three boolean flags. Each
 * flag is stored under the key held in getText, compress or signature, and reads as false when it
 * was never written.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceClass(var mContext: Context) {
    var preferenceName: String = "Shared_Preference"
    var sharedPreferences: SharedPreferences

    var editor: SharedPreferences.Editor
    var getText: String = "getText"
    var compress: String = "compress"
    var signature: String = "signature"

    /**
     * Each setter writes through the one shared editor and applies asynchronously; the in-memory
     * value updates at once, so an immediate read sees it.
     */
    var playerEnableCheck: Boolean
        get() = sharedPreferences.getBoolean(getText, false)
        set(check) {
            editor.putBoolean(getText, check)
            editor.apply()
        }

    var isFirstTimeCompress: Boolean
        get() = sharedPreferences.getBoolean(compress, false)
        set(check) {
            editor.putBoolean(compress, check)
            editor.apply()
        }

    var isFirstTimeSignature: Boolean
        get() = sharedPreferences.getBoolean(signature, false)
        set(check) {
            editor.putBoolean(signature, check)
            editor.apply()
        }

    init {
        sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.commit()
        editor.apply()
    }
}
