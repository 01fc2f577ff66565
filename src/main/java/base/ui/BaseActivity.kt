/*
 * Builds every activity from one data-binding shell layout named by the shared viewInfo, and
 * places the subclass layout from initBindLayout into the shell's ViewStub. onCreate runs the
 * shell, the stub, onBetween, ARouter injection and initialize, in that order. initialize
 * registers with EventBus and ActivityStack before initView runs, and onDestroy undoes both
 * registrations.
 */
package base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lifecycle.ActivityStack
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), ViewInitializer {
    lateinit var bindingBaseView: ViewDataBinding
    var context: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingBaseView = DataBindingUtil.setContentView(this, viewInfo.layoutID)
        val viewStub: ViewStub = bindingBaseView.root.findViewById(viewInfo.viewStubID)
        // The stub must get its layout before inflate; inflate replaces the stub and returns the
        // subclass root, which onBetween receives.
        viewStub.layoutResource = initBindLayout()
        onBetween(viewStub.inflate())
        ARouter.getInstance().inject(this)
        initialize()
    }
    open fun onBetween(viewSon: View) {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ActivityStack.getInstance().activities.remove(this)
    }

    fun initialize(){
        EventBus.getDefault().register(this)
        ActivityStack.getInstance().activities.add(this)
        initView()
    }

    /**
     * A route string becomes a Postcard and recurses once; anything else must be a Postcard, or
     * the cast throws.
     */
    fun jump(any: Any, requestCode: Int){
        when (any){
            is String -> jump(ARouter.getInstance().build(any), requestCode)
            else -> (any as Postcard).navigation(this, requestCode)
        }
    }

    @Subscribe
    open fun <T> onEvent(any: EventAny<T>?) {
        any!!.path
    }

    companion object {
        lateinit var viewInfo: ViewInfo
    }
}
