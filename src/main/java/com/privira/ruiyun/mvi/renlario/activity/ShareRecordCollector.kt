/*
 * Turns each share-screen state into a UI effect on its MeetingShareRecordActivity. Every emission
 * first dismisses the loading indicator. Then an error shows a toast, a loaded share fills the
 * list and header, and a loaded detail opens the video preview. An empty state shows the empty
 * view, and a share view state goes to MeetingShareHelper.
 */
package com.privira.ruiyun.mvi.renlario.activity

import app.meeting.share.MeetingShareHelper
import app.meeting2.MeetingShareState
import app.toast.AppToastUtils
import visibility.ViewVisibility
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector

class ShareRecordCollector(private val activity: MeetingShareRecordActivity) :
    FlowCollector<MeetingShareState> {
    override suspend fun emit(value: MeetingShareState) {
        activity.dismissLoadding()
        if (value is MeetingShareState.ErrorMessage) AppToastUtils.showMessage(value.message)
        else if (value is MeetingShareState.ShareLoaded) {
            activity.mBinding.emptyView.visibility = ViewVisibility.gone()
            // A null share still hides the empty view and submits a null list, but leaves the
            // header adapter unchanged.
            activity.adapter?.submitList(value.share?.records)
            value.share?.let { share ->
                activity.headerAdapter.setShare(share)
            }
        } else if (value is MeetingShareState.DetailLoaded) {
            ARouter.getInstance().build("/App/video_preview")
                .withString("preview_file_path", value.item?.url)
                .withString("title", value.item?.recordName).navigation(activity)
        } else if (value is MeetingShareState.Empty) activity.mBinding.emptyView.visibility =
            ViewVisibility.visible()
        else if (value is MeetingShareState.ShareViewState) {
            MeetingShareHelper.shareMeetingRecord(activity, value)
        }
    }
}
