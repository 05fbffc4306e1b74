/*
 * Injects IntegralComplaintActivity's route extras into its fields. inject looks up the
 * SerializationService through ARouter, casts the target, then reads three intent extras. The two
 * entity extras arrive as strings and are parsed into typed objects only when a
 * SerializationService is found. The boolean extra falls back to the field's current value when it
 * is absent.
 */
package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity

class `IntegralComplaintActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override  fun inject(target: Any?) {
        // The service is looked up again on every inject call; when none is registered, both
        // entity fields keep whatever they held before.
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java);
        // Any target other than an IntegralComplaintActivity makes this cast throw a
        // ClassCastException.
        val substitute = target as IntegralComplaintActivity
        serializationService?.let {
            substitute.`integralDetail` = it.parseObject(substitute.intent.getStringExtra("integral_detail_item"), object : TypeWrapper<IntegralDetailListEntity?>(){}.type)
        }

        substitute.`reset` = substitute.intent.getBooleanExtra("reset", substitute.`reset`)
        serializationService?.let {
            substitute.`complaintReason` = it.parseObject(substitute.intent.getStringExtra("complaint_content"), object : TypeWrapper<ComplaintProgressEntity?>(){}.type)
        }
    }
}
