package com.ixnenex.baxiang

import android.app.Activity
import android.content.ContextWrapper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.ixnenex.baxiang.RecordingsTest.Companion.launchToMain
import com.special.synthesize.common.ReadAndWrite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.Device

/** The Me tab and the screens its rows open: Web, Feedback and About. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun stop() {
        Device.killApp()
        System.clearProperty("api.base.url")
    }

    @Before
    fun launchToMeTab() {
        ReadAndWrite.write(RuntimeEnvironment.getApplication(), "Data", "FLOAT", "1")
        ShadowSettings.setCanDrawOverlays(true)
        launchToMain()
        Device.tap("radioButton_2")
        Device.waitSeconds(0.5)
    }

    private fun open(row: String): Activity {
        Device.tap(row)
        Device.waitSeconds(0.5)
        return Device.top()!!
    }

    private fun text(id: String) = (Device.find(id) as TextView).text.toString()

    @Test
    fun meTabShowsTheSwitchAndRowsAndOpensWebPages() {
        assertTrue(Device.find("recyclerView")!!.findViewById<CheckBox>(R.id.floating).isChecked)
        val texts = Device.texts(Device.top()!!.window.decorView)
        assertTrue(texts.containsAll(listOf("隐私政策", "用户协议", "个人信息清单", "问题反馈", "当前版本", "V1.0.0")))
        val web = open("个人信息清单")
        assertEquals("WebActivity", web.javaClass.simpleName)
        assertEquals("个人信息清单", text("title"))
        val page = shadowOf(Device.find("webView") as WebView)
        assertEquals("file:///android_asset/user_info.html", page.lastLoadedUrl)
        // The engine's history: the page, then a link followed from it.
        page.pushEntryToHistory(page.lastLoadedUrl)
        page.pushEntryToHistory("file:///android_asset/progress.html")
        Device.back()
        Device.waitSeconds(0.5)
        assertEquals(1, page.goBackInvocations)
        assertFalse(web.isFinishing)
        Device.back()
        Device.waitSeconds(0.5)
        assertTrue(web.isFinishing)
        assertEquals("MainActivity", Device.top()!!.javaClass.simpleName)
    }

    @Test
    fun feedbackChecksBothFieldsThenSubmitsAndClears() {
        assertEquals("FeedBackActivity", open("问题反馈").javaClass.simpleName)
        Device.tap("enter")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        Device.type("sjh", "13800000000")
        assertEquals("联系方式", text("lxfs"))
        Device.tap("enter")
        assertEquals("请输入您要反馈的内容~", ShadowToast.getTextOfLatestToast())
        Device.type("edittext", "录屏卡顿")
        assertEquals("4", text("num"))
        Device.tap("enter")
        Device.waitSeconds(0.2)
        assertTrue(Device.windows().flatMap { Device.texts(it) }.contains("提交中，请等待几秒"))
        Device.waitSeconds(1.2)
        assertTrue(Device.windows().flatMap { Device.texts(it) }.contains("提交成功"))
        assertEquals("", text("edittext") + text("sjh"))
        assertEquals("0", text("num"))
        assertEquals("联系方式*", text("lxfs"))
        // A second visit shows its progress on its own screen, not on the finished first one.
        Device.waitSeconds(2.0)
        Device.back()
        val again = open("问题反馈")
        Device.type("sjh", "13800000000")
        Device.type("edittext", "再次反馈")
        Device.tap("enter")
        var owner = ShadowDialog.getLatestDialog().context
        while (owner !is Activity) owner = (owner as ContextWrapper).baseContext
        assertSame(again, owner)
    }

    @Test
    fun aboutShowsTheVersionAndBackCloses() {
        val about = open("V1.0.0")
        assertEquals("当前版本", text("title"))
        assertEquals("当前版本1.0.0", text("value"))
        Device.tap("esc")
        Device.waitSeconds(0.5)
        assertTrue(about.isFinishing)
    }
}
