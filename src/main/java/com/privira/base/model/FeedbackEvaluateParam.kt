/*
 * Holds feedback evaluation fields, all nullable and null by default; @Keep stops shrinkers from
 * removing or renaming it.
 */
package com.privira.base.model

import androidx.annotation.Keep

@Keep
data class FeedbackEvaluateParam(
    val id: String? = null,
    var isResolved: Int? = null,
    var timelessType: Int? = null,
    var attitudeType: Int? = null,
    var timelessDescr: String? = null,
    var attitudeDescr: String? = null,
    var desc: String? = null
)
