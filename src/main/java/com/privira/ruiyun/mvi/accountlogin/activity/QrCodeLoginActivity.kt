/*
 * Shows a login confirmation screen for a scanned QR code whose content arrives as a URL with
 * query parameters. initData parses that URL, picks one of two flows by loginType, fills in the
 * title and icon, and dispatches an action to QrCodeLoginViewModel. ViewState results come back
 * through LoginStateCollector, which dismisses the loading indicator and then updates the screen,
 * shows a toast or closes it. The login and cancel buttons build follow-up actions from the fields
 * that initData parsed.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.theme.TitleBarListener
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityQrCodeLoginBinding
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.privira.ruiyun.mvi.accountlogin.model.QrCodeLoginParams
import com.privira.ruiyun.mvi.accountlogin.viewmodel.QrCodeLoginViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import app.util.AppManager
import app.util.DeviceUuid
import app.util.ScreenUtils
import loginaction.ViewAction
import login.ViewState
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/qrcode_login")
class QrCodeLoginActivity : BaseVMActivity<ActivityQrCodeLoginBinding, QrCodeLoginViewModel>() {
    @Autowired(name = "router_key_url")
    @JvmField
    var url: String? = null

    /**
     * Only the loginType "2" flow sets loginParams; only the "1" flow sets identityId and
     * clientType.
     */
    private var loginParams: QrCodeLoginParams? = null

    private var loginType: String? = null
    private var identityId: String? = null
    private var clientType: String? = null

    /**
     * Maps each ViewState to a UI change on the activity it holds.
     */
    private class LoginStateCollector(val qrCodeActivity: QrCodeLoginActivity) : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            handleState(value)
        }

        private fun handleState(it: ViewState) {
            // Runs for every state, which closes the loading shown before each dispatch.
            qrCodeActivity.dismissLoadding()
            when (it) {
                is ViewState.AppInfoLoaded -> {
                    Glide.with(qrCodeActivity.mBinding.thirdAppIcon)
                        .load(it.data.appIconAddr)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f)),
                        ).into(qrCodeActivity.mBinding.thirdAppIcon)
                    qrCodeActivity.mBinding.thirdAppName.text = it.data.clientName + "登录确认"
                }

                is ViewState.FetchError -> {
                    AppToastUtils.show(it.message)
                }

                is ViewState.ScanError -> {
                    AppToastUtils.show(it.message)
                }

                // The activity closes only after a successful login, or after an Error state,
                // which also shows its message.
                ViewState.Success -> {
                    qrCodeActivity.finish()
                    AppToastUtils.show("登录成功")
                }

                is ViewState.Error -> {
                    //处理失败后逻辑
                    AppToastUtils.show(it.message)
                    qrCodeActivity.finish()
                }

                // The icon and title were already set in initData, so nothing else changes here.
                ViewState.ScanSuccess -> {}
            }
        }

    }

    override val viewModel by viewModel<QrCodeLoginViewModel>()

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            // The collector runs only while the activity is resumed.
            viewModel.getStateFlow().collect(LoginStateCollector(this@QrCodeLoginActivity))
        }
        url?.let {
            // keep '#' from being parsed as the start of a fragment
            val data = Uri.parse(it.replace("#", "_%23_"))
            loginType = data.getQueryParameter("loginType")
            // A null url or any other loginType leaves the screen empty and dispatches nothing;
            // the login button then takes the ConfirmQrLogin path with null fields.
            if (loginType == "2") {
                loginParams = QrCodeLoginParams(
                    data.getQueryParameter("clientId"),
                    data.getQueryParameter("redirectUrl"),
                    data.getQueryParameter("state")
                )
                loading()
                viewModel.dispatch(ViewAction.FetchAppInfo(loginParams))
            } else if (loginType == "1") {
                var name = data.getQueryParameter("applyName") + "登录确认"
                identityId = data.getQueryParameter("identityId")
                clientType = data.getQueryParameter("clientType")
                var icon = R.drawable.app_icon_privira_login
                // Client type "4" gets a larger 150dp icon, a flat title card without shadow or
                // corners, a visible background image and a fixed title.
                if (clientType == "4") {
                    icon = R.drawable.app_icon_privira_login_desk
                    mBinding.thirdAppIcon.layoutParams.height = ScreenUtils.dpToPx(AppManager.getContext(), 150f)
                    mBinding.thirdAppIcon.layoutParams.width = ScreenUtils.dpToPx(AppManager.getContext(), 150f)
                    mBinding.titleShadow.setBackgroundColor(0)
                    mBinding.titleShadow.cardElevation = 0f
                    mBinding.titleShadow.radius = 0f
                    mBinding.backgroundImage.setVisibility(View.VISIBLE)
                    name = "登录桌面端瑞云"
                }
                Glide.with(mBinding.thirdAppIcon)
                    .load(icon)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f)),
                    ).into(mBinding.thirdAppIcon)
                mBinding.thirdAppName.text = name

                loading()
                // Sends the device UUID with the scan so the ViewModel can link this device to
                // identityId.
                viewModel.dispatch(ViewAction.ScanQrCode(HRQrCodeLoginParams(clientType, DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()), identityId)))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_code_login

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before initData reads url, because it fills url from the intent extra.
        ARouter.getInstance().inject(this)
        mBinding.loginButton.setOnClickListener(this::handleLoginClick)
        mBinding.cancelButton.setOnClickListener(this::handleCancelClick)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })
    }

    /**
     * The "2" flow checks the third-party login; every other type confirms it with "1" as the last
     * argument and no device UUID.
     */
    private fun handleLoginClick(view: View) {
        loading()
        if (this.loginType == "2") {
            viewModel.dispatch(ViewAction.CheckQrLogin(loginParams))
        } else {
            viewModel.dispatch(ViewAction.ConfirmQrLogin(HRQrCodeLoginParams(clientType, null, identityId, "1")))
        }
    }

    /**
     * Only the "1" flow tells the ViewModel about the cancel, using "2" as the last argument; the
     * "2" flow just closes the screen.
     */
    private fun handleCancelClick(view: View) {
        finish()
        if (this.loginType == "1") {
            viewModel.dispatch(ViewAction.ConfirmQrLogin(HRQrCodeLoginParams(clientType, null, identityId, "2")))
        }
    }

    companion object

}
