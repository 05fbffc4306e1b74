/*
 * Holds the login result fields: token, refresh token, token head, expiry string and a first-login
 * flag, all non-null.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class AccountLoginResultParams(
    val token: String,
    val refreshToken: String,
    val tokenHead: String,
    val expiresIn: String,
    val isFirstLogin: Boolean
)
