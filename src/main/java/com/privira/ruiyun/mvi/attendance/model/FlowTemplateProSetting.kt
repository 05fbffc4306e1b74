package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * 流程工作流 - 高级设置
 * @param autoDedup 自动审批重复步骤
 * @param autoDedupType 自动审批重复步骤的方式
 * @param autoPass 未设置审批人时自动通过
 * @param agreeMustOpinion 审批同意时必填审批意见
 * @param agreeOpinionTips 审批同意时审批意见智能提醒
 * @param agreeOpinionReadOnlyAdmin 审批同意时只有发起后后台审批人可以填写审批意见
 * @param rejectMustOpinion 审批拒绝时必填审批意见
 * @param rejectOpinionTips 审批拒绝时审批意见智能提醒
 * @param rejectOpinionReadOnlyAdmin 审批拒绝时只有发起后后台审批人可以填写审批意见
 * @param addApprover 审批节点能否加审批人
 * @param addSign 是否能加签
 * @param allowForwarding 允许转交
 * @param delApprover 允许发起人修改审批人
 * @param autoNotify 审批通过后自动发送抄送提醒给抄送人
 * @param delCc 允许发起人修改抄送人
 * @param legalHolidayNotNotify 法定节假日不通知审批人
 * @param notifyWayList 通知方式列表
 */
@Keep
data class FlowTemplateProSetting(
    val addApprover: Boolean?,
    val addSign: Boolean?,
    val agreeMustOpinion: Boolean?,
    val agreeOpinionReadOnlyAdmin: Boolean?,
    val agreeOpinionTips: String?,
    val allowForwarding: Boolean?,
    val autoDedup: Boolean?,
    val autoDedupType: Int?,
    val autoNotify: Boolean?,
    val autoPass: Boolean?,
    val delApprover: Boolean?,
    val delCc: Boolean?,
    val legalHolidayNotNotify: Boolean?,
    val notifyWayList: List<NotifyWay>?,
    val rejectMustOpinion: Boolean?,
    val rejectOpinionReadOnlyAdmin: Boolean?,
    val rejectOpinionTips: String?
)
