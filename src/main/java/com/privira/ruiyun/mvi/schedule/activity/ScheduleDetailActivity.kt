package com.privira.ruiyun.mvi.schedule.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.TitleBarListener
import app.image3.ImageLoader
import app.schedule.ScheduleLabel
import app.ui.helper.ViewUtils
import app.util.DateUtils
import app.util.DatePatternUtils
import app.di2.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.widget.CommonSingleItemWithCancelDialog
import com.privira.ruiyun.databinding.ActivityScheduleDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.schedule.adapter.ParticipantsListAdapter
import com.privira.ruiyun.mvi.schedule.fragment.FileAttachmentFragment
import com.privira.ruiyun.mvi.schedule.model.ScheduleDetail
import com.privira.ruiyun.mvi.schedule.model.ScheduleDto
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleDetailViewModel
import com.wuhanyixing.ruiyun.R
import app.schedule.ScheduleRefreshEvent
import id.ScheduleDetailEvent
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import java.util.Calendar
import visibility.ViewVisibility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleOperation

@Route(path = "/App/schedule_detail")
class ScheduleDetailActivity : BaseVMActivity<ActivityScheduleDetailBinding, ScheduleDetailViewModel>() {

    private var scheduleId: Long? = null
    private var detail: ScheduleDetail? = null
    private val participantsAdapter: ParticipantsListAdapter by lazy { ParticipantsListAdapter() }
    private var isCreator: Boolean = false
    private var isRepeating: Boolean = false

    override val viewModel: ScheduleDetailViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // getLongExtra falls back to 0, so scheduleId is never null after this line. The !! uses
        // elsewhere rely on that, and a missing extra loads id 0.
        scheduleId = intent.getLongExtra("id", 0)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.recyclerParticipants.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerParticipants.adapter = participantsAdapter
        mBinding.tvUserCount.setOnClickListener(this::openParticipants)
        participantsAdapter.setOnItemClickListener(this::onParticipantClick)
        mBinding.titleMoreIv.setOnClickListener(this::onMoreClick)
        mBinding.llAcceptStatus.setOnClickListener(this::onAcceptClick)
        mBinding.llDelayStatus.setOnClickListener(this::onRejectClick)
    }

    override fun initData() {
        // Collection runs only while the activity is resumed, and every event, including errors,
        // dismisses the loading indicator first.
        lifecycleScope.launchWhenResumed {
            viewModel.getStateFlow().collect { event ->
                dismissLoadding()
                when (event) {
                    is ScheduleDetailEvent.LoadScheduleDetailSuccess -> {
                        bindSchedule(event.detail)
                    }
                    is ScheduleDetailEvent.LoadScheduleDetailError -> {
                        showEmptyState()
                        event.error?.let {
                            AppToastUtils.show(it.message)
                        }
                    }
                    is ScheduleDetailEvent.ScheduleDetailGenericError -> {
                        AppToastUtils.show(event.message)
                    }
                    is ScheduleDetailEvent.ScheduleCanceled -> {
                        AppToastUtils.show("日程取消成功")
                        finish()
                        // Sent after finish so other subscribers to ScheduleRefreshEvent can
                        // reload once this screen is closing.
                        EventBus.getDefault().post(ScheduleRefreshEvent(""))
                    }
                    is ScheduleDetailEvent.ScheduleAccepted -> {
                        scheduleId?.let { id ->
                            viewModel.dispatch(ScheduleOperation.ScheduleDetail2(id))
                        }
                        // This activity also receives ScheduleLabel in onUpdateMessage, which
                        // dispatches another load of this schedule, alongside the one just above.
                        EventBus.getDefault().post(ScheduleLabel(""))
                    }
                    is ScheduleDetailEvent.ScheduleRefused -> {
                        scheduleId?.let { id ->
                            viewModel.dispatch(ScheduleOperation.ScheduleDetail2(id))
                        }
                        EventBus.getDefault().post(ScheduleLabel(""))
                    }
                }
            }
        }
        // This runs right away, while the collector above only starts once the activity is
        // resumed.
        scheduleId?.let { id ->
            viewModel.dispatch(ScheduleOperation.ScheduleDetail2(id))
        }
    }

    private fun openParticipants(view: View) {
        // detail is null until the first load, so tapping before then passes a null participants
        // extra.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/schedule_person")
            .withParcelable("Participants", detail?.participantsDto)
            .navigation(this)
    }

    private fun onParticipantClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/schedule_person")
            .withParcelable("Participants", detail?.participantsDto)
            .navigation(this)
    }

    private fun openPersonalInfo(scheduleDto: ScheduleDto, view: View) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/im/personal_information")
            .withString("personal_info_userId", scheduleDto.userId)
            .navigation(this)
    }

    /**
     * 显示更多操作弹窗（编辑/取消日程）
     */
    private fun showMoreMenuDialog() {
        val items = mutableListOf<String>()
        
        // 如果是创建者，显示编辑和取消日程，否则只显示取消日程
        if (isCreator) {
            items.add("编辑")
        }
        items.add("取消日程")
        
        val dialog = XPopup.Builder(this)
            .asCustom(CommonSingleItemWithCancelDialog(this, null, items, object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(item: String) {
                    // The branches match on the label text, so each string added to items must
                    // equal a when branch exactly, or the choice is silently ignored.
                    when (item) {
                        "编辑" -> {
                            if (isRepeating) {
                                showEditScheduleDialog()
                            } else {
                                // 非重复日程直接编辑，不需要选择
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/booking_schedule")
                                    .withParcelable("scheduleDetail", detail)
                                    .withInt("editModel", 1)
                                    .navigation(this@ScheduleDetailActivity)
                            }
                        }
                        "取消日程" -> {
                            // A repeating schedule always goes through the scope dialog first, and
                            // the creator confirmation happens inside it. Only non-repeating
                            // schedules branch on isCreator here.
                            if (isRepeating) {
                                showCancelScheduleDialog()
                            } else if (isCreator) {
                                // 发起人需要再次确认
                                showCancelConfirmDialog(true) // 此日程
                            } else {
                                // 非发起人直接取消此日程
                                viewModel.dispatch(ScheduleOperation.CancelSchedule(scheduleId!!, 1))
                            }
                        }
                    }
                }
            }))
        dialog.show()
    }

    /**
     * 显示编辑日程对话框
     */
    private fun showEditScheduleDialog() {
        val items = mutableListOf<String>()
        items.add("此日程")
        // Callers reach this only when isRepeating is true, so the second item is always present
        // here.
        if (isRepeating) {
            items.add("此日程及后续日程")
        }
        
        val dialog = XPopup.Builder(this)
            .asCustom(CommonSingleItemWithCancelDialog(this, "编辑日程", items, object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(item: String) {
                    when (item) {
                        "此日程" -> {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/booking_schedule")
                                .withParcelable("scheduleDetail", detail)
                                .withInt("editModel", 1)
                                .navigation(this@ScheduleDetailActivity)
                        }
                        "此日程及后续日程" -> {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/booking_schedule")
                                .withParcelable("scheduleDetail", detail)
                                .withInt("editModel", 2)
                                .navigation(this@ScheduleDetailActivity)
                        }
                    }
                }
            }))
        dialog.show()
    }

    /**
     * 显示取消日程对话框
     */
    private fun showCancelScheduleDialog() {
        val items = mutableListOf<String>()
        items.add("此日程")
        if (isRepeating) {
            items.add("此日程及后续日程")
        }
        
        val dialog = XPopup.Builder(this)
            .asCustom(CommonSingleItemWithCancelDialog(this, "取消日程", items, object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(item: String) {
                    when (item) {
                        "此日程" -> {
                            // 发起人需要再次确认，否则直接取消
                            if (isCreator) {
                                showCancelConfirmDialog(true) // 参数表示是否只取消此日程
                            } else {
                                // scheduleId is set in initView, so the !! holds once the activity
                                // is initialised.
                                viewModel.dispatch(ScheduleOperation.CancelSchedule(scheduleId!!, 1))
                            }
                        }
                        "此日程及后续日程" -> {
                            if (isCreator) {
                                showCancelConfirmDialog(false)
                            } else {
                                viewModel.dispatch(ScheduleOperation.CancelSchedule(scheduleId!!, 2))
                            }
                        }
                    }
                }
            }))
        dialog.show()
    }

    /**
     * 显示取消日程确认对话框
     */
    private fun showCancelConfirmDialog(onlyCurrent: Boolean) {
        // Each span covers the whole label from 0 to length. Red marks the destructive cancel
        // action and blue marks keep.
        val cancelText = SpannableString("取消日程").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF5E5E")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val keepText = SpannableString("保留日程").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#1B92FF")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "取消日程",
                "你是日程发起人，取消后其他成员将无法入会。",
                keepText,
                cancelText,
                {
                    // 取消按钮点击
                    cancelSchedule(onlyCurrent)
                },
                {
                    // 保留按钮点击，什么都不做
                    doNothing()
                },
                false
            )
            .show()
    }

    /**
     * 显示接受日程对话框
     */
    private fun showAcceptDialog() {
        val items = mutableListOf<String>()
        items.add("此日程")
        if (isRepeating) {
            items.add("此日程及后续日程")
        }
        
        val dialog = XPopup.Builder(this)
            .asCustom(CommonSingleItemWithCancelDialog(this, "接受日程", items, object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(item: String) {
                    when (item) {
                        "此日程" -> {
                            scheduleId?.let { id ->
                                viewModel.dispatch(ScheduleOperation.AcceptSchedule(id, 1))
                            }
                        }
                        "此日程及后续日程" -> {
                            scheduleId?.let { id ->
                                viewModel.dispatch(ScheduleOperation.AcceptSchedule(id, 2))
                            }
                        }
                    }
                }
            }))
        dialog.show()
    }

    /**
     * 显示拒绝日程对话框
     */
    private fun showRejectDialog() {
        val items = mutableListOf<String>()
        items.add("此日程")
        if (isRepeating) {
            items.add("此日程及后续日程")
        }
        
        val dialog = XPopup.Builder(this)
            .asCustom(CommonSingleItemWithCancelDialog(this, "拒绝日程", items, object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(item: String) {
                    when (item) {
                        "此日程" -> {
                            scheduleId?.let { id ->
                                viewModel.dispatch(ScheduleOperation.RefuseSchedule(id, 1))
                            }
                        }
                        "此日程及后续日程" -> {
                            scheduleId?.let { id ->
                                viewModel.dispatch(ScheduleOperation.RefuseSchedule(id, 2))
                            }
                        }
                    }
                }
            }))
        dialog.show()
    }

    /**
     * 取消日程
     */
    private fun cancelSchedule(onlyCurrent: Boolean) {
        val id = scheduleId!!
        // The cancel type is 1 for this occurrence only and 2 for this and following occurrences.
        // AcceptSchedule, RefuseSchedule and editModel use the same 1/2 split.
        val cancelType = if (onlyCurrent) 1 else 2
        viewModel.dispatch(ScheduleOperation.CancelSchedule(id, cancelType))
    }

    private fun doNothing() {
        // 空方法，用于保留按钮
    }

    /**
     * 加载失败时显示空状态
     */
    private fun showEmptyState() {
        // Also hides the more button, so no edit or cancel actions are offered for a schedule that
        // failed to load.
        mBinding.empty.visibility = View.VISIBLE
        mBinding.content.visibility = View.GONE
        mBinding.titleMoreIv.visibility = View.GONE
    }

    /**
     * 绑定日程详情数据
     */
    private fun bindSchedule(detail: ScheduleDetail?) {
        this.detail = detail
        
        detail?.let { schedule ->
            schedule.scheduleDto?.let { scheduleDto ->
                // 设置标题
                mBinding.tvTitle.text = scheduleDto.scheduleName
                
                // 设置用户名
                mBinding.tvNickName.text = scheduleDto.userName
                
                // 处理描述内容
                if (schedule.scheduleDto?.source == 0) {
                    // source 为 0 的日程
                    if (scheduleDto.description.isNullOrEmpty()) {
                        // The description block is only ever hidden in this method, never set back
                        // to visible.
                        mBinding.flScheduleDesc.visibility = View.GONE
                    }
                    mBinding.recyclerParticipants.visibility = ViewVisibility.visible()
                    mBinding.tvUserCount.visibility = ViewVisibility.visible()
                    ViewUtils.applyLinks(mBinding.tvScheduleDesc, scheduleDto.description, true)
                    mBinding.llPerson.setOnClickListener { openPersonalInfo(scheduleDto, it) }
                } else {
                    // 其他来源的日程，描述为 HTML
                    mBinding.tvNickName.setCompoundDrawables(null, null, null, null)
                    mBinding.llPerson.setOnClickListener { ignoreClick(it) }
                    mBinding.recyclerParticipants.visibility = ViewVisibility.hidden()
                    mBinding.tvUserCount.visibility = ViewVisibility.hidden()
                    // A null description is treated as empty input, so extractBody then returns
                    // null.
                    val s = extractBody(scheduleDto.description ?: "")
                    ViewUtils.applyLinks(mBinding.tvScheduleDesc, s, true)
                    // A null or whitespace-only description hides the whole description block.
                    if (mBinding.tvScheduleDesc.text != null) {
                        if (mBinding.tvScheduleDesc.text.trim().isEmpty()) {
                            mBinding.flScheduleDesc.visibility = View.GONE
                        }
                    } else {
                        mBinding.flScheduleDesc.visibility = View.GONE
                    }
                    mBinding.flHint.visibility = ViewVisibility.hidden()
                    mBinding.flRepeat.visibility = ViewVisibility.hidden()
                    mBinding.flRepeatLine.visibility = ViewVisibility.hidden()
                    mBinding.tvRepeatHint.visibility = ViewVisibility.hidden()
                }
                
                // 按来源设置标签显示
                mBinding.tvTag.visibility = if (scheduleDto.source == null || scheduleDto.source == 0) {
                    ViewVisibility.hidden()
                } else {
                    ViewVisibility.visible()
                }
                
                // 加载头像
                ImageLoader.loadUserIcon(mBinding.ivAvatar, scheduleDto.headImgUrl)
                
                // 设置提醒类型
                when (scheduleDto.remindType?.value) {
                    0 -> mBinding.tvHasHint.text = "无提醒"
                    1 -> mBinding.tvHasHint.text = "5分钟前"
                    2 -> mBinding.tvHasHint.text = "15分钟前"
                    3 -> mBinding.tvHasHint.text = "1小时前"
                    4 -> mBinding.tvHasHint.text = "1天前"
                }
                
                // 设置时间
                val endTimeStr = scheduleDto.endTime?.let { endTime ->
                    DatePatternUtils.formatCalendar(
                        DatePatternUtils.parseCalendar(endTime, DatePatternUtils.DATE_SECOND_PATTERN),
                        DatePatternUtils.WEEK_DATE_PATTERN
                    )
                } ?: ""
                
                val startTimeStr = scheduleDto.startTime?.let { startTime ->
                    DatePatternUtils.formatCalendar(
                        DatePatternUtils.parseCalendar(startTime, DatePatternUtils.DATE_SECOND_PATTERN),
                        DatePatternUtils.WEEK_DATE_PATTERN
                    )
                } ?: ""
                
                // A missing start or end time leaves that side empty, so the separator "~" is
                // always shown.
                mBinding.tvTime.text = "$startTimeStr~$endTimeStr"
                
                // 更新重复显示
                updateRepeatText()
                
                // 更新参与人状态
                schedule.participantsDto?.let { participants ->
                    updateParticipantStatus(participants.status)
                }
                
                // 设置参与人列表
                schedule.participantsDto?.let { participants ->
                    participants.users?.let { users ->
                        participantsAdapter.submitList(users)
                        // Example: three users give "等共3人".
                        mBinding.tvUserCount.text = "等共${users.size}人"
                    }
                }
                
                // 设置附件（如果有）
                val fileFragment = supportFragmentManager.findFragmentById(R.id.file_fragment) as? FileAttachmentFragment
                fileFragment?.showAttachments("日程附件", schedule.files)
                
                // 判断是否是创建者和是否是重复日程
                isCreator = UserSession.getLoginUserInfo()?.id == scheduleDto.userId
                // A schedule counts as repeating only when repeatId is non-empty and not "0". A
                // null repeatId means a single occurrence.
                isRepeating = !scheduleDto.repeatId.isNullOrEmpty() && scheduleDto.repeatId != "0"
                // 更新底部按钮显示
                if ((scheduleDto.source != null && scheduleDto.source != 0) || scheduleDto.status == 2) {
                    mBinding.llBottomContainer.visibility = View.GONE
                    mBinding.titleMoreIv.visibility = View.GONE
                } else {
                    if (scheduleDto.userId == UserSession.getLoginUserInfo()?.id) {
                        mBinding.titleMoreIv.visibility = View.VISIBLE
                        mBinding.llBottomContainer.visibility = View.GONE
                    } else {
                        mBinding.titleMoreIv.visibility = View.GONE
                        mBinding.llBottomContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun ignoreClick(view: View) {
        // 不处理点击事件
    }

    // 取出 HTML 中 body 标签内的内容
    private fun extractBody(html: String): String? {
        // DOT_MATCHES_ALL lets the body span line breaks, and the lazy group stops at the first
        // closing tag. For example, "<body class=x>Hi</body>" yields "Hi". The function returns
        // null when there is no body element.
        val regex = "<body[^>]*>(.*?)</body>".toRegex(RegexOption.DOT_MATCHES_ALL)
        val matchResult = regex.find(html, 0)
        return matchResult?.groupValues?.get(1)
    }

    private fun updateParticipantStatus(status: Int?) {
        // The creator never sees accept/reject, whatever the status.
        if (detail?.scheduleDto?.userId == UserSession.getLoginUserInfo()?.id) {
            mBinding.llBottomContainer.visibility = View.GONE
            return
        }
        
        mBinding.llBottomContainer.visibility = View.VISIBLE
        
        when (status) {
            // Accepted: only the accept item is shown, and it is disabled, so it cannot be pressed
            // again.
            1 -> {
                // 已接受
                mBinding.ivAcceptStatus.setImageResource(R.drawable.app_icon_apply_pass)
                mBinding.ivDelayStatus.setImageResource(R.drawable.app_icon_delay_black)
                mBinding.llAcceptStatus.isEnabled = false
                mBinding.llDelayStatus.isEnabled = true
                mBinding.llAcceptStatus.visibility = View.VISIBLE
                mBinding.llDelayStatus.visibility = View.GONE
                mBinding.tvAcceptStatus.text = "已接受"
            }
            // Refused: only the reject item is shown, and both items are disabled.
            2 -> {
                // 已拒绝
                mBinding.ivAcceptStatus.setImageResource(R.drawable.app_icon_accept_black)
                mBinding.ivDelayStatus.setImageResource(R.drawable.app_icon_delay_red)
                mBinding.llAcceptStatus.isEnabled = false
                mBinding.llDelayStatus.isEnabled = false
                mBinding.llAcceptStatus.visibility = View.GONE
                mBinding.llDelayStatus.visibility = View.VISIBLE
                mBinding.tvDelayStatus.text = "已拒绝"
            }
            else -> {
                // 未处理
                mBinding.ivAcceptStatus.setImageResource(R.drawable.app_icon_accept_black)
                mBinding.ivDelayStatus.setImageResource(R.drawable.app_icon_delay_black)
                mBinding.llAcceptStatus.isEnabled = true
                mBinding.llDelayStatus.isEnabled = true
                mBinding.llAcceptStatus.visibility = View.VISIBLE
                mBinding.llDelayStatus.visibility = View.VISIBLE
                mBinding.tvAcceptStatus.text = "接受"
                mBinding.tvDelayStatus.text = "拒绝"
            }
        }
    }

    private fun onMoreClick(view: View) {
        showMoreMenuDialog()
    }

    private fun onAcceptClick(view: View) {
        // 显示接受日程对话框
        showAcceptDialog()
    }

    private fun onRejectClick(view: View) {
        // 显示拒绝日程对话框
        showRejectDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView. Without it, the bus would keep this activity
        // as a subscriber after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * With the default thread mode, the event is delivered on the thread that posted it.
     */
    @Subscribe
    fun onUpdateMessage(message: ScheduleLabel) {
        scheduleId?.let { id ->
            viewModel.dispatch(ScheduleOperation.ScheduleDetail2(id))
        }
    }

    private fun updateRepeatText() {
        detail?.scheduleDto?.let { scheduleDto ->
            var s: String
            var s2: String = ""
            var s3 = ""
            when (scheduleDto.repeatType?.value) {
                0 -> {
                    s2 = ""
                    s = "不重复"
                }
                1 -> {
                    s2 = "每天"
                    s = "每天重复"
                }
                2 -> {
                    s2 = "工作日"
                    s = "工作日重复"
                }
                3 -> {
                    val calendar = DatePatternUtils.parseDateDefault(scheduleDto.startTime)
                    s2 = "每周${DateUtils.helper.getWeekdayName(calendar, "周")}"
                    s = "每周重复"
                }
                4 -> {
                    val calendar2 = DatePatternUtils.parseDateDefault(scheduleDto.startTime)
                    s2 = "每两周${DateUtils.helper.getWeekdayName(calendar2, "周")}"
                    s = "每两周重复"
                }
                5 -> {
                    val calendar3 = DatePatternUtils.parseCalendar(
                        scheduleDto.startTime,
                        DatePatternUtils.DATE_SECOND_PATTERN
                    )
                    // A start on the 15th gives "每月15日". The
                    // start time must parse with DATE_SECOND_PATTERN, because !! throws on a null
                    // calendar.
                    s2 = "每月" + calendar3!![Calendar.DAY_OF_MONTH] + "日"
                    s = "每月重复"
                }
                // For type 6 the main text is customEndTime itself, and s2 stays empty, so the
                // description line is cleared.
                6 -> {
                    s2 = ""
                    s = scheduleDto.customEndTime.toString()
                }
                else -> s = s3
            }
            // s3 is assigned only after the when, so the else branch above still reads the empty
            // string. An unknown or null repeatType therefore shows an empty tvRepeat.
            s3 = scheduleDto.customEndTime?.toString() ?: ""
            mBinding.tvRepeat.text = s
            // Types 0 and 6 and unknown types leave s2 empty, so no repeat sentence is shown.
            if (s2.isEmpty()) {
                mBinding.tvRepeatHint.text = null
                return@let
            }
            // With s2 = "每天" and an end value X, the result is "该日程将于每天重复，X结束". Without an end
            // value, the sentence stops at "重复".
            mBinding.tvRepeatHint.text = if (s3.isEmpty()) {
                "该日程将于${s2}重复"
            } else {
                "该日程将于${s2}重复，${s3}结束"
            }
        }
    }
}
