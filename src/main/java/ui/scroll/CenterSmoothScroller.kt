/*
 * Smooth scroller that, once the target view is laid out, computes its own horizontal move instead
 * of the default snap, treating every item as being as wide as the target. It picks one of three
 * cases from the target's content center, and vertical movement is always zero.
 */
package ui.scroll

import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    var alignOffset = 0
    val interpolator = PathInterpolator(0.15f, 0.25f, 0.15f, 1.0f)

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val layoutManager = layoutManager
        val dx: Int
        val dy = 0
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            dx = 0
        } else {
            val oLayoutParams = targetView.layoutParams as RecyclerView.LayoutParams
            val itemLeft = layoutManager.getDecoratedLeft(targetView) - oLayoutParams.leftMargin
            val itemRight = layoutManager.getDecoratedRight(targetView) + oLayoutParams.rightMargin
            val containerStart = layoutManager.paddingLeft
            val containerEnd = layoutManager.width - layoutManager.paddingRight
            val itemLength = itemRight - itemLeft
            val targetWidth = (itemLength / 2f).toInt()
            val itemViewStart = itemLeft + targetWidth
            val containerWidth = containerEnd - containerStart
            val containerCenter = (containerWidth / 2f).toInt()
            // The content center comes from index times width. For example, itemLength 100,
            // targetPosition 2 and a 1000 container give center 250, below containerCenter 500, so
            // a target now centered at 150 gets dx 100.
            val center = targetPosition * itemLength + targetWidth
            val step = alignOffset * itemLength
            val distanceStart: Int = step - center
            if (center < containerCenter) {
                dx = if (itemViewStart < center) center - itemViewStart else 0
            } else if (distanceStart >= containerCenter) {
                dx = containerCenter - itemViewStart
            } else {
                val distanceEnd: Int = (containerWidth - itemViewStart)
                dx = if (distanceEnd < distanceStart) {
                    (distanceEnd - distanceStart)
                } else {
                    0
                }
            }
        }

        if (dx != 0 || dy != 0) {
            // dx is negated for the action and runs over 300 ms with the shared interpolator;
            // nothing is updated when there is nothing to move.
            action.update(-dx, -dy, 300, interpolator)
        }
    }
}
