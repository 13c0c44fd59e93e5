/*
 * Declares one public int constant, _all, fixed at zero.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf;

public class BR {
  public static final int _all = 0;
}
