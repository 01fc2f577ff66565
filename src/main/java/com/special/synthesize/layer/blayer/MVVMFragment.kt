/*
 * Fragment twin of MVVMActivity. onCreate creates the view model and observes info with this
 * fragment as owner before the base onCreate runs. onBetween gets the binding of the given view
 * and, when initViewModelId returns a nonzero id, puts the view model into the layout.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

import app.observers.FragmentViewModelObserver

import base.ui.BaseFragment

abstract class MVVMFragment<B : ViewDataBinding,I : BaseInfo> : BaseFragment() {
    var viewModel:BaseViewModel<I>? = null
    /**
     * The getter is renamed to binding on the JVM, so it does not clash with the explicit
     * getBinding below.
     */
    @get:JvmName("binding") lateinit var binding:B
    fun getBinding(): B = binding

    fun setViewModel(){
        if (viewModel == null)
            // The factory builds a fresh instance on every call, so this null check keeps one view
            // model per fragment.
            viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(BaseViewModel::class.java) as BaseViewModel<I>
    }

    fun initViewModel(){
        setViewModel()
        viewModel!!.info.observe(this, FragmentViewModelObserver(this))
    }
    /**当 ViewModel 数据变化时的回调，可以在该方法中实现一些 UI 刷新操作或者直接刷新 UI  但不能修改 ViewModel 本身的数据成员*/
    open fun onViewModelCallBack(value: I){}
    /**
     * 如果你的布局中想包含 ViewModel ，可以通过复写该方法来绑定你的 ViewModel 到布局当中，
     * @return 你要绑定到布局当中的 ViewModel id  0为不绑定
     */
    open fun initViewModelId() : Int = 0

    override fun onBetween(viewSon: View) {
        binding = DataBindingUtil.getBinding(viewSon)!!
        val id = initViewModelId()
        if (id != 0){
            binding.setVariable(id, viewModel)
            binding.executePendingBindings()
            // viewLifecycleOwner is used rather than the fragment, because the fragment's view can
            // be destroyed and recreated while the fragment lives on.
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
