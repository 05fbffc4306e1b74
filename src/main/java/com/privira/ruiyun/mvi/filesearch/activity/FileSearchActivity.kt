/*
 * Searches the file messages of one conversation and lists the matches. The conversation id and
 * the C2C flag come from the launching intent. Each edit of the search field dispatches a
 * first-page search to the view model, and the load-more footer dispatches the next pages with the
 * same keyword. The view model's state flow is collected from initData, and
 * FileSearchStateCollector calls back into updateList and mHelper to redraw the list and the
 * footer. Tapping a result opens a preview when the local file exists, and otherwise opens
 * EaseShowNormalFileActivity.
 */
package com.privira.ruiyun.mvi.filesearch.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.ruiyun.databinding.ActivityClassifiedSearchBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.filesearch.adapter.ChatSearchAdapter
import com.privira.ruiyun.mvi.filesearch.viewmodel.FileSearchViewModel
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.easeui.ui.ChatFilePreviewActivity
import com.hyphenate.easeui.ui.EaseShowNormalFileActivity
import com.hyphenate.easeui.utils.EaseFileUtils
import com.wuhanyixing.ruiyun.R
import app.message.FileMessageItem
import action.FileSearchViewAction
import kotlinx.coroutines.launch
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import watermark.WaterMarkHelper

@Route(path = "/im/file_search")
class FileSearchActivity : BaseVMActivity<ActivityClassifiedSearchBinding, FileSearchViewModel>() {

    private var conversationId: String? = null
    private var isC2C: Boolean = true
    /**
     * Latest search text. The load-more listener reads it, so it always reflects the last edit,
     * even an empty one.
     */
    private var keyword: String? = null

    private lateinit var mAdapter: ChatSearchAdapter
    /**
     * Internal so that FileSearchStateCollector can set the footer state directly.
     */
    internal lateinit var mHelper: QuickAdapterHelper

    override val viewModel: FileSearchViewModel by viewModel()

    private fun onSearchTextChanged(content: String?) {
        // Stored before the guards so that isAllowLoading sees the current text, even when no
        // search is sent.
        keyword = content
        if (conversationId.isNullOrEmpty()) return
        // Empty text clears the results locally instead of asking the view model, so clearing the
        // field never starts a search.
        if (TextUtils.isEmpty(content)) {
            mAdapter.submitList(null)
            return
        }
        viewModel.dispatch(
            FileSearchViewAction.SearchFile(isC2C, conversationId!!, content!!)
        )
    }

    // Appends or replaces the results, then marks whether the last page was reached
    fun updateList(list:List<FileMessageItem>?,isAppend:Boolean,isEnd:Boolean){
        if (isAppend){
            list?.let {
                mAdapter.addAll(it)
            }
        }else{
            mAdapter.submitList(list)
        }
        // Passing isEnd as true tells the trailing adapter that the last page is shown, so it
        // stops asking for more pages.
        mHelper.trailingLoadState = LoadState.NotLoading(isEnd)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            conversationId = intent.getStringExtra("id")
            isC2C = intent.getBooleanExtra("isC2C", true)
            cancelTv.setOnClickListener { onBackClick(it) }
            accountEt.setOnEditInputListener {
                onSearchTextChanged(it)
            }

            mAdapter = ChatSearchAdapter()

            val loadMoreAdapter = CustomLoadMoreAdapter()
            loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    // No page request is made while the field is empty, so an empty list never
                    // fetches stale results.
                    return !keyword.isNullOrEmpty()
                }

                override fun onLoad() {
                    // Same search as the first page, with true as the extra argument to ask for
                    // the next page of the current keyword.
                    viewModel.dispatch(
                        FileSearchViewAction.SearchFile(isC2C, conversationId!!,keyword?:"",true)
                    )
                }

                override fun onFailRetry() {}
            })
            // The helper wraps mAdapter with the footer. The RecyclerView must get
            // mHelper.adapter, not mAdapter, or no footer appears.
            mHelper = QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
            // Fires onLoad automatically when the list is scrolled to its end.
            mHelper.trailingLoadStateAdapter?.isAutoLoadMore = true
            fileSearchRc.adapter = mHelper.adapter
            // Focuses the search field as soon as the screen opens.
            accountEt.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            WaterMarkHelper.setupWaterMark(waterView)
        }


    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>,view: View,position:Int){
        val fileItem = adapter.getItem(position) as FileMessageItem?
        val message = fileItem?.emMessage as EMMessage
        val fileMessageBody = (message.body as EMNormalFileMessageBody)
        // The existence check uses localUri, while the preview is given localUrl.
        if (EaseFileUtils.isFileExistByUri(this, fileMessageBody.localUri)) {
            ChatFilePreviewActivity.openTbsFile(
                fileMessageBody.localUrl,
                fileMessageBody.fileName,message.conversationId(),message.msgId,true)
        } else {
            startActivity(
                Intent(
                    this,
                    EaseShowNormalFileActivity::class.java
                ).putExtra("msg", message)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classified_search
    }

    override fun initData() {
        lifecycleScope.launch {
            // Collection runs for the whole life of the activity, so results emitted while it is
            // stopped are still applied.
            viewModel.state
                .collect(FileSearchStateCollector(this@FileSearchActivity))
        }
    }
}
