/*
 * Immutable record of fifteen string fields where only imei and mac accept null; data class
 * equality compares every field.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.join

data class Data(
    val ascribeType: String,
    val cvTime: String,
    val cvType: String,
    val dataFrom: String,
    val dataType: String,
    val imei: String?,
    val mac: String?,
    val ouid: String,
    val pkg: String,
    val pkgName: String,
    val srcType: String,
    val timestamp: String,
    val type: String,
    val userId: String,
    val userIdType: String
)
