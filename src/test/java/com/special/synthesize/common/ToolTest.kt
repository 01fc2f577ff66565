package com.special.synthesize.common

import android.view.View
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolTest {

    @Test
    fun findsResourceIdsAndLaysTheScreenUnderALightStatusBar() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        assertEquals(listOf(R.layout.activity_main, 0), listOf("activity_main", "no_such_layout").map { Tool.getId(activity, "layout", it) })
        Tool.setStatusBar(activity, false)
        val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        assertEquals(listOf(flags, 0), listOf(activity.window.decorView.systemUiVisibility, activity.window.statusBarColor))
    }
}
