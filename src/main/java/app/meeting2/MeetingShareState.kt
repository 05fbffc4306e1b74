package app.meeting2

import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordItem
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordShare
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoShareInfo

/**
 * What MeetingRecordViewModel hands the meeting record screens (records, shares): the lists, a
 * record's detail to preview, a share to send, removed records, or a message to show.
 */
sealed class MeetingShareState {
    /** No records (or no shares) to show. */
    object Empty : MeetingShareState()

    class RecordList(val items: MutableList<MeetingVideoRecordItem>?) : MeetingShareState()

    /** A record's detail, opened in the video preview. */
    class DetailLoaded(val item: MeetingVideoRecordItem?) : MeetingShareState()

    class ShareLoaded(val share: MeetingVideoRecordShare?) : MeetingShareState()

    /** A share made of the chosen records; shareType 1 copies it, any other forwards it in chat. */
    class ShareViewState(val shareInfo: MeetingVideoShareInfo?, val shareType: Int) : MeetingShareState()

    class DeleteSuccess(val recordIds: List<String>) : MeetingShareState()

    /** A request failed; the screens show the message. */
    sealed class ErrorMessage(val message: String?) : MeetingShareState()

    class Failure(message: String?) : ErrorMessage(message)

    class Error(message: String?) : ErrorMessage(message)

    class ShareError(message: String?) : ErrorMessage(message)

    class DeleteError(message: String?) : ErrorMessage(message)
}
