/*
 * Static helpers that show a general prompt dialog, a loading dialog and a reused toast. Each
 * dialog method inflates its binding, fills in the text, dismisses the earlier dialog of its kind
 * and then calls onCreateAlertDialog. onCreateAlertDialog builds the dialog, makes it
 * non-cancelable, shows it and passes it to onCentre, which centres the window and stretches it to
 * the display width. The returned dialog is the one kept in the slot, so a caller may dismiss it
 * directly or through the matching dismiss method.
 */
package com.special.synthesize.custom.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import binding.HintGeneralBinding
import binding.HintLoadingBinding
import kotlin.jvm.JvmStatic

open class Hint {

    /**
     * Each dialog and the toast is held in a single static slot. Showing a new dialog first
     * dismisses the previous one of its kind, so none is left on screen without a reference.
     */
    companion object {

        /**
         * 弹窗
         */
        private var generalDialog: AlertDialog? = null

        /**
         * 展示通用
         */
        @JvmStatic
        fun onGeneralDialog(activity: Activity, title: String?, content: String?, left: String?, right: String?, leftOnClick: View.OnClickListener?, rightOnClick: View.OnClickListener?) : AlertDialog? {
            val binding = HintGeneralBinding.inflate(activity.layoutInflater)
            binding.title.text = title
            binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.content.text = content
            // A null or empty left label hides both the left button and the divider, leaving a
            // one-button dialog. The right button is always filled in, even with a null label.
            if (!left.isNullOrEmpty()){
                binding.left.text = left
                binding.left.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.left.setOnClickListener(leftOnClick)
            }else {
                binding.left.visibility = View.GONE
                binding.line.visibility = View.GONE
            }
            binding.right.text = right
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.right.setOnClickListener(rightOnClick)
            // The old dialog is dismissed before the slot is overwritten, so the reference to it
            // is not lost while it is still showing.
            onGeneralDialogDismiss()
            generalDialog = onCreateAlertDialog(activity, binding.root)
            return generalDialog
        }

        /**
         * 关闭通用
         */
        @JvmStatic
        fun onGeneralDialogDismiss() {
            // The slot is cleared only when the dialog is showing. A dialog closed some other way
            // keeps its reference until the next show replaces it.
            generalDialog?.apply {
                if (isShowing){
                    dismiss()
                    generalDialog = null
                }
            }
        }

        /**
         * 弹窗
         */
        private var loadingDialog: AlertDialog? = null

        /**
         * 展示加载
         */
        @JvmStatic
        fun onLoadingDialog(activity: Activity, value: String) : AlertDialog? {
            val binding = HintLoadingBinding.inflate(activity.layoutInflater)
            binding.title.text = value
            onLoadingDialogDismiss()
            loadingDialog = onCreateAlertDialog(activity, binding.root)
            return loadingDialog
        }

        @JvmStatic
        fun onLoadingDialogDismiss() {
            // Works like onGeneralDialogDismiss: the slot is cleared only when the loading dialog
            // is showing.
            loadingDialog?.apply {
                if (isShowing){
                    dismiss()
                    loadingDialog = null
                }
            }
        }

        /**
         * 展示窗口
         */
        fun onCreateAlertDialog(activity: Activity, convertView: View): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false) // 返回键和获取焦点不能使其消失
            builder.setView(convertView)
            // Centering runs after show(), on the window of the dialog that is already visible.
            val alertDialog = builder.create()
            alertDialog.show()
            // 居中
            onCentre(activity, alertDialog)
            return alertDialog
        }

        /**
         *  弹窗居中
         */
        @JvmStatic
        fun onCentre(activity: Activity, alertDialog: AlertDialog) {
            val alertDialogWindow = alertDialog.window
            alertDialogWindow?.setGravity(Gravity.CENTER)
            alertDialogWindow?.setBackgroundDrawable(null)
            val display = activity.windowManager.defaultDisplay
            // The window is assumed to exist after show(); it is widened to the full width of the
            // display in pixels.
            val lp = alertDialogWindow!!.attributes
            lp.width = display.width
            alertDialogWindow.attributes = lp
        }


        /**
         * 展示吐司
         */
        private var toast: Toast? = null
        @JvmStatic
        fun onToast(context: Context?, text : String, duration : Int) {
            // Empty text and the literal string "null", such as a null that was turned into text,
            // show nothing and leave the existing toast as it was.
            if (!TextUtils.isEmpty(text) && text != "null"){
                // Only the first toast is created, and later calls change its text and duration.
                // The context is needed only on that first call, and a null context there throws
                // at the !!.
                if (toast == null){
                    // 调用Toast创建Toast对象; the application context, so no activity is held
                    toast = Toast.makeText(context!!.applicationContext, text, duration)
                }else{
                    toast!!.setText(text)
                    toast!!.duration = duration
                }
                toast!!.show()
            }
        }
    }
}
