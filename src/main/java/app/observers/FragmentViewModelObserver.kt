/*
 * Relays each observed value straight to the fragment's callback, without the binding setup that
 * the activity observer performs first.
 */
package app.observers

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo

class FragmentViewModelObserver<I : BaseInfo>(val fragment: MVVMFragment<*, I>) : Observer<I> {
    override fun onChanged(value: I) {
        fragment.onViewModelCallBack(value)
    }
}
