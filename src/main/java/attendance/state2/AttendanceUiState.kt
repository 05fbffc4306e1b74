package attendance.state2

import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.TravelBaseProcess

/**
 * States of the trip-adjust screen (StrokeAdjViewModel → TravelAdjActivity): the travel options
 * (cities, transport, approver editing), the last trip's places for the departure picker, the
 * adjusted duration in days, and the realtime approval flow of the adjustment.
 */
sealed class AttendanceUiState {
    data class ProcessLoaded(val process: TravelBaseProcess) : AttendanceUiState()

    data class AreaOptionsLoaded(val areaOptions: List<AreaOptions>?) : AttendanceUiState()

    data class DurationUpdated(val value: Int) : AttendanceUiState()

    data class ProcessDetailLoaded(val processDetail: ProcessDetail) : AttendanceUiState()
}
