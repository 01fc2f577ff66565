/*
 * Passes each submission straight to WelcomeApi.submitData, which parses the response as
 * ConfigInfo and reports it through the caller's HttpCommonView; the model keeps no state of its
 * own.
 */
package com.ixnenex.baxiang.layer.alayer.excessive.assist

import android.app.Activity
import android.content.Context
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.ixnenex.baxiang.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel

class ExcessiveModel(context: Context) : MVPModel(context), ExcessiveContract.Model {
    override fun submitData(activity: Activity, ecpm: String, httpCommonView: HttpCommonView<ConfigInfo>) {
        WelcomeApi.submitData(activity, ecpm, ConfigInfo::class.java, httpCommonView)
    }
}
