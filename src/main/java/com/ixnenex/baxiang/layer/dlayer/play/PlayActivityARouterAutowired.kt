/*
 * Copies the name and path extras from a PlayActivity's launching intent into its fields. If the
 * intent has no extras, or a key is missing, the field keeps its current value.
 */
package com.ixnenex.baxiang.layer.dlayer.play

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlayActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        // Any target that is not a PlayActivity makes this cast throw a ClassCastException.
        `object` as PlayActivity<*, *, *, *, *>
        // getString with a default returns the field's own value when the key is missing.
        `object`.name = if (`object`.intent.extras == null) `object`.name else `object`.intent.extras!!.getString("name", `object`.name)
        `object`.path = if (`object`.intent.extras == null) `object`.path else `object`.intent.extras!!.getString("path", `object`.path)
        
    }
}
