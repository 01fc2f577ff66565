/*
 * Records the device screen to an MP4 file by mirroring a MediaProjection onto the input surface
 * of a MediaRecorder. A client binds, gets the service instance through RecordBinder and passes in
 * the projection consent result with setResultData, which also moves the service to the
 * foreground. It then calls startRecord, may call pauseRecord and resumeRecord, and ends with
 * stopRecord. mIsRunning stops repeated starts and stops. Each stop releases the recorder, display
 * and projection, so the next start builds them again from the stored consent result.
 */
package com.ixnenex.baxiang.layer.clayer.home.join.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.view.Surface

import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.layer.alayer.main.MainActivity
import com.ixnenex.baxiang.layer.clayer.home.HomeFragment
import com.ixnenex.baxiang.layer.clayer.home.join.TalScreenParams

import java.io.IOException

class TalScreenRecordService : Service() {
    val TAG = "_Master"
    /**
     * The consent result is kept after the first projection is created, so startRecord can ask for
     * a projection again once stopRecord has set it to null.
     */
    private var mResultCode: Int = 0
    private var mResultData: Intent? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mMediaProjection: MediaProjection? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mProjectionManager: MediaProjectionManager? = null
    private var mRecordFilePath: String? = null
    private var mRecordSeconds: Int = 0

    /**
     * True from a successful startRecord until stopRecord or clearRecordElement; pausing does not
     * change it.
     */
    private var mIsRunning: Boolean = false

    val MSG_TYPE_COUNT_DOWN = 110
    /**
     * Read once when the service instance is built; landscape mode swaps them only when recording
     * starts.
     */
    private val mRecordWidth = TalScreenParams.screenWidth
    private val mRecordHeight = TalScreenParams.screenHeight

    private val mScreenDpi = TalScreenParams.screenDpi

    override fun onBind(intent: Intent?): IBinder {
        Log.i(TAG, "onBind")
        return RecordBinder()
    }

    inner class RecordBinder : Binder() {
        val recordService: TalScreenRecordService
            get() = this@TalScreenRecordService
    }

    /**
     * START_STICKY asks the system to recreate the service if it is killed; nothing here restores
     * recording state.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand")
        return START_STICKY
    }

    /**
     * This is the first recorder; later ones come from setUpMediaRecorder, because stopRecord
     * releases the recorder and sets it to null.
     */
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
        mIsRunning = false
        mMediaRecorder = MediaRecorder()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * True only between a setResultData that obtained a projection and the next stopRecord or
     * clearAll.
     */
    val isReady: Boolean
        get() = mMediaProjection != null && mResultData != null

    /**
     * The recorder is reset and released without stop() being called, and TalScreenUtils is not
     * told, so this path ends the session quietly.
     */
    fun clearRecordElement() {
        clearAll()
        if (mMediaRecorder != null) {
            mMediaRecorder!!.reset()
            mMediaRecorder!!.release()
            mMediaRecorder = null
        }
        mResultData = null
        mIsRunning = false
    }

    fun isRunning(): Boolean = mIsRunning

    /**
     * The foreground notification is posted before the projection is requested. Any exception is
     * only logged, which can leave mMediaProjection null; startRecord then tries again with the
     * stored result.
     */
    fun setResultData(resultCode: Int, resultData: Intent) {
        mResultCode = resultCode
        mResultData = resultData
        try {
            createNotificationChannel()
            mProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            if (mProjectionManager != null) {
                //得到 mediaProjection
                mMediaProjection = mProjectionManager!!.getMediaProjection(mResultCode, mResultData!!)
            }
            // These handlers only log, so a projection stopped from outside does not clear
            // mIsRunning.
            mMediaProjection!!.registerCallback(object : MediaProjection.Callback() {
                override fun onStop() {
                    Log.i(TAG, "registerCallback_onStop")
                }

                override fun onCapturedContentResize(width: Int, height: Int) {
                    Log.i(TAG, "registerCallback_onCapturedContentResize")
                }

                override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
                    Log.i(TAG, "registerCallback_onCapturedContentVisibilityChanged")
                }
            }, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "Exception.e=$e")
        }
    }

    /**
     * Returns false if a recording is already running. Otherwise the recorder is prepared before
     * the virtual display is created, because the display renders into the recorder's surface,
     * which is only usable after prepare.
     */
    fun startRecord(): Boolean {
        if (mIsRunning) {
            return false
        }
        if (mMediaProjection == null) {
            mMediaProjection = mProjectionManager!!.getMediaProjection(mResultCode, mResultData!!)
        }
        setUpMediaRecorder()
        createVirtualDisplay()
        mMediaRecorder!!.start()
        TalScreenUtils.startRecord()
        mIsRunning = true
        Log.d(TAG, "startRecord ")
        return true
    }

    /**
     * Returns false when nothing is recording. Otherwise it clears mIsRunning first, so a nested
     * call from the recorder's error listener returns at once.
     */
    fun stopRecord(tip:String): Boolean {
        Log.d(TAG, "stopRecord: first ")
        if (!mIsRunning) {
            return false
        }
        mIsRunning = false
        Log.w(TAG, "stopRecord middle")
        try {
            mMediaRecorder!!.stop() //java.lang.IllegalStateException
            mMediaRecorder!!.reset()
            // The recorder is released and dropped after every stop, so the next
            // setUpMediaRecorder builds a fresh one.
            mMediaRecorder!!.release()
            mMediaRecorder = null
            mVirtualDisplay!!.release()
            mMediaProjection!!.stop()
            Log.w(TAG, "stopRecord ")
        } catch (e: Exception) {
            e.printStackTrace()
            mMediaRecorder?.release()
            mMediaRecorder = null
            mVirtualDisplay?.release()
            mMediaProjection?.stop()
            Log.w(TAG, "stopRecord exception")

        }
        // Cleared on both paths, so the next startRecord requests a new projection.
        mMediaProjection = null
        TalScreenUtils.stopRecord(tip)
        mRecordSeconds = 0
        return true
    }

     /**
      * Acts on any existing recorder without checking mIsRunning.
      */
     fun pauseRecord(tip:String) {
        if (mMediaRecorder != null) {
            mMediaRecorder!!.pause()
            TalScreenUtils.pauseRecord(tip)
        }
    }

    fun resumeRecord(tip:String) {
        if (mMediaRecorder != null) {
            mMediaRecorder!!.resume()
            TalScreenUtils.resumeRecord(tip)
        }
    }

    /**
     * In landscape mode the stored width and height swap. For example, parameters of 1080x2340
     * give a 2340x1080 display, matching the video size set in setUpMediaRecorder. Failures are
     * only logged and leave mVirtualDisplay unchanged.
     */
    private fun createVirtualDisplay() {
        try {
            var width = 0; var height = 0
            if (HomeFragment.landscape){
                width = mRecordHeight
                height = mRecordWidth
            }else{
                width = mRecordWidth
                height = mRecordHeight
            }
            mVirtualDisplay = mMediaProjection!!.createVirtualDisplay("MainScreen", width,
                height, mScreenDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder!!.surface, object : VirtualDisplay.Callback() {
                    override fun onPaused() {
                        Log.i(TAG, "VirtualDisplay_onPaused")
                    }

                    override fun onResumed() {
                        Log.i(TAG, "VirtualDisplay")
                    }

                    override fun onStopped() {
                        Log.i(TAG, "VirtualDisplay")
                    }
                }, null)
        } catch (e: Exception) {
            Log.i(TAG, "createVirtualDisplay.e=$e")
        }

    }

    /**
     * Writes to the same path, filesDir/save.mp4, every time, so each recording overwrites the
     * last. The MediaRecorder setters follow its required order: source, then format, then
     * encoder, size, rate and file, then prepare.
     */
    private fun setUpMediaRecorder() {
        mRecordFilePath =
            applicationContext.filesDir.path + "/" + "save" + ".mp4"
        Log.i(TAG, "setUpMediaRecorder: $mRecordFilePath")
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        mMediaRecorder!!.setOnErrorListener(object : MediaRecorder.OnErrorListener {
            override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
                // reset() returns the recorder to its idle state, so it has to be configured again
                // before it can record; the recording ends here, and the page follows.
                if (mr != null) {
                    mr.reset()
                }
                stopRecord("停止录制")
            }
        })
        mMediaRecorder!!.setOnInfoListener(MediaRecorder.OnInfoListener { mr, what, extra ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED
            ) {
                Log.i(TAG, "setOnInfoListener_what: $what")
            }
        })

        mMediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mMediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mMediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        // The bit rate is three bits per pixel of the stored size. For example, 1080 x 2340 x 3
        // gives 7,581,600 bits per second, the same in either orientation.
        mMediaRecorder!!.setVideoEncodingBitRate(mRecordWidth * mRecordHeight * 3)
        if (HomeFragment.landscape) {//横屏：旋转 90 度并交换宽高
            // The hint stores rotation metadata in the file; the swapped size matches the swapped
            // virtual display.
            mMediaRecorder!!.setOrientationHint(90)
            mMediaRecorder!!.setVideoSize(mRecordHeight, mRecordWidth)
        }else{
            mMediaRecorder!!.setVideoSize(mRecordWidth, mRecordHeight)
        }
        mMediaRecorder!!.setVideoFrameRate(20)

        mMediaRecorder!!.setOutputFile(mRecordFilePath)
        try {
            // An IOException here is only printed, and startRecord still goes on to start the
            // recorder.
            mMediaRecorder!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun clearAll() {
        if (mMediaProjection != null) {
            mMediaProjection!!.stop()
            mMediaProjection = null
        }
    }

    /**
     * Valid only after setUpMediaRecorder has run; before that the !! throws.
     */
    val recordFilePath: String
        get() = mRecordFilePath!!
    val saveDirectory: String?
        get() = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory()
                .absolutePath
        } else null

    companion object {
        var surface:Surface? = null
    }

    /**
     * Builds a notification with the app logo that opens MainActivity when tapped, and passes it
     * to startForeground with id 110. On Android 8.0 and later, the "notification_id" channel is
     * created first, at low importance, so the notification has a channel to post to.
     */
    private fun createNotificationChannel() {
        val builder: Notification.Builder = Notification.Builder(this.applicationContext)
        val nfIntent = Intent(this, MainActivity::class.java)
        builder
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    nfIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.app_logo
                )
            ) // 设置下拉列表中的图标(大图标)
                .setSmallIcon(R.mipmap.app_logo) // 设置状态栏内的小图标
            .setContentText("录屏中...") // 设置上下文内容
            .setWhen(System.currentTimeMillis())

        // 以下是对Android 8.0的适配
        //普通notification适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id")
        }
        //前台服务notification适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel(
                    "notification_id",
                    "notification_name",
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(channel)
        }
        val notification =
            builder.build() // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND
        startForeground(MSG_TYPE_COUNT_DOWN, notification)
    }
}
