package state

import com.privira.ruiyun.mvi.main.model.Attachment

/** What the meeting-setting page gets back from uploading a kind (type) of attachment: the uploaded files, or why not. */
sealed class UploadState {
    data class Success(val data: MutableList<Attachment>, val type: Int) : UploadState()

    data class Failure(val message: String?) : UploadState()
}
