/*
 * Connects an ItemTouchHelper to a ReorderAdapter. Rows can be dragged up or down after a long
 * press, and swiping is turned off. Each step of a drag is passed to the adapter's onRowMoved,
 * which reorders the list.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.mergermodule

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a long press drag a row up or down the merge list; no swipe.
 */
class ItemMoveCallback(private val adapter: ReorderAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Each row crossed calls this once; returning true tells the helper the move was made.
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
