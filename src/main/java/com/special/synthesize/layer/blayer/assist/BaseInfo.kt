package com.special.synthesize.layer.blayer.assist

import androidx.databinding.ViewDataBinding
import java.io.Serializable

/**
 * Base of the values a BaseViewModel carries; a value may set up the views of the binding it is
 * observed with.
 */
open class BaseInfo : Serializable {
    open fun initView(binding: ViewDataBinding) {}
}
