/*
 * Runs the home screen of a screen recorder and an optional floating control window. The portrait
 * and landscape buttons set the shared landscape flag and ask TalScreenUtils to start recording,
 * while the pause, resume and stop buttons call TalScreenUtils directly and change no views
 * themselves. The recorder reports back through the listener that initLuping registers; each
 * callback stores a state number and redraws the fragment's buttons and the floating window from
 * it. The floating switch stores "1" or "0" under the FLOAT key and posts a "Floating" event to
 * this page's own path, and onEvent then checks overlay permission, shows or removes the window
 * and notifies the Me page. initView assigns mActivityFloatingWindow, so it must run before
 * onEvent, setUIFloating or onDestroy use that window.
 */
package com.ixnenex.baxiang.layer.clayer.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.FragmentHomeBinding
import com.ixnenex.baxiang.databinding.ModuleFloatingBinding
import com.ixnenex.baxiang.layer.blayer.main.jion.ADInfo
import com.ixnenex.baxiang.layer.clayer.home.join.TalFileUtils
import com.ixnenex.baxiang.layer.clayer.home.join.TalScreenParams
import com.ixnenex.baxiang.layer.clayer.home.join.floating.ActivityFloatingWindow
import com.ixnenex.baxiang.layer.clayer.home.join.service.TalScreenRecordService
import com.ixnenex.baxiang.layer.clayer.home.join.service.TalScreenUtils
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * The type parameters go straight to MVPFragment; the fragment is also its own MVP view and the
 * click listener for every recording button and the floating switch.
 */
class HomeFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentHomeBinding, I : BaseInfo> : MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {


    /**
     * Binding of the floating window returned by showFloatWindow; it stays null until a window has
     * been shown, and setUIFloating skips all window updates while it is null.
     */
    var fBinding: ModuleFloatingBinding? = null
    /**
     * Assigned in initView; onEvent, setUIFloating and onDestroy all rely on it.
     */
    lateinit var mActivityFloatingWindow: ActivityFloatingWindow
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    var popupWindow: AlertDialog? = null

    lateinit var title: String
    /**
     * Recording state shared by setUIState and setUIFloating: 0 started, 1 paused, 2 resumed, 3
     * stopped (the initial value).
     */
    var state = 3
    /** The recorder listener of the current view; onDestroyView removes it. */
    var recordListener: TalScreenUtils.Companion.RecordListener? = null

    /**
     * Builds a BasePresenter on the host activity and casts it to P.
     */
    override fun initPresenter(): P { return BasePresenter<M, V, I>(requireActivity()) as P }
    override fun initBindLayout(): Int { return R.layout.fragment_home }

    override fun initView() {
        getBinding().floating.setOnClickListener(this)
        getBinding().splz.setOnClickListener(this)
        getBinding().hplz.setOnClickListener(this)
        getBinding().splzPauset.setOnClickListener(this)
        getBinding().hplzPauset.setOnClickListener(this)
        getBinding().splzStart.setOnClickListener(this)
        getBinding().hplzStart.setOnClickListener(this)
        getBinding().splzEnd.setOnClickListener(this)
        getBinding().hplzEnd.setOnClickListener(this)

        initLuping()
        mActivityFloatingWindow = ActivityFloatingWindow(requireActivity())
        // Asks the main layer to load an ad into adContent; the last argument names this page's
        // path.
        EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(requireActivity(), getBinding().adContent, "/App/Clayer/Home"))
    }

    /**
     * Only the "Floating" event on this page's path is handled, and info must not be null. For
     * example, FLOAT "1" with overlay permission checks the switch and shows the window; FLOAT "1"
     * without permission clears the switch, removes the window and offers the dialog; any other
     * stored value clears the switch and removes the window.
     */
    override fun <T> onEvent(info: EventAny<T>?) {
        if(info!!.path == "/App/Clayer/Home" && info.event == "Floating"){
            if ("1" == ReadAndWrite.read(requireContext(), "Data", "FLOAT")) {
                if (Settings.canDrawOverlays(requireActivity())) {
                    Log.i("_Master", "已有Float权限")
                    getBinding().floating.isChecked = true
                    fBinding = mActivityFloatingWindow.showFloatWindow()
                } else {
                    getBinding().floating.isChecked = false
                    mActivityFloatingWindow.remove()
                    // Resets the stored flag so it matches the now unchecked switch until
                    // permission is actually granted.
                    ReadAndWrite.write(requireContext(), "Data", "FLOAT", "0")
                    popupWindow = Hint.onGeneralDialog(requireActivity(), "请开启悬浮窗权限",
                        "需要开启悬浮窗权限，以实现悬浮窗功能；如拒绝授权，您将无法实现悬浮窗功能，但不影响您使用其他功能。", "暂不使用", "立即授权",
                        {
                            // The first lambda sets the switch from the current permission; the
                            // second opens the system overlay settings for this package, and
                            // onActivityResult picks up the answer under REQUEST_FLOATING.
                            getBinding().floating.isChecked = Settings.canDrawOverlays(requireActivity())
                            popupWindow?.dismiss()
                        },
                        {
                            popupWindow?.dismiss()
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + requireActivity().packageName)
                                ), REQUEST_FLOATING
                            )
                        })
                }
            }else{
                getBinding().floating.isChecked = false
                mActivityFloatingWindow.remove()
            }
            // After the Me page is told, the controls of a newly shown window are set to match the
            // current recording state.
            EventAny.onPost("/App/Clayer/Me", "Floating", null)
            setUIFloating(state)
        }
    }

    /**
     * fragment切换回来时设置状态栏
     */
    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(requireActivity(), true)
    }

    /**
     * Labels are reset first, so for state 3, which sets no text, both buttons read as idle.
     */
    fun setUIState(state: Int) {
        getBinding().sp.text = "竖屏录制"
        getBinding().hp.text = "横屏录制"
        when (state) {
            0 -> {
                // landscape holds the orientation of the last record button pressed, so only that
                // orientation gets its indicator and "…" label.
                if (!landscape) {
                    getBinding().splzState.visibility = View.VISIBLE
                    getBinding().sp.text = "竖屏录制中…"
                    getBinding().hplzState.visibility = View.GONE
                    getBinding().hp.text = "横屏录制"
                } else {
                    getBinding().splzState.visibility = View.GONE
                    getBinding().sp.text = "竖屏录制"
                    getBinding().hplzState.visibility = View.VISIBLE
                    getBinding().hp.text = "横屏录制中…"
                }
                // The pause buttons of both orientations are shown, whichever one is recording.
                getBinding().splzPauset.visibility = View.VISIBLE
                getBinding().hplzPauset.visibility = View.VISIBLE
                getBinding().splzStart.visibility = View.GONE
                getBinding().hplzStart.visibility = View.GONE
            }

            // Paused: the start buttons replace the pause buttons, and a toast confirms the pause.
            1 -> {
                if (!landscape) {
                    getBinding().sp.text = "竖屏录制中…"
                    getBinding().hp.text = "横屏录制"
                } else {
                    getBinding().sp.text = "竖屏录制"
                    getBinding().hp.text = "横屏录制中…"
                }
                getBinding().splzPauset.visibility = View.GONE
                getBinding().hplzPauset.visibility = View.GONE
                getBinding().splzStart.visibility = View.VISIBLE
                getBinding().hplzStart.visibility = View.VISIBLE

                Hint.onToast(requireContext(), "已暂停录屏", 0)
            }

            // Resumed: the same buttons as state 0, but the indicators keep the visibility that
            // state 0 gave them.
            2 -> {
                if (!landscape) {
                    getBinding().sp.text = "竖屏录制中…"
                    getBinding().hp.text = "横屏录制"
                } else {
                    getBinding().sp.text = "竖屏录制"
                    getBinding().hp.text = "横屏录制中…"
                }
                getBinding().splzPauset.visibility = View.VISIBLE
                getBinding().hplzPauset.visibility = View.VISIBLE
                getBinding().splzStart.visibility = View.GONE
                getBinding().hplzStart.visibility = View.GONE
            }

            // Stopped: only the indicators are hidden; the pause and start buttons keep their last
            // visibility.
            3 -> {
                getBinding().splzState.visibility = View.GONE
                getBinding().hplzState.visibility = View.GONE
            }
        }
        setUIFloating(state)
    }

    fun setUIFloating(state: Int) {
        // Shows the window on demand when the switch is on but no window binding exists yet.
        if (getBinding().floating.isChecked && fBinding == null) {
            fBinding = mActivityFloatingWindow.showFloatWindow()
        }
        if (fBinding != null) {
            if (!landscape) {
                fBinding!!.hint.text = "竖屏录制"
            } else {
                fBinding!!.hint.text = "横屏录制"
            }
            // All three controls are hidden first, so state 3 (the else branch) leaves none
            // visible.
            fBinding!!.pauset.visibility = View.GONE
            fBinding!!.start.visibility = View.GONE
            fBinding!!.end.visibility = View.GONE
            // The paused state 1 offers start and end; the running states 0 and 2 offer pause and
            // end.
            when (state) {
                1 -> {
                    fBinding!!.start.visibility = View.VISIBLE
                    fBinding!!.pauset.visibility = View.GONE
                    fBinding!!.end.visibility = View.VISIBLE
                }

                2 -> {
                    fBinding!!.start.visibility = View.GONE
                    fBinding!!.pauset.visibility = View.VISIBLE
                    fBinding!!.end.visibility = View.VISIBLE
                }

                0 -> {
                    fBinding!!.start.visibility = View.GONE
                    fBinding!!.pauset.visibility = View.VISIBLE
                    fBinding!!.end.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.splz -> {
                // The flag is set before onRecord so that setUIState, run later from
                // onStartRecord, labels the chosen orientation.
                landscape = false
                onRecord()
            }

            R.id.hplz -> {
                landscape = true
                onRecord()
            }

            // These three cases only call the recorder; the views change when its listener reports
            // back.
            R.id.splzPauset, R.id.hplzPauset -> {
                TalScreenUtils.onPauseRecord()
            }

            R.id.splzStart, R.id.hplzStart -> {
                TalScreenUtils.onResumeRecord()
            }

            R.id.splzEnd, R.id.hplzEnd -> {
                TalScreenUtils.stopScreenRecord(requireActivity())
            }

            // The switch has already toggled when the click arrives, so its new value is stored,
            // and the posted event lets onEvent do the showing or removing.
            R.id.floating -> {
                if (getBinding().floating.isChecked) {
                    ReadAndWrite.write(requireContext(), "Data", "FLOAT", "1")
                } else {
                    ReadAndWrite.write(requireContext(), "Data", "FLOAT", "0")
                }
                EventAny.onPost("/App/Clayer/Home", "Floating", null)
            }
        }
    }

    fun onRecord() {
        // Recording is refused when getFreeMem reports less than 100; for example, 99 shows the
        // toast and nothing starts.
        if (TalFileUtils.getFreeMem(requireContext()) < 100L) {
            Toast.makeText(requireContext(), "手机内存不足,请清理后再进行录屏", Toast.LENGTH_SHORT).show()
            return
        }
        // onActivityResult in this fragment handles only REQUEST_FLOATING, not this request code.
        TalScreenUtils.startScreenRecord(requireActivity(), REQUEST_RECORD)
    }

    fun initLuping() {
        // INVISIBLE keeps the indicators' space in the layout until the first start.
        getBinding().splzState.visibility = View.INVISIBLE
        getBinding().hplzState.visibility = View.INVISIBLE
        TalScreenParams.init(requireActivity())
        // TalScreenParams is initialised before the service is bound and before the listener is
        // registered.
        startService()
        // Each callback stores the new state before redrawing, so onRecording ticks redraw the
        // floating window with the latest state.
        recordListener = object : TalScreenUtils.Companion.RecordListener {
            override fun onStartRecord() {
                state = 0
                setUIState(state)
            }

            override fun onPauseRecord() {
                state = 1
                setUIState(state)
            }

            override fun onResumeRecord() {
                state = 2
                setUIState(state)
            }

            override fun onStopRecord(stopTip: String) {
                state = 3
                setUIState(state)
            }

            override fun onRecording(timeTip: String) {
                // A tick changes no state; it only keeps the floating window's controls current.
                setUIFloating(state)
            }
        }
        TalScreenUtils.addRecordListener(recordListener)
    }

    val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder must be a RecordBinder; its service is handed to TalScreenUtils, through
            // which the start, pause, resume and stop calls are made.
            TalScreenUtils.setScreenService((service as TalScreenRecordService.RecordBinder).recordService)
        }

        // On disconnect, the service already handed to TalScreenUtils is left as it is.
        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }


    fun startService() {
        Log.i("_Master", "startService")
        val intent = Intent(requireActivity().applicationContext, TalScreenRecordService::class.java)
        // Bound on the application context, so the binding does not depend on the activity.
        // mConnection hands the bound service to TalScreenUtils.
        requireActivity().applicationContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    private fun initFloatWindow() {
        if (Settings.canDrawOverlays(requireActivity())) {
            Log.i("_Master", "已有Float权限")
            fBinding = mActivityFloatingWindow.showFloatWindow()
            ReadAndWrite.write(requireContext(), "Data", "FLOAT", "1")
        } else {
            popupWindow = Hint.onGeneralDialog(
                requireActivity(),
                "请开启悬浮窗权限",
                "需要开启悬浮窗权限，以实现悬浮窗功能；如拒绝授权，您将无法实现悬浮窗功能，但不影响您使用其他功能。",
                "暂不使用", "立即授权",
                {
                    getBinding().floating.isChecked = Settings.canDrawOverlays(requireActivity())
                    popupWindow?.dismiss()
                }
            ) {
                popupWindow?.dismiss()
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireActivity().packageName)
                    ), REQUEST_FLOATING
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_FLOATING -> {
                // The switch follows the actual permission, whatever result code the settings
                // screen returns, and the stored flag follows the switch.
                getBinding().floating.isChecked = Settings.canDrawOverlays(requireActivity())
                if (getBinding().floating.isChecked) {
                    ReadAndWrite.write(requireContext(), "Data", "FLOAT", "1")
                } else {
                    ReadAndWrite.write(requireContext(), "Data", "FLOAT", "0")
                }
                // Re-posting the event runs the same onEvent path as a click on the switch.
                EventAny.onPost("/App/Clayer/Home", "Floating", null)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Log.i("_Master", "Home_onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener's callbacks call getBinding(), so it is removed together with the view.
        TalScreenUtils.removeRecordListener(recordListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The floating window is removed only when the fragment itself is destroyed, so it
        // outlives any one view.
        mActivityFloatingWindow.remove()
    }

    companion object {
        /**
         * Request codes that tell the overlay-settings result apart from the recording request.
         */
        const val REQUEST_FLOATING = 100
        const val REQUEST_RECORD = 200

        /**
         * Held in the companion, so every HomeFragment instance shares one orientation; only the
         * two record buttons set it.
         */
        var landscape = false
    }
}
