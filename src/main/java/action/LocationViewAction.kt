package action

/** What the location picker asks its view model for. */
sealed class LocationViewAction {
    /** Upload the map snapshot at this file path. */
    data class UploadBitmap(val url: String) : LocationViewAction()
}
