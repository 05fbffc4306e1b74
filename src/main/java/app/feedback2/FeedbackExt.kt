/*
 * Shows a feedback evaluation dialog through XPopup and sends whatever the dialog submits to
 * OfficeApi.evaluateFeedback on an IO coroutine. A successful result dismisses the dialog and
 * passes the same parameter to onSuccess on the main thread. A failed result or a thrown error
 * only shows a toast, so the dialog stays open for another try.
 */
package app.feedback2

import android.content.Context
import app.error2.ApiClient
import app.error2.ErrorHandler
import com.lxj.xpopup.XPopup
import app.toast.AppToastUtils
import com.privira.base.model.FeedbackEvaluateParam
import com.privira.ruiyun.mvi.feedback.FeedbackJudgeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

fun Context.showFeedbackJudgeDialog(dialogId: String?, onSuccess: (FeedbackEvaluateParam) -> Unit): FeedbackJudgeDialog {
    // Declared before construction so the submit callback can reach the dialog it is being passed
    // into.
    var acceptInfoDialog: FeedbackJudgeDialog? = null
    acceptInfoDialog = FeedbackJudgeDialog(this, dialogId, false, false, {
        val scope = GlobalScope
        scope.launch(Dispatchers.IO) {
            val service = ApiClient.instance
                    .createService(OfficeApi::class.java)
            try {
                val result = service.evaluateFeedback(it)
                if (result.success) {
                    withContext(Dispatchers.Main) {
                        acceptInfoDialog?.dismiss()
                        onSuccess(it)
                    }
                } else {
                    AppToastUtils.showToast(result.message)
                }
            } catch (e: Throwable) {
                val error = ErrorHandler.instance.mapError(e)
                AppToastUtils.showToast(error.msg)
            }
        }
    }, {})
    // With auto-dismiss off, only a successful submission or a touch outside closes the dialog.
    XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .isDarkTheme(false)
            .autoDismiss(false)
            .asCustom(acceptInfoDialog)
            .show()
    return acceptInfoDialog
}
