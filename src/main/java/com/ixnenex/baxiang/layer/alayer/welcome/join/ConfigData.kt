/*
 * Immutable record of app identity strings plus a nested Feature device snapshot.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.join

data class ConfigData(
    val pkgName: String,
    val channelId: String,
    val version: String,
    val timestamp: String,
    val uuid: String,
    val feature: Feature
) {
}
