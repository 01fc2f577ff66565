package com.special.synthesize.common.glide

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideUtilsTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun loadsTheImageAndTheCircleCroppedImageIntoTheirViews() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "wide.png")
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val views = List(2) { ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(40, 20) } }
        GlideUtils.loadImage(activity, file.path, views[0])
        GlideUtils.loadCircleImage(activity, file.path, views[1])
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (views.all { it.drawable != null }) break
            Thread.sleep(25)
        }
        val (image, circle) = views.map { (it.drawable as BitmapDrawable).bitmap }
        assertEquals(listOf(40, 20, Color.RED), listOf(image.width, image.height, image.getPixel(0, 0)))
        assertEquals(listOf(20, 20, 0), listOf(circle.width, circle.height, Color.alpha(circle.getPixel(0, 0))))
    }
}
