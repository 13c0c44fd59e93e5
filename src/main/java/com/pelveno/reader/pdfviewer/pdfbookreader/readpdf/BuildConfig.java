package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelveno.reader.pdfviewer.pdfbookreader.readpdf";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.6";
  public static final int VERSION_CODE = 27;
}
