package intent

/** What the organisation picker asks its view model for; the results come back as contact.OrgContactAction. */
sealed class OrgIntent {
    /** The child organisations of orgId and, unless orgSelectOnly, its users. */
    data class LoadContactByOrgId(val orgId: String, val orgSelectOnly: Boolean? = false) : OrgIntent()

    /** The organisations with these ids (the top level the app may see). */
    data class LoadContactByOrgIdList(val orgIds: List<String>) : OrgIntent()
}
