package com.special.synthesize.common

import android.view.View
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolTest {

    @Test
    fun findsResourcesVersionStateAndSetsTheStatusBar() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        assertEquals(R.layout.activity_main, Tool.getId(activity, "layout", "activity_main"))
        assertEquals(0, Tool.getId(activity, "layout", "no_such_layout"))
        assertEquals(listOf("1.0.0", "1"), listOf(Tool.getVersionName(activity), Tool.getVersionCode(activity)))
        assertFalse(Tool.isBackground(activity))
        Tool.setStatusBar(activity, false)
        val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        assertEquals(flags, activity.window.decorView.systemUiVisibility)
        assertEquals(0, activity.window.statusBarColor)
    }
}
