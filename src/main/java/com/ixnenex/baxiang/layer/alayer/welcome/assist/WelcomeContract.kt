/*
 * Defines the welcome screen's MVP contract. The view can open a titled web page, go to the main
 * screen or show an ad. The model loads and submits ConfigInfo over HTTP. The presenter handles
 * the agreement step and submission.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.assist

import android.app.Activity
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class WelcomeContract {

    interface View : MVPContract.View {
        fun jumpWeb(title: String, content: String)
        /**
         * once is true only when the presenter's config switch is "2"; every fallback path passes
         * false.
         */
        fun jumpMain(once:Boolean)
        fun showAD()
    }

    interface Model : MVPContract.Model {
        fun getData(activity: Activity, httpCommonView: HttpCommonView<ConfigInfo>)
        fun submitData(activity: Activity,ecpm: String, httpCommonView: HttpCommonView<ConfigInfo>)
    }

    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I> {
        fun onAgreement(activity: Activity)
        fun submitData(activity: Activity,ecpm: String,first:Boolean)
    }
}
