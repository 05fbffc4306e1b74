/*
 * Holds a list of OptionBean entries alongside a nullable id and parentId.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class DataReportBean(
    var options:List<OptionBean>,
    var parentId:String?,
    var id:String?,
)
