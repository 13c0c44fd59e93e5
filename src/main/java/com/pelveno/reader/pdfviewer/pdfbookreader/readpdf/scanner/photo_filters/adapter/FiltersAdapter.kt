/*
 * Shows a list of FilterModel previews, each row with the filter's name and bitmap, and highlights
 * one selected row with a red card while the rest stay white. selectedPosition is the shared
 * state: onBindViewHolder reads it to pick the colour, and setSingleSelection and updateList write
 * it. A tap on a row's card first moves the highlight through setSingleSelection, then reports the
 * position to filterOnclick. ctx is captured in onCreateViewHolder, which RecyclerView always runs
 * before binding a holder.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.photo_filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.FilterRowBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.FilterModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.setImageBitmap
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.safeClickListener

/**
 * selectedPosition defaults to 0, so the first filter is highlighted until a tap or updateList
 * changes it.
 */
class FiltersAdapter(
    var selectedPosition: Int = 0,
    private var mList: List<FilterModel>,
) : RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used by onBindViewHolder for colours and image
     * loading.
     */
    private lateinit var ctx: Context
    /**
     * Receives the adapter position of the tapped row after the highlight has already moved to it.
     */
    var filterOnclick: ((Int) -> Unit)? = null

    inner class ViewHolder(var binding: FilterRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.filterselectimgcard.safeClickListener {
                // bindingAdapterPosition is read at click time rather than at creation, because
                // one holder is rebound to different rows as the list scrolls.
                setSingleSelection(bindingAdapterPosition)
                filterOnclick?.invoke(bindingAdapterPosition)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ctx = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap = mList[position].bitmap
        val filtername = mList[position].filtername
        val binding = holder.binding
        try {
            binding.apply {
                filternametxt.text = filtername
                ctx.setImageBitmap(
                    bitmap,
                    filteredimg
                )
                // Every bound row gets a colour set explicitly, since a recycled holder would
                // otherwise keep the colour from its previous row.
                if (selectedPosition == position) {
                    filterselectimgcard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.red
                        )
                    )
                } else {
                    filterselectimgcard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.white
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // A failure while binding is only printed, so the row can be left partly filled.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Rebinds exactly two rows: moving from 2 to 5 redraws row 2 white and row 5 red; tapping the
     * current row notifies it twice.
     */
    fun setSingleSelection(adapterPosition: Int) {
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // The old position is notified before selectedPosition is overwritten, so that row is
        // rebound as unselected.
        notifyItemChanged(selectedPosition)
        selectedPosition = adapterPosition
        notifyItemChanged(adapterPosition)
    }

    /**
     * Replaces the list and the selection together; a full refresh rebinds every row because
     * positions in the new list need not match the old ones.
     */
    fun updateList(newList: List<FilterModel>, pos: Int) {
        this.mList = newList
        this.selectedPosition = pos
        notifyDataSetChanged()
    }

    /**
     * The id equals the position, so it identifies a slot rather than a particular filter.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position

}
