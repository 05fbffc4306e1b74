package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.intent.VideoAction
import visibility.ViewVisibility
import com.alibaba.android.arouter.facade.annotation.Route
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.onSubscription

/**
 * Screen that lists a meeting record's shares; it reuses the record screen but drives its list
 * from share states.
 */
@Route(path = "/App/meeting_record_share_list")
class MeetingShareRecordActivity : MeetingRecordActivity() {

    lateinit var headerAdapter: MeetingTitleAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Assigned after super.initView, so any value left by the base setup is replaced and this
        // screen never acts as host.
        isHost = false
        mBinding.manager.text = "分享"
        mBinding.manager.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this, R.drawable.app_icon_meeting_record_share
            ), null, null, null
        )
        headerAdapter = MeetingTitleAdapter()
        // ShareRecordCollector reads this lateinit adapter; it must be assigned before a
        // ShareRecords state arrives, or access throws.
        helper.addBeforeAdapter(headerAdapter)
    }

    override fun updateManageMode() {
        super.updateManageMode()
        if (isManageMode) mBinding.manager.text = "取消分享"
        else mBinding.manager.text = "分享"
    }

    override fun initData() {
        // super.initData is not called, so ShareRecordCollector handles this screen's state flow,
        // and only while resumed. The share is asked for only once it is subscribed, as in
        // super.initData: an answer emitted before that is lost.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.onSubscription { viewModel.dispatch(VideoAction.GetVideoShareList(recordId)) }
                .collect(ShareRecordCollector(this@MeetingShareRecordActivity))
        }
        loading()
        mBinding.manager.visibility = ViewVisibility.visible()
    }
}
