package com.privira.ruiyun.mvi.filepreview.activity

import bean.DownloadFileBean
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.DownloadFileParams

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
public class `FilePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as FilePreviewActivity
        val intent = substitute.intent
        // The two objects arrive as serialized strings; without a registered service they keep
        // their current values.
        serializationService?.let { service ->
            substitute.downloadFileParams = service.parseObject(
                intent.getStringExtra("file_preview"),
                object : TypeWrapper<DownloadFileParams>() {}.type
            )
            substitute.downloadFileBean = service.parseObject(
                intent.getStringExtra("open_preview_more"),
                object : TypeWrapper<DownloadFileBean>() {}.type
            )
        }
        substitute.fromUrl = intent.extras?.getString("from_url", substitute.fromUrl) ?: substitute.fromUrl
        substitute.officialDocumentContentId =
            intent.extras?.getString("official_document_content_id", substitute.officialDocumentContentId)
                ?: substitute.officialDocumentContentId
        substitute.fileTitle = intent.extras?.getString("title", substitute.fileTitle) ?: substitute.fileTitle
        substitute.downloadRecordId =
            intent.extras?.getString("download_record_id", substitute.downloadRecordId) ?: substitute.downloadRecordId
        substitute.operationActions = intent.getSerializableExtra("operation_actions") as ArrayList<String>?
        substitute.fileIsEncrypted = intent.getBooleanExtra("file_is_encryty", substitute.fileIsEncrypted ?: false)
        substitute.fileIsLocal = intent.getBooleanExtra("file_is_local", substitute.fileIsLocal ?: false)
        substitute.fileIsAssets = intent.getBooleanExtra("file_is_assets", substitute.fileIsAssets ?: false)
        substitute.canOpenTransmitSave =
            intent.getBooleanExtra("router_key_file_is_can_open_transmit_save", substitute.canOpenTransmitSave ?: false)
    }
}
