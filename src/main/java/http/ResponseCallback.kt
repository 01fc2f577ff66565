package http

import callback.JsonResponseView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Hands OkHttp's answer for one call to the view.
 */
class ResponseCallback(val view: JsonResponseView<*>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        view.onFailure(call, e)
    }

    override fun onResponse(call: Call, response: Response) {
        view.onResponse(call, response)
    }
}
