package intent

import com.privira.ruiyun.mvi.accountlogin.model.ResetPasswordRequestParams

/**
 * What the reset-password screen asks of ResetPasswordViewModel.
 */
sealed class ResetPasswordAction {
    /** Checks that the phone is known and sends it a reset code. */
    data class CheckPhone(val phone: String) : ResetPasswordAction()

    /** Sets the new password with the SMS code. */
    data class ResetPasswordRequest(val params: ResetPasswordRequestParams) : ResetPasswordAction()
}
