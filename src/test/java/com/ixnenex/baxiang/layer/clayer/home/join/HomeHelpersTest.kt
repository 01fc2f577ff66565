package com.ixnenex.baxiang.layer.clayer.home.join

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHelpersTest {

    @Test
    fun fileSizesCarryTheirUnit() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "sizes").apply { mkdirs() }
        val sizes = listOf(500, 2560, 3 * 1024 * 1024).map { File(dir, "$it").apply { writeBytes(ByteArray(it)) }.path }
        assertEquals(listOf("500.0B", "2.5KB", "3.0MB", "3.0MB"), (sizes + dir.path).map { FileSizeUtil.getFileOrFilesSize(it) })
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a comma as decimal separator
        try { assertEquals("2.5KB", FileSizeUtil.getFileOrFilesSize(sizes[1])) } finally { Locale.setDefault(locale) }
        val missing = File(dir, "missing")
        assertEquals("0.0B", FileSizeUtil.getFileOrFilesSize(missing.path))
        assertTrue(missing.exists())
    }

    @Test
    fun recordTimeIsHoursMinutesSeconds() {
        assertEquals(listOf("00:00:59", "01:02:05", "25:01:01", "100:00:00"), listOf(59, 3725, 90061, 360000).map { LupingUtils.getRecordTime(it) })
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
