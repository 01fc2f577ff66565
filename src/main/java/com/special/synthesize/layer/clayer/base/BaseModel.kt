/*
 * Concrete model with no members of its own, used as BasePresenter's model.
 */
package com.special.synthesize.layer.clayer.base

import android.content.Context

import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPModel

class BaseModel(context: Context) : MVPModel(context), MVPContract.Model
