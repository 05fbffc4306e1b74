package com.privira.ruiyun.mvi.credit.model

/**
 * 个人积分排名列表[工作台]、账户积分
 */
data class CreditRankListEntity(
    val quarter: String? = null,
    val integral: String? = null,
    val gradeQuarter: String? = null,
    val groupRankTotal: Int? = null,
    val allRankTotal: Int? = null,
    val groupRank: String? = null,
    val allRank: String? = null,
)
