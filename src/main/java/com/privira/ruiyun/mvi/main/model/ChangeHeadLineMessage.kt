/*
 * Carries an item number and a column id, which default to zero and an empty string.
 */
package com.privira.ruiyun.mvi.main.model

data class ChangeHeadLineMessage(val itemNum:Int?=0,val columnId:String?="")
