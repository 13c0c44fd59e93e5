/*
 * Finds documents of one kind in the device's shared external storage through MediaStore and turns
 * each match into a PdfModel holding the name, path, MIME type, a readable size and a modification
 * time. getAllFilesFromDevice picks one of four query helpers by a type string. Each helper clears
 * and refills the companion's single pdfListData list, and that same list object is what the
 * caller gets back. Sizes become text through convertSize, which scales by powers of 1024. Every
 * helper catches its own exceptions, so a failed query gives a partial or empty list instead of
 * throwing.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.formatToDMY
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.millisToDate

import java.text.DecimalFormat
import kotlin.math.pow

class UtilsPaths {
    companion object {
        /**
         * Shared result buffer for every scan. Because it lives in the companion, each call to
         * getAllFilesFromDevice clears and reuses this same list, so a list handed out earlier
         * changes when the next scan runs.
         */
        private val pdfListData = ArrayList<PdfModel>()

        /**
         * Picks the largest unit the size reaches, testing from TB down. For example, 1536 is at
         * least K (1024) but below M, so it becomes 1536 / 1024 = 1.5 and reads "1.5 KB", while
         * 500 stays "500 B". A negative size throws IllegalArgumentException. Every branch returns
         * a string from format, so the result is never null despite the nullable type.
         */
        fun convertSize(size: Long): String? {
            size >= 0 || throw IllegalArgumentException("Invalid file size: $size")
            return when {
                size >= T -> format(size, T, "TB")
                size >= G -> format(size, G, "GB")
                size >= M -> format(size, M, "MB")
                size >= K -> format(size, K, "KB")
                else -> format(size, 1, "B")
            }
        }


        /**
         * Divides by the unit size and applies the pattern "#,##0.#", which gives grouping
         * separators and at most one decimal in the default locale's symbols. For example,
         * 1,288,490,189 / 2^30 = 1.2000… formats as "1.2 GB". For bytes the divider is 1, so the
         * count is used unchanged.
         */
        private fun format(size: Long, divider: Long, unit: String): String {
            val result = if (divider > 1) size.toDouble() / divider else size.toDouble()
            return "${DecimalFormat("#,##0.#").format(result)} $unit"
        }

        /**
         * Binary unit sizes are K = 1024, M = 1,048,576, G = 1,073,741,824 and T = 2^40. Powers of
         * two are exact in a Double, so toLong loses nothing.
         */
        private val G = 2.0.pow(30).toLong()
        private val K = 2.0.pow(10).toLong()
        private val M = 2.0.pow(20).toLong()
        private val T = 2.0.pow(40).toLong()


        /**
         * Clears the shared list, then runs the helper that matches type and returns the filled
         * list. A type other than the four strings below leaves the list empty. Each helper clears
         * the list again itself, so only one query's rows are ever kept.
         */
        fun getAllFilesFromDevice(context: Context,type: String): List<PdfModel> {
            pdfListData.clear()
            when(type){
                "PdfReader"->{
                    //get all pdf data from external storage
                    getFilePaths(context)
                }
                "WordReader"->{
                    //get all doc and docx files through external storage
                    getDocFilePaths(context)
                }
                "ExcelReader"->{
                    //get all xls and xlsx files through external storage
                    getExcelFilePaths(context)
                }
                "PptReader"->{
                    //get all ppt and pptx files through external storage
                    getPptFilePaths(context)
                }
            }

            // This is the companion's own list, not a copy.
            return pdfListData
        }

        /**
         * Lists PDFs only. The MIME type for "pdf" is looked up in the platform's extension table
         * and matched with a single MIME_TYPE=? condition, with no sort order.
         */
        private fun getFilePaths(context: Context) {
            try {
                pdfListData.clear()
                val mime: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
                // The "external" content URI covers MediaStore-indexed files in shared storage,
                // and the DATA column supplies each file's path.
                val uri: Uri = MediaStore.Files.getContentUri("external")
                val projection: Array<out String>? = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED)

                val selection: String = MediaStore.Files.FileColumns.MIME_TYPE+ "=?"
                val selectionArgs: Array<out String?>? =
                    arrayOf(mime)
                val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)

                // A null cursor makes this !! throw, and the catch below then leaves the list
                // empty.
                val pathColumn = cursor!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColum = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimeTypeColum = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val fullPath = cursor.getString(pathColumn)
                    // The name is the text after the last slash. A path with no slash gives
                    // lastIndexOf = -1, so the whole path is used.
                    val name = fullPath.substring(fullPath.lastIndexOf("/") + 1)
                    val fileType = cursor.getString(mimeTypeColum)
                    // DATE_MODIFIED is read as seconds and multiplied by 1000 into milliseconds
                    // before it goes through millisToDate and formatToDMY.
                    val dateModified = cursor.getLong(dateModifiedColumn) * 1000L
                    val date = dateModified.millisToDate()
                    val formattedDate = date.formatToDMY()
                    // A size that cannot be read or parsed is left empty instead of failing the
                    // whole scan, and the row is still added.
                    val size = try {
                        val sizeString = cursor.getString(sizeColum).toString()
                        // A null size column becomes the text "null" through toString, and
                        // java.lang.Long.valueOf throws NumberFormatException on it or on any
                        // non-numeric text. convertSize throws on a negative value. All of these
                        // land in the catch below, which keeps the row with an empty size.
                        convertSize(java.lang.Long.valueOf(sizeString))
                    } catch (ex: Exception) {
                        ""
                    }

                    // The size goes in through a string template, so a null result is stored as
                    // its text form.
                    val file = PdfModel(name, fullPath, fileType, "$size", false, false, dateModified = formattedDate)
                    pdfListData.add(file)
                }
                cursor.close()

            } catch (e: Exception) {
                // Any other failure, such as a column missing in getColumnIndexOrThrow or a null
                // path, ends the whole scan. Rows added before the failure stay in the list.
                e.printStackTrace()
            }
        }

        /**
         * Lists Word files by matching either the doc or the docx MIME type through two OR-ed
         * placeholders.
         */
        private fun getDocFilePaths(context: Context) {
            try {
                pdfListData.clear()
                val docMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
                val docxMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
                val uri: Uri = MediaStore.Files.getContentUri("external")
                val projection: Array<out String>? = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED)
                val selection: String = MediaStore.Files.FileColumns.MIME_TYPE +"=? OR " + MediaStore.Files.FileColumns.MIME_TYPE +"=?"
                // Both MIME lookups are forced non-null. If the platform table lacks either
                // extension, the NullPointerException is caught below and the list stays empty.
                val selectionArgs: Array<out String>? =
                    arrayOf(
                        docMimeType!!,
                        docxMimeType!!,
                    )
                val cursor: Cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)!!

                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimetypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val fullPath = cursor.getString(pathColumn)
                    val name = fullPath.substring(fullPath.lastIndexOf("/") + 1)
                    val fileType = cursor.getString(mimetypeColumn)
                    // Unlike the PDF scan, the modification time is stored as the raw column text,
                    // with no millisecond scaling or date formatting.
                    val dateModified = cursor.getString(dateModifiedColumn)
                    val sizeString: String = cursor.getString(sizeColumn)
                    // Size parsing has no guard here. A null, non-numeric or negative size throws
                    // out of the loop, which ends the scan with only the rows read so far.
                    val size = convertSize(java.lang.Long.valueOf(sizeString))
                    val file = PdfModel(name, fullPath, fileType, "$size", false, false, dateModified = dateModified)
                    pdfListData.add(file)
                }
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Follows the same flow as the Word scan, for ppt and pptx. Here the MIME lookups are not
         * forced non-null, so a missing one is passed to the query as it is.
         */
        private fun getPptFilePaths(context: Context) {
            try {
                pdfListData.clear()
                val pptMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
                val pptxMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
                val uri: Uri = MediaStore.Files.getContentUri("external")
                val projection: Array<out String>? = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED)
                val selection: String = MediaStore.Files.FileColumns.MIME_TYPE +"=? OR " + MediaStore.Files.FileColumns.MIME_TYPE +"=?"
                val selectionArgs: Array<out String?>? =
                    arrayOf(
                        pptMimeType,
                        pptxMimeType,
                    )
                val cursor: Cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)!!

                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimetypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val fullPath = cursor.getString(pathColumn)
                    val name = fullPath.substring(fullPath.lastIndexOf("/") + 1)
                    val fileType = cursor.getString(mimetypeColumn)
                    // The modification time stays raw column text, as in the Word scan.
                    val dateModified = cursor.getString(dateModifiedColumn)
                    val sizeString: String =  cursor.getString(sizeColumn)
                    // As in the Word scan, one bad size ends the whole scan.
                    val size = convertSize(java.lang.Long.valueOf(sizeString))
                    val file = PdfModel(name, fullPath, fileType, "$size", false, false, dateModified = dateModified)
                    pdfListData.add(file)
                }
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs the same flow for xls and xlsx, matching either MIME type. The nullable cursor is
         * checked with !! on the first column lookup, so a null cursor empties the list through
         * the catch.
         */
        private fun getExcelFilePaths(context: Context) {
            try {
                pdfListData.clear()
                val xlsMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
                val xlsxMimeType: String? =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
                val uri: Uri = MediaStore.Files.getContentUri("external")
                val projection: Array<out String>? = arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED)
                val selection: String? =
                    MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"

                val selectionArgs: Array<String?>? =
                    arrayOf(
                        xlsMimeType,
                        xlsxMimeType,
                    )

                val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)

                val pathColumn = cursor!!.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimetypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val fullPath = cursor.getString(pathColumn)
                    val name = fullPath.substring(fullPath.lastIndexOf("/") + 1)
                    val fileType = cursor.getString(mimetypeColumn)
                    // The modification time is kept as raw text here too, unlike the PDF scan.
                    val dateModified = cursor.getString(dateModifiedColumn)

                    val sizeString: String = cursor.getString(sizeColumn)
                    // An unparseable size throws and stops the loop, keeping earlier rows.
                    val size = convertSize(java.lang.Long.valueOf(sizeString))
                    val file = PdfModel(name, fullPath, fileType, "$size", false, false, dateModified = dateModified)
                    pdfListData.add(file)
                }
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
