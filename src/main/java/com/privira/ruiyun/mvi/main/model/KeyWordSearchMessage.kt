/*
 * Carries optional search keywords, which are null when none are given.
 */
package com.privira.ruiyun.mvi.main.model

data class KeyWordSearchMessage( val keywords:String? = null)
