package action

import com.privira.ruiyun.mvi.credit.model.AuditPassParam

/**
 * What the complaint progress screen asks of its view model: load the complaint's progress and its
 * point record, let the complainant take the complaint back, and let the auditor pass, reject,
 * change the opinion or revoke the audit.
 */
sealed class IntegralViewAction {
    data class ComplaintProcess(val value: String) : IntegralViewAction()
    data class ComplaintRevoke(val value: String) : IntegralViewAction()
    data class IntegralDetail(val value: String) : IntegralViewAction()
    data class AuditPass(val value: AuditPassParam) : IntegralViewAction()
    data class AuditReject(val value: AuditPassParam) : IntegralViewAction()
    data class AuditUpdateOpinion(val value: AuditPassParam) : IntegralViewAction()
    data class AuditRevoke(val value: String) : IntegralViewAction()
}
