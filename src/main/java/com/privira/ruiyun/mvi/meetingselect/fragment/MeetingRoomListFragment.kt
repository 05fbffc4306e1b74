/*
 * Shows a list of meeting rooms that can be narrowed by city, day and a set of extra filters, and
 * opens a time-selection screen for a tapped room. Every filter choice is written into one shared
 * FilterMeetingRoomListRequestParams object, and each change sends that same object to the view
 * model again as an ApplyFilter action. Results come back through the view model's state flow,
 * which initData collects, and are pushed into the adapter. initView must run before any callback
 * that touches adapter, because adapter is lateinit and is only assigned there. The fragment
 * registers with EventBus in initView and unregisters in onDestroy, and an incoming ScheduleLabel
 * event re-runs the current filter.
 */
package com.privira.ruiyun.mvi.meetingselect.fragment

import app.meetingroom.state.MeetingRoomFilterAction
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarFormatKt.monthDayCn
import app.calendar.CalendarFormatKt.parseDate
import app.calendar.CalendarFormatKt.parseDateTime
import app.dialog.MeetingCityDialogs
import com.baidu.location.BDLocation
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.CityDetail
import com.privira.ruiyun.api.FilterMeetingRoomListRequestParams
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.application.MyApp
import com.privira.ruiyun.databinding.FragmentMeetingRoomListBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.meetingselect.adapter.MeetingRoomListAdapter
import com.privira.ruiyun.mvi.meetingselect.view.MeetingRoomMoreFilterDialog
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomListViewModel
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity
import com.wuhanyixing.ruiyun.R
import app.common.FileUtilsKt.dotToDash
import attendance.approval.popup.DateDialogs
import state.MeetingRoomListState
import app.dialog.showMoreFilterDialog
import kotlinx.coroutines.launch
import app.location.LocationManager
import app.schedule.ScheduleLabel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import app.di2.UserSession
import app.util.DateUtils
import app.util.DatePatternUtils
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.web.WebNavigator
import java.util.Calendar

class MeetingRoomListFragment : BaseVMFragment<FragmentMeetingRoomListBinding, MeetingRoomListViewModel>() {

    /**
     * Assigned in initView. The location callback, the date dialog callbacks and the item click
     * listener all read it, so none of them may run before initView.
     */
    lateinit var adapter: MeetingRoomListAdapter<MeetingRoomDetail>
    private lateinit var helper: QuickAdapterHelper
    /**
     * Set only from a location fix with a non-empty city. It then replaces the adapter's city
     * filter, which initView took from the user's profile.
     */
    private var locationCity: String? = null
    /**
     * The chosen city. It starts as the logged-in user's location, changes when the user picks a
     * city from the city dialog, and is passed to that dialog as the preselected value.
     */
    private var cityName: String? = null
    private var locationClient: LocationManager? = null

    val viewModel: MeetingRoomListViewModel by viewModel()
    /**
     * A single request object that is changed in place and dispatched again after each change.
     * Fields set earlier, such as the date, city and repeat settings from arguments, therefore
     * stay in effect when another filter changes.
     */
    private val filterParams = FilterMeetingRoomListRequestParams()

    /**
     * Raw texts last confirmed in the more-filter dialog, kept so the dialog reopens with them
     * preselected. The converted enum values live in filterParams.
     */
    private var capacityFilter: String? = null
    private var deviceSystemFilter: String? = null
    private var videoSystemFilter: String? = null
    private var needApprovalFilter: String? = null

    /**
     * The day being viewed. It comes from arguments, otherwise it is today, and it is given to the
     * adapter and passed along with a tapped room.
     */
    private var lookDate: Calendar? = null
    /**
     * Copied from arguments into filterParams once in initView and not changed afterwards.
     */
    private var repeatNum: Int? = null
    private var definedEndDate: String? = null

    /**
     * An hour from 0 to 23, or null for no limit. It is parsed from the two-digit text of
     * startHourOptions and turned back into that zero-padded text when the dialog reopens.
     */
    private var startHour: Int? = null
    /**
     * One of THIRTY_MINUTE, ONE_HOUR, TWO_HOUR or THREE_HOUR, or null. It is mapped from the
     * durationOptions texts in onConfirmed and back to them when the dialog opens.
     */
    private var durationType: String? = null

    /**
     * The first entry means no start hour. The rest are zero-padded hours, so toInt() on a
     * confirmed selection gives 0 to 23.
     */
    private val startHourOptions = listOf(
        "不限制", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"
    )
    /**
     * The first entry means no duration. The other texts must match the when-mappings to and from
     * durationType exactly.
     */
    private val durationOptions = listOf("不限制", "30分钟", "1小时", "2小时", "3小时")

    /**
     * Once a fix reports a non-empty city, the adapter's city filter switches to it, the list is
     * redrawn and the listener detaches itself through stopLocation. A fix with a null location or
     * an empty city is ignored, and listening continues.
     */
    private val locationListener: LocationManager.Callback2 = object : LocationManager.Callback2 {
        private var errorShown = false

        override fun callback(location: BDLocation?) {
            if (location != null && !location.city.isNullOrEmpty()) {
                locationCity = location.city
                adapter.setCityFilter(locationCity ?: "")
                adapter.notifyDataSetChanged()
                stopLocation()
            }
        }

        // Only the first error is shown. errorShown belongs to this single listener object, so
        // later errors stay silent for the fragment's lifetime.
        override fun errorCallback(errorMsg: String) {
            if (!errorShown) {
                AppToastUtils.show(errorMsg)
                errorShown = true
            }
        }
    }

    // Works out the selected start and end time; the texts are not displayed.
    private fun refreshTimeLabel() {
        // With no start hour nothing is computed. For example, start hour 9 with TWO_HOUR gives
        // 09:00 as the start and 9 + 2 = 11, so 11:00 as the end. Hours below 10 get a leading
        // zero. The function changes no state.
        startHour?.let {
            val startTimeStr = if (it < 10) "0$it:00" else "$it:00"
            val endTimeStr = when (durationType) {
                "ONE_HOUR" -> if (it + 1 < 10) "0${it + 1}:00" else "${it + 1}:00"
                "TWO_HOUR" -> if (it + 2 < 10) "0${it + 2}:00" else "${it + 2}:00"
                "THREE_HOUR" -> if (it + 3 < 10) "0${it + 3}:00" else "${it + 3}:00"
                "THIRTY_MINUTE" -> if (it < 10) "0$it:30" else "$it:00"
                else -> "时长"
            }
            endTimeStr == "时长"
        }
    }

    /**
     * Runs when the view model reports the city list. It rebinds the city row so its dialog offers
     * these cities with the current cityName preselected. Picking a city with an empty name
     * updates the label and cityName, but sends no new request.
     */
    private fun bindCityList(cities: List<CityDetail>) {
        // Detaches locationListener from the shared LocationManager instance, so a later fix no
        // longer changes the adapter's city filter.
        LocationManager.getInstance().removeCallbackAndStopIfIdle(locationListener)
        mBinding.cityLayout.setOnClickListener {
            MeetingCityDialogs.showMeetingRoomCitySelect(this, cities, cityName, "会议城市选择", true) {
                mBinding.cityTv.setText(it.cityName)
                cityName = it.cityName
                if (!cityName.isNullOrEmpty()) {
                    filterParams.cityInfo = it.cityName
                    viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))
                }
            }
        }
    }

    private fun submitRooms(rooms: List<MeetingRoomDetail>) {
        adapter.submitList(rooms)
    }

    /**
     * Empties the list, which shows the empty-state layout that initView enabled on the adapter.
     * The message is toasted only when it is non-empty.
     */
    private fun showSearchError(message: String?) {
        adapter.submitList(null)
        if (!message.isNullOrEmpty()) {
            AppToastUtils.show(message)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_meeting_room_list

    override fun initView(view: View) {
        // Paired with unregister in onDestroy. meetingEditMessage receives events only between the
        // two calls.
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // Back leaves the host: it finishes MeetingTabActivity, and in any other host it
                // pops the navigation back stack.
                if (requireActivity() is MeetingTabActivity) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }

            override fun onRightClick(titleBar: TitleBar) = Unit
        })

        // MyApp.environment picks a suffix that is inserted into the host. For example, "test"
        // gives -tst, and any unlisted value gives no suffix. The approval list page then opens
        // through WebNavigator.
        mBinding.approvalEntry.setOnClickListener { view ->
            val type = when (MyApp.environment) {
                "dev" -> "-dev"
                "uat" -> "-uat"
                "test" -> "-tst"
                "check" -> "-check"
                else -> ""
            }
            WebNavigator.open(
                view.context,
                "",
                "https://h5-app${type}.example?appType=meetingRoomApproval&redirectToPage=/meeting-room-approval/list"
            )
        }

        mBinding.dateLayout.setOnClickListener {
            // A day only; the dialog's clear button means no limit, that is today.
            DateDialogs.showCommonDateDialog(
                this, null, false, true, true, 1, null,
                {
                    // Resets everything to today before sending the request again: the label and
                    // its colour, filterParams.date in yyyy-MM-dd form, lookDate and the adapter's
                    // date.
                    mBinding.dayTv.text = "今天"
                    mBinding.dayTv.setTextColor(Color.parseColor("#333D46"))
                    val today = DateUtils.helper.formatNow("yyyy-MM-dd")
                    filterParams.date = today
                    lookDate = parseDate(today, "yyyy-MM-dd")
                    lookDate?.let { adapter.setDate(it) }
                    viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))
                }
            ) { _, date, _, _ ->
                lookDate = date?.let { parseDateTime(it) }
                // If the dialog returns a null date, lookDate becomes null and the label and
                // adapter updates are skipped. filterParams.date is still set to null below and
                // the request is sent again.
                lookDate?.let {
                    if (DateUtils.helper.isToday(it)) {
                        mBinding.dayTv.text = "今天"
                        mBinding.dayTv.setTextColor(Color.parseColor("#333D46"))
                    } else {
                        mBinding.dayTv.text = monthDayCn(it)
                        mBinding.dayTv.setTextColor(Color.parseColor("#1B92FF"))
                    }
                    adapter.setDate(it)
                    // A day that isBeforeDay reports as earlier is still applied; the toast only
                    // warns the user.
                    val isPast = DateUtils.helper.isBeforeDay(it, null)
                    if (isPast) {
                        AppToastUtils.show("选择日期小于当前日期")
                    }
                }
                // The dialog's raw date text goes through dotToDash to become the request date.
                // lookDate, by contrast, was parsed from the same text with parseDateTime.
                filterParams.date = date?.let { dotToDash(it) }
                viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))
            }
        }

        // Opens the dialog preloaded with the last confirmed choices, with hour and duration
        // turned back into option texts. For example, startHour 7 becomes 07 and TWO_HOUR becomes
        // 2小时.
        mBinding.moreFilterLayout.setOnClickListener {
            showMoreFilterDialog(
                fragment = this@MeetingRoomListFragment,
                initialCapacity = capacityFilter,
                initialDevice = deviceSystemFilter,
                initialVideo = videoSystemFilter,
                initialNeedApproval = needApprovalFilter,
                startHours = startHourOptions,
                durationOptions = durationOptions,
                selectedStartHour = startHour?.let { if (it < 10) "0$it" else it.toString() } ?: "不限制",
                selectedDuration = when (durationType) {
                    "ONE_HOUR" -> "1小时"
                    "TWO_HOUR" -> "2小时"
                    "THREE_HOUR" -> "3小时"
                    "THIRTY_MINUTE" -> "30分钟"
                    else -> "不限制"
                },
                onFilterConfirmed = object : MeetingRoomMoreFilterDialog.OnFilterConfirmedListener {
                    override fun onConfirmed(
                        capacity: String?,
                        device: String?,
                        video: String?,
                        needApproval: String?,
                        startHourTextIndex: Int,
                        selectedStartHour: String?,
                        durationTextIndex: Int,
                        selectedDuration: String?
                    ) {
                        // The raw texts are stored first so the next opening of the dialog shows
                        // them.
                        capacityFilter = capacity
                        deviceSystemFilter = device
                        videoSystemFilter = video
                        needApprovalFilter = needApproval

                        filterParams.meetingRoomNameCapacityEnum =
                            MeetingRoomMoreFilterDialog.CONVERTER.parseCapacity(capacity)

                        // The comma-separated device text is split, and each item is converted.
                        // Items that convert to null or empty are dropped, so a text whose items
                        // all fail gives an empty list rather than null.
                        if (device.isNullOrEmpty()) {
                            filterParams.deviceSystemEnum = null
                        } else {
                            val devices = ArrayList<String>()
                            for (item in device.split(",")) {
                                val deviceName =
                                    MeetingRoomMoreFilterDialog.CONVERTER.toDeviceEnum(item)
                                if (!deviceName.isNullOrEmpty()) {
                                    devices.add(deviceName)
                                }
                            }
                            filterParams.deviceSystemEnum = devices
                        }

                        filterParams.videoSystemEnum =
                            MeetingRoomMoreFilterDialog.CONVERTER.parseVendor(video)
                        filterParams.needApprovalEnum =
                            MeetingRoomMoreFilterDialog.CONVERTER.parseYesNo(needApproval)

                        // Any text other than 不限制 or null is parsed with toInt. This relies on the
                        // text being one of the numeric hour entries, because a non-numeric text
                        // throws NumberFormatException.
                        startHour =
                            if (selectedStartHour == "不限制" || selectedStartHour == null) {
                                null
                            } else {
                                selectedStartHour.toInt()
                            }

                        // Any text not listed, including 不限制, maps to null, which means no
                        // duration.
                        durationType = when (selectedDuration) {
                            "30分钟" -> "THIRTY_MINUTE"
                            "1小时" -> "ONE_HOUR"
                            "2小时" -> "TWO_HOUR"
                            "3小时" -> "THREE_HOUR"
                            else -> null
                        }
                        // Runs before the new hour and duration are copied into filterParams, and
                        // it does not change them.
                        refreshTimeLabel()
                        // Hour and duration enter the request only here, so both come from the
                        // same confirmation.
                        filterParams.hour = startHour
                        filterParams.durationTypeEnum = durationType
                        viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))

                        // Builds the summary label from the raw texts in a fixed order: capacity,
                        // device, video, approval. Empty texts are skipped and the rest are joined
                        // with commas.
                        var displayText = ""
                        if (!capacity.isNullOrEmpty()) {
                            displayText = capacity
                        }
                        if (!device.isNullOrEmpty()) {
                            if (displayText.isEmpty()) {
                                displayText = device
                            } else {
                                displayText = "$displayText,$device"
                            }
                        }
                        if (!video.isNullOrEmpty()) {
                            if (displayText.isEmpty()) {
                                displayText = video
                            } else {
                                displayText = "$displayText,$video"
                            }
                        }
                        if (!needApproval.isNullOrEmpty()) {
                            if (displayText.isEmpty()) {
                                displayText = needApproval
                            } else {
                                displayText = "$displayText,$needApproval"
                            }
                        }

                        if (displayText.isEmpty()) {
                            mBinding.moreFilterTv.setTextColor(Color.parseColor("#333D46"))
                            mBinding.moreFilterTv.text = "更多筛选"
                        } else {
                            // A summary of 7 or more characters is cut to its first 7 characters
                            // plus "...". For example, a 10-character summary shows 7 characters
                            // and then the ellipsis. An empty summary resets the label to its
                            // default text and colour.
                            if (displayText.length >= 7) {
                                displayText = displayText.substring(0, 7) + "..."
                            }
                            mBinding.moreFilterTv.setTextColor(Color.parseColor("#1B92FF"))
                            mBinding.moreFilterTv.text = displayText
                        }
                    }
                }
            )
        }

        // Arguments may carry a start day, a repeat count and a custom end date. A missing repeat
        // key gives 0.
        arguments?.let {
            // A missing calendar leaves lookDate null, and the code below then replaces it with
            // today.
            lookDate = it.getSerializable("key_meeting_select_start_calendar") as Calendar?
            repeatNum = it.getInt("key_meeting_repeatenum", 0)
            definedEndDate = it.getString("key_defined_end_date")
            filterParams.repeatEnum = repeatNum
            filterParams.definedEndDate = definedEndDate
        }

        // The user's profile location becomes the initial city for both the request and, through
        // cityName, the adapter created below.
        val userInfo = UserSession.getLoginUserInfo()
        cityName = userInfo?.location
        if (!cityName.isNullOrEmpty()) {
            mBinding.cityTv.text = cityName
        }
        filterParams.cityInfo = cityName
        if (lookDate == null) {
            lookDate = parseDate(DateUtils.helper.formatNow("yyyy-MM-dd"), "yyyy-MM-dd")
        }

        // Sends the first ApplyFilter with the resolved date and city. This happens before the
        // adapter is created below.
        lookDate?.let {
            if (DateUtils.helper.isToday(it)) {
                mBinding.dayTv.text = "今天"
                mBinding.dayTv.setTextColor(Color.parseColor("#333D46"))
            } else {
                mBinding.dayTv.text = lookDate?.let { date -> monthDayCn(date) }
                mBinding.dayTv.setTextColor(Color.parseColor("#1B92FF"))
            }
            // Formatted as yyyy-MM-dd, the same form the clear-button path uses.
            filterParams.date = DatePatternUtils.formatCalendar(it, "yyyy-MM-dd")
            viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))
        }

        // The adapter starts with the same city and day as the first request.
        adapter = MeetingRoomListAdapter(cityName, lookDate)
        adapter.setCityFilter(cityName ?: "")
        adapter.setStateViewLayout(requireActivity(), R.layout.layout_meeting_room_list_empty_bg2)
        adapter.isStateViewEnable = true
        // The RecyclerView gets helper.adapter rather than adapter. Items are still submitted and
        // read through adapter.
        helper = QuickAdapterHelper.Builder(adapter).build()
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
        mBinding.recyclerView.setAdapter(helper.adapter)

        // The tapped room and lookDate are put into a Bundle. Inside MeetingTabActivity, ARouter
        // opens the range-select route; otherwise the navigation graph moves to the time-select
        // fragment.
        adapter.setOnItemClickListener { _, _, position ->
            Bundle().let {
                it.putParcelable("meeting_room_detail", adapter.getItem(position))
                it.putSerializable("meeting_room_look_date_calendar", lookDate)
                if (requireActivity() is MeetingTabActivity) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/room_select_range")
                        .with(it)
                        .navigation(context)
                } else {
                    findNavController().navigate(
                        R.id.action_meetingRoomSelectFragment_to_roomSelectTimeFragment,
                        it
                    )
                }
            }
        }

        // Dispatched last, after the ApplyFilter above. Its effect depends on how the view model
        // handles ClearFilter.
        viewModel.dispatch(MeetingRoomFilterAction.ClearFilter.INSTANCE)
    }

    /**
     * Collects view model states inside lifecycleScope, sending each kind to one handler: the city
     * list goes to bindCityList, rooms go to the adapter, and a failure empties the list and shows
     * a toast.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect { event ->
                when (event) {
                    is MeetingRoomListState.CityListLoaded -> bindCityList(event.cities)
                    is MeetingRoomListState.RoomListLoaded -> submitRooms(event.rooms)
                    is MeetingRoomListState.Failure -> showSearchError(event.msg)
                }
            }
        }
    }

    /**
     * Any ScheduleLabel posted on the default EventBus sends the current filterParams again
     * unchanged, which refreshes the list.
     */
    @Subscribe
    fun meetingEditMessage(message: ScheduleLabel) {
        viewModel.dispatch(MeetingRoomFilterAction.ApplyFilter(filterParams))
    }

    /**
     * Does nothing while locationClient is null.
     */
    private fun stopLocation() {
        locationClient?.removeCallbackAndStopIfIdle(locationListener)
    }

    /**
     * Unregisters from EventBus to match the register call in initView, then detaches the location
     * listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopLocation()
    }
}
