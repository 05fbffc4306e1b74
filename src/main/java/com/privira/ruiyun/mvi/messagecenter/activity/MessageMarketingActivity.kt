/*
 * Shows the marketing message list: it asks the view model for messages, turns each received
 * message into a typed row and feeds the rows to the shared adapter. toMessageItem picks the row
 * type from the template code, and initData registers one binder per type, so the code-to-type
 * mapping and the binders must change together. Rows whose template code is not handled by name go
 * through buildDisplayContent, which flattens a JSON list of key/value pairs into text. When a
 * state marks the last page, a welcome notice row of type -1 is appended at the end of the list,
 * and the load-more branch keeps it from being added twice. tipIcon, read from the launching
 * intent in initView, supplies that notice's image.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ThirdAppAction
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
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
import com.privira.ruiyun.databinding.ItemMessageMarketingMar00004Binding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.LoadState
import app.theme.TitleBarListener
import app.util.AppManager
import app.ui.DensityUtil
import visibility.ViewVisibility
import app.web.WebNavigator

class MessageMarketingActivity : BaseMessageActivity<BaseMessageViewModel>() {
    /**
     * Image source for the welcome notice; it stays empty unless the launching intent carries a
     * non-empty "tipIcon" extra.
     */
    var tipIcon: String = ""
    /**
     * Supplied through Koin's viewModel delegate, so it is created lazily on first access.
     */
    override val viewModel: BaseMessageViewModel by viewModel()

    /**
     * Appends the welcome notice as a row of type -1, which the load-more branch searches for. A
     * null list leaves nothing changed. The NoticeItem stores tipIcon as it is at call time, while
     * onNoticeBound loads the field's current value.
     */
    private fun addWelcomeTip(list: MutableList<TypedMessageItem>?) {
        list?.add(
            TypedMessageItem(
                -1,
                MessageItem(
                    NoticeItem(
                        R.drawable.app_icon_message_market_tip,
                        tipIcon,
                        "欢迎使用市场营销，当你有新的市场营销消息时，我就会马上通知你。"
                    )
                )
            )
        )
    }

    /**
     * Parses item.content as a JSON array of key/value pairs into innerItems, then joins them as
     * "key：value" lines with a newline between rows but none after the last. For example, key "a"
     * value "1" and key "b" value "2" give "a：1\nb：2". A parse failure is swallowed, which leaves
     * innerItems as it was. A null list yields an empty string.
     */
    private fun buildDisplayContent(gson: Gson, item: MarketingItem): String {
        try {
            item.innerItems = gson.fromJson<List<MarketingInnerItem>>(
                item.content,
                object :
                    TypeToken<ArrayList<MarketingInnerItem?>?>() {}.getType()
            )
        } catch (e: Exception) {
        }
        val buffer = StringBuffer()
        for ((index, innerItem) in item.innerItems?.withIndex() ?: emptyList()) {
            buffer.append("${innerItem.key}：${innerItem.value}")
            if (index < item.innerItems!!.size - 1) {
                buffer.append("\n")
            }
        }
        return buffer.toString()
    }

    /**
     * Chooses the row type from the template code. MARKP001 and MAR00007 become rich-text header
     * rows. MAR00004 and MAR00005 share the footer layout with one info row per inner item. Every
     * other code becomes a plain text row.
     */
    private fun toMessageItem(gson: Gson, receive: MsgReceive): TypedMessageItem {
        // A content string that is not valid JSON throws here, and convertMessages skips that
        // message.
        val item = gson.fromJson(receive.content, MarketingItem::class.java)
        // sendTime and templateCode are taken from the envelope and overwrite whatever the content
        // JSON held for them, so the branches below test the envelope's code.
        item.sendTime = receive.sendTime
        item.templateCode = receive.templateCode
        if ("MARKP001" == item.templateCode || "MAR00007" == item.templateCode) {
            return TypedMessageItem(MessageCenterAdapter.TYPE_HEADER, MessageItem(item))
        } else if ("MAR00004" == item.templateCode) {
            // MAR00004 keeps its pairs in table rather than content. If table fails to parse,
            // innerItems stays as the content JSON set it and the message is still shown.
            try {
                item.innerItems = gson.fromJson<List<MarketingInnerItem>>(
                    item.table,
                    object : TypeToken<ArrayList<MarketingInnerItem?>?>() {}.getType()
                )
            } catch (e: Exception) {
            }
            return TypedMessageItem(
                MessageCenterAdapter.TYPE_FOOTER, MessageItem(item)
            )
        } else if ("MAR00005" == item.templateCode) {
            // MAR00005 uses the same footer layout without parsing table, so its info rows come
            // only from innerItems as the content JSON set them.
            return TypedMessageItem(
                MessageCenterAdapter.TYPE_FOOTER, MessageItem(item)
            )
        } else {
            // Any other code, including a null one, is treated as a key/value list stored in
            // content.
            item.displayContent = buildDisplayContent(gson, item)
            return TypedMessageItem(MessageCenterAdapter.TYPE_ATTENDANCE_INFO, MessageItem(item))
        }
    }

    /**
     * Builds a "key：value" row; [addSpacing] adds an extra top margin to the given one.
     */
    fun RecyclerView.ViewHolder.createInfoRow(
        addSpacing: Boolean,
        key: String?,
        value: String?,
        topMargin: Int?
    ): View {
        val layout = LinearLayout(this@MessageMarketingActivity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.TOP
        // LinearLayout.LayoutParams extends MarginLayoutParams, so the margin casts below succeed
        // on this layout.
        layout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val keyView: TextView = AppCompatTextView(itemView.context)
        keyView.textSize = 14.0f
        keyView.setTextColor(Color.parseColor("#989EB4"))
        // A full-width colon is appended to the key; a null key is rendered through the string
        // template as "null：".
        keyView.text = "$key："
        layout.addView(keyView)
        val valueView: TextView = AppCompatTextView(itemView.context)
        valueView.textSize = 14.0f
        valueView.setTextColor(Color.parseColor("#676C79"))
        valueView.text = value
        layout.addView(valueView)
        // With addSpacing the top margin is 6dp plus topMargin: topMargin 0 gives 6dp and 4 gives
        // 10dp. Without addSpacing, a positive topMargin is used alone, and zero or null leaves no
        // margin.
        if (addSpacing) {
            val margin = 6 + (topMargin ?: 0)
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ViewVisibility.dpToPx(margin.toFloat())
        } else if ((topMargin ?: 0) > 0) {
            (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                ViewVisibility.dpToPx((topMargin ?: 0).toFloat())
        }
        return layout
    }

    /**
     * Registers one binder per row type, the notice binder and the click routing, plus the refresh
     * listener. It then collects view model state and dispatches the first load.
     */
    override fun initData() {
        adapter.apply {
            addItemType(
                MessageCenterAdapter.TYPE_ATTENDANCE_INFO, MarketingItemBinder()
            )
            // The footer type serves both MAR00004 and MAR00005. Each row shows a title, optional
            // content text and one info row per inner item; passing true with 0 gives every info
            // row a 6dp top margin.
            addItemType(
                MessageCenterAdapter.TYPE_FOOTER, object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MarketingMAR00004Holder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MarketingMAR00004Holder {
                        return MarketingMAR00004Holder(parent)
                    }

                    override fun onBind(
                        holder: MarketingMAR00004Holder,
                        position: Int,
                        item: TypedMessageItem?
                    ) {
                        val data = item?.item?.data as? MarketingItem
                        data?.let { marketingItem ->
                            holder.binding.time.text = marketingItem.sendTime
                            holder.binding.title.text = marketingItem.title
                            // Empty or null content collapses the text view with GONE instead of
                            // showing it blank.
                            if (marketingItem.content.isNullOrEmpty()) {
                                holder.binding.content.visibility = View.GONE
                            } else {
                                holder.binding.content.visibility = View.VISIBLE
                                holder.binding.content.text = marketingItem.content
                            }
                            // Holders are recycled, so rows added for a previous item are cleared
                            // before this item's rows are added.
                            holder.binding.itemContainer.removeAllViews()
                            marketingItem.innerItems?.let { items ->
                                items.forEach { info ->
                                    holder.binding.itemContainer.addView(
                                        holder.createInfoRow(true, info.key, info.value, 0)
                                    )
                                }
                            }
                            holder.binding.goDetail.visibility = View.VISIBLE
                        }
                    }
                })
            // The header type renders MARKP001 and MAR00007 content through createRichTextView.
            addItemType(
                MessageCenterAdapter.TYPE_HEADER, object :
                    BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MarketingHolder2> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MarketingHolder2 {
                        return MarketingHolder2(parent)
                    }

                    override fun onBind(
                        holder: MarketingHolder2,
                        position: Int,
                        item: TypedMessageItem?
                    ) {
                        val data = item?.item?.data as? MarketingItem
                        data?.let { marketingItem ->
                            holder.binding.time.text = marketingItem.sendTime
                            holder.binding.title.text = marketingItem.title
                            holder.binding.itemContainer.removeAllViews()
                            holder.binding.itemContainer.addView(
                                MessageViewsKt.createRichTextView(
                                    holder,
                                    this@MessageMarketingActivity,
                                    false,
                                    marketingItem.content,
                                    false
                                )
                            )
                            // goDetail is reset to GONE on every bind, so a holder recycled from a
                            // MAR00007 row does not keep the button. Only MAR00007 shows it, with
                            // its own label.
                            holder.binding.goDetail.visibility = View.GONE
                            if (marketingItem.templateCode == "MAR00007") {
                                holder.binding.goDetail.visibility = View.VISIBLE
                                holder.binding.goDetail.text = "去填报"
                            }
                        }
                    }
                })
            setListener(object : MessageCenterAdapter.HolderListener {
                override fun onNoticeBound(
                    holder: MessageCenterAdapter.NoticeHolder, position: Int, item: TypedMessageItem
                ) {
                    val data = item.item?.data as? NoticeItem
                    data?.let { noticeItem ->
                        holder.binding.titleIv.setImageResource(noticeItem.icon)
                        // The drawable is set first and also serves as the Glide placeholder, so
                        // the default icon shows until tipIcon loads. The loaded image is
                        // center-cropped with 6dp rounded corners.
                        Glide.with(holder.binding.titleIv).load(tipIcon)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtil.dp2px(AppManager.getContext(), 6f))
                            )
                            .placeholder(noticeItem.icon).into(holder.binding.titleIv)
                        holder.binding.msg.text = noticeItem.notice
                    }
                }
            })
            // Clicks route by template code. MAR00005 opens the chat for the item's userId, and
            // MARKP001 does nothing. Every other marketing row opens its url through WebNavigator,
            // or an empty string when url is null. The welcome notice holds a NoticeItem, so the
            // cast yields null and its click is ignored.
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.items[position]
                val item = data.item?.data as? MarketingItem
                if (item != null) {
                    if ("MAR00005" == item.templateCode) {
                        ARouter.getInstance().build("/IM/im/chat")
                            .withString("conversationId", item.userId)
                            .withBoolean("loadMoreMsg", true).navigation(view.context)
                    } else if ("MARKP001" != item.templateCode) {
                        WebNavigator.open(
                            view.context, "", item.url ?: "", true
                        )
                    }
                }
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Pulling dispatches LoadListMoreSource with 10, not the LoadListSource used for the
            // first load.
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(10))
        }
        lifecycleScope.launch {
            viewModel.stateFlow.collect {
                // Every emission hides the loading indicator first, whatever state it carries.
                dismissLoadding()
                when (it) {
                    is LoadState.LoadListState -> {
                        val list = convertMessages(it.messages)
                        // The welcome notice follows the last page, so it always ends up after
                        // the final message.
                        if (it.finish) {
                            // The cast succeeds because convertMessages builds a mutable list, so
                            // the notice is appended in place.
                            addWelcomeTip(list as? MutableList<TypedMessageItem>)
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        mBinding.empty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        // submitList replaces every row shown, so this state discards rows from
                        // earlier pages.
                        adapter.submitList(list)
                    }

                    is LoadState.LoadMoreState -> {
                        val list = convertMessages(it.messages)
                        if (it.finish) {
                            // The last page ends with the welcome notice, once: a pull past the
                            // last page ends here again.
                            if (adapter.items.none { row -> row.type == -1 }) {
                                // Same in-place append as in the list state, onto this page's
                                // converted rows.
                                addWelcomeTip(list as? MutableList<TypedMessageItem>)
                            }
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // A page that brings neither messages nor the welcome notice only updates
                        // the footer state, so no change is sent to the adapter.
                        if (list.isNotEmpty()) {
                            mBinding.empty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            // addAll appends after the rows already shown, keeping the earlier
                            // pages.
                            adapter.addAll(list)
                        }
                    }

                    is LoadState.IdleState -> {
                        mBinding.refreshLayout.finishRefresh()
                        val list = mutableListOf<TypedMessageItem>()
                        // The list was just created empty, so the welcome notice is always added.
                        // The screen then shows only that row, with no more data to load.
                        addWelcomeTip(if (list.isNullOrEmpty()) list else null)
                        mBinding.empty.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        adapter.submitList(list)
                        mBinding.refreshLayout.setNoMoreData(true)
                    }

                    is LoadState.ErrorState -> {
                        mBinding.refreshLayout.finishRefresh()
                        // Rows already shown stay on error; the empty view replaces the list only
                        // when the adapter holds nothing.
                        if (adapter.items.isEmpty()) {
                            mBinding.empty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        // Both refresh and load-more indicators are stopped, whichever one was
                        // running.
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // First load, with 10 as the action's argument.
        viewModel.dispatch(ThirdAppAction.LoadListSource(10))
    }

    /**
     * Converts messages in order, sharing one Gson across the batch. A message whose content fails
     * to parse or convert is dropped silently, so the result can be shorter than the input.
     */
    private fun convertMessages(list: List<MsgReceive>): List<TypedMessageItem> {
        val g = Gson()
        val messageList = mutableListOf<TypedMessageItem>()
        list.forEach {
            try {
                messageList.add(toMessageItem(g, it))
            } catch (e: Exception) {
            }
        }
        return messageList
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setTitle("市场营销")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Opens the message settings screen for this channel, identified by
                // "app_marketing", with the screen's title as app_name.
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_marketing")
                    .withString("app_name", "市场营销").navigation(this@MessageMarketingActivity)
            }
        })
        mBinding.titleBar.setRightIcon(resources.getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more))
        mBinding.titleBar.rightView.visibility = View.VISIBLE
        // tipIcon keeps its previous value when the extra is missing or empty.
        intent?.extras?.let {
            val icon = it.getString("tipIcon")
            if (!icon.isNullOrEmpty()) {
                tipIcon = icon
            }
        }
    }


    /**
     * Holder for the plain text rows bound by MarketingItemBinder. It inflates the same layout as
     * MarketingHolder2; only the binder attached to each type differs.
     */
    class MarketingHolder(
        parent: ViewGroup,
        val binding: ItemMessageMarketingBinding = ItemMessageMarketingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Holder for the rich-text header rows (MARKP001 and MAR00007).
     */
    class MarketingHolder2(
        parent: ViewGroup,
        val binding: ItemMessageMarketingBinding = ItemMessageMarketingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the footer type, shared by MAR00004 and MAR00005, with its own layout that has a
     * content view and an info row container.
     */
    class MarketingMAR00004Holder(
        parent: ViewGroup,
        val binding: ItemMessageMarketingMar00004Binding = ItemMessageMarketingMar00004Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds the plain text type. It shows the displayContent prepared by buildDisplayContent as
     * one text view with an 8dp margin and 4dp extra line spacing, and it always shows goDetail.
     */
    class MarketingItemBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MarketingHolder> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): MarketingHolder {
            return MarketingHolder(parent)
        }

        override fun onBind(holder: MarketingHolder, position: Int, item: TypedMessageItem?) {
            val data = item?.item?.data as? MarketingItem
            data?.let { marketingItem ->
                holder.binding.time.text = marketingItem.sendTime
                holder.binding.title.text = marketingItem.title
                // Clears views left from the item this recycled holder showed before, so only one
                // text view is present.
                holder.binding.itemContainer.removeAllViews()
                holder.binding.itemContainer.addView(
                    MessageViewsKt.createTextViewWithMargin(
                        holder,
                        false,
                        marketingItem.displayContent,
                        ViewVisibility.dpToPx(8f)
                    ).apply {
                        setLineSpacing(ViewVisibility.dpToPxF(4.0f), 1.0f)
                    }
                )
                holder.binding.goDetail.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
