/*
 * Lets the user edit a meeting's settings and hands the edited MeetingDetail back to the caller as
 * the activity result. initData loads the detail from ARouter-injected extras, and bindDetail
 * paints the switches, password rows and repeat row from it. From then on the listeners set in
 * initView, the repeat-screen launcher, the upload state flow and EventBus messages all write
 * straight into the one meetingDetail object. finish() copies the agenda fragment's rows back into
 * that object, packs it into the result and always returns RESULT_OK. EventBus registration in
 * initView is matched by unregistration in onDestroy.
 */
package com.privira.ruiyun.mvi.renlario.activity

import app.intent.UploadAction
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.calendar.CalendarFormatKt.parseDateTime
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingSettingBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.fragment.MeetingAgendaFragment
import com.privira.ruiyun.mvi.renlario.model.MeetingAgenda
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingSettingViewModel
import com.wuhanyixing.ruiyun.R
import app.common.FileUtilsKt.dashToDot
import app.common.FileUtilsKt.dotToDash
import app.dialog.WheelDialogs
import app.meeting.share.ConferenceStyleUploadMessage
import app.meeting.share.FileUploadMessage
import app.meeting.share.ViewExtensionsKt
import app.meeting.MeetingOptions
import app.meeting.MeetingExtensionsKt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker.MediaPicker
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import app.ui.helper.ViewUtils
import state.UploadState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import app.util.FileUtils
import visibility.ViewVisibility
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/App/meeting_setting")
class MeetingSettingActivity :
    BaseVMActivity<ActivityMeetingSettingBinding, MeetingSettingViewModel>() {

    /**
     * Route extra holding the detail directly; initData replaces it with whatever detailBundle
     * yields, when that is non-null.
     */
    @Autowired(name = "meeting_detail")
    @JvmField
    var meetingDetail: MeetingDetail? = null

    /**
     * Alternative carrier for the detail, read through MeetingExtensionsKt.extractMeetingDetail;
     * finish() uses the matching putMeetingDetail when participant lists are large.
     */
    @Autowired(name = "key_detail_meeting_bundle")
    @JvmField
    var detailBundle: Bundle? = null

    /**
     * Parsed from the meeting's startTime in bindDetail and stays null when startTime is null.
     * refreshRepeatText reads its weekday or day of month, and the repeat screen receives it.
     */
    private var startCalendar: Calendar? = null
    /**
     * Registered in initView. Clicks on the repeat row launch it, and the callback writes
     * repeatType and customEndTime back.
     */
    private var repeatLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Looked up from R.id.container_fragment in initView; bindDetail feeds it the agendas and
     * finish() reads them back from its adapter.
     */
    private var agendaFragment: MeetingAgendaFragment? = null

    override val viewModel: MeetingSettingViewModel by viewModel()
    /**
     * Subject word spliced into the repeat tip text built by refreshRepeatText.
     */
    private val meetingLabel = "会议"

    override fun getLayoutId(): Int = R.layout.activity_meeting_setting

    /**
     * Created on first use by openFileOrPick. It shows the chooser and turns picked data into
     * Attachment objects for upload.
     */
    private val fileUploader: MediaPicker by lazy { MediaPicker(this) }

    companion object {
        /**
         * File-type codes 1 to 5 used by openFileOrPick, the upload state handler, onUpdateMessage
         * and openFilePreview; the labels become chooser and preview titles. A code outside 1 to 5
         * yields a null title.
         */
        private val fileTypeLabels = mapOf(
            1 to "会议座位",
            2 to "乘车信息",
            3 to "晚宴信息",
            4 to "会议风采",
            5 to "会议纪要"
        )
    }

    /**
     * Copies the detail into the views without writing anything back to it; a null detail leaves
     * the screen untouched.
     */
    private fun bindDetail(meeting: MeetingDetail?) {
        meeting?.apply {
            // startTime goes through dashToDot before parseDateTime, so the parser receives the
            // dotted form.
            startCalendar = startTime?.let { parseDateTime(dashToDot(it)) }

            mBinding.noticeTime.text = MeetingExtensionsKt.toRemindItem(meeting).desc
            mBinding.repeatTime.text = MeetingExtensionsKt.toRepeatItem(meeting).desc

            mBinding.shareArrow.isChecked = isShare == 1
            mBinding.addContactArrow.isChecked = isAddMember == 1

            // Meeting type 0 hides the whole password section; any other type shows it, with the
            // switch on only when a password exists.
            if (meetingType != 0) {
                mBinding.passwordWrap.visibility = ViewVisibility.visible()
                if (password.isNullOrEmpty()) {
                    mBinding.passwordValue.visibility = ViewVisibility.hidden()
                    mBinding.passwordArrow.isChecked = false
                } else {
                    mBinding.passwordArrow.isChecked = true
                    mBinding.passwordValue.visibility = ViewVisibility.visible()
                }
                // Runs in both branches, so an empty password also clears the field's text.
                mBinding.passwordValue.setText(password)
            } else {
                mBinding.passwordWrap.visibility = ViewVisibility.hidden()
            }

            // The agendas reach the fragment only as arguments under "meeting_agendas", and only
            // when the fragment has already been found.
            agendaFragment?.apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("meeting_agendas", meeting.meetingAgendas)
                arguments = bundle
            }
            updateVisibilityByStatus(meetingStatus)

            // A positive hwMeetingRoomConcurrency locks repeating: the row is disabled, its arrow
            // hidden and olRoomTip shown. A null value counts as 0.
            if ((hwMeetingRoomConcurrency ?: 0) > 0) {
                mBinding.repeatWrap.isEnabled = false
                mBinding.repeatArrow.visibility = ViewVisibility.hidden()
                mBinding.olRoomTip.visibility = ViewVisibility.visible()
            } else {
                mBinding.repeatWrap.isEnabled = true
                mBinding.repeatArrow.visibility = ViewVisibility.visible()
                mBinding.olRoomTip.visibility = ViewVisibility.hidden()
            }
        }
    }

    /**
     * Locks controls according to meeting status. Every status is passed to the ViewExtensionsKt
     * intercept helpers, which decide per status; only 1 and 2 also get the revert-and-tip switch
     * listeners.
     */
    private fun updateVisibilityByStatus(state: Int?) {
        // In status 1 or 2 the switches snap back and show a tip instead of changing
        if (state == 1 || state == 2) {
            // These listeners replace the model-writing ones set in initView, so in status 1 or 2
            // the switches no longer change isShare, isAddMember or the password rows.
            mBinding.shareArrow.setOnCheckedChangeListener { _, isChecked ->
                mBinding.shareArrow.isChecked = !isChecked
                ViewExtensionsKt.showStatusTip(mBinding.shareArrow, state)
            }
            mBinding.addContactArrow.setOnCheckedChangeListener { _, isChecked ->
                mBinding.addContactArrow.isChecked = !isChecked
                ViewExtensionsKt.showStatusTip(mBinding.addContactArrow, state)
            }
            mBinding.passwordArrow.setOnCheckedChangeListener { _, isChecked ->
                mBinding.passwordArrow.isChecked = !isChecked
                ViewExtensionsKt.showStatusTip(mBinding.passwordArrow, state)
            }
        }
        // The third argument is true for the click rows and false for the password input.
        ViewExtensionsKt.setInterceptClick(mBinding.repeatWrap, state, true)
        ViewExtensionsKt.setInterceptClick(mBinding.noticeWrap, state, true)
        ViewExtensionsKt.setInterceptClick(mBinding.shareWrap, state, true)
        ViewExtensionsKt.setInterceptClick(mBinding.addContactWrap, state, true)
        ViewExtensionsKt.setInterceptInput(mBinding.passwordValue, state, false)
        ViewExtensionsKt.setInterceptClick(mBinding.busWrap, state, true)
    }

    /**
     * Rebuilds the tip under the repeat row from repeatType, startCalendar and customEndTime. The
     * tip is hidden whenever either of the first two is null or the type is not 1 to 5.
     */
    private fun refreshRepeatText() {
        val repeatType = meetingDetail?.repeatType
        val dateUtils2 = DateUtils.helper
        // customEndTime is stored dash-separated, is turned back with dotToDash, and is shown as
        // "yyyy.MM.dd". A null end time gives an empty suffix branch.
        val endTime =
            dateUtils2.convertDateFormat(meetingDetail?.customEndTime?.let { dotToDash(it) }, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
        if (repeatType != null && startCalendar != null) {
            val viewText = when (repeatType) {
                1 -> {
                    "每天"
                }

                2 -> {
                    "工作日"
                }

                3 -> {
                    "每周${dateUtils2.getWeekdayName(startCalendar?.time, "周")}"
                }

                4 -> {
                    "每两周${dateUtils2.getWeekdayName(startCalendar?.time, "周")}"
                }

                5 -> {
                    "每月${startCalendar!![Calendar.DAY_OF_MONTH]}日"
                }

                else -> ""
            }
            if (viewText.isEmpty()) {
                mBinding.repeatTip.text = null
                mBinding.repeatTip.visibility = ViewVisibility.hidden()
            } else if (endTime.isNullOrEmpty()) {
                mBinding.repeatTip.text = "该$meetingLabel" + "将于$viewText" + "重复"
                mBinding.repeatTip.visibility = ViewVisibility.visible()
            } else {
                mBinding.repeatTip.text = "该$meetingLabel" + "将于$viewText" + "重复，${endTime}结束"
                mBinding.repeatTip.visibility = ViewVisibility.visible()
            }
        } else {
            mBinding.repeatTip.text = null
            mBinding.repeatTip.visibility = ViewVisibility.hidden()
        }
    }

    /**
     * Opens what is already attached for this file type, or else starts a PDF-only picker. For
     * type 4 a non-empty styleFile list opens the conference-style screen in edit mode. For types
     * 1, 2, 3 and 5 an existing single attachment opens the preview. Only when nothing is attached
     * does the chooser appear, and its picks are uploaded through the view model.
     */
    private fun openFileOrPick(type: Int, enableMutable: Boolean = true) {
        val typeDesc = fileTypeLabels[type]
        val result: MeetingDetail? = meetingDetail
        if (type == 4) {
            result?.styleFile?.apply {
                if (isNotEmpty()) {
                    ARouter.getInstance().build("/App/meeting_conference_style")
                        .withParcelableArrayList("key_list", result?.styleFile as ArrayList<Attachment>)
                        .withBoolean("is_edit", true)
                        .navigation(this@MeetingSettingActivity)
                    // Returns so the chooser is skipped; an empty styleFile list falls through to
                    // the chooser instead.
                    return
                }
            }
        } else {
            val seat = when (type) {
                1 -> result?.seatFile
                2 -> result?.ridingFile
                3 -> result?.dinnerFile
                5 -> result?.summaryFile
                else -> null
            }
            if (seat != null) {
                // A null fileFullUrl is passed as an empty string, which openFilePreview then
                // treats as local because it lacks the "http" prefix.
                openFilePreview(seat.fileFullUrl ?: "", typeDesc, type)
                return
            }
        }
        val types = arrayOf("application/pdf")
        // The two booleans split types exactly as openFilePreview's disablePhoto and disableFile
        // flags do: 2, 3 and 5 for the first, and 1 and 4 for the second.
        fileUploader.showChooseDialog(
            typeDesc,
            true,
            type == 2 || type == 3 || type == 5,
            (type == 4 || type == 1), types, enableMutable
        ) { data ->
            if (data != null) {
                // The loading indicator is dismissed by the stateFlow collector in initData when
                // the upload emits a state; a null pick shows nothing.
                loading()
                val attachmentList = fileUploader.toAttachments(data)
                viewModel.dispatch(UploadAction.UploadMultipleFile(attachmentList, type))
            }
        }
    }

    /**
     * Resolves the detail, normalises agenda times and then binds the views, so bindDetail always
     * receives a non-null detail. It also starts collecting upload results.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        // The bundle extra takes precedence over the plain meeting_detail extra; a null extraction
        // keeps the injected value.
        detailBundle?.let { MeetingExtensionsKt.extractMeetingDetail(it) }?.also {
            meetingDetail = it
        }
        if (meetingDetail == null) {
            meetingDetail = MeetingDetail()
        }
        meetingDetail?.apply {
            this.meetingAgendas?.forEach {
                // Agenda times are converted to the display form "yyyy.MM.dd HH:mm"; finish()
                // converts them back to "yyyy-MM-dd HH:mm:ss".
                it.agendaTime = DateUtils.helper.formatDateSafe(it.agendaTime, "yyyy.MM.dd HH:mm")
            }
        }
        bindDetail(meetingDetail)
        // Collection runs only while the activity is resumed, and every emission dismisses the
        // loading indicator, whatever the state.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                dismissLoadding()
                if (it is UploadState.Success) {
                    when (it.type) {
                        1 -> {
                            // Single-file types keep only the first uploaded attachment, whereas
                            // type 4 stores the whole list.
                            meetingDetail?.seatFile = it.data[0]
                        }

                        2 -> {
                            meetingDetail?.ridingFile = it.data[0]
                        }

                        3 -> {
                            meetingDetail?.dinnerFile = it.data[0]
                        }

                        4 -> {
                            meetingDetail?.styleFile = it.data
                        }

                        5 -> {
                            meetingDetail?.summaryFile = it.data[0]
                        }
                    }
                } else if (it is UploadState.Failure) {
                    // A failure only shows its message; the model keeps its previous attachment.
                    AppToastUtils.show(it.message)
                }
            }
        }
    }

    /**
     * Wires every editable control to write straight into meetingDetail; nothing is saved until
     * finish() builds the result.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(self: TitleBar) {
                // Goes through the overridden finish(), so leaving by the title bar also returns
                // the edited detail with RESULT_OK.
                finish()
            }
        })
        mBinding.shareArrow.setOnCheckedChangeListener { switchView, isChecked ->
            meetingDetail?.isShare = if (isChecked) 1 else 0
        }
        mBinding.addContactArrow.setOnCheckedChangeListener { switchView, isChecked ->
            meetingDetail?.isAddMember = if (isChecked) 1 else 0
        }
        mBinding.passwordArrow.setOnCheckedChangeListener { switchView, isChecked ->
            if (isChecked) {
                // For large meetings, turning the switch on shows the guest and audience password
                // rows instead of the single password field.
                if (meetingDetail?.isLargeMeeting == 1) {
                    setPasswordVisibility(ViewVisibility.visible())
                    mBinding.passwordValue.visibility = ViewVisibility.hidden()
                } else {
                    setPasswordVisibility(ViewVisibility.hidden())
                    mBinding.passwordValue.visibility = ViewVisibility.visible()
                }
            } else {
                // Turning it off hides every password row and clears all three fields. The text
                // watchers then write the cleared text back into password and audiencePasswd.
                setPasswordVisibility(ViewVisibility.hidden())
                mBinding.passwordValue.visibility = ViewVisibility.hidden()
                mBinding.passwordValue.setText(null)
                mBinding.guestPasswordValue.setText(null)
                mBinding.audiencePasswordValue.setText(null)
            }
        }
        mBinding.passwordValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // passwordValue and guestPasswordValue both write password, so whichever was
                // edited last supplies the value.
                meetingDetail?.password = s?.toString()
            }

        })
        mBinding.guestPasswordValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                meetingDetail?.password = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.audiencePasswordValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                meetingDetail?.audiencePasswd = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        agendaFragment =
            supportFragmentManager.findFragmentById(R.id.container_fragment) as? MeetingAgendaFragment

        mBinding.noticeWrap.setOnClickListener {
            val originMap = MeetingOptions.remindWays
            // Each entry of MeetingOptions.remindWays becomes a ScheduleRemindType built from its
            // key and value, in the map's iteration order.
            val remindList =
                ArrayList<ScheduleRemindType>(originMap.size).apply {
                    originMap.forEach {
                        add(
                            ScheduleRemindType(
                                it.key, it.value
                            )
                        )
                    }
                }
            // Gives -1 when the current remindWay matches no option, and that -1 is passed to the
            // wheel as is.
            val selectionIndex = remindList.indexOfFirst {
                it.value == meetingDetail?.remindWay
            }
            WheelDialogs.showSingleWheel(
                this,
                selectionIndex,
                "提醒",
                remindList.toMutableList()
            ) { item: ScheduleRemindType ->
                meetingDetail?.remindWay = item.value ?: 0
                mBinding.noticeTime.text = item.desc
            }
        }
        mBinding.repeatWrap.setOnClickListener {
            // Large meetings, and edits of a single occurrence of a saved meeting (updateType 0
            // with an id), are refused with a toast before the repeat screen opens.
            if (meetingDetail?.isLargeMeeting == 1) {
                AppToastUtils.show("大型会议不能修改重复")
                return@setOnClickListener
            }
            if (meetingDetail?.updateType == 0 && !meetingDetail?.id.isNullOrEmpty()) {
                AppToastUtils.show("编辑当次会议时，不能修改重复")
                return@setOnClickListener
            }
            val intent = Intent(this, MeetingRepeatActivity::class.java)
            intent.putExtra("repeat_key", meetingDetail?.repeatType)
            intent.putExtra("start_calendar_key", startCalendar)
            intent.putExtra("repeat_finish_key", meetingDetail?.customEndTime)
            repeatLauncher?.launch(intent)
        }
        // Registered during initView, which meets the Activity Result API's rule that registration
        // happens before the activity is started.
        this.repeatLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it?.resultCode == RESULT_OK) {
                // The repeat type arrives as a Parcelable under "repeat_key"; anything that is not
                // a ScheduleRemindType leaves the current type and label unchanged.
                val repeatValue =
                    it?.data?.extras?.getParcelable<Parcelable>("repeat_key") as? ScheduleRemindType
                if (repeatValue != null) {
                    meetingDetail?.repeatType = repeatValue.value ?: 0
                    mBinding.repeatTime.text = repeatValue.desc
                }
                // The end time is overwritten on every OK result, and becomes null when the screen
                // returns none; it is stored in dash form.
                meetingDetail?.customEndTime =
                    it?.data?.extras?.getString("repeat_finish_key")?.let { end -> dotToDash(end) }
                refreshRepeatText()
            }
        }
        mBinding.seatWrap.setOnClickListener {
            openFileOrPick(1)
        }
        mBinding.busWrap.setOnClickListener {
            openFileOrPick(2)
        }
        mBinding.dinnerWrap.setOnClickListener {
            openFileOrPick(3)
        }
        mBinding.demeanourWrap.setOnClickListener {
            // Only the conference-style type passes false for enableMutable.
            openFileOrPick(4, false)
        }
        mBinding.summaryWrap.setOnClickListener {
            openFileOrPick(5)
        }
        ViewUtils.hideKeyboardOnTouch(mBinding.scrollView)
    }

    /**
     * Toggles the guest and audience password rows and their divider together.
     */
    private fun setPasswordVisibility(visibility: Int) {
        mBinding.guestPasswordLayout.visibility = visibility
        mBinding.passwordDivider.visibility = visibility
        mBinding.audiencePasswordLayout.visibility = visibility
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Packs the detail as the result before closing, whatever the path taken to close.
     */
    override fun finish() {
        val intent = Intent()
        val meetingAgendas = ArrayList<MeetingAgenda>()
        // Agendas are rebuilt from the fragment adapter's current items, keeping only time and
        // title. When the fragment or adapter is missing, the list stays empty and replaces the
        // detail's agendas.
        agendaFragment?.adapter?.items?.forEach { element ->
            meetingAgendas.add(
                MeetingAgenda(
                    agendaTime =
                        DateUtils.helper.convertDateFormat(
                            element.agendaTime,
                            "yyyy.MM.dd HH:mm",
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                    agendaTitle = element.agendaTitle,
                )
            )
        }
        meetingDetail?.meetingAgendas = meetingAgendas
        val bundle = Bundle()
        // Over 1000 audience or participants: stored through putMeetingDetail instead of a plain parcelable
        if ((meetingDetail?.audience?.size ?: 0) > 1000
            || (meetingDetail?.participantUser?.size ?: 0) > 1000
        ) {
            MeetingExtensionsKt.putMeetingDetail(bundle, meetingDetail)
        } else {
            bundle.putParcelable("meeting_detail", meetingDetail)
        }
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    @Subscribe
    fun onUpdateMessage(message: FileUploadMessage) {
        when (message.type) {
            1 -> meetingDetail?.seatFile = message.attachment
            2 -> meetingDetail?.ridingFile = message.attachment
            3 -> meetingDetail?.dinnerFile = message.attachment
            5 -> meetingDetail?.summaryFile = message.attachment
        }
    }

    /**
     * Opens the preview screen for one file. The file type code drives the preview type and the
     * same photo and file disabling split used by openFileOrPick. Any path not starting with
     * "http" is marked local.
     */
    private fun openFilePreview(path: String, title: String?, isOdf: Int) {
        ARouter.getInstance().build("/App/meeting_file_preview")
            .withObject("file_preview", DownloadFileParams(FileUtils.getFileNameFromPath(path), path))
            .withInt("preview_type", isOdf)
            .withBoolean(
                "disablePhoto",
                (isOdf == 2
                        || isOdf == 3
                        || isOdf == 5)
            )
            .withBoolean(
                "disableFile",
                (isOdf == 4 || isOdf == 1)
            )
            .withString("title", title)
            .withBoolean("file_is_encryty", false)
            .withBoolean("file_is_local", !path.startsWith("http"))
            .navigation(this)
    }

    @Subscribe
    fun onDemeanourUpdateMessage(message: ConferenceStyleUploadMessage) {
        meetingDetail?.styleFile = message.attachments
    }

}
