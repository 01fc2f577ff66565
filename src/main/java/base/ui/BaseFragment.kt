/*
 * Builds fragments from a shell layout named by their own static viewInfo, separate from the
 * activity one. onCreateView sets up the shell and stub through setBaseView, injects ARouter
 * fields, registers with EventBus, calls initView and returns the shell root. Unregistering
 * happens in onDestroy rather than onDestroyView, so the fragment stays subscribed while its view
 * is gone on the back stack. Fragments are not added to ActivityStack.
 */
package base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment(), ViewInitializer {
    lateinit var bindingBaseView: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setBaseView(inflater, container)
        ARouter.getInstance().inject(this)
        initialize()
        return bindingBaseView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun onBetween(viewSon: View) {}

    fun setBaseView(inflater: LayoutInflater, container: ViewGroup?){
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        bindingBaseView = DataBindingUtil.inflate(inflater, viewInfo.layoutID, container, false)
        val viewStub: ViewStub = bindingBaseView.root.findViewById(viewInfo.viewStubID)
        viewStub.layoutResource = initBindLayout()
        onBetween(viewStub.inflate())
    }

    fun initialize(){
        // A view made again (back stack) runs this again before any onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
    }

    fun jump(any: Any, requestCode: Int){
        when (any){
            is String -> jump(ARouter.getInstance().build(any), requestCode)
            else -> (any as Postcard).navigation(activity, requestCode)
        }
    }

    @Subscribe
    open fun <T> onEvent(info: EventAny<T>?) {
        info!!.path
    }

    companion object {
        lateinit var viewInfo: ViewInfo
    }
}
