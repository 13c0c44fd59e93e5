package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.clientrequests

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the token the server hands out in the "Token" header of a reply and sends it as a bearer
 * token on every later request of the same client.
 */
class TokenInterceptor : Interceptor {
    /**
     * The token is set on one OkHttp thread and read on others, so it must be seen across threads.
     */
    @Volatile
    private var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = token?.let {
            chain.request().newBuilder().header("Authorization", "Bearer $it").build()
        } ?: chain.request()
        val response = chain.proceed(request)
        // A reply without the header keeps the earlier token.
        response.header("Token")?.let { token = it }
        return response
    }
}
