/*
 * Helpers that convert a Bitmap to and from a Base64 string through PNG bytes, and grab an early
 * frame of a video as a Bitmap.
 */
package com.ixnenex.baxiang.layer.clayer.home.join

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.IOException

class HomeUtil {
    companion object {
        fun convertIconToString(bitmap: Bitmap): String {
            val baos = ByteArrayOutputStream()
            // PNG is lossless and ignores the quality value, so decoding the string gives back the
            // same pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val appicon = baos.toByteArray()
            return Base64.encodeToString(appicon, Base64.DEFAULT)
        }

        fun convertStringToIcon(st: String?): Bitmap? {
            try {
                val bitmapArray = Base64.decode(st, Base64.DEFAULT)
                // Any decoding exception returns null, and decodeByteArray also returns null when
                // the bytes are not an image.
                return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            } catch (e: Exception) {

                return null
            }

        }


        /**
         * 获取视频某一帧的bitmap
         */
        @Throws(IOException::class)
        fun getVideoThumbnail(videoPath: String?): Bitmap? {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                // Asks for the sync frame closest to 1 microsecond, which is in effect the first
                // keyframe.
                return retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } finally {
                // The retriever is released on every path, even after a successful return.
                retriever.release()
            }
            return null
        }
    }
}
