package com.special.synthesize.common.http

import android.os.Looper
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.view.HttpCommonView
import network.HttpManager
import networkconfig.HttpConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class Item(val name: String, val count: Int)

class Answer : HttpCommonView<Item>() {
    var result: List<Any?>? = null
    override fun onSuccess(bizCode: Int, info: Item?, message: String, data: String) {
        result = listOf(bizCode, info?.name, info?.count, message)
    }
    override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
        result = listOf(httpCode, bizCode)
    }
}

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private val localhost = InetAddress.getByName("127.0.0.1")
    private val server = MockWebServer().apply { start(localhost, 0) }
    private val ok = """{"code":1,"msg":"ok","data":{"name":"n","count":"3"}}"""

    @After
    fun stop() = server.shutdown()

    private fun headers() = ConcurrentHashMap(mapOf("pkgName" to "p", "sign" to "s"))

    private fun await(answer: Answer): List<Any?> {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            answer.result?.let { return it }
            Thread.sleep(25)
        }
        fail("no answer")
        return emptyList()
    }

    @Test
    fun postsStringFileAndFormsWithTheirHeadersAndBodies() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "up.txt").apply { writeText("file body") }
        val form = HttpParams().apply { put("a", "1"); put("b", "2") }
        val multipart = HttpParams().apply { put("t", "x"); putRequestBody("f", "part".toRequestBody("text/plain".toMediaType())) }
        val answers = List(4) { Answer() }
        repeat(4) { server.enqueue(MockResponse().setBody(ok)) }
        val url = server.url("/api").toString()

        HttpUtils.postString(url, headers(), "application/json; charset=utf-8", "{\"k\":1}", Item::class.java, answers[0])
        var request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(listOf("p", "s", "application/json; charset=utf-8", "{\"k\":1}"),
            listOf(request.getHeader("pkgName"), request.getHeader("sign"), request.getHeader("Content-Type"), request.body.readUtf8()))
        assertEquals(listOf(1, "n", 3, "ok"), await(answers[0]))

        HttpUtils.postFile(url, headers(), "text/plain", file, Item::class.java, answers[1])
        request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(listOf("p", "text/plain", "file body"), listOf(request.getHeader("pkgName"), request.getHeader("Content-Type"), request.body.readUtf8()))
        assertEquals(listOf(1, "n", 3, "ok"), await(answers[1]))

        HttpUtils.postForm(url, headers(), form, Item::class.java, answers[2])
        request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"))
        assertEquals(setOf("a=1", "b=2"), request.body.readUtf8().split("&").toSet())
        assertEquals(listOf(1, "n", 3, "ok"), await(answers[2]))

        HttpUtils.postForm(url, headers(), multipart, Item::class.java, answers[3])
        request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = request.body.readUtf8()
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(body.contains("name=\"t\"") && body.contains("\r\n\r\nx\r\n"))
        assertTrue(body.contains("name=\"f\"; filename=\"f\"") && body.contains("part"))
        assertEquals(listOf(1, "n", 3, "ok"), await(answers[3]))
    }

    @Test
    fun anHttpErrorIsOneFailureWithItsCode() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":9,"msg":"down"}"""))
        val answer = Answer()
        HttpUtils.postString(server.url("/").toString(), headers(), "text/plain", "x", Item::class.java, answer)
        assertEquals(500, await(answer)[0])
    }

    @Test
    fun transportErrorsGetCodes12To16() {
        val closed = MockWebServer().apply { start(localhost, 0); shutdown() }.url("/").toString()
        val reset = ServerSocket(0, 50, localhost)
        thread(isDaemon = true) {
            while (true) {
                val socket = try { reset.accept() } catch (e: Exception) { break }
                socket.getInputStream().read(ByteArray(8192))
                socket.setSoLinger(true, 0)
                socket.close()
            }
        }
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication(), HttpConfig(1, 1, 1))
        val urls = listOf("http://127.0.0.1:${reset.localPort}/", closed, server.url("/").toString(), "http://nohost.invalid/", "no url")
        val codes = urls.map { url ->
            Answer().also { HttpUtils.postString(url, headers(), "text/plain", "x", Item::class.java, it) }
        }.map { await(it) }
        reset.close()
        assertEquals(listOf(listOf(12, 0), listOf(13, 0), listOf(14, 0), listOf(15, 0), listOf(16, 0)), codes)
    }
}
