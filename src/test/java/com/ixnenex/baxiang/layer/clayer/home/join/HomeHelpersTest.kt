package com.ixnenex.baxiang.layer.clayer.home.join

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHelpersTest {
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "sizes").apply { mkdirs() }

    private fun sized(name: String, bytes: Long) = File(dir, name).also { RandomAccessFile(it, "rw").use { f -> f.setLength(bytes) } }.path

    @Test
    fun fileSizesCarryTheirUnit() {
        assertEquals("500.0B", FileSizeUtil.getFileOrFilesSize(sized("b", 500)))
        assertEquals("2.5KB", FileSizeUtil.getFileOrFilesSize(sized("k", 2560)))
        assertEquals("3.0MB", FileSizeUtil.getFileOrFilesSize(sized("m", 3L * 1024 * 1024)))
        assertEquals("3.0MB", FileSizeUtil.getFileOrFilesSize(dir.path))
        assertEquals("1.5GB", FileSizeUtil.getFileOrFilesSize(sized("g", 1536L * 1024 * 1024)))
        val missing = File(dir, "missing")
        assertEquals("0.0B", FileSizeUtil.getFileOrFilesSize(missing.path))
        assertTrue(missing.exists())
        dir.deleteRecursively()
    }

    @Test
    fun recordTimeIsHoursMinutesSeconds() {
        assertEquals(listOf("00:00:59", "01:02:05", "25:01:01", "100:00:00"),
            listOf(59, 3725, 90061, 360000).map { LupingUtils.getRecordTime(it) })
    }

    @Test
    fun thumbnailsSurviveTheirStringForm() {
        val bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val back = HomeUtil.convertStringToIcon(HomeUtil.convertIconToString(bitmap))!!
        assertEquals(listOf(6, 4, Color.BLUE), listOf(back.width, back.height, back.getPixel(3, 2)))
        assertNull(HomeUtil.convertStringToIcon("not an image"))
        assertNull(HomeUtil.convertStringToIcon("%%%"))
    }
}
