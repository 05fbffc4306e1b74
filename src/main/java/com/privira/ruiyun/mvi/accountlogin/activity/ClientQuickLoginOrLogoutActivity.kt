/*
 * Shows a screen for confirming or ending a desktop-client session described by a routed
 * QuickLoginMessage, and reports the outcome with toasts. initView injects the message, keeps its
 * client type and identity id, and styles the buttons by initialMode. Button taps build
 * HRQrCodeLoginParams from those stored values and dispatch ConfirmQuickLogin to the Koin-provided
 * view model. The view model's state flow is collected while the activity is resumed, and success
 * or error states close the screen.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityQuickLoginBinding
import com.privira.ruiyun.im.QuickLoginMessage
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.privira.ruiyun.mvi.accountlogin.viewmodel.QrCodeLoginViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import loginaction.ViewAction
import kotlinx.coroutines.flow.FlowCollector
import com.alibaba.android.arouter.launcher.ARouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import login.ViewState

@Route(path = "/App/client_quick_login")
class ClientQuickLoginOrLogoutActivity : BaseVMActivity<ActivityQuickLoginBinding, QrCodeLoginViewModel>() {
    /**
     * Mode values compared against initialMode, which starts at defaultMode.
     */
    companion object {
        var defaultMode = 0
        var logoutMode = 1
    }

    @JvmField
    @Autowired(name = "loginMessage")
    var loginMessage: QuickLoginMessage? = null
    /**
     * Copied from loginMessage in initView; if no message arrived they stay null and every request
     * carries nulls.
     */
    private var identityId: String? = null
    private var clientType: String? = null
    private var initialMode = defaultMode

    override val viewModel: QrCodeLoginViewModel by viewModel()

    override fun initData() {
        // launchWhenResumed suspends collection whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.getStateFlow().collect(LoginStateCollector(this@ClientQuickLoginOrLogoutActivity))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_login
    }

    override fun initView(bundle: Bundle?) {
        // Must run before loginMessage is read below, because it fills that field from the Intent
        // extras.
        ARouter.getInstance().inject(this)
        
        loginMessage?.let {
            mBinding.clientValue.text = it.pcModel
            clientType = it.clientType.toString()
            identityId = it.identityId
        }
        // Logout styling hides the cancel button; the other branch shows it and wires it to
        // onLogoutClick.
        if (logoutMode == initialMode) {
            mBinding.thirdAppName.text = "桌面端瑞云"
            mBinding.loginBt.setBackgroundColor(Color.parseColor("#F5F6FA"))
            mBinding.loginBt.setTextColor(Color.parseColor("#1B92FF"))
            mBinding.loginBt.text = "退出登录"
            mBinding.cancelBt.visibility = View.GONE
        } else {
            mBinding.thirdAppName.text = "登录桌面端瑞云"
            mBinding.loginBt.setBackgroundColor(Color.parseColor("#1B92FF"))
            mBinding.loginBt.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.loginBt.text = "登录"
            mBinding.cancelBt.visibility = View.VISIBLE
            mBinding.cancelBt.setOnClickListener { onLogoutClick(it) }
        }
        mBinding.loginBt.setOnClickListener { onLoginButtonClick(it) }
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })
    }

    /**
     * Finishes first, then still dispatches a request whose fourth argument is "2", the same value
     * onLoginButtonClick sends outside defaultMode.
     */
    fun onLogoutClick(view: View) {
        finish()
        val mQrCodeLoginParams = HRQrCodeLoginParams(clientType, null, identityId, "2")
        viewModel.dispatch(ViewAction.ConfirmQuickLogin(mQrCodeLoginParams))
    }

    fun onLoginButtonClick(view: View) {
        // The progress shown here is dismissed by handleState when the next state arrives.
        loading()
        // In defaultMode the request carries "1"; any other mode sends "2".
        if (initialMode == defaultMode) {
            val mQrCodeLoginParams = HRQrCodeLoginParams(clientType, null, identityId, "1")
            viewModel.dispatch(ViewAction.ConfirmQuickLogin(mQrCodeLoginParams))
        } else {
            val mQrCodeLoginParams = HRQrCodeLoginParams(clientType, null, identityId, "2")
            viewModel.dispatch(ViewAction.ConfirmQuickLogin(mQrCodeLoginParams))
        }
    }

    private class LoginStateCollector(private val activity: ClientQuickLoginOrLogoutActivity) :
        FlowCollector<ViewState> {

        override suspend fun emit(value: ViewState) {
            handleState(value)
        }

        /**
         * Every state, including those the else branch ignores, dismisses the loading indicator
         * first.
         */
        private suspend fun handleState(state: ViewState) {
            activity.dismissLoadding()
            when (state) {
                // Success finishes before toasting, Error toasts before finishing; other states
                // leave the screen open.
                ViewState.Success -> {
                    activity.finish()
                    AppToastUtils.show("登录成功")
                }
                is ViewState.Error -> {
                    AppToastUtils.show(state.message)
                    activity.finish()
                }
                else -> {}
            }
        }
    }
}
