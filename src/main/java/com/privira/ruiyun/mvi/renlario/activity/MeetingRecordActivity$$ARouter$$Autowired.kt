/*
 * Fills MeetingRecordActivity's routed fields from its launching intent: recordId from the "id"
 * extra and isHost from the "isHost" boolean extra, each keeping its current value when the key is
 * absent.
 */
package com.privira.ruiyun.mvi.renlario.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =null
    override fun inject(param: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val target = param as MeetingRecordActivity
        val extras = target.intent.extras
        // With no extras bundle at all, recordId is left unchanged.
        target.recordId =
            if (null == extras) target.recordId else extras.getString("id", target.recordId)
        target.isHost = target.intent.getBooleanExtra("isHost", target.isHost)
    }
}
