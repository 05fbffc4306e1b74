/*
 * Lets the logged-in user bind an Outlook account by entering a password, which is sent to the
 * view model as a BindOutlook action. The account line shows the session user's mail, or a red
 * warning when none is available. Each sync click shows a loading indicator that only the state
 * collector started in initData hides. On BindSuccess the activity closes and posts refresh and
 * sync events through EventBus. On BindError it shows the error message and stays open.
 */
package com.privira.ruiyun.mvi.schedule.activity

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import schedule.OutlookAction
import app.di2.UserSession
import app.schedule.ScheduleRefreshEvent
import id.ScheduleBindState
import app.theme.TitleBarListener
import app.toast.AppToastUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityScheduleOutlookBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleOutlookViewModel
import com.wuhanyixing.ruiyun.R

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import event.OutlookSyncEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/schedule_outlook")
class OutLookBindingActivity : BaseVMActivity<ActivityScheduleOutlookBinding, ScheduleOutlookViewModel>() {
    
    override val viewModel: ScheduleOutlookViewModel by viewModel()
    
    override fun getLayoutId(): Int = R.layout.activity_schedule_outlook
    
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        
        val user = UserSession.getLoginUserInfo()
        // The safe call makes a missing user and a blank mail both take the warning branch.
        if (user?.mail.isNullOrEmpty()) {
            mBinding.accountTv.text = "您的邮箱有异常，请联系属地IT处理！"
            mBinding.accountTv.setTextColor(Color.parseColor("#FF5E5E"))
        } else {
            mBinding.accountTv.text = UserSession.getLoginUserInfo()?.mail
        }

        mBinding.syncBtn.setOnClickListener {
            // The empty check runs before loading(), so a rejected click never leaves a spinner
            // waiting for a state emission.
            if (mBinding.passwordEt.text.isNullOrEmpty()){
                AppToastUtils.showToast("请输入密码")
                return@setOnClickListener
            }
            loading()
            viewModel.dispatch(OutlookAction.BindOutlook(mBinding.passwordEt.text.toString()))
        }
    }
    
    override fun initData() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity's lifecycle is
            // destroyed.
            viewModel.getStateFlow().collect(object : FlowCollector<ScheduleBindState> {
                override suspend fun emit(value: ScheduleBindState) {
                    // Every emitted state hides the loading indicator, including states other than
                    // success or error, which otherwise show nothing.
                    dismissLoadding()
                    if (value is ScheduleBindState.BindSuccess) {
                        AppToastUtils.showToast("绑定成功")
                        finish()
                        // Posting after finish() still works, because finish() only schedules the
                        // activity to close.
                        EventBus.getDefault().post(ScheduleRefreshEvent())
                        // The schedule home shows the calendar as syncing from now on.
                        EventBus.getDefault().post(OutlookSyncEvent())
                    } else if (value is ScheduleBindState.BindError) {
                        AppToastUtils.showToast(value.message)
                    }
                }
            })
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
