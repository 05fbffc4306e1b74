/*
 * Hosts a form for adding or editing an external contact, with a country code picker that takes
 * the form's place on the same screen. Intent extras choose the mode and seed the form with an
 * existing contact, and initView binds the views and wires their listeners. On submit, the form
 * fields are copied into an external contact model and sent to the add or modify call, whose
 * result is observed on the main thread. Success shows a toast, returns RESULT_OK, closes the
 * screen and posts a contact list reload event. Failure shows a toast and leaves the screen open.
 * The fields showingCountryCode and keyboardShown together decide which of the two title views is
 * visible.
 */
package com.huawei.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.contact.view.EditContact;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.CountryCode;
import com.huawei.hwmsdk.R;

import app.contact3.ExternalContactInfoImpl;

import app.error.ServerException;

import event.ContactListEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.Serializable;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import app.ui.presenter.ActivityBinder;

import app.toast.ToastBuilder;

import tuple.IdGenerator;

import app.ui.SoftKeyboardWatcher;

import app.conference.util.AppUtils;

/**
 * 外部联系人：编辑及添加联系人页面
 *
 */
@CloudlinkRouter("cloudlink://hwmeeting/EditContactActivity")
public class EditContactActivity extends BaseActivity {
    public static final String TAG = "EditContactActivity";


    public EditContact editContact;
    public CountryCode countryCode;
    public ImageView backButton;
    public TextView titleView1;
    public TextView titleView2;
    /**
     * True while the country code page is visible. Only switchInputMode sets it, and refreshTitle
     * and onBackPressed read it to pick the title and the back behaviour.
     */
    public boolean showingCountryCode;
    /**
     * Contact passed in the "contactDetail" extra. It stays null when that extra is missing or has
     * another type, and submitContact reads its id.
     */
    public ContactDetailModel contactDetail;
    /**
     * Starts as true, but handleIntentExtras overwrites it with the "isEditContact" extra, which
     * defaults to false, whenever an intent exists.
     */
    public boolean isEditContact = true;
    public boolean keyboardShown = false;

    @Override
    public void initData() {
        // Seeds the form with the received contact, which may be null here.
        editContact.setContactParam(contactDetail);
    }

    @Override
    public void initListeners() {
        addEmptyNavigationBar();
        setNavigationBarColor(R.color.velsaren_white);
    }

    @Override
    public void initView() {
        editContact = findViewById(R.id.edit_contact);
        countryCode = findViewById(R.id.conf_country_code_page);
        backButton = findViewById(R.id.common_top_back);
        titleView1 = findViewById(R.id.common_top_title1);
        titleView2 = findViewById(R.id.common_top_title2);
        countryCode.getCountryList();
        editContact.setEditContact(isEditContact);
        // Both titles start with the form's title, and refreshTitle later decides which of them is
        // shown.
        titleView1.setText(editContact.getComponentHelper().getTitle());
        titleView2.setText(editContact.getComponentHelper().getTitle());
        countryCode.setListener(this::onCountryCodeSelected);
        titleView1.setOnClickListener(this::onTitleClicked);
        backButton.setOnClickListener(this::onBackButtonClicked);
        editContact.setListener(new EditContact.ContactListener() {
            @Override
            public void onSubmit(EditContact.ContactParam contactParam) {
                // A null parameter means nothing is submitted, so no keyboard hiding or progress
                // dialog happens.
                if (contactParam == null) {
                    return;
                }
                hideSoftInput();
                // The progress dialog shown here is dismissed by finishEdit on both success and
                // failure.
                showDialogAsync(true);
                submitContact(contactParam);
            }

            @Override
            public void onCancel() {
                hideSoftInput();
                // Cancelling hides the keyboard and calls switchInputMode(true), which shows the
                // country code page.
                switchInputMode(true);
            }
        });

        // Each keyboard callback updates keyboardShown and then recomputes the titles. When the
        // country page is not shown, keyboardShown true selects titleView1 and false selects
        // titleView2.
        SoftKeyboardWatcher.attach(this, new SoftKeyboardWatcher.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                keyboardShown = false;
                refreshTitle();
            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                keyboardShown = true;
                refreshTitle();
            }
        });
    }

    @Override
    public void setUpPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_edit_contact_activity;
    }

    @Override
    public void handleIntentExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        try {
            isEditContact = intent.getBooleanExtra("isEditContact", false);
            Serializable serializable = intent.getSerializableExtra("contactDetail");
            if (serializable == null) {
                return;
            }
            // A serializable of any other type is ignored, and contactDetail keeps its previous
            // value.
            if (serializable instanceof ContactDetailModel) {
                contactDetail = (ContactDetailModel) serializable;
            }
        } catch (Exception exception) {
            // Any failure while reading the extras is only reported as a warning. Fields assigned
            // before the failure keep their new values.
            CrashReporter.reportWarning(TAG, exception.toString());
        }
    }

    private void onCountryCodeSelected(String countryCodeResult) {
        editContact.setCountryCode(countryCodeResult);
        switchInputMode(false);
    }

    private void onTitleClicked(View view) {
        onBackPressed();
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    // true shows the country code page, false shows the contact form
    public final void switchInputMode(boolean input) {
        // With input true, the form helper is bound as GONE and the country code helper as
        // VISIBLE. With false, the opposite happens, so exactly one page shows.
        ActivityBinder.bind(this, input ? editContact.getComponentHelper() : countryCode.getComponentHelper(), View.GONE);
        ActivityBinder.bind(this, input ? countryCode.getComponentHelper() : editContact.getComponentHelper(), View.VISIBLE);
        showingCountryCode = input;
        refreshTitle();
    }

    public final void refreshTitle() {
        // The title text comes from the helper of whichever page is currently visible.
        titleView1.setText((showingCountryCode ? countryCode.getComponentHelper() : editContact.getComponentHelper()).getTitle());
        // Exactly one title view is visible. For example, keyboardShown false and
        // showingCountryCode false leaves only titleView2 visible, and either flag being true
        // leaves only titleView1 visible.
        titleView1.setVisibility(keyboardShown || showingCountryCode ? View.VISIBLE : View.GONE);
        titleView2.setVisibility(keyboardShown || showingCountryCode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        // Guards against a back press that arrives before initView has bound the form.
        if (editContact == null) {
            return;
        }
        // Back from the country code page returns to the form instead of closing the screen.
        if (showingCountryCode) {
            switchInputMode(false);
        } else {
            finish();
        }
    }

    public final void submitContact(EditContact.ContactParam contactParam) {
        if (contactParam == null) {
            return;
        }
        ExternalContactInfoModel newContact = new ExternalContactInfoModel();
        newContact.setAddress(contactParam.getAddress());
        newContact.setCorpName(contactParam.getCompany());
        // Country is filled from the parameter's phone suffix, and the country code goes into the
        // phone number on the next line.
        newContact.setCountry(contactParam.getPhoneSuffix());
        // The phone is stored as the country code directly followed by the number, e.g. "+1" and
        // "5550100" become "+15550100".
        newContact.setPhone(contactParam.getCountryCode() + contactParam.getPhone());
        newContact.setType("PERSONAL");
        newContact.setDeptName(contactParam.getDepartment());
        newContact.setEmail(contactParam.getEmail());
        newContact.setExternalContact(true);
        // The id comes from contactDetail in both add and edit mode.
        newContact.setId(contactDetail.getContactId());
        newContact.setName(contactParam.getName());
        newContact.setPosition(contactParam.getJob());

        // Edit mode calls modify and otherwise add. Results are observed on the main thread
        // because the callbacks show toasts and finish the activity.
        if (isEditContact) {
            ExternalContactInfoImpl.getInstance(getApplication()).modifyExternalContact(newContact)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEditContactSuccess, this::onEditContactError);
        } else {
            ExternalContactInfoImpl.getInstance(getApplication()).addExternalContact(newContact)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAddContactSuccess, this::onAddContactError);
        }
    }

    /**
     * 编辑外部联系人成功
     *
     * @param objectResultModel 返回结果
     */
    private void onEditContactSuccess(Boolean objectResultModel) throws Throwable {
        ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_edit_contact_success_tips), this);
        finishEdit(true);
    }

    /**
     * 编辑外部联系人失败
     *
     * @param error 返回错误
     */
    private void onEditContactError(Throwable error) throws Throwable {
        // An HTTP 429 error gets a separate toast from ToastBuilder instead of the generic edit
        // failure message.
        if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        } else {
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_edit_contact_fail_tips), this);
        }
        finishEdit(false);
    }

    /**
     * 添加联系人成功
     */
    private void onAddContactSuccess(Boolean objectResultModel) throws Throwable {
        ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_add_contact_success_tips), this);
        finishEdit(true);
    }

    /**
     * 添加联系人失败
     *
     * @param error 返回错误
     */
    private void onAddContactError(Throwable error) throws Throwable {
        // Same 429 handling as the edit flow, with the add failure message used for every other
        // error.
        if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        } else {
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_add_contact_fail_tips), this);
        }
        finishEdit(false);
    }

    /**
     * On success, sets the result, finishes and posts the reload event. On failure, the screen
     * stays open so the user can retry. Either way, the keyboard is hidden and the progress dialog
     * is dismissed.
     */
    public final void finishEdit(boolean isSuccess) {
        hideSoftInput();
        if (isSuccess) {
            // The result carries an empty intent, so callers learn only that the operation
            // succeeded.
            setResult(RESULT_OK, new Intent());
            finish();
            postReloadContactList();
        }
        dismissDialogAsync();
    }

    public final void postReloadContactList() {
        CrashReporter.reportInfo(TAG, "reloadContactList ");
        // Posts an event named "reloadContactList" with a fresh id from IdGenerator.next() and a
        // null payload for contact list subscribers.
        EventBus.getDefault().post(new ContactListEvent("reloadContactList", IdGenerator.next(), null));
    }
}
