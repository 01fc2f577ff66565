/*
 * Implements the main screen model by passing the ecpm submission straight to WelcomeApi. It asks
 * for a ConfigInfo response and reports back through the caller's callback.
 */
package com.ixnenex.baxiang.layer.blayer.main.assist

import android.app.Activity
import android.content.Context

import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.ixnenex.baxiang.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel

class MainModel(context: Context) : MVPModel(context), MainContract.Model {

    override fun submitData(activity: Activity, ecpm: String, httpCommonView: HttpCommonView<ConfigInfo>) {
        // ConfigInfo::class.java tells WelcomeApi which type to build from the response before it
        // is handed to the callback.
        WelcomeApi.submitData(activity,ecpm,ConfigInfo::class.java, httpCommonView)
    }
}
