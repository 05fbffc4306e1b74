package action

/** What the group member picker asks its view model for; the results come back as contact.ContactListAction. */
sealed class GroupAction {
    /** One page of the group's members: the first page, or the next one when loadMore. */
    data class LoadGroupContact(val groupId: String, val loadMore: Boolean = false) : GroupAction()

    /** Every member of the group at once (select all). */
    data class LoadGroupContactAll(val groupId: String) : GroupAction()
}
