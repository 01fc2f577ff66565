/*
 * Registers a new ActivityLifecycleTracker around the given listener for the application's
 * activity callbacks.
 */
package app.lifecycle

import android.app.Application

/**
 *  对生命周期进行监听
 */

object LifecycleRegistrar {

    fun register(app: Application, callBack: ForegroundListener){

       app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(callBack))
    }
}
