/*
 * Shows a list of scan results, each row loading the result's edited bitmap into an image through
 * Glide and labelling it with a page number. Tapping the image passes that result and its position
 * to the optional click listener. setList swaps the backing list without notifying the adapter, so
 * the caller has to request a refresh.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ScannedItemBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick

class ScannedAdapter(
    private val context: Activity,
    private var list: List<CameraScanActivity.ScanResult>,
    var mClickListener: ItemClickListener? = null
) :
    RecyclerView.Adapter<ScannedAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: ScannedItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface ItemClickListener {
        fun onItemClick(modle: CameraScanActivity.ScanResult, position: Int)
    }

    fun getContext(): Activity {
        return context
    }

    fun getList(): List<CameraScanActivity.ScanResult> {
        return list
    }

    fun setList(list: List<CameraScanActivity.ScanResult>) {
        this.list = list
    }

    var bmp: Bitmap? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ScannedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inflater = holder.itemBinding

        inflater.ivPic.let {
            Glide.with(context).load(list[position]?.editedBitmap).into(it)
        }

        inflater.tvPageNo.let {
            // Page numbers are one-based: position 0 shows "Page no. 1".
            it.text = "Page no. " + (position + 1)
        }

        // The listener reports the position captured when this row was bound, then hands the
        // tapped view to disableMultiClick.
        inflater.ivPic.setOnClickListener {
            list[position]?.let { file -> mClickListener?.onItemClick(file, position) }
            context.disableMultiClick(it)
        }
    }

    /**
     * Reads the current list reference, so after setList the count follows the new list.
     */
    override fun getItemCount(): Int = list.size
}
