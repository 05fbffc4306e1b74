/*
 * Shows one contact's details and lets the user call, start a point-to-point conference, join a
 * personal meeting, collect or uncollect, or edit and delete the contact. The contact model
 * arrives in the intent extra "contactDetail". initData then calls refreshData, which reloads it
 * from the local corporate-contact database, or through downloadUserDetail when that query fails.
 * Each loaded result replaces contactDetail and rebinds the views on the main thread. The flags
 * isExternalContact, isHardTerminal, isCollected and isSelfContact are shared state that decide
 * which rows, which menu icon and which call path apply. EventBus delivers conference-end errors
 * and avatar updates between registration in initData and unregistration in destroyInternal.
 */
package com.huawei.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contact.cache.MyInfoCache;

import callback.CallbackWithError;
import callback.ResultCallback;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.hwmcommonui.ui.view.MScrollView;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;

import confevent.ConfEndEvent;

import app.confinfo.ConfSummary;

import conference.model.AvatarDownloadPolicy;
import conference.model.ConfPhoneDisplayMode;

import app.dialog2.ConfUI;

import app.contact3.CorporateContactInfoImpl;
import app.contact3.ExternalContactInfoImpl;

import app.contact.ContactBase;
import app.contact.ContactDetailButton;
import app.contact.ExternalContactType;

import app.contact4.CorporateContactInfoDbImpl;

import event.ContactListEvent;

import app.contact2.ContactViewListener;

import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;

import app.avatar2.AvatarDrawable;

import app.error.ServerException;

import app.conf.util.ErrorMsgHelper;

import errormsg.ErrorMessageMapper;

import feedback2.StringPairGetter;

import app.avatar.ExternalConfConflictDialogs;
import app.avatar.HeadPortraitUtil;

import tuple.IdGenerator;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.palette.DominantColor;

import app.popup2.PopupBuilder;
import app.popup2.ConfResult;
import app.popup2.PopupListener;

import app.callback2.SdkFacade;

import app.toast.ToastBuilder;

import app.router.ActivityTracker;

import app.util3.GsonUtil;
import app.util3.PhoneNumUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import app.util3.StringUtil;

/**
 * Registered under a router URI so it can be opened by path. It is both the click listener for
 * every button wired through initOnclickListener and the ContactViewListener of the ContactBase
 * presenter created in setUpPresenter.
 */
@CloudlinkRouter(value = "cloudlink://hwmeeting/ContactDetailActivity")
public class ContactDetailActivity extends BaseActivity
        implements View.OnClickListener, ContactViewListener {
    private static final String TAG = ContactDetailActivity.class.getSimpleName();

    /**
     * Presenter created in setUpPresenter. initData passes it the intent, and joinConf uses it to
     * join a meeting by ID.
     */
    protected ContactBase confManager;

    private View containerView;

    private View externalLayout;

    private TextView externalText;

    private View externalDivider;

    /**
     * Read from contactDetail in handleIntentExtras and again on every bindContactInfo. When true,
     * the navigation sure button opens the edit/delete menu instead of toggling the collection.
     */
    private boolean isExternalContact = false;

    /**
     * Set from contactDetail in bindContactInfo. A hard terminal gets a "-" avatar and its own
     * number title, and it skips the own-account check in doShowMyInfo.
     */
    private boolean isHardTerminal = false;

    /**
     * Whether the contact is in the local collection. It chooses the favourite or unfavourite icon
     * in updateMenuIcon and whether the sure button asks to uncollect or collects right away. The
     * load callbacks set it, and a successful delete clears it.
     */
    private boolean isCollected = false;

    /**
     * Set only by applyMyInfo, when the contact's account equals the signed-in user's account. It
     * blocks calling oneself and makes the mobile number show unmasked.
     */
    private boolean isSelfContact = false;

    private GradationLayout headLayout;

    private ImageView headAvatar;

    private TextView headName;

    private View p2pStartConfContainer;

    private View sipNumberLayout;

    private TextView sipNumberTitle;

    private TextView personalConfidText;

    private View personalConfidLayout;

    private View personalConfidAudioView;

    private View personalConfidVideoView;

    private View mobileLayout;

    private TextView mobileText;

    private View emailLayout;

    private TextView emailText;

    private View addressLayout;

    private TextView addressText;

    private View corpDivider;

    private View corpLayout;

    private TextView corpText;

    private View deptLayout;

    private TextView deptText;

    private View jobLayout;

    private TextView jobText;

    private TextView sipNumberText;

    private View mobileAudioView;

    private View sipNumberAudioView;

    private View sipNumberVideoView;

    /**
     * Current contact. Every load callback replaces it with a new model built from JSON, so the
     * views must be rebound after each replacement. Most methods log and return while it is null.
     */
    private ContactDetailModel contactDetail;

    /**
     * Package-level accessors that let AvatarColorCallback and the anonymous color callback reach
     * the header views. They return null until initView has run.
     */
    static ImageView getHeadAvatar(ContactDetailActivity activity) {
        return activity.headAvatar;
    }

    static GradationLayout getHeadLayout(ContactDetailActivity activity) {
        return activity.headLayout;
    }

    private static String getTag() {
        return TAG;
    }

    /**
     * Let the anonymous SDK callbacks inside startP2PConf and startCall reach the private dialog
     * helpers of the enclosing activity.
     */
    private static void showErrorCodeStatic(ContactDetailActivity activity, int retCode) {
        activity.showErrorByCode(retCode);
    }

    private static void showAlertStatic(ContactDetailActivity activity, String message) {
        activity.showAlertDialog(message);
    }

    @Override
    public void showConfirmDialog(String content, String subContent, ButtonConfig.ButtonClickCallback leftCallback, String rightText, ButtonConfig.ButtonClickCallback rightCallback) {
    }

    /**
     * Presenter-facing dialog hooks map onto the base activity's asynchronous helpers;
     * refreshDialog shows the dialog again with true.
     */
    @Override
    public void dismissDialog() {
        dismissDialogAsync();
    }

    @Override
    public void refreshDialog() {
        showDialogAsync(true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void showDialogMessage(String message, int introType, int dismissType) {
        ContactUtil.showToast(message, this);
    }

    @Override
    public void setDialogCancelable(boolean cancelable) {

    }

    @Override
    public void setUpPresenter() {
        confManager = new ContactBase(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_contact_detail_layout;
    }

    /**
     * The top-right button has three roles. External contacts get the more menu. Otherwise a
     * collected contact gets a confirmation before uncollecting, and an uncollected one is
     * downloaded and collected at once.
     */
    @Override
    public void onNavigationSureClicked() {
        if (isExternalContact) {
            showMoreMenu();
            return;
        }
        if (isCollected) {
            showCancelCollectDialog();
        } else {
            queryAndCollect();
        }
    }

    /**
     * Runs on the main thread after the local delete by account. Success posts a list reload event
     * so other contact lists refresh, and false shows a failure toast. Either way refreshData runs
     * the load path again.
     */
    private void onCancelCollectResult(Boolean result) throws Throwable {
        if (result) {
            EventBus.getDefault().post(new ContactListEvent("reloadContactList",
                    IdGenerator.next(), null));
        } else {
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_toast_operation_fail), this);
        }
        refreshData();
    }

    /**
     * An error in the delete stream gets the same failure toast as a false result, plus a warning
     * log. No reload follows.
     */
    private void onCancelCollectError(Throwable throwable) throws Throwable {
        ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_toast_operation_fail), this);
        CrashReporter.reportWarning(TAG, throwable.toString());
    }

    /**
     * The flatMap step of queryAndCollect. It stamps the downloaded record with a fresh
     * IdGenerator value as its contact ID and marks it collected before saving it. A null model
     * becomes Observable.just(false), so the chain still reaches onCollectResult with a failure.
     */
    private ObservableSource<Boolean> collectContact(CorporateContactInfoModel model) throws Throwable {
        if (model != null) {
            model.setContactId(IdGenerator.next() + "");
            model.setCollected(true);
            return CorporateContactInfoDbImpl.getInstance(getApplication()).saveCorporateContact(model);
        }

        return Observable.just(false);
    }

    /**
     * Mirrors onCancelCollectResult. Success posts the reload event and shows the
     * already-collected toast, false shows the generic failure toast, and refreshData then reloads
     * the contact either way.
     */
    private void onCollectResult(Boolean result) throws Throwable {
        if (result) {
            EventBus.getDefault().post(new ContactListEvent("reloadContactList",
                    IdGenerator.next(), null));

            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_contact_detail_already_collect), this);
        } else {
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_toast_operation_fail), this);
        }
        refreshData();
    }

    /**
     * Runs whenever the delete stream emits. It posts the reload event, resets the sure button to
     * the unfavourite icon and ID, clears isCollected, shows the success toast and closes the
     * screen; finish also sets RESULT_OK.
     */
    private void onDeleteContactResult(Boolean result) throws Throwable {
        EventBus.getDefault()
                .post(new ContactListEvent("reloadContactList", IdGenerator.next(), null));

        if (navigationBar != null) {
            navigationBar.getSureImage().setId(ContactDetailButton.RESOURCES_ID_UNFAVOURTITE.getId());
            navigationBar
                    .setSureImageResource(ContactDetailButton.RESOURCES_ID_UNFAVOURTITE.getResourcesId());
        }
        isCollected = false;

        String successTips = AppUtils.getContext().getString(R.string.velsaren_delete_contact_success_tips);
        ContactUtil.showToast(successTips, this);
        finish();
    }

    /**
     * An HTTP 429 error gets ToastBuilder's showJoinMeetingErrorAsync toast, and any other error
     * gets the delete-failed toast. The screen stays open in both cases.
     */
    private void onDeleteContactError(Throwable throwable) throws Throwable {
        if (ServerException.isHttpError429(throwable)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        } else {
            String deleteTips = AppUtils.getContext().getString(R.string.velsaren_delete_contact_fail_tips);
            ContactUtil.showToast(deleteTips, this);
        }
        CrashReporter.reportWarning(TAG, "deleteExternalContact failed : " + throwable);
    }

    /**
     * The item is compared with the tags set by createPopupItem. Any value other than the edit
     * tag, including the delete tag, opens the delete confirmation.
     */
    private void onTopMenuItemClick(String item, int section) {
        if ("CONTACT_DETAIL_EDIT".equals(item)) {
            startEditContact();
        } else {
            showDeleteDialog();
        }
    }

    /**
     * Handles the mobile-row popup. Dialing by mobile is allowed only when the hide type equals
     * SHOW_ALL. Any other hide type gets a cannot-call toast and no call is placed. An unknown tag
     * is only logged.
     */
    private void onDialItemClick(PopWindowItem item, int position) {
        if ("CONTACT_DETAIL_DIAL_BY_MEETING".equals(item.getTag())) {
            dialByMeeting();
        } else if ("CONTACT_DETAIL_DIAL_BY_MOBILE".equals(item.getTag())) {
            if (contactDetail.getHideType() == ConfPhoneDisplayMode.SHOW_ALL.getValue()) {
                ContactUtil.callByMobile(contactDetail.getMobile(), this);
            } else {
                CrashReporter.reportInfo(TAG, " contact mobile is hide ");
                ToastBuilder.getInstance()
                        .setContext(this)
                        .setMessage(
                                AppUtils.getContext().getString(R.string.velsaren_unsupport_call_phone))
                        .show();
            }
        } else {
            CrashReporter.reportEvent(TAG, "no matched item clicked");
        }
    }

    /**
     * Runs on the main thread with the user info from MyInfoCache. A match needs a non-empty
     * contact account equal to the user's account. isSelfContact, the empty sure-button resource
     * and the unmasked mobile are applied only when navigationBar exists.
     */
    private void applyMyInfo(MyInfoModel model) throws Throwable {
        if (model != null) {
            String myNumber = model.getAccount();
            String contactAccount = contactDetail.getAccount();
            if (!TextUtils.isEmpty(contactAccount) && contactAccount.equals(myNumber)) {
                // 隐藏收藏按钮
                if (navigationBar != null) {
                    isSelfContact = true;
                    navigationBar.getSureImage().setId(ContactDetailButton.RESOURCES_ID_EMPTY.getId());
                    navigationBar.setSureImageResource(ContactDetailButton.RESOURCES_ID_EMPTY
                            .getResourcesId());
                    refreshMobile();
                }
            }
        }
    }

    /**
     * Chooses one of three call paths once the call type has arrived. With call type 1 and PSTN
     * enabled, it builds a small model for ContactUtil.startCtdCall: hide type, name, account, and
     * in the mobile slot the bind number for SIP or the mobile otherwise. Without that, it starts
     * a new-style P2P conference when enabled, else an audio startCall plus a notification record
     * tagged "bind_no" or "mobile". Example: call type 1 with PSTN off and P2P on goes to
     * startP2PConf(detailModel, false, isSip).
     */
    private void handleCallType(boolean enablePstn, ContactDetailModel detailModel, boolean isSip, boolean enableStartP2PConf, Integer integer) throws Throwable {
        boolean isHybrid = (integer.intValue() == 1);
        if (isHybrid && enablePstn) {
            ContactDetailModel ctdModel = new ContactDetailModel();
            ctdModel.setHideType(detailModel.getHideType());
            ctdModel.setMobile(isSip ? detailModel.getBindNumber() : detailModel.getMobile());
            ctdModel.setName(detailModel.getName());
            ctdModel.setAccount(detailModel.getAccount());

            ContactUtil.startCtdCall(ctdModel, this);
        }
        else if (enableStartP2PConf) {
            startP2PConf(detailModel, false, isSip);
        }
        else {
            startCall(detailModel, false, isSip);
            Injection.getNotificationProvider().addCommonUiStartCall(isSip ? detailModel.getBindNumber() : detailModel.getMobile(),
                    false, isHardTerminal, isSip, isSip ? "bind_no" : "mobile");
        }
    }

    /**
     * Binds from the contactDetail field, which the caller set to the same model just before
     * posting this.
     */
    private void refreshViews(ContactDetailModel model) {
        bindContactInfo();
        updateAvatarAndAccount();
        updateMenuIcon();
    }

    /**
     * Load path for external, non-enterprise contacts. Finding a local record means the contact is
     * collected, so isCollected becomes true. The model is rebuilt from the record's JSON, and the
     * rebind is posted through runOnUiThread. A null record leaves the current view as it is.
     */
    private void onCorporateInfoLoaded(CorporateContactInfoModel resultModel) throws Throwable {
        if (resultModel != null) {
            contactDetail = new ContactDetailModel(resultModel.getJSON());
            isCollected = true;
            ContactDetailModel detailModel = contactDetail;
            runOnUiThread(() -> refreshViews(detailModel));
        }
    }

    /**
     * The same rebind as refreshViews, followed by the self check. This is the only path that runs
     * doShowMyInfo.
     */
    private void onLocalDetailLoaded(ContactDetailModel detail) {
        bindContactInfo();
        updateAvatarAndAccount();
        updateMenuIcon();
        doShowMyInfo();
    }

    /**
     * Keeps the first record whose contact ID is non-empty, which includes the text "null". If
     * none has one, the last record is kept, since contactDetail is overwritten on every pass. The
     * contact counts as collected when the model says so or when a non-empty ID other than "null"
     * was found. Example: records [A with no ID, B with ID "x"] end on B with isCollected true. A
     * null or empty list changes nothing and binds nothing.
     */
    private void onAccountInfoLoaded(List list) throws Throwable {
        if (list != null && list.size() > 0) {
            String contactId = "";
            for (CorporateContactInfoModel contact : (List<CorporateContactInfoModel>) list) {
                CorporateContactInfoModel model = contact;
                contactId = model.getContactId();
                contactDetail = new ContactDetailModel(model.getJSON());
                if (!TextUtils.isEmpty(contactId)) {
                    break;
                }
            }

            isCollected = contactDetail.isCollected() || (!TextUtils.isEmpty(contactId) && !"null".equals(contactId));

            ContactDetailModel detailModel = contactDetail;
            runOnUiThread(() -> onLocalDetailLoaded(detailModel));
        }
    }

    /**
     * The rebind after downloadUserDetail. Unlike onLocalDetailLoaded it does not run the self
     * check.
     */
    private void onUserDetailLoaded(ContactDetailModel detail) {
        bindContactInfo();
        updateAvatarAndAccount();
        updateMenuIcon();
    }

    /**
     * Fallback result after the database query failed. Here isCollected comes only from the
     * downloaded model's own flag.
     */
    private void onUserDetailDownloaded(CorporateContactInfoModel userDetailModel) throws Throwable {
        if (userDetailModel != null) {
            contactDetail = new ContactDetailModel(userDetailModel.getJSON());
            isCollected = contactDetail.isCollected();

            ContactDetailModel detailModel = contactDetail;
            runOnUiThread(() -> onUserDetailLoaded(detailModel));
        }
    }

    /**
     * When the download also fails, the views are still bound from whatever model contactDetail
     * holds, usually the one taken from the intent.
     */
    private void onUserDetailError(Throwable throwable) throws Throwable {
        bindContactInfo();
        updateAvatarAndAccount();
        updateMenuIcon();
        CrashReporter.reportWarning(TAG, "downloadUserDetail failed" + throwable.toString());
    }

    /**
     * A database failure on the account query falls back to downloadUserDetail for the same
     * account. The result is delivered on the main thread to onUserDetailDownloaded or
     * onUserDetailError.
     */
    private void onQueryByUuidError(String account, Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "queryAllCorporateContactInfoByUuid failed" + throwable.toString());
        ContactDetailActivity activity = this;
        CorporateContactInfoImpl.createApi(getApplication())
                .downloadUserDetail(account).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> activity.onUserDetailDownloaded(model), throwable1 -> {
                    activity.onUserDetailError(throwable1);
                });
    }

    /**
     * Called through fromCallable on the sub-thread scheduler in loadHeadPortrait. Any exception
     * it throws is routed to onAvatarLoadError.
     */
    private Bitmap loadAvatarBitmap() throws Exception {
        return ConfUI.decodeAvatarBitmap(contactDetail.getContactInfo());
    }

    /**
     * Falls back to a generated AvatarDrawable keyed by getPingYing(), or by the name when that is
     * empty. setHeadPortrait also tints the header with the drawable's light color.
     */
    private void onAvatarLoadError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "setHeadPortrait : " + throwable.toString());

        setHeadPortrait(new AvatarDrawable(this, TextUtils.isEmpty(contactDetail.getPingYing())
                ? contactDetail.getName() : contactDetail.getPingYing(), contactDetail.getName()));
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    /**
     * Dismisses the dialog first, then starts the asynchronous local delete; its result arrives in
     * onCancelCollectResult.
     */
    private void onCancelCollectConfirmed(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        cancelCollect();
    }

    /**
     * Deletes by contact ID through ExternalContactInfoImpl. It is reached only from the more
     * menu, which opens only for external contacts.
     */
    private void onDeleteConfirmed(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        deleteExternalContact(contactDetail.getContactId());
    }

    /**
     * Looks up every view and wires the click targets. The personal-meeting audio button is hidden
     * from the start, while both personal-meeting buttons still get listeners. The scroll listener
     * drives the fading title in updateTitleAlpha.
     */
    @Override
    public void initView() {
        containerView = findViewById(R.id.velsaren_contact_detail_container);
        externalLayout = findViewById(R.id.velsaren_contact_detail_external_layout);
        externalText = findViewById(R.id.velsaren_contact_detail_external);
        externalDivider = findViewById(R.id.velsaren_contact_detail_external_divider);
        MScrollView tabScrollView = findViewById(R.id.velsaren_contact_detail_scroll);
        ContactDetailActivity activity = this;
        tabScrollView.setOnScrollListener((x, y, oldX, oldY) -> {
            activity.onScrollChanged(x, y, oldX, oldY);
        });
        headLayout = findViewById(R.id.velsaren_contact_detail_head_layout);
        headAvatar = findViewById(R.id.velsaren_contact_detail_head_avatar);
        headName = findViewById(R.id.velsaren_contact_detail_head_name);
        p2pStartConfContainer = findViewById(R.id.velsaren_p2p_conf_start_conf_container);
        sipNumberLayout = findViewById(R.id.velsaren_contact_detail_sip_number_layout);
        sipNumberTitle = findViewById(R.id.velsaren_contact_detail_sip_number_title);
        sipNumberText = findViewById(R.id.velsaren_contact_detail_sip_number);

        sipNumberAudioView = findViewById(R.id.velsaren_contact_detail_sip_number_audio);
        sipNumberVideoView = findViewById(R.id.velsaren_contact_detail_sip_number_video);
        initOnclickListener(sipNumberAudioView);
        initOnclickListener(sipNumberVideoView);

        // 个人会议
        personalConfidLayout = findViewById(R.id.velsaren_contact_detail_personal_confid_layout);
        personalConfidText = findViewById(R.id.velsaren_contact_detail_personal_confid);

        personalConfidAudioView = findViewById(R.id.velsaren_contact_detail_personal_confid_audio);
        ContactUtil.setViewVisibility(personalConfidAudioView, View.GONE);
        personalConfidVideoView = findViewById(R.id.velsaren_contact_detail_personal_confid_video);
        initOnclickListener(personalConfidAudioView);
        initOnclickListener(personalConfidVideoView);
        // 移动电话
        mobileLayout = findViewById(R.id.velsaren_contact_detail_mobile_layout);
        mobileText = findViewById(R.id.velsaren_contact_detail_mobile);
        mobileAudioView = findViewById(R.id.velsaren_contact_detail_mobile_audio);
        initOnclickListener(mobileAudioView);
        // 邮箱
        emailLayout = findViewById(R.id.velsaren_contact_detail_email_layout);
        emailText = findViewById(R.id.velsaren_contact_detail_email);
        // 地址
        addressLayout = findViewById(R.id.velsaren_contact_detail_address_layout);
        addressText = findViewById(R.id.velsaren_contact_detail_address);

        corpDivider = findViewById(R.id.velsaren_contact_detail_corp_divider);
        corpLayout = findViewById(R.id.velsaren_contact_detail_corp_layout);
        corpText = findViewById(R.id.velsaren_contact_detail_corp);
        deptLayout = findViewById(R.id.velsaren_contact_detail_dept_layout);
        deptText = findViewById(R.id.velsaren_contact_detail_dept);
        jobLayout = findViewById(R.id.velsaren_contact_detail_job_layout);
        jobText = findViewById(R.id.velsaren_contact_detail_job);
    }

    @Override
    public void initListeners() {
        // navigationBar is null until initNavigationBar has run, so that call comes first. The bar
        // is then made transparent, and the margins of the first child of the content frame are
        // set to zero.
        initNavigationBar("", "");
        if (null == navigationBar) {
            return;
        }
        setNavigationBarColor(R.color.velsaren_transparent);
        View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        contentView.setLayoutParams(params);
    }

    /**
     * Accepts either a ContactDetailModel or a CorporateContactInfoModel under "contactDetail" and
     * converts the latter with ContactUtil. Any exception while reading or converting is only
     * logged. If contactDetail is still null afterwards, initData stops early.
     */
    @Override
    public void handleIntentExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        try {
            Serializable serializable = intent.getSerializableExtra("contactDetail");
            if (serializable == null) {
                return;
            }
            if (serializable instanceof ContactDetailModel) {
                contactDetail = (ContactDetailModel) serializable;
            } else if (serializable instanceof CorporateContactInfoModel) {
                contactDetail = ContactUtil.toCorpContactDetailModel(
                        (CorporateContactInfoModel) serializable);
            }
            isExternalContact = contactDetail.isExternalContact();
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * ContactBase sees the intent first. Without a contact model the screen neither loads data nor
     * registers for EventBus events. refreshData starts the asynchronous load.
     */
    @Override
    public void initData() {
        if (null != confManager) {
            confManager.initDataWithIntent(getIntent());
        }
        if (null == contactDetail) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        refreshData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * 布局中点击事件处理
     * @param v 点击的view对象
     */
    @Override
    public void onClick(View v) {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        if (v.getId() == R.id.velsaren_contact_detail_mobile_audio) {
            showDialPopup();
        } else if (v.getId() == R.id.velsaren_contact_detail_personal_confid_audio
                || v.getId() == R.id.velsaren_contact_detail_personal_confid_video) {
            if (ContactUtil.isCallOrConfConnected(this)) {
                return;
            }
            // 加入个人会议（直接加入会议）
            joinConf(contactDetail.getVmrId());
        } else if (v.getId() == R.id.velsaren_contact_detail_sip_number_audio
                || v.getId() == R.id.velsaren_contact_detail_p2p_start_conf_audio) {
            // Calling oneself is blocked for both audio and video. isSelfContact is set only after
            // applyMyInfo has matched the accounts, so a click that comes before that check
            // completes is not blocked.
            if (isSelfContact) {
                String hintTips = AppUtils.getContext().getString(R.string.velsaren_can_not_call_myself_number);
                ContactUtil.showToast(hintTips, this);
                return;
            }
            // Audio goes through doStartCallOrP2P, which waits for the call type and may pick a
            // PSTN call. Video skips that step and goes straight to a P2P conference or a SIP
            // video call on the bind number.
            doStartCallOrP2P(contactDetail, true);
        } else if (v.getId() == R.id.velsaren_contact_detail_sip_number_video
                || v.getId() == R.id.velsaren_contact_detail_p2p_start_conf_video) {
            if (isSelfContact) {
                String hintTips = AppUtils.getContext().getString(R.string.velsaren_can_not_call_myself_number);
                ContactUtil.showToast(hintTips, this);
                return;
            }
            boolean enableStartP2PConf = ContactUtil.isNewP2PEnabled();
            CrashReporter.reportInfo(TAG, " click sip number video enableStartP2PConf : " + enableStartP2PConf);
            if (enableStartP2PConf) {
                startP2PConf(contactDetail, true, true);
            } else {
                startCall(contactDetail, true, true);
            }
            // The notification record is added right after the start is requested, before the
            // start reports success or failure. It uses the bind number even when a P2P conference
            // was chosen.
            Injection.getNotificationProvider().addCommonUiStartCall(contactDetail.getBindNumber(),
                    true, isHardTerminal, true, "bind_no");
        } else {
            CrashReporter.reportWarning(TAG, "unknown clicked");
        }
    }

    /**
     * Anchors the contact popup to the container view and routes the chosen item to
     * onDialItemClick.
     */
    private void showDialPopup() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        ContactDetailActivity activity = this;
        ConfResult popupItemClickListener =
                (item, position) -> activity.onDialItemClick(item, position);
        ContactUtil.showContactDetailPopup(true, containerView, this, popupItemClickListener,
                contactDetail);
    }

    /**
     * Returns without doing anything while a call or conference is connected. Otherwise it shows
     * the dialog, queries the contact's meeting room and starts a P2P conference; every callback
     * branch dismisses the dialog. On failure, a message matched from the remote error JSON takes
     * precedence. Otherwise two named SDKERR codes get the error-code alert, the
     * external-conference code gets its conflict dialog, and any other code gets the generic
     * start-call toast.
     */
    private void startP2PConf(ContactDetailModel detailModel, boolean isVideo, boolean isSip) {
        if (detailModel == null) {
            CrashReporter.reportWarning(TAG, " startP2PConf contactDetailModel is null ");
            return;
        }
        if (ContactUtil.isCallOrConfConnected(this)) {
            CrashReporter.reportInfo(TAG, " startP2PConf checkCallOrConfConnected ");
            return;
        }
        showDialogAsync(true);
        ContactUtil.queryVmrAndStartP2P(detailModel, isVideo, isSip, new CallbackWithError<ConfSummary>() {
            @Override
            public void onSuccess(ConfSummary callSummary) {
                CrashReporter.reportInfo(getTag(), "startP2PConf onSuccess");
                dismissDialogAsync();
            }

            @Override
            public void onFailed(int retCode, String message) {
                CrashReporter.reportWarning(getTag(), "startP2PConf onFailed retCode : " + retCode);
                dismissDialogAsync();
                if (ErrorMsgHelper.showErrorByCode(retCode)) {
                    CrashReporter.reportInfo(getTag(), "find match error code from remote json, do not show local message!");
                    return;
                }
                if (SDKERR.CMS_ORG_CONCURRENT_PARTICIPANTS_NUMBER_IS_ZERO.getValue() == retCode
                        || SDKERR.CMS_CONF_SIZE_OVER_COMMUNAL_VMR_MAXNUM.getValue() == retCode) {
                    showErrorCodeStatic(ContactDetailActivity.this, retCode);
                } else if (SDKERR.CMS_CONF_MANAGER_NOT_ALLOW_JOIN_EXTERNAL_CROP_CONF.getValue() == retCode) {
                    ExternalConfConflictDialogs.showCalleeExternalConfConflictDialog();
                } else {
                    String hintTips = AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_start_call_error);
                    ContactUtil.showToast(hintTips, ContactDetailActivity.this);
                }
            }

            @Override
            public void onCancel() {
                CrashReporter.reportNotice(getTag(), "startP2PConf onCancel");
                dismissDialogAsync();
            }
        });
    }

    /**
     * Sets the forced download policy, decodes the avatar off the main thread through
     * loadAvatarBitmap, and on the main thread hands the bitmap to applyAvatarColor. Any error
     * falls back to a generated avatar.
     */
    private void loadHeadPortrait() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.FORCE_DOWNLOAD);
        ContactDetailActivity activity = this;
        Observable.fromCallable(() -> activity.loadAvatarBitmap())
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> activity.applyAvatarColor(bitmap),
                        throwable -> activity.onAvatarLoadError(throwable));
    }

    /**
     * Deletes the local record by account, the same key refreshData uses for its account lookup.
     */
    private void cancelCollect() {
        CrashReporter.reportInfo(TAG, "cancelCollectContact ");

        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        ContactDetailActivity activity = this;
        CorporateContactInfoDbImpl.getInstance(getApplication())
                .deleteCorporateContact(contactDetail.getAccount())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> activity.onCancelCollectResult(result),
                        throwable -> activity.onCancelCollectError(throwable)
                );
    }

    /**
     * Chooses the sure-button icon and view ID together. External contacts get the menu icon,
     * except enterprise-type external contacts, which get the empty one. Internal contacts with no
     * department name get the empty icon, and the rest get the favourite or unfavourite icon
     * according to isCollected.
     */
    private void updateMenuIcon() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        int resourcesID;
        int id;
        if (isExternalContact) {
            resourcesID = ContactDetailButton.RESOURCES_ID_MENU.getResourcesId();
            id = ContactDetailButton.RESOURCES_ID_MENU.getId();
            if (ExternalContactType.EXTERNAL_CONTACT_TYPE_ENTERPRISE.getType().equals(contactDetail.getExternalType())) {
                resourcesID = ContactDetailButton.RESOURCES_ID_EMPTY.getResourcesId();
                id = ContactDetailButton.RESOURCES_ID_EMPTY.getId();
            }
        } else {
            if (TextUtils.isEmpty(contactDetail.getDeptName())) {
                resourcesID = ContactDetailButton.RESOURCES_ID_EMPTY.getResourcesId();
                id = ContactDetailButton.RESOURCES_ID_EMPTY.getId();
            } else {
                resourcesID = isCollected ? ContactDetailButton.RESOURCES_ID_FAVOURTITE.getResourcesId()
                        : ContactDetailButton.RESOURCES_ID_UNFAVOURTITE.getResourcesId();
                id = isCollected ? ContactDetailButton.RESOURCES_ID_FAVOURTITE.getId()
                        : ContactDetailButton.RESOURCES_ID_UNFAVOURTITE.getId();
            }
        }

        if (navigationBar != null) {
            navigationBar.getSureImage().setId(id);
            navigationBar.setSureImageResource(resourcesID);
        }
    }

    /**
     * Collecting saves the record returned by downloadUserDetail, not the model on screen.
     * Download or save errors are only logged, with no toast.
     */
    private void queryAndCollect() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        ContactDetailActivity activity = this;
        CorporateContactInfoImpl.createApi(getApplication())
                .downloadUserDetail(contactDetail.getAccount())
                .flatMap(model -> activity.collectContact(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> activity.onCollectResult(result),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * Only ever makes a row visible and never hides it. An empty value or the text "null" leaves
     * both the text and the row unchanged. parent may be null, as it is for the hard-terminal
     * title in updateAvatarAndAccount.
     */
    private void setTextIfValid(TextView textView, View parent, String value) {
        if (textView != null && !TextUtils.isEmpty(value) && !value.equals("null")) {
            textView.setText(value);
            ContactUtil.setViewVisibility(parent, View.VISIBLE);
        }
    }

    /**
     * Shows a generated drawable and uses its light color as the start color of the header
     * gradient. postInvalidate redraws the layout with that color.
     */
    private void setHeadPortrait(AvatarDrawable bitmap) {
        if (bitmap != null) {
            if (headAvatar != null) {
                headAvatar.setImageDrawable(bitmap);
            }
            if (headLayout != null) {
                headLayout.setColorStart(bitmap.getLightColor());
                headLayout.postInvalidate();
            }
        }
    }

    /**
     * Only internal contacts that are not hard terminals are compared with the signed-in user's
     * info from MyInfoCache. All others are logged and skipped.
     */
    private void doShowMyInfo() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        if (!isHardTerminal && !isExternalContact) {
            ContactDetailActivity activity = this;
            MyInfoCache.getInstance(AppUtils.getApplication()).getMyInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> activity.applyMyInfo(model),
                            throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
            return;
        }
        CrashReporter.reportWarning(TAG, "do not doShowMyInfo return");
    }

    /**
     * Hard terminals get a "-" avatar and their number title. Other contacts get a generated
     * placeholder only when no image is shown yet, so a reload does not cover an already
     * downloaded photo with letters. A real download then starts whenever the account is
     * non-empty.
     */
    private void updateAvatarAndAccount() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        if (isHardTerminal) {
            setHeadPortrait(new AvatarDrawable(this, "-", contactDetail.getName()));
            setTextIfValid(sipNumberTitle, null,
                    getString(R.string.velsaren_contact_detail_hard_terminal_no));
        } else {
            if (headAvatar.getDrawable() == null) {
                setHeadPortrait(new AvatarDrawable(this,
                        TextUtils.isEmpty(contactDetail.getPingYing())
                                ? contactDetail
                                .getName() :
                                contactDetail.getPingYing(), contactDetail.getName()));
            }
            if (!TextUtils.isEmpty(contactDetail.getAccount())) {
                loadHeadPortrait();
            }
        }
    }

    /**
     * Fades the header name and avatar as they scroll towards the top. Once the name is fully
     * transparent, the navigation bar turns white and shows the name as its back text; otherwise
     * it stays transparent with no text. The name's alpha is updated before it is tested, so the
     * bar follows the current position.
     */
    private void updateTitleAlpha() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        doCalculatePosition(headName);
        if (navigationBar != null) {
            if (0.0f == headName.getAlpha()) {
                navigationBar.setBackText(contactDetail.getName());
                navigationBar.setBackgroundColor(R.color.velsaren_white);
            } else {
                navigationBar.setBackgroundColor(R.color.velsaren_transparent);
                navigationBar.setBackText("");
            }
        }
        doCalculatePosition(headAvatar);
    }

    /**
     * Alpha follows the view's on-screen y over the first 100 pixels. y = 40 gives 0.4, y = 0
     * gives 0, any negative y gives 0, and a y of 100 or more gives 1.
     */
    private void doCalculatePosition(View view) {
        int[] mLocation = new int[2];
        view.getLocationOnScreen(mLocation);
        if (mLocation[1] < 100 && mLocation[1] >= 0) {
            view.setAlpha(mLocation[1] / 100f);
        } else if (mLocation[1] < 0) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(1.0f);
        }
    }

    /**
     * Both feature flags are read at click time, but the choice is made in handleCallType once
     * getCallType emits on the main thread. A getCallType error is only logged, and no call
     * starts. The parameter shadows the field, so the model passed in is the one that is used.
     */
    private void doStartCallOrP2P(ContactDetailModel contactDetail, boolean isSip) {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        boolean enablePstn = ContactUtil.isPstnEnabled();
        boolean enableStartP2PConf = ContactUtil.isNewP2PEnabled();
        CrashReporter.reportInfo(TAG, " doStartCallOrP2PConf enablePstn : " + enablePstn
                + " , enableStartP2PConf : " + enableStartP2PConf);
        SdkFacade.getCtdConfigApi().getCallType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callType -> handleCallType(enablePstn, contactDetail, isSip, enableStartP2PConf, callType),
                        throwable -> CrashReporter.reportWarning(TAG, " doStartCallOrP2PConf getCallType error : "
                                + throwable.toString())
                );
    }

    /**
     * The department part counts only when getDeptFullName parses as a non-empty JSON array of
     * strings; a plain getDeptName alone does not count. Example: a title plus an email shows the
     * corp divider, while a title with no contact fields does not. The external divider is also
     * shown again here for external contacts.
     */
    private void updateFieldVisibility(boolean isSvnCfg) {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        if (isExternalContact) {
            ContactUtil.setViewVisibility(externalDivider, View.VISIBLE);
        }
        List<String> deptList = (List<String>) GsonUtil.fromJsonStringType(contactDetail.getDeptFullName(),
                new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType());
        boolean singleIDD = deptList != null && !deptList.isEmpty();
        boolean mVideoConfMode = !TextUtils.isEmpty(contactDetail.getCorpName()) || singleIDD || !TextUtils.isEmpty(contactDetail.getTitle());

        boolean mobileControlShow = !TextUtils.isEmpty(contactDetail.getBindNumber()) || !TextUtils.isEmpty(contactDetail.getMobile()) || !TextUtils.isEmpty(contactDetail.getEmail());
        boolean textMessageView = !TextUtils.isEmpty(contactDetail.getAddress()) || !TextUtils.isEmpty(contactDetail.getVmrId());
        if (mVideoConfMode && (mobileControlShow || textMessageView)) {
            ContactUtil.setViewVisibility(corpDivider, View.VISIBLE);
        }
    }

    /**
     * Joins the department names in order, coloring names and separators separately. Example:
     * ["A", "B", "C"] becomes "A | B | C" with two separator spans, and a single name gets no
     * separator.
     */
    @NonNull
    private SpannableStringBuilder buildDeptSpan(List<String> deptNames) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < deptNames.size(); i++) {
            SpannableString deptSpan = new SpannableString(deptNames.get(i));
            deptSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.velsaren_text_black)),
                    0, deptNames.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(deptSpan);
            // 各级部门之间用分隔符连接
            if (i < deptNames.size() - 1) {
                SpannableString separator = new SpannableString(" | ");
                separator.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.velsaren_chat_recv_click_bg)),
                        0, separator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(separator);
            }
        }
        return builder;
    }

    /**
     * Prefers the full department path parsed from getDeptFullName. Only when that is missing or
     * empty does it fall back to getDeptName. If neither is present, the row stays as it was.
     */
    private void updateDeptField() {
        List<String> deptList = (List<String>) GsonUtil.fromJsonStringType(contactDetail.getDeptFullName(),
                new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType());
        String deptValue = contactDetail.getDeptName();
        List<String> deptNames = new ArrayList();
        if (deptList != null) {
            deptNames.addAll(deptList);
        }

        if (!deptNames.isEmpty()) {
            SpannableStringBuilder deptName = buildDeptSpan(deptNames);

            deptText.setText(deptName);
            deptLayout.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(deptValue)) {
                deptText.setText(deptValue);
                deptLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the bind number for SIP and the mobile otherwise, and both the number and the name must
     * be non-empty. It returns without starting while a call or conference is connected. The start
     * goes through ContactUtil.startCall2 with a dialog that every callback branch dismisses.
     * UISDK_NOT_SUPPORT_END gets an alert, the external-conference code gets its conflict dialog,
     * and any other code gets the generic toast.
     */
    private void startCall(ContactDetailModel contact, boolean isVideo, boolean isSip) {
        if (contact == null) {
            CrashReporter.reportWarning(TAG, " startCall contactDetailModel is null ");
            return;
        }
        String numberInput = isSip ? contact.getBindNumber() : contact.getMobile();
        String contactName = contact.getName();
        if (TextUtils.isEmpty(numberInput) || TextUtils.isEmpty(contactName)) {
            CrashReporter.reportWarning(TAG, " startCall invalid param ");
            return;
        }
        if (ContactUtil.isCallOrConfConnected(this)) {
            CrashReporter.reportInfo(TAG, " startCall checkCallOrConfConnected ");
            return;
        }
        showDialogAsync(true);
        ContactUtil.startCall2(isVideo, numberInput, contactName, new CallbackWithError<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                CrashReporter.reportInfo(getTag(), "startCall onSuccess");
                dismissDialogAsync();
            }

            @Override
            public void onFailed(int retCode, String message) {
                CrashReporter.reportWarning(getTag(), "startCall onFailed retCode : " + retCode);
                if (retCode == SDKERR.UISDK_NOT_SUPPORT_END.getValue()) {
                    String hintTips =
                            AppUtils.getContext().getString(R.string.velsaren_doc_crop_no_open_call_admin);
                    showAlertStatic(ContactDetailActivity.this, hintTips);
                } else if (retCode == SDKERR.CMS_CONF_MANAGER_NOT_ALLOW_JOIN_EXTERNAL_CROP_CONF.getValue()) {
                    ExternalConfConflictDialogs.showCalleeExternalConfConflictDialog();
                } else {
                    String hintTips = AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_start_call_error);
                    ContactUtil.showToast(hintTips, ContactDetailActivity.this);
                }
                dismissDialogAsync();
            }

            @Override
            public void onCancel() {
                CrashReporter.reportNotice(getTag(), "startCall onCancel");
                dismissDialogAsync();
            }
        });
    }

    /**
     * There are two load paths. External contacts that are not enterprise type are looked up
     * locally by passing the contact ID, and a hit marks them collected. Every other contact is
     * looked up locally by account, sent as a one-item ID list; an empty account skips loading and
     * binds the current model at once. All results arrive on the main thread.
     */
    private void refreshData() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        if (isExternalContact
                && !ExternalContactType.EXTERNAL_CONTACT_TYPE_ENTERPRISE.getType()
                .equals(contactDetail.getExternalType())) {
            ContactDetailActivity activity = this;
            CorporateContactInfoDbImpl.getInstance(getApplication())
                    .queryCorporateContactByAccount(contactDetail.getContactId())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    model -> activity.onCorporateInfoLoaded(model),
                    throwable -> CrashReporter.reportWarning(TAG,
                            "queryAllCorporateContactInfoByUuid failed" + throwable.toString())
            );
        } else {
            String account = contactDetail.getAccount();
            if (TextUtils.isEmpty(account)) {
                bindContactInfo();
                updateAvatarAndAccount();
                updateMenuIcon();
                return;
            }
            List<String> uuids = new ArrayList<>();
            uuids.add(account);

            ContactDetailActivity activity = this;
            CorporateContactInfoDbImpl.getInstance(getApplication())
                    .queryCorporateContactsByIds(uuids)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                                activity.onAccountInfoLoaded(list);
                            },
                            throwable -> {
                                activity.onQueryByUuidError(account, throwable);
                            }
                    );
        }
    }

    /**
     * Maps an SDK error code to text through ErrorMessageMapper and shows it in the one-button
     * alert.
     */
    private void showErrorByCode(int errorCode) {
        String errorString = ErrorMessageMapper.getErrorMessage(errorCode);
        showAlertDialog(errorString);
    }

    /**
     * Results arrive on the main thread. Success closes the screen, and failure shows a toast and
     * keeps it open.
     */
    private void deleteExternalContact(String contactId) {
        CrashReporter.reportInfo(TAG, "deleteExternalContact ");
        ContactDetailActivity activity = this;
        ExternalContactInfoImpl.getInstance(getApplication())
                .deleteExternalContact(contactId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> activity.onDeleteContactResult(result),
                        throwable -> activity.onDeleteContactError(throwable));
    }

    /**
     * Passes isSip as false, so any PSTN call, P2P conference or plain call started for the
     * meeting option uses the mobile number rather than the bind number.
     */
    private void dialByMeeting() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }
        if (ContactUtil.isCallOrConfConnected(this)) {
            return;
        }
        doStartCallOrP2P(contactDetail, false);
    }

    /**
     * Joins the contact's personal meeting by ID with an empty second argument. An empty ID is
     * only logged.
     */
    private void joinConf(String vmrId) {
        if (TextUtils.isEmpty(vmrId)) {
            CrashReporter.reportInfo(TAG, "joinConf error confId is empty");
            return;
        }
        confManager.joinCloudConfById(vmrId, "");
    }

    /**
     * Opens the editor with the current model and the edit flag. If the editor returns RESULT_OK,
     * onActivityResult closes this screen too.
     */
    private void startEditContact() {
        Intent intent = new Intent(this, EditContactActivity.class);
        intent.putExtra("contactDetail", contactDetail);
        intent.putExtra("isEditContact", true);
        SdkRouter.startIntentForResult(this, intent, 100);
    }

    /**
     * Two-button confirmation. Cancel only dismisses the dialog, while delete goes through
     * onDeleteConfirmed, which dismisses it and deletes by contact ID.
     */
    private void showDeleteDialog() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        String des = AppUtils.getContext().getString(R.string.velsaren_contact_detail_call_delete_contact);
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setMessage(des)
                .setMessageGravity(Gravity.CENTER)
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_mine_cancel),
                        R.style.velsaren_ClBtnGrayNoBg, (dialog, button, view) -> dialog.dismiss())
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_delete),
                        R.style.velsaren_ClBtnBlueNoBg, (dialog, button, view) -> {
                            onDeleteConfirmed(dialog, button, view);
                        }).create();
    }

    /**
     * Same two-button pattern. Confirm goes through onCancelCollectConfirmed to the local delete
     * by account.
     */
    private void showCancelCollectDialog() {
        String messageText = AppUtils.getContext().getString(R.string.velsaren_contact_detail_sure_cancel_collect);
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setMessage(messageText)
                .setMessageGravity(Gravity.CENTER)
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_mine_cancel),
                        R.style.velsaren_ClBtnGrayNoBg, (dialog, button, view) -> dialog.dismiss())
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_confirm),
                        R.style.velsaren_ClBtnBlueNoBg,
                        (dialog, btn, view) -> {
                            onCancelCollectConfirmed(dialog, btn, view);
                        }).create();
    }

    /**
     * Builds the external-contact menu: edit only when isChinaSite() is true, delete always. The
     * width is the widest measured item, clamped to 400 to 700 pixels on tablets and 120 to 200 dp
     * otherwise. Example on a phone: items measuring 90 dp give 120 dp, and an item of 250 dp
     * gives 200 dp. Each item then gets that width as its minimum, and the popup is anchored to
     * the sure button.
     */
    private void showMoreMenu() {
        List<ViewGroup> items = new ArrayList<>();
        if (SdkFacade.getShareApi().isChinaSite()) {
            items.add(createPopupItem("CONTACT_DETAIL_EDIT", R.drawable.velsaren_contact_detail_edit,
                    getString(R.string.velsaren_contact_detail_edit)));
        }
        items.add(createPopupItem("CONTACT_DETAIL_DELETE", R.drawable.velsaren_contact_detail_delete,
                getString(R.string.velsaren_contact_detail_delete)));
        ContactDetailActivity activity = this;
        PopupListener popupListener = (item, section) -> activity.onTopMenuItemClick(item, section);
        int maxPopupWidth =
                ScreenLayoutUtils.isTablet(this) ? 700 : ScreenLayoutUtils.dpToPx(this, 200.0f);
        int minPopupWidth =
                ScreenLayoutUtils.isTablet(this) ? 400 : ScreenLayoutUtils.dpToPx(this, 120.0f);
        for (ViewGroup item : items) {
            // measure(0, 0) passes UNSPECIFIED measure specs, so each item reports its natural
            // width before the popup width is chosen.
            item.measure(0, 0);
            minPopupWidth =
                    Math.max(item.getMeasuredWidth() + item.getPaddingStart() + item.getPaddingEnd(),
                            minPopupWidth);
        }
        int showWidth = Math.min(maxPopupWidth, minPopupWidth);
        for (ViewGroup item : items) {
            item.setMinimumWidth(showWidth);
        }
        new PopupBuilder(this).setItemViews(items).setOutsideTouchable(true)
                .setItemClickListener(popupListener).setWidth(showWidth)
                .show(this.navigationBar.getSureImage());
    }

    /**
     * Inflates with the resumed activity reported by ActivityTracker, not with this one. The tag
     * stored here matches the strings that onTopMenuItemClick compares.
     */
    private ViewGroup createPopupItem(String tag, int imageId, String text) {
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        ViewGroup container =
                (ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.velsaren_contact_detail_popupwindow_item, null);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setTag(tag);
        TextView textView = container.findViewById(R.id.text);
        textView.setText(text);
        ImageView imageView = container.findViewById(R.id.image);
        imageView.setBackgroundResource(imageId);
        return container;
    }

    /**
     * Built as non-cancelable, with a single button that dismisses it.
     */
    private void showAlertDialog(String errorString) {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setMessage(errorString)
                .setMessageGravity(Gravity.CENTER)
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_record_end_i_know),
                        R.style.velsaren_ClBtnBlueNoBg, (dialog, button, view) -> dialog.dismiss())
                .setCancelable(false).create();
    }

    /**
     * The P2P audio and video buttons sit inside this container, so they are found and wired only
     * when new P2P mode shows it. onClick treats them the same way as the SIP number buttons.
     */
    private void showP2PContainer() {
        p2pStartConfContainer.setVisibility(View.VISIBLE);
        View p2pStartConfAudio = p2pStartConfContainer.findViewById(R.id.velsaren_contact_detail_p2p_start_conf_audio);
        initOnclickListener(p2pStartConfAudio);
        View p2pStartConfVideo = p2pStartConfContainer.findViewById(R.id.velsaren_contact_detail_p2p_start_conf_video);
        initOnclickListener(p2pStartConfVideo);
    }

    /**
     * Refreshes the flags from the model first, then fills each row; a row becomes visible only
     * when it has a value. The call entry is the P2P container when new P2P is enabled, otherwise
     * the SIP number row when basic calls are allowed. On isChinaSite sites the mobile row depends
     * on isSelfContact and the hide type: self shows it in full, HIDE_ALL leaves it unset, and
     * HIDE_MIDDLE passes true to the formatter. Elsewhere the mobile row is not filled, and the
     * department row is filled in both cases.
     */
    private void bindContactInfo() {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "contact detail model is null!");
            return;
        }

        isExternalContact = contactDetail.isExternalContact();
        isHardTerminal = contactDetail.isHardTerminal();

        setTextIfValid(headName, headName, contactDetail.getName());
        if (ContactUtil.isNewP2PEnabled()) {
            CrashReporter.reportInfo(TAG, "P2P conf is enabled.");
            // 新版P2P会议
            showP2PContainer();
        } else if (ContactUtil.canBasicCall()) {
            CrashReporter.reportInfo(TAG, "Basic call is enabled.");
            // sip呼叫
            setTextIfValid(sipNumberText, sipNumberLayout, contactDetail.getBindNumber());
        } else {
            CrashReporter.reportNotice(TAG, "P2P conf and basic call are both disabled.");
        }
        // The "null" text is screened out before formatting, because setTextIfValid only sees the
        // string after insertSpacesEveryThree.
        if (!"null".equals(contactDetail.getVmrId())) {
            //个人会议号
            setTextIfValid(personalConfidText, personalConfidLayout, StringUtil.insertSpacesEveryThree(contactDetail.getVmrId()));
        }

        setTextIfValid(emailText, emailLayout, contactDetail.getEmail());
        setTextIfValid(addressText, addressLayout, contactDetail.getAddress());

        setTextIfValid(corpText, corpLayout, contactDetail.getCorpName());
        setTextIfValid(jobText, jobLayout, contactDetail.getTitle());

        if (SdkFacade.getShareApi().isChinaSite()) {
            if (isSelfContact) {
                setTextIfValid(mobileText, mobileLayout,
                        PhoneNumUtil.formatWithCountryCode(this,
                                contactDetail.getMobile(), false));
            } else {
                if (contactDetail.getHideType() != ConfPhoneDisplayMode.HIDE_ALL.getValue()) {
                    setTextIfValid(mobileText, mobileLayout,
                            PhoneNumUtil.formatWithCountryCode(this,
                                    contactDetail.getMobile(),
                                    contactDetail.getHideType() == ConfPhoneDisplayMode.HIDE_MIDDLE.getValue()));
                }
            }
            updateDeptField();
        } else {
            updateDeptField();
        }
        if (isExternalContact) {
            ContactUtil.setViewVisibility(externalLayout, View.VISIBLE);
            ContactUtil.setViewVisibility(externalDivider, View.VISIBLE);
            // Enterprise-type external contacts get their label text set here; other external
            // types keep the text from the layout.
            if (ExternalContactType.EXTERNAL_CONTACT_TYPE_ENTERPRISE.getType().equals(contactDetail.getExternalType())) {
                externalText.setText(AppUtils.getContext().getString(R.string.velsaren_contact_detail_external));
            }
        }

        // 公司、部门或职位有内容，且号码、邮箱、地址或会议号也有内容时，显示分隔条
        updateFieldVisibility(!SdkFacade.getShareApi().isChinaSite());
    }

    /**
     * Positions are read from the screen in updateTitleAlpha, not from these scroll offsets.
     */
    private void onScrollChanged(int x, int y, int oldX, int oldY) {
        updateTitleAlpha();
    }

    /**
     * Tolerates null, and every view wired here reports its clicks to onClick on this activity.
     */
    private void initOnclickListener(View button) {
        if (button != null) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Unregisters from EventBus, paired with the register call in initData.
     */
    @Override
    public void destroyInternal() {
        super.destroyInternal();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the callee-timeout and callee-refused endings produce an
     * alert; any other end reason is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeConfEndEvent(ConfEndEvent event) {
        CrashReporter.reportInfo(TAG, " subscribeConfEndEvent event : "
                + (null == event ? "" : event.getSdkErr().getValue()));
        if (event == null) {
            return;
        }
        if (event.getSdkErr() == SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_TIMEOUT_END_CONF) {
            showAlertDialog(AppUtils.getContext().getString(R.string.velsaren_p2p_conf_callee_timeout));
        } else if (event.getSdkErr() == SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_REFUSED_END_CONF) {
            showAlertDialog(AppUtils.getContext().getString(R.string.velsaren_p2p_conf_callee_refused));
        }
    }

    /**
     * Loads a bitmap for the event through HeadPortraitUtil. When one loads, the dominant color
     * tints the header and the bitmap replaces the avatar, the same way AvatarColorCallback does.
     * A color failure is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter event) {
        Bitmap bitmap = HeadPortraitUtil.loadBitmap(event);
        if (bitmap != null) {
            DominantColor.findDominantColor(bitmap, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer dominantColor) {
                    if (getHeadAvatar(ContactDetailActivity.this) != null) {
                        getHeadAvatar(ContactDetailActivity.this).setImageBitmap(bitmap);
                    }
                    if (getHeadLayout(ContactDetailActivity.this) != null) {
                        getHeadLayout(ContactDetailActivity.this).setColorStart(dominantColor);
                        getHeadLayout(ContactDetailActivity.this).postInvalidate();
                    }
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    CrashReporter.reportWarning(getTag(), "pick theme color failed");
                }
            });
        }
    }

    /**
     * Called after applyMyInfo marks the contact as self. It shows the full, unmasked mobile
     * number even when the hide type would mask or hide it.
     */
    private void refreshMobile() {
        if (!isSelfContact) {
            return;
        }

        if (mobileText != null && mobileLayout != null) {
            if (contactDetail != null) {
                setTextIfValid(mobileText, mobileLayout,
                        PhoneNumUtil.formatWithCountryCode(this, contactDetail.getMobile(), false));
            }
        }

    }

    /**
     * Every close sets RESULT_OK, so a caller that started this screen for a result sees success
     * even after a back press.
     */
    @Override
    public void finish() {
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }

    /**
     * Hands the downloaded bitmap to DominantColor. AvatarColorCallback shows it with the computed
     * color, and on failure the current avatar stays.
     */
    private void applyAvatarColor(Bitmap bitmap) throws Throwable {
        DominantColor.findDominantColor(bitmap, new AvatarColorCallback(this, bitmap));
    }
}
