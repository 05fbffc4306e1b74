package com.privira.net.model

/**
 * @desc 会话登录返回参数
 */
data class AccountLoginResultParams (
    val token :String,
    val refreshToken :String,
    val tokenHead :String,
    val expiresIn :String,
    val isFirstLogin :Boolean,
        )
