/*
 * Holds request parameters in two separate concurrent maps, one for plain string values and one
 * for RequestBody parts, which HttpUtils.postForm passes on.
 */
package com.special.synthesize.common.http.assist.model.join

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

import okhttp3.RequestBody

class HttpParams : Serializable {

    private val params = ConcurrentHashMap<String, String>()

    private val RBParams = ConcurrentHashMap<String, RequestBody>()

    fun put(key: String, value: String) {
        params[key] = value
    }

    fun putRequestBody(key: String, value: RequestBody) {
        RBParams[key] = value
    }

    /**
     * Returns the live map rather than a copy, so later put calls show through it.
     */
    fun getStrParams(): ConcurrentHashMap<String, String> {
        return params
    }

    fun getObjParams(): ConcurrentHashMap<String, RequestBody> {
        return RBParams
    }

}
