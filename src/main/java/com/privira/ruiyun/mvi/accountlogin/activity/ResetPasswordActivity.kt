/*
 * Runs the reset-password screen: it checks the phone, SMS code and both new-password fields,
 * sends actions to ResetPasswordViewModel, and reacts to the ResetState values that view model
 * emits. initView sets up the countdown timer and click handlers, and initData starts collecting
 * the state flow through StateCollector. Sending a code and submitting a reset both call loading()
 * before dispatching. StateCollector dismisses that loading indicator on every state it receives
 * before acting on the state.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityResetPasswordBinding
import com.privira.ruiyun.mvi.accountlogin.model.ResetPasswordRequestParams
import com.privira.ruiyun.mvi.accountlogin.viewmodel.ResetPasswordViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import app.crypto.AesUtils
import intent.ResetPasswordAction
import kotlinx.coroutines.flow.FlowCollector
import login.ResetState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.gyf.immersionbar.ImmersionBar
import app.util.CodeCountDownTimer
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import java.util.regex.Pattern

/**
 * 重置密码界面Activity
 */
@Route(path = "/App/RESET_PASSWORD")
class ResetPasswordActivity : BaseVMActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {
    private var countdownTimer: CodeCountDownTimer? = null
    /**
     * Sixty seconds in total; with the 1000 ms tick passed in initView, the code button counts
     * down through 60 ticks.
     */
    private val countdownMillis: Long = 60 * 1000L
    override val viewModel by viewModel<ResetPasswordViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The timer is built once here but is started only when handleState receives ResetIdle,
        // not when the button is tapped.
        countdownTimer = CodeCountDownTimer(
            mBinding.verificationCodeBt,
            countdownMillis,
            1000L,
            R.drawable.bt_bg,
            R.drawable.bt_dark_bg
        )
        // Limits what the key listener accepts in the phone field to digits, space and '+'.
        mBinding.phoneNumEt.keyListener =
            DigitsKeyListener.getInstance(" 0123456789+")
        mBinding.verificationCodeBt.setOnClickListener { v -> sendSmsCode(v) }
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.sureBt.setOnClickListener { v ->
            submitPasswordReset(v)
        }
    }

    private fun sendSmsCode(v: View) {
        // Only emptiness is checked before dispatching; the phone text is sent exactly as typed,
        // spaces included.
        if (!TextUtils.isEmpty(mBinding.phoneNumEt.text)) { //发验证码
            loading()
            viewModel.dispatch(ResetPasswordAction.CheckPhone(mBinding.phoneNumEt.text.toString()))
        } else {
            AppToastUtils.show("请输入手机号")
        }
    }


    private fun submitPasswordReset(v: View) {
        // The checks run in this order, and the first failing one shows its toast and dispatches
        // nothing.
        if (TextUtils.isEmpty(mBinding.phoneNumEt.text)) {
            AppToastUtils.show("请输入手机号")
        } else if (TextUtils.isEmpty(mBinding.verificationCodeEt.text.toString())) {
            AppToastUtils.show("请输入短信验证码")
        } else if (TextUtils.isEmpty(mBinding.newPasswordEt.text)) {
            AppToastUtils.show("请输入新密码")
        } else if (TextUtils.isEmpty(mBinding.newPasswordAgainEt.text)) {
            AppToastUtils.show("请再次输入新密码")
        } else if (mBinding.newPasswordEt.text!!.length in 8..20
            && !Pattern.matches(
                "@\"^(?![0-9]+\$)(?![a-zA-Z]+\$)(?![0-9a-zA-Z]+\$)(?![0-9\\\\W]+\$)(?![a-zA-Z\\\\W]+\$)(?![0-9a-z\\\\W]+\$)(?![0-9A-Z\\\\W]+\$)[0-9A-Za-z\\\\W]{8,20}\$\"",
                mBinding.newPasswordEt.text
            )
        ) {
            // This branch is reached only when the new password is 8 to 20 characters long and the
            // Pattern.matches call returns false. Any other length or result ends at the
            // requirements toast in the final else.
            if (mBinding.newPasswordEt.text.toString() != mBinding.newPasswordAgainEt.text.toString()) {
                AppToastUtils.show("两次输入新密码不一致")
            } else {

                loading()
                // The phone number and new password pass through AesUtils.encryptAes before they
                // go into the request params, while the verification code is sent as typed.
                viewModel.dispatch(
                    ResetPasswordAction.ResetPasswordRequest(
                        ResetPasswordRequestParams(
                            AesUtils.encryptAes(mBinding.phoneNumEt.text.toString()),
                            AesUtils.encryptAes(mBinding.newPasswordEt.text.toString()), mBinding.verificationCodeEt.text.toString()
                        )
                    )
                )
            }
        } else {
            AppToastUtils.show("输入8～20位密码，需含大写字母、小写字母、数字及特殊字符组合密码")
        }
    }

    /**
     * Holds the activity so that handleState can reach its timer, finish() and loading methods.
     */
    private class StateCollector(private val activity: ResetPasswordActivity) : FlowCollector<ResetState> {
        override suspend fun emit(value: ResetState) {
            handleState(value)
        }

        private fun handleState(state: ResetState) = with(activity) {
            // Called before the when, so the indicator is also dismissed for states that fall
            // through to the empty else branch.
            dismissLoadding()
            when (state) {
                ResetState.ResetDone.instance -> { // 重置完成
                    AppToastUtils.show("重置密码成功")
                    finish()
                }
                is ResetState.ResetFail -> { // 重置异常
                    AppToastUtils.show(state.message)
                }
                ResetState.ResetIdle.instance -> { // 开始等待
                    // The safe call skips the start if initView has not yet created the timer.
                    countdownTimer?.start()
                }
                is ResetState.ResetVerifyCodeFail -> { // 验证异常
                    AppToastUtils.show(state.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // Collection runs only while the activity is resumed and is suspended at other times.
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.getStateFlow().collect(StateCollector(this@ResetPasswordActivity))
        }
    }
}
