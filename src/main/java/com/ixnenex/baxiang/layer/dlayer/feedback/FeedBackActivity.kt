/*
 * Collects a contact number and feedback text, checks that both are filled in, then shows a
 * progress dialog for about a second before clearing the form and showing a success toast.
 * initView wires the title bar's back button and the submit button to onClick. Two text watchers
 * keep the contact label's required marker and the character count in step with the fields.
 * onClick checks the phone field first, then the content field, and calls timeInit only when both
 * pass. The inner Timer's onFinish does the reset, so it writes to this activity's views after the
 * delay.
 */
package com.ixnenex.baxiang.layer.dlayer.feedback

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityFeedbackBinding
import com.ixnenex.baxiang.databinding.IncludeEscTitleBinding
import com.ixnenex.baxiang.external.view.Popup
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

class FeedBackActivity<M: MVPContract.Model, V: MVPContract.View, P: MVPContract.Presenter<M, V, I>, B: ActivityFeedbackBinding, I: BaseInfo>: MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    lateinit var bindingET: IncludeEscTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied once at creation, unlike the about screen, which applies it again on each
        // resume.
        Tool.setStatusBar(this, false)
    }


    override fun initPresenter(): P {
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "意见反馈"
        binding.enter.setOnClickListener(this)
        // sjh is the contact field, which is also the first field onClick checks.
        binding.sjh.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The asterisk marks the contact field as still required
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.lxfs.text = "联系方式*"
                } else {
                    binding.lxfs.text = "联系方式"
                }
            }
        })
        binding.edittext.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Runs after every change, including setText from code, so emptying the field
                // later also writes 0 here.
                binding.num.text = s.length.toString()
            }

        })
    }

    override fun onClick(v: View?) {
        if (v == bindingET.esc) {
            finishMVPActivity()
        } else if (v == binding.enter) {
            // Null or zero-length text counts as missing; text made only of spaces has a non-zero
            // length and passes.
            if (binding.sjh.text == null
                || binding.sjh.text?.length == 0) {
                Hint.onToast(this, "请输入手机号" ,0)
                return
            }
            if (binding.edittext.text == null
                || binding.edittext.text?.length == 0) {
                Hint.onToast(this, "请输入您要反馈的内容~" ,0)
                return
            }
            // Reached only when both fields hold at least one character.
            timeInit()
        }
    }

    fun timeInit() {
        Popup.showProgressPostDialog(this, "提交中，请等待几秒")
        // A total of 1000 ms with a 1000 ms interval means onTick has no work and onFinish fires
        // about one second after start.
        Timer(1000, 1000).start()
    }
    /**
     * Declared inner so that onFinish can reach the activity's binding and pass the activity as
     * the toast context.
     */
    inner class Timer(millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // Dismissed through Popup, which also drops the shared dialog, so a later visit builds
            // its own instead of showing one tied to this finished screen.
            Popup.popupPostDismiss()
            // Set directly before the field is cleared; the edittext watcher also writes 0 when
            // the next line empties it.
            binding.num.text = "0"
            binding.edittext.setText("")
            binding.sjh.setText("")
            // The toast is given 2000 ms, after the form is already empty.
            Popup.popupToast(this@FeedBackActivity, "提交成功", 2000)
        }

    }
}
