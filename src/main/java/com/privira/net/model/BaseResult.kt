/*
 * Wraps any response with a success flag, code and message; data may be null.
 */
package com.privira.net.model

data class BaseResult<T>(
    /**
     * 是否成功
     */
    var success: Boolean,

    /**
     * code值
     */
    var code: Int,


    /**
     * 信息
     */
    var message: String,


    /**
     * 响应数据
     */
    var data: T?,
)
