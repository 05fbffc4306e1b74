/*
 * A form view for adding or editing an external contact. It inflates a layout with name, phone,
 * country-code, email and extra fields, and fills them from a ContactDetailModel through
 * setContactParam. Text watchers enable the OK button only while a name is present and, unless the
 * site type is HEC_AP, a phone number too. Clicks go to an aspect's around advice, which calls
 * back into onClickBody; the OK branch runs checkInput, copies trimmed values into one reused
 * ContactParam and passes it to the ContactListener. With country code +86 the phone text is held
 * to 11 characters while typing, while prefilling and when the code is switched.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;

import app.contact2.EditContactCall;

import aspect.AspectManager;

import app.toast.ToastBuilder;

import app.util3.ClickThrottle;
import app.util3.PhoneNumUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import app.ui.presenter.ActivityPresenter;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.config5.SiteType;

import org.aspectj.lang.JoinPoint;

public class EditContact extends FrameLayout implements View.OnClickListener {
    private static final String TAG = EditContact.class.getSimpleName();

    /**
     * Static join-point descriptor for onClick, built once by the static initializer; onClick
     * pairs it with this view and the clicked View on each call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    /**
     * Built during field initialization, before any constructor body runs; its title reads
     * isEditMode on each call, so it follows later setEditContact calls.
     */
    private ActivityPresenter componentHelper = new EditContactComponentHelper(this);

    /**
     * Picks the presenter title and the show-more label; starts as edit mode until setEditContact
     * changes it.
     */
    private boolean isEditMode = true;       //edit true  : add false

    private ImageView phoneUnderline;

    private EditText nameEdit;

    private EditText phoneEdit;

    private EditText emailEdit;

    private EditText companyEdit;

    private EditText departmentEdit;

    private EditText jobEdit;

    private EditText addressEdit;

    private TextView countryCodeText;

    private ImageView downArrow;

    private TextView showMoreText;

    private View moreLayout;

    private Button okButton;

    private Context context;

    /**
     * Set in initView when the stored app edition equals the HEC_AP description; it hides the
     * phone row, skips phone validation and lets the OK button enable on a name alone.
     */
    private boolean isHecAp;

    private ContactListener listener;

    /**
     * Created once in initView and reused on every submit, so the listener receives the same
     * object each time with its fields overwritten.
     */
    private ContactParam contactParam;

    private TextWatcher phoneWatcher = new TextWatcher() {
        CharSequence oldText;

        int selectionStart;

        int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text reference seen before the change; afterTextChanged checks its length
            // to decide whether to undo the edit.
            oldText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-evaluates the OK button on every phone edit.
            setOkBtnEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = phoneEdit.getSelectionStart();
            selectionEnd = phoneEdit.getSelectionEnd();
            // When the text exceeds 11 characters under +86, the character just before the cursor
            // (or the selection ending there) is removed. Example: typing a twelfth digit leaves
            // the cursor at 12, so delete(11, 12) removes it and 11 characters remain.
            if (oldText.length() > 11 && "+86".equals(countryCodeText.getText().toString())) {
                // Skips the delete when the cursor is at 0 or the selection is inverted.
                if (selectionStart > 0 && selectionEnd >= selectionStart) {
                    s.delete(selectionStart - 1, selectionEnd);
                }
                // setText resets the cursor, so the position saved before it is restored
                // afterwards.
                int tempSelection = selectionStart;
                phoneEdit.setText(s);
                ScreenLayoutUtils.setSafeSelection(phoneEdit, tempSelection);
            }
        }
    };

    private View.OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Colors the phone underline by focus: highlighted while focused, gray otherwise.
            if (hasFocus) {
                phoneUnderline.setImageDrawable(
                        AppUtils.getApplication().getDrawable(R.color.velsaren_color_0d94ff));
            } else {
                phoneUnderline.setImageDrawable(
                        AppUtils.getApplication().getDrawable(R.color.velsaren_color_gray_cccccc));
            }
        }
    };

    static {
        // Runs once at class load so onClickJoinPoint exists before the first click.
        initJoinPoints();
    }

    /**
     * Every constructor calls the matching FrameLayout constructor and then builds the same
     * children through initView.
     */
    public EditContact(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EditContact(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditContact(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EditContact(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditContact.java", EditContact.class);
        // Describes onClick as the method whose execution the aspect intercepts.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.contact.view.EditContact",
                        "android.view.View", "v", "", "void"), 288);
    }

    private void initView(Context context) {
        // Falls back to the HEC_CN description when no edition is stored, so only an exact HEC_AP
        // match sets isHecAp.
        String siteType = PreferenceUtils.getString("mjet_preferences", "app_edition",
                SiteType.SITE_TYPE_HEC_CN.getDescription(), AppUtils.getApplication());
        this.context = context;
        isHecAp = SiteType.SITE_TYPE_HEC_AP.getDescription().equals(siteType);

        // Inflated without attaching and then added explicitly, making the layout root the single
        // child of this FrameLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.velsaren_edit_contact, this, false);
        addView(root);
        phoneUnderline = root.findViewById(R.id.velsaren_edit_contact_phone_underline);
        nameEdit = root.findViewById(R.id.velsaren_edit_contact_name);
        phoneEdit = root.findViewById(R.id.velsaren_edit_contact_phone);
        emailEdit = root.findViewById(R.id.velsaren_edit_contact_email);
        companyEdit = root.findViewById(R.id.velsaren_edit_contact_company);
        departmentEdit = root.findViewById(R.id.velsaren_edit_contact_department);
        jobEdit = root.findViewById(R.id.velsaren_edit_contact_job);
        addressEdit = root.findViewById(R.id.velsaren_edit_contact_address);
        downArrow = root.findViewById(R.id.velsaren_edit_contact_down);
        showMoreText = root.findViewById(R.id.velsaren_edit_contact_show_more);
        moreLayout = root.findViewById(R.id.velsaren_edit_contact_more_layout);
        countryCodeText = root.findViewById(R.id.velsaren_edit_contact_country_code);
        okButton = root.findViewById(R.id.velsaren_edit_contact_ok);
        contactParam = new ContactParam();
        // The country-code text and the down arrow share this listener, and onClickBody treats
        // both as a cancel.
        okButton.setOnClickListener(this);
        downArrow.setOnClickListener(this);
        countryCodeText.setOnClickListener(this);
        showMoreText.setOnClickListener(this);
        phoneEdit.setOnFocusChangeListener(focusListener);
        // The name watcher only refreshes the OK button; the phone field has its own phoneWatcher.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setOkBtnEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneEdit.addTextChangedListener(phoneWatcher);
        // HEC_AP hides the whole phone row.
        if (isHecAp) {
            root.findViewById(R.id.velsaren_edit_contact_phone_layout).setVisibility(View.GONE);
        }
    }

    public ActivityPresenter getComponentHelper() {
        return this.componentHelper;
    }

    /**
     * Presenter for this view; the title is resolved on each getTitle call.
     */
    public class EditContactComponentHelper extends ActivityPresenter {
        /**
         * 构造函数
         *
         * @param view 与组件helper绑定的ui对象
         */
        public EditContactComponentHelper(@NonNull View view) {
            super(view);
        }

        @Override
        public String getTitle() {
            return AppUtils.getContext()
                    .getString(isEditMode ? R.string.velsaren_edit_contact : R.string.velsaren_app_add_external_contact);
        }
    }

    // The click is handed to the aspect, which runs onClickBody through the closure.
    @Override
    public void onClick(View v) {
        // Wraps the click in a join point and hands a closure to the aspect's around advice; any
        // Throwable is rethrown as is through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundClick(new EditContactCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns at once when no listener is set. Country code and arrow call onCancel; show-more
     * reveals the extra fields and hides its own label. OK stops if the throttle reports a recent
     * click or checkInput fails, else fills contactParam and calls onSubmit.
     */
    public static final void onClickBody(EditContact contact, View v, JoinPoint joinPoint) {
        if (contact.listener == null) {
            return;
        }
        if (v.getId() == R.id.velsaren_edit_contact_country_code || v.getId() == R.id.velsaren_edit_contact_down) {
            contact.listener.onCancel();
        } else if (v.getId() == R.id.velsaren_edit_contact_show_more) {
            contact.moreLayout.setVisibility(View.VISIBLE);
            contact.showMoreText.setVisibility(View.GONE);
        } else if (v.getId() == R.id.velsaren_edit_contact_ok) {
            if (ClickThrottle.isThrottledDefault()) {
                return;
            }
            if (!contact.checkInput()) {
                return;
            }
            contact.contactParam.setName(contact.nameEdit.getText().toString().trim());
            contact.contactParam.setCountryCode2(contact.countryCodeText.getText().toString().trim());
            // Here the suffix is looked up from the displayed code, while buildContactParam takes
            // it from splitCountryCode.
            contact.contactParam.setPhoneSuffix(
                    ContactUtil.getCountryNameByCode(contact.countryCodeText.getText().toString().trim()));
            contact.contactParam.setPhone(contact.phoneEdit.getText().toString().trim());
            contact.contactParam.setEmail(contact.emailEdit.getText().toString().trim());
            contact.contactParam.setCompany(contact.companyEdit.getText().toString().trim());
            contact.contactParam.setDepartment(contact.departmentEdit.getText().toString().trim());
            contact.contactParam.setJob(contact.jobEdit.getText().toString().trim());
            contact.contactParam.setAddress(contact.addressEdit.getText().toString().trim());
            contact.listener.onSubmit(contact.contactParam);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Checks phone then email on the untrimmed text and shows only the first error as a two-second
     * toast. Under +86 the phone must pass PhoneNumUtil.isValid; under any other code its length
     * must be 6 to 14, so 5 characters fail and 14 pass. Phone checks are skipped for HEC_AP.
     */
    private boolean checkInput() {
        String phone = phoneEdit.getText().toString();
        String email = emailEdit.getText().toString();
        String countryCode = countryCodeText.getText().toString();
        // An empty string means no error found yet; the email check only runs while it stays
        // empty.
        String error = "";
        if (!isHecAp && countryCode.equals("+86") && !PhoneNumUtil.isValid(phone)) {
            error = AppUtils.getContext().getString(R.string.velsaren_toast_mobile_format_error);
        } else if (!isHecAp && !countryCode.equals("+86") && (phone.length() < 6 || phone.length() > 14)) {
            error = AppUtils.getContext().getString(R.string.velsaren_toast_mobile_format_error);
        }

        if (error.length() == 0 && !StringUtil.isValidEmail(email)) {
            error = AppUtils.getContext().getString(R.string.velsaren_toast_email_format_error);
        }

        if (error.length() > 0) {
            ToastBuilder.getInstance().setMessage(error).setDuration(2000).setContext(this.context).show();
            return false;
        }
        return true;
    }

    public void setListener(ContactListener listener) {
        this.listener = listener;
    }

    /**
     * A null model yields a ContactParam with every field null.
     */
    private ContactParam buildContactParam(ContactDetailModel model) {
        ContactParam contactParam = new ContactParam();
        if (model != null) {
            contactParam.setName(model.getName());
            String mobile = model.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                // A leading + survives only when splitting finds a non-empty country code; every
                // non-digit is then stripped. Example: "+12 345-678" becomes "+12345678" when the
                // split finds a code, and "12345678" when it does not.
                boolean validMobile = mobile.startsWith("+") && ContactUtil.splitCountryCode(mobile)[0].length() > 0;
                String prefix = validMobile ? "+" : "";
                mobile = prefix + mobile.replaceAll("[^\\d]", "");
                // Stripping may leave nothing, for example a mobile made only of symbols; the
                // phone fields then stay null.
                if (!TextUtils.isEmpty(mobile)) {
                    // The split result is read as country code, local number and suffix, in that
                    // order.
                    String[] result = ContactUtil.splitCountryCode(mobile);
                    contactParam.setCountryCode2(result[0]);
                    contactParam.setPhone(result[1]);
                    contactParam.setPhoneSuffix(result[2]);
                    // Cuts an over-long +86 number to its first 11 characters, the same limit the
                    // phone watcher keeps while typing.
                    if (contactParam.getPhone() != null && contactParam.getPhone().length() > 11
                        && "+86".equals(contactParam.getCountryCode())) {
                        contactParam.setPhone(contactParam.getPhone().substring(0, 11));
                    }
                }
            }
            contactParam.setEmail(model.getEmail());
            contactParam.setAddress(model.getAddress());
            contactParam.setCompany(model.getCorpName());
            contactParam.setDepartment(model.getDeptName());
            contactParam.setJob(model.getTitle());
        }
        return contactParam;
    }

    public void setContactParam(ContactDetailModel contactModel) {
        ContactParam contactParam = buildContactParam(contactModel);
        // Empty values leave a field's current text untouched. The phone is set before
        // setCountryCode so its +86 cut applies to the new number.
        if (!TextUtils.isEmpty(contactParam.getName())) {
            nameEdit.setText(contactParam.getName());
        }
        if (!TextUtils.isEmpty(contactParam.getPhone())) {
            phoneEdit.setText(contactParam.getPhone());
        }
        if (!TextUtils.isEmpty(contactParam.getCountryCode())) {
            setCountryCode(contactParam.getCountryCode());
        }
        if (!TextUtils.isEmpty(contactParam.getAddress())) {
            addressEdit.setText(contactParam.getAddress());
        }
        if (!TextUtils.isEmpty(contactParam.getEmail())) {
            emailEdit.setText(contactParam.getEmail());
        }
        if (!TextUtils.isEmpty(contactParam.getDepartment())) {
            departmentEdit.setText(contactParam.getDepartment());
        }
        if (!TextUtils.isEmpty(contactParam.getJob())) {
            jobEdit.setText(contactParam.getJob());
        }
        if (!TextUtils.isEmpty(contactParam.getCompany())) {
            companyEdit.setText(contactParam.getCompany());
        }
    }

    /**
     * Updates the show-more label now; the title follows on the next getTitle call.
     */
    public void setEditContact(boolean isEditContact) {
        this.isEditMode = isEditContact;
        if (showMoreText != null) {
            showMoreText.setText(isEditMode ? R.string.velsaren_edit_contact_more_item : R.string.velsaren_add_contact_more_item);
        }
    }

    public void setCountryCode(String countryCode) {
        String phoneNumber = phoneEdit.getText().toString();
        // Switching to +86 cuts existing phone text to 11 characters; other codes keep it as it
        // is.
        if ("+86".equals(countryCode) && (phoneNumber.length() > 11)) {
            phoneEdit.setText(phoneNumber.substring(0, 11));
        }
        countryCodeText.setText(countryCode);
    }

    public final void setOkBtnEnable() {
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        // Needs a non-empty name, plus a non-empty phone unless HEC_AP; both text watchers call
        // this on every change.
        boolean isEnable = !TextUtils.isEmpty(name) && (isHecAp || !TextUtils.isEmpty(phone));
        CrashReporter.reportInfo(TAG, "setOkBtnEnable" + isEnable);
        okButton.setEnabled(isEnable);
    }

    /**
     * Holder for prefilled or submitted values; its country-code setter is named setCountryCode2
     * and pairs with getCountryCode.
     */
    public class ContactParam {
        private String name;

        private String countryCode;

        private String phoneSuffix;

        private String phone;

        private String email;

        private String department;

        private String address;

        private String job;

        private String company;

        public String getAddress() {
            return address;
        }

        public String getCompany() {
            return company;
        }

        public String getCountryCode() {
            return countryCode;
        }
        public String getPhoneSuffix(){
            return phoneSuffix;
        }

        public String getDepartment() {
            return department;
        }

        public String getEmail() {
            return email;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCountryCode2(String countryCode) {
            this.countryCode = countryCode;
        }
        public void setPhoneSuffix(String phoneSuffix) {
            this.phoneSuffix = phoneSuffix;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Callbacks from onClickBody: onSubmit after OK passes validation, onCancel for the
     * country-code text or the down arrow.
     */
    public interface ContactListener {
        void onSubmit(ContactParam contactParam);

        void onCancel();
    }
}
