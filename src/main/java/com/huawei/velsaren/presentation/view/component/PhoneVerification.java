/*
 * Builds a phone-number entry form from an inflated layout and forwards user actions to a
 * PhoneVerificationListener. The form has a country-code row, a number field, a privacy checkbox
 * with linked text and a next button. Edits to the country code reset the number field's length
 * limit, and edits to the number enable or disable the next button. Clicks pass through an AspectJ
 * around advice, and handleClick then routes them by view id, refusing to go past the next button
 * until the privacy box is checked. Clicks and focus changes are dropped while no listener has
 * been set through setListener.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmcommonui.ui.view.edittext.MultifunctionEditText;
import com.huawei.hwmsdk.R;

import app.avatar.PrivacyAndServiceHelper;
import app.dao.holder.Injection;

import app.toast.ToastBuilder;

import app.util3.PhoneNumUtil;
import app.util3.StringUtil;

import app.conf.view2.PhoneVerificationGInvoker;

import app.conference.util.AppUtils;


import app.ui.presenter.ActivityPresenter;

import aspect.AspectManager;

public class PhoneVerification extends FrameLayout implements View.OnClickListener {
    /**
     * Filled once by the static initializer before any instance exists; onClick hands it to
     * Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public LinearLayout countryCodeLayout;
    public TextView countryCodeView;
    public View countrySelectView;
    public TextView nextButton;
    public MultifunctionEditText phoneNumberEdit;
    public ImageView phoneUnderlineView;
    /**
     * Null until setListener is called; both the focus path and the click path check it before
     * calling back.
     */
    public PhoneVerificationListener listener;
    public CheckBox privacyCheckBox;
    /**
     * Presenter wrapper around this view, exposed through getComponentHelper.
     */
    public ActivityPresenter componentHelper = new ComponentHelperImpl(this);

    static {
        initJoinPoints();
    }

    /**
     * Minimal ActivityPresenter bound to the given content view; its only addition is an empty
     * title.
     */
    public class ComponentHelperImpl extends ActivityPresenter {
        public ComponentHelperImpl(@NonNull View contentView) {
            super(contentView);
        }

        @Override
        public String getTitle() {
            return "";
        }
    }

    public PhoneVerification(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public PhoneVerification(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PhoneVerification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public PhoneVerification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    // Static part of the onClick join point used by the woven advice
    public static void initJoinPoints() {
        Factory factory = new Factory("PhoneVerification.java", PhoneVerification.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.PhoneVerification",
                        "android.view.View", "view", "", "void"), 248);
    }

    /**
     * The listener always receives phoneNumberEdit, whatever view is passed in, and nothing
     * happens while no listener is set.
     */
    private void notifyFocusChange(View view, boolean isFocus) {
        if (listener != null) {
            listener.onFocusChanged(phoneNumberEdit, isFocus);
        }
    }

    /**
     * Inflates with attachToRoot false and then adds the view explicitly. Views fetched with a
     * null check may be absent from the layout, but initPhoneInput and initPrivacyText use their
     * views without checks, so the layout must contain the number field and the privacy checkbox.
     */
    public final void initViews(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.velsaren_verify_phone_layout, this, false));
        countryCodeLayout = findViewById(R.id.conf_select_country_code);
        if (countryCodeLayout != null) {
            countryCodeLayout.setOnClickListener(this);
        }
        countryCodeView = findViewById(R.id.conf_country_code);
        countrySelectView = findViewById(R.id.conf_number_select);
        if (countryCodeView != null) {
            countryCodeView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Caps the number at 14 characters for a non-default code and 11 for the
                    // default one. A length filter only restricts new input and leaves existing
                    // text alone. So switching to the default code while a 12-digit number is
                    // present clears the field rather than leaving it over the limit.
                    if (!StringUtil.isDefaultCountryCode(editable.toString())) {
                        phoneNumberEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(14)});
                    } else {
                        phoneNumberEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
                        if (phoneNumberEdit.getText().toString().length() > 11) {
                            phoneNumberEdit.setText("");
                        }
                    }
                }
            });
        }

        // The label is set here; the enabled state is later driven by the number watcher and by
        // setNextBtnEnable.
        nextButton = findViewById(R.id.conf_btn_one);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
            nextButton.setText(R.string.velsaren_next);
        }
        initPhoneInput();
        phoneUnderlineView = findViewById(R.id.conf_include_phone_number_underline);
        privacyCheckBox = findViewById(R.id.velsaren_verify_phone_privacy_check);
        initPrivacyText();
    }

    public final void initPhoneInput() {
        phoneNumberEdit = findViewById(R.id.conf_phone_number);
        phoneNumberEdit.setOnFocusChangeListener((view, hasFocus) -> notifyFocusChange(view, hasFocus));
        phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both checks run on every edit, and for a non-default code the second one
                // overrides the first. With the default code, next is enabled only when
                // isChinaPhone and isValid both pass. With any other code, only the length counts:
                // 5 characters disable next and 6 enable it. Each enable also reports the user
                // event "AnonymousJoinConf" / "phone_number_input".
                if (StringUtil.isChinaPhone(countryCodeView.getText().toString(), editable.toString())
                        && PhoneNumUtil.isValid(editable.toString())) {
                    Injection.getNotificationProvider().addUserClick("AnonymousJoinConf", "phone_number_input", null);
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
                if (!StringUtil.isDefaultCountryCode(countryCodeView.getText().toString())) {
                    if (editable.toString().length() >= 6) {
                        Injection.getNotificationProvider().addUserClick("AnonymousJoinConf", "phone_number_input", null);
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * LinkMovementMethod lets link spans in the privacy text receive taps, and the transparent
     * highlight keeps a tapped link from being tinted.
     */
    public final void initPrivacyText() {
        PrivacyAndServiceHelper privacyAndServiceHelper = new PrivacyAndServiceHelper();
        privacyCheckBox.setText(privacyAndServiceHelper.getPrivacyText());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns an empty string when the code view is not in the layout; getPhoneNumber follows the
     * same rule for the number field.
     */
    public String getCountryCode() {
        if (countryCodeView != null) {
            return countryCodeView.getText().toString();
        }
        return "";
    }

    public String getPhoneNumber() {
        if (phoneNumberEdit != null) {
            return phoneNumberEdit.getText().toString();
        }
        return "";
    }

    /**
     * Null or empty input is ignored, so the current code stays. A non-empty code fires the
     * country-code watcher, which resets the number length limit.
     */
    public void setCountryCode(String country) {
        if (!TextUtils.isEmpty(country) && countryCodeView != null) {
            countryCodeView.setText(country);
        }
    }

    public void setCountryCodeSelectVisibility(int visibility) {
        if (countrySelectView != null) {
            countrySelectView.setVisibility(visibility);
        }
    }

    public void setNextBtnEnable(boolean enable) {
        if (nextButton != null) {
            nextButton.setEnabled(enable);
        }
    }

    /**
     * Null or empty input is ignored rather than clearing the field. Otherwise the text change
     * runs the number watcher, which re-evaluates the next button.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumberEdit != null) {
            phoneNumberEdit.setText(phoneNumber);
        }
    }

    /**
     * Picks one colour resource for the focused state and another for the unfocused state; does
     * nothing when the underline view is missing.
     */
    public void setPhoneNumberUnderlineBackground(boolean isFocus) {
        if (phoneUnderlineView != null) {
            if (isFocus) {
                phoneUnderlineView.setImageDrawable(AppUtils.getApplication().getDrawable(R.color.velsaren_color_0d94ff));
            } else {
                phoneUnderlineView.setImageDrawable(AppUtils.getApplication().getDrawable(R.color.velsaren_color_e9e9e9));
            }
        }
    }

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    // Runs the click body through the aspect's around advice
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundViewClick(new PhoneVerificationGInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs once the advice lets the click proceed, and does nothing when no listener is set. A
     * click on the country-code row asks for country selection. A click on next calls onNextClick
     * only if the privacy box is checked. Otherwise it shows a centred toast, with duration 2000,
     * built from the agreement tip with the privacy and agreement names filled in. Other ids are
     * ignored.
     */
    public static final void handleClick(PhoneVerification verification, View view, JoinPoint joinPoint) {
        int id = view.getId();
        PhoneVerificationListener listener = verification.listener;
        if (listener == null) {
            return;
        }
        if (id == R.id.conf_select_country_code) {
            listener.onCountrySelectClick();
        } else if (id == R.id.conf_btn_one) {
            if (!verification.privacyCheckBox.isChecked()) {
                ToastBuilder.showMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_need_agree_tips),
                        AppUtils.getContext().getString(R.string.velsaren_privacy),
                        AppUtils.getContext().getString(R.string.velsaren_agreement)),
                        2000, Gravity.CENTER);
                return;
            }
            verification.listener.onNextClick();
        }
    }

    public void setListener(PhoneVerificationListener listener) {
        this.listener = listener;
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the unchecked cast to T is
     * erased; this lets checked exceptions leave onClick. It never returns; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * onFocusChanged receives the number field itself, not the view that changed focus.
     */
    public interface PhoneVerificationListener {
        void onCountrySelectClick();

        void onNextClick();

        void onFocusChanged(EditText phoneNumberEdit, boolean isFocus);
    }
}
