package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters

import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel

/**
 * Base adapter over a list that can be filtered by name. listForSearch is the list on screen: the
 * given list itself (so later changes to it show after a notify) while no query is set, otherwise
 * the items whose name contains the query.
 */
abstract class GenericSearchAdapter<T>(private val fullList: List<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var listForSearch: List<T> = fullList

    override fun getItemCount(): Int = listForSearch.size

    /**
     * Filters ignoring case; an empty or null query shows the whole list again. onSearched runs
     * after the adapter has been refreshed.
     */
    fun search(query: String?, onSearched: () -> Unit) {
        listForSearch = if (query.isNullOrEmpty()) {
            fullList
        } else {
            // This is a substring match ignoring case. For example, "rep" keeps both "Report.pdf"
            // and "prep notes".
            fullList.filter { nameOf(it).contains(query, ignoreCase = true) }
        }
        // The whole list is refreshed because the filtered items may differ at any position.
        notifyDataSetChanged()
        onSearched()
    }

    /**
     * PdfModel items match on pdfName. Other types match on toString unless a subclass overrides
     * this.
     */
    protected open fun nameOf(item: T): String =
        if (item is PdfModel) item.pdfName else item.toString()
}
