/*
 * Binds PdfModel entries from the base class's listForSearch into row_pdf_list rows, choosing an
 * icon by file extension and showing the name. Clicks on the row or on its popup_menu image reach
 * the holder's onClick, which passes the adapter position, the matching item and the clicked
 * view's id to the OnPdfItemClik callback.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import java.io.IOException

class PdfAdapter(
    private val context: Activity, private val pdfNameList: List<PdfModel>, val onPdfItemClik: OnPdfItemClik
) : GenericSearchAdapter<PdfModel>(pdfNameList) {

    companion object {
        /**
         * Lives in the companion object, so every PdfAdapter instance shares one value, and
         * setPurchase on any adapter changes it for all.
         */
        var isPurchasedPdf: Boolean = false
    }

    fun setPurchase(isPurchased: Boolean) {
        isPurchasedPdf = isPurchased
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_pdf_list, parent, false)
        viewHolder = PdfViewholder(v)
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {


            when (holder) {
                is PdfViewholder -> {
                    // Indexes listForSearch, not pdfNameList, so the position refers to the list
                    // the adapter currently shows.
                    val name = listForSearch[position] as PdfModel
                        holder.bindData(name, position)
                }
            }

    }


    private var myView: View? = null

    inner class PdfViewholder internal constructor(private val v: View) : BaseViewHolder(v) {
        fun bindData(name: PdfModel, position: Int) {
            // The suffix match is case-sensitive, so "Notes.DOCX" matches no branch and gets the
            // PDF icon.
            if (name.pdfName.endsWith(".docx") || name.pdfName.endsWith(".doc")) {
                view.findViewById<ImageView>(R.id.pdficon).setImageResource(R.drawable.ic_doc_file_new)
            } else if (name.pdfName.endsWith(".ppt") || name.pdfName.endsWith(".pptx")) {
                view.findViewById<ImageView>(R.id.pdficon).setImageResource(R.drawable.ic_ppt_file_new)
            } else if (name.pdfName.endsWith(".xls") || name.pdfName.endsWith(".xlsx")) {
                view.findViewById<ImageView>(R.id.pdficon).setImageResource(R.drawable.ic_excel_file_new)
            } else {
                view.findViewById<ImageView>(R.id.pdficon).setImageResource(R.drawable.ic_pdf_document_icon_new)
            }
            view.findViewById<TextView>(R.id.pdf_name).text = name.pdfName

        }

        init {
            myView = v
            // Both listeners are set only when the layout contains popup_menu; without it, neither
            // the row nor the menu reacts to clicks.
            if (view.findViewById<ImageView>(R.id.popup_menu) != null) {
                view.findViewById<ImageView>(R.id.popup_menu).setOnClickListener(this)
                view.setOnClickListener(this)
            }
        }

        /**
         * The view id lets the callback tell a popup_menu tap from a row tap. If the holder is
         * detached, absoluteAdapterPosition is -1, and the failed index is caught and printed.
         */
        override fun onClick(v: View?) {
            try {
                if (v != null) {
                    onPdfItemClik.onClick(
                        absoluteAdapterPosition, listForSearch[absoluteAdapterPosition], v.id
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The default empty body means implementers need to override onClick only when they care about
     * it.
     */
    interface OnPdfItemClik {
        @Throws(IOException::class)
        fun onClick(position: Int, pdfModel: PdfModel, id: Int) {}
    }
}
