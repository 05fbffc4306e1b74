package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.BaseProcess;
import com.privira.ruiyun.mvi.attendance.model.OTFormBean;

/**
 * Open rather than sealed, so a when over these states needs an else branch.
 */
open class ProcessState {

    object Initial : ProcessState()

    /**
     * Only loadlist carries totalCount. loadlistMore has just the extra items.
     */
    data class loadlist(
        val totalCount: Int,
        val list: List<OTFormBean>,
        val finish: Boolean,
    ) : ProcessState()

    data class loadlistMore(
        val list: List<OTFormBean>,
        val finish: Boolean,
    ) : ProcessState()

    /**
     * The type parameter lets one state carry any BaseProcess subtype.
     */
    data class loadDetail<T : BaseProcess>(
        val detail: T
    ) : ProcessState()

    data class error(
        val msg: String
    ) : ProcessState()

    data class revokeProcessSuccess(
        val id: String?
    ) : ProcessState()

    /**
     * backToRefresh is false unless the sender sets it.
     */
    data class revokeProcessFail(
        val msg: String?,
        val backToRefresh: Boolean = false
    ) : ProcessState()

    data class addSignSuccess(
        val id: String?
    ) : ProcessState()

    data class tranSignSuccess(
        val id: String?
    ) : ProcessState()

    data class optFlowFail(
        val msg: String?,
        val backToRefresh: Boolean = false
    ) : ProcessState()

}
