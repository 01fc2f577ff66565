/*
 * Builds a POST request from the URL, header map and body, then enqueues it on client with a
 * ResponseCallback wrapping view. An exception thrown while building or enqueuing goes straight to
 * view.onFailure, with a numeric code chosen by the exception type.
 */
package http

import callback.JsonResponseView
import response.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap

class HttpSender {

    @JvmField
    var client: OkHttpClient? = null

    fun post(url: String, headerParams: ConcurrentHashMap<*,*>, requestBody: RequestBody, view: JsonResponseView<*>) {
        try {
            val requestBuilder = Request.Builder().url(url)
            val headerIterate = headerParams.entries.iterator()
            while (headerIterate.hasNext()) {
                // Entries are treated as String pairs; a key or value of another type fails at use
                // and ends up as code 16.
                val headerEntry = headerIterate.next() as Map.Entry<String, String>
                requestBuilder.addHeader(headerEntry.key, headerEntry.value)
            }
            val request = requestBuilder.post(requestBody).build()
            // client must be assigned before post; otherwise the failure is reported with code 16.
            client!!.newCall(request).enqueue(ResponseCallback(view))
        } catch (e: Exception) {
            // ConnectException is a SocketException, so it is tested first: a refused connection
            // gives 13, other socket errors 12.
            view.onFailure(if (e is UnknownHostException) 15 else if (e is ConnectException) 13 else if (e is SocketException) 12 else if (e is SocketTimeoutException) 14 else 16, Headers(Stack<Any>()), ByteArray(0), e)
        }
    }

}
