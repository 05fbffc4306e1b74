/*
 * Bundles three non-null strings: id, name and param.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class KeyValueBean(
    var id:String,
    var name:String,
    var param:String,
)
