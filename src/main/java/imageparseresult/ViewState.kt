package imageparseresult

/**
 * What ImageParseResultViewModel reports back: whether the image was saved.
 */
sealed class ViewState {
    object SaveSuccess : ViewState()
    object SaveFailure : ViewState()
}
