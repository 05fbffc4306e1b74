package login

import com.privira.ruiyun.mvi.accountlogin.model.QrCodeAppInfo

/**
 * What QrCodeLoginViewModel reports to the scan-to-login and quick-login screens.
 */
sealed class ViewState {
    data class AppInfoLoaded(val data: QrCodeAppInfo) : ViewState()
    data class FetchError(val message: String?) : ViewState()
    object Success : ViewState()
    data class Error(val message: String?) : ViewState()
    object ScanSuccess : ViewState()
    data class ScanError(val message: String?) : ViewState()
}
