package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Viewholder base class that keeps its item view and acts as a click listener.
 * Subclasses override onClick to react to clicks.
 */
open class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    /**
     * Does nothing by default, so a holder that registers itself as listener but does not override
     * this ignores clicks.
     */
    override fun onClick(v: View?) {

    }
}
