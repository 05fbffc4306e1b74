/*
 * Holds a single count, which defaults to zero when none is given.
 */
package com.privira.ruiyun.mvi.main.model

data class CountMessage(val count: Int = 0)
