/*
 * Static helpers for fragment swapping in BaseActivity or BaseFragment hosts, resource-id lookup
 * by name, a foreground check, app version info and status-bar styling. Both fragment methods get
 * their transaction from `getFragmentTransaction` and end with `commitAllowingStateLoss`. That
 * commit does not throw after the host's state is saved, but the change may be lost if the host is
 * later restored.
 */
package com.special.synthesize.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import base.ui.BaseActivity
import base.ui.BaseFragment

class Tool {
    companion object {
        @kotlin.jvm.JvmStatic
        fun replaceContent(any: Any?, id: Int, to: Fragment?): Fragment? {
            // The host must be a BaseActivity or a BaseFragment, otherwise the cast in getFragmentTransaction
            // throws.
            val transaction: FragmentTransaction = getFragmentTransaction(any!!)
            // `replace` removes every fragment currently in container `id` before adding `to`; a
            // null `to` throws NullPointerException.
            transaction.replace(id, to!!)
            transaction.commitAllowingStateLoss()
            return to
        }

        @kotlin.jvm.JvmStatic
        fun switchContent(any: Any?, id: Int, tagFragment: Fragment?, to: Fragment?, tag: String?): Fragment? {
            val transaction: FragmentTransaction = getFragmentTransaction(any!!)
            if (tagFragment !== null) {
                if (tagFragment.isAdded) transaction.hide(tagFragment)
            }
            if (to !== null) {
                if (to.isAdded) transaction.show(to)
                else transaction.add(id, to, tag)
            }
            transaction.commitAllowingStateLoss()
            return to
        }
        @kotlin.jvm.JvmStatic
        fun getFragmentTransaction(any: Any): FragmentTransaction {
            // An activity host uses its support manager, and a fragment host uses its child
            // manager, so the new fragments nest inside that fragment.
            return (if (any is BaseActivity) any.supportFragmentManager else (any as BaseFragment).childFragmentManager).beginTransaction()
        }
        /**
         * 通过资源名字获取它的id
         */
        @kotlin.jvm.JvmStatic
        fun getId(context: Context, type: String, name: String): Int {
            val res: Resources = context.resources
            // Returns 0 when no resource matches; for example, type "drawable" with name "icon"
            // looks up R.drawable.icon in this package.
            return res.getIdentifier(name, type, context.packageName)
        }
        /**
         * 程序是否在后台运行
         * @param context
         * @return
         */
        @kotlin.jvm.JvmStatic
        fun isBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            // Only the entry whose process name equals the package name counts; if none matches,
            // the method returns false.
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    // Any importance other than foreground, such as visible or service, counts as
                    // background.
                    return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return false
        }
        @kotlin.jvm.JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getVersionCode(context: Context): String {
            // Throws NameNotFoundException as declared; the numeric code is returned as a string.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        }
        @kotlin.jvm.JvmStatic
        fun getVersionName(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
        @kotlin.jvm.JvmStatic
        fun setStatusBar(activity: Activity, dark: Boolean) {
            var flag: Int
            // dark = true keeps only LAYOUT_STABLE, leaving light icons; dark = false adds
            // LIGHT_STATUS_BAR, giving dark icons for light backgrounds.
            flag = if (dark) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and HIDE_NAVIGATION hides
            // the navigation bar until the user touches the screen.
            activity.window.decorView.systemUiVisibility = flag or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // Transparent, so the content laid out beneath the bar shows through.
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }
}
