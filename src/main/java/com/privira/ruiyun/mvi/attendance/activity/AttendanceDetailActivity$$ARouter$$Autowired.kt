package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into AttendanceDetailActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `AttendanceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AttendanceDetailActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.id = extras?.getString("id", substitute.id) ?: substitute.id
        substitute.title = extras?.getString("title", substitute.title) ?: substitute.title
        substitute.time = extras?.getString("time", substitute.time) ?: substitute.time
        substitute.content = extras?.getString("content", substitute.content) ?: substitute.content
    }
}
