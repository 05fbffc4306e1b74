/*
 * Copies this screen's route extras from the launching intent into the matching fields of
 * VideoPreviewActivity, which must call inject before it reads them. The string fields go through
 * Bundle.getString with the current value as the default, so an absent key leaves them unchanged.
 * The file_preview extra is read as a string and parsed into a DownloadFileParams object by the
 * routing framework's SerializationService.
 */
package com.privira.ruiyun.mvi.filepreview.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.privira.base.model.DownloadFileParams
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
public class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call, and null when no SerializationService implementation
     * is registered with the router.
     */
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A hard cast: passing anything other than a VideoPreviewActivity throws
        // ClassCastException.
        val substitute = `object` as VideoPreviewActivity
        substitute.previewFilePath =
            substitute.intent.extras?.getString("preview_file_path", substitute.previewFilePath)
                ?: substitute.previewFilePath
        substitute.title =
            substitute.intent.extras?.getString("title", substitute.title)
                ?: substitute.title
        // Unlike the string fields, this one has no fallback, so a missing extra sets
        // operationActions to null.
        substitute.operationActions =
            substitute.intent.getSerializableExtra("operation_actions") as ArrayList<String>?
        val serializationService = this.serializationService
        // Without a serialization service, filePreview keeps its previous value, which is null on
        // a fresh activity.
        if (serializationService != null) {
            substitute.filePreview = serializationService.parseObject(
                substitute.intent.getStringExtra("file_preview"),
                object : TypeWrapper<DownloadFileParams>() {}.type
            )
        }
        substitute.downloadRecordId =
            substitute.intent.extras?.getString("download_record_id", substitute.downloadRecordId)
                ?: substitute.downloadRecordId
    }
}
