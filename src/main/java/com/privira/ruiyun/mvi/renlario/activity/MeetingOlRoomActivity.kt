/*
 * Shows a list of rooms for a large meeting and returns the user's pick to the caller. initView
 * injects the route extras, builds the adapter and restores any earlier selection. initData then
 * starts collecting view-model states and dispatches a room query for the injected startTime and
 * endTime. It therefore relies on initView having run first. RoomStateCollector turns each state
 * into either a filled list or the empty view. The confirm button hands the adapter's selection
 * back under the "selectedItem" key.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.RoomInfoEvent
import app.meeting2.RoomQueryResult
import app.di2.UserConfigDetailManager
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility.gone
import visibility.ViewVisibility.visible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingOlRoomBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingOlRoomViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/App/ol_room")
class MeetingOlRoomActivity : BaseVMActivity<ActivityMeetingOlRoomBinding, MeetingOlRoomViewModel>() {

    override val viewModel: MeetingOlRoomViewModel by viewModel()

    /**
     * -1 means the caller passed no earlier selection.
     */
    @Autowired(name = "selectedItem")
    @JvmField
    var selectedItem = -1

    /**
     * Created in initView; handleState reads it, so it must be assigned before any state is
     * collected.
     */
    lateinit var adapter: MeetingOlAdapter

    @Autowired(name = "startTime")
    @JvmField
    var startTime: String? = null

    @Autowired(name = "endTime")
    @JvmField
    var endTime: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_ol_room
    }

    override fun initData() {
        // Collection starts before the query is dispatched, and each emitted state clears the
        // loading indicator shown on the next line.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(RoomStateCollector(this@MeetingOlRoomActivity))
        }
        loading()
        viewModel.dispatch(RoomInfoEvent.QueryRoomInfo(null, startTime, endTime))
    }

    /**
     * Holds the activity so it can reach its binding and adapter from the collector.
     */
    class RoomStateCollector(private val activity: MeetingOlRoomActivity) :
        FlowCollector<RoomQueryResult> {
        override suspend fun emit(value: RoomQueryResult) {
            handleState(value)
        }

        // Shows the empty view when the query fails or returns no rooms, otherwise fills the list
        private suspend fun handleState(state: RoomQueryResult) {
            // Runs for both success and failure, so loading always ends once a result arrives.
            activity.dismissLoadding()
            when (state) {
                is RoomQueryResult.QueryMeetingOlRoomSuccess -> {
                    // A null or empty room list only shows the empty view; the adapter's current
                    // list is not replaced.
                    if (state.roomInfo.isNullOrEmpty()) {
                        activity.mBinding.empty.setVisibility(visible())
                    } else {
                        activity.mBinding.empty.setVisibility(gone())
                        activity.adapter.submitList(state.roomInfo)
                    }
                }

                is RoomQueryResult.QueryMeetingOlRoomFail -> {
                    // A failed query shows the empty view and toasts the message carried by the
                    // result.
                    activity.mBinding.empty.setVisibility(visible())
                    AppToastUtils.show(state.message)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before selectedItem is read below and before initData uses startTime and
        // endTime.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        mBinding.titleBar.setTitle("设置大型会议")

        adapter = MeetingOlAdapter()
        mBinding.rec.setAdapter(adapter)
        mBinding.rec.setLayoutManager(LinearLayoutManager(this))

        // The tip's head count comes from the configured maximum room concurrency.
        mBinding.tip.setText(UserConfigDetailManager.getMeetingRoomMaxConcurrency().toString() + "人以上的会议请联系属地IT处理")

        // Only positive values are restored, so the default -1 or a 0 leave the adapter's
        // selection untouched; for example, 3 sets selectedRoomPackage to 3.
        if (selectedItem > 0) {
            adapter.selectedRoomPackage = selectedItem
        }

        mBinding.commitLayout.commit.setText("确定")
        mBinding.commitLayout.commit.setOnClickListener { view ->
            onConfirmClick(
                this@MeetingOlRoomActivity,
                view
            )
        }
    }

    private fun onConfirmClick(activity: MeetingOlRoomActivity, view: View) {
        // With nothing selected the activity finishes without setResult, so the caller receives
        // RESULT_CANCELED.
        if (activity.adapter.selectedRoomPackage != null) {
            val intent = Intent()
            // Uses the same key the injector reads, so the caller can pass the value back on the
            // next launch.
            intent.putExtra("selectedItem", activity.adapter.selectedRoomPackage!!)
            activity.setResult(RESULT_OK, intent)
        }
        activity.finish()
    }

}
