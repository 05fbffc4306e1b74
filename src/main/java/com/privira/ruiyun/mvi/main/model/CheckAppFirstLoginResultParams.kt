/*
 * Carries four integer and string values, three nullable; agreement is non-null and has no
 * default.
 */
package com.privira.ruiyun.mvi.main.model

data class CheckAppFirstLoginResultParams (

    val firstLogin : Int ? ,

    val currentLoginTime : String ? ,

    val popup : Int ? ,

    val agreement : Int

)
