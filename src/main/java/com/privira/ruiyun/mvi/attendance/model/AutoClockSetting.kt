package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * Auto clock-in/out configuration.
 */
@Keep
data class AutoClockSetting(val staffId : String? = "",

                            val enableAutoClock : Int? = null,

                            val isFirstSetup : Int? = null)
