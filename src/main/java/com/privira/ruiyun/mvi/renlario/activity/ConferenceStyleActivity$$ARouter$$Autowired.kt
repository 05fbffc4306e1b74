/*
 * Copies ConferenceStyleActivity's routed intent extras into its fields: the meeting id from "id",
 * the attachment list from "key_list" and the edit flag from "is_edit".
 */
package com.privira.ruiyun.mvi.renlario.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.main.model.Attachment

class `ConferenceStyleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ConferenceStyleActivity
        // Keeps the current meetingId when the intent has no extras bundle or no "id" key.
        substitute.meetingId =
            if (substitute.intent.extras == null) substitute.meetingId else substitute.intent.extras!!
                .getString(
                    "id", substitute.meetingId
                )
        // Unlike the other two fields, this one has no fallback: a missing "key_list" sets it to
        // null.
        substitute.attachmentList = substitute.intent.getSerializableExtra(
            "key_list"
        ) as ArrayList<Attachment>?
        substitute.editable = substitute.intent.getBooleanExtra("is_edit", substitute.editable)
    }
}
