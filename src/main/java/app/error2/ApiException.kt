package app.error2

/**
 * 接口错误（ErrorHandler.mapError 的结果）：code 为服务端业务码，msg 为给用户看的提示，
 * innerMessage 为服务端 errors 列表中的具体原因
 */
class ApiException(
    val code: String,
    val msg: String,
    val innerMessage: String = msg
) : RuntimeException(msg)
