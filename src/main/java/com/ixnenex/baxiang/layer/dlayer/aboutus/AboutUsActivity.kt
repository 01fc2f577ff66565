/*
 * Shows the app's version name under a shared title bar whose back button closes the screen. The
 * overrides give MVPActivity the layout id and a plain BasePresenter. initView then binds the
 * included title bar from the same root view, sets the label texts and registers the activity as
 * the back button's click listener.
 */
package com.ixnenex.baxiang.layer.dlayer.aboutus

import android.os.Bundle
import android.view.View
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityAboutusBinding
import com.ixnenex.baxiang.databinding.IncludeEscTitleBinding
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

class AboutUsActivity<M: MVPContract.Model, V: MVPContract.View, P: MVPContract.Presenter<M, V, I>, B: ActivityAboutusBinding, I: BaseInfo>: MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    /**
     * Bound only in initView, so onClick relies on initView having run before any click arrives.
     */
    lateinit var bindingET: IncludeEscTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume rather than once, so the status bar style is set again when the
        // user returns from another screen.
        Tool.setStatusBar(this, false)
    }


    override fun initPresenter(): P {
        // The cast to P is unchecked at runtime, so callers receive a BasePresenter whatever P is
        // declared as.
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_aboutus
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "当前版本"
        // The fixed label and the version name are joined with no separator between them.
        binding.value.text ="当前版本" + Tool.getVersionName(this)
    }

    override fun onClick(v: View?) {
        if (v == bindingET.esc) {
            finishMVPActivity()
        }
    }

}
