package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One kind of leave and the staff member's quota of it: in days, or in hours when quotaUnit is 1.
 * In use is what requests still in approval hold.
 */
@Keep
@Parcelize
data class Vacation(
    var vacationItemId: String? = null,
    var vacationName: String? = null,
    var quotaUnit: Int? = null,
    var totalQuota: Double? = null,
    var usedQuota: Double? = null,
    var inUseQuota: Double? = null,
    var remainingQuota: Double? = null,
    var expiredQuota: Double? = null
) : Parcelable
