package com.ixnenex.baxiang

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Device

/** Every route the code navigates to opens its screen through ARouter, as the app does. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @After
    fun stop() {
        Device.killApp()
        System.clearProperty("api.base.url")
    }

    @Test
    fun everyRouteOpensItsScreen() {
        val main = RecordingsTest.launchToMain()
        val fragments = mapOf("/App/Blayer/Main" to "MainFragment", "/App/Clayer/Home" to "HomeFragment",
            "/App/Clayer/All" to "AllFragment", "/App/Clayer/Me" to "MeFragment")
        for ((path, name) in fragments) {
            assertEquals(name, (ARouter.getInstance().build(path).navigation() as Fragment).javaClass.simpleName)
        }
        val screens = mapOf("/App/RDLAYER/Web" to "WebActivity", "/App/RDLAYER/FeedBack" to "FeedBackActivity",
            "/App/RDLAYER/Aboutus" to "AboutUsActivity", "/App/RDLAYER/Play" to "PlayActivity",
            "/App/Alayer/Excessive" to "ExcessiveActivity", "/App/Alayer/Main" to "MainActivity")
        for ((path, name) in screens) {
            ARouter.getInstance().build(path).withString("title", name).withString("path", "").navigation(main, 0)
            Device.waitSeconds(0.5)
            val top = Device.top()!!
            assertEquals(name, top.javaClass.simpleName)
            assertTrue(top.window.decorView.isShown)
            if (name != "ExcessiveActivity") top.finish()
            Device.waitSeconds(0.5)
        }
    }
}
