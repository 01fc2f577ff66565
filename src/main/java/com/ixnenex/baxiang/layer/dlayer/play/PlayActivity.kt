/*
 * Plays a video from a path passed at launch in a VideoView, under a title bar that shows the
 * passed name, and requests an ad for its ad container. name and path are public fields that the
 * ARouter Autowired injector fills from the launching intent's extras. initView posts the ad
 * request, binds the title bar and shows the name. Playback starts in onWindowFocusChanged rather
 * than at creation.
 */
package com.ixnenex.baxiang.layer.dlayer.play

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityPlayBinding
import com.ixnenex.baxiang.databinding.IncludeEscTitleBinding
import com.ixnenex.baxiang.layer.blayer.main.jion.ADInfo
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

class PlayActivity<M: MVPContract.Model, V: MVPContract.View, P: MVPContract.Presenter<M, V, I>, B: ActivityPlayBinding, I: BaseInfo>: MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    /**
     * JvmField makes name and path plain public fields that the injector assigns directly.
     */
    @JvmField
    var name: String? = null
    @JvmField
    var path: String? = null
    lateinit var bindingET: IncludeEscTitleBinding

    override fun initPresenter(): P {
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_play
    }

    override fun initView() {
        Tool.setStatusBar(this, false)
        // Ask the main layer to load an ad into the adContent container
        EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(
            this, bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent)!!, "/App/Clayer/Home"))
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        // A null name leaves the title blank.
        bindingET.title.text = name
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Playback starts when the window gains focus with the video not playing; a brief focus
        // loss (the notification shade, a dialog) leaves a playing video where it is.
        if (hasFocus && !binding.videoView.isPlaying) {
            Log.i("_Master", "path="+path)
            binding.videoView.setVideoPath(path)
            binding.videoView.start()
        }
    }
    override fun onClick(view: View) {
        when(view.id) {
            // Matches the clicked view by id, where the other screens compare it with the bound
            // view.
            R.id.esc -> finishMVPActivity()
        }
    }

}
