/*
 * Builds full-width, centred, borderless dialogs from view bindings and keeps the latest of each
 * kind in shared companion fields. onTimeDialog shows a countdown dialog that a Timer closes after
 * three seconds. onRenameDialog shows a title, an editable content field and two buttons; the
 * right button hands the entered text to a RenameListener. Both go through onCreateAlertDialog,
 * which shows the dialog before onCentre adjusts its window. The dismiss functions close whichever
 * dialog the field currently holds and then clear it.
 */
package com.ixnenex.baxiang.external.view

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixnenex.baxiang.databinding.HintTimeBinding
import com.ixnenex.baxiang.databinding.PopupRenameBinding

open class Hint {

    companion object {
        /**
         * Holds only the most recent dialog of each kind; each new call overwrites it, so the
         * dismiss functions reach only the latest one.
         */
        private var timeDialog: AlertDialog? = null
        internal var renameDialog: AlertDialog? = null
        private val mListener: RenameListener? = null

        @JvmStatic
        fun onTimeDialog(activity: Activity): AlertDialog? {
            val bind =
                HintTimeBinding.inflate(activity.layoutInflater) // Binding对象
            val view: View = bind.root // 获取根View 即 LinearLayout
            timeDialog =
                onCreateAlertDialog(activity, view)
            // Counts down 3 seconds in 1-second ticks and dismisses this dialog at the end.
            val timer = Timer(
                3000,
                1000,
                bind.time,
                timeDialog!!
            )
            timer.start()
            return timeDialog
        }

        @JvmStatic
        fun onTimeDialogDismiss() {
            // The field is cleared only when the dialog was still showing; otherwise the reference
            // stays.
            if (timeDialog != null && timeDialog!!.isShowing()) {
                timeDialog!!.dismiss()
                timeDialog = null
            }
        }

        @JvmStatic
        fun onRenameDialog(
            activity: Activity?,
            title: String?,
            content: String?,
            left: String?,
            right: String?,
            rl: RenameListener
        ): AlertDialog? {
            val bind =
                PopupRenameBinding.inflate(activity!!.layoutInflater) // Binding对象
            val view: View = bind.root // 获取根View 即 LinearLayout
            // The dialog is already shown here; the texts and listeners set below still take
            // effect because they change the live views.
            renameDialog = onCreateAlertDialog(activity, view)

            bind.title.setText(title)
            bind.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            bind.content.setText(content)

            bind.left.setText(left)
            bind.left.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            bind.left.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The left button closes the dialog without calling the listener and leaves
                    // renameDialog set.
                    if (renameDialog != null) renameDialog!!.dismiss()
                }
            })

            bind.right.setText(right)
            bind.right.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            bind.right.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The listener gets whatever text the content field holds, including an empty
                    // string, before the dialog closes.
                    rl.onCreate(bind.content.text.toString())
                    if (renameDialog != null) renameDialog!!.dismiss()
                }
            })

            // Clears the content field and keeps the dialog open.
            bind.ox.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    bind.content.setText("")
                }
            })


            bind.single.setVisibility(View.GONE)
            return renameDialog
        }

        @JvmStatic
        fun onRenameDialogDismiss() {
            if (renameDialog != null && renameDialog!!.isShowing()) {
                renameDialog!!.dismiss()
                renameDialog = null
            }
        }

        fun onCreateAlertDialog(activity: Activity, convertView: View): AlertDialog {
            val builder = AlertDialog.Builder(
                activity
            )
            // Non-cancelable, so back presses and outside touches do not close it; only the
            // buttons, the timer or the dismiss functions do.
            builder.setCancelable(false)
            builder.setView(convertView)
            val dia = builder.create()
            dia.show()
            onCentre(activity, dia)
            return dia
        }

        @JvmStatic
        fun onCentre(activity: Activity, dialog: AlertDialog) {
            // 获取AlertDialog上的Window
            val window = dialog.window

            // 控制弹框显示在中间位置
            if (window != null) window.setGravity(Gravity.CENTER)

            // 去除对话框边框
            if (window != null) window.setBackgroundDrawable(null)

            // 获取屏幕的宽
            val wm = activity.windowManager
            val display = wm.defaultDisplay

            // 获取弹框布局属性
            val layoutParams = window!!.attributes

            // 设置弹框的宽等于屏幕的宽
            layoutParams.width = display.width
            window.attributes = layoutParams
        }

        /**
         * Called with the content text when the right button of a rename dialog is pressed.
         */
        interface RenameListener {
            fun onCreate(value: String)
        }
    }

    /**
     * Counts down for one specific dialog and writes the remaining seconds into its TextView.
     */
    class Timer(
        millisInFuture: Long,
        countDownInterval: Long,
        val view: TextView,
        val dialog: AlertDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Closes its own dialog, also when a later countdown has taken the shared field.
            if (timeDialog == dialog) onTimeDialogDismiss() else dialog.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division plus one rounds up: about 2999 ms left shows 3, about 1998 shows 2,
            // and about 997 shows 1.
            view.text = (millisUntilFinished / 1000 + 1).toString() + "秒后"
        }
    }
}
