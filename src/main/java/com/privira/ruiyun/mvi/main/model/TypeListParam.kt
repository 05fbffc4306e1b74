/*
 * Query parameters giving category and type id, with size defaulting to 3.
 */
package com.privira.ruiyun.mvi.main.model

data class TypeListParam(val category: String, val typeId: String, val size: Int = 3)
