/*
 * Shows a form for creating or editing a schedule entry with title, start and end time, reminder,
 * repeat rule, participants, description and attachments. ARouter injects the start date, the
 * detail and the edit mode at the top of initView; when a ScheduleDetail is given,
 * bindScheduleDetail fills the form from it. The contact picker and the repeat screen report back
 * through launchers registered in initView, and their handlers update the form fields and the
 * repeat hint. Saving validates the form, builds ScheduleAddParams and dispatches NewSchedule or
 * ModifySchedule. Results arrive through ScheduleResultCollector, which initData attaches to the
 * view model's stateFlow.
 */
package com.privira.ruiyun.mvi.schedule.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import schedule.ScheduleSubmit
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.GroupMemberInfo
import com.privira.ruiyun.databinding.ActivityBookingScheduleBinding
import com.privira.ruiyun.mvi.attendance.fragment.ApplyFileFragment
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.schedule.model.ScheduleDetail
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import com.privira.ruiyun.mvi.schedule.request.ScheduleAddParams
import com.privira.ruiyun.mvi.schedule.request.Users
import com.privira.ruiyun.mvi.schedule.viewmodel.BookingScheduleViewModel
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.wuhanyixing.ruiyun.R
import app.util.DateUtils
import app.dialog.WheelDialogs
import app.schedule.ScheduleLabel
import app.common.FileUtilsKt.dashToDot
import app.common.FileUtilsKt.dotToDash
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker.MediaPicker
import app.di2.UserSession
import id.ScheduleEditResult
import app.calendar.CalendarFormatKt.dotDateHourMinute
import app.calendar.CalendarFormatKt.parseDate
import app.calendar.CalendarFormatKt.parseDateTime
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility

/**
 * 日程预约
 */
@Route(path = "/App/booking_schedule")
class BookingScheduleActivity : BaseVMActivity<ActivityBookingScheduleBinding, BookingScheduleViewModel>() {

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: BookingScheduleViewModel by viewModel()

    /**
     * Read as "yyyy-MM-dd" only when no scheduleDetail was passed, and then supplies only the date
     * part of the default start time.
     */
    @Autowired(name = "schedule_start_time")
    @JvmField
    var scheduleStartTime: String? = null

    // 编辑时回填的日程详情
    @Autowired(name = "scheduleDetail")
    @JvmField
    var scheduleDetail: ScheduleDetail? = null

    // 编辑模式：0 为新建，大于 0 为修改类型
    @Autowired(name = "editModel")
    @JvmField
    var editModel: Int = 0

    /**
     * Creator fields sent with every save; initView sets them to the logged-in user, and
     * bindScheduleDetail replaces them with the stored creator in edit mode.
     */
    private var userId: String? = null
    private var userName: String? = null

    // 选择器回调
    private var contactLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers stay null until initView registers them, so the safe-call launches do nothing
     * before that.
     */
    private var repeatLauncher: ActivityResultLauncher<Intent>? = null

    // 表单状态
    private var remindType: ScheduleRemindType? = null
    /**
     * Starts as value 0 ("不重复") from initView; updateRepeatText reads it together with
     * customEndTime to build the hint.
     */
    private var repeatType: ScheduleRemindType? = null
    /**
     * Kept in the display form shown in the hint; onSaveClick converts it with dotToDash only when
     * building the request.
     */
    private var customEndTime: String? = null
    /**
     * Set in onSaveClick before dispatching, so ScheduleResultCollector can post it in
     * ScheduleLabel once the result arrives.
     */
    private var startTime: String? = null

    // 文件选择器
    private val fileSelectorDelegate: MediaPicker by lazy { MediaPicker(this) }
    /**
     * Looked up from the fragment manager in initView; every use goes through a safe call, so a
     * missing fragment only disables file handling.
     */
    var fileFragment: ApplyFileFragment? = null
        private set
    val fileSelector: MediaPicker
        get() = fileSelectorDelegate

    // region 点击与回调处理
    private fun onClearTitleClick(v: View) {
        mBinding.titleEdit.setText(null)
    }

    private fun onRemindClick(v: View) {
        // Reminder values run from 0 to 4, and the chosen item is stored whole, so its desc is
        // also shown in noticeTime.
        val options = arrayOf(
            ScheduleRemindType(0, "无"),
            ScheduleRemindType(1, "5分钟前"),
            ScheduleRemindType(2, "15分钟前"),
            ScheduleRemindType(3, "1小时前"),
            ScheduleRemindType(4, "1天前")
        ).toList()
        // Gives -1 when nothing is chosen yet or no value matches; that index goes to the wheel as
        // its initial position.
        val initial = options.indexOfFirst { it.value == remindType?.value }
        WheelDialogs.showSingleWheel(this, initial, "提醒", options) { selected ->
            applyRemindType(selected)
        }
    }

    /**
     * Repeat rules open only for a new schedule; any editModel other than 0 gets a toast instead.
     */
    private fun onRepeatClick(v: View) {
        // 新建日程才能设置重复
        if (editModel == 0) {
            val intent = Intent(this, ScheduleRepeatActivity::class.java)
            intent.putExtra("repeat_key", repeatType)
            // The current start calendar and end date are forwarded with the current repeat type;
            // onRepeatResult reads the answer back under the same keys.
            intent.putExtra("start_calendar_key", mBinding.timeRange.startCalendar)
            intent.putExtra("repeat_finish_key", customEndTime)
            repeatLauncher?.launch(intent)
        } else {
            AppToastUtils.showToast("不可编辑重复性")
        }
    }

    private fun onAddFileClick(v: View) {
        // With no fragment the limit falls back to 20; `currentCount > maxCount - 1` blocks once
        // the list already holds maxCount items, e.g. 20 of 20.
        val currentCount = fileFragment?.adapter?.items?.size ?: 0
        val maxCount = fileFragment?.maxFileCount ?: 20
        if (currentCount > maxCount - 1) {
            AppToastUtils.showMessage("最多上传${fileFragment?.maxFileCount}个文件")
        } else {
            fileSelectorDelegate.showChooseOptions(true, true, false, null, false) { pathList ->
                if (pathList.isNullOrEmpty()) return@showChooseOptions
                val selectedCount = fileFragment?.adapter?.items?.size ?: 0
                // The selection is taken or refused as a whole: with 18 files listed and 3 picked,
                // 21 > 20 rejects all three.
                if (pathList.size + selectedCount > maxCount) {
                    AppToastUtils.showToast("超过${fileFragment?.maxFileCount}个文件数量")
                    return@showChooseOptions
                }
                // The MB limit becomes bytes, e.g. 20 * 1024 * 1024 = 20971520; a path that does
                // not exist skips this check.
                val maxSize = fileFragment?.maxFileSizeMb ?: 20
                // 只校验第一个文件的大小（单位 M）
                val file = File(pathList[0])
                if (file.exists() && file.length() > maxSize * 1024 * 1024) {
                    AppToastUtils.showToast("单个附件大小不得超过${maxSize}M")
                    return@showChooseOptions
                }
                // Only reached when the count and size checks pass; picked paths become
                // attachments appended to the fragment's adapter.
                fileFragment?.adapter?.addAll(fileSelector.toAttachments(pathList))
            }
        }
    }

    /**
     * Checks run in order: start set, end set, end after start, then at least one participant; the
     * first failure shows a toast and stops the save.
     */
    private fun onSaveClick(v: View) {
        if (mBinding.timeRange.startCalendar == null) {
            AppToastUtils.showToast("请选择开始时间")
            return
        }
        if (mBinding.timeRange.endCalendar == null) {
            AppToastUtils.showToast("请选择结束时间")
            return
        }
        // Uses <=, so an end equal to the start is refused as well.
        if ((mBinding.timeRange.endCalendar?.timeInMillis ?: 0L) <= (mBinding.timeRange.startCalendar?.timeInMillis ?: 0L)) {
            AppToastUtils.showToast("结束时间必须晚于开始时间")
            return
        }

        // 参与人
        val groupList = mBinding.addContact.contacts
        // Null contacts give null users, which the empty check below treats the same as an empty
        // list.
        val users = groupList?.map {
            Users(it.account, it.displayName)
        }
        if (users.isNullOrEmpty()) {
            AppToastUtils.showToast("请选择参与人")
            return
        }

        val desValue = mBinding.inputView.getInputText()
        // 开始/结束时间转换为提交格式
        startTime = mBinding.timeRange.startDate?.let { dotToDash(it) }
        val params = ScheduleAddParams().apply {
            scheduleName = mBinding.titleEdit.text.toString()
            this.startTime = this@BookingScheduleActivity.startTime
            endTime = mBinding.timeRange.endDate?.let { dotToDash(it) }
            this.userId = this@BookingScheduleActivity.userId
            this.userName = this@BookingScheduleActivity.userName
            description = desValue
            remindType = this@BookingScheduleActivity.remindType?.value
            repeatType = this@BookingScheduleActivity.repeatType?.value
            customEndTime = this@BookingScheduleActivity.customEndTime?.let { dotToDash(it) }
            this.users = users as ArrayList<Users>
        }

        // The loading indicator stays up until ScheduleResultCollector gets the next emitted
        // result.
        loading()
        // 编辑模式 vs 新建模式，走不同的 ViewModel 分支
        if (editModel > 0) {
            // 编辑模式：传递日程 ID 和修改类型
            params.id = scheduleDetail?.scheduleDto?.id.toString()
            // The edit mode number doubles as the update type sent to the server.
            params.updateType = editModel
            viewModel.dispatch(ScheduleSubmit.ModifySchedule(params, fileFragment?.attachments))
        } else {
            // 新建模式
            viewModel.dispatch(ScheduleSubmit.NewSchedule(params, fileFragment?.attachments))
        }
    }

    private fun onContactResult(result: androidx.activity.result.ActivityResult) {
        // Only result code 101 carries a member list; any other result leaves the participants
        // unchanged.
        if (result.resultCode == 101) {
            val list = result.data?.extras?.getSerializable("group_member_info_list") as java.util.ArrayList<GroupMemberInfo>?
            mBinding.addContact.showMembers(list)
            updateContactVisibility()
        }
    }

    private fun onRepeatResult(result: androidx.activity.result.ActivityResult) {
        // Only result code 0 is read; the repeat type is replaced only when one is returned.
        if (result.resultCode == 0) {
            val data = result.data
            val value = data?.extras?.getParcelable<ScheduleRemindType>(
                "repeat_key"
            )
            if (value != null) {
                repeatType = value
                mBinding.repeatTime.text = value.desc
            }
            // The end time is replaced only when the key is present, so an earlier value survives
            // otherwise.
            data?.extras?.getString("repeat_finish_key")?.let {
                customEndTime = it
            }
            updateRepeatText()
        }
    }

    // endregion

    // 处理提交结果
    private class ScheduleResultCollector(
        private val activity: BookingScheduleActivity
    ) : FlowCollector<ScheduleEditResult> {
        /**
         * Loading is dismissed first for every result; both success branches finish the activity
         * and post a ScheduleLabel, while both failure branches only show the server message.
         */
        override suspend fun emit(value: ScheduleEditResult) {
            activity.dismissLoadding()
            when (value) {
                is ScheduleEditResult.ScheduleEditSuccess -> {
                    activity.finish()
                    AppToastUtils.showToast("日程创建成功")
                    org.greenrobot.eventbus.EventBus.getDefault().post(ScheduleLabel(activity.startTime))
                }
                is ScheduleEditResult.NewScheduleFail -> {
                    AppToastUtils.showToast(value.message)
                }
                is ScheduleEditResult.ScheduleEditCancel -> {
                    activity.finish()
                    AppToastUtils.showToast("日程修改成功")
                    org.greenrobot.eventbus.EventBus.getDefault().post(ScheduleLabel(activity.startTime))
                }
                is ScheduleEditResult.ModifyScheduleFail -> {
                    AppToastUtils.showToast(value.message)
                }
            }
        }
    }

    /**
     * Order matters: injection must come first because the fields set by ARouter are read below,
     * and the default repeat type is applied before bindScheduleDetail so stored values override
     * it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 注入 ARouter Autowired 参数
        ARouter.getInstance().inject(this)

        // 标题栏返回
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            // The title bar's back action closes the form without saving.
            override fun onLeftClick(titleBar: com.privira.base.ui.titileBar.TitleBar) {
                finish()
            }
        })

        // 标题为空时隐藏清除按钮
        mBinding.titleEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear button shows only while the title has text.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.titleClear.visibility = ViewVisibility.hidden()
                } else {
                    mBinding.titleClear.visibility = ViewVisibility.visible()
                }
            }
        })
        mBinding.titleClear.setOnClickListener { v -> onClearTitleClick(v) }

        // 隐藏描述输入框的提示
        mBinding.inputView.binding.hint.visibility = ViewVisibility.hidden()

        // 初始化参与人区域 - 默认显示当前用户
        UserSession.getLoginUserInfo()?.let { user ->
            val myInfo = GroupMemberInfo().apply {
                iconUrl = user.headImgUrl
                account = user.id
                nickName = user.fullName
                // The logged-in user is the default participant, with sex defaulting to 1 when
                // unset.
                sex = user.sex?.value ?: 1
            }
            mBinding.addContact.showMembers(arrayListOf(myInfo))
        }
        // Syncs the empty placeholder with the default participant just added.
        updateContactVisibility()

        // Both launchers are registered here, inside initView.
        contactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onContactResult(result)
        }

        // 重复性设置返回处理
        repeatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRepeatResult(result)
        }

        // A new start time changes the weekday or day of month used in the repeat hint, so the
        // hint is rebuilt.
        mBinding.timeRange.setStartListener {
            updateRepeatText()
        }
        // Shared by the participant row and every avatar: it sends the current contacts as
        // preselected, with mode 2 and the self-selection flag set.
        val addParticipant: (View) -> Unit = { v ->
            val intent = Intent(this@BookingScheduleActivity, RuiYunStartGroupChatActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("group_member_selected_info_list", mBinding.addContact.contacts)
            bundle.putInt(RuiYunStartGroupChatActivity.modeKey, 2)
            bundle.putBoolean(RuiYunStartGroupChatActivity.hideSelfSelectKey, true)
            intent.putExtras(bundle)
            contactLauncher?.launch(intent)
        }
        mBinding.participantLayout.setOnClickListener { v -> addParticipant(v) }
        mBinding.addContact.getAdapter()?.setOnItemClickListener { _, v, _ -> addParticipant(v) }

        // 提醒选择
        mBinding.noticeWrap.setOnClickListener { v -> onRemindClick(v) }

        // 重复选择
        mBinding.repeatWrap.setOnClickListener { v -> onRepeatClick(v) }

        // 文件选择区域
        fileFragment = supportFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
        // Attaches the add-file click to the fragment's own button, which only works once the
        // fragment has been found.
        fileFragment?.binding?.fileButton?.setOnClickListener { v -> onAddFileClick(v) }

        // 底部保存按钮
        mBinding.commitLayout.commit.setOnClickListener { v -> onSaveClick(v) }

        // 创建者默认为当前登录用户
        userId = UserSession.getLoginUserInfo()?.id ?: ""
        userName = UserSession.getLoginUserInfo()?.fullName
        // Value 0 gives an empty hint, so no repeat tip is shown by default.
        applyRepeatType(
            ScheduleRemindType(
                0,
                "不重复"
            )
        )

        // 编辑模式：预填充日程数据（标题/时间/描述/参与人/重复/提醒/文件）
        bindScheduleDetail(scheduleDetail)

        // 新建且传入了开始日期时，以该日期作为默认开始时间
        if (scheduleDetail == null && scheduleStartTime != null) {
            // The time of day comes from now, rounded up to the half hour, and the date comes from
            // the parsed argument; an unparsable date leaves both times unset.
            val calendar = mBinding.timeRange.roundUpToHalfHour(java.util.Calendar.getInstance())
            val parsed = parseDate(scheduleStartTime!!, "yyyy-MM-dd")
            if (parsed != null) {
                calendar[java.util.Calendar.YEAR] = parsed[java.util.Calendar.YEAR]
                calendar[java.util.Calendar.MONTH] = parsed[java.util.Calendar.MONTH]
                calendar[java.util.Calendar.DAY_OF_YEAR] = parsed[java.util.Calendar.DAY_OF_YEAR]
                mBinding.timeRange.setStartTime(calendar)
                // 结束时间默认开始后一小时
                val endCalendar = java.util.Calendar.getInstance()
                endCalendar.timeInMillis = calendar.timeInMillis
                // Calendar is lenient by default, so a start of 23:30 gives hour 24, which rolls
                // to 00:30 on the following day.
                endCalendar[java.util.Calendar.HOUR_OF_DAY] = endCalendar[java.util.Calendar.HOUR_OF_DAY] + 1
                mBinding.timeRange.setEndTime(endCalendar)
            }
        }
    }

    /**
     * Layout inflated into ActivityBookingScheduleBinding by the base class.
     */
    override fun getLayoutId(): Int = R.layout.activity_booking_schedule


    /**
     * launchWhenResumed pauses collection while the activity is not resumed and resumes it on
     * return.
     */
    override fun initData() {
        // 监听提交结果
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(ScheduleResultCollector(this@BookingScheduleActivity))
        }
    }
    // 根据重复设置，刷新时间区域下方的说明
    private fun updateRepeatText() {
        // With no repeat type or no start time, the tip is cleared.
        if (repeatType == null || mBinding.timeRange.startCalendar == null) {
            mBinding.repeatTip.text = null
            return
        }
        val startCal = mBinding.timeRange.startCalendar!!
        var hint = ""
        // Values 0 to 5 map to hints, so for example value 5 with a start on the 15th gives
        // "每月15日"; value 0 or any unlisted value gives an empty hint, which clears the tip.
        when (repeatType?.value) {
            0 -> hint = ""
            1 -> hint = "每天"
            2 -> hint = "工作日"
            3 -> hint = "每周" + DateUtils.helper.getWeekdayName(startCal.time, "周")
            4 -> hint = "每两周" + DateUtils.helper.getWeekdayName(startCal.time, "周")
            5 -> hint = "每月" + startCal[java.util.Calendar.DAY_OF_MONTH] + "日"
        }
        if (hint.isEmpty()) {
            mBinding.repeatTip.text = null
        } else {
            val fin = customEndTime
            if (fin.isNullOrEmpty()) {
                mBinding.repeatTip.text = "该日程将于${hint}重复"
            } else {
                // The end time appears exactly as stored in customEndTime.
                mBinding.repeatTip.text = "该日程将于${hint}重复，${customEndTime}结束"
            }
        }
    }

    /**
     * Both views are toggled together, so exactly one of the avatar list and the placeholder is
     * visible.
     */
    private fun updateContactVisibility() {
        // 无参与人时显示空态
        val count = mBinding.addContact.getAdapter()?.items?.size ?: 0
        if (count == 0) {
            mBinding.addContact.visibility = ViewVisibility.hidden()
            mBinding.participantValue.visibility = ViewVisibility.visible()
        } else {
            mBinding.addContact.visibility = ViewVisibility.visible()
            mBinding.participantValue.visibility = ViewVisibility.hidden()
        }
    }

    /**
     * Stores the option for saving and shows its label in noticeTime.
     */
    private fun applyRemindType(option: ScheduleRemindType) {
        remindType = option
        mBinding.noticeTime.text = option.desc
    }

    // 应用重复类型及自定义截止时间
    private fun applyRepeatType(option: ScheduleRemindType, customEndTime: String? = null) {
        repeatType = option
        if (!customEndTime.isNullOrEmpty()) {
            val calendar = parseDateTime(customEndTime)
            this.customEndTime = calendar?.let { dotDateHourMinute(it) }
        }
        mBinding.repeatTime.text = option.desc
        updateRepeatText()
    }

    /**
     * 编辑模式：将传入的 ScheduleDetail 数据回填到表单中。
     */
    private fun bindScheduleDetail(detail: ScheduleDetail?) {
        // A null detail means a new schedule, and the form keeps its defaults.
        if (detail == null) return
        // 日程基本信息
        detail.scheduleDto?.let { dto ->
            mBinding.titleEdit.setText(dto.scheduleName)
            // Stored times use dashes and are converted to dots before parsing; a null time passes
            // null to the time range.
            mBinding.timeRange.setStartTime(dto.startTime?.let { parseDateTime(dashToDot(it)) })
            mBinding.timeRange.setEndTime(dto.endTime?.let { parseDateTime(dashToDot(it)) })
            mBinding.inputView.binding.editInput.setText(dto.description)
            userId = dto.userId
            userName = dto.userName
            // 恢复提醒/重复选项
            dto.remindType?.let { applyRemindType(it) }
            // The stored end time goes through applyRepeatType so it is reformatted the same way
            // as other end times.
            dto.repeatType?.let { applyRepeatType(it, dto.customEndTime) }
        }

        // 参与人填充
        detail.participantsDto?.let { ptic ->
            val contacts = ptic.users?.map { user ->
                GroupMemberInfo().apply {
                    account = user.userId
                    nickName = user.userName
                    iconUrl = user.headImgUrl
                    // Participants loaded from a detail default sex to 0 when it is unset.
                    sex = user.sex?.value ?: 0
                }
            }
            // The safe cast passes null if the mapped list is not an ArrayList.
            mBinding.addContact.showMembers(contacts as? ArrayList<GroupMemberInfo>)
            updateContactVisibility()
        }

        // 文件回显
        fileFragment?.attachments = detail.files
    }

    companion object
}
