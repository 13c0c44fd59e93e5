/*
 * Shows colour swatches as cards whose backgrounds come from colorList, a list of colour resource
 * ids resolved through context at bind time. A tap reports the swatch's index to onColorClick.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ColorItemBinding

class ColorAdapter(
    val context: Context,
    val colorList:List<Int>
) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    /**
     * Gets the index into colorList, not a resolved colour; the caller resolves it.
     */
    var onColorClick:((Int)-> Unit)?= null

    class ViewHolder(val itemBinding: ColorItemBinding):RecyclerView.ViewHolder(itemBinding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBinding.cvRoot.setCardBackgroundColor(
            context.resources.getColor(colorList[position])
        )

        // The listener captures the position from bind time, so it reports the slot this holder
        // was last bound to.
        holder.itemBinding.root.setOnClickListener {
            onColorClick?.invoke(position)
        }
    }

    /**
     * The count is fixed at 7 rather than colorList.size, so binding needs colorList to hold at
     * least seven entries.
     */
    override fun getItemCount(): Int {
        return 7
    }
}
