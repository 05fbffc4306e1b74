/*
 * Holds one text and type pair; both are nullable and default to null.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class MixBodyMessageItem(
        var text: String? = null,
        var type: String? = null
)
