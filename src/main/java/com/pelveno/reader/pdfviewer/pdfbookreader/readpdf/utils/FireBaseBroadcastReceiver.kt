/*
 * Copies the title, body and image extras of a received broadcast into TinyDB storage. The
 * showNotification flag is reset to false first and set to true only when a non-empty body string
 * is present.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evtavo.office.TinyDB

class FireBaseBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val db: TinyDB? = if(context==null) null else TinyDB(context)
        db?.putBoolean("showNotification", false)
        val bundle = intent?.extras

        if(bundle!=null) {
            if(bundle.getString("body")!=null) {
                val content = bundle.getString("body")
                if (content != null) {
                    if(content.isNotEmpty()) {
                        db?.putBoolean("showNotification", true)
                        // Concatenating with an empty string stores a missing title or image as
                        // the text "null", not as a null value.
                        db?.putString("notificationTitle", "" + bundle.getString("title"))
                        db?.putString("notificationDetails", "" + bundle.getString("body"))
                        db?.putString("notificationImage", "" + bundle.getString("image"))
                    }
                }
            }
        }
    }
}
