/*
 * Shows the verification-code page: it focuses the code input with the keyboard raised, hands
 * code-complete events to the presenter and keeps a resend label whose text, colour and
 * clickability the presenter controls. The presenter is created in setUpPresenter, reads the
 * launching intent in initData and gets resume and stop calls. A tap on the resend label goes
 * through AspectManager.aroundClick to handleClick, which asks the presenter to send a new code.
 * When the code expires, the page closes and routes back to the phone-verification page.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;
import com.huawei.hwmsdk.R;

import prinovia.PhoneVerifyInputPresenter;

import conf.ui.SoftInputUtil;

import app.navigation2.NavigationBar;

import app.conf.view.VerifyCodePageView;

import app.util3.StringUtil;

import app.meeting3.PhoneVerifyInputXInvoker;

import app.conference.util.AppUtils;

import app.router.Router;

import app.dialog2.ConfUI;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

@CloudlinkRouter(value = "cloudlink://hwmeeting/conf?action=phoneverifyinput")
public class PhoneVerifyInputActivity extends BasePhoneVerificationActivity implements VerifyCodePageView,
        View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Assigned in the static block after the join point is built.
     */
    public static final String TAG;

    public PhoneVerifyInputPresenter presenter;

    public VerifyCodeView verifyCodeView;

    public TextView phoneInfoView;

    public TextView verificationTimeView;

    public EditText verifyCodeInput;

    static {
        initJoinPoints();
        TAG = PhoneVerifyInputActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_vertify_code_layout;
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");
        verifyCodeView = findViewById(R.id.conf_phone_verify_code);
        phoneInfoView = findViewById(R.id.conf_include_phone_vertify_info);
        verificationTimeView = findViewById(R.id.conf_get_verification_time);
        verifyCodeInput = findViewById(R.id.verify_code_input);
        // The activity is the label's click listener, so resend taps reach onClick and then
        // handleClick.
        verificationTimeView.setOnClickListener(this);
        verifyCodeInput.requestFocus();
        // Focus is requested first so the delayed keyboard opens on the code input.
        SoftInputUtil.showSoftInputDelayed(getWindow(), verifyCodeInput);
    }

    @Override
    public void initData() {
        if (presenter != null) {
            // The presenter reads its starting values from the launching intent.
            presenter.initWithIntent(getIntent());
        }
    }

    @Override
    public void initListeners() {
        NavigationBar toolbar = initNavigationBar("", null);
        ConfUI.getNavigationConfig().bindBackView(toolbar.getBackText());
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        if (null != presenter) {
            presenter.release();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back handling is left entirely to the presenter.
        if (null != presenter) {
            presenter.onBackPressed();
        }
    }

    @Override
    public void setUpPresenter() {
        presenter = new PhoneVerifyInputPresenter(this);
    }

    @Override
    public void onPause() {
        CrashReporter.reportInfo(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (null != presenter) {
            // Resume and stop are passed to the presenter as view-resumed and view-paused.
            presenter.onViewResumed();
        }
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (null != presenter) {
            presenter.onViewPaused();
        }
    }

    @Override
    public String getVerifyCode() {
        // Returns the entered code, or an empty string when the code view is missing.
        return verifyCodeView != null ? verifyCodeView.getEditContent() : "";
    }

    @Override
    public void requestCode(String phoneNumber, String countryCode, int verificationCodeLength,
                            ButtonConfig.ButtonClickCallback buttonClickCallback) {
        // Delegates to the base activity's createDialog with the phone details, code length and
        // button callback.
        createDialog(phoneNumber, countryCode, verificationCodeLength, buttonClickCallback);
    }

    @Override
    public void setCodeListener(VerifyCodeView.InputCompleteListener inputCompleteListener) {
        if (verifyCodeView != null) {
            verifyCodeView.setInputCompleteListener(inputCompleteListener);
        }
    }

    @Override
    public void onCodeExpired() {
        CrashReporter.reportInfo(TAG, " goRoutePhoneVerificationActivity ");
        // The presenter may call this off the main thread, so the page switch is posted to the UI
        // thread.
        runOnUiThread(() -> openPhoneVerification());
    }

    private void openPhoneVerification() {
        // Closes this page before opening the phone-verification page, which starts without extra
        // query values.
        finish();
        String routeUrl = "cloudlink://hwmeeting/conf?action=phoneverification";
        Router.openUrl(routeUrl);
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    @Override
    public void showCodeHint(String countryCode, String phoneNumber) {
        // An empty or null number only logs a warning and leaves the hint unchanged.
        if (TextUtils.isEmpty(phoneNumber)) {
            CrashReporter.reportWarning(TAG, "mPhoneNumber is empty");
            return;
        }
        if (phoneInfoView != null) {
            StringBuilder buffer = new StringBuilder();
            // A non-default country code shows the number unsplit. A default code splits it into
            // groups of three, four and the rest, so the number must have at least seven
            // characters or substring throws. For example, 5550100123 becomes 555 0100 123.
            if (!StringUtil.isDefaultCountryCode(countryCode)) {
                buffer.append(" ").append(countryCode).append(" ").append(phoneNumber);
            } else {
                String number1 = phoneNumber.substring(0, 3);
                String number2 = phoneNumber.substring(3, 7);
                String number3 = phoneNumber.substring(7);

                buffer.append(" ").append(countryCode).append(" ").append(number1).append(" ").append(number2)
                        .append(" ").append(number3);
            }
            // The built text already starts with a space, so it follows the sent-to prefix
            // directly.
            phoneInfoView.setText(AppUtils.getContext().getString(R.string.velsaren_verify_code_sent_to) + buffer);
        }
    }

    @Override
    public void setCodeSentTo(String s) {
        if (verificationTimeView != null) {
            verificationTimeView.setText(s);
        }
    }

    @Override
    public void setResendEnabled(boolean isEnable) {
        if (verificationTimeView != null) {
            // Turning off clickability stops resend taps from reaching onClick at all.
            verificationTimeView.setClickable(isEnable);
        }
    }

    @Override
    public void setCountdown(int color) {
        if (verificationTimeView != null) {
            verificationTimeView.setTextColor(color);
        }
    }

    @Override
    public void showCodeInput() {
        // The presenter may call this off the main thread, so the reset and focus are posted to
        // the UI thread.
        runOnUiThread(() -> focusVerifyCodeInput());
    }

    private void focusVerifyCodeInput() {
        if (verifyCodeView != null) {
            // Clears any partly entered code before focusing the input and showing the keyboard
            // again.
            verifyCodeView.resetInput();
        }
        verifyCodeInput.requestFocus();
        SoftInputUtil.showSoftInputDelayed(getWindow(), verifyCodeInput);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point uses the static part built in the static block. The args array keeps
            // the order handleClick takes: activity, view, join point.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspect = AspectManager.getInstance();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new PhoneVerifyInputXInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or handler throws is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Body of onClick, run through the click aspect.
    public static final void handleClick(PhoneVerifyInputActivity phoneVerifyInputActivity, View view, JoinPoint joinPoint) {
        // Only the resend label triggers a new code. Taps on any other view are ignored.
        if (view.getId() == R.id.conf_get_verification_time) {
            phoneVerifyInputActivity.presenter.sendVerificationCode();
        }
    }

    /**
     * Runs once from the static block and builds the single static part that every onClick reuses.
     */
    public static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("PhoneVerifyInputActivity.java", PhoneVerifyInputActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.activity.PhoneVerifyInputActivity",
                "android.view.View", "view", "", "void"), 204);
    }

    // Rethrows checked throwables from the aspect without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
