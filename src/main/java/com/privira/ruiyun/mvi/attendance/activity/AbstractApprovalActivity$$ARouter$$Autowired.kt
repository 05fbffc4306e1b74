/*
 * Copies launch-intent extras into an AbstractApprovalActivity when ARouter injects it, so id and
 * forceApproval hold the caller's values.
 */
package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AbstractApprovalActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?

        val substitute = target as AbstractApprovalActivity<*>?


        val bundle = substitute!!.intent.extras
        // With no extras bundle id keeps its current value, and a missing "id" key also falls back
        // to it.
        substitute.id = if (null == bundle) substitute.id
        else bundle.getString("id",substitute.id)

        // The default is the field's current value, so an absent extra leaves forceApproval at
        // false.
        substitute.forceApproval = substitute.intent.getBooleanExtra("attendance_precess_approval", substitute.forceApproval!!)
    }
}
