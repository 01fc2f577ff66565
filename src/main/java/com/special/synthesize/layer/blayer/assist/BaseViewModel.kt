/*
 * Holds one LiveData value that the MVVM screens observe; setInfo writes through value, so call it
 * on the main thread.
 */
package com.special.synthesize.layer.blayer.assist

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class BaseViewModel<T>(application: Application) : AndroidViewModel(application) {
    val info = MutableLiveData<T>()
    public override fun onCleared() {
        super.onCleared()
    }
    fun setInfo(param:T){
        this.info.value = param
    }
}
