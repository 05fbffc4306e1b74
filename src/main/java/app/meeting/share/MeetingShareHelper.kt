/*
 * Shares a meeting recording from a share view state in one of two ways: it copies a text summary
 * to the clipboard, or it packs the record into a custom chat message and opens a forward-target
 * picker. The choice rests on shareType alone. A null shareInfo puts null text on the clipboard in
 * the copy path and ends the forward path before any screen opens.
 */
package app.meeting.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.meeting.MeetingExtensionsKt.buildRecordingSummary
import app.meeting.MeetingExtensionsKt.toEmMessageRecord
import app.meeting2.MeetingShareState
import app.toast.AppToastUtils
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoShareInfo
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean
import com.hyphenate.easeui.ext.section.router.EMCore
import com.google.gson.Gson
import org.json.JSONObject

object MeetingShareHelper {
    /**
     * Lets Java callers invoke this as a plain static method on MeetingShareHelper.
     */
    @JvmStatic
    fun shareMeetingRecord(context: Context, viewState: MeetingShareState.ShareViewState) {
        // Share type 1 copies the recording summary to the clipboard
        if (viewState.shareType == 1) {
            val content = viewState.shareInfo?.let { buildRecordingSummary(it) }
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, content)
            clipboardManager.setPrimaryClip(clipData)
            AppToastUtils.show("已复制")
            return
        }

        // Any other type forwards the record as a custom chat message
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("meetingRecord")
        message.body = customBody
        // Gson serializes the converted record, and JSONObject reparses that string so it can be
        // stored as a JSON message attribute.
        val json = viewState.shareInfo?.let { JSONObject(Gson().toJson(toEmMessageRecord(it))) } ?: return
        message.setAttribute("meetingRecord", json)
        // The bundle marks the forward as direct and carries the prepared message under the repost
        // key, and the forward activity is then opened by its name string.
        val bundle = Bundle().apply {
            putBoolean("is_direct_forward", true)
            putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, message)
        }
        EMCore.startActivity(context, "EaseForwardSelectActivity", bundle)
    }
}
