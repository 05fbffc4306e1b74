/*
 * Message pairing a client id with a count that defaults to zero.
 */
package com.privira.ruiyun.mvi.main.model

data class UnTreatedCountMessage(val clientId: String, val count: Int = 0)
