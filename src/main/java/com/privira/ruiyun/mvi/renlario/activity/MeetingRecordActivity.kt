/*
 * Shows the meeting recordings for one record id and lets the user preview, share, copy or, as
 * host, delete them. initView wires the adapter and the buttons, and each action shows loading and
 * dispatches a VideoAction to the view model. initData collects the view model's state flow and
 * turns each state into UI changes, dismissing loading first every time. The adapter's selectedIds
 * set is shared state. Item taps in manage mode toggle it, the share, copy and delete buttons send
 * it, and both a successful delete and leaving manage mode clear it.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingRecordBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordItem
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingRecordViewModel
import com.wuhanyixing.ruiyun.R
import app.theme.TitleBarListener
import app.meeting2.MeetingShareState
import app.meeting.share.MeetingShareHelper
import app.intent.VideoAction
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import visibility.ViewVisibility
import com.chad.library.adapter4.QuickAdapterHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.onSubscription

/**
 * 会议录制
 */
@Route(path = "/App/meeting_record_list")
open class MeetingRecordActivity :
    BaseVMActivity<ActivityMeetingRecordBinding, MeetingRecordViewModel>() {

    /**
     * Record id whose recordings are listed. It is filled from the "id" extra by the inject call
     * in initView and sent as it is, possibly null, in GetVideoList.
     */
    @JvmField
    @Autowired(name = "id")
    var recordId: String? = null

    /**
     * Created in initView. It holds the list, the isEditMode flag and the selectedIds set that the
     * buttons act on.
     */
    var adapter: MeetingRecordAdapter?=null
    /**
     * Wraps the adapter, and the RecyclerView is given helper.adapter rather than the adapter
     * itself.
     */
    lateinit var helper: QuickAdapterHelper

    // 是否是管理模式
    var isManageMode: Boolean = false

    // 是否为主持人，主持人有权限进行删除操作
    @JvmField
    @Autowired(name = "isHost")
    var isHost: Boolean = false


    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: MeetingRecordViewModel by viewModel()

    override fun getLayoutId(): Int =R.layout.activity_meeting_record

    override fun initData() {
        // Collection pauses whenever the activity is not resumed, for example while the preview
        // screen is open. The list is asked for only once this collector is subscribed: the view
        // model keeps no state for a later collector, and its answer can be emitted before
        // dispatch returns, while the screen is still being created.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.onSubscription { viewModel.dispatch(VideoAction.GetVideoList(recordId)) }.collect {
                // Every state ends the loading shown by initData or by a click, whichever one led
                // to it.
                dismissLoadding()
                if (it is MeetingShareState.ErrorMessage) {
                    AppToastUtils.show(it.message)
                } else if (it is MeetingShareState.RecordList) {
                    // The manage button is shown only when the adapter's items are non-empty after
                    // submitting. An empty RecordList hides the empty view but leaves the button
                    // as it was.
                    mBinding.emptyView.visibility = ViewVisibility.gone()
                    adapter?.submitList(it.items)
                    if (!adapter?.items.isNullOrEmpty()) {
                        mBinding.manager.visibility = ViewVisibility.visible()
                    }
                } else if (it is MeetingShareState.DetailLoaded) {
                    // Opens the preview screen with the item's url and recordName. A null item
                    // sends null for both extras.
                    ARouter.getInstance().build("/App/video_preview")
                        .withString("preview_file_path", it.item?.url)
                        .withString("title", it.item?.recordName)
                        .navigation(this@MeetingRecordActivity)
                } else if (it is MeetingShareState.Error) {
                    AppToastUtils.show(it.message)
                } else if (it is MeetingShareState.Empty) {
                    mBinding.emptyView.visibility = ViewVisibility.visible()
                } else if (it is MeetingShareState.DeleteSuccess) {
                    (adapter?.items!!.listIterator() as MutableListIterator<MeetingVideoRecordItem>).run {
                        while (hasNext()) {
                            val item = next()
                            adapter?.selectedIds?.let { ids ->
                                if (ids.contains(item.id)) {
                                    remove()
                                }
                            }
                        }
                    }
                    // Clearing after removal keeps deleted ids from being sent by a later share or
                    // delete. A full redraw follows because items changed without submitList.
                    adapter?.selectedIds?.clear()
                    adapter?.notifyDataSetChanged()
                    // 删除成功处理数据以及重置集合，重置ui
                    if (!adapter?.items.isNullOrEmpty()) {
                        mBinding.manager.visibility = ViewVisibility.visible()
                    } else {
                        // Once the last item is deleted, the screen falls back to the empty view
                        // and leaves manage mode, which hides the control bar.
                        mBinding.emptyView.visibility = ViewVisibility.visible()
                        mBinding.manager.visibility = ViewVisibility.gone()
                        isManageMode = false
                        updateManageMode()
                    }
                } else if (it is MeetingShareState.ShareError) {
                    // Share failures are only toasted, while ShareViewState is passed whole to
                    // MeetingShareHelper.
                    AppToastUtils.show(it.message)
                } else if (it is MeetingShareState.ShareViewState) {
                    // 分享
                    MeetingShareHelper.shareMeetingRecord(this@MeetingRecordActivity, it)
                }
            }
        }

        // Shown at once, and the first state collected after resume dismisses it.
        loading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before isHost is read below, because it fills recordId and isHost from the
        // intent.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setOnTitleBarListener(
            object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            })
        mBinding.rec.layoutManager = LinearLayoutManager(applicationContext)
        adapter = MeetingRecordAdapter()
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            val item = adapter?.items?.get(position)
            // Taps on items whose status is not READY_STATUS are ignored in both modes.
            if (item?.status != MeetingRecordAdapter.READY_STATUS) return@setOnItemClickListener
            if (adapter?.isEditMode == true) {                              // 管理模式
                val item1 = adapter?.items?.get(position)
                // Toggles the id in selectedIds, so tapping the same ready item twice selects it
                // and then deselects it. Only that row is redrawn.
                item1?.id?.let {
                    if (adapter?.selectedIds?.contains(it) == true) {
                        adapter?.selectedIds?.remove(it)
                    } else {
                        adapter?.selectedIds?.add(it)
                    }
                    adapter?.notifyItemChanged(position)
                }
            } else {
                loading()
                // Outside manage mode a tap asks for the item's detail, and the DetailLoaded state
                // then opens the preview.
                viewModel.dispatch(VideoAction.GetVideoDetail(adapter?.items?.get(position)?.id))
            }
        }
        helper = QuickAdapterHelper.Builder(adapter!!)
            .build()
        mBinding.rec.run {
            this.adapter = helper.adapter
        }

        // 管理
        mBinding.manager.setOnClickListener {
            isManageMode = !isManageMode
            updateManageMode()
        }
        // 转发
        mBinding.transpondRl.setOnClickListener {
            if (adapter?.selectedIds.isNullOrEmpty()) {
                AppToastUtils.show("请选择视频")
                return@setOnClickListener
            }
            loading()
            viewModel.dispatch(VideoAction.CreateVideosRecordShare(adapter?.selectedIds))
        }
        // 复制
        mBinding.copyRl.setOnClickListener {
            if (adapter?.selectedIds.isNullOrEmpty()) {
                AppToastUtils.show("请选择视频")
                return@setOnClickListener
            }
            loading()
            // Copy sends the same CreateVideosRecordShare as share, with 1 added as its second
            // argument.
            viewModel.dispatch(VideoAction.CreateVideosRecordShare(adapter?.selectedIds, 1))
        }
        // 删除
        if (isHost) {
            // Only a host sees the delete button and gets its listener. For others it is hidden
            // and never wired.
            mBinding.deleteRl.visibility = ViewVisibility.visible()
            mBinding.deleteRl.setOnClickListener {
                if (adapter?.selectedIds.isNullOrEmpty()) {
                    AppToastUtils.show("请选择视频")
                    return@setOnClickListener
                }
                // The confirm label is drawn in blue by a span over its whole text.
                val spanString = SpannableString("确定")
                val blueStyle =
                    ForegroundColorSpan(Color.parseColor("#1B92FF")) // 蓝色字体
                spanString.setSpan(blueStyle, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Back and outside taps can't close the dialog, so the user must choose. Only
                // confirm dispatches DeleteVideos, and the cancel callback does nothing.
                XPopup.Builder(this@MeetingRecordActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("确定删除？", "删除后将无法恢复", "取消", spanString, {
                        loading()
                        viewModel.dispatch(VideoAction.DeleteVideos(adapter?.selectedIds))
                    }, {

                    }, false)
                    .show()
            }
        } else {
            mBinding.deleteRl.visibility = ViewVisibility.gone()
        }
    }

    /**
     * 切换管理模式
     */
    open fun updateManageMode() {
        // Switches the manager label, its color and the control bar between the two modes. Leaving
        // manage mode also drops every selection.
        if (isManageMode) {
            mBinding.manager.text = "取消管理"
            mBinding.manager.setTextColor(Color.parseColor("#1b92ff"))
            mBinding.controlBgRl.visibility = ViewVisibility.visible()
        } else {
            mBinding.manager.setTextColor(Color.parseColor("#333D46"))
            mBinding.manager.text = "管理"
            mBinding.controlBgRl.visibility = ViewVisibility.gone()

            // 取消管理，清空已选项目集合，更新UI为非选择模式
            adapter?.selectedIds?.clear()
        }
        // The adapter's edit flag follows isManageMode, and all rows redraw so their selection
        // state shows or hides.
        adapter?.isEditMode = isManageMode
        adapter?.notifyDataSetChanged()
    }
}
