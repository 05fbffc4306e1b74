/*
 * One page of a generic list response: nullable records, total count, current page, size and
 * pages.
 */
package com.privira.net.model

data class BaseListEntity<T>(
    /**
     * 响应数据
     */
    var records: ArrayList<T>?,


    /**
     * 总数
     */
    var total: Int,

    /**
     * 当前页
     */
    var current: Int?,

    /**
     * 每页数量
     */
    var size: Int,

    /**
     * 总页数
     */
    var pages: Int,
)
