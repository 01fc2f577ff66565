/*
 * Shows a transition screen: a local HTML loading page in a WebView plus a splash ad placed in
 * flContent. When the ad callback invokes, the activity sets result code 20 and finishes, only
 * once. An event on this screen's path named SubmitData passes its string payload to the
 * presenter. jumpMain navigates to the main route and finishes this screen.
 */
package com.ixnenex.baxiang.layer.alayer.excessive

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityWelcomeBinding
import com.ixnenex.baxiang.external.ad.Community
import com.ixnenex.baxiang.external.ad.MediationSplash
import com.ixnenex.baxiang.layer.alayer.excessive.assist.ExcessiveContract
import com.ixnenex.baxiang.layer.alayer.excessive.assist.ExcessivePresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity

class ExcessiveActivity<M : ExcessiveContract.Model, V: ExcessiveContract.View, P: ExcessiveContract.Presenter<M, V, I>,
        B : ActivityWelcomeBinding, I : BaseInfo>: MVPActivity<M, V, P, B, I>(), ExcessiveContract.View {

    companion object {
        var tag = false
    }

    /**
     * Splash ad helper created in showAD and released in onDestroy.
     */
    var mediationSplash: MediationSplash? = null
    /**
     * Guards the ad callback so that setting the result and finishing happen only once, even if
     * invoke fires again.
     */
    var invoke = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this@ExcessiveActivity, false)
    }

    override fun initBindLayout() = R.layout.activity_welcome

    /**
     * Unchecked cast of the concrete presenter to the generic P.
     */
    override fun initPresenter() = ExcessivePresenter<M, V, I>(context) as P

    override fun initView() {
        // 加载html
        binding.webView.loadUrl("file:///android_asset/progress.html")
        // A transparent background lets transparent areas of the page show what lies behind the
        // WebView.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // 显示广告
        showAD()
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // A null event throws here. Only SubmitData on this path is handled, and its data must be
        // a String or the cast throws.
        if (info!!.path == "/App/Alayer/Excessive") {
            if (info.event == "SubmitData") {
                Log.i("_Master", "ExcessiveActivity_SubmitData")
                presenter.submitData(this@ExcessiveActivity, info.data as String, false)
            }
        }
    }

    override fun jumpMain() {
        jump("/App/Alayer/Main", 0)
        finishMVPActivity()
    }

    override fun showAD() {
        mediationSplash = MediationSplash()
        // The path string identifies this screen to the ad helper, and flContent hosts the ad
        // view.
        mediationSplash?.onCreate("/App/Alayer/Excessive", this, binding.flContent, object : Community.CallBack {
            override fun show() {
                Log.i("_Master", "ExcessiveActivity_MediationSplash=show")
            }

            override fun invoke() {
                if (!invoke) {
                    Log.i("_Master", "ExcessiveActivity_MediationSplash=invoke")

                    // Result code 20 is delivered to the activity that started this one for a
                    // result.
                    setResult(20)
                    finishMVPActivity()

                    invoke = true
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mediationSplash?.onDestroy()
    }

    /**
     * Returning true for every key code consumes all key presses, not only back, so none reach the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //  屏蔽返回键
        return true
    }

}
