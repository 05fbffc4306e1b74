package state

import com.privira.ruiyun.mvi.attendance.model.AttendanceRule

/** What the attendance rule screen shows. */
sealed class AttendanceRuleState {
    data class AttendanceRuleLoaded(val applyData: AttendanceRule) : AttendanceRuleState()
}
