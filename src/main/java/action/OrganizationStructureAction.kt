package action

/**
 * What the organization screen asks OrganizationStructureViewModel to load.
 */
sealed class OrganizationStructureAction {
    /** The child orgs and the members of one org. */
    data class LoadContact(val orgId: String) : OrganizationStructureAction()

    /** The first-level orgs and users the app may see (the top of the tree). */
    object LoadOfficialDocument : OrganizationStructureAction()
}
