/*
 * Carries one feedback entry's handling result as an untyped, nullable value.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackDetail(
    var handleResult: Any? = null
)
