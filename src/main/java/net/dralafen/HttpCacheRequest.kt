/*
 * Builds and runs one blocking OkHttp call and returns its status code, body text and headers as
 * ReportData. The method name comes from cacheConfig.name. Entries of `headers` go into the URL,
 * while `extraHeaders` become real headers. Files passed to addFile collect into one multipart
 * form body, so add files and fill extraHeaders before calling execute, which blocks the calling
 * thread.
 */
package net.dralafen

import app.interpreter.ReportData
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class HttpCacheRequest(
    val cacheConfig : CacheConfig,
    val url : String,
    val headers: Map<String, String>) {

    companion object {
        /**
         * Shared by every instance through the companion object, so all requests use one client
         * with a 10-second connect timeout.
         */
        private val client : OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).build()
    }

    val extraHeaders : MutableMap<String, String> = HashMap()
    /**
     * Stays null until the first addFile, and a request without files is then sent with no body.
     */
    private var bodyBuilder: MultipartBody.Builder? = null

    fun execute() : ReportData {
        val builder = Request.Builder()
        val cacheControl = CacheControl.Builder()
        // With noCache the value is never empty, so the header is always set to no-cache.
        cacheControl.noCache()
        val cacheControlHeader = cacheControl.build().toString()
        if (cacheControlHeader.isEmpty()) {
            builder.removeHeader("Cache-Control")
        } else {
            builder.header("Cache-Control", cacheControlHeader)
        }
        // Entries of headers are sent as query parameters
        val urlBuilder = this.url.toHttpUrl().newBuilder()
        for (entry in headers) {
            urlBuilder.addQueryParameter(entry.key, entry.value)
        }
        builder.url(urlBuilder.build())
        // header() replaces any earlier value of the same name, so an entry here can override
        // Cache-Control.
        for (entry in extraHeaders) {
            builder.header(entry.key, entry.value)
        }
        val body = bodyBuilder?.build()
        // OkHttp throws if a body is given for a method that forbids one, or is missing for a
        // method that requires one.
        builder.method(cacheConfig.name, body)
        val request = builder.build()
        val response = client.newCall(request).execute()
        // Reading the body as a string consumes it, and it is null when the response has no body.
        val stringBody = response.body?.string()
        return ReportData(response.code,stringBody, response.headers)
    }

    private fun getBodyBuilder() : MultipartBody.Builder {
        if(bodyBuilder == null){
            bodyBuilder = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
            }
        }
        return bodyBuilder!!
    }


    fun addFile(name: String, fileName: String, mediaType: String, file: File) : HttpCacheRequest{
        val type = mediaType.toMediaType()
        val stringBody = file.asRequestBody(type)
        // Each call adds one more form part, even under a repeated name, and returns this for
        // chaining.
        bodyBuilder = getBodyBuilder().addPart(MultipartBody.Part.createFormData(name,fileName,stringBody))
        return this
    }




}
