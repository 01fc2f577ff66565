package com.ixnenex.baxiang.external.view

import android.view.View
import android.widget.TextView
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PopupTest {
    private val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
    private val buttons = intArrayOf(R.id.left, R.id.intermediateLine, R.id.right, R.id.single)

    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun generalPopupsOfferTwoButtonsOrOne() {
        val taps = mutableListOf<String>()
        val two = Popup.popupGeneral(activity, "删除文件", "新建录屏1", "否", "是", { taps += "否" }, { taps += "是" })
        assertTrue(two.isShowing)
        assertEquals(listOf("删除文件", "新建录屏1", "否", "是"), intArrayOf(R.id.title, R.id.content, R.id.left, R.id.right).map { two.contentView.text(it) })
        assertEquals(listOf(true, true, true, false), two.contentView.shown(*buttons))
        two.contentView.findViewById<View>(R.id.right).performClick()
        Popup.popupDismiss(two)
        assertFalse(two.isShowing)
        val one = Popup.popupGeneral(activity, "提示", "内容", "知道了") { taps += "知道了" }
        assertEquals(listOf(false, false, false, true), one.contentView.shown(*buttons))
        assertEquals("知道了", one.contentView.text(R.id.single))
        one.contentView.findViewById<View>(R.id.single).performClick()
        assertEquals(listOf("是", "知道了"), taps)
        Popup.popupDismiss(one)
    }

    @Test
    fun toastPopupClosesItselfAndProgressDialogsAreShared() {
        val toast = Popup.popupToast(activity, "提交成功", 2000)
        assertEquals("提交成功", toast.contentView.text(R.id.content))
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertTrue(toast.isShowing)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertFalse(toast.isShowing)

        val progress = Popup.showProgressDialog(activity, "启动关键组件中")
        assertSame(progress, Popup.showProgressDialog(activity, "其他"))
        assertEquals("启动关键组件中", progress.window!!.decorView.text(R.id.title))
        Popup.popupDismiss()
        assertFalse(progress.isShowing)
        assertNotSame(progress, Popup.showProgressDialog(activity, "再来"))
        Popup.popupDismiss()
        val closed = Robolectric.buildActivity(PlaceholderActivity::class.java).setup()
        Popup.showProgressDialog(closed.get(), "启动关键组件中")
        closed.destroy() // the activity ends with its progress dialog open
        assertEquals("其他", Popup.showProgressDialog(activity, "其他").window!!.decorView.text(R.id.title))
        Popup.popupDismiss()
        Popup.showProgressPostDialog(activity, "提交中")
        assertTrue(Popup.progressPostDialog!!.isShowing)
        Popup.popupPostDismiss()
        assertNull(Popup.progressPostDialog)
    }
}
