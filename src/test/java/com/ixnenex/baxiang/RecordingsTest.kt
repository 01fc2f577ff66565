package com.ixnenex.baxiang

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.ixnenex.baxiang.external.sql.Luping
import com.ixnenex.baxiang.external.sql.LupingService
import com.ixnenex.baxiang.layer.clayer.home.join.HomeUtil
import com.ixnenex.baxiang.layer.dlayer.play.PlayActivity
import com.special.synthesize.common.ReadAndWrite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import stubs.Device
import java.io.File

/** The All tab ("录屏管理") over one saved recording, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dcimCopy get() = File(Environment.getExternalStorageDirectory(), "DCIM/新建录屏0.mp4")

    @After
    fun stop() {
        Device.killApp()
        System.clearProperty("api.base.url")
    }

    @Before
    fun launchToAllTab() {
        File(app.filesDir, "录屏-1.mp4").writeText("video bytes")
        val thumb = HomeUtil.convertIconToString(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        LupingService(app).save(Luping(0, "录屏-1.mp4", "新建录屏0", "3", "00:00:03", "1.2KB", "2024/01/01", thumb))
        launchToMain()
        Device.tap("radioButton_1")
        Device.waitSeconds(0.5)
    }

    private fun row(): View? = (Device.find("recyclerView") as RecyclerView).getChildAt(0)
    private fun texts() = Device.windows().flatMap { Device.texts(it) }
    private fun menu(item: String) {
        Device.tap("edit")
        Device.waitSeconds(0.5)
        Device.tap(item)
        Device.waitSeconds(0.5)
    }

    @Test
    fun rowShowsTheRecordingAndPlaysIt() {
        assertTrue(texts().containsAll(listOf("录屏管理", "新建录屏0", "1.2KB")))
        val thumb = (row()!!.findViewById<ViewGroup>(R.id.content).getChildAt(0) as ImageView).drawable
        assertNotNull((thumb as BitmapDrawable).bitmap)
        Device.tap("新建录屏0")
        Device.waitSeconds(0.5)
        val play = Device.top() as PlayActivity<*, *, *, *, *>
        assertEquals("新建录屏0", play.findViewById<TextView>(R.id.title).text)
        val video = play.findViewById<VideoView>(R.id.videoView)
        assertEquals("${app.filesDir.path}/录屏-1.mp4", shadowOf(video).videoPath)
        play.onWindowFocusChanged(false) // the notification shade, pulled down and up again
        play.onWindowFocusChanged(true)
        assertEquals(listOf(ShadowVideoView.START, -1), shadowOf(video).run { listOf(currentVideoState, prevVideoState) }) // started once, not over
        Device.tap("esc")
        Device.waitSeconds(0.5)
        assertTrue(play.isFinishing)
        assertEquals("MainActivity", Device.top()!!.javaClass.simpleName)
    }

    @Test
    fun renameUpdatesTheRowAndAnEmptyNameChangesNothing() {
        menu("重命名")
        Device.type("content", "")
        Device.tap("确定")
        Device.waitSeconds(0.5)
        assertEquals("新建录屏0", LupingService(app).findAll()[0].alias)
        menu("重命名")
        Device.type("content", "会议")
        Device.tap("确定")
        Device.waitSeconds(0.5)
        assertEquals("会议", LupingService(app).findAll()[0].alias)
        assertTrue(texts().contains("会议"))
    }

    @Test
    fun deleteAnsweredNoKeepsTheRowAndYesRemovesIt() {
        menu("删除")
        assertTrue(texts().containsAll(listOf("删除文件", "新建录屏0")))
        Device.tap("否")
        Device.waitSeconds(0.5)
        assertEquals(1, LupingService(app).findAll().size)
        assertNotNull(row())
        menu("删除")
        Device.tap("是")
        Device.waitSeconds(0.5)
        assertTrue(LupingService(app).findAll().isEmpty())
        assertNull(row())
        assertTrue(Device.find("allnull")!!.isShown)
    }

    @Test
    fun downloadAsksForAllFilesAccessThenCopiesToDcim() {
        menu("下载")
        assertTrue(texts().contains("请开启存储权限"))
        Device.tap("立即授权")
        Device.waitSeconds(0.5)
        Device.answer(true)
        assertFalse(dcimCopy.exists())
        menu("下载")
        assertEquals("video bytes", dcimCopy.readText())
        assertEquals(setOf(dcimCopy.path), ShadowMediaScannerConnection.getSavedPaths())
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /** Later runs: agreement and device id stored, the ad-config server unreachable, so Main opens. */
        fun launchToMain(): android.app.Activity {
            val app = RuntimeEnvironment.getApplication()
            ReadAndWrite.write(app, "Data", "agreement", "1")
            ReadAndWrite.write(app, "Data", "UUID", "aid-test")
            System.setProperty("api.base.url", "http://127.0.0.1:1")
            Device.launch()
            return Device.waitFor("MainActivity", 20)!!.also { assertEquals("MainActivity", it.javaClass.simpleName) }
        }
    }
}
