package com.privira.ruiyun.mvi.approval.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into MineSubmitSearchdActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `MineSubmitSearchdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineSubmitSearchdActivity
        val intent = substitute.intent
        substitute.appIdType = intent.getIntExtra("appIdType", substitute.appIdType!!)
        substitute.listType = intent.getIntExtra("type", substitute.listType!!)
    }
}
