/*
 * Pairs one optional title with its link; both default null.
 */
package com.privira.ruiyun.mvi.helpecenter.model

import androidx.annotation.Keep

@Keep
data class LoginHelperModel(var title: String? =null,var link: String?= null)
