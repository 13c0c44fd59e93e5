package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/** Test data made by the tests: a PDF whose page i (from 1) reads "<text> page i". */
fun makePdf(file: File, pages: Int, text: String = "Hello", password: String? = null): File {
    // Creates the parent folders; if they already exist nothing changes.
    file.parentFile?.mkdirs()
    val document = Document()
    val writer = PdfWriter.getInstance(document, FileOutputStream(file))
    if (password != null) {
        // The given password opens the file. The owner password is fixed, only printing is
        // allowed, and AES 128 is used.
        writer.setEncryption(password.toByteArray(), "owner".toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
    }
    document.open()
    for (i in 1..pages) {
        // Page i starts after page i - 1's text, so page 1 holds the first line.
        if (i > 1) document.newPage()
        document.add(Paragraph("$text page $i."))
    }
    // Closing the document writes the file and closes its stream.
    document.close()
    return file
}
