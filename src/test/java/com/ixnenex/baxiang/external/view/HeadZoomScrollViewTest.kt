package com.ixnenex.baxiang.external.view

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadZoomScrollViewTest {

    private fun fingers(action: Int, vararg xs: Float): MotionEvent {
        val properties = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } }
        return MotionEvent.obtain(0, 0, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun spreadingTwoFingersGrowsTheHeaderByTheirDistance() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val header = View(activity)
        val scroll = HeadZoomScrollView(activity, null)
        scroll.addView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(header, LinearLayout.LayoutParams(400, 300)) })
        scroll.initData()
        scroll.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 400, 800)
        scroll.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100f))
        scroll.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        scroll.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 70f, 230f))
        assertEquals(listOf(460, 360), listOf(header.layoutParams.width, header.layoutParams.height))
    }
}
