package app.lifecycle

import android.app.Activity

/**
 * The activities that BaseActivity has created and not yet destroyed.
 */
class ActivityStack private constructor() {
    val activities = ArrayList<Activity>()

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
