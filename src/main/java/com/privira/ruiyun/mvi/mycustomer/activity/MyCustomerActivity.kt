package com.privira.ruiyun.mvi.mycustomer.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.databinding.ActivityMyCustomerBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R

/**
 * 我的客户 (the contacts tab's header row): no customer list to fill, so it shows its empty state,
 * whose button opens 添加客户.
 */
@Route(path = "/im/my_customer")
class MyCustomerActivity : BaseVMActivity<ActivityMyCustomerBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_my_customer

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        mBinding.emptyButton.setOnClickListener { ARouter.getInstance().build("/im/add_customer").navigation(this) }
    }
}
