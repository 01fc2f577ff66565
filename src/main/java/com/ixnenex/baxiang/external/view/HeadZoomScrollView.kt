/*
 * Enlarges a header view when two fingers spread apart on this ScrollView. After inflation the
 * view is taken as the first child of the first child, and the scroll view registers itself as its
 * own touch listener. onTouch records the header's measured size on first use and turns the change
 * in finger distance into a pixel offset. setZoom applies that offset to the header's layout size.
 * Between gestures the last offset is kept in base, so consecutive pinches add up, and replyImage
 * animates the header back to its recorded width.
 */
package com.ixnenex.baxiang.external.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import kotlin.math.abs
import kotlin.math.sqrt

class HeadZoomScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs),
    View.OnTouchListener {
    /**
     * Only set when both nested children exist, and the touch listener is registered in that case
     * only, so onTouch can dereference it.
     */
    var dropZoomView: View? = null
    /**
     * Filled lazily from measured size on a touch; setZoom does nothing while either dimension is
     * still zero.
     */
    var dropZoomViewWidth = 0
    var dropZoomViewHeight = 0
    var mScaling: Boolean = false
    var mFirstPosition = 0f
    /**
     * Current zoom offset in pixels: base plus the finger-distance change of the ongoing pinch.
     */
    var value: Float? = 0f
    var base: Float? = value
    /**
     * Finger distance at the moment the second finger touched down.
     */
    var nLenStart = 0.0

    override fun onFinishInflate() {
        super.onFinishInflate()
        initData()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun initData() {
        // OVER_SCROLL_NEVER keeps the platform edge glow from drawing during the pull.
        overScrollMode = View.OVER_SCROLL_NEVER
        if (getChildAt(0) != null) {
            val childAt = getChildAt(0) as ViewGroup
            if (childAt.getChildAt(0) != null) {
                dropZoomView = childAt.getChildAt(0)
                setOnTouchListener(this)
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (dropZoomViewWidth <= 0 || dropZoomViewHeight <= 0) {
            dropZoomViewWidth = dropZoomView!!.measuredWidth
            dropZoomViewHeight = dropZoomView!!.measuredHeight
        }
        val pointerCount = event!!.pointerCount
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_DOWN && 2 == pointerCount) {
            // Fingers at (100,200) and (400,600) give x=300, y=400 and a distance of 500.
            val x: Int = abs(event.getX(0).toInt() - event.getX(1).toInt())
            val y: Int = abs(event.getY(0).toInt() - event.getY(1).toInt())
            nLenStart = sqrt((x * x + y * y).toDouble())
        } else if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_MOVE && 2 == pointerCount) {
            val x: Int = abs(event.getX(0).toInt() - event.getX(1).toInt())
            val y: Int = abs(event.getY(0).toInt() - event.getY(1).toInt())
            val nLenEnd = sqrt((x * x + y * y).toDouble())
            // With a start of 500, a current 650 and base 20, value becomes 170 and the header
            // grows by 170 px.
            val a: Double = nLenEnd- nLenStart
            Log.i("_Master" ,"a=" + a)
            value =(base!!+a).toFloat()
            mScaling = true
            // Negative offsets are skipped, so a pinch inward does not shrink the header below its
            // recorded size.
            if (value!!>= 0) {
                setZoom(value!!)
            }
        } else {
            // Any other event (down, up, pointer-up, one-finger move) ends scaling and commits
            // value as the new base.
            mScaling = false
            base =value
            Log.i("_Master" ,"base=" + base)
        }
        // Forwarding to onTouchEvent keeps normal scrolling working, and its result is returned.
        return super.onTouchEvent(event)
    }

    //滑动
    fun setZoom(s: Float) {
        if (dropZoomViewHeight <= 0 || dropZoomViewWidth <= 0) {
            return
        }
        val layoutParams = dropZoomView!!.layoutParams
        layoutParams.width = (dropZoomViewWidth + s).toInt()
        // The formula reduces to height plus s, so a 400x300 header with s=100 becomes 500x400.
        layoutParams.height = (dropZoomViewHeight * ((dropZoomViewHeight + s) / dropZoomViewHeight)).toInt()
        // Requires the parent to supply MarginLayoutParams, otherwise the cast throws.
        val mlp = layoutParams as MarginLayoutParams
        mlp.setMargins(0, 0, 0, 0)
        dropZoomView!!.layoutParams = layoutParams
        val parentView = parent
        if (parentView is View) {
            val parentView = parentView
        }
    }

    //回弹动画
    fun replyImage() {
        value =0.0f
        // Pixels the header is currently wider than its recorded width.
        val distance = dropZoomView!!.measuredWidth - dropZoomViewWidth
        val valueAnim = ObjectAnimator.ofFloat(0f, 1f)
        // 0.7 ms per pixel, so 200 px of growth springs back in 140 ms.
        valueAnim.setDuration((0.7 * distance).toLong())
        valueAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The offset runs from distance down to 0 as the fraction goes from 0 to 1.
            setZoom(distance - value * distance)
        }
        valueAnim.start()
    }
}
