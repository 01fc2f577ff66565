package com.ixnenex.baxiang

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Device

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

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
    }
}
