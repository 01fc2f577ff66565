/*
 * Drives screen recording through one shared TalScreenRecordService held in the companion object,
 * plus two listener stacks that broadcast recording and page events. A caller registers the
 * service with setScreenService. startScreenRecord then either shows a timing dialog and starts
 * recording when it is dismissed (when the service reports isReady), or launches the system
 * screen-capture consent screen, whose result must come back through setUpData. stopScreenRecord
 * stops the service and hands the file to saveFile, which moves it into app storage, stores a
 * Luping row and posts a refresh event. Each service call is gated by isScreenRecordEnable and a
 * null check, so calls made before setScreenService do nothing.
 */
package com.ixnenex.baxiang.layer.clayer.home.join.service

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.util.Log
import android.widget.Toast
import com.ixnenex.baxiang.external.sql.Luping
import com.ixnenex.baxiang.external.sql.LupingService
import com.ixnenex.baxiang.external.view.Hint
import com.ixnenex.baxiang.layer.clayer.home.join.FileSizeUtil
import com.ixnenex.baxiang.layer.clayer.home.join.HomeUtil
import com.ixnenex.baxiang.layer.clayer.home.join.LupingUtils
import com.special.synthesize.essential.EventAny
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Stack

class TalScreenUtils {

    companion object {
        /**
         * Set by setScreenService and nulled only by clear; every method below reads it, so they
         * all act on the same recording session.
         */
        var s_ScreenRecordService: TalScreenRecordService? = null
        /**
         * A plain flag that callers set through setRecordingStatus; nothing here ties it to the
         * service's running state.
         */
        var s_IsRecordingTipShowing = false

        /**
         * Stack is used as an ordered list: add appends and for-loops walk from the first
         * registered listener to the last.
         */
        var s_RecordListener = Stack<RecordListener>()
        var s_PageRecordListener = Stack<OnPageRecordListener>()

        fun setScreenService(screenService: TalScreenRecordService) {
            s_ScreenRecordService = screenService
        }

        /**
         * After this the service reference is gone, so every service-backed method is a no-op
         * until setScreenService is called again; both listener stacks are emptied as well.
         */
        fun clear() {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null) {
                    s_ScreenRecordService!!.clearAll()
                    s_ScreenRecordService = null
                }
            }
            if (s_RecordListener != null && s_RecordListener.size > 0) {
                s_RecordListener.clear()
            }
            if (s_PageRecordListener != null && s_PageRecordListener.size > 0) {
                s_PageRecordListener.clear()
            }
        }

        fun startScreenRecord(activity: Activity, requestCode: Int) {
            if (isScreenRecordEnable()) {
                // A second request while recording is running only shows a toast. It never
                // restarts or stacks a session. Before the service is bound nothing happens.
                if (s_ScreenRecordService != null && !s_ScreenRecordService!!.isRunning()) {
                    // In the isReady branch no consent request is made, and recording starts from
                    // the dialog's dismiss callback rather than here.
                    if (s_ScreenRecordService!!.isReady) {
                        Hint.onTimeDialog(activity)!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                Log.i("_Master", "setOnDismissListener")
                                // The launcher is opened before startRecord, so the app is in the
                                // background when capture begins.
                                val startMain = Intent("android.intent.action.MAIN")
                                startMain.addCategory("android.intent.category.HOME")
                                activity.startActivity(startMain)
                                // This runs whenever the dialog is dismissed, so a second
                                // recording check is not repeated here.
                                s_ScreenRecordService!!.startRecord()
                            }
                        })
                    } else {
                        val mediaProjectionManager: MediaProjectionManager =
                            activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
                        // resolveActivity returns null when no activity can handle the capture
                        // intent, which leads to the toast branch.
                        val resolveInfo: ResolveInfo? =
                            activity.packageManager.resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (null != resolveInfo) {
                            // The activity is relaunched with its own intent before the consent
                            // request, and the result is delivered to onActivityResult under
                            // requestCode.
                            activity.startActivity(activity.intent)
                            activity.startActivityForResult(captureIntent, requestCode)
                        } else {
                            Toast.makeText(activity, "不能录音", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (s_ScreenRecordService != null) {
                    com.special.synthesize.custom.view.Hint.onToast(activity, "录屏进行中...", Toast.LENGTH_SHORT)
                }
            }
        }

        /**
         * Must receive the consent result from startScreenRecord; resultData is required to be
         * non-null by the !! below. resultCode is passed through to the service unchecked.
         */
        fun setUpData(resultCode: Int, resultData: Intent?) {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null && !s_ScreenRecordService!!.isRunning()) {
                    s_ScreenRecordService!!.setResultData(resultCode, resultData!!)
                    s_ScreenRecordService!!.startRecord()
                }
            }
        }

        fun stopScreenRecord(context: Context?) {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null && s_ScreenRecordService!!.isRunning()) {
                    s_ScreenRecordService!!.stopRecord("停止录制")
                    // saveFile reads recordFilePath from the service, so it relies on the service
                    // still holding the path after stopRecord.
                    saveFile(context)
                }
            }
        }

        /**
         * Pause and resume only act while the service reports it is running; otherwise they are
         * silently ignored.
         */
        fun onPauseRecord() {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null && s_ScreenRecordService!!.isRunning()) {
                    s_ScreenRecordService!!.pauseRecord("暂停录制")
                }
            }
        }

        fun onResumeRecord() {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null && s_ScreenRecordService!!.isRunning()) {
                    s_ScreenRecordService!!.resumeRecord("恢复录制")
                }
            }
        }

        /**
         * Returns null when the switch is off or no service is registered.
         */
        fun getScreenRecordFilePath(): String? {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null) {
                    return s_ScreenRecordService!!.recordFilePath
                }
            }
            return null
        }

        fun isCurrentRecording(): Boolean {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null) {
                    return s_ScreenRecordService!!.isRunning()
                }
            }
            return false
        }

        fun isRecordingTipShow(): Boolean {
            return s_IsRecordingTipShowing
        }

        fun setRecordingStatus(isShow: Boolean) {
            s_IsRecordingTipShowing = isShow
        }

        fun clearRecordElement() {
            if (isScreenRecordEnable()) {
                if (s_ScreenRecordService != null) {
                    s_ScreenRecordService!!.clearRecordElement()
                }
            }
        }

        /**
         * Null and already-present listeners are skipped, with presence judged by equals, so one
         * listener is notified once per event.
         */
        fun addRecordListener(listener: RecordListener?) {
            if (listener != null && !s_RecordListener.contains(listener)) {
                s_RecordListener.add(listener)
            }
        }

        fun removeRecordListener(listener: RecordListener?) {
            if (listener != null && s_RecordListener.contains(listener)) {
                s_RecordListener.remove(listener)
            }
        }

        fun addPageRecordListener(listener: OnPageRecordListener?) {
            if (listener != null && !s_PageRecordListener.contains(listener)) {
                s_PageRecordListener.add(listener)
            }
        }

        fun removePageRecordListener(listener: OnPageRecordListener?) {
            if (listener != null && s_PageRecordListener.contains(listener)) {
                s_PageRecordListener.remove(listener)
            }
        }

        /**
         * These four methods fan out page events to every OnPageRecordListener in registration
         * order; an empty stack means no calls.
         */
        fun onPageRecordStart() {
            if (s_PageRecordListener != null && s_PageRecordListener.size > 0) {
                for (l in s_PageRecordListener) {
                    l.onStartRecord()
                }
            }
        }

        fun onPageRecordStop() {
            if (s_PageRecordListener != null && s_PageRecordListener.size > 0) {
                for (l in s_PageRecordListener) {
                    l.onStopRecord()
                }
            }
        }

        fun onPageBeforeShowAnim() {
            if (s_PageRecordListener != null && s_PageRecordListener.size > 0) {
                for (l in s_PageRecordListener) {
                    l.onBeforeShowAnim()
                }
            }
        }

        fun onPageAfterHideAnim() {
            if (s_PageRecordListener != null && s_PageRecordListener.size > 0) {
                for (l in s_PageRecordListener) {
                    l.onAfterHideAnim()
                }
            }
        }

        /**
         * The methods from here to stopRecord fan out service events to each RecordListener in
         * registration order.
         */
        fun startRecord() {
            if (s_RecordListener.size > 0) {
                for (l in s_RecordListener) {
                    l.onStartRecord()
                    Log.i("xxx", "startRecord: ")
                }
            }
        }

        /**
         * Listeners receive no text for pause or resume; only onRecording and onStopRecord forward
         * their string.
         */
        fun pauseRecord(tip: String) {
            if (s_RecordListener.size > 0) {
                for (l in s_RecordListener) {
                    l.onPauseRecord()
                }
            }
        }

        fun resumeRecord(tip: String) {
            if (s_RecordListener.size > 0) {
                for (l in s_RecordListener) {
                    l.onResumeRecord()
                }
            }
        }

        fun onRecording(timeTip: String) {
            if (s_RecordListener.size > 0) {
                for (l in s_RecordListener) {
                    l.onRecording(timeTip)
                }
            }
        }

        fun stopRecord(stopTip: String) {
            if (s_RecordListener.size > 0) {
                for (l in s_RecordListener) {
                    l.onStopRecord(stopTip)
                }
            }
        }

        interface RecordListener {
            fun onStartRecord()
            fun onPauseRecord()
            fun onResumeRecord()
            fun onRecording(timeTip: String)
            fun onStopRecord(stopTip: String)
        }

        interface OnPageRecordListener {
            fun onStartRecord()
            fun onStopRecord()
            fun onBeforeShowAnim()
            fun onAfterHideAnim()
        }

        /**
         * When no file exists at the recorded path, nothing is moved, stored or announced.
         */
        fun saveFile(context: Context?){
            val fileName = getScreenRecordFilePath()
            Log.i("_Master","fileName="+fileName)
            val file_mp4 = File(fileName)
            // context must be non-null from here on, since the copy into filesDir dereferences it
            // with !!.
            if (file_mp4.exists()){
                val player = MediaPlayer()
                player.setDataSource(fileName)
                player.prepare()
                // MediaPlayer reports milliseconds, so this is integer division that truncates:
                // 65432 ms gives 65 s.
                val time = player.duration / 1000 //时长
                player.release()
                // The size is stored as a string in the Luping row.
                val size =   FileSizeUtil.getFileOrFilesSize(fileName!!)

                // A thumbnail is required; a null result from getVideoThumbnail throws here.
                val infoBitmap = HomeUtil.getVideoThumbnail(fileName)!!

                // The bitmap is turned into a string so it can be stored in the Luping row
                // alongside the text fields.
                val convertIconToString = HomeUtil.convertIconToString(infoBitmap)

                // HH is the 24-hour clock, so a morning and an evening recording get different names.
                val title = "录屏-${SimpleDateFormat("yyyyMMddHHmmss").format(Date())}.mp4"
                // The file moves into the app's private files directory under the timestamped
                // title.
                val absolutePath = context!!.filesDir.path+ "/"+title
                file_mp4.renameTo(File(absolutePath))
                // Only the day goes into the stored date, for example 2 recordings on one day
                // share the same date string.
                val date = SimpleDateFormat("yyyy/MM/dd").format(Date())

                val service = LupingService(context)
                // The suffix is the count of rows before this save: with 3 rows stored, the new
                // name ends in 3.
                val name =  "新建录屏" + service.findAll().size
                // The id is passed as 0. Duration is stored twice, as raw seconds and as the text
                // from LupingUtils.getRecordTime, e.g. 65 seconds becomes "65" and its formatted
                // form.
                service.save(Luping(0,title,name,
                    time.toString(),
                    LupingUtils.getRecordTime(time),
                    size.toString(),
                    date,convertIconToString))
                com.special.synthesize.custom.view.Hint.onToast(context, "录屏结束...", Toast.LENGTH_SHORT)
                // Posts a Refresh event to the "/App/Clayer/All" path so anything subscribed there
                // can reload the list that includes the new row.
                EventAny.onPost("/App/Clayer/All","Refresh",null)
            }
        }

        //屏幕录制总开关
        fun isScreenRecordEnable(): Boolean {
            // Master switch for every service-backed method above; it returns true, so all those
            // gates pass.
            return true
        }
    }

}
