package com.privira.ruiyun.mvi.workstand.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.privira.ruiyun.databinding.FragmentWorkDealTabStandBinding
import com.privira.ruiyun.mvi.approval.fragment.CarbonCopyDataFragment
import com.privira.ruiyun.mvi.approval.fragment.PendingDataFragment
import com.privira.ruiyun.mvi.approval.fragment.ProcessedDataFragment
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.wuhanyixing.ruiyun.R

/**
 * The to-do screen's "处理审批" tab (MyToDoActivity's navigation_approval destination, with the
 * count, selectType, selectAppIdType and selectCodeList arguments): the approval list of the
 * selectType asked for (2 handled, 3 copied to me, else waiting on me), which gets these arguments
 * as its parentBundle.
 */
class WorkDealTabStandFragment : BaseVMFragment<FragmentWorkDealTabStandBinding, WorkViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_work_deal_tab_stand

    override fun initView(view: View) {
        if (childFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val list = when (arguments?.getInt("selectType")) {
            2 -> ProcessedDataFragment()
            3 -> CarbonCopyDataFragment()
            else -> PendingDataFragment()
        }
        list.arguments = bundleOf("parentBundle" to arguments)
        childFragmentManager.beginTransaction().add(R.id.fragment_container, list).commit()
    }

    override fun initData() {
    }
}
