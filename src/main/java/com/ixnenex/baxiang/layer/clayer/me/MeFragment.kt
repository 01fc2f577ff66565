/*
 * Builds the list-style "me" screen and reacts to what the user does there. initView fills an
 * ordered stack of MeInfo rows and hands it to MeAdapter, which attaches itself to the
 * RecyclerView. A tap on a row comes back through onItemclicklistener and is routed by its label
 * through ARouter. The floating checkbox in the header stores "1" or "0" under Data/FLOAT and
 * posts an event to the home path. Events on this fragment's own path re-read that flag and push
 * it to the header through MeAdapter's static floatingWindow callback.
 */
package com.ixnenex.baxiang.layer.clayer.me

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.FragmentMeBinding
import com.ixnenex.baxiang.layer.clayer.me.join.MeAdapter
import com.ixnenex.baxiang.layer.clayer.me.join.MeInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import java.util.Stack

class MeFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentMeBinding, I : BaseInfo> :
    MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener, MeAdapter.Item {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initPresenter(): P {
        return BasePresenter<M, V, I>(requireActivity()) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.fragment_me
    }

    override fun initView() {
        // The order of adds is the display order: the adapter shows these rows at positions 1 to
        // 5, below the header at 0.
        val stack = Stack<MeInfo>()
        stack.add(MeInfo(0, "隐私政策", ""))
        stack.add(MeInfo(0, "用户协议", ""))
        stack.add(MeInfo(0, "个人信息清单", ""))
        stack.add(MeInfo(0, "问题反馈", ""))
        // This value is not empty, so the adapter hides this row's enter arrow. Rows with "" keep
        // the arrow.
        stack.add(MeInfo(0, "当前版本", "V" + Tool.getVersionName(requireContext())))
        // The constructor sets itself as the RecyclerView's adapter, so no reference is kept. This
        // fragment is passed both as the click listener owner and as the Item callback.
        MeAdapter(this, binding.recyclerView, stack, this)
    }


    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(requireActivity(), false)
    }


    override fun <T : Any?> onEvent(info: EventAny<T>?) {
        // A null event throws here. Events on any other path are ignored.
        if (info!!.path == "/App/Clayer/Me") {
            when (info.event) {
                "Floating" -> {
                    // Only the stored string "1" counts as on; a missing or different value turns
                    // the checkbox off. If no header has been bound yet, floatingWindow is null
                    // and nothing happens.
                    if ("1" == ReadAndWrite.read(requireContext(),"Data","FLOAT")){
                        MeAdapter.floatingWindow?.onState(true)
                    }else{
                        MeAdapter.floatingWindow?.onState(false)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.floating->{
                // This relies on the view with id floating being a CheckBox.
                if ((view as CheckBox).isChecked){
                    ReadAndWrite.write(requireContext(),"Data","FLOAT","1")
                }else{
                    ReadAndWrite.write(requireContext(),"Data","FLOAT","0")
                }
                // The payload is null, so a receiver must read the FLOAT flag itself to learn the
                // new state.
                EventAny.onPost("/App/Clayer/Home","Floating",null)
            }
        }
    }

    /**
     * The match is on the label text, so these strings must stay identical to the ones added in
     * initView. An unknown key does nothing.
     */
    override fun onItemclicklistener(info: MeInfo) {
        when (info.key) {
            "隐私政策" ->{
                jump(ARouter.getInstance()
                    .build("/App/RDLAYER/Web")
                    .withString("title",info.key)
                    .withString("content","http://download.example/隐私协议/com.ixnenex.baxiang.html"),0) }
            "用户协议" -> jump(ARouter.getInstance()
                .build("/App/RDLAYER/Web")
                .withString("title",info.key)
                .withString("content","file:///android_asset/用户协议vivo.html"),0)
            "个人信息清单" -> jump(ARouter.getInstance()
                .build("/App/RDLAYER/Web")
                .withString("title",info.key)
                .withString("content","file:///android_asset/user_info.html"),0)
            "问题反馈" -> jump(ARouter.getInstance()
                .build("/App/RDLAYER/FeedBack")
                .withString("title",info.key), 0)
            "当前版本" -> jump("/App/RDLAYER/Aboutus", 0)

        }
    }
}
