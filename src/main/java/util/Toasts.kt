package util

import app.toast.AppToastUtils

/** Shows the text as a short toast; nothing for an empty or missing text. */
fun String?.showToastS() {
    if (!isNullOrEmpty()) {
        AppToastUtils.showShort(this)
    }
}
