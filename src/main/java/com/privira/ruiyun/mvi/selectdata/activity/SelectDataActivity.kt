/*
 * Shows a calendar of the days that have chat messages for one chat, and opens that chat at a
 * tapped day. The router fills chatType, chatId and chatTitle through ARouter injection in
 * initView. initData collects the view model's time-range flow through DataCollector and then
 * dispatches the request. A result flows back through applyDates into markCalendarDates. Taps go
 * through isDateSelected, and only marked days dispatch a JumpToImChat.
 */
package com.privira.ruiyun.mvi.selectdata.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.CalendarView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivitySelectDataBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.selectdata.viewmodel.SelectDataViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import app.chat3.ChatNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.util.DateUtils
import com.haibin.calendarview.CalendarDataManager
import java.util.Calendar

@Route(path = "/im/chat_select_data")
class SelectDataActivity : BaseVMActivity<ActivitySelectDataBinding, SelectDataViewModel>() {

    /**
     * Stays 1 when the extra is absent. Later it is compared with 1 to build the boolean argument
     * of JumpToImChat.
     */
    @JvmField
    @Autowired(name = "key_chat_type")
    var chatType = 1

    @JvmField
    @Autowired(name = "key_chat_id")
    var chatId: String? = null

    @JvmField
    @Autowired(name = "key_chat_title")
    var chatTitle: String? = null

    override val viewModel: SelectDataViewModel by viewModel()

    override fun initData() {
        //根据chatId和chatType获取有消息聊天日期
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active, so it runs in its own
            // coroutine and does not block the dispatch below.
            viewModel.getChatTimeRangeFlow().collect(DataCollector(this@SelectDataActivity))
        }
        // With a null or empty chatId no request is sent, and the calendar keeps no marks.
        chatId?.takeIf { !TextUtils.isEmpty(it) }?.let { chatId ->
            viewModel.dispatch(ChatNavigation.GetChatTimeRange(chatType, chatId))
        }

    }

    // 以第一个日期所在的年月展示日历，并标记列表中的所有日期
    private fun markCalendarDates(list: List<String>?) {
        if (list.isNullOrEmpty()) return
        val firstDate = DateUtils.parseDate(list[0], "yyyy-MM-dd")
        val firstDateCal = Calendar.getInstance()
        firstDateCal.time = firstDate
        val year = firstDateCal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so the value is shifted to 1..12. For example, index 2
        // becomes month 3.
        val month = firstDateCal.get(Calendar.MONTH) + 1

        val calendars = ArrayList<com.haibin.calendarview.Calendar>()
        for (i in list.indices) {
            val scheme = list[i]
            // firstDateCal is reused as scratch space. The year and month of the first entry were
            // already read out, so overwriting its time here does not change them.
            firstDateCal.time = DateUtils.parseDate(scheme, "yyyy-MM-dd")
            val c = com.haibin.calendarview.Calendar()
            c.year = firstDateCal.get(Calendar.YEAR)
            c.month = firstDateCal.get(Calendar.MONTH) + 1
            c.day = firstDateCal.get(Calendar.DAY_OF_MONTH)
            calendars.add(c)
        }
        // The view opens on the year and month of the first list entry, not the earliest one. All
        // parsed days are passed to it as marks.
        mBinding.calendarView.setCalendarViewSetting(year, month, calendars)
    }

    /**
     * The lookup uses the dates held by the CalendarDataManager singleton, not a list kept by this
     * activity. Matching relies on the library Calendar's equality.
     */
    private fun containsDate(calendar: com.haibin.calendarview.Calendar): Boolean {
        val dataList = CalendarDataManager.getInstance().dates
        for (date in dataList) {
            if (calendar == date) {
                return true
            }
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the launching intent's extras.
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // Days that are not in the marked set are ignored.
                if (!isDateSelected(this@SelectDataActivity, calendar)) {
                    return
                }
                // Jumping also requires a non-empty chatId, which makes the !! below hold.
                if (!TextUtils.isEmpty(chatId)) {
                    viewModel.dispatch(
                        ChatNavigation.JumpToImChat(
                            calendar,
                            chatType == 1,
                            chatId!!,
                            chatTitle
                        )
                    )
                }
            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_data
    }

    /**
     * These are static wrappers, so DataCollector can reach the private markCalendarDates and
     * containsDate methods.
     */
    companion object {
        @JvmStatic
        fun applyDates(activity: SelectDataActivity, list: List<String>?) {
            activity.markCalendarDates(list)
        }

        @JvmStatic
        fun isDateSelected(
            activity: SelectDataActivity,
            calendar: com.haibin.calendarview.Calendar
        ): Boolean {
            return activity.containsDate(calendar)
        }
    }
}
