/*
 * Shows portal notices in a message-center list, driven by the view model's state flow. Each raw
 * message's JSON content is parsed into a typed row: template XMG00001 becomes a rich row with
 * attachments, bound by a holder type registered here, and every other message becomes a row of
 * type 5. initData installs the adapter's bind callbacks and the rich row type, starts collecting
 * load states, and only then dispatches the first load. Each state then updates the refresh
 * layout, the adapter contents and the empty view. initView sets up the title bar, a reversed list
 * layout and the pull-header texts.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ThirdAppAction
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.privira.base.model.DownloadFileParams
import com.privira.base.router.CommonApiService
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemPortalRichViewBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.attendance.model.ReceiveContent
import com.privira.ruiyun.mvi.attendance.model.ApplyDataListKt
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import visibility.ViewVisibility
import app.util.AppManager
import app.util.FileUtils
import app.util.ScreenUtils
import app.util.AppResKt
import app.web.WebNavigator

@Suppress("DEPRECATION")
class PortalNoticeActivity : BaseMessageActivity<BaseMessageViewModel>()  {
    /**
     * Resolved through Koin on first access; it supplies stateFlow and receives every dispatched
     * load action.
     */
    override val viewModel: BaseMessageViewModel by viewModel()
    val defaultType = 1
    /**
     * Keeps input order and shares one Gson across the batch, so the result can be shorter than
     * the input but never longer.
     */
    private fun toNotices(list: List<MsgReceive>): List<TypedMessageItem> {
        val gson = Gson()
        // Content that is empty or not JSON gives no row.
        return list.mapNotNull { runCatching { toNotice(gson, it) }.getOrNull() }
    }

    /**
     * Both branches build the same item from the parsed content; only the rich branch fills
     * attachments. Text fields go through nonNullText, but h5Url is passed as it is and may be
     * null, which is why binders test it with TextUtils.isEmpty. The body text is wrapped in a
     * one-element array, so each row renders exactly one rich text view. Example: templateCode
     * XMG00001 gives a TYPE_EXTRA_11 row with attachments, and any other code gives a type 5 row
     * with none.
     */
    private fun toNotice(gson: Gson, it: MsgReceive): TypedMessageItem {
        val content = gson.fromJson(it.content, ReceiveContent::class.java)
        // Template XMG00001 is shown as a rich message with attachments
        return if (it.templateCode == "XMG00001") {
            val item = ApproveAskLeaverItem(
                nonNullText(content.title),
                arrayOf(nonNullText(content.content)),
                nonNullText(content.source),
                0,
                nonNullText(it.sendTime),
                nonNullText(content.appIconAddr),
                nonNullText(content.url),
                ApplyDataListKt.getAttachmentsModel(content),
                content.h5Url,
                null
            )
            TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_11, MessageItem(item))
        } else {

            val item = ApproveAskLeaverItem(
                nonNullText(content.title),
                arrayOf(nonNullText(content.content)),
                nonNullText(content.source),
                0,
                nonNullText(it.sendTime),
                nonNullText(content.appIconAddr),
                nonNullText(content.url),
                null,
                content.h5Url,
                null
            )
            TypedMessageItem(5, MessageItem(item))
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the !! below cannot throw and both empty
     * cases collapse to "".
     */
    private fun nonNullText(text: String?): String {
        if (!TextUtils.isEmpty(text)) {
            return text!!
        }
        return ""
    }

    override fun initData() {
        adapter.setListener(object : MessageCenterAdapter.HolderListener {

            // Holders are recycled, so the container is cleared before adding views; otherwise
            // rich text from an earlier row would pile up. The cast throws if the row's data is
            // null or of another type.
            override fun onCommonBound(holder: MessageCenterAdapter.CommonHolder, index: Int, item: TypedMessageItem) {
                holder.binding.commonItem.run {
                    itemContainer.removeAllViews()
                    val data = item.item?.data as ApproveAskLeaverItem
                    val activity = this@PortalNoticeActivity

                    title.text = data.title
                    data.items.forEach {
                        itemContainer.addView(
                            MessageViewsKt.createRichTextView(holder, activity, false, it, false)
                        )
                    }
                    holder.binding.time.text = data.time
                    name.visibility = ViewVisibility.visible()
                    name.text = data.link
                    img.visibility = ViewVisibility.visible()
                    // The detail button shows when either link is present and prefers h5Url.
                    // Example: h5Url "" and url "x" opens "x". Both empty hides the button. Errors
                    // from opening are printed, not rethrown.
                    if (TextUtils.isEmpty(data.h5Url) && TextUtils.isEmpty(data.url)) {
                        goDetail.visibility = ViewVisibility.gone()
                    } else {
                        goDetail.visibility = ViewVisibility.visible()
                        goDetail.setOnClickListener {
                            try {
                                val url = if (TextUtils.isEmpty(data.h5Url)) data.url else data.h5Url!!
                                WebNavigator.open(activity, "", url, true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The 26 dp corner radius is converted to pixels with the application context.
                    // The placeholder shows while the icon loads or when its address gives no
                    // image.
                    Glide.with(activity).load(data.appIconAddr)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))
                        )
                        .placeholder(com.wuhanyixing.ruiyun.R.drawable.app_icon_user_icon_default)
                        .into(img)
                }
            }

            // Binds the same fields as onCommonBound but never touches a detail button. The
            // container is cleared first for the same recycling reason.
            override fun onRichMsgBound(holder: MessageCenterAdapter.RichMsgHolder, index: Int, item: TypedMessageItem) {
                holder.binding.common.run {
                    itemContainer.removeAllViews()
                    val data = item.item?.data as ApproveAskLeaverItem
                    val activity = this@PortalNoticeActivity

                    title.text = data.title
                    data.items.forEach {
                        itemContainer.addView(
                            MessageViewsKt.createRichTextView(holder, activity, false, it, false)
                        )
                    }
                    holder.binding.time.text = data.time
                    title.text = data.title
                    name.visibility = ViewVisibility.visible()
                    name.text = data.link
                    img.visibility = ViewVisibility.visible()
                    Glide.with(activity).load(data.appIconAddr)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))
                        )
                        .placeholder(com.wuhanyixing.ruiyun.R.drawable.app_icon_user_icon_default)
                        .into(img)
                }
            }
        })
        // Registers the view type used by XMG00001 rows, so those rows get a holder with an
        // attachment list.
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_11, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, RichMessageHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RichMessageHolder {
                    return RichMessageHolder(parent)
                }

                override fun onBind(holder: RichMessageHolder, position: Int, item: TypedMessageItem?) {
                    holder.binding.run {
                        layout.removeAllViews()
                        val data = item?.item?.data as ApproveAskLeaverItem
                        val activity = this@PortalNoticeActivity

                        title.text = data.title
                        data.items.forEach {
                            layout.addView(
                                MessageViewsKt.createRichTextView(holder, activity, false, it, false)
                            )
                        }
                        holder.binding.time.text = data.time
                        name.visibility = ViewVisibility.visible()
                        name.text = data.link
                        img.visibility = ViewVisibility.visible()
                        if (TextUtils.isEmpty(data.h5Url) && TextUtils.isEmpty(data.url)) {
                            goDetail.visibility = ViewVisibility.gone()
                        } else {
                            goDetail.visibility = ViewVisibility.visible()
                            goDetail.setOnClickListener {
                                try {
                                    val url = if (TextUtils.isEmpty(data.h5Url)) data.url else data.h5Url!!
                                    WebNavigator.open(activity, "", url, true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        Glide.with(activity).load(data.appIconAddr)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))
                            )
                            .placeholder(com.wuhanyixing.ruiyun.R.drawable.app_icon_user_icon_default)
                            .into(img)
                        // Every bind creates a fresh layout manager and file adapter for the
                        // nested attachment list, so no state carries over between recycled rows.
                        recItem.layoutManager = LinearLayoutManager(holder.itemView.context)
                        //设置适配器
                        val adapter = HorizontalUpFileAdapter()
                        recItem.adapter = adapter
                        adapter.submitList(data.attachments)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val attachment = adapter.items[position] as Attachment
                            // The file URL is first exchanged through the common API service. The
                            // preview is chosen inside the callback, using the URL it returns.
                            val commonApiService = ARouter.getInstance().build("/App/common_api")
                                .navigation() as CommonApiService
                            commonApiService.requestToken(attachment.fileUrl) { url: String? ->
                                if (!AppResKt.openVideoPreview(attachment.fileName, url)) {
                                    // The file name falls back from the attachment's name, to the
                                    // last part of the returned URL, to "temp" followed by the
                                    // current milliseconds, so the preview always gets a non-empty
                                    // name.
                                    var fileName = attachment.fileName
                                    if (TextUtils.isEmpty(fileName)) {
                                        fileName = FileUtils.getFileNameFromPath(url)
                                        if (fileName == null || fileName.isEmpty()) {
                                            fileName = "temp" + System.currentTimeMillis()
                                        }
                                    }
                                    // A fileUrl that does not start with "http" counts as local,
                                    // and a null fileUrl counts as local too. A value starting
                                    // "https" also starts with "http", so it is treated as remote.
                                    ARouter.getInstance().build("/App/file_preview")
                                        .withObject(
                                            "file_preview",
                                            DownloadFileParams(fileName, url)
                                        )
                                        .withBoolean("file_is_encryty", false)
                                        .withBoolean("file_is_local", !(attachment.fileUrl ?: "").startsWith("http"))
                                        .navigation(view.context)
                                }
                            }
                        }
                    }
                }
            })
        with(mBinding) {
            // Pulling the header dispatches a load-more action with the same argument 4 as the
            // initial load.
            refreshLayout.setOnRefreshListener {
                viewModel.dispatch(ThirdAppAction.LoadListMoreSource(4))
            }
            lifecycleScope.launch {
                // The loading indicator is dismissed on every emission, whatever its type.
                viewModel.stateFlow.collect { state ->
                    dismissLoadding()
                    when (state) {
                        is LoadState.LoadListState -> {
                            // A finished load ends the refresh and blocks further pulls. Otherwise
                            // the refresh ends normally.
                            if (state.finish) {
                                refreshLayout.finishRefreshWithNoMoreData()
                            } else {
                                refreshLayout.finishRefresh()
                            }
                            // A list state replaces all rows. When the parsed list is empty, the
                            // list and empty-view visibility are left as they were.
                            val list = toNotices(state.messages)
                            adapter.submitList(list)
                            if (list.isNotEmpty()) {
                                recyclerView.visibility = View.VISIBLE
                                empty.visibility = View.GONE
                            }
                        }

                        is LoadState.LoadMoreState -> {
                            if (state.finish) {
                                refreshLayout.finishRefreshWithNoMoreData()
                            } else {
                                refreshLayout.finishRefresh()
                            }
                            // A load-more state appends rows. A null or empty batch leaves the
                            // adapter and the visibilities untouched.
                            if (!state.messages.isNullOrEmpty()) {
                                adapter.addAll(toNotices(state.messages))
                                recyclerView.visibility = View.VISIBLE
                                empty.visibility = View.GONE
                            }
                        }

                        is LoadState.IdleState -> {
                            // The idle state clears every row, shows the empty view and marks no
                            // more data, so the header stops loading.
                            refreshLayout.finishRefresh()
                            recyclerView.visibility = View.GONE
                            adapter.submitList(null)
                            empty.visibility = View.VISIBLE
                            refreshLayout.setNoMoreData(true)
                        }

                        is LoadState.ErrorState -> {
                            // On error, rows already loaded stay visible. The empty view appears
                            // only when nothing was loaded, and both refresh and load-more
                            // animations are stopped.
                            refreshLayout.finishRefresh()
                            if (adapter.items.isEmpty()) {
                                empty.visibility = View.VISIBLE
                                recyclerView.visibility = View.GONE
                            }
                            refreshLayout.finishLoadMore()
                        }
                    }
                } //end collect
            }
            // The first load is dispatched after the collector is launched, so its resulting state
            // goes through the handling above.
            viewModel.dispatch(ThirdAppAction.LoadListSource(4))

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs before the title bar and list are configured here.
        super.initView(savedInstanceState)
        with(mBinding) {
            titleBar.setRightIcon(resources.getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more))
            titleBar.setTitle("门户中心")
            titleBar.setOnTitleBarListener(object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()

                }

                // Opens message settings for this center, passing a fixed id and the same title
                // string shown in the bar.
                override fun onRightClick(titleBar: TitleBar) {
                    ARouter.getInstance().build("/im/message_setting")
                        .withString("message_id", "app_portal_center")
                        .withString("app_name", "门户中心")
                        .navigation()
                }
            })
            val layoutManager = LinearLayoutManager(this@PortalNoticeActivity)
            // With reverseLayout, adapter position 0 is drawn at the bottom and later rows stack
            // upward. stackFromEnd stays false.
            layoutManager.reverseLayout = true
            layoutManager.stackFromEnd = false
            recyclerView.layoutManager = layoutManager
            // The header texts describe loading more data, matching the load-more action that the
            // refresh listener dispatches.
            header.setTextPulling("下拉加载更多数据")
            header.setTextRefreshing("正在加载…")
            header.setTextFailed("加载失败")
            header.setTextFinish("加载完成")
            header.setTextRelease("释放立即加载")
            // Hides the last-refresh time in the header.
            header.setEnableLastTime(false)

        }
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches item views itself.
     */
    class RichMessageHolder(
        parent: ViewGroup,
        val binding: ItemPortalRichViewBinding = ItemPortalRichViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
