/*
 * Describes one banner entry by icon, category, redirect target, client id and name, with nested
 * TableApp details.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * Every field is nullable yet has no default, so each must be passed explicitly.
 */
@Keep
data class BannerApp(val displayIcon : String?,

                     val category : Int?,

                     val redirectUrl : String?,

                     val clientId : String?,

                     val clientDetails : TableApp?,

                     val clientName : String?)
