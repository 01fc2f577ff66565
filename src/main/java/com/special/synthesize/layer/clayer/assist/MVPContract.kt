/*
 * Groups the empty Model marker, the View contract with finishMVPActivity, and the Presenter
 * contract whose attach takes a view and a view model for info type I.
 */
package com.special.synthesize.layer.clayer.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel

/**
 * Description: Model、View和Presenter之间的协定接口类
 */

class MVPContract {
    //声明你的model业务接口在这里
    interface Model

    //声明你的view显示接口在这里
    interface View {
        fun finishMVPActivity()
    }

    //声明你业务处理逻辑C层接口在这里
    //泛型M是个接口就行，具体的业务接口你自己声明
    //泛型V也是个接口就行
    interface Presenter<M: Model,V: View,I: BaseInfo> {

        fun attach(view: V,viewModel: BaseViewModel<I>)

    }

}
