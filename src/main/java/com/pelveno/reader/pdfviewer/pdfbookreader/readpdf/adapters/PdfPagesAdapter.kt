package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PageModel

class PdfPagesAdapter(var list: List<PageModel>) : RecyclerView.Adapter<PdfPagesAdapter.ViewHolder>() {

    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater, parent)
    }

    // total number of rows
    override fun getItemCount(): Int {
        return list.size
    }

    // binds the page data to each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Expects position to be inside list, which getItemCount keeps true while list is not
        // swapped.
        val page = list[position]
        holder.bind(page)

        // A new listener is set on every bind, replacing the one from the page this holder showed
        // before.
        holder.itemView.findViewById<MaterialCardView>(R.id.main_card).setOnClickListener {
            // Sends the page's own number, not the adapter position, and toInt fails if the number
            // is not a whole number.
            mClickListener?.onItemClick(it, page.number.toInt())
        }
    }

    // stores and recycles views as they are scrolled off screen
    class ViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.pdf_page_item,
            parent,
            false
        )
    ) {
        /**
         * Kept nullable so a layout without these ids still binds without crashing.
         */
        private val previewImg: ImageView?
        private val pageNumber: TextView?

        init {
            previewImg = itemView.findViewById(R.id.preview_iv)
            pageNumber = itemView.findViewById(R.id.pageNoTv)
        }

        fun bind(page: PageModel) {
            // Shows the page counted from one, for example "Page No.3" for number 2.
            if (pageNumber != null) pageNumber.text = "Page No.${page.number.toInt() + 1}"
            if (previewImg != null) previewImg.setImageBitmap(page.bitmap)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    // callback for clicks on a page
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
