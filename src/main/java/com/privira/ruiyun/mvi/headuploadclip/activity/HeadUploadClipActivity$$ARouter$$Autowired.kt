/*
 * Copies the "bitmap_url" intent extra into HeadUploadClipActivity.bitmapUrl on injection, keeping
 * the field's current value when there is nothing to copy.
 */
package com.privira.ruiyun.mvi.headuploadclip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HeadUploadClipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        var substitute: String?
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: HeadUploadClipActivity = target as HeadUploadClipActivity
        substitute = activity.bitmapUrl
        val extras = activity.intent.extras
        // getString with a default returns substitute when the key is absent, so both a null
        // bundle and a missing key leave bitmapUrl unchanged.
        activity.bitmapUrl = if (extras == null) substitute else activity.intent.extras!!.getString("bitmap_url", substitute)
    }
}
