package app.dialog

import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.privira.ruiyun.mvi.meetingselect.view.MeetingRoomMoreFilterDialog

/**
 * Opens the room list's "more filter" sheet with the last choices: the four option grids' labels,
 * and the start hour and duration wheels' items and picked entries. A fragment without a context
 * shows nothing.
 */
fun showMoreFilterDialog(
    fragment: Fragment,
    initialCapacity: String?,
    initialDevice: String?,
    initialVideo: String?,
    initialNeedApproval: String?,
    startHours: List<String>,
    durationOptions: List<String>,
    selectedStartHour: String?,
    selectedDuration: String?,
    onFilterConfirmed: MeetingRoomMoreFilterDialog.OnFilterConfirmedListener
) {
    val context = fragment.context ?: return
    val dialog = MeetingRoomMoreFilterDialog(
        initialCapacity, initialDevice, initialVideo, initialNeedApproval, context,
        startHours, durationOptions, selectedStartHour, selectedDuration
    )
    dialog.setOnSelectedListener(onFilterConfirmed)
    XPopup.Builder(context).asCustom(dialog).show()
}
