package com.privira.ruiyun.mvi.selectdata.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into SelectDataActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `SelectDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectDataActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.chatType = intent.getIntExtra("key_chat_type", substitute.chatType)
        substitute.chatId = extras?.getString("key_chat_id", substitute.chatId) ?: substitute.chatId
        substitute.chatTitle = extras?.getString("key_chat_title", substitute.chatTitle) ?: substitute.chatTitle
    }
}
