/*
 * Copies the "content" string from the launching intent's extras into a DataReportActivity when
 * ARouter injects it.
 */
package com.privira.ruiyun.mvi.bi.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动注入
 */
class `DataReportActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DataReportActivity

        substitute.content = substitute.intent.run {
            // Falls back to the field's existing value when there are no extras or the key is
            // missing.
            extras?.getString("content", substitute.content) ?: substitute.content
        }

    }
}
