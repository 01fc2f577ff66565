package com.ixnenex.baxiang.external.view.select

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import com.ixnenex.baxiang.external.sql.Luping
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectLayerTest {
    private val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
    private val target = View(activity)
    private val column = LinearLayout(activity).apply { addView(View(activity)); addView(target); activity.setContentView(this) }

    @Test
    fun editLayerCoversItsTargetAndHandsOnTheChosenAction() {
        val row = Luping(1, "a.mp4", "新建录屏1", "3", "00:00:03", "1.0KB", "2024-01-01", "")
        val chosen = mutableListOf<Pair<String, Luping>>()
        val layer = EditLayer(activity, target)
        val frame = column.getChildAt(1) as FrameLayout
        assertEquals(listOf(target, layer), listOf(frame.getChildAt(0), frame.getChildAt(1)))
        layer.showSelectItem({ name, info -> chosen += name to info }, row)
        assertTrue(layer.isShowing)
        layer.findViewById<View>(R.id.ren).performClick()
        assertEquals(listOf("重命名" to row), chosen)
        assertFalse(layer.isShowing)
    }

    @Test
    fun selectLayerHandsOnTheTypedText() {
        val typed = mutableListOf<String>()
        val layer = SelectLayer(activity, target)
        layer.showSelectItem { typed += it }
        layer.findViewById<EditText>(R.id.value).setText("备注")
        layer.findViewById<View>(R.id.end).performClick()
        assertEquals(listOf("备注"), typed)
        assertFalse(layer.isShowing)
    }
}
