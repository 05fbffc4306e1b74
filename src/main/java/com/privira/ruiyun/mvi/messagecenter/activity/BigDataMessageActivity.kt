/*
 * Shows data-alert messages as a reversed list of cards, with each card's layout chosen from the
 * message's template code. initView sets up the title bar, the reversed list and the pull header,
 * and registers one binder per item type on the shared adapter. initData wires pull-to-refresh and
 * collects the view model's load states, then dispatches the first load. Each state passes raw
 * MsgReceive records through convertMessages and transform, which parse the JSON content into a
 * BigDataItem and copy the send time and template code onto it. Binders read that BigDataItem back
 * to fill their card, and a tap opens its url.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.action2.ThirdAppAction
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance.LoadState
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMessageCenterBinding
import com.privira.ruiyun.databinding.ItemBigDataMonitoringBinding
import com.privira.ruiyun.databinding.ItemBigDataNotify2Binding
import com.privira.ruiyun.databinding.ItemBigDataNotifyBinding
import com.privira.ruiyun.databinding.ItemBigDataWarn2Binding
import com.privira.ruiyun.databinding.ItemBigDataWarnBinding
import com.privira.ruiyun.databinding.ItemSuperviseAndHandlerBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import com.hyphenate.easeui.R
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.theme.TitleBarListener
import app.web.WebNavigator

class BigDataMessageActivity : BaseMessageActivity<BaseMessageViewModel>() {
    // Resolved lazily from the injector, owned by this activity
    override val viewModel: BaseMessageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Both the store owner and the state owner are this activity, so the view model lives in
        // the activity's own store. Lazy initialisation without locking is enough because it is
        // only read from lifecycle callbacks and the main-dispatcher lifecycleScope.
        getViewModel<BaseMessageViewModel>(owner = { org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this, this) }) as BaseMessageViewModel
    }
    val messageKind = 1

    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs first, so whatever the base class prepares is in place before the
        // title bar and list are changed here.
        super.initView(savedInstanceState)
        val binding = mBinding as ActivityMessageCenterBinding
        binding.titleBar.setRightIcon(resources.getDrawable(R.drawable.app_icon_point_more))
        binding.titleBar.title = "产销预警"
        binding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            // The right icon opens the message settings route, passing a fixed message id and the
            // same text used as the title as extras.
            override fun onRightClick(titleBar: TitleBar) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/im/message_setting")
                    .withString("message_id", "app_bi_data")
                    .withString("app_name", "产销预警")
                    .navigation()
            }
        })
        val manager = LinearLayoutManager(this)
        // Reverse layout puts adapter position 0 at the bottom. The first item of each submitted
        // list shows lowest, and rows appended by addAll in LoadMoreState appear above the
        // existing ones, near the pull header.
        manager.setReverseLayout(true)
        manager.stackFromEnd = false
        binding.recyclerView.layoutManager = manager
        // The header labels describe loading more data rather than refreshing, which matches the
        // load-more action that the refresh listener dispatches.
        binding.header.setTextPulling("下拉加载更多数据")
        binding.header.setTextRefreshing("正在加载…")
        binding.header.setTextFailed("加载失败")
        binding.header.setTextFinish("加载完成")
        binding.header.setTextRelease("释放立即加载")
        binding.header.setEnableLastTime(false)

        // Each type that transform can return (16, 17, 18, 24, 25, 26) has a binder registered
        // here. TYPE_EXTRA_25 serves both DSC00005 and DSC00007, so a new template type needs both
        // a transform branch and a registration.
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_16, BigDataWarnAdapterBinder())
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_25, BigDataWarn2AdapterBinder())
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_17, BigDataMonitoringAdapterBinder())
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_18, BigDataNotifyAdapterBinder())
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_26, BigDataNotify2AdapterBinder())
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_24, SuperviseAndHandleAdapterBinder())
        // The handler is the companion function, so it holds no activity reference and takes its
        // context from the tapped view.
        adapter.setOnItemClickListener(::onBigDataItemClick)
    }

    /**
     * The first load and every pull use the same source argument, 13. Only the action type differs
     * between them.
     */
    override fun initData() {
        (mBinding as ActivityMessageCenterBinding).refreshLayout.setOnRefreshListener {
            // A pull dispatches a load-more action rather than repeating the initial list load.
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(13))
        }
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it ends when the activity is destroyed. Every
            // state first hides the loading indicator before the state is handled.
            viewModel.stateFlow.collect { state ->
                dismissLoadding()
                val binding = mBinding as ActivityMessageCenterBinding
                when (state) {
                    is LoadState.LoadListState -> {
                        // finish marks the header as having no more data, so further pulls stop
                        // asking for pages. Otherwise the header is only reset for the next pull.
                        if (state.finish) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        // A full list replaces the adapter contents. Rows whose content fails to
                        // parse are dropped, so five messages with one bad content give four rows.
                        val data: List<TypedMessageItem> = convertMessages(state.messages)
                        adapter.submitList(data)
                        binding.empty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    is LoadState.LoadMoreState -> {
                        if (state.finish) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        val messages = state.messages
                        // A null or empty page leaves the existing rows and view visibility
                        // untouched, so only the header state changes.
                        if (messages != null && messages.isNotEmpty()) {
                            val data = convertMessages(messages)
                            // New rows go after the current ones. Because of the reversed layout,
                            // they are drawn above the rows already on screen.
                            adapter.addAll(data)
                            binding.empty.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    }

                    is LoadState.IdleState -> {
                        // The idle state is handled as having nothing to show. The list is
                        // cleared, the empty view is shown, and the header is marked as having no
                        // more data.
                        binding.refreshLayout.finishRefresh()
                        binding.recyclerView.visibility = View.GONE
                        adapter.submitList(null)
                        binding.empty.visibility = View.VISIBLE
                        binding.refreshLayout.setNoMoreData(true)
                    }

                    is LoadState.ErrorState -> {
                        binding.refreshLayout.finishRefresh()
                        // An error keeps any rows already shown. The empty view replaces the list
                        // only when the adapter holds no items.
                        if (adapter.items.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        // Both the refresh and the load-more indicators are ended, so neither
                        // keeps spinning after an error.
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // The first load is dispatched only after the refresh listener and the collector are in
        // place.
        viewModel.dispatch(ThirdAppAction.LoadListSource(13))
    }

    /**
     * Binds TYPE_EXTRA_16 cards, which come from template DSC00001. The status and warning-level
     * strings are each mapped to a label and a set of colours.
     */
    private class BigDataWarnAdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, BigDataWarnHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BigDataWarnHolder {
            return BigDataWarnHolder(parent)
        }

        override fun onBind(holder: BigDataWarnHolder, position: Int, data: TypedMessageItem?) {
            // If a row's data is not a BigDataItem, nothing is set on the holder.
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.title.text = item.content
                holder.binding.time.text = item.time
                holder.binding.category.text = item.type
                holder.binding.monitoringType.text = item.monitoringType
                holder.binding.hint.text = item.detail
                // Statuses "1" and "2" have their own label, text, background and border colours.
                // Any other value takes the orange else style.
                when (item.status) {
                    "1" -> {
                        holder.binding.status.text = "处理中"
                        holder.binding.status.setTextColor(Color.parseColor("#1B92FF"))
                        holder.binding.status.setBackgroundColor(Color.parseColor("#EDF7FF"))
                        holder.binding.status.borderColor = Color.parseColor("#CDE2F7")
                    }

                    "2" -> {
                        holder.binding.status.text = "已办结"
                        holder.binding.status.setTextColor(Color.parseColor("#69D17B"))
                        holder.binding.status.setBackgroundColor(Color.parseColor("#F3FCF5"))
                        holder.binding.status.borderColor = Color.parseColor("#BCEAC4")
                    }

                    else -> {
                        holder.binding.status.text = "未处理"
                        holder.binding.status.setTextColor(Color.parseColor("#FFA93B"))
                        holder.binding.status.setBackgroundColor(Color.parseColor("#FFF7ED"))
                        holder.binding.status.borderColor = Color.parseColor("#FFCE90")
                    }
                }
                // Levels "2", "3" and "4" each have their own label and colour. "1" or any other
                // value falls to the else case and shows green.
                when (item.warningLevel) {
                    "2" -> {
                        holder.binding.warnLevel.text = "一般"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#1B92FF"))
                    }

                    "3" -> {
                        holder.binding.warnLevel.text = "严重"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#FFA93B"))
                    }

                    "4" -> {
                        holder.binding.warnLevel.text = "紧急"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#FF5E5E"))
                    }

                    else -> {
                        holder.binding.warnLevel.text = "轻微"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#69D17B"))
                    }
                }
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_17 cards (DSC00002), filling only the time, title and content views.
     */
    private class BigDataMonitoringAdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, BigDataMonitoringHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BigDataMonitoringHolder {
            return BigDataMonitoringHolder(parent)
        }

        override fun onBind(holder: BigDataMonitoringHolder, position: Int, data: TypedMessageItem?) {
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.time.text = item.time

                holder.binding.title.text = item.title
                holder.binding.tvContent.text = item.content
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_18, which serves DSC00003 and also any template code that transform does
     * not recognise. The content view shows the item's detail field, not its content field.
     */
    private class BigDataNotifyAdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, BigDataNotifyHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BigDataNotifyHolder {
            return BigDataNotifyHolder(parent)
        }

        override fun onBind(holder: BigDataNotifyHolder, position: Int, data: TypedMessageItem?) {
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.time.text = item.time
                holder.binding.title.text = item.title
                holder.binding.content.text = item.detail
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_26 cards (DSC00006). Here the monitoring-type view shows pointsType,
     * whereas the TYPE_EXTRA_16 card uses monitoringType in the same view.
     */
    private class BigDataNotify2AdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, BigDataNotify2Holder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BigDataNotify2Holder {
            return BigDataNotify2Holder(parent)
        }

        override fun onBind(holder: BigDataNotify2Holder, position: Int, data: TypedMessageItem?) {
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.time.text = item.time

                holder.binding.title.text = item.title

                holder.binding.content.text = item.detail

                holder.binding.category.text = item.type
                holder.binding.monitoringType.text = item.pointsType
                // This uses the same level mapping as the TYPE_EXTRA_16 card. Changing one without
                // the other would give the same level different labels or colours.
                when (item.warningLevel) {
                    "2" -> {
                        holder.binding.warnLevel.text = "一般"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#1B92FF"))
                    }

                    "3" -> {
                        holder.binding.warnLevel.text = "严重"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#FFA93B"))
                    }

                    "4" -> {
                        holder.binding.warnLevel.text = "紧急"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#FF5E5E"))
                    }

                    else -> {
                        holder.binding.warnLevel.text = "轻微"
                        holder.binding.warnLevel.setTextColor(Color.parseColor("#69D17B"))
                    }
                }
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_25, the one card type shared by two template codes, DSC00005 and DSC00007.
     */
    private class BigDataWarn2AdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, BigDataWarn2Holder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BigDataWarn2Holder {
            return BigDataWarn2Holder(parent)
        }

        override fun onBind(holder: BigDataWarn2Holder, position: Int, data: TypedMessageItem?) {
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.title.text = item.title
                holder.binding.time.text = item.time
                holder.binding.content.text = item.content

                // templateCode was copied onto the item in transform, which lets the two codes
                // sharing this card be told apart. DSC00007 gets the view label, and DSC00005 gets
                // the handle label.
                if (TextUtils.equals(item.templateCode, "DSC00007")) {
                    holder.binding.handle.text = "查看"
                } else {
                    holder.binding.handle.text = "去处理"
                }
            }
        }
    }

    /**
     * Binds TYPE_EXTRA_24 cards (DSC00004). The title view receives the item's content and the
     * content view receives its title.
     */
    private class SuperviseAndHandleAdapterBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, SuperviseAndHandleHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SuperviseAndHandleHolder {
            return SuperviseAndHandleHolder(parent)
        }

        override fun onBind(holder: SuperviseAndHandleHolder, position: Int, data: TypedMessageItem?) {
            val message = data?.item
            val item = message?.data as? BigDataItem
            if (item != null) {
                holder.binding.timeView.text = item.time
                holder.binding.titleView.text = item.content
                holder.binding.contentView.text = item.title
            }
        }
    }

    /**
     * Each holder inflates its layout by default with attachToRoot false, because RecyclerView
     * attaches the row view itself. The binders' onCreate passes only the parent.
     */
    class SuperviseAndHandleHolder(parent: ViewGroup,
            val binding: ItemSuperviseAndHandlerBinding = ItemSuperviseAndHandlerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    class BigDataWarnHolder(parent: ViewGroup, val binding: ItemBigDataWarnBinding = ItemBigDataWarnBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    class BigDataWarn2Holder(parent: ViewGroup, val binding: ItemBigDataWarn2Binding = ItemBigDataWarn2Binding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    class BigDataMonitoringHolder(parent: ViewGroup, val binding: ItemBigDataMonitoringBinding = ItemBigDataMonitoringBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    class BigDataNotifyHolder(parent: ViewGroup, val binding: ItemBigDataNotifyBinding = ItemBigDataNotifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    class BigDataNotify2Holder(parent: ViewGroup, val binding: ItemBigDataNotify2Binding = ItemBigDataNotify2Binding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    private fun convertMessages(messages: List<MsgReceive>): List<TypedMessageItem> {
        /**
         * One Gson instance is shared across the page. Messages keep their order, minus any that
         * are dropped.
         */
        val gson = Gson()
        // Content that is empty or not JSON gives no row.
        return messages.mapNotNull { runCatching { transform(gson, it) }.getOrNull() }
    }

    // Parses the message content and picks the item view type from its template code
    private fun transform(gson: Gson, message: MsgReceive): TypedMessageItem {
        // Gson returns null for empty content, and the assignment on the next line then throws.
        // convertMessages catches that, or a JSON syntax error, and drops the row.
        val item = gson.fromJson(message.content, BigDataItem::class.java)
        // time and templateCode come from the message record, not from the JSON. They overwrite
        // any values the content held under those fields.
        item.time = message.sendTime.toString()
        item.templateCode = message.templateCode.toString()
        // For example, DSC00005 and DSC00007 both give TYPE_EXTRA_25, while an unlisted code such
        // as DSC00009 falls to TYPE_EXTRA_18 and is drawn as a notify card.
        val type = when (message.templateCode) {
            "DSC00001" -> MessageCenterAdapter.TYPE_EXTRA_16
            "DSC00002" -> MessageCenterAdapter.TYPE_EXTRA_17
            "DSC00003" -> MessageCenterAdapter.TYPE_EXTRA_18
            "DSC00004" -> MessageCenterAdapter.TYPE_EXTRA_24
            "DSC00005" -> MessageCenterAdapter.TYPE_EXTRA_25
            "DSC00006" -> MessageCenterAdapter.TYPE_EXTRA_26
            "DSC00007" -> MessageCenterAdapter.TYPE_EXTRA_25
            else -> MessageCenterAdapter.TYPE_EXTRA_18
        }

        val model = TypedMessageItem(type, MessageItem(item))
        return model
    }

    companion object {
        /**
         * Kept in the companion so it can be passed as a plain function reference. The row is
         * looked up by position from the adapter, and anything that is not a BigDataItem is
         * ignored.
         */
        fun onBigDataItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = (adapter.getItem(position) as TypedMessageItem?)?.item
                    ?.data as? BigDataItem
            if (item != null) {
                // Both branches behave the same: any item with a non-null url opens it through
                // WebNavigator with an empty title, whatever its template code.
                when (item.templateCode) {
                    "DSC00001", "DSC00002", "DSC00003", "DSC00004", "DSC00005", "DSC00006" -> {
                        val url = item.url
                        if (url != null) {
                            WebNavigator.open(view.context, "", url, false, false)
                        }
                    }

                    else -> {
                        val url = item.url
                        if (url != null) {
                            WebNavigator.open(view.context, "", url, false, false)
                        }
                    }
                }
            }
        }
    }
}
