/*
 * Declares the view, model and presenter contracts for the main screen. The presenter takes an
 * activity and an ecpm string, and the model adds an HttpCommonView<ConfigInfo> callback that
 * receives the result.
 */
package com.ixnenex.baxiang.layer.blayer.main.assist

import android.app.Activity

import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

class MainContract {

    interface View : MVPContract.View {

    }

    interface Model : MVPContract.Model {
        fun submitData(
            activity: Activity,
            ecpm: String,
            httpCommonView: HttpCommonView<ConfigInfo>
        )

    }

    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I> {
        fun submitData(activity: Activity, ecpm: String)

    }

}
