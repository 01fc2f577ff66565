/*
 * Runs one-time app setup from onCreate. init gives BaseActivity and BaseFragment their
 * subclass-supplied ViewInfo, configures ARouter and the HTTP layer, and then registers for
 * foreground changes. Subclasses supply the layouts, the debug switch and the leaveApp and backApp
 * reactions.
 */
package com.special.synthesize.essential

import android.app.Activity
import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.layer.alayer.assist.ViewInfo

import network.HttpManager

import networkconfig.HttpConfig

import app.lifecycle.ForegroundListener
import app.lifecycle.LifecycleRegistrar

import base.ui.BaseActivity
import base.ui.BaseFragment

abstract class BaseApplication : Application(), ForegroundListener{
    override fun onCreate() {
        super.onCreate()
        init()
    }

    fun init() {
        BaseActivity.viewInfo = initBaseActivity()
        BaseFragment.viewInfo = initBaseFragment()
        // Logging and debug mode are switched on before ARouter.init, because ARouter expects them
        // set ahead of initialization.
        if (initDebug()){
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        HttpManager.getInstance().init(this, HttpConfig())
        // This registers the application itself as the ForegroundListener, so leaveApp and backApp
        // arrive here.
        LifecycleRegistrar.register(this,this)
    }
    abstract fun initBaseActivity() : ViewInfo
    abstract fun initBaseFragment(): ViewInfo
    abstract override fun leaveApp(activity: Activity)
    abstract override fun backApp(activity: Activity)
    abstract fun initDebug() : Boolean
}
