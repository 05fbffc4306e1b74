package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into TravelAdjActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `TravelAdjActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TravelAdjActivity
        val intent = substitute.intent
        substitute.routeBundle = intent.getParcelableExtra<Bundle>("bundle")
    }
}
