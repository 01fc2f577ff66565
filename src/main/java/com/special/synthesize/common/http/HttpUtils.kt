/*
 * Forwards a POST of a string body, a file or form parameters to the HttpManager singleton,
 * passing the URL, header map and payload through unchanged. Each call wraps the target Class and
 * the HttpCommonView in a new JsonResponseView, and that object is the callback handed to
 * HttpManager. The type parameter T ties the expected response class to the view that receives it.
 */
package com.special.synthesize.common.http

import network.HttpManager

import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.HttpCommonView

import callback.JsonResponseView

import java.io.File
import java.util.concurrent.ConcurrentHashMap

class HttpUtils {
    companion object {
        fun <T> postString(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, requestContent: String, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            HttpManager.getInstance().postString(url, headerParams, mediaTypeContent, requestContent, JsonResponseView(info, httpCommonView))
        }

        fun <T> postFile(url: String, headerParams: ConcurrentHashMap<String, String>, mediaTypeContent: String, file: File, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            HttpManager.getInstance().postFile(url, headerParams, mediaTypeContent, file, JsonResponseView(info, httpCommonView))
        }

        fun <T> postForm(url: String, headerParams: ConcurrentHashMap<String, String>, params: HttpParams, info: Class<T>, httpCommonView: HttpCommonView<T>) {
            HttpManager.getInstance().postForm(url, headerParams, params, JsonResponseView(info, httpCommonView))
        }
    }
}
