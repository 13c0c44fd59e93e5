/*
 * Scans one app storage folder, picked by a tab key, for saved documents and returns the results
 * to a listener on the main thread. getInAppCreatedFiles maps the key to a folder and runs one of
 * two recursive walks on the IO dispatcher. The walk fills the shared fileList, and only after the
 * coroutine ends is that same list passed to OnFileFetch inside runOnUiThread. The list is never
 * cleared, so a second call on the same instance appends to the earlier results.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.fragments

import android.app.Activity
import android.util.Log
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.models.PdfModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.UtilsPaths
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.formatToDMY
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.getStorage
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.millisToDate
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.sizeFormatter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class GetPdfFilesFromStorage(
    var activity: Activity,
    private val listener: OnFileFetch,
) {
    /**
     * Written from the IO thread by the walks and read on the main thread only after the job has
     * completed.
     */
    private val fileList = mutableListOf<PdfModel>()

    fun getInAppCreatedFiles(pos: String) {
        var path = ""
        // Each key is passed unchanged to getStorage; the WordFiles key also switches the walk
        // below to Word documents.
        when (pos) {
            "MergedFiles" -> {
                path = activity.getStorage("MergedFiles")
            }

            "SignatureFiles" -> {
                path = activity.getStorage("SignatureFiles")
            }

            "WordFiles" -> {
                path = activity.getStorage("WordFiles")
            }

            "RotateFiles" -> {
                path = activity.getStorage("RotateFiles")
            }

            "CompressedFiles" -> {
                path = activity.getStorage("CompressedFiles")
            }
            "scannedFiles" -> {
                path = activity.getStorage("scannedFiles")
            }
        }

        val file = File(path)
        // invokeOnCompletion fires once the job ends, whether it finished or threw, and then posts
        // the callback to the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (pos == "WordFiles") {
                walkDocDirectory(file)
            } else {
                walkAllDirectory(file)

            }
        }.invokeOnCompletion {
            activity.runOnUiThread {
                listener.onFileFetchComplete(fileList)
            }
        }

    }

    /**
     * Depth-first walk that adds each matching file under dir; listFiles returns null for a path
     * that is not a readable directory, and such a path adds nothing.
     */
    fun walkDocDirectory(dir: File) {
        var files: Array<File>? = null
        files = dir.listFiles()
        if (files != null) {
            for (i in files.indices) {
                if (files[i].isDirectory) {
                    walkDocDirectory(files[i])
                } else {
                    // A .doc ending matches in any case, but .docx must be lower case: REPORT.DOC
                    // is kept, REPORT.DOCX is not.
                    if (files[i].name.endsWith(".docx") || files[i].name.endsWith(".doc", true)) {
                        // The third field is left empty and both flags start false; size comes
                        // from sizeFormatter and the date is the last-modified time passed through
                        // formatToDMY.
                        val pdf = PdfModel(
                            files[i].name,
                            files[i].path,
                            "",
                            activity.sizeFormatter(files[i].length()),
                            false,
                            false,
                            files[i].lastModified().millisToDate().formatToDMY()
                        )
                        fileList.add(pdf)
                    }
                }
            }
        }
    }

    fun walkAllDirectory(dir: File) {
        var files: Array<File>? = null
        files = dir.listFiles()
        if (files != null) {
            for (i in files.indices) {
                if (files[i].isDirectory) {
                    walkAllDirectory(files[i])
                } else {
                    // The second test ignores case, so it covers the first as well; a.pdf, a.PDF
                    // and a.Pdf are all kept.
                    if (files[i].name.endsWith(".pdf") || files[i].name.endsWith(".PDF", true)) {
                        // Unlike the Word walk, size here comes from UtilsPaths.convertSize turned
                        // into a string.
                        val pdf = PdfModel(
                            files[i].name,
                            files[i].path,
                            "",
                            UtilsPaths.convertSize(files[i].length()).toString(),
                            false,
                            false,
                            files[i].lastModified().millisToDate().formatToDMY()
                        )
                        Log.e("Files_" ,files[i].path)
                        fileList.add(pdf)
                    }
                }
            }
        }
    }

    /**
     * Receives the list once the whole folder tree has been walked.
     */
    interface OnFileFetch {
        fun onFileFetchComplete(fileList: List<PdfModel>)
    }
}
