/*
 * Serializable holder pairing an error code with a display type and its messages, all nullable.
 */
package app.config4

import java.io.Serializable

data class ErrorConfig(
    val errorCode: String?, // 错误码
    val showType: Int?,
    val msgCn: String?, // 中文描述
    val msgEn: String?, // 英文描述
    val localizedKey: String?, // 中英文描述key
) : Serializable
