/*
 * Lets the logged-in user switch automatic clock-in on or off. initData collects the view model's
 * state and dispatches a default load intent. A loaded setting updates the switch and stores a
 * per-user preference recording whether the auto-clock dialog counts as shown. Toggling the switch
 * dispatches a save intent with the new value.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.AutoClockIntent
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityCheckInSettingBinding
import com.privira.ruiyun.mvi.attendance.viewmodel.AutoCheckInViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.ClockSettingState
import app.util.PrefsStore
import app.theme.TitleBarListener

@Route(path = "/App/attendance_setting")
class CheckInSettingActivity : BaseVMActivity<ActivityCheckInSettingBinding, AutoCheckInViewModel>() {
    override val viewModel: AutoCheckInViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_check_in_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(
            object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            }
        )

        // Sends 1 when checked and 0 otherwise, the same encoding the loaded state is compared
        // against.
        mBinding.lineController.setCheckListener { buttonView, isChecked ->
            viewModel.dispatch(
                AutoClockIntent.SaveAutoClock(
                    if (isChecked) 1 else 0
                )
            )
        }
    }

    override fun initData() {
        this@CheckInSettingActivity.lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.flowWithLifecycle(lifecycle)
                .collect {
                    if (it is ClockSettingState.ClockSettingLoaded) {
                        // The switch is on only when enableAutoClock is exactly 1. In the
                        // preference key below, the user id is the prefix, so each account keeps
                        // its own flag; with no user, the template inserts the text "null".
                        mBinding.lineController.setChecked(it.clockSetting.enableAutoClock == 1)
                        // The auto-clock dialog counts as shown unless this is the first setup
                        PrefsStore.put("${UserSession.getLoginUserInfo()?.id}key_auto_clock_dialog_showed", it.clockSetting.isFirstSetup != 1)
                    }
                }
        }

        // Requests the current setting, which the collector above renders once the activity is
        // resumed.
        viewModel.dispatch(AutoClockIntent.AutoClockDefault.INSTANCE)
    }
}
