package scanintent

import android.net.Uri

/**
 * What the scan screen asks its view model to do with a scanned code: sign in to the meeting whose
 * id it carries, or open the web app it names after fetching that app's code.
 */
sealed class ScanIntent {
    data class TorriTro(val id: String) : ScanIntent()

    data class NewTorriTro(val id: String) : ScanIntent()

    data class WebAppCode(val uri: Uri, val appId: String) : ScanIntent()
}
