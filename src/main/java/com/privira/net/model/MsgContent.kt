package com.privira.net.model

import androidx.annotation.Keep

/**
 * Every field is nullable but has no default, so callers must pass each one, even if only null.
 */
@Keep
data class MsgContent(
        val msg: String?,//	string 消息内容
        val type: String?,//	string 消息类型
        val customEvent:String?,//自定义事件
        val list:List<MixBodyMessageItem>?,//混合消息内容
        val filename:String?//文件名

)
