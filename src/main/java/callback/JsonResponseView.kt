/*
 * Turns a raw HTTP response into a typed success or a failure and forwards both to the wrapped
 * delegate view. The byte-level onSuccess reads the body as a JSON envelope with code, msg and
 * data. Only HTTP 200 then deserializes data into infoType and calls the typed onSuccess; other
 * statuses and parse errors go to the four-argument onFailure. Transport errors arrive through the
 * byte-level onFailure with business code 0, and both typed callbacks simply pass through to
 * delegate.
 */
package callback

import json.adapters.DoubleAdapter
import json.adapters.IntAdapter
import json.adapters.LongAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.special.synthesize.common.http.assist.view.HttpCommonView

import org.json.JSONObject
import java.net.HttpURLConnection

import response.ApiResponse
import response.Headers

class JsonResponseView<T>(@JvmField val infoType: Class<T>, @JvmField val delegate: HttpCommonView<T>) : HttpCommonView<T>() {

    /**
     * Set during construction: getGson still sees the field as null, builds the instance, and the
     * result is stored here.
     */
    @JvmField
    var gson: Gson? = getGson()

    fun getGson(): Gson? {
        if (gson == null) {
            // Registers each adapter for both the primitive and the boxed class, so fields
            // declared either way use it.
            gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntAdapter()).registerTypeAdapter(Int::class.javaObjectType, IntAdapter())
                    .registerTypeAdapter(Double::class.java, DoubleAdapter()).registerTypeAdapter(Double::class.javaObjectType, DoubleAdapter())
                    .registerTypeAdapter(Long::class.java, LongAdapter()).registerTypeAdapter(Long::class.javaObjectType, LongAdapter())
                    .create()
        }
        return gson
    }

    //先解析响应，成功时把data解析为泛型对象再交给onSuccess(Int, Any?, String, String)
    override fun onSuccess(code: Int, headers: Headers, responseBytes: ByteArray){
        // Decodes with the platform default charset; a body that is not JSON, or has no msg (as
        // ApiResponse uses getString), ends in one failure with business code 102.
        val str = String(responseBytes)
        val jsonObj: JSONObject
        val mApiResponse: ApiResponse
        try {
            jsonObj = JSONObject(str)
            mApiResponse = ApiResponse(str)
        } catch (e: Exception) {
            this.onFailure(code, 102, e.message.toString(), str)
            return
        }
        // A missing data key gives an empty string, which Gson turns into null, so success can be
        // reported with null data.
        val dataJsonStr = jsonObj.optString("data")
        var resultCode = mApiResponse.code
        var failureMessage = mApiResponse.message
        // Tells a parse failure (flag still false) apart from an exception thrown by the success
        // callback (flag true, rethrown at 62).
        var parsed = false
        when (code) {
            // Only HTTP 200 attempts parsing; a thrown parse error reports business code 102 with
            // the exception message. What the success callback throws goes on to the caller.
            HttpURLConnection.HTTP_OK ->
                try {
                    val info = gson!!.fromJson(dataJsonStr,infoType)
                    parsed = true
                    // Passes the envelope's business code, not the HTTP status, to the success
                    // callback.
                    this.onSuccess(resultCode, info, mApiResponse.message, str)
                    failureMessage = ""
                    resultCode = 0
                } catch (e: Throwable) {
                    if (parsed) throw e
                    resultCode = 102
                    failureMessage = e.message.toString()
                }
            // Matched against the HTTP status: a status of 5000 yields onFailure(5000, 5000, fixed
            // update prompt, body).
            5000 -> {
                //升级
                resultCode = 5000
                failureMessage = "立即更新"
            }
            else -> {
                // For example, HTTP 404 with body {"code":7,"msg":"x"} yields onFailure(404, 7,
                // "x", body).
                failureMessage = mApiResponse.message
            }
        }
        if (!parsed) {
            this.onFailure(code, resultCode, failureMessage, str)
        }
    }

    //请求出错时以错误信息作为message回调失败
    override fun onFailure(code: Int, headers: Headers, responseBytes: ByteArray, error: Throwable) {
        // A null error message becomes the text "null" through toString.
        val str = error.message.toString()
        this.onFailure(code, 0, str, "")
    }

    //data为解析后的对象，str为原始响应字符串
    override fun onSuccess(code: Int, data: T?, message: String, str: String) {
        delegate.onSuccess(code, data, message, str)
    }

    //httpCode为http状态码，code为业务结果码
    override fun onFailure(httpCode: Int, code: Int, message: String, data: String) {
        delegate.onFailure(httpCode, code, message, data)
    }
}
