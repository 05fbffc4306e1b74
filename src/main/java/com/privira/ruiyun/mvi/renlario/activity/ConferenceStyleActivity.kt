/*
 * Shows a meeting's conference-style attachments in a three-column grid. With a meeting id it
 * loads them through ConStyViewModel; without one it shows a list passed in by the caller.
 * initView injects the routed extras and builds the adapter, while initData reads meetingId and
 * the adapter, collects the view model's state flow and dispatches the first load. In edit mode,
 * tapping the hint text picks media and uploads it, and the commit button deletes the selected
 * items; both paths post the adapter's current items on EventBus.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingConferenceStyleBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.viewmodel.ConStyViewModel
import com.wuhanyixing.ruiyun.R
import intent.IntentAction
import app.meeting2.AttachmentAction
import app.meeting.share.ConferenceStyleUploadMessage
import app.meeting.share.FileTypeUtilKt.isVideoUrl
import app.picker.MediaPicker
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

@Route(path = "/App/meeting_conference_style")
class ConferenceStyleActivity :
    BaseVMActivity<ActivityMeetingConferenceStyleBinding, ConStyViewModel>() {

    /**
     * Filled from the "id" extra; a non-empty value makes both the first load and pull-to-refresh
     * go through the view model.
     */
    @Autowired(name = "id")
    @JvmField
    var meetingId: String? = null
    /**
     * Used only when meetingId is empty, and then shown as-is, with load-more reported as
     * finished.
     */
    @Autowired(name = "key_list")
    @JvmField
    var attachmentList: ArrayList<Attachment>? = null
    /**
     * Turns on the upload hint, the delete button and the adapter's edit mode, so it must be
     * injected before initView reads it.
     */
    @Autowired(name = "is_edit")
    @JvmField
    var editable = false

    var adapter: MeetingConStyDataAdapter? = null
    override val viewModel: ConStyViewModel by viewModel()
    /**
     * Created on first use; it opens the media chooser and also turns the chosen paths into
     * attachments for upload.
     */
    val apiService: MediaPicker by  lazy { MediaPicker(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_conference_style
    }


    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect{
                // Every emission, including upload failures, first switches to the grid; only Idle
                // switches back to the empty layout.
                mBinding.contentLayout.visibility = View.GONE
                mBinding.recyclerView.visibility =View.VISIBLE
                // This also ends the loading indicator that uploadFiles starts, whether the upload
                // succeeds or fails.
                dismissLoadding()
                when(it){
                    is AttachmentAction.LoadList -> {
                        // A full load ends the refresh and replaces the whole list; finished
                        // decides whether load-more reports no more data.
                        mBinding.refreshLayout.finishRefresh()
                        if (it.finished) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        adapter?.submitList(it.attachments)
                    }
                    is AttachmentAction.LoadMoreList -> {
                        // A page is appended rather than submitted, so earlier pages stay in the
                        // grid.
                        if (it.finished) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        adapter?.addAll(it.attachments)
                    }
                    is AttachmentAction.Idle -> {
                        // Idle means there is nothing to show: the list is cleared, the empty
                        // layout appears and load-more is locked as finished.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.recyclerView.visibility = View.GONE
                        adapter?.submitList(null)
                        mBinding.contentLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    is AttachmentAction.UploadMultipleFileSuccess ->{
                        // New uploads are appended first, so the posted message carries the full
                        // list, old and new items together.
                        adapter?.addAll(it.attachments)
                        // 上传完成通知会议信息
                        EventBus.getDefault().post(ConferenceStyleUploadMessage(
                            adapter?.items))
                        AppToastUtils.show("上传成功")
                    }
                    is AttachmentAction.UploadFileFail -> {
                        AppToastUtils.show(it.message)
                    }
                }
            }
        }
        // A meeting id takes priority over a passed list; if both are empty, nothing is loaded or
        // submitted.
        if (!TextUtils.isEmpty(meetingId)) {
            viewModel.dispatch(IntentAction.LoadList(meetingId!!))
        } else if (!attachmentList.isNullOrEmpty()) {
            adapter?.submitList(attachmentList)
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Injection has to happen before the editable check below; without it the flags and id
        // keep their defaults.
        ARouter.getInstance().inject(this)

        if (editable) {
            mBinding.hintText.setVisibility(ViewVisibility.visible())
            mBinding.commitLayout.root.setVisibility(ViewVisibility.visible())
            mBinding.commitLayout.commit.text = ("删除")
            // Uploading is started by tapping the hint text, not by a separate button.
            mBinding.hintText.setOnClickListener { view: View -> onUploadClick(view) }
            mBinding.commitLayout.commit.setOnClickListener { view: View ->
                onDeleteClick(view)
            }
        }

        // Built after injection, so it receives the final editable value.
        adapter = MeetingConStyDataAdapter(editable)
        adapter?.setOnItemClickListener { adapter, view, i ->
            onItemClick(adapter, view, i)
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter
        // With load-more disabled, only pull-to-refresh sends requests from the layout.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { this.onRefresh(it) }
    }


    /**
     * 上传
     */
    private fun onUploadClick(view: View){
        apiService.showChooseOptions(true, true, false, null, true) {

            // A null result from the chooser uploads nothing.
            if (it != null){
                uploadFiles(it)
            }

        }
    }

    /**
     * 删除
     */
    private fun onDeleteClick(view: View) {
        // The toast appears only when the adapter exists and its selection is empty; otherwise the
        // else branch runs, and with a null adapter it only posts the message.
        if (adapter != null && adapter?.selectedItems != null && adapter?.selectedItems!!.isEmpty()) {
            AppToastUtils.show("请选择要删除的照片")
        } else {
            adapter?.selectedItems?.forEach {
                adapter?.remove(it)
            }
            // Clearing after removal means the next delete starts with no selection.
            adapter?.selectedItems?.clear()
            EventBus.getDefault().post(ConferenceStyleUploadMessage(adapter?.items))
        }
    }

    /**
     * 预览
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        val string = (adapter.items[i] as Attachment).fileFullUrl!!
        // Video URLs open the video preview with that URL; all other items open the image pager at
        // the tapped position, with the whole list.
        if (isVideoUrl(string)) {
            ARouter.getInstance().build("/App/video_preview").withString(
                "preview_file_path",
                (adapter.items[i] as Attachment).fileFullUrl
            ).navigation(this)
        } else {
            ARouter.getInstance().build("/App/meeting_image_viewpage").withInt(
                "imagePosition", i
            ).withParcelableArrayList("imageUrlData", adapter.items as ArrayList<Attachment>)
                .navigation(this)
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        // Without a meeting id nothing is dispatched, so refreshing a passed-in list fetches no
        // new data.
        if (!TextUtils.isEmpty(meetingId)) {
            viewModel.dispatch(IntentAction.LoadList(meetingId!!))
        }
    }

    /**
     * 上传
     * @param filePath 文件列表
     */
    fun uploadFiles(filePath: List<String>) {
        // The next state emission, success or failure, dismisses this loading indicator.
        loading()
        viewModel.dispatch(IntentAction.UploadFiles(apiService.toAttachments(filePath)))
    }

}
