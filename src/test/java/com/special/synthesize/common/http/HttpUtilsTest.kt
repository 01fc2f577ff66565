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
import org.junit.Assert.*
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

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private val localhost = InetAddress.getByName("127.0.0.1")
    private val server = MockWebServer().apply { start(localhost, 0) }
    private val url = server.url("/api").toString()
    private val headers get() = ConcurrentHashMap(mapOf("pkgName" to "p", "sign" to "s"))

    @After
    fun stop() = server.shutdown()

    /** Sends through [post], then runs the main looper until the answer arrives. */
    private fun answer(post: (HttpCommonView<Item>) -> Unit): List<Any?> {
        var result: List<Any?>? = null
        post(object : HttpCommonView<Item>() {
            override fun onSuccess(bizCode: Int, info: Item?, message: String, data: String) { result = listOf(bizCode, info?.name, info?.count) }
            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) { result = listOf(httpCode, bizCode) }
        })
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    private fun received(vararg headerNames: String) = server.takeRequest(5, TimeUnit.SECONDS)!!.let { r -> headerNames.map { r.getHeader(it) } + r.body.readUtf8() }

    @Test
    fun postsStringFileAndFormsWithTheirHeadersAndBodies() {
        repeat(4) { server.enqueue(MockResponse().setBody("""{"code":1,"msg":"ok","data":{"name":"n","count":"3"}}""")) }
        val typed = listOf(1, "n", 3)
        assertEquals(typed, answer { HttpUtils.postString(url, headers, "application/json; charset=utf-8", "{\"k\":1}", Item::class.java, it) })
        assertEquals(listOf("p", "s", "application/json; charset=utf-8", "{\"k\":1}"), received("pkgName", "sign", "Content-Type"))

        val file = File(RuntimeEnvironment.getApplication().filesDir, "up.txt").apply { writeText("file body") }
        assertEquals(typed, answer { HttpUtils.postFile(url, headers, "text/plain", file, Item::class.java, it) })
        assertEquals(listOf("p", "text/plain", "file body"), received("pkgName", "Content-Type"))

        val fields = HttpParams().apply { put("a", "1"); put("b", "2") }
        assertEquals(typed, answer { HttpUtils.postForm(url, headers, fields, Item::class.java, it) })
        val form = received("sign", "Content-Type")
        assertEquals(listOf("s", "application/x-www-form-urlencoded"), form.take(2))
        assertEquals(setOf("a=1", "b=2"), form[2]!!.split("&").toSet())

        fields.putRequestBody("f", "part".toRequestBody("text/plain".toMediaType()))
        assertEquals(typed, answer { HttpUtils.postForm(url, headers, fields, Item::class.java, it) })
        val (type, body) = received("Content-Type")
        assertTrue(type!!.startsWith("multipart/form-data"))
        assertTrue(body!!, listOf("name=\"a\"\r\n", "\r\n\r\n1\r\n", "name=\"f\"; filename=\"f\"", "\r\n\r\npart\r\n").all { it in body })
    }

    @Test
    fun httpAndTransportErrorsAreOneFailureWithTheirCode() {
        // 500, then: a server resetting the connection, nothing listening, no answer within the
        // 1 s timeouts, an unknown host, no URL at all.
        val reset = ServerSocket(0, 50, localhost)
        thread(isDaemon = true) {
            while (true) {
                val socket = try { reset.accept() } catch (e: Exception) { break }
                socket.getInputStream().read(ByteArray(8192))
                socket.setSoLinger(true, 0)
                socket.close()
            }
        }
        val closed = MockWebServer().apply { start(localhost, 0); shutdown() }.url("/").toString()
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":9,"msg":"down"}"""))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication(), HttpConfig(1, 1, 1))
        val urls = listOf(url, "http://127.0.0.1:${reset.localPort}/", closed, url, "http://nohost.invalid/", "no url")
        val codes = urls.map { u -> answer { HttpUtils.postString(u, headers, "text/plain", "x", Item::class.java, it) }[0] }
        reset.close()
        assertEquals(listOf(500, 12, 13, 14, 15, 16), codes)
    }
}
