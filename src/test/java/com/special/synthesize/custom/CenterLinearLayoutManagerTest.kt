package com.special.synthesize.custom

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CenterLinearLayoutManagerTest {

    @Test
    fun smoothScrollCentresTheTargetAndStopsAtTheEnd() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val manager = CenterLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false).apply { setItemCount(10) }
        val list = RecyclerView(activity).apply {
            layoutManager = manager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 10
            }
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(300, 100)) })
        ShadowLooper.idleMainLooper()
        list.smoothScrollToPosition(5)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(100, manager.findViewByPosition(5)!!.left)
        list.smoothScrollToPosition(9)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(200, manager.findViewByPosition(9)!!.left)
    }
}
