package state

import app.storage.entity.OrgEntity
import app.storage.entity.OrgSummary

/**
 * What OrganizationStructureViewModel reports to the organization screen.
 */
sealed class OrganizationStructureState {
    /** The orgs and the users (with their parent org names) to list. */
    data class Loaded(val orgs: List<OrgEntity>?, val summaries: List<OrgSummary>?) : OrganizationStructureState()

    data class Error(val message: String?) : OrganizationStructureState()
}
