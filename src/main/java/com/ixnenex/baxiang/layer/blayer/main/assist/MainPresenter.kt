/*
 * Presenter for the main screen. It creates MainModel as its model and submits an ecpm value
 * through it. The outcome is only written to the log, and nothing is passed back to the view.
 */
package com.ixnenex.baxiang.layer.blayer.main.assist

import android.app.Activity
import android.content.Context
import android.util.Log

import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class MainPresenter<M : MainContract.Model, V : MainContract.View, I : BaseInfo>(context: Context) :
    MVPPresenter<M, V, I>(context), MainContract.Presenter<M, V, I> {

    @Suppress("UNCHECKED_CAST")
    public override fun initModel(): M {
        // The unchecked cast maps the concrete MainModel onto the generic M required by
        // MVPPresenter.
        return MainModel(context) as M
    }

    override fun submitData(activity: Activity, ecpm: String) {
        // The anonymous callback logs the message and raw data for both success and failure. The
        // parsed ConfigInfo and the codes are not used.
        model.submitData(activity,ecpm,object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master","submitData=onSuccess,message="+message+",data="+data)
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master","submitData=onFailure,message="+message+",data="+data)
            }

        })
    }

}
