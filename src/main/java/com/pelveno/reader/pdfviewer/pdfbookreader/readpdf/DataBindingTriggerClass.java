/*
 * Declares an empty public class with no members at all.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf;

public class DataBindingTriggerClass {
}
