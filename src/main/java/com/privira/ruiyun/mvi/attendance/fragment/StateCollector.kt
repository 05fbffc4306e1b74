/*
 * Applies each AttendanceRecordState from the view model to RecordFragment's views. Statistics
 * update the calendar marks, the abnormal tip and the rule links. Details and overviews go to the
 * fragment's render methods, and failed detail loads hide the day panels. Overview failures and
 * unmatched states change nothing.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.view.View
import app.calendar.CalendarFormatKt.dayDateDash
import kotlinx.coroutines.flow.FlowCollector
import app.common.FileUtilsKt.openFilePreview
import attendance.state2.AttendanceRecordState

class StateCollector(private val fragment: RecordFragment) : FlowCollector<AttendanceRecordState> {

    override suspend fun emit(value: AttendanceRecordState) {
        handleState(value)
    }

    private suspend fun handleState(s: AttendanceRecordState) {
        when (s) {
            is AttendanceRecordState.LoadStatistics -> {
                s.statistics?.let {
                    // The rule listeners are set again on each statistics state, so they open the
                    // latest files; a click does nothing when a path is empty.
                    fragment.mBinding.calendarView.setSchemeDate(fragment.buildSchemeMap(it))
                    fragment.mBinding.checkExceptTip.text = "本月异常打卡${it.abnormalNum}次，已处理${it.handleNum}次，请及时处理异常打卡"
                    // 考勤规则与操作手册
                    fragment.mBinding.tvCheckInRule1.setOnClickListener { view ->
                        if (!it.generalRulesForAttendance.isNullOrEmpty()) {
                            openFilePreview(view.context, it.generalRulesForAttendance, "考勤通用规则", false, true)
                        }
                    }
                    fragment.mBinding.tvCheckInRule2.setOnClickListener { view ->
                        if (!it.operationManual.isNullOrEmpty()) {
                            openFilePreview(view.context, it.operationManual, "操作手册", false, true)
                        }
                    }
                }
            }

            is AttendanceRecordState.LoadDetail -> {
                // Answers for other days are filtered inside renderDayDetail.
                fragment.renderDayDetail(s.dateString, s.detail)
            }

            is AttendanceRecordState.LoadDetailFailed -> {
                // A failure for another day leaves the panels alone; a failure with no date hides
                // them regardless of selection.
                s.dateString?.let { dateString ->
                    if (dayDateDash(fragment.mBinding.calendarView.getSelectedCalendar()) == dateString) {
                        fragment.mBinding.attendDetail.visibility = View.GONE
                        fragment.mBinding.restLayout.visibility = View.GONE
                    }
                } ?: run {
                    fragment.mBinding.attendDetail.visibility = View.GONE
                    fragment.mBinding.restLayout.visibility = View.GONE
                }
            }

            is AttendanceRecordState.LoadOverviewFail -> {
            }

            is AttendanceRecordState.LoadOverviewSuccess -> {
                fragment.renderOverview(s.overview)
            }

            else -> {}
        }
    }


}
