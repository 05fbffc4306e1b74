package com.privira.ruiyun.mvi.credit.adapter

import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.wuhanyixing.ruiyun.R

/**
 * The publicity header while the month's points are only pre-published (status 1): the same rows,
 * with the pre-publicity period in the publicity line.
 */
class IntegralUnPublishHeaderAdapter @JvmOverloads constructor(isDetail: Boolean = false) :
    IntegralPublishHeaderAdapter(isDetail, R.layout.item_header_integral_unpublish) {

    override fun statusText(status: IntegralStatusEntity?): String =
        (status?.month ?: "") + "计分已预公示，预公示期" + (status?.prePublicStartDate ?: "") + " - " + (status?.prePublicEndDate ?: "")
}
