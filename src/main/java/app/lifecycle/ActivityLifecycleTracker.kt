/*
 * Counts started activities in the shared AppState to tell when the whole app goes to the
 * background or comes back. An activity starting while AppState.inBackground is set clears the
 * flag and calls backApp. The stop that drops the count to zero sets the flag and calls leaveApp.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用进入前后台
 */

class ActivityLifecycleTracker(val listener: ForegroundListener) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

        //activity启动就+1
        AppState.startedCount++
        if(AppState.inBackground) {
            //切换到前台
            AppState.inBackground=false
            listener.backApp(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Opening one activity from another starts the new one before the old one stops, so the count
     * never touches zero on that switch.
     */
    override fun onActivityStopped(activity: Activity) {

        //activity停止就减一
        AppState.startedCount--
        if(AppState.startedCount==0) {
            //进入后台
            AppState.inBackground=true
            listener.leaveApp(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
