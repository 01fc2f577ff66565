/*
 * Turns OkHttp call results into one message for the main thread. onResponse reads the whole body
 * and hands it to handleResponse, while onFailure maps the exception to a code. Both copy headers
 * into a Headers list and call unifyBack. unifyBack packs the code, headers, body, error and a
 * success flag into a Bundle and posts it through handle. Subclasses supply the two abstract
 * main-thread callbacks.
 */
package com.special.synthesize.common.http.assist.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import callback.ResponseHandler
import response.Header
import response.Headers
import java.io.IOException
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Stack
import okhttp3.Call
import okhttp3.Response

/**
 * describe：HTTP访问基类
 *
 */
abstract class HttpBaseView<DATA> : Serializable {

    /**
     * Bound to the main looper, so any message sent through it is handled on the main thread,
     * whichever thread calls unifyBack.
     */
    val handle: Handler = ResponseHandler(this, Looper.getMainLooper())

    /**
     * 处理网络请求响应
     */
    fun handleResponse(response: Response, responseBody: ByteArray) {
        // 响应码
        val httpCode = response.code
        // 响应头
        val headers = response.headers
        // Headers are copied by index into a list of Header pairs, keeping their order and any
        // repeated names, then wrapped in Headers so they can go into the Bundle as a
        // Serializable.
        val headerCount = headers.size
        val headerList = Stack<Header>()
        for (i in 0 until headerCount) {
            val name = headers.name(i)
            val value = headers.value(i)
            headerList.add(Header(name, value))
        }
        val rHeaders = Headers(headerList)
        // 请求成功
        if (response.isSuccessful) {
            // 统一回调
            this.unifyBack(httpCode, rHeaders, responseBody, Throwable(), true)
            // 请求失败
        } else {
            // 统一回调
            this.unifyBack(httpCode, rHeaders, responseBody, Throwable(), false)
        }
    }

    /**
     * 请求失败回调处理（主线程）
     */
    abstract fun onFailure(httpCode: Int, headers: Headers, responseBytes: ByteArray, error: Throwable)

    /**
     * 请求成功回调处理（主线程）
     */
    abstract fun onSuccess(httpCode: Int, headers: Headers, responseBytes: ByteArray)

    /**
     * 请求失败处理统一回调
     */
    open fun onFailure(call: Call, e: Exception) {
        // 按异常类型映射错误码
        val httpCode: Int = when (e) {
            is UnknownHostException -> {
                // The order of these branches matters: ConnectException is a subclass of
                // SocketException, so testing SocketException first would turn a refused
                // connection into 12 instead of 13.
                15
            }
            is ConnectException -> {
                13
            }
            is SocketException -> {
                12
            }
            is SocketTimeoutException -> {
                14
            }
            else -> {
                16  // 网络出错
            }
        }
        // A failed call has no response, so the headers sent with the request are reported
        // instead, with an empty body.
        val headers = call.request().headers
        val headerCount = headers.size
        val headerList = Stack<Header>()
        for (i in 0 until headerCount) {
            val name = headers.name(i)
            val value = headers.value(i)
            headerList.add(Header(name, value))
        }
        // 统一回调
        this.unifyBack(httpCode, Headers(headerList), ByteArray(0), e, false)
    }

    /**
     * 请求成功处理统一回调
     */
    @Throws(IOException::class)
    open fun onResponse(call: Call, response: Response) {
        // The whole body is read into memory here. A response whose body is null throws at the !!
        // before any callback is posted.
        val bodyBytes = response.body!!.bytes()
        this.handleResponse(response, bodyBytes)
    }

    /**
     * 请求（成功或失败）处理统一回调
     */
    fun unifyBack(httpCode: Int, headers: Headers, responseBytes: ByteArray, error: Throwable, state: Boolean) {
        // 消息
        val msg = Message()
        // 消息数据包
        val data = Bundle()
        // 响应码
        data.putInt("httpCode", httpCode)
        // 响应头集合
        data.putSerializable("Headers", headers)
        data.putByteArray("ResponseBytes", responseBytes)
        // 错误异常
        data.putSerializable("Error", error)
        // 响应成功标识
        data.putBoolean("State", state)
        // The message carries only this data bundle and no what code; sendMessage just queues it,
        // so unifyBack returns before the handler runs.
        msg.data = data
        // 主线程处理
        handle.sendMessage(msg)
    }
}
