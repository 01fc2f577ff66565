/*
 * Builds an ExcessiveModel as its model and sends ecpm submissions through it. The outcome of each
 * submission is logged. When a submission flagged as first succeeds, a marker is stored so later
 * code can tell it happened.
 */
package com.ixnenex.baxiang.layer.alayer.excessive.assist

import android.app.Activity
import android.content.Context
import android.util.Log
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class ExcessivePresenter<M : ExcessiveContract.Model, V : ExcessiveContract.View, I : BaseInfo>(context: Context)
    : MVPPresenter<M, V, I>(context), ExcessiveContract.Presenter<M, V, I> {
    override fun initModel(): M {
        // The cast to M is unchecked because of erasure, so a mismatched M would only fail where
        // the model is used as that type.
        return ExcessiveModel(context) as M
    }

    override fun submitData(activity: Activity, ecpm: String, first: Boolean) {
        // model must already be set by the base presenter, otherwise reading it throws.
        model.submitData(activity, ecpm, object : HttpCommonView<ConfigInfo>() {
            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "submitData=onFailure,first=" + first + ",message=" + message + ",data=" + data)
            }

            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "submitData=onSuccess,first=" + first + ",message=" + message + ",data=" + data)
                // Remember that the first submission has been made
                if (first)
                    // Stores "1" under OnceSubmit in the Data store; onFailure only logs, so a
                    // failed first submission leaves the marker unset.
                    ReadAndWrite.write(context, "Data", "OnceSubmit", "1")
            }
        })
    }
}
