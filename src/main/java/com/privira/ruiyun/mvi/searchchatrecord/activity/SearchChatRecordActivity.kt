/*
 * Searches the messages of one chat as the user types and pages in more results as the list
 * scrolls. initView reads the target id, chat type and title from the intent, turns typed text
 * into SearchAction dispatches to the view model, and wires buttons that open the file, image,
 * video and select-data screens through ARouter. initData collects the view model's uiState and
 * passes each success to showMessages, which replaces or extends the list and sets the trailing
 * load state. isC2C decides both the extra keys and the numeric chat type sent to other screens.
 */
package com.privira.ruiyun.mvi.searchchatrecord.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.ruiyun.databinding.ActivitySearchChatRecordBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.searchchatrecord.adapter.SearchChatRecordAdapter
import com.privira.ruiyun.mvi.searchchatrecord.model.SearchChatMessage
import com.privira.ruiyun.mvi.searchchatrecord.viewmodel.SearchChatRecordViewModel
import watermark.WaterMarkHelper
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.wuhanyixing.ruiyun.R
import app.search.SearchRecordResult
import kotlinx.coroutines.launch
import com.chad.library.adapter4.loadState.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import search.SearchAction

@Route(path = "/im/search_chat_record")
class SearchChatRecordActivity :
    BaseVMActivity<ActivitySearchChatRecordBinding, SearchChatRecordViewModel>() {
    /**
     * Read from the "id" extra; while it is empty, typing and item clicks do nothing.
     */
    private var targetId: String? = null
    var chatTitle: String? = null
    lateinit var searchAdapter: SearchChatRecordAdapter
    private lateinit var pagingHelper: QuickAdapterHelper
    private val chatRecordViewModel by viewModel<SearchChatRecordViewModel>()
    /**
     * Defaults to true when the extra is absent; true selects the "user_id" keys and chat type 1,
     * false selects "group_id" and 2.
     */
    private var isC2C: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra("id")
        isC2C = intent.getBooleanExtra("isC2C", true)
        chatTitle = intent.getStringExtra("key_chat_title")
        mBinding.b.setOnClickListener { finish() }
        WaterMarkHelper.setupWaterMark(mBinding.k)
        // Empty text clears the list, hides g and shows h; any other text shows g, hides h and
        // starts a fresh search. The keyword is stored on the adapter in both cases, even when it
        // is null or empty.
        mBinding.a.setOnEditInputListener { s: String? ->
            if (TextUtils.isEmpty(targetId)) return@setOnEditInputListener
            if (TextUtils.isEmpty(s)) {
                searchAdapter.submitList(null)
                mBinding.g.visibility = View.GONE
                mBinding.h.visibility = View.VISIBLE
            } else {
                mBinding.g.visibility = View.VISIBLE
                mBinding.h.visibility = View.GONE
                viewModel.dispatch(SearchAction.SearchRecord(isC2C, targetId!!, s!!))
            }
            searchAdapter.keyword = s
        }

        searchAdapter = SearchChatRecordAdapter()

        // The load-more request carries only the chat type and id, with no keyword. Because
        // isAllowLoading always returns true, further loads are governed only by the trailing load
        // state that showMessages and the failure branch set. A failed load's retry does nothing.
        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {}
                override fun onLoad() {
                    viewModel.dispatch(SearchAction.SearchMoreRecord(isC2C, targetId!!))
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }
            })
        }

        // The helper wraps searchAdapter with the footer adapter, so its combined adapter must be
        // the one given to the list for load-more to show.
        pagingHelper = QuickAdapterHelper.Builder(searchAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        // With auto load on, reaching the footer calls onLoad without any tap.
        pagingHelper.trailingLoadStateAdapter?.isAutoLoadMore = true

        mBinding.f.adapter = pagingHelper.adapter

        searchAdapter.setOnItemClickListener(object : SearchChatRecordAdapter.OnItemClickListener2 {
            // Opens the chat at the conversation that holds the tapped message and passes that
            // message's id.
            override fun onItemClick(position: Int, item: SearchChatMessage) {
                if (TextUtils.isEmpty(targetId)) {
                    return
                }
                // 1 for one-to-one chats, 2 for group chats
                val chatType = if (isC2C) 1 else 2
                ChatActivity.actionStart(
                    this@SearchChatRecordActivity,
                    item.message.conversationId(),
                    chatType,
                    item.message.msgId,
                    true,
                )
            }
        })

        // Opens the chat file list for this user or group.
        mBinding.d.setOnClickListener { v: View ->
            if (isC2C) {
                ARouter.getInstance().build("/im/chat_file_list")
                    .withString("user_id", targetId)
                    .navigation(v.context)
            } else {
                ARouter.getInstance().build("/im/chat_file_list")
                    .withString("group_id", targetId)
                    .navigation(v.context)
            }
        }
        // Opens the image list with isVideo false. Unlike the video button, it navigates with the
        // view's context.
        mBinding.e.setOnClickListener { v: View ->
            if (isC2C) {
                ARouter.getInstance().build("/im/chat_image_list")
                    .withString("user_id", targetId)
                    .withBoolean("isVideo", false)
                    .navigation(v.context)
            } else {
                ARouter.getInstance().build("/im/chat_image_list")
                    .withString("group_id", targetId)
                    .withBoolean("isVideo", false)
                    .navigation(v.context)
            }
        }
        // The same image-list route with isVideo true shows videos, and it navigates without
        // passing a context.
        mBinding.i.setOnClickListener { v: View ->
            if (isC2C) {
                ARouter.getInstance().build("/im/chat_image_list")
                    .withString("user_id", targetId)
                    .withBoolean("isVideo", true)
                    .navigation()
            } else {
                ARouter.getInstance().build("/im/chat_image_list")
                    .withString("group_id", targetId)
                    .withBoolean("isVideo", true)
                    .navigation()
            }
        }

        // Opens the select-data screen with the chat type (1 or 2), the id and the title from the
        // intent.
        mBinding.c.setOnClickListener { v: View ->
            if (isC2C) {
                ARouter.getInstance().build("/im/chat_select_data")
                    .withInt("key_chat_type", 1)
                    .withString("key_chat_id", targetId)
                    .withString("key_chat_title", chatTitle)
                    .navigation(this)
            } else {
                ARouter.getInstance().build("/im/chat_select_data")
                    .withInt("key_chat_type", 2)
                    .withString("key_chat_id", targetId)
                    .withString("key_chat_title", chatTitle)
                    .navigation(this)
            }
        }
    }

    /**
     * A load-more page is appended. A null page is ignored, and an empty one only refreshes the
     * list. Otherwise the list is replaced, and null clears it. isFinish true sets
     * NotLoading(true), which marks the end and stops further auto loading. For example, a first
     * page of 20 items with isFinish false replaces the list and leaves the footer able to load
     * again.
     */
    fun showMessages(
        messageList: List<SearchChatMessage>?,
        isLoadMore: Boolean,
        isFinish: Boolean
    ) {
        if (isLoadMore) {
            if (messageList != null) {
                searchAdapter.addAll(messageList)
                if (messageList.isEmpty()) {
                    searchAdapter.notifyDataSetChanged()
                }
            }
        } else {
            searchAdapter.submitList(messageList)
        }

        if (isFinish) {
            pagingHelper.trailingLoadState = LoadState.NotLoading(true)
        } else {
            pagingHelper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Exposes the Koin-provided instance to the base class.
     */
    override val viewModel: SearchChatRecordViewModel
        get() = chatRecordViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_search_chat_record
    }

    override fun initData() {
        // Collects for the activity's lifetime. A failure leaves the list unchanged and resets the
        // footer to NotLoading(false), so scrolling can trigger another load.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is SearchRecordResult.SearchRecordFail -> {
                        pagingHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    is SearchRecordResult.SearchRecordSuccess -> {
                        showMessages(it.messageList,it.isLoadMore, it.isFinish)
                    }
                }
            }
        }
    }
}
