package com.privira.ruiyun.mvi.meetingselect.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarFormatKt.hourMinute
import app.calendar.CalendarFormatKt.monthDayCn
import app.dialog.MeetingCityDialogs
import app.meetingroom.state.RoomListState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DatePatternUtils
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.CityDetail
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.databinding.FragmentMeetingRoomSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.meetingselect.adapter.MeetingRoomSelectAdapter
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomSelectViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.RoomListAction
import visibility.ViewVisibility
import java.util.Calendar

/**
 * 选择会议室: the start page of MeetingSelectActivity. It lists the rooms of the chosen city for the
 * time the booking page passed in its extras; a row selects a room, the time bar opens the room's
 * time page (which hands the room and its times back itself), and next hands the selected room and
 * the passed times back to the booking page.
 */
class MeetingRoomSelectFragment : BaseVMFragment<FragmentMeetingRoomSelectBinding, MeetingRoomSelectViewModel>() {

    val viewModel: MeetingRoomSelectViewModel by viewModel()

    private lateinit var adapter: MeetingRoomSelectAdapter<MeetingRoomDetail>
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private var repeatEnum: Int = 0
    private var definedEndDate: String? = null
    private var cityName: String? = null
    private var meetingId: String? = null
    private var selectType: Int = 0
    private var selectedRoom: MeetingRoomDetail? = null
    private var initialRoomId: String? = null
    private var cities: List<CityDetail> = listOf()

    override fun getLayoutId(): Int = R.layout.fragment_meeting_room_select

    override fun initView(view: View) {
        // The booking pages pass these as the activity's extras (BookingMeetingActivity,
        // BookingMeetRoomActivity).
        val extras = requireActivity().intent.extras
        startCalendar = extras?.getSerializable("key_meeting_select_start_calendar") as Calendar?
        endCalendar = extras?.getSerializable("key_meeting_select_end_calendar") as Calendar?
        repeatEnum = extras?.getInt("key_meeting_repeatenum", 0) ?: 0
        definedEndDate = extras?.getString("key_defined_end_date")
        cityName = extras?.getString("key_room_city")
        meetingId = extras?.getString("key_room_meeting_id")
        selectType = extras?.getInt("key_room_select_type", 0) ?: 0
        selectedRoom = extras?.getParcelable("meeting_room_select_detail")
        initialRoomId = selectedRoom?.meetingRoomId

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                requireActivity().finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
            }
        })
        mBinding.locationCityTv.text = if (cityName.isNullOrEmpty()) "全国" else cityName
        mBinding.citySelectLl.setOnClickListener {
            MeetingCityDialogs.showMeetingRoomCitySelect(this, cities, cityName, "会议城市选择", true) {
                cityName = it.cityName
                mBinding.locationCityTv.text = cityName
                loadRooms()
            }
        }
        mBinding.timeTv.text = timeText()
        mBinding.timeFl.setOnClickListener {
            val room = selectedRoom
            if (room == null) {
                AppToastUtils.show("请先选择会议室")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putParcelable("meeting_room_detail", room)
            bundle.putSerializable("meeting_room_look_date_calendar", startCalendar)
            bundle.putSerializable("key_meeting_room_select_start_date_calendar", startCalendar)
            bundle.putSerializable("key_meeting_room_select_end_look_date_calendar", endCalendar)
            bundle.putBoolean("key_meeting_room_reselect", true)
            findNavController().navigate(R.id.action_meetingRoomSelectFragment_to_roomSelectTimeFragment, bundle)
        }

        adapter = MeetingRoomSelectAdapter(previewSlots(), startCalendar)
        adapter.setSelectedRoomId(initialRoomId)
        adapter.setOnItemClickListener { _, _, position -> selectRoom(adapter.getItem(position)) }
        mBinding.meetingRoomRv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.meetingRoomRv.adapter = adapter
        mBinding.clearIv.setOnClickListener { selectRoom(null) }
        mBinding.nextRl.setOnClickListener {
            val room = selectedRoom
            if (room == null) {
                AppToastUtils.show("请先选择会议室")
                return@setOnClickListener
            }
            // The same form RoomSelectTimeFragment hands back.
            room.startTime = DatePatternUtils.formatCalendar(startCalendar, "yyyy.MM.dd HH:mm")
            room.endTime = DatePatternUtils.formatCalendar(endCalendar, "yyyy.MM.dd HH:mm")
            val bundle = Bundle()
            bundle.putParcelable("meeting_room_select_detail", room)
            bundle.putSerializable("key_meeting_select_start_calendar", startCalendar)
            bundle.putSerializable("key_meeting_select_end_calendar", endCalendar)
            bundle.putBoolean("roomSelectChange", room.meetingRoomId != initialRoomId)
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            requireActivity().finish()
        }
        showSelection()
        viewModel.dispatch(RoomListState.RoomListEmpty.INSTANCE)
        loadRooms()
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(lifecycle).collect { state ->
                when (state) {
                    is RoomListAction.RoomListLoaded -> adapter.submitList(state.rooms)
                    is RoomListAction.CityListLoaded -> cities = state.cities
                    is RoomListAction.ErrorMessage -> state.msg?.let { AppToastUtils.show(it) }
                }
            }
        }
    }

    /** Asks for the rooms of the city for the passed time; RoomItem carries the request's fields in order. */
    private fun loadRooms() {
        viewModel.dispatch(
            RoomListState.RoomItem(
                DatePatternUtils.formatCalendar(startCalendar, "yyyy-MM-dd HH:mm:ss"),
                DatePatternUtils.formatCalendar(endCalendar, "yyyy-MM-dd HH:mm:ss"),
                cityName,
                repeatEnum,
                definedEndDate,
                selectType,
                meetingId
            )
        )
    }

    private fun selectRoom(room: MeetingRoomDetail?) {
        selectedRoom = room
        adapter.setSelectedRoomId(room?.meetingRoomId)
        adapter.notifyDataSetChanged()
        showSelection()
    }

    private fun showSelection() {
        val room = selectedRoom
        mBinding.selectTitleLl.visibility = if (room == null) ViewVisibility.gone() else ViewVisibility.visible()
        mBinding.selectRoomTitleTv.text = room?.meetingRoomName
        mBinding.selectTimeTv.text = timeText()
        mBinding.nextTv.isEnabled = room != null
    }

    /** The passed time as 05月01日 09:00~10:30. */
    private fun timeText(): String {
        val start = startCalendar ?: return ""
        val end = endCalendar ?: return monthDayCn(start) + " " + hourMinute(start)
        return monthDayCn(start) + " " + hourMinute(start) + "~" + hourMinute(end)
    }

    /**
     * Half-hour slots of the passed time, as the rows' timelines mark them: hour * 2, plus 1 from
     * :30. An end at or before the start (00:00 of the next day) runs to the end of the day.
     */
    private fun previewSlots(): List<Int> {
        val start = startCalendar ?: return listOf()
        val end = endCalendar ?: return listOf()
        val first = start.get(Calendar.HOUR_OF_DAY) * 2 + start.get(Calendar.MINUTE) / 30
        var last = end.get(Calendar.HOUR_OF_DAY) * 2 + (end.get(Calendar.MINUTE) + 29) / 30
        if (last <= first) last = 48
        return (first until last).toList()
    }
}
