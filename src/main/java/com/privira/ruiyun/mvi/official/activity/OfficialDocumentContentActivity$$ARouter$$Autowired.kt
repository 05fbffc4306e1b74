/*
 * Copies intent extras into the matching fields of an OfficialDocumentContentActivity when ARouter
 * performs its field injection. Each field is read under the same key as its @Autowired name. The
 * field's current value is the fallback, so a missing extra leaves it as it is. The activity
 * triggers this by calling ARouter inject from initView.
 */
package com.privira.ruiyun.mvi.official.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OfficialDocumentContentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if ARouter hands over any other target type.
    val substitute: OfficialDocumentContentActivity = target as OfficialDocumentContentActivity
    // The String fields check for a null extras Bundle first. The Boolean and Int fields below go
    // through Intent getters, which return the given default when extras are absent.
    substitute.contentId = if (substitute.intent.extras ==
        null) substitute.contentId else substitute.intent.extras!!.getString("official_document_content_id",
        substitute.contentId)
    substitute.receiveId = if (substitute.intent.extras ==
        null) substitute.receiveId else substitute.intent.extras!!.getString("official_document_content_receive_id",
        substitute.receiveId)
    // 标题
    substitute.title = if (substitute.intent.extras ==
        null) substitute.title else substitute.intent.extras!!.getString("official_document_content_title",
        substitute.title)
    // 是否是预览模式
    substitute.previewMode = substitute.intent.getBooleanExtra("official_document_is_preview_mode",
        substitute.previewMode)
    // 查看内容的类型，1 为公文，其他为公告
    substitute.contentType = substitute.intent.getIntExtra("official_document_content_type",
        substitute.contentType)
  }
}
