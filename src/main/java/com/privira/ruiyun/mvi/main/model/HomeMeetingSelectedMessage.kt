/*
 * Carries a nullable isSlected flag, which defaults to false when omitted.
 */
package com.privira.ruiyun.mvi.main.model

data class HomeMeetingSelectedMessage(val isSlected:Boolean? = false)
