/*
 * Extends BaseListParams with one optional id, null unless set.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.base.model.BaseListParams

@Keep
data class OTViewPageParams(var id: String? = null) : BaseListParams()
