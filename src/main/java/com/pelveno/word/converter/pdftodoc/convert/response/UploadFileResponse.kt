package com.pelveno.word.converter.pdftodoc.convert.response

import com.google.gson.annotations.SerializedName

/** Reply of the upload call: the name the server stored the file under. */
class UploadFileResponse {
    /**
     * The JSON key differs from the property name; the field is null when absent.
     */
    @SerializedName("server_filename")
    var serverfilename: String? = null
}
