package app.observers

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo

class FragmentViewModelObserver(val fragment: MVVMFragment) : Observer<BaseInfo> {
    override fun onChanged(value: BaseInfo) {
        // Only forwards the value; unlike the activity observer, initView is never called here.
        fragment.onViewModelCallBack(value)
    }
}
