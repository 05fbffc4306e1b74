/*
 * Copies the activity's launch extras into its three autowired fields. inject reads each key with
 * the field's current value as the default, so a missing key or a missing extras bundle leaves the
 * field as it is.
 */
package com.privira.ruiyun.mvi.renlario.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReUploadFilePreviewActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as ReUploadFilePreviewActivity
        substitute.previewType = substitute.intent.extras
            ?.getInt("preview_type", substitute.previewType)
            ?: substitute.previewType
        substitute.disablePhoto = substitute.intent.extras
            ?.getBoolean("disablePhoto", substitute.disablePhoto)
            ?: substitute.disablePhoto
        substitute.disableFile = substitute.intent.extras
            ?.getBoolean("disableFile", substitute.disableFile)
            ?: substitute.disableFile
    }

}
