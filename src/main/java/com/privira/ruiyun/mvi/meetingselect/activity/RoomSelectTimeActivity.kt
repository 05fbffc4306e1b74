/*
 * Shows the time-selection fragment as a standalone screen reached by its route path, and passes
 * the launching intent's extras to it as arguments.
 */
package com.privira.ruiyun.mvi.meetingselect.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.ruiyun.databinding.ActivityMeetingRoomSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.meetingselect.fragment.RoomSelectTimeFragment
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingListViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/room_select_range")
class RoomSelectTimeActivity : BaseVMActivity<ActivityMeetingRoomSelectBinding, MeetingListViewModel>() {

    override val viewModel: MeetingListViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_room_select
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentRoomSelectTimeFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav) as RoomSelectTimeFragment
        // Replaces any arguments of the fragment declared in the layout; this is null when the
        // activity was started without extras.
        fragmentRoomSelectTimeFragment.arguments = intent.extras
    }

}
