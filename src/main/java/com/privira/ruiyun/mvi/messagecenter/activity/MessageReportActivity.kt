/*
 * Shows a pull-to-refresh list of report messages and opens a row's link in a web page when
 * tapped. initData registers a row binder, wires clicks and refresh, starts collecting the view
 * model's state flow, then dispatches the first load. Each incoming MsgReceive has its content
 * parsed from JSON into a MarketingItem, with send time and template code copied from the
 * envelope. Each state emission sets the adapter's list, the empty view and the refresh footer
 * together. initView sets up the title bar's back action and the settings shortcut.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.action2.ThirdAppAction
import app.theme.TitleBarListener
import attendance.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemMessageBaseItemBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import visibility.ViewVisibility
import app.web.WebNavigator

/**
 * 汇报
 */
class MessageReportActivity : BaseMessageActivity<BaseMessageViewModel>() {

    /**
     * Binds only rows whose data is a MarketingItem; any other data leaves the recycled row's
     * views untouched.
     */
    class ReportAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, ReportHolder> {
        override fun onBind(holder: ReportHolder, position: Int, item: TypedMessageItem?) {
            val msg = item?.item?.data as? MarketingItem
            msg?.let { ms ->
                holder.binding.title.text = ms.title
                holder.binding.time.text = ms.sendTime

                // A null or empty content collapses the text view so the row has no blank gap.
                if (ms.content.isNullOrEmpty()) {
                    holder.binding.content.visibility = View.GONE
                } else {
                    holder.binding.content.visibility = View.VISIBLE
                    holder.binding.content.text = ms.content

                }
                // type "3" hides the image
                if (ms.type == "3") {
                    holder.binding.img.visibility = View.GONE
                } else {
                    holder.binding.img.visibility = View.VISIBLE
                }

            }
        }

        /**
         * Each new row gets a fresh inflated binding through the holder's default argument; the
         * position is not used.
         */
        override fun onCreate(context: Context, parent: ViewGroup, position: Int): ReportHolder {
            return ReportHolder(parent)
        }
    }


    /**
     * The binding is inflated against the parent without attaching, because RecyclerView attaches
     * the root itself.
     */
    class ReportHolder(
        parent: ViewGroup,
        val binding: ItemMessageBaseItemBinding = ItemMessageBaseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)


    var inflate: View? = null
    var bottomView: View? = null

    override val viewModel: BaseMessageViewModel by viewModel()

    override fun initData() {
        // toMessageItem always tags rows with this type, so every row is bound by ReportAdapter.
        adapter.addItemType(
            MessageCenterAdapter.TYPE_ATTENDANCE_TRAVEL,
            ReportAdapter()
        )

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TypedMessageItem?
            val msg = item?.item?.data as MarketingItem
            // A null url is passed on as an empty string.
            WebNavigator.open(view.context, "", msg.url ?: "", true)
        }


        // Pull-to-refresh dispatches the load-more action, with the same source argument 11 as the
        // first load below.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(11))
        }

        lifecycleScope.launch {
            viewModel.stateFlow.collect {
                // Every emission first dismisses the loading indicator, whatever the state.
                dismissLoadding()
                if (it is LoadState.LoadListState) {
                    // A finished load marks no more data, which stops further paging in the
                    // refresh layout.
                    if (it.finish) {
                        mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    // A list state replaces all rows; unparseable messages are dropped, so the
                    // list can be shorter than it.messages.
                    val list = toMessageItems(it.messages)
                    adapter.submitList(list)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.empty.visibility = View.GONE
                } else if (it is LoadState.LoadMoreState) {
                    if (it.finish) {
                        mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    // A null or empty page leaves the existing rows as they are.
                    if (!it.messages.isNullOrEmpty()) {
                        val list = toMessageItems(it.messages)
                        adapter.addAll(list)
                    }
                } else if (it is LoadState.IdleState) {
                    // The idle state clears the list, shows the empty view and disables further
                    // paging.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.recyclerView.visibility = View.GONE
                    adapter.submitList(null)
                    mBinding.empty.visibility = View.VISIBLE
                    mBinding.refreshLayout.setNoMoreData(true)

                } else if (it is LoadState.ErrorState) {
                    mBinding.refreshLayout.finishRefresh()
                    // On error, rows already loaded stay visible; the empty view appears only when
                    // nothing is shown.
                    if (adapter.items.isEmpty()){
                        mBinding.empty.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        // The first load is dispatched only after the collector has been launched.
        viewModel.dispatch(ThirdAppAction.LoadListSource(11))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.titleBar.setTitle("汇报")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }

            override fun onRightClick(bar: TitleBar) {
                // Opens the message settings page for this app's messages, identified by
                // "app_report".
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_report")
                    .withString("app_name", "汇报")
                    .navigation()
            }
        })

        mBinding.titleBar.setRightIcon(
            resources.getDrawable(
                com.hyphenate.easeui.R.drawable.app_icon_point_more
            )
        )

        // The right icon is made visible so that the settings shortcut can be tapped.
        mBinding.titleBar.rightView.visibility = ViewVisibility.visible()

    }


    fun toMessageItems(items: List<MsgReceive>): List<TypedMessageItem> {
        // A single Gson instance is shared across the whole batch.
        val gson = Gson()
        // Content that is empty or not JSON gives no row.
        return items.mapNotNull {
            // Any parse exception becomes null and mapNotNull drops it; for example, three
            // messages with a non-JSON middle one give two rows.
            runCatching { toMessageItem(gson, it) }.getOrNull()
        }
    }

    fun toMessageItem(gson: Gson, item: MsgReceive): TypedMessageItem {
        // Gson returns null for empty content, so the next line throws and the caller's
        // runCatching drops the message.
        val data = gson.fromJson(item.content, MarketingItem::class.java)
        // Fields from the envelope overwrite any same-named fields parsed from the JSON.
        data.sendTime = item.sendTime
        data.templateCode = item.templateCode
        return TypedMessageItem(MessageCenterAdapter.TYPE_ATTENDANCE_TRAVEL, MessageItem(data))
    }

}
