/*
 * Shows a four-column grid of chat images or videos for one conversation, picked by the "user_id"
 * or "group_id" intent extra, with a footer that loads further pages. initView must run first: it
 * sets up the title, the empty-state text, the adapter, the footer helper and the grid. initData
 * then starts collecting the view model's results and dispatches the first load. Each Success
 * result appends its items and sets the footer state, and each Failure result puts the footer into
 * its error state. The footer's load and retry callbacks send the same load event again.
 */
package com.privira.ruiyun.mvi.chatimagelist.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityChatImageListBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.chatimagelist.adapter.ChatImageAdapter
import com.privira.ruiyun.mvi.chatimagelist.viewmodel.ChatImageListViewModel
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.wuhanyixing.ruiyun.R
import app.theme.TitleBarListener
import app.imageload.ImageLoadEvent
import app.image2.ImageLoadResult
import com.chad.library.adapter4.QuickAdapterHelper
import app.chat5.ImageItemType
import app.chat5.ImageMessageItem
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.LoadState.NotLoading
import me.aurelion.x.ui.view.watermark.WaterMarkView
import watermark.WaterMarkHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/im/chat_image_list")
class ChatImageListActivity : BaseVMActivity<ActivityChatImageListBinding, ChatImageListViewModel>() {

    /**
     * Obtained through Koin; its items flow is the only source of list content for this screen.
     */
    override val viewModel: ChatImageListViewModel by viewModel()
   
    override fun getLayoutId(): Int = R.layout.activity_chat_image_list

    private lateinit var mAdapter: ChatImageAdapter
    private lateinit var mHelper: QuickAdapterHelper

    private var userId: String? = null
    private var groupId: String? = null
    /**
     * Set by loadData on each load, but nothing in this activity reads it.
     */
    private var isUserChat = true
    /**
     * Decides both the titles and the kind of media requested; a missing "isVideo" extra counts as
     * true.
     */
    private var isVideo = false

    override fun initData() {
        // The collector runs in lifecycleScope, so it stops when the activity is destroyed, and it
        // is launched before the first dispatch.
        lifecycleScope.launch {
            viewModel.items.collect(ImageListStateCollector(this@ChatImageListActivity))
        }
        
        userId = intent.getStringExtra("user_id")
        groupId = intent.getStringExtra("group_id")
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        isVideo = intent.getBooleanExtra("isVideo", true)
        mBinding.titleBar.listener = object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@ChatImageListActivity.finish()
            }
        }

        if (isVideo) {
            mBinding.titleBar.setTitle("视频")
            mBinding.emptyText.text = "暂无视频"
        } else {
            mBinding.titleBar.setTitle("图片")
            mBinding.emptyText.text = "暂无图片"
        }

        mAdapter = ChatImageAdapter()
        val loadMoreAdapter = CustomLoadMoreAdapter()
        // The listener always allows loading, so reaching the footer or tapping retry each calls
        // loadData with the same ids.
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean = true
            override fun onLoad() {
                loadData()
            }

            override fun onFailRetry() {
                loadData()
            }

        })
        mHelper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        // With auto load enabled, the footer calls onLoad by itself as it comes into view, not
        // only when tapped.
        mHelper.trailingLoadStateAdapter?.isAutoLoadMore = true
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Title rows take the whole row, images one cell
            override fun getSpanSize(position: Int): Int {
                // Positions at or past the item count, such as the footer cell the helper places
                // after the images, span all 4 columns. With 6 items, position 6 is the footer and
                // gets 4.
                return if (position < mAdapter.items.size && position >= 0) {
                    val itemBean = mAdapter.items[position]
                   itemBean.itemType.let {
                       if (it == ImageItemType.IMAGE_TITLE) {
                           return 4
                       }
                       return 1
                   }
                } else {
                    4
                }
            }

        }
        mBinding.imageListRecycler.layoutManager = gridLayoutManager
        mBinding.imageListRecycler.adapter = mHelper.adapter
        // The watermark view is taken from the layout by id rather than from the binding, then set
        // up by the helper.
        val view = findViewById<WaterMarkView>(R.id.water_view)
        WaterMarkHelper.setupWaterMark(view)
    }

    private fun updateImageList(list: List<ImageMessageItem>?) {
        // A non-empty page is appended and NotLoading(false) keeps further loads possible. A null
        // or empty page sets NotLoading(true), which marks the end. For example, a first page of
        // 12 items is appended, and a following empty page ends paging while the 12 stay visible.
        if (!list.isNullOrEmpty()) {
            mAdapter.addAll(list)
            mHelper.trailingLoadState = NotLoading(false)
         
        } else {
            mHelper.trailingLoadState = NotLoading(true)
            // Visibility changes only on an empty or null page, so the empty layout appears only
            // when nothing was ever loaded.
            if (mAdapter.items.isEmpty()) {
                mBinding.imageListRecycler.visibility = View.GONE
                mBinding.emptyLayout.visibility = View.VISIBLE
            } else {
                mBinding.imageListRecycler.visibility = View.VISIBLE
                mBinding.emptyLayout.visibility = View.GONE
            }
        }
    }

    private fun loadData() {
        // Each non-empty id triggers its own dispatch. If both extras are present, two load events
        // are sent and isUserChat ends false.
        if (!TextUtils.isEmpty(userId)){
            isUserChat = true
            viewModel.dispatch(ImageLoadEvent.LoadImage(isVideo, userId!!))
        }
        if (!TextUtils.isEmpty(groupId)){
            isUserChat = false
            viewModel.dispatch(ImageLoadEvent.LoadImage(isVideo, groupId!!))
        }
    }

    /**
     * Keeps a direct reference to the activity so it can update the adapter and footer state for
     * each emitted result.
     */
    private class ImageListStateCollector(private val activity: ChatImageListActivity) :
        FlowCollector<ImageLoadResult> {
        override suspend fun emit(value: ImageLoadResult) {
            handleState(value)
        }

        private suspend fun handleState(state: ImageLoadResult){
            when (state) {
                is ImageLoadResult.Success -> {
                    activity.updateImageList(state.items)
                }
                is ImageLoadResult.Failure -> {
                    // A failure shows the footer's retry, which loads the page again when tapped, and
                    // leaves the list and empty views unchanged.
                    activity.mHelper.trailingLoadState = LoadState.Error(Throwable(state.message))
                }
            }
        }
    }
}
