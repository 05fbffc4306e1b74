/*
 * Runs the account login screen. It checks the typed account and password, asks the user to accept
 * the service and privacy terms, opens an external security app for a key, and then hands a login
 * request to the view model. Results come back through the view model's event flow, collected in
 * initData. Each result that ends an attempt closes the shared loading popup and then shows an
 * error, routes to verification-code entry, or goes to the main screen. Agreement state lives in
 * the privacy checkbox and in a stored first-login flag, and prefs also hold the last account and
 * the chosen environment.
 */
package com.privira.ruiyun.mvi.accountlogin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.ruiyun.databinding.ActivityAccountLoginBinding
import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams
import com.privira.ruiyun.mvi.accountlogin.model.DataCleanMessage
import com.privira.ruiyun.mvi.accountlogin.viewmodel.AccountLoginViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup
import com.privira.ruiyun.ui.popupview.custom.CustomRestPassword
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.util.ProductConfig
import app.util.PrefsStore
import app.util.AppResKt
import app.crypto.AesUtils
import event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.alibaba.android.arouter.launcher.ARouter
import app.di2.AppInitializer
import login.LoginState
import app.toast.AppToastUtils
import app.sysnotice.UpdateAppManager
import app.web.WebNavigator

@Route(path = "/App/account_login")
class AccountLoginActivity : BaseVMActivity<ActivityAccountLoginBinding, AccountLoginViewModel>() {

    /**
     * Set once in initView. openSecurityApp launches through it, so calling that before initView
     * would throw on the uninitialized lateinit.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the popup last shown by showLoadingPopup. It stays null until the first login attempt,
     * and dismissLoadingPopup tolerates that.
     */
    private var loadingPopup: LoadingPopupView? = null

    override val viewModel by viewModel<AccountLoginViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_account_login

    override fun initData() {
        // launchWhenResumed suspends collection while the screen is not resumed, so the handlers
        // touch views only while the screen is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.eventFlow.collect {
                // Every branch that ends a login attempt closes the loading popup first.
                // LoginHelperLoaded leaves it alone.
                when (it) {
                    is LoginState.LoginFail -> showLoginError(it.message)
                    is LoginState.LoginSuccess -> navigateToMain()
                    is LoginState.UserInfoFail -> dismissLoadingPopup()
                    is LoginState.PhoneSuccess -> {
                        dismissLoadingPopup()
                        // The verification-code screen receives the phone from the result together
                        // with the password carried by that same event.
                        ARouter.getInstance().build("/App/VERIFICATION_CODE")
                            .withString("verification_code_param", it.phone)
                            .withString("verification_password_param", it.password)
                            .navigation()
                    }

                    is LoginState.LoginHelperLoaded ->{
                        mBinding.loginHelper.visibility = View.VISIBLE
                        mBinding.loginHelper.text = it.helperModel.title
                        // The click parameter is named _ so that it still refers to the
                        // LoginHelperLoaded event. A null title or link is passed on as an empty
                        // string.
                        mBinding.loginHelper.setOnClickListener { _ ->
                            WebNavigator.open(this@AccountLoginActivity, it.helperModel.title ?: "", it.helperModel.link ?: "", false)
                        }
                    }
                }
            }
        }
        // The update check runs each time initData runs, separate from the login flow.
        UpdateAppManager.queryUpdateVersion(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pairs with the unregister in onDestroy. Without this registration, onDataCleanMessage
        // never fires.
        EventBus.getDefault().register(this)
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created here rather than on the button tap.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Any answer of the security app ends the wait, a cancel too, so the screen is usable again.
            dismissLoadingPopup()
            // Only this result code leads to a login request. Any other code, a cancel included,
            // just closes the popup and leaves the user on the screen.
            if (result?.resultCode == 74565) {
                // let returns Unit, not null, so the run branch is taken only when the result has
                // no Intent, and it then passes null for both values.
                result.data?.let {
                    requestLogin(
                        it.getStringExtra("securityMobileKey"),
                        it.getStringExtra("oaid")
                    )
                } ?: run {
                    requestLogin(
                        result.data?.getStringExtra("securityMobileKey"),
                        result.data?.getStringExtra("oaid")
                    )
                }
            }
        }

        //自动填写账号
        if (!TextUtils.isEmpty(PrefsStore.getString("account"))) {
            // Prefills the stored account and empties the password field, so a returning user
            // retypes only the password.
            mBinding.accountEdit.setText(PrefsStore.getString("account"))
            mBinding.passwordEdit.setText("")
        }
        // Writes null under this key every time the view is set up.
        PrefsStore.putStringSet("WORK_APP_DATA_KEY", null)

        mBinding.loginButton.setOnClickListener {
            val account = mBinding.accountEdit.text
            if (account.isNullOrEmpty()) {
                AppToastUtils.show("账号不能为空")
                return@setOnClickListener
            }

            val password = mBinding.passwordEdit.text
            if (password.isNullOrEmpty()) {
                AppToastUtils.show("密码不能为空")
                return@setOnClickListener
            }

            // The agreement check comes after both field checks, so empty fields are reported
            // before the agreement prompt. Agreeing in that prompt only ticks the box, and the
            // user must tap login again to start the attempt.
            if (!mBinding.privacyCheckBox.isChecked) {
                val spannable = buildAgreementText() // 协议内容

                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        CustomConfirmPopup(
                            this,
                            "温馨提示",
                            spannable,
                            "不同意",
                            "同意",
                            null,
                            OnConfirmListener { checkAgreement() } // 点击同意后 check
                        )
                    )
                    .show()
            } else {
                // The loading popup stays up until the security app answers (a cancel too) or, when
                // it cannot be opened, until a login result, a phone result or a failure event.
                showLoadingPopup()
                openSecurityApp()
            }
        }

        //只有测试环境才出现该环境切换按钮
        if (ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV") == "1") {
            // The long-press switch is attached only when ProductConfig returns "1" for
            // IS_CAN_SWITCH_ENV.
            mBinding.loginImage.setOnLongClickListener {
                XPopup.Builder(this)
                    .asCenterList(
                        "选择环境",
                        arrayOf("dev", "test", "uat", "test02"),
                        null,
                        getEnvIndex()
                    ) { position, _ ->
                        when (position) {
                            // Each list position maps to one stored evn_key value. getEnvIndex
                            // reverses this mapping to preselect the current entry, so both must
                            // change together.
                            0 -> PrefsStore.put("evn_key", "dev_evn")
                            1 -> PrefsStore.put("evn_key", "test_evn")
                            2 -> PrefsStore.put("evn_key", "uat_evn")
                            3 -> PrefsStore.put("evn_key", "test02_evn")
                        }
                        // 切换环境后结束进程，重新启动时生效
                        Process.killProcess(Process.myPid())
                    }
                    .show()
                true // 表示长按事件已处理
            }
        }

        // 协议内容

        val spannable = SpannableString("登录即代表您同意用户服务协议、隐私协议和安全保密协议")

        // 用户服务协议点击
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(
                    this@AccountLoginActivity,
                    "用户服务协议",
                    "https://sso.example/user-agreement"
                )
            }

            // The empty body skips ClickableSpan's default styling, which would apply the link
            // color and an underline. The blue comes only from the ForegroundColorSpan added
            // below.
            override fun updateDrawState(ds: TextPaint) {
                // 不添加下划线
            }
        }

        // 隐私协议点击
        val privacyAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(
                    this@AccountLoginActivity,
                    "隐私协议",
                    "https://sso.example/privacy-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }

        // 应用到文字
        spannable.setSpan(userAgreementSpan, 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Offsets are UTF-16 indices into the sentence above, with an exclusive end. 8 to 14
        // covers the six characters 用户服务协议, 15 to 19 covers 隐私协议, and 20 to 26 covers 安全保密协议.
        // Editing the sentence means recounting every pair.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            8,
            14,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(privacyAgreementSpan, 15, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            15,
            19,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 安全保密协议点击
        val safetyAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(
                    this@AccountLoginActivity,
                    "安全保密协议",
                    "https://sso.example/safety-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }

        // 应用到文字
        spannable.setSpan(safetyAgreementSpan, 20, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            20,
            26,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置到 TextView
        mBinding.privacyText.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would do nothing.
        mBinding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        //去掉点击时的灰色
        mBinding.privacyText.highlightColor = AppResKt.getColorRes(R.color.transparent)

        // The popup offers two routes: the first opens a web form with canHandleBack set, and the
        // second routes to /App/RESET_PASSWORD.
        mBinding.forgetPassword.setOnClickListener {
            val restPasswordPopup = CustomRestPassword(
                this,
                {
                    WebNavigator.open(
                        this,
                        "",
                        "https://bpm.example/Runtime/Runtime/Form/BPM.CA.ForgetPassword.APP.Form/",
                        canHandleBack = true
                    )
                },
                {
                    val build = ARouter.getInstance().build("/App/RESET_PASSWORD")
                    build.navigation()
                },
            )
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(restPasswordPopup)
                .show()
        }

        //首次登录弹框这里进行显示
        val firstLoginPopupState =
            PrefsStore.getBoolean("user_if_first_login_popup")
        // The popup appears only while the stored flag reads false. Both mark functions store
        // true, so it keeps appearing on each launch until the user agrees once. Its 不同意 button
        // leads to the second-chance notice instead of closing.
        if (firstLoginPopupState == false) {
            val spannable = buildAgreementText() // 协议内容

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CustomConfirmPopup(
                        this,
                        "个人信息保护指引",
                        spannable,
                        "不同意",
                        "同意",
                        OnCancelListener { startLoginFlow() }, // 点击不同意后 再次提示
                        OnConfirmListener { markFirstLoginPopupShown() } // 点击同意后 标记已弹出，下次不再显示
                    )
                )
                .show()
        }
        // Sent after all listeners are in place. Any answer arrives through the eventFlow
        // collected in initData.
        viewModel.dispatch(LoginEvent.InitEvent)
    }

    /**
     * Builds the long notice used by both the first-login popup and the unchecked-box popup. A
     * fresh SpannableString is created on every call, so the two popups never share spans.
     */
    private fun buildAgreementText(): SpannableString {
        val spannable =
            SpannableString("欢迎使用瑞云平台！我们将通过《用户服务协议》和《隐私协议》，帮助你了解我们我们为你提供的服务，及收集、处理个人信息的方式。\n点击'同意'按钮代表你已同意前述协议及以下规定。\n1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备，进行信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。\n2.我们可能会申请位置权限，用于上班地点打卡或者外出打卡等其他功能来确认具体定位。\n3.提供文件分享功能，通过IM分享文件到微信，我们需要判断是否安装了第三方App，以便为您提供正确的分享功能。\n4.上述权限以及摄像头、麦克风、相册、存储空间、GPS、日历、获取安装列表、蓝牙等敏感权限均不会默认或强制开启收集信息。")
        // 用户协议点击事件
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(
                    this@AccountLoginActivity,
                    "用户服务协议",
                    "https://sso.example/user-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不加下划线
            }
        }

        // 隐私协议点击事件
        val privacyAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(this@AccountLoginActivity, "隐私协议", "https://sso.example/privacy-agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不加下划线
            }
        }

        // 应用 Span
        spannable.setSpan(userAgreementSpan, 14, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 14 to 22 spans 《用户服务协议》 including its book-title marks, and 23 to 29 spans 《隐私协议》. Any
        // wording change before them shifts both ranges.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            14,
            22,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(privacyAgreementSpan, 23, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            23,
            29,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }


    /**
     * Builds the shorter notice for the second-chance popup shown after 不同意 in the first-login
     * popup.
     */
    private fun buildServiceAgreementText(): SpannableString {
        val spannable =
            SpannableString("根据相关法律法规，你同意后即可以继续使用瑞云的服务。我们会严格保护你的信息安全:若你拒绝，将无法继续使用我们的服务。\n你可以阅读《用户服务协议》和《隐私协议》了解详细信息。如你同意，请点击”同意”开始接受我们的服务")

        // 用户服务协议
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(
                    this@AccountLoginActivity,
                    "用户服务协议",
                    "https://sso.example/user-agreement"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }

        // 隐私协议
        val privacyAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.open(this@AccountLoginActivity, "隐私协议", "https://sso.example/privacy-agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }

        spannable.setSpan(userAgreementSpan, 64, 72, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 64 to 72 and 73 to 79 cover 《用户服务协议》 and 《隐私协议》 in the second paragraph, with the
        // newline at index 58 counted as one character.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            64,
            72,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(privacyAgreementSpan, 73, 79, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            73,
            79,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    // 打开安全App
    private fun openSecurityApp() {
        // The Intent names an explicit package and class. If nothing matches, launch throws
        // ActivityNotFoundException, and the catch sends the login request with no key and no
        // oaid.
        try {
            val intent = Intent()
            intent.setClassName(
                "com.example.security",
                "com.example.security.SecurityActivity"
            )
            activityResultLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            requestLogin(null, null)
        }
    }

    //收到数据清除消息时清空账号密码
    @Subscribe
    fun onDataCleanMessage(message: DataCleanMessage) {
        // A plain @Subscribe runs on the posting thread, so a DataCleanMessage must be posted from
        // the main thread for these view calls.
        mBinding.accountEdit.setText(null)
        mBinding.passwordEdit.setText(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun navigateToMain() {
        dismissLoadingPopup()
        ARouter.getInstance()
            .build("/App/main")
            .withBoolean("is_jump_from_login", true)
            .navigation()
        // finish removes the login screen, so going back from the main screen does not return
        // here.
        finish()
    }

    private fun requestLogin(securityKey: String?, oaid: String?) {
        val encCredential = mBinding.accountEdit.text

        val account = mBinding.passwordEdit.text

        //账号 + securityKey 进行aes加密
        var password: String? = null
        // A null or empty key leaves securityMobileKey null. This happens on the fallback from
        // openSecurityApp and on a result without an Intent.
        password = if (!securityKey.isNullOrEmpty()) {
            AesUtils.encryptAes("${mBinding.accountEdit.text}$securityKey")
        } else {
            null
        }

        // account gets the account field text and password gets the password field text.
        // securityMobileKey gets the AES result of the account text followed by the key; for
        // example, account "abc" with key "k1" encrypts "abck1".
        val params = AccountGetPhoneParams(
            account = encCredential.toString(),
            password = account.toString(),
            oaId = oaid,
            securityMobileKey = password
        )
        viewModel.dispatch(LoginEvent.LoginRequest(params))
    }

    private fun showLoginError(message: String?) {
        dismissLoadingPopup()
        // toString turns a null message into the text "null", so a failure without a message still
        // shows a toast.
        AppToastUtils.show(message.toString())
    }

    private fun showLoadingPopup() {
        // Each call stores a new popup, and dismissLoadingPopup closes only the latest one.
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)    // 点击外部不消失
            .dismissOnBackPressed(false)      // 按返回键不关闭
            .hasShadowBg(true)               // 显示半透明背景
            .asLoading(
                "登录中",
                LoadingPopupView.Style.ProgressBar
            ).show() as LoadingPopupView
    }

    private fun dismissLoadingPopup() {
        // Because of the isShow check, repeated dismissals after the first do nothing.
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * 暂不使用 finishes the activity with the flag still false, so the first-login popup returns on
     * the next launch. 同意 stores the flag.
     */
    private fun showPrivacyConfirm() {
        val spannable = buildServiceAgreementText() // 已经做好协议点击、不加下划线

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                CustomConfirmPopup(
                    this,
                    "温馨提示",
                    spannable,
                    "暂不使用",
                    "同意",
                    OnCancelListener { finish() },
                    OnConfirmListener { markFirstLoginPopupSeen() } // 同意时记录已同意
                )
            )
            .show()
    }

    /**
     * 初始化环境索引
     * 0: dev
     * 1: test
     * 2: uat
     * 3: test02
     */
    fun getEnvIndex(): Int {
        // Values are matched by prefix in this order. A missing or unknown value falls back to
        // index 2, uat.
        val index = when {
            PrefsStore.getString("evn_key").startsWith("dev_evn") -> 0
            PrefsStore.getString("evn_key").startsWith("test_evn") -> 1
            PrefsStore.getString("evn_key").startsWith("uat_evn") -> 2
            PrefsStore.getString("evn_key").startsWith("test02_evn") -> 3
            else -> 2
        }

        return index
    }

    fun checkAgreement() {
        // Only ticks the box. It does not call openSecurityApp, so agreeing never starts a login
        // by itself.
        mBinding.privacyCheckBox.isChecked = true
    }

    // 用户点击“不同意”后再次提示
    fun startLoginFlow() {
        showPrivacyConfirm()
    }

    // 用户点击“同意”标记弹窗已弹出
    fun markFirstLoginPopupShown() {
        // Stores true so later launches skip the first-login popup. AppInitializer.INSTANCE is
        // first reached here, so its initialization runs only after the user has agreed.
        PrefsStore.put(
            "user_if_first_login_popup", true
        )
        // 访问对象以触发其初始化
        AppInitializer.INSTANCE

    }

    // 标记协议已同意
    fun markFirstLoginPopupSeen() {
        // Has the same effect as markFirstLoginPopupShown, but is reached from the second-chance
        // popup rather than the first.
        PrefsStore.put(
            "user_if_first_login_popup", true
        )
        // 访问对象以触发其初始化
        AppInitializer.INSTANCE
    }

}
