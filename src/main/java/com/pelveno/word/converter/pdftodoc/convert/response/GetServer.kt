package com.pelveno.word.converter.pdftodoc.convert.response

import com.google.gson.annotations.SerializedName

/** Reply of the start call: the host that runs the task ("host:port") and the task id. */
class GetServer {
    /**
     * Both fields are null when the reply lacks them.
     */
    @SerializedName("server")
    var server: String? = null

    @SerializedName("task")
    var task: String? = null
}
