package loginaction

import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.privira.ruiyun.mvi.accountlogin.model.QrCodeLoginParams

/**
 * What the scan-to-login and quick-login screens ask of QrCodeLoginViewModel.
 */
sealed class ViewAction {
    /** Loads the name and icon of the third-party app asking to log in. */
    data class FetchAppInfo(val params: QrCodeLoginParams?) : ViewAction()

    /** Authorises the third-party app's login. */
    data class CheckQrLogin(val params: QrCodeLoginParams?) : ViewAction()

    /** Tells the server the desktop client's code was scanned. */
    data class ScanQrCode(val params: HRQrCodeLoginParams) : ViewAction()

    /** Confirms ("1") or cancels ("2") the desktop client's login. */
    data class ConfirmQrLogin(val params: HRQrCodeLoginParams) : ViewAction()

    /** Confirms the desktop client's quick login or remote logout. */
    data class ConfirmQuickLogin(val params: HRQrCodeLoginParams) : ViewAction()
}
