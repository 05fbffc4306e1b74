/*
 * Shows a leave ledger screen: an embedded leave records list and a row of five quota figures for
 * one Vacation passed in the intent. initView sets up the title bar, passes a flag to the embedded
 * list through its arguments and reads the Vacation extra into the vacation field. initData builds
 * the figures from that field and adds nothing while it is null, so the field must be set before
 * initData runs for the row to appear.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.view.LayoutInflater
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHolidayRecordBinding
import com.privira.ruiyun.databinding.ItemHolidayNumBinding
import com.privira.ruiyun.mvi.attendance.fragment.AskLeaverDataFragment
import com.privira.ruiyun.mvi.attendance.model.Vacation
import com.privira.ruiyun.mvi.attendance.viewmodel.HolidayViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/holiday_record")
class HolidayRecordActivity : BaseVMActivity<ActivityHolidayRecordBinding, HolidayViewModel>() {

    /**
     * Null until initView reads the intent extra.
     */
    var vacation: Vacation? = null

    override val viewModel: HolidayViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_holiday_record
    }

    override fun initData() {
        vacation?.let {
            // With attachToParent true each cell joins bottomInfo as it is inflated, so the order
            // of these five calls is the order the cells are added; every run of this block adds
            // five more.
            val totalItemNum = ItemHolidayNumBinding.inflate(
                LayoutInflater.from(this),
                mBinding.bottomInfo,
                true
            )
            val usedItemNum = ItemHolidayNumBinding.inflate(
                LayoutInflater.from(this),
                mBinding.bottomInfo,
                true
            )
            val usingItemNum = ItemHolidayNumBinding.inflate(
                LayoutInflater.from(this),
                mBinding.bottomInfo,
                true
            )
            val remainingItemNum = ItemHolidayNumBinding.inflate(
                LayoutInflater.from(this),
                mBinding.bottomInfo,
                true
            )
            val expiredItemNum = ItemHolidayNumBinding.inflate(
                LayoutInflater.from(this),
                mBinding.bottomInfo,
                true
            )
            // Only a quotaUnit of exactly 1 means hours; any other value, 0 included, means days.
            // With quotaUnit 1 and totalQuota 5 the first cell reads "5" over "总额(小时)".
            val unit = if (it.quotaUnit == 1) "小时" else "天"

            // Each cell shows one quota as text with its label and unit; the five labels are
            // total, used, in use, remaining and expired.
            totalItemNum.numText.text = it.totalQuota.toString()
            totalItemNum.descText.text = "总额(${unit})"
            usedItemNum.numText.text = it.usedQuota.toString()
            usedItemNum.descText.text = "已使用(${unit})"
            usingItemNum.numText.text = it.inUseQuota.toString()
            usingItemNum.descText.text = "使用中(${unit})"
            remainingItemNum.numText.text = it.remainingQuota.toString()
            remainingItemNum.descText.text = "剩余(${unit})"
            expiredItemNum.numText.text = it.expiredQuota.toString()
            expiredItemNum.descText.text = "失效(${unit})"
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@HolidayRecordActivity.finish()
            }
        })
        mBinding.titleBar.setTitle("年假台账")
        // The non-null cast throws if data_fragment is missing or is not the leave records list.
        // Record mode: the list without its search bar. Its view is not made yet here, so the flag
        // goes in its arguments, which it reads when its view is made.
        val fragment = supportFragmentManager.findFragmentById(R.id.data_fragment) as AskLeaverDataFragment
        // This replaces any arguments bundle the fragment had with one holding only this flag.
        fragment.arguments = Bundle().apply { putBoolean("searchable", true) }

        // A missing "vacation" extra yields null, which leaves the quota row empty.
        vacation = intent.getParcelableExtra("vacation")
    }
}
