/*
 * Holds an optional title and body text; @Keep keeps the class through code shrinking.
 */
package com.privira.ruiyun.ui.popupview

import androidx.annotation.Keep

@Keep
data class RichContent(val title: String? = null, val content: String? = null)
