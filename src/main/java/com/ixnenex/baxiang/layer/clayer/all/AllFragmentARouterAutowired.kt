/*
 * Copies the "title" argument from the fragment's arguments Bundle into AllFragment.title whenever
 * inject runs.
 */
package com.ixnenex.baxiang.layer.clayer.all

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AllFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AllFragment<*, *, *, *, *>
        // Throws if the fragment has no arguments Bundle; a missing key keeps the existing title.
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
    }
}
