/*
 * When ARouter injects a CheckInMapActivity, this copies the launching intent's "clock_out_range"
 * boolean into clockOutRange. The field's current value is kept when the extra is absent.
 */
package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckInMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckInMapActivity
        substitute.clockOutRange = substitute.intent.getBooleanExtra("clock_out_range", substitute.clockOutRange)
    }
}
