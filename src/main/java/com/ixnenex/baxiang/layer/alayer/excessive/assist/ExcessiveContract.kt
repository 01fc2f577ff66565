/*
 * Declares the contracts for the excessive screen. The presenter's submitData takes a first flag,
 * while the model's submitData takes an HttpCommonView callback typed to ConfigInfo, so the
 * presenter must turn that flag into callback behaviour.
 */
package com.ixnenex.baxiang.layer.alayer.excessive.assist

import android.app.Activity
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class ExcessiveContract {
    interface Model : MVPContract.Model {
        fun submitData(activity: Activity, ecpm: String, httpCommonView: HttpCommonView<ConfigInfo>)
    }

    interface View : MVPContract.View {
        fun jumpMain()

        fun showAD()
    }

    interface Presenter<M : ExcessiveContract.Model, V : ExcessiveContract.View, I : BaseInfo> : MVPContract.Presenter<M, V, I> {
        fun submitData(activity: Activity, ecpm: String, first: Boolean)
    }
}
