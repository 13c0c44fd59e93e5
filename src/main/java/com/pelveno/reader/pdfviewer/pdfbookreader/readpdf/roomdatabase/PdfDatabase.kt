/*
 * Room database that holds only the favourite_pdf table. It is at schema version 1, and its schema
 * is not exported to a file.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.dao.FavouritePdfDao
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity

@Database(entities = [FavouritePdfEntity::class], version = 1, exportSchema = false)
abstract class PdfDatabase : RoomDatabase() {
    abstract fun favouritePdfDao(): FavouritePdfDao
}
