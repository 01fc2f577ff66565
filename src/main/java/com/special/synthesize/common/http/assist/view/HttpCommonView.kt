package com.special.synthesize.common.http.assist.view

import response.Headers

/**
 * describe：HTTP访问接口
 *
 */
abstract class HttpCommonView<DATA> : HttpBaseView<DATA>(){

    /**
     * 请求成功回调处理
     */
    abstract fun onSuccess(bizCode: Int, info: DATA?, message: String, data: String)

    /**
     * 请求失败回调处理
     */
    abstract fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String)

    /**
     * 请求失败回调处理（主线程）
     */
    override fun onFailure(httpCode: Int, headers: Headers, responseBytes: ByteArray, error: Throwable) {

    }

    /**
     * 请求成功回调处理（主线程）
     */
    override fun onSuccess(httpCode: Int, headers: Headers, responseBytes: ByteArray){

    }

}
