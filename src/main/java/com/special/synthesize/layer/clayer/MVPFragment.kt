/*
 * Fragment twin of MVPActivity, with the same onCreate order, so the presenter and the observer
 * share one view model. finishMVPActivity passes the finish request on to the host activity.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

abstract class MVPFragment<M : MVPContract.Model, V : MVPContract.View,P : MVPContract.Presenter<M,V,I>,B : ViewDataBinding,I : BaseInfo> : MVVMFragment<B,I>(),
    MVPContract.View {
    lateinit var presenter : P

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = initPresenter()
        setViewModel()
        presenter.attach(this as V, viewModel!!)
        super.onCreate(savedInstanceState)
    }
    abstract fun initPresenter() : P

    /**
     * The host must be an MVPActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    override fun finishMVPActivity() {
        (activity as MVPActivity<*, *, *, *, *>).finishMVPActivity()
    }
}
