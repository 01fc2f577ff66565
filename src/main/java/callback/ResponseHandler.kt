/*
 * Runs on the given looper and turns a Message's Bundle back into a call on view. It reads
 * httpCode, Headers, ResponseBytes and Error, then the State flag picks onSuccess or onFailure.
 */
package callback

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.special.synthesize.common.http.assist.view.HttpBaseView

import response.Headers

class ResponseHandler(@JvmField val view: HttpBaseView<*>, looper: Looper): Handler(looper) {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        val data = message.data
        val httpCode = data.getInt("httpCode")
        // The casts are non-null, so every message must carry all four entries, including Error on
        // success.
        val headers = data.getSerializable("Headers") as Headers
        val responseBytes = data.getByteArray("ResponseBytes") as ByteArray
        val error = data.getSerializable("Error") as Throwable
        //根据State回调view的成功或失败
        if (data.getBoolean("State")) {
            view.onSuccess(httpCode, headers, responseBytes)
        } else {
            view.onFailure(httpCode, headers, responseBytes, error)
        }
    }
}
