/*
 * Plain holder for one person's role, name, telephone and user id, all non-null.
 */
package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

@Keep
data class MeetingAffairsInfo(
    var roleName:String,
    var userName:String,
    var telephone:String,
    var userId:String
)
