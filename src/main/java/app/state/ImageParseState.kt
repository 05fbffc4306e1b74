package app.state

/**
 * What ImageParseViewModel reports for one picked image: the path of the processed copy with the
 * request's begin time, or that the parse failed.
 */
sealed class ImageParseState {
    data class Success(val filePath: String, val beginTime: String) : ImageParseState()
    object Failure : ImageParseState()
}
