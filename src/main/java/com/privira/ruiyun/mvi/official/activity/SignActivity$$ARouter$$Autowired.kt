/*
 * Copies the launch intent's "id" string extra into SignActivity.signId, and keeps the current
 * value when there are no extras or no such key; any target that isn't a SignActivity makes the
 * cast throw.
 */
package com.privira.ruiyun.mvi.official.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SignActivity
        substitute.signId = if (substitute.intent.extras == null) substitute.signId else substitute.intent.extras!!.getString("id", substitute.signId)
    }
}
