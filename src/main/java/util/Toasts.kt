package util

import app.toast.ToastUtils2

/** Shows the text as a short toast; nothing for an empty or missing text. */
fun String?.showToastS() {
    if (!isNullOrEmpty()) {
        ToastUtils2.showShort(this)
    }
}
