/*
 * Groups two nullable, reassignable DeparturePlace lists for departure and return; both default to
 * null.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class RidingInfo(
    var departurePlace: List<DeparturePlace>? = null,
    var returnPlace: List<DeparturePlace>? = null,
)
