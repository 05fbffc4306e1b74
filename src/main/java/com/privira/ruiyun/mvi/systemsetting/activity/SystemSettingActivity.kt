/*
 * Shows the account settings screen, sends taps on its rows to other screens through ARouter, and
 * asks for confirmation before logout, account unregistering and withdrawing privacy consent.
 * Logout and unregister first show a loading popup, then send an action to the view model. The
 * outcome comes back as an AuthState on the view model's events flow, which initData collects.
 * Each handler for those states closes the popup held in loadingPopup before it continues, so the
 * popup stays up until an outcome arrives. Withdrawing consent skips the view model and calls
 * LoginStateManager directly after two dialogs.
 */
package com.privira.ruiyun.mvi.systemsetting.activity

import app.theme.TitleBarListener
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivitySystemSettingBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.systemsetting.viewmodel.SystemSettingViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import app.util.ProductConfig
import ge.SystemSettingAction
import auth.AuthState
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.push.PushManager
import account.login.LoginStateManager

/**
 * ARouter opens this screen by this path string, so any navigation call must use the same value.
 */
@Route(path = "/App/system_setting")
class SystemSettingActivity : BaseVMActivity<ActivitySystemSettingBinding, SystemSettingViewModel>() {

    /**
     * Null until showLoading first runs; each later showLoading call replaces it, and
     * dismissLoading only reads it.
     */
    private var loadingPopup: LoadingPopupView? = null

    override val viewModel: SystemSettingViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed. Every branch
     * starts by closing the loading popup, whether the outcome is a success or a failure.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.events.collect { state ->
                when (state) {
                    is AuthState.LoggedOut -> logoutToLogin()
                    is AuthState.LogoutFail -> onErrorLogout(state.message)
                    is AuthState.Unregistered -> logoutOnExpire()
                    is AuthState.UnRegisterFail -> showToast(state.message)
                }
            }
        }
    }

    /**
     * The popup is closed before the global logout notice, so no loading dialog is left on screen
     * when login state changes.
     */
    private fun logoutToLogin() {
        dismissLoading()
        LoginStateManager.notifyLogout()
    }

    private fun onErrorLogout(message: String) {
        dismissLoading()
        LoginStateManager.notifyLogout()
    }

    private fun showToast(message: String) {
        dismissLoading()
        AppToastUtils.show(message)
    }

    /**
     * An Unregistered outcome ends the session the same way a normal logout does.
     */
    private fun logoutOnExpire() {
        logoutToLogin()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.aboutLayout.setOnClickListener {
            ARouter.getInstance().build("/App/about_app").navigation()
        }

        // Neither back nor an outside touch closes this dialog, so only its two buttons end it.
        // The cancel action is null and the confirm action starts the logout.
        mBinding.logoutButton.setOnClickListener {
            XPopup.Builder(this@SystemSettingActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm("提醒", "确定退出吗？", "取消", "确定", {
                    showLoading()
                    viewModel.dispatch(SystemSettingAction.Logout)
                }, null, false).show()
        }

        mBinding.unregisterLayout.setOnClickListener {
            // The highlighted "我再想想" button only closes the dialog; "确认注销" unregisters.
            XPopup.Builder(this@SystemSettingActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm("", "注销账号后将无法恢复您的数据，是否确实注销账号？", "确认注销", SpannableString(
                    "我再想想"
                ).apply {
                    // The span runs from index 0 to length, so it colours the whole label; the
                    // exclusive-exclusive flag keeps text added at either edge from taking the
                    // colour.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#1B92FF")),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }, { }, {
                    // Loading is shown before the dispatch so it stays visible until an
                    // Unregistered or UnRegisterFail event arrives and dismissLoading runs.
                    showLoading()
                    viewModel.dispatch(SystemSettingAction.Unregister)
                }, false).show()
        }

        if (ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV") == "1") {
            val pushTokenText = "push token:" + PushManager.helper.getToken(applicationContext)
        }

        mBinding.messageLayout.setOnClickListener {
            ARouter.getInstance().build("/App/new_message notification").navigation()
        }

        mBinding.storageLayout.setOnClickListener {
            ARouter.getInstance().build("/App/storage_space").navigation()
        }

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Withdrawing consent takes two confirmations. This dialog's "确定" only opens the second
        // dialog, and its highlighted "取消" does nothing.
        mBinding.recallLayout.setOnClickListener {
            XPopup.Builder(this@SystemSettingActivity)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm("撤回同意", "若您撤回对该APP隐私政策的同意，我们将会停止收集您的个人信息，并按照适用法律法规的期限内删除该应用所收集的个人信息，若您撤回同意，则视为您不同意我们继续向您提供基于收集数据的基础服务，是否确定撤回同意?", SpannableString(
                    "取消"
                ).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#1B92FF")),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }, "确定", {
                    showCannotContinueDialog()
                }, { }, false
                ).show()
        }

        mBinding.personalInfoLayout.setOnClickListener {
            ARouter.getInstance().build("/App/person_info").navigation()
        }

        // The version name gets a "v" in front, so a version name of 1.2.0 is shown as "v1.2.0".
        mBinding.versionText.text = "v" + getVersionName()
    }

    /**
     * This is the second and last confirmation. Its "确定" triggers the global logout at once, with
     * no view-model action and no loading popup.
     */
    private fun showCannotContinueDialog() {
        XPopup.Builder(this@SystemSettingActivity)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asConfirm("无法继续使用应用", "由于您不同意我们继续向您提供基于收集数据的基础服务，您将无法使用该APP，是否确定撤回对该APP隐私政策的同意?", SpannableString(
                "取消"
            ).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1B92FF")),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }, "确定", {
                LoginStateManager.notifyLogout()
            }, { }, false
            ).show()
    }

    /**
     * Reads versionName for this app's own package with flags 0. Any exception is printed and null
     * is returned in its place.
     */
    private fun getVersionName(): String? {
        var versionName: String? = null
        try {
            val packageManager: PackageManager = packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Each call builds a new popup and overwrites the stored reference. isDestroyOnDismiss(true)
     * frees the popup once it is dismissed.
     */
    private fun showLoading() {
        loadingPopup =
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asLoading(
                "退出中",
                LoadingPopupView.Style.ProgressBar
            ).show() as LoadingPopupView
    }

    /**
     * Dismisses only when a popup exists and is still showing, so calling this when no action has
     * started does nothing.
     */
    private fun dismissLoading() {
        if (loadingPopup != null && loadingPopup!!.isShow) {
            loadingPopup?.dismiss()
        }
    }
}
