/*
 * Adds a presenter to MVVMActivity. onCreate creates the presenter and the view model and attaches
 * them before super.onCreate, whose initViewModel then finds the view model already set and
 * observes that same instance.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

abstract class MVPActivity<M : MVPContract.Model, V : MVPContract.View,P : MVPContract.Presenter<M,V,I>,B : ViewDataBinding,I:BaseInfo> : MVVMActivity<B,I>(),
    MVPContract.View{
    lateinit var presenter : P
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = initPresenter()
        setViewModel()
        presenter.attach(this as V, viewModel!!)
        super.onCreate(savedInstanceState)
    }

    abstract fun initPresenter() : P

    override fun finishMVPActivity() {
        finish()
    }
}
