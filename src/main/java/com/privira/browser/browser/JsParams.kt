/*
 * Holds a path name and an optional map of query values.
 */
package com.privira.browser.browser

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class JsParams(
    val pathname: String,
    val query: HashMap<String, Any>?
)
