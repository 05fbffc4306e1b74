/*
 * Pairs one KeyValueBean key with the list of KeyValueBean values grouped under it.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class OptionBean(
    var key:KeyValueBean,
    var valueList:List<KeyValueBean>
)
