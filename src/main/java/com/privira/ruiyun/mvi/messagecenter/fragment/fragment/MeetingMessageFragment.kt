/*
 * Shows meeting-related messages in a RecyclerView and pages older ones in by pulling the header
 * down. `initView` builds the reversed list and registers four item layouts keyed by
 * `MessageCenterAdapter` type constants. It also routes item clicks by `messageType` and
 * dispatches the first load. `initData` collects the view model's `stateFlow`, where each
 * `LoadState` either replaces the list, appends a page, shows the empty layout or shows the error
 * layout. Raw `MsgReceive` records go through `convertMessages`, which parses each JSON `content`
 * into a `MeetingModel` and picks its view type. `adapter` is assigned in `initView` and read by
 * the collector, so `initView` has to run before `initData`'s collector receives a state.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.ruiyun.databinding.FragmentMeetingMessageBinding
import com.privira.ruiyun.databinding.ItemMeetRoomMessageViewBinding
import com.privira.ruiyun.databinding.ItemMeetingMessageViewBinding
import com.privira.ruiyun.databinding.ItemMeetingMessageViewCustomBinding
import com.privira.ruiyun.databinding.ItemMeetingMessageViewDefaultBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.messagecenter.activity.MessageCenterAdapter
import com.privira.ruiyun.mvi.messagecenter.activity.MessageItem
import com.privira.ruiyun.mvi.messagecenter.activity.TypedMessageItem
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity
import com.privira.ruiyun.mvi.messagecenter.activity.MessageViewsKt
import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import com.wuhanyixing.ruiyun.R
import me.aurelion.x.ui.view.watermark.WaterMarkView
import app.action2.ThirdAppAction
import app.meeting4.MeetingResultHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.LoadState
import app.toast.AppToastUtils
import visibility.ViewVisibility
import watermark.WaterMarkHelper
import app.web.WebNavigator

class MeetingMessageFragment : BaseVMFragment<FragmentMeetingMessageBinding, BaseMessageViewModel>() {
    companion object {
        /**
         * Puts the given id, which may be null, into the arguments under "id". `initView` reads it
         * back from there into `meetingId`.
         */
        fun newInstance(id: String?): MeetingMessageFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = MeetingMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Koin view model scoped to this fragment. Actions go in through `dispatch`, and results come
     * back through `stateFlow`, which `initData` collects.
     */
    val viewModel: BaseMessageViewModel by viewModel()
    /**
     * Assigned in `initView`. The click listener and the state collector in `initData` both read
     * it, so neither may touch it earlier.
     */
    lateinit var adapter: MessageCenterAdapter
    /**
     * Filled from the "id" argument near the end of `initView`.
     */
    private var meetingId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_message
    }

    override fun initView(rootView: View) {
        // With the reversed layout, position 0 sits at the bottom and later items stack above it.
        // Pages appended with `addAll` therefore appear at the top, which is why pulling the
        // header down loads more rather than refreshing.
        val linearLayoutManager = LinearLayoutManager(rootView.context)
        linearLayoutManager.reverseLayout = true //列表翻转
        linearLayoutManager.stackFromEnd = false//列表翻转后需要 设置 列表始终在最底部
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = MessageCenterAdapter()
        binding.recyclerView.adapter = adapter
        // The header labels describe loading more data (pull, loading, failed, done, release)
        // instead of the default refresh wording.
        binding.headerView.setTextPulling("下拉加载更多数据")
        binding.headerView.setTextRefreshing("正在加载…")
        binding.headerView.setTextFailed("加载失败")
        binding.headerView.setTextFinish("加载完成")
        binding.headerView.setTextRelease("释放立即加载")
        // Hides the last-updated time line of the header.
        binding.headerView.setEnableLastTime(false)
        // The watermark view is optional; if the layout has no `water_view`, the setup is skipped.
        rootView.findViewById<WaterMarkView>(R.id.water_view)?.let {
            WaterMarkHelper.setupWaterMark(it)
        }
        // A pull asks for the next page with the same argument 9 as the initial load. The answer
        // arrives as `LoadMoreState` in `initData` and is appended.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(9))
        }
        adapter.apply {
            // Type used by `convertMessage` for `messageType` "0". It binds into the default
            // holder.
            addItemType(MessageCenterAdapter.TYPE_EXTRA_20,
                object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MeetingMessageDefaultVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MeetingMessageDefaultVH {
                        return MeetingMessageDefaultVH(parent)
                    }

                    override fun onBind(holder: MeetingMessageDefaultVH, position: Int, data: TypedMessageItem?) {
                        // Items whose data is not a `MeetingModel` bind nothing.
                        val meetingModel = data?.item?.data as? MeetingModel
                        meetingModel?.let { meetingModel ->
                            val isLargeMeet = MeetingResultHelper.isLargeMeeting(meetingModel)
                            if (isLargeMeet) {
                                val peopleIsEmpty = meetingModel.userNamesList.isNullOrEmpty()
                                if (peopleIsEmpty) {
                                    holder.binding.tvPeopleCount.visibility = ViewVisibility.gone()
                                } else {
                                    holder.binding.tvPeopleCount.visibility = ViewVisibility.visible()
                                    holder.binding.tvPeopleCount.text = "嘉宾：${meetingModel.userNamesList!!.joinToString("、")} 共${meetingModel.userCount ?: ""}人"
                                }
                                // The audience list is capped at three names in `convertMessage`,
                                // so `audienceCount` can be larger than the number of names shown.
                                val audienceIsEmpty = meetingModel.audienceNamesList.isNullOrEmpty()
                                if (audienceIsEmpty) {
                                    holder.binding.tvAudienceCount.visibility = ViewVisibility.gone()
                                } else {
                                    holder.binding.tvAudienceCount.visibility = ViewVisibility.visible()
                                    holder.binding.tvAudienceCount.text =
                                        "观众：${meetingModel.audienceNamesList!!.joinToString("、")} 共${meetingModel.audienceCount ?: ""}人"
                                }
                            } else {
                                // Holders are recycled between large and ordinary meetings, so
                                // this branch sets both visibilities explicitly instead of relying
                                // on the layout defaults.
                                holder.binding.tvPeopleCount.text = meetingModel.userTxt
                                holder.binding.tvPeopleCount.visibility = ViewVisibility.visible()
                                holder.binding.tvAudienceCount.visibility = ViewVisibility.gone()
                            }
                            holder.binding.tvTitle.text = meetingModel.meetingName
                            holder.binding.tvInviterName.text = meetingModel.title
                            holder.binding.tvAddress.text = meetingModel.meetingAddress
                            holder.binding.time.text = meetingModel.sendTime
                            // The address row is hidden when there is no address.
                            if (meetingModel.meetingAddress.isNullOrEmpty()) {
                                holder.binding.tvAddress.visibility = View.GONE
                            } else {
                                holder.binding.tvAddress.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            // Type for any `messageType` other than "0", "5" or "99", null included.
            addItemType(MessageCenterAdapter.TYPE_EXTRA_21,
                object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MeetingMessageCustomVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MeetingMessageCustomVH {
                        return MeetingMessageCustomVH(parent)
                    }

                    override fun onBind(holder: MeetingMessageCustomVH, position: Int, data: TypedMessageItem?) {
                        val meetingModel = data?.item?.data as? MeetingModel
                        meetingModel?.let { meetingModel ->
                            holder.binding.tvTitle.text = meetingModel.meetingName
                            holder.binding.tvInviterName.text = meetingModel.title
                            // Falls back to the title when `content` is null or empty.
                            holder.binding.itemContainerContent.text =
                                if (meetingModel.content.isNullOrEmpty()) meetingModel.title else meetingModel.content
                            holder.binding.time.text = meetingModel.sendTime
                        }
                    }
                })
            // Type used for `messageType` "5".
            addItemType(MessageCenterAdapter.TYPE_EXTRA_22,
                object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MeetingMessageMsgVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MeetingMessageMsgVH {
                        return MeetingMessageMsgVH(parent)
                    }

                    override fun onBind(holder: MeetingMessageMsgVH, position: Int, data: TypedMessageItem?) {
                        val meetingModel = data?.item?.data as? MeetingModel
                        meetingModel?.let { meetingModel ->
                            holder.binding.time.text = meetingModel.sendTime
                            holder.binding.title.text = meetingModel.title
                            holder.binding.itemContainerContent.let { it1 ->
                                it1.text = meetingModel.content
                            }
                        }
                    }
                })
            // Type used for `messageType` "99": a meeting-room reservation rendered as label/value
            // rows.
            addItemType(MessageCenterAdapter.TYPE_EXTRA_2201,
                object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MeetingRoomMessageMsgVH> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MeetingRoomMessageMsgVH {
                        return MeetingRoomMessageMsgVH(parent)
                    }

                    override fun onBind(holder: MeetingRoomMessageMsgVH, position: Int, data: TypedMessageItem?) {
                        val meetingModel = data?.item?.data as? MeetingModel
                        meetingModel?.let { meetingModel ->
                            holder.binding.timeView.text = meetingModel.sendTime
                            holder.binding.titleView.text = meetingModel.title
                            // Clears rows from an earlier bind of this recycled holder so they
                            // don't stack up with the new ones.
                            holder.binding.itemContainer.removeAllViews()
                            // A non-empty `cancelType` selects the seven-row cancellation layout;
                            // otherwise the five-row layout below is used. Labels are padded with
                            // full-width spaces so they line up.
                            if (!meetingModel.cancelType.isNullOrEmpty()) {
                                // 取消
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "会议主题", meetingModel.reservationTitle ?: "", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "预约时间", meetingModel.reservationTime ?: "", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "会议室　", meetingModel.meetingRoomName ?: "", null)
                                // The booker is shown as "name（code）", and missing parts become
                                // empty. Example: name "X" with a null code gives "X（）".
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "预定人　", "${meetingModel.createBy ?: ""}（${meetingModel.createCode ?: ""}）", null)
                                // An empty remark is shown as "-" so the row is never blank.
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "备注　　", if (meetingModel.remark.isNullOrEmpty()) "-" else meetingModel.remark, null)
                                // The canceller row is empty when `cancelBy` is null or empty;
                                // otherwise it follows the same "name（code）" form.
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "取消人　", if (meetingModel.cancelBy.isNullOrEmpty())
                                    "" else "${meetingModel.cancelBy ?: ""}（${meetingModel.cancelCode ?: ""}）", null)
                                // The reason is drawn in "#FF5E5E" only when `cancelType` is "1".
                                // A null color passes no override.
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "取消原因", "${meetingModel.cancelReason ?: ""}", if (meetingModel.cancelType == "1") "#FF5E5E" else null)
                            } else {
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "会议主题", meetingModel.reservationTitle ?: "", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "会议时间", meetingModel.reservationTime ?: "", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "会议室　", meetingModel.meetingRoomName ?: "", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "预定人　", "${meetingModel.createBy ?: ""}（${meetingModel.createCode ?: ""}）", null)
                                MessageViewsKt.bindMeetRoomValue(holder, holder.binding.itemContainer, "备注　　", if (meetingModel.remark.isNullOrEmpty()) "-" else meetingModel.remark, null)
                            }
                            // The detail entry appears only when `h5Url` is present. Tapping it
                            // opens that URL with an empty title.
                            if (meetingModel.h5Url.isNullOrEmpty()) {
                                holder.binding.goDetailView.visibility = ViewVisibility.gone()
                            } else {
                                holder.binding.goDetailView.visibility = ViewVisibility.visible()
                                holder.binding.goDetailView.setOnClickListener {
                                    WebNavigator.open(holder.itemView.context, "", meetingModel.h5Url!!)
                                }
                            }
                        }
                    }
                })
        }
        // Routes by `messageType`. "99" does nothing, and "3" only shows a toast saying the
        // meeting no longer exists. "5" opens the message detail with the id. Any other non-null
        // type opens the meeting tab with `intentMeetingId`, and a null type does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.items[position] as TypedMessageItem
            val meetingModel = model.item?.data as? MeetingModel
            meetingModel?.apply {
                // `return@apply` leaves only the `apply` block, skipping the remaining checks.
                if (meetingModel.messageType == "99") {
                    // 大会议室 暂无跳转
                    return@apply
                }
                if (meetingModel.messageType == "3") {
                    AppToastUtils.show("当前会议不存在")
                } else if (meetingModel.messageType == "5") {
                    ARouter.getInstance().build("/App/meeting_message_detail").withString("id", meetingModel.id.toString())
                        .navigation()
                } else if (meetingModel.messageType != null) {
                    ARouter.getInstance().build("/App/meeting_tab").withString("intentMeetingId", meetingModel.id).navigation()
                }
            }
        }
        // The loading indicator stays until the first state arrives; the collector dismisses it on
        // every emission.
        showLoading2()
        meetingId = arguments?.getString("id")
        // Initial page request. Its `LoadListState` replaces the whole list in `initData`.
        viewModel.dispatch(ThirdAppAction.LoadListSource(9))
        // Only a `MeetingTabActivity` host gets the `noOp` call; other hosts are left untouched.
        activity?.let {
            if (it is MeetingTabActivity) {
                it.noOp()
            }
        }
    }

    /**
     * Each holder inflates its own binding from the parent's context without attaching it, since
     * RecyclerView attaches item views itself. The default argument lets `onCreate` pass only the
     * parent. This holder serves `TYPE_EXTRA_21`.
     */
    class MeetingMessageCustomVH(
        parent: ViewGroup,
        val binding: ItemMeetingMessageViewCustomBinding = ItemMeetingMessageViewCustomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for `TYPE_EXTRA_20`, used for the guest and audience layout.
     */
    class MeetingMessageDefaultVH(
        parent: ViewGroup,
        val binding: ItemMeetingMessageViewDefaultBinding = ItemMeetingMessageViewDefaultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for `TYPE_EXTRA_22`, used for the title, content and time layout.
     */
    class MeetingMessageMsgVH(
        parent: ViewGroup,
        val binding: ItemMeetingMessageViewBinding = ItemMeetingMessageViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for `TYPE_EXTRA_2201`. Its `itemContainer` receives the reservation rows on each
     * bind.
     */
    class MeetingRoomMessageMsgVH(
        parent: ViewGroup,
        val binding: ItemMeetRoomMessageViewBinding = ItemMeetRoomMessageViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Parses the record's JSON `content` into a `MeetingModel`. The `sendTime` and `templateCode`
     * from the outer record overwrite any values in that JSON. `messageType` then decides which
     * registered layout shows the item.
     */
    private fun convertMessage(gson: Gson, model: MsgReceive): TypedMessageItem {
        val meetData = gson.fromJson(model.content, MeetingModel::class.java).apply {
            this.sendTime = model.sendTime
            this.templateCode = model.templateCode
        }
        return when (meetData.messageType) {

            "5" -> {
                TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_22, MessageItem(meetData))
            }
            "99" -> {
                TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_2201, MessageItem(meetData))
            }
            "0" -> {
                // For "0", `userNames` and `audienceNames` are JSON string arrays turned into
                // lists. Only the audience is cut to its first three names; for example, five
                // names become three. Parse errors are caught here, so the item is still produced.
                try {
                    meetData.userNamesList = parseNames(meetData.userNames)
                    meetData.audienceNamesList = parseNames(meetData.audienceNames)
                    if ((meetData.audienceNamesList?.size ?: 0) > 3) {
                        meetData.audienceNamesList = meetData.audienceNamesList?.subList(0, 3)
                    }
                } catch (e: Exception) {
                }
                TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_20, MessageItem(meetData))
            }
            else -> {

                TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_21, MessageItem(meetData))
            }
        }
    }

    /**
     * Converts a page in its original order, reusing one Gson instance for every record. An empty
     * page gives an empty list.
     */
    private fun convertMessages(list: List<MsgReceive>): List<TypedMessageItem> {
        val gson = Gson()
        val models = mutableListOf<TypedMessageItem>()
        list.forEach { model ->
            models.add(convertMessage(gson, model))
        }
        return models
    }

    /**
     * Returns null for a null or empty string, which the bind code treats as an empty list and
     * hides the line. Otherwise it expects a JSON array of strings such as ["A","B"]. Malformed
     * JSON makes Gson throw, and `convertMessage` catches that.
     */
    private fun parseNames(json: String?): List<String>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    /**
     * Collects view-model states while the fragment's lifecycle allows.
     */
    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect {
                dismissLoading()
                // Every state first resets to list visible and empty layout hidden, so each branch
                // below only changes what differs.
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                when (it) {
                    is LoadState.LoadListState -> {
                        // A finished load ends the pull and marks that no more data remains.
                        if (it.finish) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        // The first page replaces the adapter contents entirely.
                        adapter.submitList(convertMessages(it.messages))
                    }

                    is LoadState.LoadMoreState -> {
                        if (it.finish) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        // A null or empty page appends nothing; only the refresh indicator is
                        // ended.
                        if (it.messages != null) {
                            if (it.messages.size > 0) {
                                val models = convertMessages(it.messages)
                                adapter.addAll(models)
                            }
                        }
                    }

                    is LoadState.IdleState -> {
                        // The idle state clears the list and shows the empty layout. It also sets
                        // no-more-data so no further pages are requested by pulling.
                        binding.refreshLayout.finishRefresh()
                        //空布局展示
                        binding.recyclerView.visibility = View.GONE
                        adapter.submitList(null)
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.refreshLayout.setNoMoreData(true)
                    }

                    is LoadState.ErrorState -> {
                        // Errors keep already loaded items visible. The error layout replaces the
                        // list only when the adapter holds nothing.
                        binding.refreshLayout.finishRefresh()
                        if (adapter.items.isEmpty()) {
                            //如果list 没数据，才显示报错页面
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        // Also ends any footer load still running, so neither indicator keeps
                        // spinning after an error.
                        binding.refreshLayout.finishLoadMore()
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
