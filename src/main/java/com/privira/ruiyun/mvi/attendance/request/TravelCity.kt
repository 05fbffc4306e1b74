/*
 * Pairs a nullable province id with a nullable city id.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class TravelCity(var provinceId: String? = "", var cityId: String? = null) {
}
