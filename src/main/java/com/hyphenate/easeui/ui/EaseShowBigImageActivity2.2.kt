package com.hyphenate.easeui.ui

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.MixBodyMessage
import com.hyphenate.easeui.widget.isImage
import com.google.gson.Gson

/**
 * A null or non-image message still yields a model, with an empty url; a null message also gets an
 * empty id.
 */
fun EMMessage?.toImageModel(): ImageModel = if (this?.body is EMImageMessageBody) {
    ImageModel(this?.msgId ?: "", (this?.body as EMImageMessageBody).remoteUrl)
} else {
    ImageModel(this?.msgId ?: "", "")
}

/**
 * 获取图文混合消息中的所有图片
 */
fun EMMessage?.toImageModelList(): List<ImageModel> {
    val list = this?.getStringAttribute("list", "")
    return Gson().fromJson(list, MixBodyMessage::class.java).filter {
        isImage(it)
    }.map {
        // Every image in a mixed message shares that message's id.
        ImageModel(this?.msgId ?: "", it.url ?: "")
    }
}

fun EMMessage?.isMixImageType(): Boolean {
    return (this?.type == EMMessage.Type.CUSTOM && (this?.body as EMCustomMessageBody).event() == "image_text")
}
