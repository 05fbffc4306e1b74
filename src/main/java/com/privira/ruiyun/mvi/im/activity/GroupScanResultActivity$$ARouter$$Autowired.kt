/*
 * Copies the "group_uid" extra from a GroupScanResultActivity's launching intent into its groupUid
 * field, and also fetches ARouter's serialization service.
 */
package com.privira.ruiyun.mvi.im.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupScanResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val bundle = (target as GroupScanResultActivity).intent.extras
        // With no extras, or no such key, groupUid keeps its current value.
        target.groupUid = if (bundle == null) target.groupUid else bundle.getString("group_uid", target.groupUid)
    }
}
