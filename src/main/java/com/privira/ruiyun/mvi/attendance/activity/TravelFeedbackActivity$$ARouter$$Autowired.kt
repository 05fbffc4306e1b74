/*
 * Copies the launching intent's "id" extra into TravelFeedbackActivity.travelId when ARouter
 * injects the activity, after fetching the serialization service.
 */
package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TravelFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Look up the serialization service
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TravelFeedbackActivity
        // When there are no extras or no "id" key, travelId keeps its current value.
        substitute.travelId = substitute.intent.extras?.getString(
            "id", substitute.travelId
        ) ?: substitute.travelId
    }
}
