/*
 * Names one sort column and its direction, which is ascending unless asc is false.
 */
package com.privira.ruiyun.mvi.main.model

data class Order(
    /**
     * 排序的字段名
     */
     val column: String? = "",
    /**
     * 是否正序排列，默认 true
     */
     val asc: Boolean = true,
)
