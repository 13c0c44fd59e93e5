package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One favourite file, with the list details the favourites screen shows back.
 */
@Entity(tableName = "favourite_pdf")
data class FavouritePdfEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var pdfName: String? = null,
    var pdfPath: String? = null,
    var pdfType: String? = null,
    var pdfSize: String? = null,
    var pdfLastModefied: String? = null
)
