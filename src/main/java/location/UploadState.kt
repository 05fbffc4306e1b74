package location

/** What the location picker gets back from uploading its map snapshot: the file's address, or why not. */
sealed class UploadState {
    data class Success(val path: String) : UploadState()

    data class Failed(val message: String?) : UploadState()
}
