package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRevocationleaveBinding
import com.privira.ruiyun.mvi.attendance.fragment.RevocationLeaveFragment
import com.privira.ruiyun.mvi.attendance.viewmodel.RevocationLeaveViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 销假申请: the cancellation form of one approved leave request. The launching extras (the
 * request under RevocationLeaveFragment.ARG_KEY, from the leave records or the approval list)
 * become the form's arguments.
 */
@Route(path = "/App/holiday_sale")
class RevocationLeaveActivity : BaseVMActivity<ActivityRevocationleaveBinding, RevocationLeaveViewModel>() {

    override val viewModel: RevocationLeaveViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_revocationleave

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("销假申请")
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // After a re-creation the fragment manager restores the form it already holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, RevocationLeaveFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    override fun initData() {
    }
}
