/*
 * Lists the files exchanged in one chat, either one-to-one when the "user_id" extra is set or a
 * group when "group_id" is set. initData starts collecting the view model's results through
 * FileStateCollector and then dispatches the first LoadFile action. Later pages are requested by
 * the trailing load-more footer, and each successful page is appended by showFiles, which also
 * sets the footer's end state. Tapping a file opens a preview, a generic viewer or
 * EaseShowNormalFileActivity, depending on whether the local file exists and on its suffix.
 */
package com.privira.ruiyun.mvi.chatfilelist.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityChatFileListBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.chatfilelist.adapter.ChatFileAdapter
import com.privira.ruiyun.mvi.chatfilelist.viewmodel.ChatFileListViewModel
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.easeui.ui.ChatFileActivity
import com.hyphenate.easeui.ui.ChatFilePreviewActivity
import com.hyphenate.easeui.ui.EaseShowNormalFileActivity
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.easeui.utils.EaseFileUtils
import com.wuhanyixing.ruiyun.R
import app.message.FileMessageItem
import fileload.LoadFileAction
import kotlinx.coroutines.launch
import me.aurelion.x.ui.view.watermark.WaterMarkView
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import app.theme.TitleBarListener
import watermark.WaterMarkHelper

@Route(path = "/im/chat_file_list")
class ChatFileListActivity : BaseVMActivity<ActivityChatFileListBinding, ChatFileListViewModel>() {
    /**
     * Resolved through Koin and returned by the overridden viewModel property, so the base class
     * and this activity share one instance.
     */
    private val fileListViewModel: ChatFileListViewModel by viewModel()
    private lateinit var mAdapter: ChatFileAdapter
    /**
     * Internal because FileStateCollector sets trailingLoadState on it directly.
     */
    internal lateinit var mHelper: QuickAdapterHelper
    private var userId: String? = null
    private var groupId: String? = null
    /**
     * Set by loadFiles and read by the search click to choose which id to pass; it stays true
     * until a group id is loaded.
     */
    private var isC2C: Boolean = true

    override val viewModel: ChatFileListViewModel
        get() = fileListViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_file_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mAdapter = ChatFileAdapter()
        val trailingLoadStateAdapter = CustomLoadMoreAdapter()
        trailingLoadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Always allows loading, so whether another page is fetched is governed only by the
            // trailingLoadState set in showFiles and FileStateCollector.
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onLoad() {
                // Same request as the first load but with isLoadMore set, so the view model can
                // fetch the next page rather than restart.
                loadFiles(true)
            }

            override fun onFailRetry() {
            }
        })
        mHelper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(trailingLoadStateAdapter)
            .build()
        mHelper.trailingLoadStateAdapter?.isAutoLoadMore = true
        // The recycler gets the helper's combined adapter rather than mAdapter, which is what
        // makes the load-more footer appear below the files.
        mBinding.fileListRecycler.adapter = mHelper.adapter
        mBinding.searchView.root.setOnClickListener { view -> onFileSearchClick(view) }
        // item 点击
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onFileItemClick(adapter, view, position)
        }

        //水印
        val root: WaterMarkView? = findViewById(R.id.water_view)
        WaterMarkHelper.setupWaterMark(root)
    }

    override fun initData() {
        // collect suspends for as long as the activity's lifecycle scope lives, so it runs in its
        // own coroutine; it is started before loadFiles dispatches the first request.
        lifecycleScope.launch {
            viewModel.results.collect(
                FileStateCollector(this@ChatFileListActivity)
            )
        }
        userId = intent.getStringExtra("user_id")
        groupId = intent.getStringExtra("group_id")
        loadFiles()
    }

    /**
     * If both extras are present, two requests are dispatched and isC2C ends as false, so search
     * then uses the group id.
     */
    private fun loadFiles(isLoadMore: Boolean = false) {
        if (!TextUtils.isEmpty(userId)) {
            isC2C = true
            viewModel.dispatch(
                LoadFileAction.LoadFile(
                    true,
                    userId!!,
                    isLoadMore
                )
            )
        }
        if (!TextUtils.isEmpty(groupId)) {
            isC2C = false
            viewModel.dispatch(
                LoadFileAction.LoadFile(
                    false,
                    groupId!!,
                    isLoadMore
                )
            )
        }
    }

    internal fun showFiles(list: List<FileMessageItem>?, isFinish: Boolean) {
        // A null or empty page ends pagination; the empty layout replaces the list only when
        // nothing has been loaded yet, so an empty last page keeps earlier results visible.
        if (list.isNullOrEmpty()) {
            mHelper.trailingLoadState = LoadState.NotLoading(true)

            if (mAdapter.items.isEmpty()) {
                mBinding.fileListRecycler.visibility = View.GONE
                mBinding.emptyLayout.visibility = View.VISIBLE
            } else {
                mBinding.fileListRecycler.visibility = View.VISIBLE
                mBinding.emptyLayout.visibility = View.GONE
            }
            return
        } else {
            // The adapter receives a fresh mutable list holding the page, not the list object from
            // the result.
            val copy = mutableListOf<FileMessageItem>()
            copy.addAll(list)

            mAdapter.addAll(copy)
            // NotLoading(true) marks the end of pagination so the footer stops requesting;
            // NotLoading(false) leaves further loads possible.
            if (isFinish) {
                mHelper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                mHelper.trailingLoadState = LoadState.NotLoading(false)
            }
        }
    }

    private fun onFileSearchClick(view: View?) {
        if (isC2C) {
            ARouter.getInstance().build("/im/file_search")
                .withString("id", userId)
                .withBoolean("isC2C", isC2C)
                .navigation(this)
        } else {
            ARouter.getInstance().build("/im/file_search")
                .withString("id", groupId)
                .withBoolean("isC2C", isC2C)
                .navigation(this)
        }
    }

    private fun onFileItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val items = adapter.getItem(position) as FileMessageItem?
        val message = items?.emMessage as EMMessage
        // The body is taken to be a normal file body; its localUri decides which screen opens.
        val fileMessageBody: EMFileMessageBody = message.body as EMNormalFileMessageBody
        if (!EaseFileUtils.isFileExistByUri(
                this,
                fileMessageBody.localUri
            )
        ) {
            // With no local file, the whole message is handed to EaseShowNormalFileActivity
            // instead of opening a viewer.
            startActivity(
                Intent(this, EaseShowNormalFileActivity::class.java)
                    .putExtra("msg", message)
            )
        } else {
            val fileName = fileMessageBody.fileName
            // The name is checked against six suffix lists from resources (file, Excel, Word, PDF,
            // PPT, image); a match in any of them opens the preview screen.
            if (EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_file_file_suffix)
                )
                || EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_excel_file_suffix)
                )
                || EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_word_file_suffix)
                )
                || EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_pdf_file_suffix)
                )
                || EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_ppt_file_suffix)
                )
                || EaseCompat.checkSuffix(
                    fileName,
                    resources.getStringArray(R.array.ease_image_file_suffix)
                )
            ) {
                ChatFilePreviewActivity.openTbsFile(
                    fileMessageBody.localUrl,
                    fileMessageBody.fileName,
                    message.conversationId(),
                    message.msgId,
                    true
                )
            } else {
                // Names matching none of the suffix lists go to the generic file screen with the
                // same arguments.
                ChatFileActivity.openOtherFile(
                    fileMessageBody.localUrl,
                    fileName,
                    message.conversationId(),
                    message.msgId,
                    true
                )
            }
        }
    }
}
