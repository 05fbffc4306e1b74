/*
 * Carries a nullable isSlected flag; unlike the meeting, notice and schedule messages, it defaults
 * to true.
 */
package com.privira.ruiyun.mvi.main.model

data class HomeToDoSelectedMessage(val isSlected:Boolean? = true)
