/*
 * Injects the "user_id" intent extra into the userId field of an IntegralPublicityActivity passed
 * in as the target; any other target type fails the cast.
 */
package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralPublicityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IntegralPublicityActivity
        // When the intent carries no "user_id", the field's current value is kept as the fallback,
        // so that value must be non-null when inject runs.
        substitute.userId = substitute.intent.getLongExtra("user_id", substitute.userId!!)
    }
}
