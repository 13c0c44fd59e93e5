package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ReorderitemlayoutBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import java.util.Collections

/**
 * Shows the PDFs picked for merging, in merge order. Works on the caller's list itself, so a drag
 * or a removal here changes the order and content of what gets merged.
 */
class ReorderAdapter(
    private val context: Context,
    private val pdfList: MutableList<PdfModel>
) : RecyclerView.Adapter<ReorderAdapter.ReorderViewHolder>() {

    inner class ReorderViewHolder(val binding: ReorderitemlayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        return ReorderViewHolder(
            ReorderitemlayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        holder.binding.pdfName.text = pdfList[position].pdfName
        holder.binding.pdficon.setImageResource(R.drawable.ic_pdf_document_icon_new)
        // The position is read at click time because drags and removals shift rows without
        // rebinding them.
        holder.binding.remove.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION while the row is being removed or laid out; ignoring the tap avoids
            // removeAt(-1).
            if (pos != RecyclerView.NO_POSITION) {
                pdfList.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }
    }

    override fun getItemCount(): Int = pdfList.size

    /**
     * Moves the item at fromPosition to toPosition, shifting the ones between by one.
     */
    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps rotate the range: from 1 to 3 on [A, B, C, D] gives [A, C, D, B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) Collections.swap(pdfList, i, i + 1)
        } else {
            // From 3 to 1 on [A, B, C, D] gives [A, D, B, C]; equal positions swap nothing.
            for (i in fromPosition downTo toPosition + 1) Collections.swap(pdfList, i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
    }
}
