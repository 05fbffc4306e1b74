package com.privira.ruiyun.mvi.workstand.fragment

import android.view.View
import com.privira.ruiyun.databinding.FragmentWorkDealTabStandBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.wuhanyixing.ruiyun.R

/**
 * The to-do screen's "处理审批" tab (MyToDoActivity's navigation_approval destination, with the
 * count, selectType, selectAppIdType and selectCodeList arguments). Its layout binds no views.
 */
class WorkDealTabStandFragment : BaseVMFragment<FragmentWorkDealTabStandBinding, WorkViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_work_deal_tab_stand

    override fun initView(view: View) {
    }

    override fun initData() {
    }
}
