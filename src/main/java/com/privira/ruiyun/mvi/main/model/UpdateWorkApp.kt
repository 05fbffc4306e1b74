/*
 * Message wrapping one nullable boolean flag, false by default.
 */
package com.privira.ruiyun.mvi.main.model

data class UpdateWorkApp(val flag: Boolean? = false)
