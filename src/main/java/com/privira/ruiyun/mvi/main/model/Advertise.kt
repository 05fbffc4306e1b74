/*
 * Holds one advertisement image URL, defaulting to an empty string when omitted.
 */
package com.privira.ruiyun.mvi.main.model

data class Advertise(
    val imageUrl:String?=""
)
