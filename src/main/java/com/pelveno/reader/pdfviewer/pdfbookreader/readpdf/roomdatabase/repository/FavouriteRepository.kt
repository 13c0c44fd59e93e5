package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.repository

import android.content.Context
import androidx.room.Room
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.PdfDatabase
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.roomdatabase.entities.FavouritePdfEntity

/**
 * The favourites table. The screens call it from the main thread and use the results at once, so
 * the database allows main-thread queries.
 */
class FavouriteRepository private constructor(context: Context) {

    /**
     * The application context keeps this singleton from holding an activity. The file name decides
     * where favourites live: a new name starts with an empty table.
     */
    private val dao = Room.databaseBuilder(context.applicationContext, PdfDatabase::class.java, "pdf_database")
        .allowMainThreadQueries()
        .build()
        .favouritePdfDao()

    fun retrieveAllFav(): List<FavouritePdfEntity> = dao.getAll()

    fun insertFav(entity: FavouritePdfEntity) = dao.insert(entity)

    fun deleteFav(entity: FavouritePdfEntity) = dao.delete(entity)

    /** Removes every favourite of that file. */
    fun deleteFav(pdfPath: String) = dao.deleteByPath(pdfPath)

    fun updateFav(id: Int, pdfName: String) = dao.updateName(id, pdfName)

    /**
     * True for one row or several with that path.
     */
    fun isFav(pdfPath: String): Boolean = dao.countByPath(pdfPath) > 0

    companion object {
        @Volatile
        private var instance: FavouriteRepository? = null

        /**
         * The volatile field and the second check inside the lock make racing callers share one
         * database; only the first caller's context is used.
         */
        fun getInstance(context: Context): FavouriteRepository =
            instance ?: synchronized(this) {
                instance ?: FavouriteRepository(context).also { instance = it }
            }
    }
}
