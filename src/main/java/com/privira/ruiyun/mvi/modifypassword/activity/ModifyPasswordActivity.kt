/*
 * Provides the change-password screen, opened through the router path on the class. initView wires
 * the SMS code button, the title-bar back action and the submit button. initData then collects the
 * view model's viewStates and maps each AccountResult to a toast, to the old-password error
 * styling, or to navigation to the result screen. Input checks run in the activity, and only input
 * that passes them is dispatched as an AccountAction. The countdown timer is shared between the
 * code button handler and onDestroy.
 */
package com.privira.ruiyun.mvi.modifypassword.activity

import account.AccountResult
import app.account.action.AccountAction
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityModifyPasswordBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.modifypassword.viewmodel.ModifyPasswordViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.di2.UserSession
import com.gyf.immersionbar.ImmersionBar
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.CodeCountDownTimer
import java.util.regex.Pattern

/**
 * Callers build this path string to open the screen, so changing it breaks navigation to it.
 */
@Route(path = "/App/modify_password")
class ModifyPasswordActivity :
    BaseVMActivity<ActivityModifyPasswordBinding, ModifyPasswordViewModel>() {
    override val viewModel by viewModel<ModifyPasswordViewModel>()
    /**
     * Nullable because it is created only in initView, and every use goes through a safe call.
     */
    private var countDownTimer: CodeCountDownTimer? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Counts down 60 * 1000 = 60000 ms in 1000 ms steps, which is 60 ticks, attached to the
        // verification code button with two background drawables.
        countDownTimer = CodeCountDownTimer(
            mBinding.verificationCodeButton,
            60 * 1000,
            1000,
            R.drawable.bt_bg,
            R.drawable.bt_dark_bg
        )
        mBinding.verificationCodeButton.setOnClickListener { v -> sendSmsCode(this,v) }
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        mBinding.sureButton.setOnClickListener { v -> submitPasswordChange(this,v) }
    }

    override fun initData() {
        // launchWhenResumed starts collecting once the screen is resumed. flowWithLifecycle stops
        // the upstream collection when the lifecycle drops below started and restarts it on
        // return, so states are not handled in the background.
        lifecycleScope.launchWhenResumed {
            // A Loading state is the point at which the screen leaves: navigateToResult opens the
            // result route and finishes this activity.
            viewModel.viewStates
                .flowWithLifecycle(lifecycle)
                .collect { result ->
                    when (result) {
                        is AccountResult.CheckPwdFail -> showErrorState()
                        is AccountResult.Idle -> hideErrorState()
                        is AccountResult.SendCaptchaFail -> showToastMessage(result.message)
                        is AccountResult.Done -> showCodeSentToast()
                        is AccountResult.Loading -> navigateToResult()
                        is AccountResult.ChangePwdFail -> showCodedToast(
                            result.code,
                            result.message
                        )
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Invokes the timer's onFinish callback as the screen is torn down.
        countDownTimer?.onFinish()
    }

    private fun showCodedToast(code: Int, message: String) {
        AppToastUtils.show(message)
    }

    private fun showToastMessage(message: String) {
        AppToastUtils.show(message)
    }

    private fun showCodeSentToast() {
        AppToastUtils.show("获取短信验证码成功")
    }

    /**
     * Runs on Idle, restoring the divider under the old password field to its normal color and
     * hiding the tip.
     */
    private fun hideErrorState() {
        mBinding.line1.setBackgroundColor(Color.parseColor("#e2e8eb"))
        mBinding.oldPasswordTip.visibility = View.GONE
    }


    /**
     * Runs on CheckPwdFail, recoloring the old-password divider and showing the tip beneath it.
     */
    private fun showErrorState() {
        mBinding.line1.setBackgroundColor(Color.parseColor("#FF5E5E"))
        mBinding.oldPasswordTip.visibility = View.VISIBLE
    }


    private fun navigateToResult() {
        // The finish call after navigation removes this screen from the back stack.
        ARouter.getInstance().build("/App/change_pwd_result").navigation()
        finish()
    }
    //提交修改密码
    private fun submitPasswordChange(modifyPasswordActivity: ModifyPasswordActivity,v:View) {
        // Checks run in order and return at the first failure, so one toast shows per tap. For
        // example, with the old password and code filled but the new password empty, the third
        // check reports and the rest are skipped.
        if (TextUtils.isEmpty(mBinding.oldPassword.text)) {
            AppToastUtils.show("请输入原始密码")
            return
        }
        if (TextUtils.isEmpty(mBinding.verificationCode.text.toString())) {
            AppToastUtils.show("请输入短信验证码")
            return
        }
        if (TextUtils.isEmpty(mBinding.newPassword.text)) {
            AppToastUtils.show("请输入新密码")
            return
        }
        if (TextUtils.isEmpty(mBinding.newPasswordAgain.text)) {
            AppToastUtils.show("请再次输入新密码")
            return
        }
        //校验新密码长度（8~20位）及格式
        if ((mBinding.newPassword.text.toString().length < 8 || mBinding.newPassword.text.toString().length > 20) || Pattern.matches(
                "@\"^(?![0-9]+\$)(?![a-zA-Z]+\$)(?![0-9a-zA-Z]+\$)(?![0-9\\\\W]+\$)(?![a-zA-Z\\\\W]+\$)(?![0-9a-z\\\\W]+\$)(?![0-9A-Z\\\\W]+\$)[0-9A-Za-z\\\\W]{8,20}\$\"",
                mBinding.newPassword.text
            )
        ) {
            // Shown when the new password length is outside 8 to 20, for example a 7-character
            // entry, or when the Pattern.matches condition holds.
            AppToastUtils.show("输入8～20位密码，需含大写字母、小写字母、数字及特殊字符组合密码")
            return
        }
        // This runs after the format check, so a mismatched retype is reported only once the first
        // entry passes length and format.
        if (mBinding.newPassword.text.toString() != mBinding.newPasswordAgain.text.toString()) {
            AppToastUtils.show("两次输入新密码不一致")
            return
        }
        // Sent only after every check above has passed; the result comes back through viewStates
        // in initData.
        viewModel.dispatch(
            AccountAction.ModifyPassword(
                mBinding.oldPassword.text.toString(),
                mBinding.verificationCode.text.toString(),
                mBinding.newPassword.text.toString()
            )
        )

    }
    //发送短信验证码
    private fun sendSmsCode(modifyPasswordActivity: ModifyPasswordActivity,v:View) {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing user or
        // telephone falls to the else branch. The !! below relies on the second getLoginUserInfo
        // call returning the same non-null phone.
        if (!TextUtils.isEmpty(UserSession.getLoginUserInfo()?.telephone)) {
            //倒计时
            countDownTimer?.start()
            // The timer's start runs before this dispatch, whatever result later arrives; a
            // SendCaptchaFail only shows its message as a toast.
            viewModel.dispatch(AccountAction.SendCaptcha(UserSession.getLoginUserInfo()?.telephone!!))
        } else {
            AppToastUtils.show("当前用户信息手机号为空，无法发送短信验证码")
        }
    }

    companion object
}
