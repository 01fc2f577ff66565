/*
 * Relays each observed value to an activity, letting the value initialise the activity's binding
 * before the activity's callback receives it.
 */
package app.observers

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo

class ActivityViewModelObserver<I : BaseInfo>(val activity: MVVMActivity<*, I>) : Observer<I> {
    override fun onChanged(value: I) {
        value.initView(activity.binding)
        activity.onViewModelCallBack(value)
    }
}
