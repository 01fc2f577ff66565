/*
 * Application subclass that gives its parent class the layouts for base activities and fragments,
 * and reacts when the app moves between background and foreground. It keeps the application
 * context in a static field, which is set when initDebug runs. When the app comes back to the
 * foreground, it posts an event to the main activity's route.
 */
package com.ixnenex.baxiang.essential

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log

import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.essential.RouterPath.Companion.ACTIVITY_MAIN
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo

class MainApplication : BaseApplication(){
    /**
     * Null until initDebug has run.
     */
    companion object{ @SuppressLint("StaticFieldLeak") var context: Context? = null
    }
    override fun initDebug(): Boolean {
        context = applicationContext
        return false
    }
    override fun initBaseActivity(): ViewInfo = ViewInfo(R.layout.activity_base,R.id.viewStub)
    override fun initBaseFragment(): ViewInfo = ViewInfo(R.layout.fragment_base,R.id.viewStub)
    override fun backApp(activity: Activity) {//backApp 应用从后台回到前台 需要做的操作
        Log.i("_Master", "应用从后台回到前台 需要做的操作")
        // Posts under the main activity route with the tag EXCESSIVE and the returning activity as
        // payload.
        EventAny.onPost(ACTIVITY_MAIN,"EXCESSIVE",activity)
    }
    override fun leaveApp(activity: Activity) {//leaveApp 应用进入后台 需要做的操作
        Log.i("_Master", "应用进入后台 需要做的操作")
    }
}
