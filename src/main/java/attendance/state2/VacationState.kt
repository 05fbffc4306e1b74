package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.CalcVacationHour;
import com.privira.ruiyun.mvi.attendance.model.Vacation;
import com.privira.ruiyun.mvi.attendance.model.VacationRule;
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams;

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class VacationState {

    object Initial : VacationState()

    data class getRuleSuccess(
        val rule: VacationRule
    ) : VacationState()

    data class getRuleFail(
        val msg: String
    ) : VacationState()

    data class vacationBalance(
        val vacationBalance: String,
        val unit: String = ""
    ) : VacationState()

    data class vacationBalanceFail(
        val msg: String
    ) : VacationState()

    data class vacationDetail(
        val vacationBalance: List<Vacation>
    ) : VacationState()

    /**
     * Carries the request params alongside the result they produced.
     */
    data class calcHour(
        val calcVacationHour: CalcVacationHour,
        val durationParams: CalcVacationDurationParams
    ) : VacationState()

    data class calcError(
        val msg: String?
    ): VacationState()
}
