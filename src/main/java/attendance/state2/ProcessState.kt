/*
 * Defines the states a view layer receives for loading a paged OTFormBean list, a process detail,
 * and the result of revoke, add-sign, transfer-sign and other flow actions. ProcessState is an
 * open class rather than a sealed one, so a when over it needs an else branch, and Initial is the
 * starting value.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.BaseProcess;
import com.privira.ruiyun.mvi.attendance.model.OTFormBean;

open class ProcessState {

    /**
     * A shared singleton with no data, used before anything has loaded.
     */
    object Initial : ProcessState()

    /**
     * Only LoadList carries totalCount. LoadListMore has just the extra items.
     */
    data class LoadList(
        val totalCount: Int,
        val list: List<OTFormBean>,
        val finish: Boolean,
    ) : ProcessState()

    data class LoadListMore(
        val list: List<OTFormBean>,
        val finish: Boolean,
    ) : ProcessState()

    /**
     * The type argument is erased at runtime, so a consumer must check or cast detail to the
     * BaseProcess subtype it expects.
     */
    data class LoadDetail<T : BaseProcess>(
        val detail: T
    ) : ProcessState()

    data class Error(
        val msg: String
    ) : ProcessState()

    data class RevokeSuccess(
        val id: String?
    ) : ProcessState()

    /**
     * backToRefresh defaults to false, so a failure built with only a message does not ask for a
     * refresh.
     */
    data class RevokeFail(
        val msg: String?,
        val backToRefresh: Boolean = false
    ) : ProcessState()

    data class AddSignSuccess(
        val id: String?
    ) : ProcessState()

    data class TranSignSuccess(
        val id: String?
    ) : ProcessState()

    data class OptFlowFail(
        val msg: String?,
        val backToRefresh: Boolean = false
    ) : ProcessState()

}
