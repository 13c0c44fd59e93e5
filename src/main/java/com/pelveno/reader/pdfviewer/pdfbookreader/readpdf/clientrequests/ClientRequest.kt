/*
 * Declares the conversion server's calls for Retrofit, each returning a Call the caller must
 * execute or enqueue. Upload sends the task id as a multipart part beside the file. Both process
 * methods post url-encoded fields to the same v1/process path and differ only in the fields they
 * send.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests

import com.pelveno.word.converter.pdftodoc.convert.response.GetServer
import com.pelveno.word.converter.pdftodoc.convert.response.ProcessResponse
import com.pelveno.word.converter.pdftodoc.convert.response.UploadFileResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The conversion server's calls. A job starts a task on the base URL, then uploads, processes
 * and finally downloads from v1/download/<task> on the server the start call named.
 */
interface ClientRequest {

    @GET("v1/start")
    fun getTaskServer(): Call<GetServer>

    @Multipart
    @POST("v1/upload")
    fun uploadFile(
        @Part("task") task: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<UploadFileResponse>

    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForConversation(
        @Field("tool") tool: String,
        @Field("task") task: String,
        @Field("server_filename") serverFilename: String,
        @Field("filename") filename: String,
        @Field("request_id") requestId: String,
        @Field("convert_to") convertTo: String,
        @Field("conversion") conversion: String,
        @Field("version") version: String,
        @Field("file_count") fileCount: String,
        @Field("ignore_errors") ignoreErrors: String,
        @Field("packaged_filename") packagedFilename: String,
        @Field("site") site: String
    ): Call<ProcessResponse>

    /**
     * Same path as the conversion call, but sends output_filename and password in place of
     * request_id, convert_to, conversion, ignore_errors and packaged_filename.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForCompression(
        @Field("tool") tool: String,
        @Field("task") task: String,
        @Field("server_filename") serverFilename: String,
        @Field("filename") filename: String,
        @Field("output_filename") outputFilename: String,
        @Field("site") site: String,
        @Field("password") password: String,
        @Field("version") version: String,
        @Field("file_count") fileCount: String
    ): Call<ProcessResponse>
}
