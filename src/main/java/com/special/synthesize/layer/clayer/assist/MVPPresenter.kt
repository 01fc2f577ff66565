/*
 * Abstract presenter that keeps a model, a view and a view model. attach must run before any of
 * the three lateinit properties is read, or reading one throws.
 */
package com.special.synthesize.layer.clayer.assist

import android.content.Context

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

/**
 * Description: 抽象基类模块C层
 */
abstract class MVPPresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo >(val context: Context) : MVPContract.Presenter<M, V,I> {

    lateinit var model: M
    lateinit var view: V
    lateinit var viewModel: BaseViewModel<I>

    /**
     * 创建model，并保存传进来的view和viewModel
     */
    override fun attach(view: V,viewModel: BaseViewModel<I>) {
        // The model comes from the subclass's initModel; calling attach again replaces all three
        // properties.
        model = initModel()
        this.view = view
        this.viewModel = viewModel
    }


    /**
     * 子类模块的Model创建在这里，返回给基C层使用
     */
    abstract fun initModel(): M

}
