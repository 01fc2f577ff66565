/*
 * Crops a bitmap to its largest centered square and draws that square as an anti-aliased circle
 * into a bitmap taken from Glide's pool. Equality, hash and disk cache key all depend only on the
 * class, so every instance counts as the same transformation.
 */
package circle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CircleCrop(context: Context) : BitmapTransformation() {
    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val diameter = Math.min(toTransform.width, toTransform.height)
        // Takes the centered square: for a 300x200 source, the diameter is 200 and the crop starts
        // at x=50, y=0.
        val squared = Bitmap.createBitmap(toTransform,(toTransform.width-diameter)/2,(toTransform.height-diameter)/2,diameter,diameter)
        val result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas  = Canvas(result)
        val paint = Paint()
        // The CLAMP shader paints the square's pixels at the matching canvas coordinates, so the
        // circle shows the crop one-to-one without scaling.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = diameter / 2f
        // A circle centered at (r, r) with radius r touches all four edges of the diameter-sized
        // result.
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    // The cache keys name this transformation, so its results are told apart from others.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(javaClass.name.toByteArray())
    }

    /**
     * Any CircleCrop equals any other, which matches the class-only hash and cache key.
     */
    override fun equals(other: Any?) = other is CircleCrop

    override fun hashCode() = javaClass.name.hashCode()
}
