/*
 * Carries one page of a paged list result, with records, sort orders, page counters and
 * count-query flags, and defaults to page 1 of size 10. The counts total, size and maxLimit are
 * strings, while current and pages are integers.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficialListPageResultParams(
    /**
     * 数据列表
     */
    val records: List<Record>? = ArrayList(),
    /**
     * 总数
     */
    val total: String? = "",
    /**
     * 每页显示条数，默认 10
     */
    val size: String? = "10",
    /**
     * 当前页
     */
    val current: Int? = 1,
    val pages: Int? = 0,
    /**
     * 排序字段信息
     */
    val orders: List<Order>? = ArrayList(),
    /**
     * 自动优化 COUNT SQL
     */
    val optimizeCountSql: Boolean = true,
    val isSearchCount: Boolean = true,
    val hitCount: Boolean = false,
    /**
     * 直接分页的 COUNT 查询
     */
    val countId: String? = "",
    /**
     * 最大单页限制数量
     */
    val maxLimit: String? = "",
)
