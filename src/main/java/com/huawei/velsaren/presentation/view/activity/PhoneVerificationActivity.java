/*
 * Collects a phone number and country code for verification before joining a meeting.
 * setUpPresenter creates the presenter and registers it as listener on both the verification
 * component and the country-code component. The presenter reads input back through getCountryCode
 * and getPhoneNumber and drives the components through the PhoneLoginView setters. When it moves
 * on, this page closes and opens either the code-input page or the anonymous-join page by
 * cloudlink URL. Lifecycle calls are forwarded to the presenter only when it exists.
 */
package com.huawei.velsaren.presentation.view.activity;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.view.component.CountryCode;
import com.huawei.velsaren.presentation.view.component.PhoneVerification;
import com.huawei.hwmsdk.R;

import prinovia.PhoneVerificationPresenter;

import app.navigation2.NavigationBar;

import app.conf.view.PhoneLoginView;

import app.router.Router;

import app.log3.CrashReporter;

import app.dialog2.ConfUI;

import app.ui.presenter.ActivityBinder;

@CloudlinkRouter(value = "cloudlink://hwmeeting/conf?action=phoneverification")
public class PhoneVerificationActivity extends BasePhoneVerificationActivity implements PhoneLoginView {
    public static final String TAG = "PhoneVerificationActivity";

    /**
     * Only created in setUpPresenter. Every use except the component listeners checks it for null.
     */
    public PhoneVerificationPresenter presenter;

    public PhoneVerification verificationView;

    public CountryCode countryCodeView;

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_vertify_phone_layout;
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");
        verificationView = findViewById(R.id.conf_vertify_phone_page);
        countryCodeView = findViewById(R.id.conf_country_code_page);
    }

    @Override
    public void initData() {
        if (presenter != null) {
            // The presenter reads its starting values from the launching intent.
            presenter.initFromIntent(getIntent());
        }
    }

    @Override
    public void initListeners() {
        // The toolbar and component binding are set up only when the verification component was
        // found in the layout.
        if (verificationView != null) {
            NavigationBar toolbar = initNavigationBar("", null);
            ConfUI.getNavigationConfig().bindBackView(toolbar.getBackText());
            // Binds the verification component's helper to this activity with the value 0.
            ActivityBinder.bind(this, verificationView.getComponentHelper(), 0);
        }
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        if (null != presenter) {
            // release is the presenter's teardown on destroy. Components stay registered with it
            // as listeners until the views go.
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
    public void onPause() {
        CrashReporter.reportInfo(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (null != presenter) {
            // A resume maps to the presenter's onStart, and a stop maps to its onStop.
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (null != presenter) {
            presenter.onStop();
        }
    }

    @Override
    public void setUpPresenter() {
        presenter = new PhoneVerificationPresenter(this);
        if (verificationView != null) {
            // The presenter receives events from both components, so it must be created after
            // initView has looked them up.
            verificationView.setListener(presenter);
        }
        if (countryCodeView != null) {
            countryCodeView.setListener(presenter);
        }
    }

    @Override
    public String getCountryCode() {
        // Both getters return an empty string when the component is missing, so the presenter
        // never receives null from them.
        return verificationView != null ? verificationView.getCountryCode() : "";
    }

    @Override
    public String getPhoneNumber() {
        return verificationView != null ? verificationView.getPhoneNumber() : "";
    }

    @Override
    public void submitLogin(String confId, String countryCode, String phoneNumber, boolean audioOn, boolean videoOn) {
        CrashReporter.reportInfo(TAG, " goRoutePhoneVerifyInputActivity ");
        // The presenter may call this off the main thread, so the activity switch is posted to the
        // UI thread.
        runOnUiThread(() -> openPhoneVerifyInput(audioOn, videoOn, confId, countryCode, phoneNumber));
    }

    private void openPhoneVerifyInput(boolean isSpeaker, boolean isOnDemand, String anonymousConfId,
                                      String countryCode, String phoneNumber) {
        // Finishing first keeps this page out of the back stack once the next page opens.
        finish();
        String routeUrl = "cloudlink://hwmeeting/conf?action=phoneverifyinput";
        // Each value is appended to the query as given, and each flag becomes 1 or 0. For example,
        // conference 123, code 44, number 5550100, with the first flag true and the second false,
        // give &confId=123&countryCode=44&phoneNumber=5550100&isOpenCamera=1&isOpenMic=0.
        String action = "&confId=" + anonymousConfId + "&countryCode=" + countryCode + "&phoneNumber="
                + phoneNumber + "&isOpenCamera=" + (isSpeaker ? "1" : "0") + "&isOpenMic=" + (isOnDemand ? "1" : "0");
        routeUrl = routeUrl + action;
        Router.openUrl(routeUrl);
        // Replaces the default transition with the module's enter and exit animations.
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    @Override
    public void setSliderToken(String confIdCopy) {
        CrashReporter.reportInfo(TAG, " goRouteAnonymousJoinConfActivity ");
        runOnUiThread(() -> routeToAnonymousJoin(confIdCopy));
    }

    /**
     * Closes this page and opens the anonymous-join page, passing only the conference id.
     */
    private void routeToAnonymousJoin(String anonymousConfId) {
        finish();
        String routeUrl = "cloudlink://hwmeeting/conf?action=anonymousjoinconf";
        String action = "&confId=" + anonymousConfId;
        routeUrl = routeUrl + action;
        Router.openUrl(routeUrl);
    }

    @Override
    public void setCountryIndex(int countryIndex) {
        // Rebinds the country-code component's helper with the given index.
        ActivityBinder.bind(this, countryCodeView.getComponentHelper(), countryIndex);
    }

    @Override
    public void showCountryError(String phoneError) {
        if (verificationView != null) {
            verificationView.setPhoneNumber(phoneError);
        }
    }

    @Override
    public void setCodeLength(int codeLength) {
        ActivityBinder.bind(this, verificationView.getComponentHelper(), codeLength);
    }

    @Override
    public void setPhoneError(String codeError) {
        if (verificationView != null) {
            verificationView.setCountryCode(codeError);
        }
    }

    @Override
    public void clearPhoneInput() {
        if (countryCodeView != null) {
            countryCodeView.getCountryList();
        }
    }

    @Override
    public void setPhoneEnabled(boolean isVisible) {
        if (verificationView != null) {
            // Enables or disables the verification component's next button.
            verificationView.setNextBtnEnable(isVisible);
        }
    }

    @Override
    public void setSendCodeEnabled(boolean isEnable) {
        if (verificationView != null) {
            verificationView.setPhoneNumberUnderlineBackground(isEnable);
        }
    }

    @Override
    public void setInputType(int type) {
        if (verificationView != null) {
            verificationView.setCountryCodeSelectVisibility(type);
        }
    }

}
