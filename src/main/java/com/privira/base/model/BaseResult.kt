/*
 * Wraps a response with a success flag, code, message and optional payload.
 */
package com.privira.base.model

data class BaseResult<T>(
    var success: Boolean,
    var code: Int,
    var message: String,
    var data: T?
)
