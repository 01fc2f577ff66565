/*
 * Shows a web page in a WebView under a title bar with a close button, using `content` as the
 * address and `title` as the heading. `initView` reads both fields once, so they must already be
 * filled (here by the injector, from intent extras) before it runs. The back key first steps back
 * through the page history, and the close button ends the activity through `finishMVPActivity`.
 */
package com.ixnenex.baxiang.layer.dlayer.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.ActivityWebBinding
import com.ixnenex.baxiang.databinding.IncludeEscTitleBinding
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

class WebActivity<M: MVPContract.Model,V: MVPContract.View,P: MVPContract.Presenter<M, V, I>,B: ActivityWebBinding,I: BaseInfo>
    : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener{

    /**
     * Bound in `initView` from the same root view as the main binding, so `onClick` only works
     * after `initView` has run.
     */
    lateinit var bindingET: IncludeEscTitleBinding

    /**
     * Page address handed to `loadUrl`; plain JVM field so the injector can assign it directly.
     */
    @JvmField
    var content: String? = null

    /**
     * Text shown in the title bar; set by the injector before `initView` reads it.
     */
    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with dark = false, which asks for dark status-bar icons over a
        // transparent bar.
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        // Builds a plain BasePresenter over this activity's context and casts it to the type
        // parameter P.
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = title
        binding.webView.settings?.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Uses a cached copy even if it has expired, and goes to the network only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
        // A null `content` loads an empty string instead of failing.
        binding.webView.loadUrl(content?:"")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the WebView history first; only when there is no history left does the
        // default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v) {
            bindingET.esc -> finishMVPActivity()
        }
    }
}
