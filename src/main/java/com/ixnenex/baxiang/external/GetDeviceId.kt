/*
 * Returns a per-install identifier. It uses the value stored under key UUID in Data, or on the
 * first call builds one of the form "aid" followed by a random UUID.
 */
package com.ixnenex.baxiang.external

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.special.synthesize.common.ReadAndWrite

import java.util.UUID

fun getDeviceId(context: Context): String {
    var deviceId = ReadAndWrite.read(context, "Data", "UUID")
    if (deviceId.isNullOrEmpty()) {
        // The id always starts with "a"; "id" and the UUID are appended after it.
        val stringBuilder = StringBuilder("a")
        try {
            val uuid = getUUID()
            if (!TextUtils.isEmpty(uuid)) {
                stringBuilder.append("id").append(uuid)
                LogUtils.d("getDeviceId : ", stringBuilder.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stringBuilder.append("id").append(getUUID())
        }
        deviceId = stringBuilder.toString()
        // Saving the new id means later calls and restarts return it; only a read that comes back
        // null or empty creates a new one.
        ReadAndWrite.write(context, "Data", "UUID", deviceId)
    }
    Log.i("_Master","UUID=$deviceId")
    return deviceId
}
fun getUUID():String = UUID.randomUUID().toString()
