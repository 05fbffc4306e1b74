/*
 * Shows a paged list of feedback messages and sends a tapped entry to the quick-feedback screen or
 * a web page. initData attaches the bind listener and click handler, starts collecting the view
 * model's state flow on the lifecycle scope, then dispatches the first load of 15. StateCollector
 * turns each LoadState into refresh-layout, list and empty-view updates, and toMessageItems parses
 * each MsgReceive's JSON content into a FeedbackContent item. openFeedbackItem picks the target
 * from the content type and fetches feedback detail over the network only for type "1".
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ThirdAppAction
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import office.api.OfficeApi
import attendance.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.FeedbackContent
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.feedback.model.FeedbackDetail
import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.error2.ApiClient
import app.error2.ErrorHandler
import app.theme.TitleBarListener
import util.showToastS
import visibility.ViewVisibility
import app.web.WebNavigator

class QuickFeedbackMessageActivity : BaseMessageActivity<BaseMessageViewModel>() {

    override val viewModel: BaseMessageViewModel by viewModel()

    var inflate: View? = null

    override fun initData() {
        // Set before any list is submitted, so every bound row goes through
        // FeedbackAdapterListener.
        adapter.listener = FeedbackAdapterListener()
        adapter.setOnItemClickListener { adapter, view, position ->
            val messageModel2 = adapter.getItem(position) as TypedMessageItem?
            val item = messageModel2?.item?.data as? FeedbackContent
            if (item != null) {
                val context = view.context
                openFeedbackItem(this, context, item)
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // The refresh gesture dispatches the load-more action with a page size of 15; the
            // outcome reaches the screen through StateCollector.
            viewModel.dispatch(ThirdAppAction.LoadListMoreSource(15))
        }

        // Collection is launched before the first dispatch below and ends when the lifecycle scope
        // is cancelled on destroy.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(StateCollector(this@QuickFeedbackMessageActivity))
        }

        viewModel.dispatch(ThirdAppAction.LoadListSource(15))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The right icon is hidden at the end of this method, so onRightClick only matters if that
        // view is shown again.
        mBinding.titleBar.setTitle("问题管理")
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_report")
                    .withString("app_name", "问题管理")
                    .navigation(this@QuickFeedbackMessageActivity)
            }

            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        mBinding.titleBar.setRightIcon(resources.getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more))
        mBinding.titleBar.rightView.visibility = ViewVisibility.gone()
    }

    /**
     * Keeps a reference to the activity and writes straight into its bindings; lifecycleScope runs
     * on the main dispatcher, so emit touches views on the UI thread.
     */
    private class StateCollector constructor(private val activity: QuickFeedbackMessageActivity) :
        FlowCollector<LoadState> {
        override suspend fun emit(value: LoadState) = handleState(value)

        private fun handleState(state: LoadState) {
            // Every state, including unhandled ones, clears the loading dialog first.
            activity.dismissLoadding()
            when (state) {
                is LoadState.LoadListState -> {
                    // A finished page marks no more data so the layout stops offering further
                    // loads; otherwise only the refresh spinner is stopped.
                    if (state.finish) {
                        activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishRefresh()
                    }
                    activity.mBinding.recyclerView.visibility = View.VISIBLE
                    activity.mBinding.empty.visibility = View.GONE
                    // Replaces the whole list, unlike LoadMoreState which appends.
                    activity.adapter.submitList(activity.toMessageItems(state.messages))
                }

                is LoadState.LoadMoreState -> {
                    if (state.finish) {
                        activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishRefresh()
                    }
                    val messages = state.messages
                    // A null or empty page leaves the current rows untouched, while the refresh
                    // state above is still closed.
                    if (messages?.isNotEmpty() == true) {
                        activity.adapter.addAll(activity.toMessageItems(messages))
                    }
                }

                is LoadState.IdleState -> {
                    // Idle means nothing to show: the list is cleared, the empty view shown and
                    // further loading disabled.
                    activity.mBinding.refreshLayout.finishRefresh()
                    activity.mBinding.recyclerView.visibility = View.GONE
                    activity.adapter.submitList(null)
                    activity.mBinding.empty.visibility = View.VISIBLE
                    activity.mBinding.refreshLayout.setNoMoreData(true)
                }

                is LoadState.ErrorState -> {
                    activity.mBinding.refreshLayout.finishRefresh()
                    // Rows already loaded stay visible after an error; the empty view appears only
                    // when nothing was loaded.
                    if (activity.adapter.items.isEmpty()) {
                        activity.mBinding.empty.visibility = View.VISIBLE
                        activity.mBinding.recyclerView.visibility = View.GONE
                    }
                    // Also closes a load-more in progress, since the error may come from either
                    // kind of request.
                    activity.mBinding.refreshLayout.finishLoadMore()
                }

                else -> {}
            }
        }
    }

    private class FeedbackAdapterListener : MessageCenterAdapter.HolderListener {
        override fun onCommonBound(
            holder: MessageCenterAdapter.CommonHolder,
            position: Int,
            data: TypedMessageItem
        ) {
            // Returns without touching the holder when the row's data is not a FeedbackContent.
            val content = data.item?.data as? FeedbackContent ?: return
            holder.binding.commonItem.title.text = content.title
            // Holders are recycled, so old content views are removed before adding the new one;
            // without this text views would pile up.
            holder.binding.commonItem.itemContainer.removeAllViews()
            val contentView = MessageViewsKt.createEllipsizedTextView(holder, false, content.content)
            holder.binding.commonItem.itemContainer.addView(contentView)
            holder.binding.time.text = content.sendTime
            holder.binding.commonItem.goDetail.visibility = ViewVisibility.visible()
            holder.binding.commonItem.divider.visibility = ViewVisibility.visible()
            holder.binding.commonItem.optionLayout.visibility = ViewVisibility.gone()
            holder.binding.commonItem.divider.visibility = ViewVisibility.visible()
        }
    }

    companion object {
        fun openFeedbackItem(
            activity: QuickFeedbackMessageActivity,
            context: Context,
            content: FeedbackContent
        ) {
            // Type "1" fetches the detail, type "3" opens tab 2, any other type opens its url when
            // present and otherwise tab 1.
            if (content.type == "1") {
                // Handled feedback opens the result tab, otherwise the feedback page itself
                activity.lifecycleScope.launch {
                    // Exceptions from the request or navigation land in onFailure, which dismisses
                    // the dialog and toasts the message from ErrorHandler.mapError.
                    kotlin.runCatching {
                        activity.loading()
                        var result: BaseResult<FeedbackDetail>? = null
                        withContext(Dispatchers.IO) {
                            // The request runs on the IO dispatcher and stores the response in the
                            // outer var for the main-thread block below.
                            result = ApiClient.instance.createService(OfficeApi::class.java)
                                .getFeedbackDetail(content.id)
                        }
                        withContext(Dispatchers.Main) {
                            if (result?.success == true) {
                                val handleResult = result?.data?.handleResult
                                // A non-null handleResult opens tab 1 of the quick-feedback
                                // screen; otherwise the web page opens with an empty string when
                                // url is null.
                                if (handleResult != null) {
                                    ARouter.getInstance().build("/App/quick_feedback")
                                        .withInt("tab_index", 1)
                                        .navigation(context)
                                } else {
                                    WebNavigator.open(context, "", content.url ?: "", true)
                                }
                            } else {
                                // An unsuccessful response shows its own message and still reaches
                                // the dismiss below.
                                result?.message.showToastS()
                            }
                            activity.dismissLoadding()
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            activity.dismissLoadding()
                            ErrorHandler.mapError(it).msg.showToastS()
                        }
                    }
                }
            } else if (content.type == "3") {
                // Navigation errors are caught and printed so a tap cannot crash the screen.
                try {
                    ARouter.getInstance().build("/App/quick_feedback")
                        .withInt("tab_index", 2)
                        .navigation(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!content.url.isNullOrEmpty()) {
                WebNavigator.open(context, "", content.url ?: "", true)
            } else {
                try {
                    ARouter.getInstance().build("/App/quick_feedback")
                        .withInt("tab_index", 1)
                        .navigation(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds one item per message in the same order, using one Gson instance for the whole list.
     */
    private fun toMessageItems(messages: List<MsgReceive>): List<TypedMessageItem> {
        val parser = Gson()
        return ArrayList<TypedMessageItem>().apply {
            messages.forEach {
                add(parser.toMessageItem(it))
            }
        }
    }

    fun Gson.toMessageItem(data: MsgReceive): TypedMessageItem {
        // The message content is a JSON string; sendTime and templateCode are then set from the
        // surrounding MsgReceive, replacing whatever the JSON held.
        val feedbackContent: FeedbackContent = fromJson(data.content, FeedbackContent::class.java)
        feedbackContent.sendTime = data.sendTime
        feedbackContent.templateCode = data.templateCode
        // Every item carries TYPE_QUICK_FEEDBACK and wraps the parsed content as its data, which
        // the click handler and bind listener read back.
        return TypedMessageItem(MessageCenterAdapter.TYPE_QUICK_FEEDBACK, MessageItem(feedbackContent))
    }
}
