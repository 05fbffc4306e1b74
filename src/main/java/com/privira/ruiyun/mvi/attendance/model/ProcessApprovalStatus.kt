package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ProcessApprovalStatus——请假审批状态实体
 * @param value 1流程进行中，2已转审，3审批拒绝，4审批通过，5被委托中，6撤销申请
 *
 */
@Keep
@Parcelize
data class ProcessApprovalStatus(
    val value: Int?,
    val desc: String?
) : Parcelable
