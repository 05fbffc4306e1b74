/*
 * Holds one user's points, rankings and organisational details as an immutable data class; every
 * field is nullable and defaults to null, so an instance can be built with any subset of values.
 */
package com.privira.ruiyun.mvi.credit.model

data class UserIntegralEntity(
    val allRank: String? = null,
    val allRankTotal: Long? = null,
    val departmentAllInfo: String? = null,
    val departmentInfo: String? = null,
    val division: String? = null,
    val gradeQuarter: String? = null,
    val gradeYear: String? = null,
    val groupRank: String? = null,
    val groupRankTotal: String? = null,
    val imageUrl: String? = null,
    val integral: String? = null,
    val integralChange: String? = null,
    val province: String? = null,
    val region: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
