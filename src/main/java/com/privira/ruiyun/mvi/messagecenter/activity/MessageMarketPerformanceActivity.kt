/*
 * Shows marketing-performance messages as a list, turning each load state from the view model into
 * rows for a multi-type adapter. Each MsgReceive is parsed from JSON into a MarketingItem.
 * Template MARKP001 rows keep their raw content, shown as rich text, and open nothing when tapped.
 * All other rows flatten a JSON array of key/value pairs into text lines and open the item's url
 * when tapped. A welcome notice row of type -1 is added when the list is finished or idle, and
 * tipIcon, read from the launching intent, feeds that row's image.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ThirdAppAction
import attendance.LoadState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemMessageMarketingBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.web.WebNavigator
import visibility.ViewVisibility

class MessageMarketPerformanceActivity : BaseMessageActivity<BaseMessageViewModel>() {
    override val viewModel: BaseMessageViewModel by viewModel()

    /**
     * Image source for the welcome notice row; initView overwrites it only when the "tipIcon"
     * extra is present and non-empty.
     */
    private var tipIcon: String = ""

    /**
     * Appends the notice row at the end of the list, after any messages already in it; a null list
     * (a failed cast) adds nothing. The type -1 set here is what the LoadMoreState branch looks
     * for to avoid a second welcome row.
     */
    private fun addWelcomeItem(list: MutableList<TypedMessageItem>?) {
        list?.add(
            TypedMessageItem(
                -1,
                MessageItem(
                    NoticeItem(
                        R.drawable.app_icon_message_market_performance,
                        tipIcon,
                        "欢迎使用营销业绩，当你有新的营销业绩消息时，我就会马上通知你。"
                    )
                )
            )
        )
    }

    /**
     * Builds one row from a message envelope. Any exception thrown here, such as a parse failure
     * of receive.content, reaches convertList, which drops the message.
     */
    private fun convertMessage(gson: Gson, receive: MsgReceive): TypedMessageItem {
        val item = gson.fromJson(receive.content, MarketingItem::class.java)
        // sendTime and templateCode come from the envelope and replace whatever the JSON content
        // held for these fields.
        item.sendTime = receive.sendTime
        item.templateCode = receive.templateCode
        // MARKP001 returns before the inner parse, so its content stays unparsed for the rich-text
        // binder and displayContent is never filled.
        if ("MARKP001" == item.templateCode) {
            return TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_28, MessageItem(item))
        }
        // A content string that is not an array of MarketingInnerItem is swallowed here, so the
        // message is still shown, with whatever innerItems the first parse left (often none and
        // empty text).
        try {
            item.innerItems = gson.fromJson<ArrayList<MarketingInnerItem>>(
                item.content,
                object : TypeToken<ArrayList<MarketingInnerItem>>() {}.type
            )
        } catch (e: Exception) {
        }
        // Joins the pairs as key, full-width colon, value, with "\n" only between entries; for
        // example [{key A, value 1}, {key B, value 2}] gives "A：1\nB：2".
        val buffer = StringBuffer()
        item.innerItems?.forEachIndexed { index, innerItem ->
            buffer.append("${innerItem.key}：${innerItem.value}")
            if (index < item.innerItems!!.size - 1) {
                buffer.append("\n")
            }
        }
        item.displayContent = buffer.toString()
        return TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_22, MessageItem(item))
    }

    /**
     * Keeps input order and skips every message that throws, so the result can be shorter than the
     * input. The list is mutable at runtime, which the casts before addWelcomeItem rely on.
     */
    private fun convertList(list: List<MsgReceive>): List<TypedMessageItem> {
        val gson = Gson()
        val results = mutableListOf<TypedMessageItem>()
        list.forEach {
            try {
                results.add(convertMessage(gson, it))
            } catch (e: Exception) {
            }
        }
        return results
    }

    /**
     * Holder for TYPE_EXTRA_22 rows; MarketingHolder2 inflates the same layout but serves
     * TYPE_EXTRA_28, so each type has its own holder class.
     */
    class MarketingHolder(
        parent: ViewGroup,
        val binding: ItemMessageMarketingBinding = ItemMessageMarketingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    class MarketingHolder2(
        parent: ViewGroup,
        val binding: ItemMessageMarketingBinding = ItemMessageMarketingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds key/value rows; items whose data is not a MarketingItem return early and leave the
     * holder's views untouched.
     */
    class MarketingHolderBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MarketingHolder> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MarketingHolder {
            return MarketingHolder(parent)
        }

        override fun onBind(holder: MarketingHolder, position: Int, item: TypedMessageItem?) {

            if (item == null) {
                return
            }

            val data = item.item?.data

            if (data !is MarketingItem) {
                return
            }

            holder.binding.time.text = data.sendTime
            holder.binding.title.text = data.title
            // Holders are recycled, so earlier text views must be removed or each bind would stack
            // another view in the container.
            holder.binding.itemContainer.removeAllViews()
            holder.binding.itemContainer.addView(
                MessageViewsKt.createTextViewWithMargin(
                    holder,
                    false,
                    data.displayContent,
                    ViewVisibility.dp2px(8f)
                ).apply {
                    // Adds 4dp of extra space between the joined lines, with the multiplier left
                    // at 1.0.
                    setLineSpacing(ViewVisibility.dpToPxF(4f), 1.0f)
                }
            )
            // The detail link is hidden on every bound row; taps are handled by the adapter's item
            // click listener instead.
            holder.binding.goDetail.visibility = ViewVisibility.gone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The left button closes the screen. The right button opens the message settings route
        // with this list's message id and display name.
        mBinding.titleBar.setTitle("营销业绩")
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                ARouter.getInstance()
                    .build("/im/message_setting")
                    .withString("message_id", "app_marketing_preformance")
                    .withString("app_name", "营销业绩")
                    .navigation()
            }
        })

        mBinding.titleBar.setRightIcon(
            resources.getDrawable(
                com.hyphenate.easeui.R.drawable.app_icon_point_more
            )
        )
        // The right view is hidden right after its icon is set, so the settings click cannot fire
        // while it stays gone.
        mBinding.titleBar.rightView.visibility = ViewVisibility.gone()

        intent?.extras?.let {
            val s = it.getString("tipIcon")
            if (!s.isNullOrEmpty()) {
                tipIcon = s
            }
        }
    }


    /**
     * Row types and listeners are registered before the first load is dispatched at the end, so
     * arriving rows already have binders.
     */
    override fun initData() {
        adapter.addItemType(
            MessageCenterAdapter.TYPE_EXTRA_22, MarketingHolderBinder()
        )
        adapter.addItemType(
            MessageCenterAdapter.TYPE_EXTRA_28, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MarketingHolder2> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MarketingHolder2 {
                    return MarketingHolder2(parent)
                }

                // Rich-text binder for MARKP001 rows; it passes the activity as the context and
                // hides the detail link even when the data is not a MarketingItem.
                override fun onBind(holder: MarketingHolder2, position: Int, item: TypedMessageItem?) {
                    val data = item?.item?.data
                    if (data is MarketingItem) {
                        holder.binding.time.text = data.sendTime
                        holder.binding.title.text = data.title
                        holder.binding.itemContainer.removeAllViews()
                        holder.binding.itemContainer.addView(
                            MessageViewsKt.createRichTextView(
                                holder,
                                this@MessageMarketPerformanceActivity,
                                false,
                                data.content,
                                false
                            )
                        )
                    }
                    holder.binding.goDetail.visibility = ViewVisibility.gone()
                }
            }
        )
        // Notice rows show the drawable at once. Glide then loads tipIcon over it with a centre
        // crop and 6dp rounded corners, using the same drawable as placeholder.
        adapter.setListener(object : MessageCenterAdapter.HolderListener {
            override fun onNoticeBound(
                holder: MessageCenterAdapter.NoticeHolder,
                position: Int,
                item: TypedMessageItem,
            ) {
                val data = item.item?.data
                if (data !is NoticeItem) {
                    return
                }
                holder.binding.titleIv.setImageResource(data.icon)
                Glide.with(holder.binding.titleIv)
                    .load(tipIcon)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ViewVisibility.dpToPx(6f))
                    )
                    .placeholder(data.icon)
                    .into(holder.binding.titleIv)
                holder.binding.msg.text = data.notice
            }
        })
        // Only MarketingItem rows react to taps; the welcome notice row has NoticeItem data and is
        // ignored, and a missing url opens an empty address.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position].item?.data
            val item = data as? MarketingItem
            // MARKP001 messages show their rich content in place and open no page
            if (item != null && "MARKP001" != item.templateCode) {
                WebNavigator.open(view.context, "", item.url ?: "", true)
            }
        }

        // Pull-to-refresh sends a different action from the first load; its outcome comes back
        // through the same stateFlow collector below.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(16))
        }

        lifecycleScope.launch {
            // Every state first dismisses the loading indicator and then settles the refresh
            // layout, so no branch leaves the spinner running.
            viewModel.stateFlow.collect { state ->
                dismissLoadding()
                when (state) {
                    is LoadState.LoadListState -> {
                        // A full load replaces the adapter's rows; when the source reports finish,
                        // the welcome row goes last and further pulls are disabled.
                        val list = convertList(state.messages)
                        if (state.finish) {
                            addWelcomeItem(list as? MutableList<TypedMessageItem>)
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter.submitList(list)
                    }
                    is LoadState.LoadMoreState -> {
                        val list = convertList(state.messages)
                        if (state.finish) {
                            // A pull past the last page ends here again, so the welcome item is
                            // added only while the list does not hold it yet.
                            if (adapter.items.none { it.type == -1 }) {
                                addWelcomeItem(list as? MutableList<TypedMessageItem>)
                            }
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // Rows are appended only when the page brought messages or the welcome item.
                        if (list.isNotEmpty()) {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            // Pages are appended after the existing rows, so a finishing page
                            // places the welcome row at the very end.
                            adapter.addAll(list)
                        }
                    }
                    is LoadState.IdleState -> {
                        mBinding.refreshLayout.finishRefresh()
                        // Idle means no messages, so the list shows only the welcome row and no
                        // more data is requested.
                        val list: List<TypedMessageItem> = ArrayList()
                        addWelcomeItem(list as? MutableList<TypedMessageItem>)
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter.submitList(list)
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    is LoadState.ErrorState -> {
                        mBinding.refreshLayout.finishRefresh()
                        // After an error, rows already shown stay visible; the empty view replaces
                        // the list only when nothing has been loaded. finishLoadMore also stops
                        // any running load-more animation.
                        if (adapter.items.isEmpty()) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }

        // Starts the first load once the collector is launched, so its states are handled by the
        // branches above.
        viewModel.dispatch(ThirdAppAction.LoadListSource(16))
    }

    companion object

}
