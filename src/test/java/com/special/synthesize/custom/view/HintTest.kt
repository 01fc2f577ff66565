package com.special.synthesize.custom.view

import android.view.View
import android.widget.TextView
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HintTest {
    private val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()

    @Test
    fun generalAndLoadingDialogsShowTheirTextsAndClose() {
        var taps = 0
        val dialog = Hint.onGeneralDialog(activity, "标题", "内容", "暂不使用", "立即授权", null) { taps++ }!!
        assertEquals(listOf("标题", "内容", "暂不使用", "立即授权"),
            listOf(R.id.title, R.id.content, R.id.left, R.id.right).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        dialog.findViewById<View>(R.id.right)!!.performClick()
        Hint.onGeneralDialogDismiss()
        assertEquals(listOf(1, false), listOf(taps, dialog.isShowing))
        val loading = Hint.onLoadingDialog(activity, "加载中")!!
        assertEquals("加载中", loading.findViewById<TextView>(R.id.title)!!.text.toString())
        val again = Hint.onLoadingDialog(activity, "加载中")!! // a second load before the first ends
        Hint.onLoadingDialogDismiss()
        assertEquals(listOf(false, false), listOf(loading.isShowing, again.isShowing))
    }

    @Test
    fun noLeftLabelLeavesOneButtonAndEmptyToastsAreSkipped() {
        val dialog = Hint.onGeneralDialog(activity, "t", "c", "", "好", null, null)!!
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.left, R.id.line, R.id.right).map { dialog.findViewById<View>(it)!!.visibility })
        Hint.onGeneralDialogDismiss()
        Hint.onToast(activity, "null", 0)
        Hint.onToast(activity, "", 0)
        assertNull(ShadowToast.getLatestToast())
        Hint.onToast(activity, "已暂停录屏", 0)
        assertEquals("已暂停录屏", ShadowToast.getTextOfLatestToast())
    }
}
