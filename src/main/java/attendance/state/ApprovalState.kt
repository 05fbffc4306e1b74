package attendance.state

import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.attendance.model.ApprovalOption

/**
 * What the approval lists (pending, processed, copied, submitted) show: a page of tasks, its
 * count, the template options, and the outcome of a batch approval.
 */
sealed class ApprovalState {
    /** The first page; finished when it is also the last. */
    data class LoadList(val list: List<ApprovalDataList>, val finished: Boolean) : ApprovalState()

    /** A further page to append; finished when no page follows. */
    data class LoadMoreList(val list: List<ApprovalDataList>, val finished: Boolean) : ApprovalState()

    data class LoadListCount(val count: Int) : ApprovalState()

    data class LoadOption(val options: ArrayList<ApprovalOption>) : ApprovalState()

    /** Every chosen task may be handled in one batch: approve (flag true) or reject them. */
    data class OptionCheck(val flag: Boolean, val taskIds: List<String>) : ApprovalState()

    data class Failure(val message: String) : ApprovalState()

    /** The first page came back empty. */
    object Cancel : ApprovalState()

    /** A batch was refused: the selection is cleared. */
    object Clear : ApprovalState()

    /** A batch went through: the list is loaded again. */
    object Refresh : ApprovalState()

    /** The template options could not be loaded. */
    object Reset : ApprovalState()

    /** A task was marked read. */
    object Retry : ApprovalState()
}
