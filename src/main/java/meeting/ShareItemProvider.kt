/*
 * Builds the share entries of the meeting toolbar and the share text that goes with them.
 * createItems gives each item the conference summary and share type. ShareToImItem.init later
 * calls fetchShareContent, which asks the server for the meeting link on an IO coroutine, fills
 * one of three string templates chosen by share type, and hands the result back on the main
 * thread. The two build helpers fill the same templates synchronously from MeetingDTO or
 * MeetingDetail records, and fall back to the bare link when formatting throws.
 */
package meeting

import android.content.Context
import android.text.TextUtils
import office.api.OfficeApi
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.huawei.hwmsdk.enums.ConfRole
import com.wuhanyixing.ruiyun.R
import app.confinfo.ConfMode
import app.confinfo.ConfSummary
import app.conference.util.BaseDateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.meeting.MeetingExtensionsKt.isLargeMeeting
import app.error2.ApiClient
import app.error2.ErrorHandler
import app.share.ShareType
import app.toast.AppToastUtils
import toolbar.ToolbarItem
import toolbarfactory.ToolbarItemFactory
import app.ui.MeetingTimeFormatter
import app.di2.UserSession

class ShareItemProvider : ToolbarItemFactory {

    /**
     * Items come in a fixed order: the optional group-share entry, then IM share, then link share.
     * The group entry is added only in a webinar where the own role is neither host nor cohost.
     * For example, a webinar attendee gets three items, while a webinar host or any non-webinar
     * user gets two.
     */
    override fun createItems(context: Context, confInfo: ConfSummary, shareTypeEnum: ShareType): List<ToolbarItem> {
        val items = ArrayList<ToolbarItem>()

        // All three items are built and configured, even when the group item is later left out of
        // the list.
        val shareToGroupItem = ShareContactOption().apply {
            setShareParams(confInfo, shareTypeEnum)
        }
        val shareToImItem = ShareToImItem().apply {
            setShareInfo(confInfo, shareTypeEnum)
        }
        val shareLinkItem = ShareLinkOption().apply { setShareParams(confInfo, shareTypeEnum) }

        if (confInfo.confMode == ConfMode.WEBINAR) {
            if (confInfo.selfConfRole != ConfRole.ROLE_HOST && confInfo.selfConfRole != ConfRole.ROLE_COHOST) {
                items.add(shareToGroupItem)
            }
        }
        items.add(shareToImItem)
        items.add(shareLinkItem)
        return items
    }

    companion object ShareContentHelper {
        /**
         * Returns an empty string for a null dto. It fills the plain template with user, name,
         * "start ~ end", shortUrl and meetingNumber. If anything throws while formatting, it
         * returns the short URL, or an empty string when that is null.
         */
        fun buildShareText(context: Context, dto: MeetingDTO?): String {
            if (dto == null) return ""
            return try {
                val name = dto.meetingName
                val timeRange = "${dto.startTime} ~ ${dto.endTime}"
                // This is the logged-in user's full name, or an empty string when no user is
                // logged in.
                val user = if (UserSession.getLoginUserInfo() != null) UserSession.getLoginUserInfo()!!.fullName else ""
                if (false) {
                    String.format(
                        context.getString(R.string.meeting_share_password_content),
                        user, name, timeRange,
                        dto.shortUrl, dto.meetingNumber, ""
                    )
                } else {
                    String.format(
                        context.getString(R.string.meeting_share_content),
                        user, name, timeRange, dto.shortUrl, dto.meetingNumber
                    )
                }
            } catch (e: Throwable) {
                dto.shortUrl ?: ""
            }
        }

        // attendeeType: 0 = guest, 1 = audience
        fun buildDetailShareText(context: Context, detail: MeetingDetail?, attendeeType: Int = 0): String {
            if (detail == null) return ""
            return try {
                val name = detail.meetingName
                val timeRange = "${detail.startTime} ~ ${detail.endTime}"
                val user = if (UserSession.getLoginUserInfo() != null) UserSession.getLoginUserInfo()!!.fullName else ""
                val guestPassword = detail.password
                val audiencePassword = detail.audiencePasswd
                // The large-meeting check decides whether attendeeType matters at all. For other
                // meetings, only the guest password is looked at.
                val large = isLargeMeeting(detail)

                // For large meetings, attendeeType 0 with a guest password gets the guest
                // template, and 1 with an audience password gets the audience template. Anything
                // else gets the plain template, with no password. For example, a meeting that is
                // not large, with attendeeType 1 and guestPassword "x", still gets the password
                // template with the guest password.
                if (large) {
                    if (attendeeType == 0 && !guestPassword.isNullOrEmpty()) {
                        String.format(
                            context.getString(R.string.meeting_share_guest_password_content),
                            user, name, timeRange, detail.url, detail.meetingNumber, guestPassword
                        )
                    } else if (attendeeType == 1 && !audiencePassword.isNullOrEmpty()) {
                        String.format(
                            context.getString(R.string.meeting_share_audience_password_content),
                            user, name, timeRange, detail.url, detail.meetingNumber, audiencePassword
                        )
                    } else {
                        String.format(
                            context.getString(R.string.meeting_share_content),
                            user, name, timeRange, detail.url, detail.meetingNumber
                        )
                    }
                } else if (guestPassword.isNullOrEmpty()) {
                    String.format(
                        context.getString(R.string.meeting_share_content),
                        user, name, timeRange, detail.url, detail.meetingNumber
                    )
                } else {
                    String.format(
                        context.getString(R.string.meeting_share_password_content),
                        user, name, timeRange, detail.url, detail.meetingNumber, guestPassword
                    )
                }
            } catch (_: Throwable) {
                // On any formatting failure the result is the bare url, or empty when the url is
                // null.
                detail.url.orEmpty()
            }
        }

        /**
         * Returns at once and delivers the text later through onShare on the main thread. A null
         * confInfo returns without starting any work.
         */
        fun fetchShareContent(
            context: Context,
            confInfo: ConfSummary?,
            shareTypeEnum: ShareType?,
            onShare: (String) -> Unit,
        ) {
            if (confInfo == null) return
            // The network request and the formatting run on Dispatchers.IO, off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val api = ApiClient.instance.createService(OfficeApi::class.java)
                    val confId = confInfo.confId
                    val ipsUrlResponse = api.getMeetingHtml(confId)
                    // When success is false, onShare is never called and no message is shown.
                    if (ipsUrlResponse.success) {
                        val ipsUrl = ipsUrlResponse.data
                        val user = if (UserSession.getLoginUserInfo() != null) UserSession.getLoginUserInfo()!!.fullName else ""
                        val confName = confInfo.subject
                        // Start and end texts are converted from GMT into "yyyy-MM-dd HH:mm"
                        // before they are joined into the displayed range.
                        val startTime =
                            BaseDateUtil.convertFromGmt(confInfo.startTimeText, "yyyy-MM-dd HH:mm")
                        val endTime = BaseDateUtil.convertFromGmt(confInfo.endTimeText, "yyyy-MM-dd HH:mm")
                        val timeRange = MeetingTimeFormatter.formatTimeRange(startTime, endTime)

                        // Audience share types use the audience password template, and guest share
                        // types use the guest password template. Any other type, including null,
                        // uses the plain five-argument template. In every case confId fills the
                        // meeting-number slot.
                        val shareContent = when (shareTypeEnum) {
                            ShareType.SHARE_IN_WEBINAR_AUDIENCE, ShareType.SHARE_IN_PREPARE_WEBINAR_AUDIENCE -> {
                                String.format(
                                    context.getString(R.string.meeting_share_audience_password_content),
                                    user, confName, timeRange, ipsUrl, confId, confInfo.audiencePwd,
                                )
                            }

                            ShareType.SHARE_IN_WEBINAR_GUEST, ShareType.SHARE_IN_PREPARE_WEBINAR_GUEST -> {
                                // An empty guest password is replaced by the velsaren_no_pwd
                                // string, so the template still gets a value.
                                val pwd = if (TextUtils.isEmpty(confInfo.guestPwd)) {
                                    context.getString(R.string.velsaren_no_pwd)
                                } else {
                                    confInfo.guestPwd
                                }
                                String.format(
                                    context.getString(R.string.meeting_share_guest_password_content),
                                    user, confName, timeRange, ipsUrl, confId, pwd,
                                )
                            }

                            else -> {
                                String.format(
                                    context.getString(R.string.meeting_share_content),
                                    user, confName, timeRange, ipsUrl, confId,
                                )
                            }
                        }
                        // The switch to Main lets onShare touch views safely.
                        withContext(Dispatchers.Main) {
                            onShare(shareContent)
                        }
                    }
                } catch (e: Throwable) {
                    Dispatchers.Main.run {
                        // The toast shows the message mapped by ErrorHandler, or a fixed retry
                        // message when the mapped message is null.
                        val msg = ErrorHandler.instance.mapError(e).message ?: "获取分享内容失败，请重试"
                        AppToastUtils.show(msg)
                    }
                }
            }
        }
    }
}
