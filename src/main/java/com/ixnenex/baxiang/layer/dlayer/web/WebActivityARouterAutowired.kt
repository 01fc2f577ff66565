/*
 * Fills a WebActivity's `title` and `content` from the "title" and "content" string extras of its
 * launching intent. When extras are null or a key is missing, the field keeps its current value.
 */
package com.ixnenex.baxiang.layer.dlayer.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if `o` is not a WebActivity.
        val activity = o as WebActivity<*, *, *, *, *>

        // Passing the field as `getString`'s default covers a missing key; the elvis covers null
        // extras.
        activity.title = activity.intent.extras?.getString("title", activity.title)?:activity.title
        activity.content = activity.intent.extras?.getString("content", activity.content)?:activity.content

    }
}
