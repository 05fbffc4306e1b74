/*
 * Carries a non-null column id with no default, so every instance names a column.
 */
package com.privira.ruiyun.mvi.main.model

data class HeadLineSelectedMessage(val columnId:String)
