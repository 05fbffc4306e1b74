/*
 * Parcelable reminder option; value defaults to 0 and desc is handed to ItemShow's constructor.
 */
package com.privira.ruiyun.mvi.schedule.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.ui.ItemShow

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScheduleRemindType(
    val value: Int? = 0,
    var desc: String?
) : ItemShow(desc), Parcelable
