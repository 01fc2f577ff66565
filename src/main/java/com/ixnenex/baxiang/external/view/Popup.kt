/*
 * Builds full-screen popup windows (a two-button or one-button dialog and a timed toast) and
 * manages two shared loading dialogs kept in companion fields. Each popup method inflates a layout
 * and passes it to createPopup for a screen-sized focusable window. It then stretches the window
 * over the status bar, shows it at the top, and fills and wires its views. Any failure in that
 * stage is swallowed and the window is still returned. The loading dialogs are cached per owner
 * activity, shown by the show methods and released by popupDismiss() and popupPostDismiss().
 */
package com.ixnenex.baxiang.external.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixnenex.baxiang.R

class Popup {

    companion object {
        lateinit var popupWindow: PopupWindow
        /**
         * Cached loading dialog, reused while its owner activity matches; popupDismiss() always
         * resets it to null.
         */
        var progressDialog: AlertDialog? = null
        /**
         * Second cached loading dialog, controlled apart from progressDialog; popupPostDismiss()
         * clears it only when it is showing.
         */
        var progressPostDialog: AlertDialog? = null

        /**
         * Shows a dialog with title, content and left/right buttons wired to their listeners,
         * hiding the single button. The listeners do not close the window, so callers close the
         * returned window with popupDismiss(window). A null activity throws at activity!! before
         * the try block, so that error is not swallowed.
         */
        @JvmStatic
        fun popupGeneral(
            activity: Activity?,
            title: String?,
            content: String?,
            left: String?,
            right: String?,
            leftListener: View.OnClickListener?,
            rightListener: View.OnClickListener?
        ): PopupWindow {
            val convertView = LayoutInflater.from(activity).inflate(R.layout.popup_general, null)
            val popupWindow = createPopup(activity!!, convertView!!)
            // ARGB black at alpha 0x55 (85 of 255, about a third), dimming the screen behind the
            // dialog.
            popupWindow.setBackgroundDrawable(ColorDrawable(0x55000000))
            // Exceptions from showing the window or from view lookups and casts are dropped. The
            // window may then be showing but only partly filled.
            try {
                // Runs before showAtLocation because PopupWindow applies its height and clipping
                // settings when it is shown.
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                val tvTitle = convertView.findViewById(R.id.title) as TextView
                tvTitle.text = title
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val tvContent = convertView.findViewById(R.id.content) as TextView
                tvContent.text = content
                val tvLeft = convertView.findViewById(R.id.left) as TextView
                tvLeft.text = left
                tvLeft.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvLeft.setOnClickListener(leftListener)
                val tvRight = convertView.findViewById(R.id.right) as TextView
                tvRight.text = right
                tvRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvRight.setOnClickListener(rightListener)
                val tvSingle = convertView.findViewById(R.id.single) as TextView
                // The single button belongs to the one-button variant and is hidden in this
                // two-button mode.
                tvSingle.visibility = View.GONE
            } catch (e: Exception) { }
            return popupWindow
        }

        /**
         * Shows content in a full-screen window without the dim background and closes it after
         * times milliseconds; for example, 2000 closes it after two seconds.
         */
        fun popupToast(activity: Activity?, content: String?, times: Int): PopupWindow {
            val convertView: View = LayoutInflater.from(activity).inflate(R.layout.popup_toast, null)
            val popupWindow = createPopup(activity!!, convertView)
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                val tvContent = convertView.findViewById(R.id.content) as TextView
                tvContent.text = content
                // The delayed close is posted on the text view, so it runs on that view's thread.
                // It has its own try because it runs after the outer try has finished.
                tvContent.postDelayed({
                    try {
                        popupWindow.dismiss()
                    } catch (e: Exception) { }
                }, times.toLong())
            } catch (e: Exception) { }
            return popupWindow
        }

        /**
         * One-button variant: it hides the left and right buttons and the divider between them,
         * then wires the single button to listener.
         */
        fun popupGeneral(
            activity: Activity?,
            title: String?,
            content: String?,
            single: String?,
            listener: View.OnClickListener?
        ): PopupWindow {
            val convertView: View = LayoutInflater.from(activity).inflate(R.layout.popup_general, null)
            val popupWindow = createPopup(activity!!, convertView)
            popupWindow.setBackgroundDrawable(ColorDrawable(0x55000000))
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                val tvTitle = convertView.findViewById(R.id.title) as TextView
                tvTitle.text = title
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val tvContent = convertView.findViewById(R.id.content) as TextView
                tvContent.text = content
                val tvLeft = convertView.findViewById(R.id.left) as TextView
                tvLeft.visibility = View.GONE
                val tvRight = convertView.findViewById(R.id.right) as TextView
                tvRight.visibility = View.GONE
                val tvIntermediateLine = convertView.findViewById(R.id.intermediateLine) as View
                tvIntermediateLine.visibility = View.GONE
                val tvSingle = convertView.findViewById(R.id.single) as TextView
                tvSingle.text = single
                tvSingle.setOnClickListener(listener)
            } catch (e: Exception) { }
            return popupWindow
        }

        /**
         * Sizes the window to the screen width and height reported by ScreenUtils. Focusable lets
         * the window take key and touch input, and outside-touchable lets touches outside it
         * dismiss it.
         */
        private fun createPopup(activity: Context, convertView: View): PopupWindow {
            val popupWindow = PopupWindow(
                convertView,
                ScreenUtils.getScreenWidth(activity),
                ScreenUtils.getScreenHeight(activity))
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setOnDismissListener { popupWindow.dismiss() }
            return popupWindow
        }

        // Lets the popup extend under the status bar and cover the full screen height
        private fun fitPopupWindowOverStatusBar(activity: Activity, mPopupWindow: PopupWindow) {
            // With clipping off, the window may extend past the screen bounds into the status bar
            // area.
            mPopupWindow.isClippingEnabled = false
            try {
                // Sets the private mLayoutInScreen field by reflection so the window is laid out
                // in full-screen coordinates. If the field is missing or not accessible, the error
                // is printed and only the clipping change applies.
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = true
                mLayoutInScreen.set(mPopupWindow, true)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // Looks up the platform dimension resource; an identifier of 0 means it was not found,
            // and the extra height is then 0.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
            // Example: a 2000 px screen height and a 63 px status bar give a 2063 px window.
            mPopupWindow.height = ScreenUtils.getScreenHeight(activity) + statusBarHeight
        }

        /**
         * Closes a window returned by the builders; a null or hidden window is ignored.
         */
        fun popupDismiss(popupWindow: PopupWindow?) {
            if (popupWindow != null && popupWindow.isShowing)
                popupWindow.dismiss()
        }

        /**
         * Closes the shared loading dialog if it is showing. The reference is always cleared, so
         * the next showProgressDialog builds a fresh dialog.
         */
        fun popupDismiss() {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    progressDialog = null
                }
            }
            progressDialog = null
        }

        /**
         * Unlike popupDismiss(), a dialog that is not showing stays cached and is reused by the
         * next showProgressPostDialog for the same activity.
         */
        fun popupPostDismiss() {
            progressPostDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    progressPostDialog = null
                }
            }
        }

        fun showProgressDialog(activity: Activity?, value: String): AlertDialog {
            // One dialog is shared across the callers of an activity. When it already exists
            // there, value is ignored and the old title stays; another activity gets a new one.
            if (progressDialog == null || progressDialog!!.ownerActivity !== activity) {
                val loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
                loadingView.findViewById<TextView>(R.id.title).text = value
                val builder = AlertDialog.Builder(activity!!)
                builder.setCancelable(false)
                builder.setView(loadingView)
                progressDialog = builder.create().apply { setOwnerActivity(activity) }
            }
            // The dialog is shown before its window attributes are adjusted, and it is shown on
            // every call, whether newly built or reused.
            progressDialog?.show()
            val window = progressDialog!!.window
            window?.setGravity(Gravity.CENTER)
            // A null background removes the default dialog frame, so only the loading layout is
            // drawn.
            window?.setBackgroundDrawable(null)
            val m = activity!!.windowManager
            val d = m.defaultDisplay
            val p = window!!.attributes
            // The dialog width is set to the display width; for example, a 1080 px display gives a
            // 1080 px-wide dialog.
            p.width = d.width
            window.attributes = p
            return progressDialog!!
        }

        /**
         * Same flow as showProgressDialog but on the progressPostDialog cache, returning nothing;
         * it is closed with popupPostDismiss().
         */
        fun showProgressPostDialog(activity: Activity?, value: String) {
            if (progressPostDialog == null || progressPostDialog!!.ownerActivity !== activity) {
                val loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
                loadingView.findViewById<TextView>(R.id.title).text = value
                val builder = AlertDialog.Builder(activity!!)
                builder.setCancelable(false)
                builder.setView(loadingView)
                progressPostDialog = builder.create().apply { setOwnerActivity(activity) }
            }
            progressPostDialog?.show()
            val window = progressPostDialog!!.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)
            val m = activity!!.windowManager
            val d = m.defaultDisplay
            val p = window!!.attributes
            p.width = d.width
            window.attributes = p
        }
    }
}
