/*
 * Hosts the main screen. When the view is set up, it posts an event to its own path that loads the
 * fragment registered under /App/Blayer/Main into the content container. Later events can swap
 * that fragment, or open the excessive screen when the stored TTAd flag is "1". It also requires a
 * second back press within two seconds to exit. Whenever focus returns and overlays are allowed,
 * it turns the FLOAT setting into a Floating event for the home fragment. It passes screen-capture
 * and permission results on to TalScreenUtils and Permissions.
 */
package com.ixnenex.baxiang.layer.alayer.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityMainBinding
import com.ixnenex.baxiang.external.Permissions
import com.ixnenex.baxiang.layer.clayer.home.HomeFragment
import com.ixnenex.baxiang.layer.clayer.home.join.service.TalScreenUtils
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.umeng.analytics.MobclickAgent

class MainActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ActivityMainBinding, I : BaseInfo>
    : MVPActivity<M, V, P, B, I>(), MVPContract.View {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint because the elapsed time exceeds 2000.
     */
    var exitTime: Long = 0
    /**
     * Fragment currently shown in R.id.content; it is passed to Tool.switchContent as the current
     * fragment and replaced by whatever that call returns.
     */
    var tagFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initPresenter(): P {
        // Uses the generic BasePresenter because this screen declares no presenter of its own; the
        // cast to P is unchecked.
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // Posting instead of switching directly sends the first fragment through the same Content
        // branch of onEvent that later switches use.
        EventAny.onPost("/App/Alayer/Main", "Content", "/App/Blayer/Main")
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // info!! throws on a null event; only events for this screen's path are handled, and
        // unknown event names are ignored.
        if (info!!.path == "/App/Alayer/Main") {
            when (info.event) {
                "Content" -> {
                    val data = info.data as String
                    // The event data is an ARouter path; the fragment built from it, and the path
                    // itself, are handed to Tool.switchContent.
                    tagFragment = Tool.switchContent(this, R.id.content, tagFragment, ARouter.getInstance().build(data).navigation() as Fragment, data)
                }
                "EXCESSIVE" -> {
                    // Any stored value other than exactly "1" makes this event do nothing.
                    if ("1" == ReadAndWrite.read(this, "Data", "TTAd"))
                        jump("/App/Alayer/Excessive", 0)
                }
            }
        }
    }

    // Back must be pressed twice within two seconds to exit
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event)
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            // Example: presses at 10000 and 11500 ms differ by 1500, so the second one exits; a
            // press at 12500 after one at 10000 differs by 2500, so it only shows the hint again
            // and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Hint.onToast(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", 0)
                exitTime = System.currentTimeMillis()
            } else {
                // Tells the analytics agent that the process is ending before the activity
                // finishes.
                MobclickAgent.onKillProcess(this)
                finishMVPActivity()
            }
            // Both branches consume the down event, so default back handling never runs for it;
            // the matching up event falls through to super.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // If overlay permission was withdrawn while FLOAT was on, the stored flag is reset to
            // "0" so later focus changes stop trying.
            if ("1" == ReadAndWrite.read(this, "Data", "FLOAT")) {
                if (Settings.canDrawOverlays(this))
                    EventAny.onPost("/App/Clayer/Home", "Floating", null)
                else
                    ReadAndWrite.write(this, "Data", "FLOAT", "0")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i("_Master", "Main_onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The capture request carries a successful result with data that is passed to
            // TalScreenUtils.
            HomeFragment.REQUEST_RECORD -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Home is opened, and the capture result is handed to TalScreenUtils, only
                        // after the time dialog is dismissed; the !! throws if onTimeDialog
                        // returns null.
                        com.ixnenex.baxiang.external.view.Hint.onTimeDialog(this)!!.setOnDismissListener {
                            val home = Intent(Intent.ACTION_MAIN)
                            home.addCategory(Intent.CATEGORY_HOME)
                            startActivity(home)
                            TalScreenUtils.setUpData(resultCode, data)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.i("_Master", "Main_onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permissions.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
