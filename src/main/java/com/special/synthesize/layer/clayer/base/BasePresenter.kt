/*
 * Presenter that supplies a BaseModel as its model, whatever M the caller names.
 */
package com.special.synthesize.layer.clayer.base

import android.content.Context

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPPresenter

//泛型M为各个模块的Model接口
class BasePresenter<M: MVPContract.Model,V: MVPContract.View,I: BaseInfo>(context: Context) : MVPPresenter<M,V,I>(context), MVPContract.Presenter<M,V,I> {

    override fun initModel(): M {
        // Erasure leaves this cast unchecked, so it passes here and a mismatch shows up only where
        // model is used as M.
        return BaseModel(context) as M
    }
}
