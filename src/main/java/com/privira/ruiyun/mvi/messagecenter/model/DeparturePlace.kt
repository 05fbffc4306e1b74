/*
 * Holds a nullable address, Int flag and time string, and passes null to ItemShow's constructor.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep
import com.privira.ruiyun.ui.ItemShow

@Keep
data class DeparturePlace(
    var address: String? = null,
    var isDeparturePlace: Int? = null,
    var time: String? = null
) : ItemShow(null)
