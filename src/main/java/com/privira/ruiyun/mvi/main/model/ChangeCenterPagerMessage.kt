/*
 * Carries one non-null integer item number, which has no default and so must be passed.
 */
package com.privira.ruiyun.mvi.main.model

data class ChangeCenterPagerMessage(val itemNum:Int)
