package com.privira.ruiyun.mvi.messagenotification.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.databinding.ActivityMessageNotificationBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R

/**
 * 新消息通知：消息通知与来电通知交给系统的通知设置
 */
@Route(path = "/App/new_message notification")
class MessageNotificationActivity : BaseVMActivity<ActivityMessageNotificationBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_message_notification

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.msgNotifi.setOnClickListener { openNotificationSettings() }
        mBinding.calls.setOnClickListener { openNotificationSettings() }
    }

    override fun initData() {
    }

    private fun openNotificationSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    }
}
