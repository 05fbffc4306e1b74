/*
 * Fills the preview activity's title, zoom flag and image URL from its launch intent extras,
 * keeping each field's current value whenever the matching extra is absent.
 */
package com.privira.ruiyun.mvi.filepreview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonImagePreviewActivity
        // With no extras bundle at all, or no "title" entry, the elvis falls back to the existing
        // title.
        substitute.title = substitute.intent.extras?.getString("title",substitute.title) ?: substitute.title
        // The current field value is the default, so a missing extra leaves zoomEnabled false.
        substitute.zoomEnabled = substitute.intent.getBooleanExtra("zoomEnabled",substitute.zoomEnabled)
        // The extra key is "imgUrl" while the field is imageUrl; both must stay aligned with the
        // @Autowired name.
        substitute.imageUrl = substitute.intent.extras?.getString("imgUrl",substitute.imageUrl) ?: substitute.imageUrl
    }
}
