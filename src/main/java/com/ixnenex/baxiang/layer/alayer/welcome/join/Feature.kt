/*
 * Immutable snapshot nested in ConfigData, with every field, flags included, held as a non-null
 * String.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.join

data class Feature(
    val screenRecording: String,
    val abis: String,
    val adbMode: String,
    val androidID: String,
    val devMode: String,
    val manufacturer: String,
    val model: String,
    val networkType: String,
    val sdkCode: String,
    val sdkName: String,
    val simName: String,
    val timezone: String,
    val usingVPN: String
)
