/*
 * Paged list request that adds keyword and staffId filters to BaseListParams.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.base.model.BaseListParams

@Keep
data class ApplyDataParam(

        var keyword:String? = null,

        var staffId:String? = null

): BaseListParams()
