/*
 * Wraps one optional problem-type string and passes it to the ItemShow superclass constructor.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

import com.privira.ruiyun.ui.ItemShow

@Keep
data class ProblemType(
    val problemType: String? = null
) : ItemShow(problemType)
