package com.ixnenex.baxiang.layer.clayer.home.join

import android.app.Activity
import android.util.DisplayMetrics

/**
 * The screen's size and density, read from the activity's display by init.
 */
object TalScreenParams {
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    @JvmField var screenDpi = 0

    fun init(activity: Activity) {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        screenDpi = metrics.densityDpi
    }

    fun getScreenWidth(): Int = screenWidth

    fun getScreenHeight(): Int = screenHeight
}
