package callback

import com.special.synthesize.common.http.assist.view.HttpCommonView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import response.Headers
import java.util.Stack

class Numbers(val i: Int, val boxed: Int?, val l: Long, val d: Double?)

@RunWith(RobolectricTestRunner::class)
class JsonResponseViewTest {
    private val calls = mutableListOf<List<Any?>>()

    private fun answer(httpCode: Int, body: String) =
        JsonResponseView(Numbers::class.java, object : HttpCommonView<Numbers>() {
            override fun onSuccess(bizCode: Int, info: Numbers?, message: String, data: String) {
                calls += listOf("success", bizCode, info!!.i, info.boxed, info.l, info.d, message)
            }
            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                calls += listOf("failure", httpCode, bizCode, message)
            }
        }).onSuccess(httpCode, Headers(Stack<Any>()), body.toByteArray())

    @Test
    fun emptyAndNullNumbersReadAsZero() {
        answer(200, """{"code":1,"msg":"ok","data":{"i":"","boxed":"null","l":"null","d":""}}""")
        assertEquals(listOf(listOf("success", 1, 0, 0, 0L, 0.0, "ok")), calls)
    }

    @Test
    fun unreadableDataUpdateAndOtherCodesGiveOneFailure() {
        answer(200, """{"code":1,"msg":"ok","data":{"i":"x"}}""")
        answer(5000, """{"code":3,"msg":"old"}""")
        answer(201, """{"code":4,"msg":"busy"}""")
        answer(502, "<html>Bad Gateway</html>")
        assertEquals(listOf("failure", 200, 102), calls[0].take(3))
        assertEquals(listOf(listOf("failure", 5000, 5000, "立即更新"), listOf("failure", 201, 4, "busy")), calls.subList(1, 3))
        assertEquals(listOf("failure", 502, 102), calls[3].take(3))
    }
}
