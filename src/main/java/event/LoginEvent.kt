package event

import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams

/**
 * What the login screens ask of AccountLoginViewModel.
 */
sealed class LoginEvent {
    /** Logs in with the phone and password or SMS code. */
    data class AccountLogin(val params: AccountLoginRequestParams) : LoginEvent()

    /** Checks the account and password and fetches the bound phone for the second factor. */
    data class LoginRequest(val params: AccountGetPhoneParams) : LoginEvent()

    /** Sends an SMS code. */
    data class VerifyCode(val params: AccountVerifyCodeParams) : LoginEvent()

    /** The screen opened: loads the login helper link. */
    object InitEvent : LoginEvent()
}
