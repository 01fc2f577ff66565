/*
 * Implements the welcome model by handing each request straight to WelcomeApi with ConfigInfo as
 * the response type, so the presenter's HttpCommonView gets the parsed result; it keeps no state
 * of its own.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.ixnenex.baxiang.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel

class WelcomeModel(context: Context) : MVPModel(context), WelcomeContract.Model {

    override fun getData(activity: Activity,httpCommonView: HttpCommonView<ConfigInfo>) {
        WelcomeApi.getData(activity,ConfigInfo::class.java,httpCommonView)
    }

    override fun submitData(activity: Activity, ecpm: String, httpCommonView: HttpCommonView<ConfigInfo>) {
        WelcomeApi.submitData(activity,ecpm,ConfigInfo::class.java,httpCommonView)
    }


}
