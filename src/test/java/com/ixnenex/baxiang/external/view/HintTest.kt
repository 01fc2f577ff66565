package com.ixnenex.baxiang.external.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HintTest {
    private val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()

    @Test
    fun countdownDialogClosesAfterThreeSeconds() {
        val dialog = Hint.onTimeDialog(activity)!!
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertTrue(dialog.isShowing)
        val again = Hint.onTimeDialog(activity)!! // asked again before the first countdown ends
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(false, true), listOf(dialog.isShowing, again.isShowing))
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertFalse(again.isShowing)
    }

    @Test
    fun renameDialogReportsTheEditedNameOnlyOnConfirm() {
        val names = mutableListOf<String>()
        val listener = object : Hint.Companion.RenameListener {
            override fun onCreate(value: String) { names += value }
        }
        val cancelled = Hint.onRenameDialog(activity, "重命名", "新建录屏1", "取消", "确定", listener)!!
        cancelled.findViewById<TextView>(R.id.left)!!.performClick()
        assertFalse(cancelled.isShowing)
        val dialog = Hint.onRenameDialog(activity, "重命名", "新建录屏1", "取消", "确定", listener)!!
        val field = dialog.findViewById<EditText>(R.id.content)!!
        assertEquals("新建录屏1", field.text.toString())
        dialog.findViewById<View>(R.id.ox)!!.performClick()
        assertEquals("", field.text.toString())
        field.setText("旅行")
        dialog.findViewById<TextView>(R.id.right)!!.performClick()
        assertEquals(listOf("旅行"), names)
        assertFalse(dialog.isShowing)
    }
}
