/*
 * Holds overall and group ranks with Long totals, integral and last-quarter grade, all optional.
 */
package com.privira.ruiyun.mvi.credit.model

data class MyIntegralAndRankEntity(
    val allRank: String? = null,

    val allRankTotal: Long? = null,

    val gradeLastQuarter: String? = null,

    val groupRank: String? = null,

    val groupRankTotal: Long? = null,

    val integral: String? = null

)
