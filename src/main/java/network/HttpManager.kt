package network

import android.content.Context
import callback.JsonResponseView
import com.special.synthesize.common.http.assist.model.join.HttpParams
import http.HttpSender
import networkconfig.HttpConfig
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the request bodies and sends them through one HttpSender, whose client init sets up.
 */
class HttpManager private constructor() {
    private val sender = HttpSender()

    fun init(context: Context, config: HttpConfig) {
        sender.client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .build()
    }

    fun postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, view: JsonResponseView<*>) {
        sender.post(url, headerParams, requestContent.toRequestBody(mediaTypeContent.toMediaTypeOrNull()), view)
    }

    fun postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, view: JsonResponseView<*>) {
        sender.post(url, headerParams, file.asRequestBody(mediaTypeContent.toMediaTypeOrNull()), view)
    }

    /**
     * Text fields alone go as a url-encoded form; with RequestBody parts, all go as multipart.
     */
    fun postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, view: JsonResponseView<*>) {
        val body: RequestBody = if (params.getObjParams().isEmpty()) {
            FormBody.Builder().apply { params.getStrParams().forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.getStrParams().forEach { (k, v) -> addFormDataPart(k, v) }
                params.getObjParams().forEach { (k, v) -> addFormDataPart(k, k, v) }
            }.build()
        }
        sender.post(url, headerParams, body, view)
    }

    companion object {
        private val instance = HttpManager()

        @JvmStatic
        fun getInstance(): HttpManager = instance
    }
}
