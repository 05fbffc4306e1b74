/*
 * Drives a phone-number verification screen. It loads the stored country code and phone number
 * into the view, and it toggles between the input panel and a country picker. When the user taps
 * next, it saves the values entered and asks for a slider image. The constructor registers it with
 * EventBus. A sticky ConfigHolder event supplies the session id and the counting-down and
 * verifying flags that are passed on every login submit. release must be called to stop auto
 * refresh, drop the view and unregister, and the view-touching methods check for a null view so
 * results arriving later are ignored.
 */
package prinovia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import feedback2.ConfigHolder;
import app.conference.util.AppUtils;
import app.dao.ConfSysDaoImpl;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.conf.view.PhoneLoginView;
import app.util3.StringUtil;

import com.huawei.velsaren.presentation.view.component.CountryCode;
import com.huawei.velsaren.presentation.view.component.PhoneVerification;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneVerificationPresenter extends BasePhoneVerificationPresenter
        implements PhoneVerification.PhoneVerificationListener, CountryCode.OnCountrySelectedListener {

    public static final String TAG = "PhoneVerificationPresenter";

    /**
     * Set to null by release, after which the view-touching callbacks do nothing.
     */
    public PhoneLoginView phoneLoginView;
    /**
     * Mirrors the last visibility given to setInputVisibility; onBackPressed reads it to choose
     * between setSliderToken and closing the picker.
     */
    public boolean inputVisible = true;
    /**
     * Defaults to true and is overridden only by the enableCountryCode intent extra; when false,
     * tapping the country selector does nothing.
     */
    public boolean countryCodeEnabled = true;

    /**
     * Registering here means a sticky ConfigHolder already posted is delivered right away, so
     * sessionId may be set before initFromIntent runs.
     */
    public PhoneVerificationPresenter(PhoneLoginView phoneView) {
        super(phoneView);
        phoneLoginView = phoneView;
        EventBus.getDefault().register(this);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Reads the stored code off the DAO, switches to the main thread to update the view and only
     * logs errors.
     */
    public final void loadCountryCode() {
        ConfSysDaoImpl.getInstance(AppUtils.getApplication())
                .getCountryCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountryCode,
                        error -> CrashReporter.reportWarning(TAG, error.toString()));
    }

    private void showCountryCode(String countryCode) throws Throwable {
        if (phoneLoginView == null) {
            return;
        }

        // An empty stored code shows "+86" but leaves the countryCode field as it was.
        if (TextUtils.isEmpty(countryCode)) {
            phoneLoginView.setPhoneError("+86");
        } else {
            this.countryCode = countryCode;
            phoneLoginView.setPhoneError(countryCode);
        }
    }

    public final void loadPhoneNumber() {
        ConfSysDaoImpl.getInstance(AppUtils.getApplication())
                .getPhoneNumber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPhoneNumber,
                        error -> CrashReporter.reportWarning(TAG, error.toString()));
    }

    private void showPhoneNumber(String phoneNumber) throws Throwable {
        if (phoneLoginView == null) {
            return;
        }

        // Whatever value is stored is kept in the field, including empty or null; the field is
        // enabled only when the number is non-empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneLoginView.showCountryError("");
        } else {
            phoneLoginView.showCountryError(phoneNumber);
        }
        this.phoneNumber = phoneNumber;
        phoneLoginView.setPhoneEnabled(!TextUtils.isEmpty(phoneNumber));
    }

    /**
     * A null intent skips everything, including the loads from storage.
     */
    public void initFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        loadCountryCode();
        loadPhoneNumber();
        if (intent.hasExtra("enableCountryCode")) {
            // Only the exact string "true" keeps the country code enabled; any other value turns
            // it off.
            countryCodeEnabled = intent.getStringExtra("enableCountryCode").equals("true");
        }

        if (phoneLoginView != null) {
            phoneLoginView.clearPhoneInput();
            // The input type is driven by whether country codes are enabled: VISIBLE when enabled,
            // GONE when not.
            int vis = countryCodeEnabled ? View.VISIBLE : View.GONE;
            phoneLoginView.setInputType(vis);
        }
    }

    public void onBackPressed() {
        CrashReporter.reportInfo(TAG, " onBackPressed ");
        if (phoneLoginView == null) {
            return;
        }
        // With the input shown, back passes the current sessionId to setSliderToken. With the
        // picker shown, back closes the picker and restores the input panel.
        if (inputVisible) {
            phoneLoginView.setSliderToken(sessionId);
        } else {
            phoneLoginView.setCountryIndex(View.GONE);
            setInputVisibility(View.VISIBLE);
        }
    }

    /**
     * inputVisible becomes true only for View.VISIBLE; GONE and INVISIBLE both count as hidden.
     * With no view, the flag is left unchanged.
     */
    public final void setInputVisibility(int vis) {
        if (phoneLoginView != null) {
            phoneLoginView.setCodeLength(vis);
            inputVisible = vis == View.VISIBLE;
        }
    }

    /**
     * Stops auto refresh before dropping the view, then unregisters so no more sticky or
     * main-thread events arrive.
     */
    public void release() {
        finishAutoRefresh();
        phoneLoginView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFocusChanged(EditText view, boolean hasFocus) {
        // The send-code button follows focus, so losing focus disables it.
        if (null != phoneLoginView && null != view) {
            phoneLoginView.setSendCodeEnabled(hasFocus);
        }
    }

    @Override
    public void onCountrySelected(String code) {
        if (phoneLoginView != null) {
            phoneLoginView.setPhoneError(code);
            phoneLoginView.setCountryIndex(View.GONE);

            // Enabled only for a non-default country with a non-empty number. For example, a
            // non-default code with number "" gives disabled, while the default code is disabled
            // whatever the number.
            if (!StringUtil.isDefaultCountryCode(code)) {
                if ("".equals(phoneLoginView.getPhoneNumber())) {
                    phoneLoginView.setPhoneEnabled(false);
                } else {
                    phoneLoginView.setPhoneEnabled(true);
                }
            } else {
                phoneLoginView.setPhoneEnabled(false);
            }
            setInputVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountrySelectClick() {
        if (phoneLoginView == null) {
            return;
        }
        // With country codes disabled the tap is ignored, and the input panel stays visible.
        if (countryCodeEnabled) {
            setInputVisibility(View.GONE);
            phoneLoginView.hideSoftInput();
            phoneLoginView.setCountryIndex(View.VISIBLE);
        }
    }

    @Override
    public void onNextClick() {
        // Logging and the click record run before the null check, so a click is counted even after
        // release.
        CrashReporter.reportInfo(TAG, " userClick next btn");
        Injection.getNotificationProvider().addUserClick("AnonymousJoinConf", "next_step", null);
        if (phoneLoginView == null) {
            return;
        }
        phoneLoginView.dismissHostDialog();
        // The fields are refreshed from the view before fetchSliderImage is called.
        countryCode = phoneLoginView.getCountryCode();
        phoneNumber = phoneLoginView.getPhoneNumber();
        fetchSliderImage();

        // Both saves are fire-and-forget. Their results are only logged, and neither one waits for
        // the other or for the slider request.
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).savePhoneNumber(phoneLoginView.getPhoneNumber())
                .subscribe(result -> CrashReporter.reportInfo(TAG, "savePhoneNumber result: " + result),
                        error -> CrashReporter.reportWarning(TAG, error.toString()));
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).saveCountryCode(phoneLoginView.getCountryCode())
                .subscribe(result -> CrashReporter.reportInfo(TAG, "saveCountryCode result: " + result),
                        error -> CrashReporter.reportWarning(TAG, error.toString()));
    }

    /**
     * Sticky delivery on the main thread: the name becomes the session id, enabled becomes the
     * counting-down flag and visible becomes the verifying flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscribeAnonymousJoinConfInfoState(ConfigHolder anonymousJoinConfInfoState) {
        CrashReporter.reportInfo(TAG, " get AnonymousJoinConfInfo");
        sessionId = anonymousJoinConfInfoState.getName();
        isCountingDown = anonymousJoinConfInfoState.isEnabled();
        isVerifying = anonymousJoinConfInfoState.isVisible();
    }

    @Override
    public void onVerifyCodeRequested() {
        // Refreshes the host dialog and stops auto refresh. It then re-enables and resets the
        // slider before submitting, and shows the slider last.
        if (phoneLoginView != null) {
            phoneLoginView.refreshHostDialog();
            finishAutoRefresh();
            phoneLoginView.setSliderEnabled(true);
            phoneLoginView.resetSlider();
            phoneLoginView.submitLogin(sessionId, countryCode, phoneNumber, isCountingDown, isVerifying);
            phoneLoginView.showSlider();
        }
    }

    @Override
    public void onSliderInfoReceived(GetSliderResultInfo getSliderResultInfo) {
        CrashReporter.reportInfo(TAG, " checkNeedSliderAuth success");
        if (phoneLoginView != null) {
            // The slider dialog appears only when both the shadow and slider image names are
            // non-empty; a null or partial result submits login directly with the current fields.
            if (getSliderResultInfo != null
                    && !TextUtils.isEmpty(getSliderResultInfo.getShadowImageName())
                    && !TextUtils.isEmpty(getSliderResultInfo.getSliderImageName())) {
                showSliderDialog(getSliderResultInfo);
            } else {
                phoneLoginView.refreshHostDialog();
                phoneLoginView.submitLogin(sessionId, countryCode, phoneNumber, isCountingDown, isVerifying);
            }
        }
    }
}
