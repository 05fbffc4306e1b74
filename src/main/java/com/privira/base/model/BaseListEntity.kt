/*
 * Holds one page of records with paging totals and position.
 */
package com.privira.base.model

data class BaseListEntity<T>(
    var records: ArrayList<T>?,
    var total: Int,
    var current: Int?,
    var size: Int,
    var pages: Int
)
