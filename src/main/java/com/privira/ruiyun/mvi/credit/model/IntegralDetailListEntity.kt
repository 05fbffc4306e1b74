/*
 * Holds one points-detail record in which every field is nullable and defaults to null, so a
 * partly filled record can still be built.
 */
package com.privira.ruiyun.mvi.credit.model

/**
 * Only the last three assessment fields are var, so they can change after construction, while
 * equality still compares every field.
 */
data class IntegralDetailListEntity(
    val canComplaint: Boolean? = null,

    val complaintResult : Int? = null,

    val auditStatus: Int? = null,

    val createTime: String? = null,

    val dataSource: String? = null,

    val departmentAllInfo: String? = null,

    val detailId: String? = null,

    val hasComplaint: Boolean? = null,

    val imageUrl: String? = null,

    val integralChange: String? = null,

    val month: String? = null,

    val scoringItem: String? = null,

    val userDepartment: String? = null,

    val userName: String? = null,

    var assessDetail: String? = null,

    var assessResult: String? = null,

    var evaluationContent: String? = null

)
