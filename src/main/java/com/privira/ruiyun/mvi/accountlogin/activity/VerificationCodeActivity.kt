/*
 * Collects an SMS verification code for a phone number passed in through ARouter extras and signs
 * in with it. initView injects the extras, wires the resend button and the code input to dispatch
 * LoginEvent intents to the view model, and shows the masked number. initData launches collection
 * of the view model's event flow and then requests the first code. A nested collector maps each
 * LoginState to UI work: it hides the loading indicator, then shows a toast, restarts the
 * countdown, opens the main screen or runs data clearing.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.ui.verifycode.verifyedittext.VerifyCodeAction
import com.privira.ruiyun.databinding.ActivityVerificationCodeBinding
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams
import com.privira.ruiyun.mvi.accountlogin.viewmodel.AccountLoginViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import app.datacleaner.DataCleaner
import event.LoginEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import account.login.LoginStateManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import login.LoginState
import timer.ConfInfo
import app.theme.TitleBarListener
import app.toast.AppToastUtils

/**
 * @describe: 输入短信验证码页面
 */
@Route(path = "/App/VERIFICATION_CODE")
class VerificationCodeActivity : BaseVMActivity<ActivityVerificationCodeBinding, AccountLoginViewModel>() {

    /**
     * Countdown bound to the resend button; created in initView and started only when LoginReset
     * arrives.
     */
    private var smsCountDown: ConfInfo? = null

    override val viewModel: AccountLoginViewModel by viewModel()

    @JvmField
    @Autowired(name = "verification_code_param")
    var phoneNumber: String = ""

    @JvmField
    @Autowired(name = "verification_password_param")
    var password: String = ""

    /**
     * Sent as bizType in code requests and as bizCode in the login request.
     */
    val bizType = "102"

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before phoneNumber or password is read, including by the subtitle at the end of
        // this method.
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBarView: TitleBar?) {
                finish()
            }
        })

        smsCountDown = ConfInfo(mBinding.verificationCodeButton)

        mBinding.verificationCodeButton.setOnClickListener {
            // Loading shown here is hidden by the collector when the next handled state arrives.
            loading()

            val accountVerifyCodeParams = AccountVerifyCodeParams(
                bizType,
                phoneNumber
            )

            viewModel.dispatch(LoginEvent.VerifyCode(accountVerifyCodeParams))
        }

        // Each time the input reports a full code, a login is dispatched with grant type sms_code;
        // the password extra is sent along.
        mBinding.phoneCode.setOnVCodeCompleteListener(object : VerifyCodeAction.OnVCodeCompleteListener {
            override fun vCodeComplete(code: String) {
                loading()
                viewModel.dispatch(
                    LoginEvent.AccountLogin(
                        AccountLoginRequestParams(
                            grantType = "sms_code",
                            phone = phoneNumber,
                            password = password,
                            smsCode = code,
                            bizCode = bizType
                        )
                    )
                )
            }

            override fun vCodeIncomplete(code: String) {
            }
        })

        mBinding.subTitle.text = "短信已发送至 ${maskPhoneNumber(phoneNumber)} ，请输入4位验证码"
    }

    /**
     * Only 11-character numbers are masked: indices 3 to 6 are replaced, so "13812345678" becomes
     * "138****5678". Any other length, including empty, is returned unchanged.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.length == 11) {
            phoneNumber.replaceRange(3, 7, "****").toString()
        } else {
            phoneNumber
        }
    }

    override fun initData() {
        // Collection runs in lifecycleScope and is cancelled with the activity.
        lifecycleScope.launch {
            viewModel.eventFlow.collect(
                LoginStateCollector(this@VerificationCodeActivity)
            )
        }

        val accountVerifyCodeParams = AccountVerifyCodeParams(
            bizType,
            phoneNumber
        )

        // The first code is requested automatically on open; the button only serves resends.
        viewModel.dispatch(LoginEvent.VerifyCode(accountVerifyCodeParams))
    }


    override fun getLayoutId(): Int = R.layout.activity_verification_code


    /**
     * Turns every emitted LoginState into UI work on the held activity.
     */
    private class LoginStateCollector(private val activity: VerificationCodeActivity) : FlowCollector<LoginState> {
        override suspend fun emit(value: LoginState) {
            handleState(value)
        }

        private suspend fun handleState(state: LoginState) {
            when (state) {
                is LoginState.LoginFail -> {
                    activity.dismissLoadding()
                    AppToastUtils.showShortText(state.message)
                }

                is LoginState.UserInfoFail -> {
                    AppToastUtils.showShortText(state.message)
                    activity.dismissLoadding()
                }

                is LoginState.LoginSuccess -> {
                    activity.dismissLoadding()
                    // Opens the main route flagged as coming from login, then returns RESULT_OK to
                    // the caller before finishing.
                    ARouter
                        .getInstance()
                        .build("/App/main")
                        .withBoolean("is_jump_from_login", true)
                        .navigation()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

                is LoginState.VerifyCodeFail -> {
                    activity.dismissLoadding()
                    AppToastUtils.showShortText(state.message)
                    // Resets the button text, clickability and colour so the user can ask for a
                    // new code.
                    activity.mBinding.verificationCodeButton.text = "重新获取验证码"
                    activity.mBinding.verificationCodeButton.isClickable = true
                    activity.mBinding.verificationCodeButton.setTextColor(Color.parseColor("#1B92FF"))
                }

                // Matched by equality with the singleton instance; reaching it starts the
                // countdown on the button.
                LoginState.LoginReset.instance -> {
                    activity.dismissLoadding()
                    activity.smsCountDown?.start()
                }

                // Hides loading, then asks DataCleaner to clear all data behind a dialog, passing
                // HideLoadingAction as the callback.
                LoginState.LoginIdle.instance ->{
                    activity.dismissLoadding()
                    //数据清理部分
                    DataCleaner.clearAllDataWithDialog(1, HideLoadingAction)
                }
            }
        }

        /**
         * Callback handed to DataCleaner; invoking it calls LoginStateManager.notifyLogin.
         */
        object HideLoadingAction : () -> Unit {
            override fun invoke() {
                LoginStateManager.notifyLogin()
            }
        }
    }
}
