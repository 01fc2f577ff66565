package app.lifecycle

import android.app.Activity

/**
 * Told when the app goes to the background and when it comes back to the foreground.
 */
interface ForegroundListener {
    fun leaveApp(activity: Activity)
    fun backApp(activity: Activity)
}
