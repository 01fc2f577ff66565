/*
 * Acts as the splash screen. When it is the task root, it shows a local progress page in a web
 * view and starts the agreement step through WelcomePresenter; otherwise it finishes at once. The
 * presenter then calls back into jumpMain, jumpWeb or showAD. A SubmitData event on
 * /App/Alayer/Welcome forwards its string through presenter.submitData with first set to false.
 * Both the splash callback and jumpMain(true) open the excessive screen with request code 20, and
 * onActivityResult decides from its result whether to open the main screen.
 */
package com.ixnenex.baxiang.layer.alayer.welcome

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityWelcomeBinding
import com.ixnenex.baxiang.external.ad.Community
import com.ixnenex.baxiang.external.ad.MediationSplash
import com.ixnenex.baxiang.layer.alayer.welcome.assist.WelcomeContract
import com.ixnenex.baxiang.layer.alayer.welcome.assist.WelcomePresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity

class WelcomeActivity<M : WelcomeContract.Model, V : WelcomeContract.View, P : WelcomeContract.Presenter<M, V, I>, B : ActivityWelcomeBinding, I : BaseInfo>
    : MVPActivity<M, V, P, B, I>(), WelcomeContract.View {
    var mediationSplash: MediationSplash? = null
    /**
     * Guards the splash invoke callback; once true it stays true for this activity instance.
     */
    var invoke = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return WelcomePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_welcome
    }

    override fun initView() {
        // A non-root instance finishes without loading the page or starting the agreement step.
        if (!isTaskRoot) {
            finishMVPActivity()
            return
        }
        binding.webView.loadUrl("file:///android_asset/progress.html")
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        presenter.onAgreement(this)
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        if (info!!.path == "/App/Alayer/Welcome" && info.event == "SubmitData") {
            Log.i("_Master", "WelcomeActivity_SubmitData")
            // The event data is cast to String, so any other type throws here.
            val data = info.data as String
            presenter.submitData(this, data, false)
        }
    }

    override fun jumpMain(once: Boolean) {
        if (once)
            // This screen stays open so that its onActivityResult receives the result for request
            // code 20.
            jump("/App/Alayer/Excessive", 20)
        else {
            jump("/App/Alayer/Main", 0)
            // Going straight to main finishes this screen so it is not left behind the main
            // screen.
            finishMVPActivity()
        }
    }

    override fun jumpWeb(title: String, content: String) {
        jump(ARouter.getInstance().build("/App/RDLAYER/Web").withString("title", title).withString("content", content), 0)
    }

    override fun showAD() {
        // Kept in a field so onDestroy can release it.
        mediationSplash = MediationSplash()
        mediationSplash!!.onCreate("/App/Alayer/Welcome", this, binding.flContent, object : Community.CallBack {
            override fun show() {
                Log.i("_Master", "WelcomeActivity_MediationSplash=show")
            }

            override fun invoke() {
                // Only the first callback opens the next screen
                if (!invoke) {
                    Log.i("_Master", "WelcomeActivity_MediationSplash=invoke")
                    jump("/App/Alayer/Excessive", 20)
                    invoke = true
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediationSplash != null)
            mediationSplash!!.onDestroy()
    }

    // Result code 20 from the excessive screen continues to the main screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled return, finishes this screen without opening
        // main; other request codes are ignored.
        if (requestCode == 20) {
            if (resultCode == 20)
                jumpMain(false)
            else
                finishMVPActivity()
        }
    }
}
