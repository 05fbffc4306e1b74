/*
 * Wraps a single nullable Boolean flag with no default, so every caller must supply a value.
 */
package com.privira.ruiyun.mvi.main.model

data class AppForegroundMessage(val flag:Boolean?)
