/*
 * Shows a draggable overlay for controlling screen recording, switching between a single floating
 * button and an expanded tool panel. The constructor inflates the layout and prepares overlay
 * params anchored at the top-left. showFloatWindow attaches the view and remove detaches it, both
 * guarded by whether the root has a parent. Every button sends its touches through onTouch, which
 * moves the window while the finger travels and treats a release without movement as a tap on that
 * button. The shared layout params are written by dragging, tapping and defaultPosition, then
 * pushed with updateViewLayout.
 */
package com.ixnenex.baxiang.layer.clayer.home.join.floating

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ModuleFloatingBinding
import com.ixnenex.baxiang.essential.MainApplication
import com.ixnenex.baxiang.layer.clayer.home.HomeFragment
import com.ixnenex.baxiang.layer.clayer.home.join.TalFileUtils
import com.ixnenex.baxiang.layer.clayer.home.join.TalScreenParams
import com.ixnenex.baxiang.layer.clayer.home.join.service.TalScreenUtils

/**
 * mContext is used to inflate the layout, show toasts, start and stop recording, and relaunch
 * itself.
 */
class ActivityFloatingWindow(val mContext: Activity) : View.OnTouchListener {
    private var mWindowManager: WindowManager? = null
    private var mWindowParams: WindowManager.LayoutParams? = null
    private lateinit var rootLayout: View
    /**
     * Reset on each DOWN, set once a MOVE shifts the window by at least a pixel, and read on UP to
     * suppress the tap.
     */
    private var isDrag = false
    private var mInScreenX = 0f
    private var mInScreenY = 0f
    private var mInViewX = 0f
    private var mInViewY = 0f
    private var mDownInScreenX = 0f
    private var mDownInScreenY = 0f
    /**
     * Raw screen coordinates of the last applied move; they are not advanced when a move rounds to
     * zero pixels.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Screen size snapshot taken on DOWN; while it is zero, MOVE events are ignored.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    var binding: ModuleFloatingBinding? = null

    var isMoving = false
    private fun initFloatWindow() {
        binding = ModuleFloatingBinding.inflate(mContext.layoutInflater)
        rootLayout = binding!!.root

        // All seven views share this listener, so a drag can begin on any of them and still move
        // the whole window.
        binding!!.floating.setOnTouchListener(this)
        binding!!.begin.setOnTouchListener(this)
        binding!!.start.setOnTouchListener(this)
        binding!!.pauset.setOnTouchListener(this)
        binding!!.end.setOnTouchListener(this)
        binding!!.home.setOnTouchListener(this)
        binding!!.tool.setOnTouchListener(this)

        mWindowParams = WindowManager.LayoutParams()
        mWindowManager =
            MainApplication.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The overlay type needs the draw-over-other-apps permission, or the addView in
        // showFloatWindow is refused.
        mWindowParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        mWindowParams?.format = PixelFormat.RGBA_8888
        // Not focusable, so key input stays with the windows beneath the overlay.
        mWindowParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // x and y become offsets from the top-left corner, which the clamping in onTouch depends
        // on.
        mWindowParams?.gravity = Gravity.START or Gravity.TOP
        mWindowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams?.alpha = 0.9f // 调整悬浮窗口至合适的透明度
        defaultPosition()
    }

    fun showFloatWindow(): ModuleFloatingBinding {
        // Guarded so the same view is never added twice, which WindowManager rejects; each show
        // resets to the collapsed button at the default position.
        if (rootLayout.parent == null) {
            binding!!.floating.visibility = View.VISIBLE
            binding!!.tool.visibility = View.GONE
            mWindowManager!!.addView(rootLayout, mWindowParams)
            defaultPosition()
            mWindowManager!!.updateViewLayout(rootLayout, mWindowParams)
        }
        return binding!!
    }

    fun remove() {
        if (rootLayout.parent != null) mWindowManager!!.removeView(rootLayout)
    }

    /**
     * Placed after the property declarations so their initializers, such as binding = null, run
     * before initFloatWindow fills them.
     */
    init {
        initFloatWindow()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val rawX = event!!.rawX
        val rawY = event.rawY
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isDrag = false
                lastX = rawX
                lastY = rawY

                //获取父控件的宽高，以便达到悬浮框不能拖动出父控件的效果
                parentHeight = TalScreenParams.getScreenHeight()
                parentWidth = TalScreenParams.getScreenWidth()
            }
            MotionEvent.ACTION_MOVE -> {
                if (parentHeight <= 0 || parentWidth <= 0) {
                    return true;
                }
                // Truncated to whole pixels; diff is zero only when both offsets are zero.
                val offsetX = (rawX - lastX).toInt()
                val offsetY = (rawY - lastY).toInt()
                val diff = Math.sqrt(
                    (offsetX * offsetX + offsetY * offsetY).toDouble()
                ).toInt()
                // lastX and lastY stay put here, so small moves add up: 0.4 px and then 0.7 px
                // give an offsetX of 1 on the second event.
                if (diff == 0) {
                    return true;
                }
                isDrag = true

                var x = mWindowParams!!.x + offsetX
                var y = mWindowParams!!.y + offsetY

                // Keeps x and y inside the screen, less the window's laid-out size (its params say
                // WRAP_CONTENT).
                if (x < 0) {
                    // Example: on a 1080-wide screen with a 200-wide view, x = 950 is clamped to
                    // 880.
                    x = 0
                } else if (x > parentWidth - rootLayout.width) {
                    x = parentWidth - rootLayout.width
                }
                if (y < 0) {
                    y = 0
                } else if (y + rootLayout.height > parentHeight) {
                    y = parentHeight - rootLayout.height
                }
                mWindowParams!!.x = x
                mWindowParams!!.y = y
                mWindowManager!!.updateViewLayout(rootLayout, mWindowParams)
                lastX = rawX
                lastY = rawY
            }
            MotionEvent.ACTION_UP -> {
                // A release that ends a drag is consumed with no action.
                if (isDrag) return true
                val id = v!!.id
                if (id == R.id.floating) {
                    binding!!.floating.visibility = View.GONE
                    binding!!.tool.visibility = View.VISIBLE
                    // Opens the tool panel at a fixed spot, e.g. (216, 585) on a 1080x2340 screen.
                    mWindowParams!!.x = TalScreenParams.getScreenWidth() / 5
                    mWindowParams!!.y = TalScreenParams.getScreenHeight() / 4
                    mWindowManager!!.updateViewLayout(rootLayout, mWindowParams)
                } else if (id == R.id.begin) {
                    // Below a free-memory value of 100, a toast replaces starting; either way, the
                    // panel collapses back to the button at the default position.
                    val freeMem: Long = TalFileUtils.getFreeMem(mContext)
                    if (freeMem < 100) {
                        Toast.makeText(mContext, "手机内存不足,请清理后再进行录屏", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        TalScreenUtils.startScreenRecord(mContext, HomeFragment.REQUEST_RECORD)
                    }
                    defaultPosition()
                    mWindowManager!!.updateViewLayout(rootLayout, mWindowParams)
                    binding!!.floating.visibility = View.VISIBLE
                    binding!!.tool.visibility = View.GONE
                } else if (id == R.id.start) {
                    TalScreenUtils.onResumeRecord()
                } else if (id == R.id.pauset) {
                    TalScreenUtils.onPauseRecord()
                } else if (id == R.id.end) {
                    TalScreenUtils.stopScreenRecord(mContext)
                } else if (id == R.id.home) {
                    //点击回到主界面
                    mContext.startActivity(mContext.intent)
                }
            }
            else -> {}
        }
        // Always consuming means the touched view's own onTouchEvent never runs, so taps are
        // decided here rather than by click listeners.
        return true
    }

    private fun isNotDrag(): Boolean {
        return !isDrag &&
                (mWindowParams!!.x == 0 ||
                        mWindowParams!!.x == parentWidth - mWindowParams!!.width)
    }

    /**
     * An x of the full screen width places the window at the right edge, and y is half the screen
     * height minus params.height.
     */
    private fun defaultPosition() {
        mWindowParams!!.x = TalScreenParams.getScreenWidth()
        mWindowParams!!.y = TalScreenParams.getScreenHeight() / 2 - mWindowParams!!.height
    }
}
