package viewaction

import com.privira.base.model.GroupMemberInfo

/**
 * What the start-group-chat screen asks its view model to do when it adds people to a meeting.
 */
sealed class AddParticipantViewAction {
    /**
     * Adds newMembers as participants and currentMembers as audience: to the meeting room roomId,
     * or through the meeting message messageId when there is one.
     */
    data class Submit(
        val messageId: String?,
        val roomId: String?,
        val newMembers: List<GroupMemberInfo>?,
        val currentMembers: List<GroupMemberInfo>?
    ) : AddParticipantViewAction()
}
