/*
 * An image view that follows the finger inside its parent and then glides to the parent's left or
 * right edge when released. ACTION_DOWN records the start point and the parent's size. ACTION_MOVE
 * moves x and y by the change in raw screen coordinates, clamped to the parent. ACTION_UP treats a
 * release without movement as a click, then animates the view to the nearer side. isDrag is shared
 * across the three stages and decides both the click and the snap.
 */
package com.special.synthesize.custom.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

class DragFloatActionView : AppCompatImageView {

    /**
     * Refreshed on each ACTION_DOWN. While either is still 0, for example before the parent is
     * laid out, move events leave the view where it is.
     */
    private var parentHeight = 0
    private var parentWidth = 0

    /**
     * Updated only after a move is applied, so a move of less than a pixel carries over into the
     * next event instead of being lost.
     */
    private var lastX = 0f
    private var lastY = 0f

    private var isDrag = false

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    // 未拖动且停靠在左右边缘
    private fun isNotDrag():Boolean {
        // True only when there was no drag and the view rests exactly at x 0 or at the right edge.
        // A tap on a view resting elsewhere still triggers the snap.
        return (!isDrag) && (this.x == 0f || this.x == (parentWidth - this.width).toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        val rawX = event.rawX
        val rawY = event.rawY
        // ACTION_MASK strips the pointer index, so multi-pointer actions are matched by their
        // base action.
        when (event.action and MotionEvent.ACTION_MASK) {
            // 点击事件
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                // 不允许父控件拦截点击事件
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                if (parent != null) {
                    parentHeight = (parent as ViewGroup).height
                    parentWidth = (parent as ViewGroup).width
                }
            }
            // 拖动事件
            MotionEvent.ACTION_MOVE -> {
                if (parentHeight > 0 && parentWidth > 0) {
                    // 移动的距离
                    val offX = (rawX - lastX).toInt()
                    val offY = (rawY - lastY).toInt()

                    // 判断是否为拖动操作
                    if (sqrt((offX * offX + offY * offY).toDouble()).toInt() != 0) {
                        isDrag = true

                        var l = x + offX // view X轴的初始位置加上移动的位置（Y轴一样）
                        var t = y + offY

                        // Keeps x between 0 and parentWidth minus width. With parentWidth 1080 and
                        // width 120, an l of 1000 becomes 960.
                        if (l < 0) {
                            l = 0f
                        } else if (l > parentWidth - width) {
                            l = (parentWidth - width).toFloat()
                        }

                        // The new y is clamped to the range 0 through parentHeight minus height.
                        if (t < 0) {
                            t = 0f
                        } else if (t + height > parentHeight) {
                            t = (parentHeight - height).toFloat()
                        }

                        x = l
                        y = t
                        lastX = rawX
                        lastY = rawY
                        // A move that is applied returns here, so the final return is not reached
                        // for it.
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                // A release with no drag since the press is a tap.
                if (!isDrag) performClick()
                if (!isNotDrag()){
                    // The side is chosen by the finger's X within the parent compared with half the
                    // parent width. For example, with parentWidth 1080 the threshold is 540.
                    val parentLeft = IntArray(2).also { (parent as ViewGroup).getLocationOnScreen(it) }[0]
                    // Both snaps run for 500 ms with deceleration. The right snap moves by
                    // parentWidth minus width minus x, which ends flush with the right edge. The
                    // left snap animates the x property to 0.
                    if (rawX - parentLeft >= parentWidth.shr(1)) {
                        // 靠近最右
                        animate().setInterpolator(DecelerateInterpolator()).setDuration(500).xBy((parentWidth - this.width - this.x)).start()
                    } else {
                        // 靠近最左
                        val objectAnimator = ObjectAnimator.ofFloat(this, "x", this.x, 0f)
                        objectAnimator.interpolator = DecelerateInterpolator()
                        objectAnimator.duration = 500
                        objectAnimator.start()
                    }
                }
            }
        }
        // Every event is consumed, including ones that match no branch, so the view keeps
        // receiving the rest of the gesture.
        return true
    }
}
