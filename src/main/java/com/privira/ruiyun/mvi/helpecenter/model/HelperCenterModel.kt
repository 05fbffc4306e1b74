/*
 * Holds three help-center entries, each a nullable display text paired with its nullable link.
 */
package com.privira.ruiyun.mvi.helpecenter.model

import androidx.annotation.Keep

@Keep
data class HelperCenterModel(
    var commonQuestion: String? = null,
    var commonQuestionLink: String? = null,

    var handBook: String? = null,
    var handBookLink: String? = null,

    var messageOpen: String? = null,
    var messageOpenLink: String? = null
)
