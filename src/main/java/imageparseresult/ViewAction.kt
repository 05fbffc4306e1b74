package imageparseresult

/**
 * What the image-parse result screen asks ImageParseResultViewModel to do.
 */
sealed class ViewAction {
    /** Save the image at path to the gallery. */
    data class DownloadImage(val path: String) : ViewAction()
}
