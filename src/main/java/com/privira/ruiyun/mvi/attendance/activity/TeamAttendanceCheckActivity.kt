package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityAskLeaveBinding
import com.privira.ruiyun.mvi.attendance.fragment.TeamAttendanceCheckedFragment
import com.privira.ruiyun.mvi.attendance.viewmodel.LineManagerViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The team's attendance exceptions a leader confirms: the unconfirmed ones (type 0) and the
 * confirmed ones (type 1), one TeamAttendanceCheckedFragment a tab. key_year_month ("year-month",
 * from an attendance message) picks the month; without it each tab shows the current month.
 */
@Route(path = "/App/team_attendance")
class TeamAttendanceCheckActivity : BaseVMActivity<ActivityAskLeaveBinding, LineManagerViewModel>() {

    override val viewModel: LineManagerViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_ask_leave

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setTitle("考勤异常确认")
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        val yearMonth = intent.getStringExtra("key_year_month")
        val fragments = listOf<Fragment>(
            TeamAttendanceCheckedFragment.newInstance(0, yearMonth),
            TeamAttendanceCheckedFragment.newInstance(1, yearMonth)
        )
        mBinding.contentViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(mBinding.contentTab, mBinding.contentViewpager) { tab, position ->
            tab.text = if (position == 0) "未确认" else "已确认"
        }.attach()
    }

    override fun initData() {
    }
}
