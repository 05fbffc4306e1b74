package intent

import com.privira.ruiyun.mvi.main.model.Attachment

/** What the conference-style screen asks of ConStyViewModel: a meeting's style photos (first page or the next), or to upload picked files. */
sealed class IntentAction {
    data class LoadList(val meetingId: String) : IntentAction()

    data class LoadMoreList(val meetingId: String) : IntentAction()

    data class UploadFiles(val files: List<Attachment>) : IntentAction()
}
