package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import j.a_2

class `IntegralPublicityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            a_2.c().g(SerializationService::class.java)
        val substitute = target as IntegralPublicityActivity
        // The current field value is the default, so a missing extra leaves userId as it was.
        substitute.userId = substitute.intent.getLongExtra("user_id", substitute.userId!!)
    }
}
