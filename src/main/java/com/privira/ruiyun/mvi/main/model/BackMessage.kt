/*
 * Carries one nullable Boolean flag, which is false when the message is built without arguments.
 */
package com.privira.ruiyun.mvi.main.model

data class BackMessage(val flag:Boolean?=false)
