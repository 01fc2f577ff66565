/*
 * Hosts the main screen's bottom navigation and its content area, switching between three tab
 * fragments that are built through ARouter paths on first use and then reused. It also reacts to
 * events addressed to "/App/Blayer/Main": it can show an ad, pass an ecpm string to the presenter
 * for submission, swap in a routed fragment, or select a tab. Selecting a tab goes through
 * onCheckedChanged, which picks the fragment and hands it to SwitchContent. initView must run
 * before any "Checked" event arrives, because bindingNav is lateinit.
 */
package com.ixnenex.baxiang.layer.blayer.main

import android.util.Log
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.FragmentMainBinding
import com.ixnenex.baxiang.databinding.IncludeNavigationbarBinding
import com.ixnenex.baxiang.external.ad.ADUtils
import com.ixnenex.baxiang.layer.blayer.main.assist.MainContract
import com.ixnenex.baxiang.layer.blayer.main.assist.MainPresenter
import com.ixnenex.baxiang.layer.blayer.main.jion.ADInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment

@Route(path = "/App/Blayer/Main")
class MainFragment<M : MainContract.Model, V : MainContract.View, P : MainContract.Presenter<M, V, I>, B : FragmentMainBinding, I : BaseInfo>
    : MVPFragment<M, V, P, B, I>(), MainContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Tab fragments are cached here after the first selection, so returning to a tab reuses the
     * same instance.
     */
    var homeFragment: Fragment? = null
    var allFragment: Fragment? = null
    var meFragment: Fragment? = null
    var memoFragment: Fragment? = null
    /**
     * Holds the fragment most recently returned by Tool.switchContent and is passed back in as the
     * previous fragment on the next switch.
     */
    var tagFragment: Fragment? = null
    lateinit var bindingNav: IncludeNavigationbarBinding

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(requireActivity(), true)
    }

    override fun initPresenter(): P {
        // The unchecked cast is needed because MainPresenter is built with concrete type arguments
        // while the base class expects the generic P.
        return MainPresenter<M, V, I>(requireActivity()) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        bindingNav = IncludeNavigationbarBinding.bind(binding.root)
        bindingNav.radioGroup.setOnCheckedChangeListener(this)
        // The listener is registered first, so checking the first button fires onCheckedChanged
        // and the home tab is loaded on startup.
        bindingNav.radioButton0.isChecked = true
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // Events with any other path are ignored, so several screens can share the same event
        // stream.
        if (info!!.path == "/App/Blayer/Main") {
            when (info.event) {
                "AD" -> {
                    Log.i("_Master", "MainFragment_AD")
                    var ttAd = ReadAndWrite.read(requireContext(), "Data", "TTAd");
                    // The constant is compared against the stored value, so a missing value simply
                    // skips the ad without throwing.
                    if ("1" == ttAd) {
                        // The event data must be an ADInfo, otherwise this cast throws.
                        var adInfo = info.data as ADInfo
                        ADUtils.showAD(adInfo.activity, adInfo.view, adInfo.pageName)
                    }
                }
                "SubmitData" -> {
                    Log.i("_Master", "MainFragment_SubmitData")
                    var ecpm = info.data as String
                    presenter.submitData(requireActivity(), ecpm)
                }
                "Content" -> {
                    // The data is a route path. A new fragment is built every time and replaces
                    // the content, without touching the cached tabs or tagFragment.
                    var data = info.data as String
                    Tool.replaceContent(
                        this,
                        R.id.content,
                        ARouter.getInstance().build(data).navigation() as Fragment
                    )
                }
                "Checked" -> {
                    var data = info.data as String
                    // Only "0" and "1" select a tab; any other value does nothing. Checking a
                    // button runs onCheckedChanged, which switches the content.
                    if (data == "0") {
                        bindingNav.radioButton0.isChecked = true
                    } else if (data == "1") {
                        bindingNav.radioButton1.isChecked = true
                    }

                }
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The first tab passes true to setStatusBar and the other two pass false, so the status
        // bar changes with each tab switch.
        if (checkedId == R.id.radioButton_0) {
            Tool.setStatusBar(requireActivity(), true)
            // The fragment is built only on first selection; later selections reuse it.
            if (homeFragment == null) {
                homeFragment =
                    ARouter.getInstance().build("/App/Clayer/Home").navigation() as Fragment
            }
            SwitchContent(homeFragment!!, "/App/Clayer/Home")
        } else if (checkedId == R.id.radioButton_1) {
            Tool.setStatusBar(requireActivity(), false)
            if (allFragment == null) {
                allFragment =
                    ARouter.getInstance().build("/App/Clayer/All").navigation() as Fragment
            }
            SwitchContent(allFragment!!, "/App/Clayer/All")
        } else if (checkedId == R.id.radioButton_2) {
            Tool.setStatusBar(requireActivity(), false)
            if (meFragment == null) {
                meFragment =
                    ARouter.getInstance().build("/App/Clayer/Me").navigation() as Fragment
            }
            SwitchContent(meFragment!!, "/App/Clayer/Me")
        }
    }


    // Shows the given fragment in the content area and keeps it as the current one
    fun SwitchContent(fragment: Fragment, path: String) {
        // The value returned by Tool.switchContent becomes the current fragment for the next
        // switch.
        tagFragment = Tool.switchContent(this, R.id.content, tagFragment, fragment, path)
    }
}
