/*
 * Adds data binding and a view model to BaseActivity. onCreate creates the view model and observes
 * its info before the base onCreate runs. onBetween then takes the binding of the given view and,
 * if a variable id is given, binds the view model into it.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

import app.observers.ActivityViewModelObserver

import base.ui.BaseActivity

abstract class MVVMActivity<B : ViewDataBinding,I:BaseInfo> : BaseActivity() {
    var viewModel: BaseViewModel<I>? = null
    lateinit var binding: B

    fun setViewModel(){
        if (viewModel == null){
            // The factory builds a new instance on each call, so this null check keeps one view
            // model per activity even when setViewModel is called twice.
            viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }
    fun initViewModel(){
        setViewModel()
        viewModel!!.info.observe(this, ActivityViewModelObserver(this))
    }

    /**
     * 如果你的布局中想包含 ViewModel ，可以通过复写该方法来绑定你的 ViewModel 到布局当中，
     * @return 你要绑定到布局当中的 ViewModel id  0为不绑定
     */
    open fun initViewModelId() : Int = 0

    /**当 ViewModel 数据变化时的回调，可以在该方法中实现一些 UI 刷新操作或者直接刷新 UI  但不能修改 ViewModel 本身的数据成员*/
    open fun onViewModelCallBack(value: I){}

    override fun onBetween(viewSon: View) {
        // getBinding returns null when the view was not inflated through data binding, so the !!
        // throws for such layouts.
        binding = DataBindingUtil.getBinding(viewSon)!!
        val id = initViewModelId()
        if (id != 0){
            binding.setVariable(id, viewModel)
            binding.executePendingBindings()
            // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
            // views.
            binding.lifecycleOwner = this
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
