package circle

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleCropTest {

    @Test
    fun cropsTheCentredSquareOfTheShorterSide() {
        // 30x10: red, green, blue thirds; only the green middle square may remain.
        val wide = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888)
        for (x in 0 until 30) for (y in 0 until 10) wide.setPixel(x, y, listOf(Color.RED, Color.GREEN, Color.BLUE)[x / 10])
        val out = CircleCrop(RuntimeEnvironment.getApplication()).transform(BitmapPoolAdapter(), wide, 30, 10)
        assertEquals(listOf(10, 10), listOf(out.width, out.height))
        assertEquals(listOf(Color.GREEN, Color.GREEN, Color.GREEN), listOf(out.getPixel(2, 5), out.getPixel(5, 5), out.getPixel(7, 5)))
        assertEquals(listOf(0, 0), listOf(Color.alpha(out.getPixel(0, 0)), Color.alpha(out.getPixel(9, 9))))
    }
}
