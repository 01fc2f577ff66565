package com.special.synthesize.layer.clayer.assist

import android.content.Context

/**
 * Description: 抽象基类模块模型
 * 传进来的context目前没有保存使用
 */
abstract class MVPModel(context: Context) : MVPContract.Model
