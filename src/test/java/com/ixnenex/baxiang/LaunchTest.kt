package com.ixnenex.baxiang

import android.provider.Settings
import android.view.KeyEvent
import com.special.synthesize.common.ReadAndWrite
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ConfigServer
import stubs.Device

/** Jobs 1-3: the launch flow against the ad-config server stand-in, Excessive, back from background. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var server: ConfigServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ConfigServer()
        System.setProperty("api.base.url", server.url())
    }

    @After
    fun stop() {
        Device.killApp()
        server.stop()
        System.clearProperty("api.base.url")
    }

    private fun switch(value: String) = server.configs.getAsJsonObject(app.packageName).addProperty("switch", value)
    private fun stored(key: String) = ReadAndWrite.read(app, "Data", key)
    private fun topName() = Device.top()?.javaClass?.simpleName

    @Test
    fun firstLaunchShowsAgreementAndDeclineClosesTheApp() {
        val welcome = Device.launch()
        assertEquals("WelcomeActivity", welcome.javaClass.simpleName)
        val texts = Device.windows().flatMap { Device.texts(it) }
        assertTrue(texts.any { it.contains("《用户协议》") && it.contains("《隐私政策》") })
        assertNotNull(Device.find("同意"))
        Device.tap("bwlComitText_cancle")
        Device.waitSeconds(0.5)
        assertTrue(welcome.isFinishing)
        assertNull(Device.top())
        assertTrue(server.requests.isEmpty())
    }

    /** Runs the app until the top screen is [name], for at most [seconds]. */
    private fun until(name: String, seconds: Int = 20) {
        assertEquals(name, Device.waitFor(name, seconds)?.javaClass?.simpleName)
    }

    @Test
    fun agreeWithSwitchOneShowsSplashThenExcessiveThenMain() {
        val welcome = Device.launch()
        Device.tap("同意")
        until("ExcessiveActivity")
        assertEquals("1", stored("agreement"))
        assertTrue(UMConfigure.getInitStatus()) // analytics started
        assertTrue(stored("UUID")!!.startsWith("aid"))
        assertEquals(app.packageName, server.requests[0].get("pkgName").asString)
        assertEquals("1", stored("TTAd"))
        assertTrue(Device.texts(welcome.findViewById(R.id.fl_content)).contains("广告"))
        // Excessive shows its own ad and swallows the keys meanwhile
        val excessive = Device.top()!!
        assertTrue(Device.texts(excessive.window.decorView).contains("广告"))
        assertTrue(excessive.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        until("MainActivity")
        assertEquals(20, shadowOf(excessive).resultCode)
        assertEquals("1", stored("OnceSubmit"))
        assertTrue(server.submissions.size >= 2) // the first run's "0", then what the ads reported
        assertTrue(server.submissions.all { it["ecpm"] == "0" })
    }

    @Test
    fun switchTwoGoesThroughExcessiveWithoutTheWelcomeSplash() {
        switch("2")
        val welcome = Device.launch()
        Device.tap("同意")
        until("MainActivity")
        assertEquals("0", stored("TTAd"))
        assertEquals(listOf("WelcomeActivity", "ExcessiveActivity", "MainActivity"), Device.history.filter { !it.contains(" ") })
        assertFalse(Device.texts(welcome.findViewById(R.id.fl_content)).contains("广告"))
    }

    @Test
    fun otherSwitchOrServerDownGoesStraightToMain() {
        switch("0")
        Device.launch()
        Device.tap("同意")
        Device.waitSeconds(4.0)
        assertEquals("MainActivity", topName())
        assertEquals("0", stored("TTAd"))
        Device.closeApp()
        server.stop()
        Device.launch() // agreed already: no dialog, and the request fails
        Device.waitSeconds(4.0)
        assertEquals("MainActivity", topName())
    }

    @Test
    fun laterRunsSkipTheDialogAndSendNoSecondFirstRunSubmission() {
        switch("0")
        Device.launch()
        Device.tap("同意")
        Device.waitSeconds(4.0)
        assertEquals(1, server.submissions.size)
        assertEquals("1", stored("OnceSubmit"))
        Device.closeApp()
        Device.launch()
        Device.waitSeconds(4.0)
        assertTrue(Device.windows().none { Device.texts(it).contains("不同意") })
        assertEquals(2, server.requests.size)
        assertEquals(1, server.submissions.size)
    }

    @Test
    fun deviceIdFallsBackToAndroidId() {
        switch("0")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        Device.launch()
        Device.tap("同意")
        Device.waitSeconds(4.0)
        assertEquals("a1b2c3", stored("UUID"))
        assertEquals("a1b2c3", server.requests[0].get("uuid").asString)
    }

    @Test
    fun backFromBackgroundOpensExcessiveWhenTheAdFlagIsOn() {
        switch("0")
        Device.launch()
        Device.tap("同意")
        Device.waitSeconds(4.0)
        Device.home()
        Device.returnToApp()
        assertEquals("MainActivity", topName())
        ReadAndWrite.write(app, "Data", "TTAd", "1")
        Device.home()
        Device.returnToApp()
        assertEquals("ExcessiveActivity", topName())
    }
}
