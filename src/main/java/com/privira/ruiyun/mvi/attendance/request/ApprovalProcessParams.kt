package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * 审批流程参数
 * @param taskIdList 任务id
 * @param comment 审批意见
 */
@Keep
data class ApprovalProcessParams(

        var taskIdList:List<String>? = null,


        var comment:String? = "",

){

}
