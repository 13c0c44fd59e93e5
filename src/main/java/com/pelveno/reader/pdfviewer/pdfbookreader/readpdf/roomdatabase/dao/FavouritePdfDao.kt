/*
 * Room queries on favourite_pdf. Renames match rows by id; lookups and removals match them by
 * path. Nothing here stops one path from being stored twice, so deleteByPath removes every
 * matching row.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity

@Dao
interface FavouritePdfDao {

    @Query("SELECT * FROM favourite_pdf ORDER BY id")
    fun getAll(): List<FavouritePdfEntity>

    @Insert
    fun insert(entity: FavouritePdfEntity)

    @Delete
    fun delete(entity: FavouritePdfEntity)

    @Query("DELETE FROM favourite_pdf WHERE pdfPath = :pdfPath")
    fun deleteByPath(pdfPath: String)

    @Query("UPDATE favourite_pdf SET pdfName = :pdfName WHERE id = :id")
    fun updateName(id: Int, pdfName: String)

    /**
     * Returns the number of rows with that path; zero means the file is not a favourite.
     */
    @Query("SELECT COUNT(*) FROM favourite_pdf WHERE pdfPath = :pdfPath")
    fun countByPath(pdfPath: String): Int
}
