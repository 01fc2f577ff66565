package com.ixnenex.baxiang.external

import android.Manifest
import android.app.Activity
import android.provider.Settings
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ixnenex.baxiang.RecordingsTest
import stubs.Device
import stubs.SystemScreens
import stubs.ShadowRuntimePermissions

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRuntimePermissions::class])
class PermissionsTest {
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private val results = mutableListOf<String>()
    private val result = object : Permissions.PermissionsResult {
        override fun passPermissions() { results += "pass" }
        override fun forbidPermissions() { results += "forbid" }
    }

    @After
    fun clear() {
        Device.killApp()
        System.clearProperty("api.base.url")
    }

    private fun main(): Activity = RecordingsTest.launchToMain()

    private fun request(main: Activity, showSystemSetting: Boolean, allow: Boolean?) {
        Permissions.getInstance().requestPermission(main, showSystemSetting, storage, result)
        Device.waitSeconds(0.1)
        if (allow == null) return
        Device.tap("立即授权")
        Device.answer(allow)
        Device.waitSeconds(0.2)
    }

    @Test
    fun anAllowedRequestPassesAndIsNotAskedAgain() {
        val main = main()
        request(main, true, true)
        request(main, true, null)
        assertNull(Device.find("立即授权"))
        assertEquals(listOf("pass", "pass"), results)
    }

    @Test
    fun aRefusalIsReportedOrLeadsToTheAppSettings() {
        val main = main()
        request(main, false, false)
        assertEquals(listOf("forbid"), results)
        request(main, true, false)
        Device.tap("设置")
        Device.waitSeconds(0.1)
        val settings = SystemScreens.showing()!!
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:com.ixnenex.baxiang"), listOf(settings.action, settings.dataString))
        assertTrue(main.isFinishing)
        assertEquals(listOf("forbid"), results)
    }

    @Test
    fun aCancelledRequestIsNoGrantAndAClosedSettingsDialogIsNotShownAgain() {
        val main = main()
        request(main, false, null)
        Permissions.getInstance().onRequestPermissionsResult(main, Permissions.requestCode, arrayOf(), intArrayOf()) // cancelled by the system
        assertEquals(listOf("forbid"), results)
        request(main, true, false)
        val closed = ShadowDialog.getLatestDialog()
        Device.back()
        assertFalse(closed.isShowing)
        val other = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        Permissions.getInstance().onRequestPermissionsResult(other, Permissions.requestCode, storage, intArrayOf(-1, -1))
        assertNotSame(closed, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().cancel()
        Device.waitSeconds(0.1)
    }
}
