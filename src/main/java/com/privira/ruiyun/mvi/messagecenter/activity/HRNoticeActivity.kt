/*
 * Shows received messages as a list of cards, loads the first batch on start, and loads more when
 * the list is pulled down. The view model's stateFlow delivers lists of received messages, and
 * parseMessages turns each one into a typed row. The adapter draws rows through one of three
 * binders: the rich-text and common callbacks set on its listener, and an item type registered for
 * rows that carry attachments. Full loads replace the adapter's rows and further loads append to
 * them. Detail buttons open a web page or dispatch a third-app action, and attachment taps fetch a
 * token before opening a video or file preview.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.privira.base.model.DownloadFileParams
import com.privira.base.router.CommonApiService
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ItemPortalRichViewBinding
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.attendance.model.ReceiveContent
import com.privira.ruiyun.mvi.attendance.model.ApplyDataListKt
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import com.wuhanyixing.ruiyun.R
import app.action2.ThirdAppAction
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import attendance.LoadState
import app.theme.TitleBarListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import visibility.ViewVisibility
import app.util.AppManager
import app.util.AppResKt
import app.util.FileUtils
import app.util.ScreenUtils
import app.web.WebNavigator

/**
 * Every binder below casts data.item.data to ApproveAskLeaverItem, so each row given to this
 * adapter must carry that type or the cast throws.
 */
class HRNoticeActivity : BaseMessageActivity<BaseMessageViewModel>() {

    override val viewModel: BaseMessageViewModel by viewModel()
    private val firstPage = 1

    /**
     * Holder for TYPE_EXTRA_11 rows; it inflates the item layout with attachToRoot false because
     * RecyclerView attaches item views itself.
     */
    internal class RichMessageHolder(parent: ViewGroup, val binding: ItemPortalRichViewBinding = ItemPortalRichViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the input order and yields at most one row per message. For example, [A with template
     * HRP00001, B with malformed content, C with any other template] gives [a TYPE_EXTRA_11 row
     * for A, a type 5 row for C].
     */
    private fun parseMessages(list: List<MsgReceive>):List<TypedMessageItem> {
        val messList: MutableList<TypedMessageItem> = ArrayList()
        /**
         * One Gson instance is reused for every message in the loop.
         */
        val gson = Gson()
        for (receiveMsg in list) {
            // Content that is empty or not JSON gives no row.
            val content = runCatching { gson.fromJson(receiveMsg.content, ReceiveContent::class.java) }.getOrNull() ?: continue
            // HRP00001 messages carry attachments and are shown as rich items
            if (receiveMsg.templateCode == "HRP00001") {
                // Only these rows receive the parsed attachments and the redirect client id, which
                // the TYPE_EXTRA_11 binder reads for its attachment list and its third-app button.
                messList.add(TypedMessageItem(MessageCenterAdapter.TYPE_EXTRA_11, MessageItem(ApproveAskLeaverItem(
                    getHRMessage(content.title),
                    arrayOf(getHRMessage(content.content)),
                    getHRMessage(content.source),
                    0,
                    getHRMessage(receiveMsg.sendTime),
                    getHRMessage(content.appIconAddr),
                    getHRMessage(content.url),
                    ApplyDataListKt.getAttachmentsModel(content),
                    content.h5Url,
                    content.redirectClientId,
                ))))
            }else{
                // Attachments and redirect client id are null here, so these rows never show an
                // attachment list or a third-app button.
                messList.add(TypedMessageItem(5,
                    MessageItem(ApproveAskLeaverItem(
                        getHRMessage(content.title),
                        arrayOf(getHRMessage(content.content)),
                        getHRMessage(content.source),
                        0,
                        getHRMessage(receiveMsg.sendTime),
                        getHRMessage(content.appIconAddr),
                        getHRMessage(content.url),
                        null,
                        content.h5Url,
                        null
                    ))))
            }
        }
        return messList
    }

    /**
     * Maps null and "" to "" and returns any other string unchanged. The !! cannot throw because
     * TextUtils.isEmpty is true for null, so a null never reaches that line.
     */
    fun getHRMessage(msg: String?): String {
        if (!TextUtils.isEmpty(msg)) {
            return msg!!
        }
        return ""
    }

    /**
     * Sets the two listener binders, registers the attachment item type, wires pull-to-refresh,
     * starts collecting state, and only then dispatches the first load. The collector runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    override fun initData() {
        adapter.listener = object : MessageCenterAdapter.HolderListener {

            override fun onRichMsgBound(holder: MessageCenterAdapter.RichMsgHolder, position: Int, data: TypedMessageItem) {
                // Holders are recycled, so the child views of a previous row must be removed
                // first, or their text views would pile up on each bind.
                holder.binding.common.itemContainer.removeAllViews()
                val mData = data.item?.data as ApproveAskLeaverItem
                holder.binding.common.title.text = mData.title
                for (msg in mData.items) {
                    // Adds one rich text view per entry in items; parseMessages always builds that
                    // array with exactly one entry.
                    holder.binding.common.itemContainer.addView(MessageViewsKt.createRichTextView(holder, this@HRNoticeActivity, false, msg, true))
                }
                holder.binding.time.text = mData.time
                holder.binding.common.title.text = mData.title
                holder.binding.common.name.visibility = ViewVisibility.shown()
                holder.binding.common.name.text = mData.link
                holder.binding.common.img.visibility = ViewVisibility.shown()
                // Loads the app icon, center-cropped with corners rounded by 26dp converted to
                // pixels, and shows the default user icon while it loads.
                Glide.with(this@HRNoticeActivity).load(mData.appIconAddr)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))).placeholder(R.drawable.app_icon_user_icon_default)
                    .into(holder.binding.common.img)
            }

            override fun onCommonBound(holder: MessageCenterAdapter.CommonHolder, position: Int, data: TypedMessageItem) {
                holder.binding.commonItem.itemContainer.removeAllViews()
                val mData = data.item?.data as ApproveAskLeaverItem
                holder.binding.commonItem.title.text = mData.title
                for (msg in mData.items) {
                    holder.binding.commonItem.itemContainer.addView(MessageViewsKt.createRichTextView(holder, this@HRNoticeActivity, false, msg, true))
                }
                holder.binding.time.text = mData.time
                holder.binding.commonItem.name.visibility = ViewVisibility.shown()
                holder.binding.commonItem.name.text = mData.link
                holder.binding.commonItem.img.visibility = ViewVisibility.shown()
                // Both branches set visibility because a recycled holder may still show the button
                // from an earlier row.
                if (!TextUtils.isEmpty(mData.link)) {
                    holder.binding.commonItem.goDetail.visibility = ViewVisibility.shown()
                    holder.binding.commonItem.goDetail.setOnClickListener {
                        try {
                            // Any exception from opening the page is only printed, so a bad link
                            // does not crash the list.
                            WebNavigator.open(this@HRNoticeActivity, "", mData.link?:"", true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    holder.binding.commonItem.goDetail.visibility = ViewVisibility.hidden()
                }
                Glide.with(this@HRNoticeActivity).load(mData.appIconAddr)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))).placeholder(R.drawable.app_icon_user_icon_default)
                    .into(holder.binding.commonItem.img)
            }
        }
        // Draws rows built from HRP00001 messages, including their attachment list and detail
        // button.
        adapter.addItemType(MessageCenterAdapter.TYPE_EXTRA_11, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, RichMessageHolder> {
            override fun onBind(holder: RichMessageHolder, position: Int, data: TypedMessageItem?) {
                // Clears the views left in the recycled holder, as in the other binders.
                holder.binding.llContent.removeAllViews()
                val mData = data?.item?.data as ApproveAskLeaverItem
                holder.binding.tvTitle.text = mData.title
                for (msg in mData.items) {
                    holder.binding.llContent.addView(MessageViewsKt.createRichTextView(holder, this@HRNoticeActivity, false, msg, true))
                }
                holder.binding.tvTime.text = mData.time
                holder.binding.tvStatus.text = mData.link
                // The button's action is chosen in order: a non-empty link opens a web page;
                // otherwise a non-empty redirectClientId dispatches GoThirdApp; otherwise the
                // button is hidden. For example, link "" with redirectClientId "abc" shows the
                // button and dispatches GoThirdApp with "abc".
                if (!TextUtils.isEmpty(mData.link)) {
                    holder.binding.tvDetail.visibility = ViewVisibility.shown()
                    holder.binding.tvDetail.setOnClickListener {
                        try {
                            WebNavigator.open(this@HRNoticeActivity, "", mData.link?:"", true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    if (mData.redirectClientId.isNullOrEmpty()){
                        holder.binding.tvDetail.visibility = ViewVisibility.hidden()
                    }else{
                        holder.binding.tvDetail.visibility = ViewVisibility.shown()
                        holder.binding.tvDetail.setOnClickListener {
                            viewModel.dispatch(ThirdAppAction.GoThirdApp(this@HRNoticeActivity,mData.redirectClientId?:""))
                        }
                    }
                }
                Glide.with(this@HRNoticeActivity).load(mData.appIconAddr)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 26f))).placeholder(R.drawable.app_icon_user_icon_default)
                    .into(holder.binding.ivIcon)
                // A new layout manager and attachment adapter are made on every bind, so a
                // recycled holder never shows the previous row's files.
                holder.binding.rvAttachment.layoutManager = LinearLayoutManager(holder.itemView.context)
                val attachmentAdapter = HorizontalUpFileAdapter()
                holder.binding.rvAttachment.adapter = attachmentAdapter
                attachmentAdapter.submitList(mData.attachments)
                // On tap, the common API service is looked up by route and asked for a token for
                // the file URL. The callback receives fileId, which is used for both previews.
                attachmentAdapter.setOnItemClickListener{ adapter, view, position ->
                   val attachment = adapter.items[position] as Attachment
                    val path = attachment.fileUrl
                    (ARouter.getInstance().build("/App/common_api")
                        .navigation() as CommonApiService)
                        .requestToken(path) { fileId ->
                        if (!AppResKt.openVideoPreview(
                                attachment.fileName, fileId
                            )
                        ) {
                            // The file name falls back in order: the attachment's own name, then
                            // the name taken from fileId, then "temp" followed by the current time
                            // in milliseconds.
                            var fileName = attachment.fileName
                            if (TextUtils.isEmpty(fileName)) {
                                fileName = FileUtils.getFileNameFromPath(
                                    fileId
                                )
                                if (fileName.isNullOrEmpty()) {
                                    fileName = "temp" + System.currentTimeMillis()
                                }
                            }
                            ARouter.getInstance()
                                .build("/App/file_preview")
                                .withObject(
                                    "file_preview",
                                    DownloadFileParams(
                                        fileName, fileId
                                    )
                                )
                                .withBoolean(
                                    "file_is_encryty",
                                    false
                                )
                                .withBoolean(
                                    "file_is_local",
                                    !(attachment.fileUrl ?: "").startsWith("http")
                                )
                                .navigation(view.context)
                        }
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RichMessageHolder {
                return RichMessageHolder(parent)
            }

        })
        // Pull-down dispatches LoadListMoreSource with the same argument as the initial
        // LoadListSource.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(18))
        }
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                dismissLoadding()
                when (state) {
                    is LoadState.IdleState -> {
                        mBinding.refreshLayout.finishRefresh()
                        // The empty view is only shown here, never hidden, and only when the
                        // adapter has no rows left.
                        if (adapter.items.isEmpty()) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    is LoadState.ErrorState -> {
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.recyclerView.visibility = View.GONE
                        // An error drops all rows and marks no more data, so further pulls stop
                        // loading until the state changes again.
                        adapter.submitList(null)
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    is LoadState.LoadListState -> {
                        // finish signals that the server has no further pages, so the header ends
                        // in its no-more-data state.
                        if (state.finish) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        val itemData = parseMessages(state.messages)
                        // Replaces all rows; the list and empty-view visibility only switch when
                        // at least one message was parsed.
                        adapter.submitList(itemData)
                        if (itemData.isNotEmpty()) {
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mBinding.emptyView.visibility = View.GONE
                        }
                    }
                    is LoadState.LoadMoreState -> {
                        if (state.finish) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }

                        // A null or empty page leaves the current rows untouched.
                        if (!state.messages.isNullOrEmpty()) {
                            val act: List<TypedMessageItem> = parseMessages(state.messages)
                            // Rows are appended at the end of the list, which the reversed layout
                            // draws above the existing rows.
                            adapter.addAll(act)
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mBinding.emptyView.visibility = View.GONE
                        }
                    }
                }
            }
        }
        viewModel.dispatch(ThirdAppAction.LoadListSource(18))
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // The right icon opens the message settings route, passing the message id and app name as
        // extras.
        mBinding.titleBar.rightIcon = resources.getDrawable(
            com.hyphenate.easeui.R.drawable.app_icon_point_more
        )
        mBinding.titleBar.title = "恒聚力"
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_hr_platform")
                    .withString("app_name", "恒聚力")
                    .navigation()
            }

            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        val layoutManager = LinearLayoutManager(this)
        // With reverseLayout, position 0 sits at the bottom and later rows stack upward, so
        // loading more from the top header adds rows above what is shown.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = false
        mBinding.recyclerView.layoutManager = layoutManager
        // The header labels describe pull-down as loading more data rather than refreshing.
        mBinding.header.setTextPulling("下拉加载更多数据")
        mBinding.header.setTextRefreshing("正在加载…")
        mBinding.header.setTextFailed("加载失败")
        mBinding.header.setTextFinish("加载完成")
        mBinding.header.setTextRelease("释放立即加载")
        // Hides the last-update time in the refresh header.
        mBinding.header.setEnableLastTime(false)
    }
}
