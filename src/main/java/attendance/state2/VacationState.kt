/*
 * Lists the states of the vacation flow: rule lookup, balance lookup, a list of Vacation records
 * and duration calculation, most paired with a failure that carries a message. Being sealed, the
 * class lets a when over it be exhaustive without an else branch.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.CalcVacationHour;
import com.privira.ruiyun.mvi.attendance.model.Vacation;
import com.privira.ruiyun.mvi.attendance.model.VacationRule;
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams;

sealed class VacationState {

    object Initial : VacationState()

    data class RuleSuccess(
        val rule: VacationRule
    ) : VacationState()

    data class RuleFail(
        val msg: String
    ) : VacationState()

    /**
     * The balance stays a string, and unit defaults to empty when the result gives none.
     */
    data class VacationBalance(
        val vacationBalance: String,
        val unit: String = ""
    ) : VacationState()

    data class VacationBalanceFail(
        val msg: String
    ) : VacationState()

    data class VacationDetail2(
        val vacationBalance: List<Vacation>
    ) : VacationState()

    /**
     * Carries the request params next to the calculated hours.
     */
    data class CalcHour(
        val calcVacationHour: CalcVacationHour,
        val durationParams: CalcVacationDurationParams
    ) : VacationState()

    /**
     * Unlike the other failures here, msg is nullable.
     */
    data class CalcError(
        val msg: String?
    ): VacationState()
}
