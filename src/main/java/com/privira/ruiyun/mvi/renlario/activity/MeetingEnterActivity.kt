/*
 * Shows one meeting's details: status, sign-in window, meeting number and password with copy
 * buttons, a static map preview, the first participants and attachment rows, plus action buttons
 * that lead to sign-in, online joining or the record list. The meeting comes from router extras in
 * initView, which must run before initData, since initData reads the populated meetingDetail and
 * builds every view from it. updateActionButtons picks which buttons appear from the meeting's
 * form, type, status and the user's sign status. A sign-in event from EventBus updates the shared
 * meetingDetail in place and reruns only that button logic.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.StringDefaultsKt.nullToEmpty
import event.MeetingSignEvent
import app.meeting.MeetingExtensionsKt.extractMeetingDetail
import app.meeting.MeetingExtensionsKt.getDisplayPassword
import app.meeting.MeetingExtensionsKt.getTotalParticipantCount
import app.meeting.MeetingExtensionsKt.withMeetingDetail
import app.di2.UserSession
import app.renlario.MeetingSDKManager
import app.theme.TitleBarListener
import app.util.DateUtils
import app.util.FileUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingEnterBinding
import com.privira.ruiyun.databinding.MapTorriTroTipBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.adapter.MeetingPersonAdapter
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import visibility.ViewVisibility
import map.nav.MapNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path; other screens open it by route and pass the meeting
 * either directly or inside a bundle.
 */
@Route(path = "/App/meeting_enter")
class MeetingEnterActivity : BaseVMActivity<ActivityMeetingEnterBinding, MeetingManagerViewModel>() {

    /**
     * Filled by ARouter.inject from the "meeting_detail" extra; initView replaces it when the
     * bundle below yields a meeting, and every later method reads this field.
     */
    @Autowired(name = "meeting_detail")
    @JvmField
    var meetingDetail: MeetingDetail? = null

    /**
     * Optional bundle extra; when extractMeetingDetail returns non-null for it, that meeting takes
     * priority over the direct extra.
     */
    @Autowired(name = "key_detail_meeting_bundle")
    @JvmField
    var detailBundle: Bundle? = null

    /**
     * Resolved through Koin and handed to the base class through the viewModel override.
     */
    private val meetingViewModel by viewModel<MeetingManagerViewModel>()
    /**
     * Created in initView; initData only submits lists to it, so it must exist before initData
     * runs.
     */
    private var personAdapter: MeetingPersonAdapter? = null

    /**
     * The order matters: injection must fill the autowired fields before the bundle is read, and
     * the EventBus registration here is paired with the unregister in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Without this call both autowired fields stay null and initData shows nothing.
        ARouter.getInstance().inject(this)
        // Subscribes onUpdateMessage so that a sign-in completed on another screen updates the
        // buttons here.
        EventBus.getDefault().register(this)
        //get data
        detailBundle?.let { bundle ->
            extractMeetingDetail(bundle)?.let { meetingDetail = it }
        }
        // Only the left title button is handled; it closes the page.
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                finish()
            }
        })

        //person list
        personAdapter = MeetingPersonAdapter()
        // Horizontal strip of participant avatars; initData limits it to four entries.
        mBinding.personRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.personRec.adapter = personAdapter
        // Every avatar opens the same full participant list rather than a page for that person.
        personAdapter?.setOnItemClickListener { _, _, _ -> openPersonList() }
        mBinding.clPerson.setOnClickListener { openPersonList(this) }

        //map
        mBinding.clMap.setOnClickListener { openMeetingLocation(it) }
        // The map is a preview only: gestures and zoom controls are off and taps are handled by
        // the clMap container instead.
        mBinding.bmapView.map.uiSettings.setAllGesturesEnabled(false)
        mBinding.bmapView.showZoomControls(false)
    }
    /**
     * isHost is true when the logged-in user's id equals the creator's id, so the record list page
     * can offer host-only actions.
     */
    private fun openRecordList(detail: MeetingDetail) {
        ARouter.getInstance().build("/App/meeting_record_list")
            .withString("id", detail.id)
            .withBoolean("isHost", UserSession.getLoginUserInfo()?.id == meetingDetail?.createUserInfo?.id)
            .navigation(this)
    }
    /**
     * The camera is always moved to the point, but the whole map card is hidden when the point
     * fails isValidLocation, so missing coordinates never show a map.
     */
    private fun moveMapToLocation(latLng: LatLng) {
        val builder = MapStatus.Builder()
        builder.target(latLng)
        mBinding.bmapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        if (isValidLocation(latLng.latitude, latLng.longitude)) {
            mBinding.clMap.visibility = View.VISIBLE
        } else {
            mBinding.clMap.visibility = View.GONE

        }
    }

    /**
     * Places the tip layout above the marker point; the third argument is the vertical offset that
     * the Baidu InfoWindow constructor takes.
     */
    private fun showMapInfoWindow(point: LatLng) {
        val view = MapTorriTroTipBinding.inflate(layoutInflater).root
        val infoWindow = InfoWindow(view, point, -30)
        mBinding.bmapView.map.showInfoWindow(infoWindow)
    }

    /**
     * A coordinate exactly equal to 0.0 means missing, because callers default null latitude or
     * longitude to 0.0; for example latitude 30.5 with longitude 0.0 returns false and the card is
     * hidden.
     */
    private fun isValidLocation(latitude: Double, longitude: Double): Boolean {
        return latitude != 0.0 && longitude != 0.0
    }

    // Without a context ARouter starts the page from the application context
    private fun openPersonList(context: Context? = null) {
        withMeetingDetail(ARouter.getInstance().build("/App/meeting_person")
            .withString("id", meetingDetail?.id), meetingDetail)
            .navigation(context)
    }

    /**
     * Uses the same 0.0 defaults as initData; the map card is only visible for a valid point, so a
     * tap here normally carries real coordinates.
     */
    private fun openMeetingLocation(view: View) {
        val latLng = LatLng(
            meetingDetail?.latitude?.toDouble() ?: 0.0,
            meetingDetail?.longitude?.toDouble() ?: 0.0
        )
        // Lets the user pick an external map app to navigate to the point, with the meeting
        // address as the label, which may be null.
        MapNavigator.INSTANCE.showMapChooser(view.context, MapNavigator.Destination(latLng,meetingDetail?.address))
    }

    /**
     * Everything runs inside let, so with no meeting the layout stays in its default state; this
     * runs after initView has resolved meetingDetail.
     */
    override fun initData() {
        meetingDetail?.let { detail ->
            when (detail.meetingStatus) {
                0 -> {//未开始
                    mBinding.statusIcon.setImageResource(R.drawable.app_icon_meeting_status_pre)
                    mBinding.statusTextPre.setTextColor(Color.parseColor("#FF1B92FF"))
                    mBinding.statusText.setTextColor(Color.parseColor("#FF1B92FF"))
                    mBinding.dot.setColor("#FF1B92FF")
                    mBinding.statusText.text = "未开始"
                }
                1 -> {//进行中
                    mBinding.statusIcon.setImageResource(R.drawable.app_icon_meeting_status_ing)
                    mBinding.statusTextPre.setTextColor(Color.parseColor("#FF69D17B"))
                    mBinding.statusText.setTextColor(Color.parseColor("#FF69D17B"))
                    mBinding.dot.setColor("#FF69D17B")
                    mBinding.statusText.text = "进行中"
                }
                2 -> {
                    mBinding.statusIcon.setImageResource(R.drawable.app_icon_meeting_status_finish)
                    mBinding.statusTextPre.setTextColor(Color.parseColor("#FF989EB4"))
                    mBinding.statusText.setTextColor(Color.parseColor("#FF989EB4"))
                    mBinding.dot.setColor("#FF989EB4")
                    mBinding.statusText.text = "已结束"
                }
                else -> {
                    mBinding.dot.visibility = View.GONE
                }
            }
            // Must come before the bottom-bar check below, which reads the visibility this call
            // sets on the buttons.
            updateActionButtons(detail)
            // The row is hidden only when both times are empty; if just one is present, the
            // missing one prints as an empty string because a failed conversion falls back to "".
            if (detail.signInStartTime.isNullOrEmpty() && detail.signInEndTime.isNullOrEmpty()) {
                mBinding.signTimeTv.visibility = View.GONE
            } else {
                mBinding.signTimeTv.visibility
                // Reformats a yyyy-MM-dd HH:mm:ss value to yyyy.MM.dd HH:mm, dropping the seconds.
                val signStart = DateUtils.helper.convertDateFormat(detail.signInStartTime ,"yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")?: ""
                val signEnd = DateUtils.helper.convertDateFormat(detail.signInEndTime ,"yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")?:""
                mBinding.signTimeTv.text = "签到有效期：${signStart} ~ ${signEnd}"
            }
            // Both copy handlers read meetingDetail at click time, so the clipboard gets the
            // current values.
            mBinding.noCopy.setOnClickListener { copyMeetingNumber() }
            mBinding.psdCopy.setOnClickListener { copyMeetingPassword() }
            // The bottom bar is hidden only when all five of its views are not visible; one
            // visible button or the sign-time row keeps it shown.
            if (mBinding.dealButton.visibility != View.VISIBLE && mBinding.endButton.visibility != View.VISIBLE && mBinding.signBtn.visibility != View.VISIBLE && mBinding.signedBtn.visibility != View.VISIBLE && mBinding.signTimeTv.visibility != View.VISIBLE) {
                mBinding.bottomShadowLayout.visibility = View.GONE
            } else {
                mBinding.bottomShadowLayout.visibility = View.VISIBLE
            }

            // The number row, and with it its copy button, appears only when a meeting number
            // exists.
            if (detail.meetingNumber.isNullOrEmpty()) {
                mBinding.meetingNo.visibility = View.GONE
            } else {
                mBinding.meetingNo.visibility = View.VISIBLE
                mBinding.meetingNoValue.text = "会议号：${detail.meetingNumber}"
            }

            // The password line and row are shown or hidden together; the label uses the raw
            // password field.
            if (detail.password.isNullOrEmpty()) {
                mBinding.meetingPsdLine.visibility = View.GONE
                mBinding.meetingPsd.visibility = View.GONE
            } else {
                mBinding.meetingPsdLine.visibility = View.VISIBLE
                mBinding.meetingPsd.visibility = View.VISIBLE
                mBinding.meetingPsdValue.text = "会议密码：${detail.password}"
            }
            // At most the first four participants are listed; for example with seven, subList(0,
            // 4) shows four avatars while the count label below still reports the full total.
            val participants = detail.participantUser
            if ((participants?.size ?: 0) > 4) {
                personAdapter?.submitList(participants?.subList(0, 4))
            } else {
                personAdapter?.submitList(participants)
            }
            // The total comes from getTotalParticipantCount, not from the size of the submitted
            // list.
            mBinding.meetingPersonCount.text = "等共${getTotalParticipantCount(detail)}人"

            mBinding.meetingTitle.text = detail.meetingName
            // Address and room are joined with no separator, and null parts become empty through
            // nullToEmpty.
            mBinding.tvMeetingLocation.text = "${nullToEmpty(detail.address)}${nullToEmpty(detail.meetingRoom)}"
            mBinding.bmapView.map.uiSettings.setScrollGesturesEnabled(false)
            // Null coordinates become 0.0 here; the info window is placed regardless, and
            // moveMapToLocation then decides whether the card is shown.
            val point = LatLng(
                detail.latitude?.toDouble() ?: 0.0,
                detail.longitude?.toDouble() ?: 0.0
            )
            showMapInfoWindow(point)
            moveMapToLocation(point)


            // Meeting types 1 and 2 always show the record row and open the record list; other
            // types show it only when recording files exist and open those files instead.
            if (detail.meetingType == 1 || detail.meetingType == 2) {
                mBinding.meetingRecord.visibility = ViewVisibility.visible()
                mBinding.meetingRecord.setOnClickListener { openRecordList(detail) }
            } else {
                setAttachmentLayoutVisibility(mBinding.meetingRecord, detail.recordingFile)
                mBinding.meetingRecord.setOnClickListener { openRecordingFiles(detail) }
            }
            // The style row appears only when style files exist.
            setAttachmentLayoutVisibility(mBinding.meetingPics, detail.styleFile)
            mBinding.meetingPics.setOnClickListener { openStyleFiles(detail) }
            //会议纪要
            bindAttachmentRow(mBinding.meetingPoints, null, detail.summaryFile, "会议纪要")
            // dividerPics follows the summary row's visibility, and in both branches dividerRecord
            // follows whether the style row is visible.
            if (mBinding.meetingPoints.visibility == View.VISIBLE) {
                mBinding.dividerPics.visibility = View.VISIBLE
                if (mBinding.meetingPics.visibility == View.VISIBLE) {
                    mBinding.dividerRecord.visibility = View.VISIBLE
                } else {
                    mBinding.dividerRecord.visibility = View.GONE
                }

            } else {
                mBinding.dividerPics.visibility = View.GONE
                if (mBinding.meetingPics.visibility == View.VISIBLE) {
                    mBinding.dividerRecord.visibility = View.VISIBLE
                } else {
                    mBinding.dividerRecord.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Null and empty lists both hide the layout.
     */
    private fun setAttachmentLayoutVisibility(layout: ConstraintLayout, list: List<Attachment>?) {
        if (list.isNullOrEmpty()) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the row when there is no attachment; otherwise it shows the file name, falling back to
     * the name taken from the URL path only when a text view was given.
     */
    private fun bindAttachmentRow(view: View, textView: TextView?, attachment: Attachment?, title: String) {
        if (attachment == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            textView?.text = attachment.fileName
            if (textView?.text.isNullOrEmpty() && textView != null) {
                textView.text = FileUtils.getFileNameFromPath(attachment.fileFullUrl)
            }
            view.setOnClickListener { openAttachment(attachment, title) }
        }
    }

    /**
     * withParcelableArrayList needs an ArrayList, so the style files are copied into a new one; a
     * null list sends an empty list.
     */
    private fun openStyleFiles(detail: MeetingDetail) {
        ARouter.getInstance().build("/App/meeting_conference_style")
            .withParcelableArrayList("key_list", ArrayList<Attachment>().apply { detail.styleFile?.let { addAll(it) } })
            .navigation(this)
    }

    /**
     * The display name falls back from fileName to the name from the URL path and then to the
     * current time in milliseconds, so the preview always gets a non-empty name.
     */
    private fun openAttachment(attachment: Attachment, title: String) {
        var fileName = attachment.fileName
        if (fileName.isNullOrEmpty()) {
            fileName = FileUtils.getFileNameFromPath(attachment.fileFullUrl)
        }
        ARouter.getInstance().build("/App/file_preview")
            .withObject("file_preview", DownloadFileParams(if (fileName.isNullOrEmpty()) {
                System.currentTimeMillis().toString()
            } else fileName, attachment.fileFullUrl))
            .withBoolean("file_is_encryty", false)
            .withString(
                "title",
                title
            ).navigation(this)
    }

    /**
     * Recording files open on the same gallery route as style files, with the recording list in
     * its place.
     */
    private fun openRecordingFiles(detail: MeetingDetail) {
        ARouter.getInstance().build("/App/meeting_conference_style")
            .withParcelableArrayList("key_list", ArrayList<Attachment>().apply { detail.recordingFile?.let { addAll(it) } })
            .navigation(this)
    }
    /**
     * Copies the number as plain text with a null label and then shows a success toast.
     */
    private fun copyMeetingNumber() {
        val meetingNumber = meetingDetail!!.meetingNumber
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, meetingNumber)
        clipboardManager.setPrimaryClip(clipData)
        // Display a message.
        AppToastUtils.showSuccess("已复制")
    }
    /**
     * Copies the raw password field, not the getDisplayPassword value used when joining.
     */
    private fun copyMeetingPassword() {
        val password = meetingDetail!!.password
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, password)
        clipboardManager.setPrimaryClip(clipData)
        // Display a message.
        AppToastUtils.showSuccess("已复制")
    }

    /**
     * Chooses the action buttons by meeting form, then type, then status and sign status; branches
     * set only some of the four buttons, so any button a branch leaves alone keeps its previous
     * visibility. For example form 0, type 2, status 1, unsigned shows "会议签到" and "线上参会"; after
     * signing, a rerun hides the sign button and shows signedBtn.
     */
    private fun updateActionButtons(detail: MeetingDetail?) {
        if (detail == null) return
        // A form other than 0 or 1 matches no branch and leaves all buttons as they are.
        when (detail.meetingForm) {
            0 -> {
                when (detail.meetingType) {
                    2 -> {
                        when (detail.meetingStatus) {
                            2 -> {
                                mBinding.signBtn.visibility = View.GONE
                                mBinding.dealButton.visibility = View.GONE
                                mBinding.endButton.visibility = View.VISIBLE
                                if (detail.userSignStatus == 1) {
                                    mBinding.signedBtn.visibility = View.VISIBLE
                                } else {
                                    mBinding.signedBtn.visibility = View.GONE
                                }
                            }
                            0, 1 -> {
                                mBinding.signBtn.visibility = View.VISIBLE
                                mBinding.dealButton.visibility = View.VISIBLE
                                if (detail.userSignStatus == 1) {
                                    mBinding.signBtn.visibility = View.GONE
                                    mBinding.signedBtn.visibility = View.VISIBLE
                                } else {
                                    mBinding.signBtn.visibility = View.VISIBLE
                                    mBinding.signedBtn.visibility = View.GONE
                                    mBinding.signBtn.text = "会议签到"
                                }
                                mBinding.dealButton.text = "线上参会"
                                mBinding.signBtn.setOnClickListener {
                                    navigateToSign()
                                }
                                mBinding.dealButton.setOnClickListener {
                                    handleJoinAction()
                                }
                            }
                            else -> {
                                mBinding.dealButton.visibility = View.GONE
                                mBinding.endButton.visibility = View.GONE
                                mBinding.signBtn.visibility = View.GONE
                            }
                        }
                    }
                    1 -> {
                        when (detail.meetingStatus) {
                            2 -> {
                                mBinding.signBtn.visibility = View.GONE
                                mBinding.signedBtn.visibility = View.GONE
                                mBinding.dealButton.visibility = View.GONE
                                mBinding.endButton.visibility = View.VISIBLE
                            }
                            0, 1 -> {
                                mBinding.signedBtn.visibility = View.GONE
                                mBinding.signBtn.visibility = View.GONE
                                mBinding.dealButton.visibility = View.VISIBLE
                                mBinding.dealButton.text = "线上参会"
                                mBinding.dealButton.setOnClickListener {
                                    handleJoinAction()
                                }
                            }
                            else -> {
                                mBinding.signBtn.visibility = View.GONE
                                mBinding.dealButton.visibility = View.GONE
                                mBinding.endButton.visibility = View.GONE
                            }
                        }
                    }
                    // For type 0 the main deal button is reused as the sign-in button and no join
                    // action is offered.
                    0 -> {
                        if (detail.userSignStatus == 1) {
                            mBinding.signBtn.visibility = View.GONE
                            mBinding.dealButton.visibility = View.GONE
                            mBinding.endButton.visibility = View.GONE
                            mBinding.signedBtn.visibility = View.VISIBLE
                            // Even after signing in, the signed button reopens the sign page.
                            mBinding.signedBtn.setOnClickListener { navigateToSign() }
                        } else {
                            mBinding.dealButton.visibility = View.VISIBLE
                            mBinding.signBtn.visibility = View.GONE
                            mBinding.signedBtn.visibility = View.GONE
                            mBinding.endButton.visibility = View.GONE
                            mBinding.dealButton.text = "会议签到"
                            mBinding.dealButton.setOnClickListener {
                                navigateToSign()
                            }
                        }

                    }
                    else -> {
                        mBinding.signBtn.visibility = View.GONE
                        mBinding.dealButton.visibility = View.GONE
                        mBinding.endButton.visibility = View.GONE
                    }
                }
            }

            // Form 1 never changes signedBtn, so it keeps its layout default.
            1 -> {
                when (detail.meetingType) {
                    1, 2 -> {
                        mBinding.signBtn.visibility = View.GONE
                        when (detail.meetingStatus) {
                            0, 1 -> {
                                mBinding.dealButton.visibility = View.VISIBLE
                                mBinding.endButton.visibility = View.GONE
                                mBinding.dealButton.text = "线上参会"
                                mBinding.dealButton.setOnClickListener {
                                    handleJoinAction()
                                }
                            }

                            2 -> {
                                mBinding.dealButton.visibility = View.GONE
                                mBinding.endButton.visibility = View.VISIBLE
                            }

                            else -> mBinding.dealButton.visibility = View.GONE
                        }
                    }

                    else -> {
                        mBinding.signBtn.visibility = View.GONE
                        mBinding.dealButton.visibility = View.GONE
                        mBinding.endButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Reruns only the button logic with the current meetingDetail; the bottom bar and other rows
     * are not recomputed.
     */
    private fun refreshActionButtons() {
        updateActionButtons(meetingDetail)
    }

    /**
     * Passes the combined address text and a LatLng parcelable with 0.0 defaults, plus the full
     * detail through withMeetingDetail.
     */
    private fun navigateToSign() {
        withMeetingDetail(ARouter.getInstance().build("/App/meeting_sign")
            .withString("meeting_address", "${nullToEmpty(meetingDetail?.address)}${nullToEmpty(meetingDetail?.meetingRoom)}")
            .withParcelable("meeting_latlng", LatLng(meetingDetail?.latitude?.toDouble()?: 0.0, meetingDetail?.longitude?.toDouble()?: 0.0)), meetingDetail)
            .navigation(this)
    }

    /**
     * Rechecks the status when clicked; statuses 0 and 1 try to join, 2 and 3 show a warning, and
     * any other value does nothing.
     */
    private fun handleJoinAction() {
        when (meetingDetail?.meetingStatus) {
            0, 1 -> {
                val meetingNumber = meetingDetail?.meetingNumber
                if (meetingNumber.isNullOrEmpty()) {
                    AppToastUtils.showWarning("会议号不存在")
                } else {
                    // meetingDetail is non-null here because a null meeting cannot match status 0
                    // or 1; the password comes from getDisplayPassword rather than the raw field.
                    MeetingSDKManager.getInstance().joinMeeting(meetingNumber, password = getDisplayPassword(meetingDetail!!))
                }
            }
            2 -> AppToastUtils.showWarning("会议已结束")
            3 -> AppToastUtils.showWarning("会议已取消")
        }
    }

    /**
     * Layout the base class inflates into mBinding.
     */
    override fun getLayoutId(): Int = R.layout.activity_meeting_enter
    /**
     * Exposes the Koin-provided instance to BaseVMActivity.
     */
    override val viewModel: MeetingManagerViewModel
        get() = meetingViewModel

    /**
     * Ends the subscription started in initView so events stop reaching a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With EventBus's default posting thread mode this can run on the poster's thread, which is
     * why the UI update is moved onto the main thread.
     */
    @Subscribe
    fun onUpdateMessage(message: MeetingSignEvent) {
        // Events for other meetings are ignored.
        if (message.meetingId == meetingDetail?.id) {
            // Updates the shared detail in place, so later button reruns see the user as signed
            // in.
            meetingDetail?.userSignStatus = 1
            runOnUiThread { refreshActionButtons() }
        }
    }
}
