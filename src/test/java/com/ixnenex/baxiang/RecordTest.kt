package com.ixnenex.baxiang

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.ixnenex.baxiang.essential.Constants
import com.ixnenex.baxiang.external.ad.assist.TTAdManagerHolder
import com.ixnenex.baxiang.external.sql.LupingService
import com.ixnenex.baxiang.layer.blayer.main.MainFragment
import com.ixnenex.baxiang.layer.clayer.home.join.service.TalScreenUtils
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny
import com.ixnenex.baxiang.layer.blayer.main.jion.ADInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.ixnenex.baxiang.RecordingsTest.Companion.launchToMain
import stubs.Device
import stubs.SystemScreens

/** Jobs 4-6: Main's tabs, ads and exit; recording from the Home page; the floating window. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        TalScreenUtils.clear()
        Device.killApp()
        System.clearProperty("api.base.url")
    }

    private fun view(name: String): View = Device.find(name)!!
    private fun text(name: String) = (view(name) as TextView).text.toString()
    private fun mainFragment(main: Activity) =
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is MainFragment<*, *, *, *, *> } as MainFragment<*, *, *, *, *>

    @Test
    fun tabsSwitchByHideAndShowAndBackTwiceExits() {
        val main = launchToMain()
        val tabs = mainFragment(main)
        val home = tabs.homeFragment!!
        Device.tap("radioButton_1")
        assertEquals("录屏管理", Device.texts(tabs.allFragment!!.view!!)[0])
        Device.tap("radioButton_2")
        Device.tap("radioButton_0")
        assertSame(home, tabs.homeFragment)
        assertTrue(home.isVisible && tabs.allFragment!!.isHidden && tabs.meFragment!!.isHidden)
        val fragments = home.parentFragmentManager
        fragments.beginTransaction().detach(home).commitNow() // its view is made again, as on the back stack
        fragments.beginTransaction().attach(home).commitNow()
        assertNotNull(home.view)
        Device.back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        Device.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun recordPauseResumeStopSavesARowAndRefreshesTheList() {
        launchToMain()
        Device.tap("splz")
        assertNotNull(SystemScreens.showing())
        Device.answer(true)
        assertTrue(Device.windows().any { Device.texts(it).any { t -> t.contains("3") } }) // the countdown
        Device.waitSeconds(4.0)
        assertTrue(Device.inBackground()) // the home screen shows while it records
        assertTrue(TalScreenUtils.isCurrentRecording())
        Device.returnToApp()
        assertEquals("竖屏录制中…", text("sp"))
        TalScreenUtils.onRecording("00:00:04") // the recorder's tick
        assertEquals("竖屏录制中…", text("sp"))
        Device.tap("splzPauset")
        assertEquals("继续", text("splzStart"))
        assertEquals(View.GONE, view("splz").findViewById<View>(R.id.splzPauset).visibility)
        Device.tap("splzStart")
        Device.waitSeconds(2.0)
        Device.tap("splzEnd")
        assertFalse(TalScreenUtils.isCurrentRecording())
        assertEquals("竖屏录制", text("sp"))
        assertEquals("录屏结束...", ShadowToast.getTextOfLatestToast())
        val rows = LupingService(app).findAll()
        assertEquals(1, rows.size)
        assertEquals("新建录屏0", rows[0].alias)
        assertTrue(rows[0].name.matches(Regex("录屏-\\d{14}\\.mp4")))
        assertTrue(java.io.File(app.filesDir, rows[0].name).length() > 0)
        Device.tap("radioButton_1")
        assertTrue(Device.texts(Device.top()!!.window.decorView).contains("新建录屏0"))
    }

    @Test
    fun aLaterLaunchInTheSameProcessRecordsFromItsOwnPage() {
        launchToMain()
        Device.back()
        Device.back() // the app closes, its process lives on
        Device.returnToApp()
        Device.waitFor("MainActivity", 20)
        Device.tap("splz")
        Device.answer(true)
        Device.waitSeconds(4.0)
        Device.returnToApp()
        Device.tap("splzPauset")
        assertEquals("继续", text("splzStart"))
    }

    @Test
    fun refusedRecordingsLeaveNothing() {
        launchToMain()
        SystemScreens.setFreeSpace(99)
        Device.tap("hplz")
        assertEquals("手机内存不足,请清理后再进行录屏", ShadowToast.getTextOfLatestToast())
        assertNull(SystemScreens.showing())
        SystemScreens.setFreeSpace(500)
        Device.tap("hplz")
        Device.answer(false) // consent denied
        Device.waitSeconds(4.0)
        assertFalse(TalScreenUtils.isCurrentRecording())
        Device.tap("hplzEnd") // stop while stopped does nothing
        assertEquals(0, LupingService(app).findAll().size)
        assertEquals("横屏录制", text("hp"))
    }

    @Test
    fun pageAdsShowOnlyWhenTheFlagIsOn() {
        val main = launchToMain()
        val content = view("adContent") as android.widget.FrameLayout
        EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(main, content, "/App/Clayer/Home"))
        Device.waitSeconds(1.0)
        assertEquals(0, content.childCount)
        ReadAndWrite.write(app, "Data", "TTAd", "1") // as the config's switch "1" sets it, with the ad ids
        Constants.APPID_AD = "app-0001"; Constants.AD_BN = "banner-0001"; Constants.AD_CP = "insert-0001"; Constants.AD_KP = "open-0001"
        TTAdManagerHolder.init(app)
        EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(main, content, "/App/Clayer/Home"))
        Device.waitSeconds(3.0) // the banner shows 2 s after it loads
        assertTrue(content.childCount > 0)
    }

    @Test
    fun floatingWindowAsksForTheOverlayAndDrivesTheRecorder() {
        launchToMain()
        Device.tap("floating")
        assertTrue(Device.windows().any { Device.texts(it).contains("请开启悬浮窗权限") })
        Device.tap("立即授权")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, SystemScreens.showing()!!.action)
        Device.answer(false)
        assertFalse((view("floating") as CompoundButton).isChecked)
        Device.tap("floating")
        Device.tap("立即授权")
        Device.answer(true)
        assertTrue(Device.top()!!.findViewById<CompoundButton>(R.id.floating).isChecked)
        assertEquals("1", ReadAndWrite.read(app, "Data", "FLOAT"))
        val bubble = Device.windows().last()
        Device.tap("floating") // the top-most window's bubble opens its toolbar
        assertEquals(View.VISIBLE, bubble.findViewById<View>(R.id.tool).visibility)
        Device.tap("begin")
        Device.answer(true)
        Device.waitSeconds(4.0)
        assertTrue(TalScreenUtils.isCurrentRecording())
        Device.tap("floating")
        Device.tap("end")
        assertFalse(TalScreenUtils.isCurrentRecording())
        assertEquals(1, LupingService(app).findAll().size)
    }
}
