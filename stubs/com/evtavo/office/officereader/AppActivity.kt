// Stand-in for the maker's office document viewer (com.evtavo.office.officereader.AppActivity), which is
// not served: it shows the file's name and its text, read with Apache POI, for .doc/.docx, .xls/.xlsx
// and .ppt/.pptx files.
package com.evtavo.office.officereader

import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.apache.poi.hwpf.extractor.WordExtractor
import org.apache.poi.sl.extractor.SlideShowExtractor
import org.apache.poi.sl.usermodel.SlideShowFactory
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File

class AppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val title = TextView(this).apply {
            text = intent.getStringExtra("FileName")
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setPadding(padding, padding, padding, padding)
        }
        val body = TextView(this).apply {
            text = readText(File(intent.getStringExtra("filePath").toString()))
            setTextIsSelectable(true)
            setPadding(padding, 0, padding, padding)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(ScrollView(this@AppActivity).apply { addView(body) })
        })
    }

    private fun readText(file: File): String {
        return try {
            when (file.extension.lowercase()) {
                "docx" -> file.inputStream().use { XWPFWordExtractor(XWPFDocument(it)).use { ex -> ex.text } }
                "doc" -> file.inputStream().use { WordExtractor(it).use { ex -> ex.text } }
                "xls", "xlsx" -> readCells(file)
                "ppt", "pptx" -> SlideShowFactory.create(file, null, true).use { SlideShowExtractor(it).text }
                else -> "This file type can't be shown."
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "This file can't be opened."
        }
    }

    /** Every sheet under its name, one row a line, cells split by tabs. */
    private fun readCells(file: File): String {
        val formatter = DataFormatter()
        return WorkbookFactory.create(file, null, true).use { workbook ->
            workbook.joinToString("\n\n") { sheet ->
                sheet.sheetName + "\n" + sheet.joinToString("\n") { row ->
                    row.joinToString("\t") { formatter.formatCellValue(it) }
                }
            }
        }
    }
}
