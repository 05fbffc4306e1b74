package com.privira.ruiyun.mvi.attendance.fragment

import android.view.View
import dates.dayDateDash
import kotlinx.coroutines.flow.FlowCollector
import helper.openFilePreview
import attendance.state2.AttendanceState2

class StateCollector(private val fragment: RecordFragment) : FlowCollector<AttendanceState2> {

    override suspend fun emit(value: AttendanceState2) {
        handleState(value)
    }

    private suspend fun handleState(s: AttendanceState2) {
        when (s) {
            is AttendanceState2.LoadStatistics -> {
                // A null statistics payload leaves the calendar marks, the tip and the entry
                // listeners as they were.
                s.statistics?.let {
                    fragment.mBinding.calendarView.setSchemeDate(fragment.buildSchemeMap(it))
                    fragment.mBinding.abnormalTip.text = "本月异常打卡${it.abnormalNum}次，已处理${it.handleNum}次，请及时处理异常打卡"
                    // 考勤规则与操作手册
                    fragment.mBinding.generalRulesEntry.setOnClickListener { view ->
                        if (!it.generalRulesForAttendance.isNullOrEmpty()) {
                            view.context.openFilePreview(it.generalRulesForAttendance, "考勤通用规则")
                        }
                    }
                    fragment.mBinding.operationManualEntry.setOnClickListener { view ->
                        if (!it.operationManual.isNullOrEmpty()) {
                            view.context.openFilePreview(it.operationManual, "操作手册")
                        }
                    }
                }
            }

            is AttendanceState2.LoadDetail -> {
                // Stale-day filtering happens inside renderDayDetail.
                fragment.renderDayDetail(s.dateString, s.detail)
            }

            is AttendanceState2.LoadDetailFailed -> {
                // A failure for a day other than the selected one is ignored. A failure without a
                // date always clears both layouts.
                s.dateString?.let { dateString ->
                    if (dayDateDash(fragment.mBinding.calendarView.getSelectedCalendar()) == dateString) {
                        fragment.mBinding.clockRecordLayout.visibility = View.GONE
                        fragment.mBinding.restDayLayout.visibility = View.GONE
                    }
                } ?: run {
                    fragment.mBinding.clockRecordLayout.visibility = View.GONE
                    fragment.mBinding.restDayLayout.visibility = View.GONE
                }
            }

            is AttendanceState2.LoadOverviewFail -> {
            }

            is AttendanceState2.LoadOverviewSuccess -> {
                fragment.renderOverview(s.overview)
            }

            else -> {}
        }
    }


}
