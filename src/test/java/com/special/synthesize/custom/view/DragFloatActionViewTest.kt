package com.special.synthesize.custom.view

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DragFloatActionViewTest {
    private val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
    private val view = DragFloatActionView(activity, null)

    init {
        val parent = FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(100, 100)) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 400, 800)
    }

    private fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private fun settled(): List<Float> {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        return listOf(view.x, view.y)
    }

    @Test
    fun followsTheFingerInsideItsParentAndDocksAtTheSideOfTheFinger() {
        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_MOVE, 150f, 350f)
        assertEquals(listOf(100f, 300f), listOf(view.x, view.y))
        touch(MotionEvent.ACTION_MOVE, -500f, 350f)
        assertEquals(0f, view.x)
        touch(MotionEvent.ACTION_MOVE, 2000f, 350f)
        assertEquals(300f, view.x)
        touch(MotionEvent.ACTION_MOVE, 2000f, 2000f)
        assertEquals(700f, view.y)
        touch(MotionEvent.ACTION_MOVE, 2000f, -2000f)
        assertEquals(0f, view.y)
        touch(MotionEvent.ACTION_UP, 150f, 350f)
        assertEquals(listOf(0f, 0f), settled())
        touch(MotionEvent.ACTION_DOWN, 50f, 350f)
        touch(MotionEvent.ACTION_MOVE, 60f, 350f)
        touch(MotionEvent.ACTION_UP, 250f, 350f)
        assertEquals(listOf(300f, 0f), settled())
    }

    @Test
    fun aTapWithoutADragClicks() {
        var clicks = 0
        view.setOnClickListener { clicks++ }
        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_MOVE, 50.4f, 50f)
        touch(MotionEvent.ACTION_UP, 50f, 50f)
        assertEquals(listOf(1, false), listOf(clicks, view.isPressed))
    }
}
