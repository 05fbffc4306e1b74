/*
 * Shows attendance notices in a reverse-ordered list and sends taps on them to screens chosen by
 * each message's template code. initData registers four extra view binders and a listener for the
 * adapter's other holders. It then starts collecting the view model's MsgListState flow and
 * dispatches the first LoadList; pulling the refresh header dispatches LoadListMore.
 * convertMessages turns each loaded MsgReceive into a TypedMessageItem whose view type also comes
 * from the template code, so the binder used for an item and the click branch taken for it depend
 * on the same code. initView must run before the window first gains focus, because it builds the
 * one-time guide view.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ListSourceAction
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance.MsgListState
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemMessageAttendanceExceptBinding
import com.privira.ruiyun.databinding.ItemMessageAttendanceExceptItemBinding
import com.privira.ruiyun.databinding.ItemMessageAttendanceInfoBinding
import com.privira.ruiyun.databinding.ItemMessageBaseItemBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.view.AttendanceGuideView
import com.privira.ruiyun.mvi.messagecenter.viewmodel.AttendanceMessageViewModel
import com.wuhanyixing.ruiyun.R
import app.ui.DensityUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.google.gson.JsonSyntaxException
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.PrefsStore
import app.theme.TitleBarListener
import visibility.ViewVisibility
import app.web.WebNavigator

/**
 * Adds attendance-specific view types, click routing and state handling to the message center list
 * it inherits.
 */
class AttendanceMessageActivity : BaseMessageActivity<AttendanceMessageViewModel>() {

    /**
     * Preference key for the guide flag. Once it holds true, onWindowFocusChanged no longer shows
     * the guide.
     */
    private val guideKey = "attendance_notice_guide"
    /**
     * Null until initView builds it. It is attached to the title bar's right view only while the
     * stored flag reads false.
     */
    var guideView: AttendanceGuideView? = null

    /**
     * Wires the adapter, the refresh gesture and state collection, then triggers the first load.
     */
    override fun initData() {

        // Each addItemType pairs a view type assigned in convertMessages with its binder. The
        // remaining types from convertMessages (common, travel, clock hint and clock notice) are
        // bound through the callbacks of listener.
        adapter.apply {
            addItemType(
                MessageCenterAdapter.TYPE_EXTRA_13, AttendanceInfoBinder()
            )
            addItemType(
                MessageCenterAdapter.TYPE_EXTRA_15, AttendanceCommonBinder()
            )

            addItemType(
                MessageCenterAdapter.TYPE_EXTRA_23, AttendanceHighlightBinder()
            )

            addItemType(
                MessageCenterAdapter.TYPE_EXTRA_14, AttendanceExceptBinder()
            )
            listener = AttendanceItemListener()

            // Chooses a destination from the message's template code. An item without parsed
            // attendance data or without a code is ignored. XCA00005, XCA00003 and any code not
            // listed do nothing.
            setOnItemClickListener { adapter, view, position ->
                val model2 =
                    adapter.getItem(position) as TypedMessageItem?
                val data = model2?.item?.data as? AttendanceMessageItem
                val code = data?.templateCode
                if (data == null || code == null) {
                    return@setOnItemClickListener
                }
                when (code) {
                    "XCA00001" -> {
                        // Opens the approval screen for this message id, passing an empty id when
                        // none was parsed, with the boolean extra set to true.
                        ARouter.getInstance().build("/App/attendance_travel_approval")
                            .withString(
                                "id",
                                data.id ?: ""
                            )
                            .withBoolean("attendance_precess_self", true)
                            .navigation(view.context)
                    }

                    "XCA00006" -> {
                        // Opens the attendance screen with no extras.
                        ARouter.getInstance().build("/App/attendance").navigation(view.context)
                    }

                    "XCA00005" -> {

                    }

                    "XCA00002" -> {
                        // Same route as XCA00006, but the int extra attendance_tab is set to 1.
                        ARouter.getInstance().build("/App/attendance").withInt("attendance_tab", 1)
                            .navigation(view.context)
                    }

                    "XCA00009" -> {
                        // Passes the parsed id, title, time and content as string extras. Any of
                        // them may be null.
                        ARouter.getInstance().build("/App/attendance_detail").withString("id", data.id)
                            .withString("title", data.title)
                            .withString("time", data.time)
                            .withString("content", data.content)
                            .navigation(view.context)
                    }
                    "XCA00010", "XCA00011"->{
                        // Both codes open the message's url in the web navigator, with an empty
                        // string when url is null.
                        WebNavigator.open(view.context, "", data.url ?: "", false, true)
                    }

                    "XCA00012" -> {
                        // The attendanceMonth value is forwarded under key_year_month.
                        ARouter.getInstance().build("/App/team_attendance")
                            .withString("key_year_month", data.attendanceMonth)
                            .navigation(view.context)
                    }

                    "XCA00003" -> {

                    }
                }
            }
        }

        // The list is laid out reversed, so appended pages appear at the visual top and the
        // pull-down gesture fetches more instead of reloading. It dispatches LoadListMore with the
        // same argument, 8, as the first load.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(ListSourceAction.LoadListMore(8))
        }

        // Collection runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(AttendanceStateCollector())
        }

        viewModel.dispatch(ListSourceAction.LoadList(8))

    }

    /**
     * Resolved lazily through Koin on first access, which happens in initData.
     */
    override val viewModel by viewModel<AttendanceMessageViewModel>()


    /**
     * Converts raw messages into adapter items in their original order. Each content string is
     * parsed as JSON into AttendanceMessageItem. A message whose content is malformed or parses to
     * null is dropped, so the result can be shorter than the input: three messages where the
     * second has broken content give two items.
     */
    private fun convertMessages(list: List<MsgReceive>): List<TypedMessageItem> {
        val gson = Gson()
        val models = mutableListOf<TypedMessageItem>()
        list.forEach {
            val item = try {
                gson.fromJson(
                    it.content,
                    AttendanceMessageItem::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            } ?: return@forEach
            // sendTime and templateCode are copied into the parsed item through string templates,
            // so a null value becomes the text "null". For templateCode, that text matches no
            // branch in the click listener.
            item.time = "${it.sendTime}"
            item.templateCode = "${it.templateCode}"
            // The view type comes from the message's own templateCode. Unknown codes fall back to
            // TYPE_COMMON, the same type as XCA00003.
            val type = when (it.templateCode) {
                "XCA00003" -> MessageCenterAdapter.TYPE_COMMON
                "XCA00001" -> MessageCenterAdapter.TYPE_ATTENDANCE_TRAVEL
                "XCA00002" -> {
                    // For XCA00002, the list field holds a second JSON document, an array of
                    // AttendanceExcept entries, which is decoded into listBean for
                    // AttendanceExceptBinder. When list is empty or malformed, listBean is not
                    // assigned, and the item is still returned with type TYPE_EXTRA_14.
                    if (!item.list.isNullOrEmpty()) {
                        try {
                            item.listBean =
                                gson.fromJson<ArrayList<AttendanceExcept>>(
                                    item.list,
                                    object : TypeToken<ArrayList<AttendanceExcept>>() {}.type
                                )
                        } catch (e: JsonSyntaxException) {
                            // 解析失败时不设置异常列表
                        }
                    }
                    MessageCenterAdapter.TYPE_EXTRA_14
                }

                "XCA00005" -> MessageCenterAdapter.TYPE_CLOCK_HINT
                "XCA00006" -> MessageCenterAdapter.TYPE_CLOCK_NOTICE
                "XCA00009" -> MessageCenterAdapter.TYPE_EXTRA_13
                "XCA00012" -> MessageCenterAdapter.TYPE_EXTRA_23
                "XCA00010", "XCA00011" -> MessageCenterAdapter.TYPE_EXTRA_15
                else -> MessageCenterAdapter.TYPE_COMMON
            }
            // The parsed item is wrapped in MessageItem. The binders and the click listener unwrap
            // it again through item.data.
            val model = TypedMessageItem(
                type,
                MessageItem(item)
            )
            models.add(model)
        }
        return models
    }

    var inflate: View? = null
    var bottomView: View? = null

    /**
     * Sets up the title bar, the list layout and the refresh header texts, and builds the guide
     * view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setTitle("考勤")
        mBinding.titleBar.setRightIcon(
            resources.getDrawable(
                com.hyphenate.easeui.R.drawable.app_icon_point_more
            )
        )
        // The right icon opens the message settings screen for the app_check_attendance message
        // id. The left action closes the activity.
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_check_attendance")
                    .withString(
                        "app_name",
                        "考勤"
                    )
                    .navigation(this@AttendanceMessageActivity)
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        // The right view is made visible explicitly, and the guide later anchors to it.
        mBinding.titleBar.rightView.visibility = ViewVisibility.shown()

        val layoutManager = LinearLayoutManager(this)
        // itemlayout从下到上排
        layoutManager.reverseLayout = true
        // With reverseLayout true and stackFromEnd false, position 0 sits at the bottom edge and
        // later positions stack upward, including the pages added by addAll.
        layoutManager.stackFromEnd = false

        mBinding.recyclerView.layoutManager = layoutManager
        // Only bottom padding is set: 12dp, converted to pixels for the screen density.
        mBinding.recyclerView.setPadding(
            0,
            0,
            0,
            DensityUtil.dp2px(this, 12f)
        )

        // The header texts describe the pull as loading more data. The last-refresh time line is
        // turned off below.
        mBinding.header.setTextPulling("下拉加载更多数据")
        mBinding.header.setTextRefreshing("正在加载…")
        mBinding.header.setTextFailed("加载失败")
        mBinding.header.setTextFinish("加载完成")
        mBinding.header.setTextRelease("释放立即加载")
        mBinding.header.setEnableLastTime(false)
        // The guide's confirm button hides it. guideView is read at click time, after also has
        // returned and the property has been assigned.
        guideView = AttendanceGuideView(this).also {
            val binding = it.binding
            val sureView = binding?.sure
            sureView?.setOnClickListener {
                guideView?.hide()
            }
        }
    }

    /**
     * Shows the guide once, when focus is gained and the stored flag reads false. The flag is
     * written before attaching, so later focus gains, such as returning from another screen, skip
     * it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus){
            if (PrefsStore.getBoolean(guideKey) == false) {
                PrefsStore.put(guideKey, true)
                guideView?.attachTo(mBinding.titleBar.rightView)
            }
        }
    }

    /**
     * Turns each emitted MsgListState into updates to the refresh header, the adapter and the
     * empty view. Every state first dismisses the loading indicator.
     */
    internal inner class AttendanceStateCollector :
        FlowCollector<MsgListState> {
        override suspend fun emit(value: MsgListState) {
            collectState(value)
        }

        private suspend fun collectState(state: MsgListState) {
            dismissLoadding()
            when (state) {
                is MsgListState.MsgListLoaded -> {
                    // A full load finishes the header, with no-more-data when isFinish is set, and
                    // replaces all adapter items. The empty view is hidden only for a non-empty
                    // list; otherwise visibility is left unchanged.
                    if (state.isFinish) {
                        mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    adapter.submitList(convertMessages(state.list))
                    if (!state.list.isNullOrEmpty()) {
                        mBinding.empty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                    }
                }

                is MsgListState.MsgListMoreLoaded -> {
                    if (state.isFinish) {
                        mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    // A non-empty page is converted and appended after the existing items, which
                    // the reversed layout shows above them. An empty page only finishes the
                    // header.
                    if (!state.list.isNullOrEmpty()) {
                        val list = convertMessages(state.list)
                        adapter.addAll(list)
                        mBinding.empty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                    }
                }

                is MsgListState.MsgListError -> {
                    // An error finishes both refresh and load-more and shows the empty view only
                    // when nothing is displayed, so a failed paging attempt keeps the messages
                    // already shown.
                    mBinding.refreshLayout.finishRefresh()
                    if (adapter.items.isEmpty()) {
                        mBinding.empty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                    mBinding.refreshLayout.finishLoadMore()
                }

                is MsgListState.MsgListIdle -> {
                    // Idle clears the adapter, swaps the list for the empty view and marks the
                    // refresh layout as having no more data.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.recyclerView.visibility = View.GONE
                    adapter.submitList(null)
                    mBinding.empty.visibility = View.VISIBLE
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_13 items, which convertMessages creates for XCA00009: title, time, optional
     * content and four summary columns. Content is set to GONE when null or empty and back to
     * VISIBLE otherwise, so a recycled holder never keeps the visibility of a previous item.
     */
    internal class AttendanceInfoBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, AttendanceInfoHolder> {

        public override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AttendanceInfoHolder {
            return AttendanceInfoHolder(parent)
        }

        public override fun onBind(holder: AttendanceInfoHolder, position: Int, item: TypedMessageItem?) {
            val msgItem = (item?.item?.data as? AttendanceMessageItem)
                ?: return
            holder.binding.info.title.setText(msgItem.title)
            holder.binding.time.setText(msgItem.time)
            if (msgItem.content.isNullOrEmpty()) {
                holder.binding.info.content.visibility = View.GONE
            } else {
                holder.binding.info.content.visibility = View.VISIBLE
                holder.binding.info.content.setText(msgItem.content)
            }

            // The column values are set as parsed; a null value leaves the TextView empty.
            holder.binding.info.column1Value.setText(msgItem.attendanceDays)
            holder.binding.info.column2Value.setText(msgItem.leaveEarlyTimes)
            holder.binding.info.column3Value.setText(msgItem.lateTimes)
            holder.binding.info.column4Value.setText(msgItem.lackTimes)
        }
    }

    /**
     * Customizes the adapter's built-in holders for attendance data. Each callback returns early
     * when the item carries no AttendanceMessageItem.
     */
    internal class AttendanceItemListener : MessageCenterAdapter.HolderListener {
        /**
         * itemContainer is cleared before the parent callback runs, so a recycled holder does not
         * pile up text views. After super, exactly one text view with the content is added.
         */
        override fun onCommonBound(holder: MessageCenterAdapter.CommonHolder, position: Int, item: TypedMessageItem) {
            holder.binding.commonItem.itemContainer.removeAllViews()
            super.onCommonBound(holder, position, item)
            val data = item.item?.data as? AttendanceMessageItem
            data ?: return
            holder.binding.commonItem.title.setText(data.title)
            holder.binding.commonItem.itemContainer.addView(
                MessageViewsKt.createTextViewWithMargin(holder,
                    false, data.content, null
                )
            )
            holder.binding.time.setText(data.time)
            // Image, tag and detail-arrow visibility is set in every branch, except that XCA00002
            // leaves goDetail as it was.
            when (data.templateCode) {
                "XCA00003" -> {
                    holder.binding.commonItem.img.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.tagView.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.goDetail.visibility = ViewVisibility.hidden()
                }

                "XCA00002" -> {
                    holder.binding.commonItem.img.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.tagView.visibility = ViewVisibility.hidden()
                }

                "XCA00010", "XCA00011" -> {
                    Glide.with(holder.binding.commonItem.img.context)
                        .load(R.drawable.app_icon_clock)
                        .into(holder.binding.commonItem.img)
                    holder.binding.commonItem.img.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.tagView.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.goDetail.visibility = ViewVisibility.shown()
                }

                else -> {
                    holder.binding.commonItem.img.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.tagView.visibility = ViewVisibility.hidden()
                    holder.binding.commonItem.goDetail.visibility = ViewVisibility.hidden()
                }
            }

        }

        /**
         * Calls the parent callback first, then fills time, title and content. For XCA00005, the
         * icon and detail views are set to GONE.
         */
        override fun onClockHintBound(holder: MessageCenterAdapter.ClockHintHolder, position: Int, item: TypedMessageItem) {
            super.onClockHintBound(holder, position, item)
            val data = item.item?.data as? AttendanceMessageItem
            data ?: return
            holder.binding.time.setText(data.time)
            holder.binding.card.title.setText(data.title)
            holder.binding.card.content.setText(data.content)
            if (data.templateCode == "XCA00005") {
                holder.binding.card.iconView.visibility = View.GONE
                holder.binding.card.detailView.visibility = View.GONE
            }
        }

        /**
         * Unlike the other callbacks, this one does not call super. The detail view is made
         * visible only for XCA00006, the code whose click opens the attendance screen.
         */
        override fun onClockNoticeBound(holder: MessageCenterAdapter.ClockNoticeHolder, position: Int, item: TypedMessageItem) {
            val data = item.item?.data as? AttendanceMessageItem
            data ?: return
            holder.binding.time.setText(data.time)
            holder.binding.title.setText(data.title)
            holder.binding.content.setText(data.content)
            if (data.templateCode == "XCA00006") {
                holder.binding.detailView.visibility = View.VISIBLE
            }
        }

        /**
         * Fills the approval fields from the parsed item. totalDays is shown followed by the day
         * suffix, so a null value shows as the text "null" followed by that suffix.
         */
        override fun onAttendanceTravelBound(holder: MessageCenterAdapter.AttendanceTravelHolder, position: Int, item: TypedMessageItem) {
            super.onAttendanceTravelBound(holder, position, item)
            val data = item.item?.data as? AttendanceMessageItem
            data ?: return
            holder.binding.time.setText(data.time)
            holder.binding.common.approvalIdValue.setText(data.processNo)
            holder.binding.common.startTimeValue.setText(data.startDate)
            holder.binding.common.endTimeValue.setText(data.endDate)
            holder.binding.common.travelReasonValue.setText(data.reason)
            holder.binding.common.destinationValue.setText(data.destination)
            holder.binding.common.travelCountValue.setText("${data.totalDays}天")
        }
    }

    /**
     * Binds TYPE_EXTRA_14 items, which convertMessages creates for XCA00002, with one inflated row
     * for each entry in listBean.
     */
    internal class AttendanceExceptBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, AttendanceExceptHolder> {

        public override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AttendanceExceptHolder {
            return AttendanceExceptHolder(parent)
        }

        public override fun onBind(holder: AttendanceExceptHolder, position: Int, item: TypedMessageItem?) {
            val msgItem = (item?.item?.data as? AttendanceMessageItem)
                ?: return
            holder.binding.title.setText(msgItem.title)

            holder.binding.time.setText(msgItem.time)
            // Rows are removed first because the holder may be recycled from another item.
            // Inflating with attachToRoot true adds each row to the container directly. A null
            // listBean leaves the container empty.
            holder.binding.itemContainer.removeAllViews()
            msgItem.listBean?.forEach { bean ->
                val itemBinding = ItemMessageAttendanceExceptItemBinding.inflate(
                    LayoutInflater.from(holder.itemView.context),
                    holder.binding.itemContainer, true
                )
                // Hyphens in the date become slashes, and the abnormal types follow after a
                // separator.
                itemBinding.exceptTitle.setText("${bean.date?.replace("-", "/")}异常 - ${bean.abnormalTypes}")
                // TextUtils.isEmpty treats null and empty alike, and both show the fixed
                // placeholder word instead of the forms.
                itemBinding.exceptContent
                    .setText("在途单据：${if (TextUtils.isEmpty(bean.inTransitForms)) "无" else bean.inTransitForms}")
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_15 items, created for XCA00010 and XCA00011, with a fixed clock icon loaded
     * through Glide. Content is shown only when it is non-empty.
     */
    internal class AttendanceCommonBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, AttendanceCommonHolder> {

        public override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AttendanceCommonHolder {
            return AttendanceCommonHolder(parent)
        }

        public override fun onBind(holder: AttendanceCommonHolder, position: Int, item: TypedMessageItem?) {
            val msgItem = (item?.item?.data as? AttendanceMessageItem)
                ?: return
            holder.binding.title.setText(msgItem.title)
            holder.binding.time.setText(msgItem.time)
            Glide.with(holder.binding.img)
                .load(R.drawable.app_icon_clock)
                .into(holder.binding.img)
            if (msgItem.content.isNullOrEmpty()) {
                holder.binding.content.visibility = View.GONE
            } else {
                holder.binding.content.visibility = View.VISIBLE
                holder.binding.content.setText(msgItem.content)
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_23 items, created for XCA00012, with the same holder and layout as
     * AttendanceCommonBinder, but with 15sp title and content and a fake-bold title. It is
     * registered under its own view type, so these styled holders stay in their own recycle pool
     * and are not reused for TYPE_EXTRA_15 items.
     */
    internal class AttendanceHighlightBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, AttendanceCommonHolder> {

        public override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AttendanceCommonHolder {
            return AttendanceCommonHolder(parent)
        }

        public override fun onBind(holder: AttendanceCommonHolder, position: Int, item: TypedMessageItem?) {
            val msgItem = (item?.item?.data as? AttendanceMessageItem)
                ?: return
            holder.binding.title.setText(msgItem.title)
            holder.binding.title.setTextSize(15f)
            holder.binding.title.paint.isFakeBoldText = true
            holder.binding.content.setTextSize(15f)

            holder.binding.time.setText(msgItem.time)
            Glide.with(holder.binding.img)
                .load(R.drawable.app_icon_clock)
                .into(holder.binding.img)
            if (msgItem.content.isNullOrEmpty()) {
                holder.binding.content.visibility = View.GONE
            } else {
                holder.binding.content.visibility = View.VISIBLE
                holder.binding.content.setText(msgItem.content)
            }
        }
    }


    /**
     * Each holder's binding parameter defaults to inflating its layout with attachToRoot false,
     * because RecyclerView attaches item views itself.
     */
    internal class AttendanceInfoHolder(parent: ViewGroup,
        val binding: ItemMessageAttendanceInfoBinding =
            ItemMessageAttendanceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by AttendanceCommonBinder and AttendanceHighlightBinder.
     */
    internal class AttendanceCommonHolder(parent: ViewGroup,
        val binding: ItemMessageBaseItemBinding =
            ItemMessageBaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Its itemContainer receives the rows that AttendanceExceptBinder inflates.
     */
    internal class AttendanceExceptHolder(parent: ViewGroup,
        val binding: ItemMessageAttendanceExceptBinding =
            ItemMessageAttendanceExceptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

}
