package com.ixnenex.baxiang.layer.clayer.home.join

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.StatFs
import android.provider.MediaStore
import java.io.File

object TalFileUtils {
    /**
     * Free space, in MB, of the storage that holds the app's files.
     */
    fun getFreeMem(context: Context): Long {
        return StatFs(context.filesDir.path).availableBytes / (1024 * 1024)
    }

    /**
     * Adds a video file to the media store, with its size and duration (ms), and has the media
     * scanner read it.
     */
    fun fileScanVideo(activity: Activity, path: String, width: Int, height: Int, duration: Int) {
        val file = File(path)
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DATA, path)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.WIDTH, width)
        values.put(MediaStore.Video.Media.HEIGHT, height)
        values.put(MediaStore.Video.Media.DURATION, duration)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        MediaScannerConnection.scanFile(activity, arrayOf(path), arrayOf("video/mp4"), null)
    }
}
