/*
 * A LinearLayoutManager whose smooth scrolling always uses a CenterSmoothScroller, with the value
 * from setItemCount passed as its alignOffset.
 */
package com.special.synthesize.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.scroll.CenterSmoothScroller

/**
 * 可以使Item居中(Smooth)方式滚动的LayoutManager
 */
class CenterLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Starts at 0, so scrolls started before setItemCount is called use an alignOffset of 0.
     */
    private var mItemCount = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        linearSmoothScroller.alignOffset = mItemCount
        startSmoothScroll(linearSmoothScroller)
    }

    fun setItemCount(itemCount: Int) {
        this.mItemCount = itemCount
    }
}
