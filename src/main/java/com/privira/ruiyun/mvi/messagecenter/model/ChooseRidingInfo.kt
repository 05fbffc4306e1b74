/*
 * Holds optional outbound and return DeparturePlace values, both null by default.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class ChooseRidingInfo(
    var departurePlace: DeparturePlace? = null,
    var returnPlace: DeparturePlace? = null
)
