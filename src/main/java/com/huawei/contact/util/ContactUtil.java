/*
 * Static helpers behind the contact screens: they convert corporate, external and phone-book
 * records into ContactModel, ContactDetailModel and AttendeeModel objects, filter and de-duplicate
 * them for list pages, and start calls, conferences and CTD calls for a chosen contact. For list
 * building, handleCorpContactInfo converts a department result, drops rows already shown or
 * already attendees, and hands the rest to addContactsWithLimit and the ContactView. Call paths
 * read login and corporate-config state from the SDK; the asynchronous ones use RxJava and switch
 * to the main thread before touching UI or the SDK. Shared static state is the contactCache map
 * and the single popupWindow reference that showContactDetailPopup replaces on each call.
 */
package com.huawei.contact.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.contact.ContactDetailActivity;
import com.huawei.contact.EditContactActivity;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.model.ContactModel;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Email;
import com.github.tamir7.contacts.PhoneNumber;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.BookConfParam;
import com.huawei.hwmsdk.model.param.ConfCommonParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.VmrInfo;
import com.huawei.hwmsdk.model.result.VmrInfoList;

import app.conference.util.AppUtils;
import app.param.AttendeeType2;
import app.conf.view.AttendeeListCache;
import callback.CallbackWithError;
import callback.ResultCallback;
import params.CallParam;
import params.StartP2PConfParam;
import app.confinfo.AttendeeModel;
import app.confinfo.ConfAccessInfo;
import app.confinfo.ConfMediaMode;
import app.confinfo.ConfSummary;
import app.confinfo.ExtendedInviteInfo;
import app.confinfo.InviteInfo;
import app.confinfo.ParticipantRole;
import app.dao.holder.Injection;
import app.contact4.CorporateContactInfoDbImpl;
import app.contact4.ExternalContactInfoDBImpl;
import contact3.ContactResultSet;
import app.contact.ContactItemType;
import app.contact.ExternalContactType;
import app.contact2.ContactView;
import app.contact3.DepartmentInfoImpl;
import app.callback2.SdkFacade;
import app.log3.CrashReporter;
import app.contact.cache.MyInfoCache;
import app.init.SdkInitializer;
import com.privira.base.utils.PermissionCallback;
import app.ui.ContactLoader;
import conference.model.ConfPhoneDisplayMode;
import app.popup2.ConfResult;
import app.popup2.PopupBuilder;
import app.conf.PrivateApiFactory;
import contact.detail.ContactDetailBase;
import contact.detail.ContactDisplayOptions;
import contact.detail.ContactSearchParam;
import contact.detail.ContactTagParam;
import app.toast.ToastBuilder;
import app.avatar.PermissionUtil;
import contact2.UserType2;
import app.util3.ActivityUtil;
import app.util3.PhoneNumUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ContactUtil {

    /**
     * Log tag, also handed out through getTag to BookCtdCallback and StartCallCallback so their
     * logs share it.
     */
    private static final String TAG = ContactUtil.class.getSimpleName();

    /**
     * The last popup built by showContactDetailPopup; kept so the next call can dismiss it first,
     * which keeps at most one contact-detail popup referenced here at a time.
     */
    private static PopupBuilder popupWindow;

    // cache contacts
    public static final Map<String, List<ContactModel>> contactCache = new HashMap<>();

    /**
     * True when the cached own-info's department codes contain nodeCode. The test compares each
     * element of the array with nodeCode. It is false when no own-info is cached or the info
     * has no codes.
     */
    public static boolean isInDept(String nodeCode) {
        CorporateContactInfoModel model = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
        JSONArray codes = null;
        if (model != null) {
            codes = model.getDeptCodes();
        }
        if (codes == null) {
            return false;
        }
        for (int i = 0; i < codes.length(); i++) {
            // equals is called on the array element, so a null nodeCode never matches and does not
            // throw.
            if (codes.optString(i).equals(nodeCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the basic-call ability from the private login state. If that state is not available,
     * it logs a warning and answers false, so an unknown state counts as not allowed;
     * showContactDetailPopup relies on this when deciding whether to offer the conference call
     * entry.
     */
    public static boolean canBasicCall() {
        boolean ret = false;
        LoginPrivateStateInfo loginPrivateStateInfo = PrivateApiFactory.getLoginApi().getLoginPrivateState();
        if (loginPrivateStateInfo != null) {
            ret = loginPrivateStateInfo.getBasicCallAbility();
        } else {
            CrashReporter.reportWarning(TAG, "loginPrivateStateInfo is null!");
        }
        return ret;
    }

    public static boolean isPstnEnabled() {
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        // True only when the corporate config is present and enables PSTN; a missing config counts
        // as disabled. showContactDetailPopup and shouldSkipContact both depend on this flag.
        return corpConfigParam != null && corpConfigParam.getEnablePstn();
    }

    public static boolean isNewP2PEnabled() {
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        // Same null handling as isPstnEnabled, for the new P2P switch; showContactDetailPopup
        // accepts it as an alternative to canBasicCall.
        return corpConfigParam != null && corpConfigParam.getEnableNewP2P();
    }

    /**
     * @param meNumber 要比较的账号
     * @return 是否是本人的账号
     */
    public static boolean isSelfAccount(String meNumber) {
        CorporateContactInfoModel model = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
        if (model == null) {
            return false;
        }
        String account = model.getAccount();
        // A missing or empty own account returns false before comparing, so an empty meNumber is
        // never treated as the user's own account.
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        return account.equals(meNumber);
    }


    /**
     * open contact detail
     *
     * @param activity      activity
     * @param contactDetail contactDetail
     */
    public static void openContactDetail(Activity activity, ContactModel contactDetail) {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "openContactDetail error empty contactDetail");
            return;
        }
        // The detail model is built from the list row itself, before and independently of the
        // corporate lookup below.
        ContactDetailModel contactDetailModel = toContactDetailModel(contactDetail);
        String account = contactDetail.getAccount();
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        // The corporate record for the account is looked up asynchronously and a lookup failure is
        // only logged; openContactDetailPage at the end does not wait for this subscription.
        CorporateContactInfoDbImpl.getInstance(activity.getApplication()).queryCorporateContactsByIds(accounts)
            .subscribe(results -> {
                if (results != null) {
                    for (CorporateContactInfoModel contact : results) {
                        String contactId = contact.getContactId();
                        if (!TextUtils.isEmpty(contactId)) {
                            break;
                        }
                    }
                }
            }, throwable -> CrashReporter.reportWarning(TAG,
                "queryCorporateContactInfoByAccountList failed" + throwable.toString()));
        openContactDetailPage(activity, contactDetailModel);
    }

    /**
     * 查询本地联系人的方法
     *
     * @param activity       activity
     * @param query          搜索内容
     * @param queryTerminals 是否搜索终端
     * @param callback       callback
     */
    public static void fetchContacts(Activity activity, String query, boolean queryTerminals,
        CallbackWithError<List<Contact>> callback) {
        // Delegates to ContactLoader and adds only logging; failure and success are forwarded
        // unchanged to the caller's callback, whichever thread ContactLoader calls back on.
        new ContactLoader().loadContacts(activity, query, queryTerminals, true, new ResultCallback<List<Contact>>() {
            @Override
            public void onFailed(int retCode, String msg) {
                CrashReporter.reportInfo(TAG, "query contact fail");
                callback.onFailed(retCode, msg);
            }

            @Override
            public void onSuccess(List<Contact> contacts) {
                CrashReporter.reportInfo(TAG, "query contact result size:" + contacts.size());
                callback.onSuccess(contacts);
            }
        });
    }

    /**
     * query queryContacts
     * check permission and queryContacts
     *
     * @param activity                    activity
     * @param query                       query
     * @param queryTerminals              queryTerminals
     * @param callBackWithErrorCallBackII callBackWithErrorCallBackII
     */
    public static void queryPhoneContactWithPermission(Activity activity, String query, boolean queryTerminals,
        CallbackWithError<List<Contact>> callBackWithErrorCallBackII) {
        // 请求权限，如果已经有权限则直接获取通讯录列表回显，如果权限发生变化进入相应的监听
        if (query == null || callBackWithErrorCallBackII == null || activity == null) {
            CrashReporter.reportWarning(TAG, "queryPhoneContact failed param is empty");
            return;
        }
        // The permission request runs on whichever activity is on top, not necessarily the one
        // passed in; the passed activity is used only for the query after a grant.
        PermissionUtil.requestPermissionOnTopActivity("android.permission.READ_CONTACTS",
            13432, true, new PermissionCallback() {
                @Override
                public void onGranted() {
                    queryContacts(activity, query, queryTerminals, callBackWithErrorCallBackII);
                }

                @Override
                public void onDenied() {
                    // A denial is reported with code -3 and a fixed message, not with an SDKERR
                    // value, so callers must not map it through SDKERR.
                    callBackWithErrorCallBackII.onFailed(-3, "permission denied!");
                }
            });
    }

    public static void showToast(String text, final Activity activity) {
        // Empty text or a null activity is ignored with a warning. The toast is posted through
        // runOnUiThread and built with the application context, so callers on any thread can use
        // it; BookCtdCallback and StartCallCallback call it from their result callbacks.
        if (TextUtils.isEmpty(text) || activity == null) {
            CrashReporter.reportWarning(TAG, "showToast error some Params is empty");
            return;
        }
        activity.runOnUiThread(() ->
            ToastBuilder.getInstance().setContext(activity.getApplicationContext()).setMessage(text).show());
    }

    /**
     * 返回value为长度为3的数组，依次为国家代码、电话号码、国家国际化
     *
     * @param meNumber meNumber
     * @return Arrays
     */
    public static String[] splitCountryCode(String meNumber) {
        if (TextUtils.isEmpty(meNumber)) {
            // Empty input gives three empty fields rather than null, keeping the array length at
            // three.
            return new String[] {"", "", ""};
        }
        // A number without '+' is treated as domestic: code "+86", the number unchanged, and the
        // localized name from R.string.velsaren_edit_contact_china.
        if (!meNumber.startsWith("+")) {
            return new String[] {"+86", meNumber, AppUtils.getContext().getString(R.string.velsaren_edit_contact_china)};
        }
        String[] countryCodeList =
            AppUtils.getApplication().getResources().getStringArray(R.array.velsaren_country_code_list_js);
        String countryCode = "";
        String countryName = "";
        int maxCodeLength = 0;
        for (String code : countryCodeList) {
            // Each resource entry is split on '*' into name (index 0) and code (index 1); entries
            // with fewer than two parts are skipped.
            String[] information = code.split("\\*");
            if (information.length >= 2) {
                String currentCountryCode = information[1].trim();
                String currentCountry = information[0].trim();
                // Keeps the longest code that prefixes the number, so overlapping codes resolve to
                // the most specific one. Example with entries "A*+1" and "B*+1242": "+12425550000"
                // matches both, "+1242" wins, and the result is {"+1242", "5550000", "B"}.
                if (meNumber.startsWith(currentCountryCode) && maxCodeLength < currentCountryCode.length()) {
                    maxCodeLength = currentCountryCode.length();
                    countryCode = currentCountryCode;
                    countryName = currentCountry;
                }
            }
        }
        // When no code matched, countryCode stays empty and the whole number comes back with an
        // empty name; queryExternalContact treats that empty code as having no area code.
        String phoneNumber = meNumber.replace(countryCode, "");
        return new String[] {countryCode, phoneNumber, countryName};
    }

    /**
     * do CallMeeting clicked
     *
     * @param contactDetailModel contactDetailModel
     */
    public static void startCtdCall(ContactDetailModel contactDetailModel, Activity activity) {
        // Nothing is booked without both arguments, and a contact without a mobile returns
        // silently without a log entry.
        if (contactDetailModel == null || activity == null) {
            CrashReporter.reportWarning(TAG, " startCTDCall error some Params is empty");
            return;
        }
        String mobile = contactDetailModel.getMobile();
        String account = contactDetailModel.getAccount();
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // Waits for both the user's own info and the callback number, then builds the booking
        // parameter inside the zip function; if either source fails, only the warning at the end
        // is logged and no booking starts.
        Observable.zip(MyInfoCache.getInstance(AppUtils.getApplication()).getMyInfo(),
            SdkFacade.getCtdConfigApi().getCallbackNumber(), (myInfo, callbackNumber) -> {
                ArrayList<AttendeeBaseInfo> attendeeBaseInfoList = new ArrayList<>();
                AttendeeBaseInfo callInfo = new AttendeeBaseInfo();
                callInfo.setIsMute(false);
                callInfo.setName(contactDetailModel.getName());
                callInfo.setAliasCN(contactDetailModel.getAliasCN());
                callInfo.setAliasEN(contactDetailModel.getAliasEN());
                callInfo.setSms("");
                callInfo.setNumber(mobile);
                callInfo.setEmail("");
                callInfo.setRole(ConfRole.ROLE_ATTENDEE);
                callInfo.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
                callInfo.setAccountId("");
                // The callee is addressed by the mobile number, with the contact's account passed
                // as user UUID and an empty account ID.
                callInfo.setUserUuid(account);

                // The host entry carries the callback number and the user's own email and account.
                // It is added before the callee, and BookCtdCallback reads index 0 to show this
                // number in its toast.
                AttendeeBaseInfo hostInfo = new AttendeeBaseInfo();
                hostInfo.setIsMute(false);
                hostInfo.setSms("");
                hostInfo.setNumber(callbackNumber);
                hostInfo.setEmail(myInfo.getEmail());
                hostInfo.setRole(ConfRole.ROLE_HOST);
                hostInfo.setType(AttendeeType.ATTENDEE_TYPE_NORMAL);
                hostInfo.setAccountId(myInfo.getAccount());
                hostInfo.setUserUuid("");

                attendeeBaseInfoList.add(hostInfo);
                attendeeBaseInfoList.add(callInfo);

                BookConfParam fenneRixParam = new BookConfParam();
                ConfCommonParam confCommonParam = new ConfCommonParam();
                // Exactly two attendees, matching the host and callee added just above.
                confCommonParam.setNumOfAttendee(2);
                confCommonParam.setAttendees(attendeeBaseInfoList);
                String myName = myInfo.getName();
                // The subject falls back to the account when the user's own name is empty, so the
                // formatted default subject always has a value to insert.
                if (TextUtils.isEmpty(myName)) {
                    myName = myInfo.getAccount();
                }
                confCommonParam.setSubject(
                    String.format(AppUtils.getContext().getString(R.string.velsaren_default_subject), myName));
                fenneRixParam.setConfCommonParam(confCommonParam);
                return fenneRixParam;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(fenneRixParam -> {
                    // The booking call runs on the main thread; BookCtdCallback receives the same
                    // parameter object so it can read the attendee list back when the SDK answers.
                    PrivateApiFactory.getConfMgrApi()
                        .fenneRix(fenneRixParam, new SdkCallbackWrapper<>(new BookCtdCallback(activity, fenneRixParam)));
                }, throwable -> CrashReporter.reportWarning(
                TAG, " startCTDCall error: " + throwable.toString()));
    }

    /**
     * start call
     *
     * @param video    video
     * @param number   number
     * @param name     name
     * @param callBack callBack
     */
    public static void startCall2(boolean video, String number, String name, CallbackWithError callBack) {
        // Requires a number and a callback; the display name is not checked.
        if (TextUtils.isEmpty(number) || (callBack == null)) {
            CrashReporter.reportWarning(TAG, "startCall error some Params is empty");
            return;
        }
        // Builds a direct call parameter, video or audio depending on the flag, for the number and
        // display name, and starts it through the open API created by SdkInitializer, which
        // reports to callBack.
        CallParam confCallParam = new CallParam().setVideo(video);
        confCallParam.setNumber(number);
        confCallParam.setDisplayName(name);
        SdkInitializer.createCloudLinkOpenApi(AppUtils.getApplication()).startCall(confCallParam, callBack);
    }

    public static void queryContacts(Activity activity, String query, boolean queryTerminals,
        CallbackWithError<List<Contact>> callback) {
        // Reached after the READ_CONTACTS grant in queryPhoneContactWithPermission; it adds
        // nothing over fetchContacts.
        fetchContacts(activity, query, queryTerminals, callback);
    }

    /**
     * Open the edit page
     *
     * @param activity      activity
     * @param contactDetail contactDetail
     * @param isEdit        Whether to modify the contact information
     */
    public static void openEditContact(Activity activity, ContactDetailModel contactDetail, boolean isEdit) {
        if (activity == null || contactDetail == null) {
            CrashReporter.reportWarning(TAG, "activity or contactDetailModel is empty return");
            return;
        }
        Intent intent = new Intent(activity, EditContactActivity.class);
        // The extras are keyed "contactDetail" and "isEditContact"; the edit page must read these
        // same keys, and its result returns to activity through SdkRouter.
        intent.putExtra("contactDetail", contactDetail);
        intent.putExtra("isEditContact", isEdit);
        SdkRouter.startIntentForResult(activity, intent, 10000);
    }

    /**
     * do call by meeting
     * call type 1 starts a CTD call, otherwise a call to the mobile is started
     *
     * @param activity activity
     * @param ctdModel ctdModel
     * @param callBack callBack
     */
    public static void doCallByMeeting(Activity activity, ContactDetailModel ctdModel, CallbackWithError callBack) {
        SdkFacade.getCtdConfigApi()
            .getCallType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callType -> {
                // With call type 1 a CTD call is booked and callBack gets success 0 right away,
                // before the SDK answers; the booking outcome reaches the user only through
                // BookCtdCallback's toasts and logs.
                boolean bCallByHW = callType == 1;
                if (bCallByHW) {
                    startCtdCall(ctdModel, activity);
                    callBack.onSuccess(0);
                } else {
                    // Any other type places an audio-only call to the mobile, wrapped in
                    // StartCallCallback so a failure shows a dialog or toast before reaching
                    // callBack, and records the started call with the notification provider.
                    startCall2(false, ctdModel.getMobile(), ctdModel.getName(), new StartCallCallback(callBack, activity));
                    Injection.getNotificationProvider().addCommonUiStartCall(ctdModel.getMobile(), false, false, false, "mobile");
                }
            }, throwable -> CrashReporter.reportWarning(TAG,
                "doCallByMeetingClicked failed: " + throwable.toString()));
    }

    /**
     * do call by mobile
     *
     * @param contactMobile contactMobile
     * @param activity      activity
     */
    public static void callByMobile(String contactMobile, Activity activity) {
        if (TextUtils.isEmpty(contactMobile) || activity == null) {
            CrashReporter.reportWarning(TAG, "doCallByMobileClicked error some Params is empty");
            return;
        }
        // ACTION_DIAL opens the system dialer prefilled with the number; it does not place the
        // call by itself.
        Intent callByMobileIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactMobile));
        // If no installed app can handle the dial intent, a toast explains it and nothing is
        // started.
        if (!ActivityUtil.isIntentAvailable(activity, callByMobileIntent)) {
            showToast(AppUtils.getContext().getString(R.string.velsaren_contact_dial_not_supported), activity);
            return;
        }
        // NEW_TASK lets the dialer open in its own task.
        callByMobileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SdkRouter.isIntentHandled(activity, callByMobileIntent);
    }


    /**
     * handle popup menu for add contact, call by conf and call by mobile
     *
     * @param itemActionListener itemActionListener
     * @param contactDetail      contactDetail
     */
    public static void showContactDetailPopup(boolean isNeedAdd, View rootView,
        Context context,
        ConfResult itemActionListener,
        ContactDetailModel contactDetail) {
        if (rootView == null || context == null || itemActionListener == null || contactDetail == null) {
            CrashReporter.reportWarning(TAG, "doMobileClicked error some Params is empty");
            return;
        }
        // Items are added in a fixed order: add-contact, call-by-conference, call-by-mobile. Each
        // carries a tag string identifying its action, and the dial items also carry the mobile as
        // string data.
        List<PopWindowItem> popWindowItemList = new ArrayList<>();

        // The add entry appears only when isNeedAdd is false and the share API reports a China
        // site.
        if (!isNeedAdd && SdkFacade.getShareApi().isChinaSite()) {
            PopWindowItem popWindowItem = new PopWindowItem(context,
                AppUtils.getContext().getString(R.string.velsaren_app_add_external_contact));
            popWindowItem.setTag("CONTACT_DETAIL_ADD_CONTACT");
            popWindowItemList.add(popWindowItem);
        }

        // 被云端隐藏，则不显示按钮
        PopWindowItem callByConfItem = new PopWindowItem(context,
            AppUtils.getContext().getString(R.string.velsaren_contact_detail_call_by_conf));
        callByConfItem.setTag("CONTACT_DETAIL_DIAL_BY_MEETING");
        callByConfItem.setStrData(contactDetail.getMobile());
        // The conference entry is built first but added only when PSTN is enabled and either basic
        // call ability or new P2P is available.
        if (isPstnEnabled() && (canBasicCall() || isNewP2PEnabled())) {
            popWindowItemList.add(callByConfItem);
        }

        String mobile = contactDetail.getMobile();
        // The mobile entry is left out for an empty mobile or HIDE_ALL. For HIDE_MIDDLE,
        // isHiddenMobile is passed to formatWithCountryCode for the label only, while setStrData
        // keeps the unformatted mobile.
        if (!TextUtils.isEmpty(mobile) && contactDetail.getHideType() != ConfPhoneDisplayMode.HIDE_ALL.getValue()) {
            boolean isHiddenMobile = contactDetail.getHideType() == ConfPhoneDisplayMode.HIDE_MIDDLE.getValue();
            String formatPhoneNumber =
                PhoneNumUtil.formatWithCountryCode(rootView.getContext(), mobile, isHiddenMobile);
            PopWindowItem callByMobileItem = new PopWindowItem(context, AppUtils.getContext()
                .getString(R.string.velsaren_contact_detail_dial_by_mobile) + formatPhoneNumber);
            callByMobileItem.setTag("CONTACT_DETAIL_DIAL_BY_MOBILE");
            callByMobileItem.setStrData(mobile);
            popWindowItemList.add(callByMobileItem);
        }
        // The previous popup is dismissed before the empty check, so a call that yields no items
        // still closes the old popup without opening a new one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (popWindowItemList.isEmpty()) {
            CrashReporter.reportWarning(TAG, " doMobileClicked empty items ");
            return;
        }
        // A new builder replaces the stored one; it shows at the bottom of rootView, titled with
        // the contact's name, with a cancel entry, and closes on an outside touch.
        popupWindow = new PopupBuilder(context);
        popupWindow.setItems(popWindowItemList)
            .setResultListener(itemActionListener)
            .setWidth(-1)
            .setHeight(-1)
            .setFocusable(true)
            .setTitle(contactDetail.getName())
            .setOutsideTouchable(true)
            .setShowCancel(true)
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public static void openContactDetailPage(Activity activity, ContactDetailModel contactDetail) {
        // Opens ContactDetailActivity for a result with the detail under "contactDetail"; null
        // arguments only log a warning.
        if (activity != null && contactDetail != null) {
            Intent intent = new Intent(activity, ContactDetailActivity.class);
            intent.putExtra("contactDetail", contactDetail);
            SdkRouter.startIntentForResult(activity, intent, 10001);
            return;
        }
        CrashReporter.reportWarning(TAG, "doOpenContactDetail failed activity or contactDetailModel empty");
    }

    /**
     * build the invite info of a contact
     *
     * @param contactDetail     contactDetail
     * @param isCallByAccountId use the bind number instead of the mobile
     * @return invite info
     */
    public static InviteInfo buildCallTarget(ContactDetailModel contactDetail, boolean isCallByAccountId) {
        // The account travels as extra data. The number is the bind number when isCallByAccountId
        // is set, otherwise the mobile; startP2PConfIfHasVmr passes useSipNumberCall as this flag.
        // contactDetail must be non-null.
        ExtendedInviteInfo inviteInfo = new ExtendedInviteInfo(contactDetail.getName());
        inviteInfo.setExtra(contactDetail.getAccount());
        String accountId = isCallByAccountId ? contactDetail.getBindNumber() : contactDetail.getMobile();
        inviteInfo.setNumber(accountId);
        return inviteInfo;
    }

    public static BaseActivity getBaseActivity(Context context) {
        Context activityContext = context;
        // Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until a
        // BaseActivity appears. The loop ends once the base context is not a wrapper, so contexts
        // that never lead to a BaseActivity, including a null context, return null.
        while (activityContext instanceof ContextWrapper) {
            if (activityContext instanceof BaseActivity) {
                return (BaseActivity)activityContext;
            }
            activityContext = ((ContextWrapper)activityContext).getBaseContext();
        }
        return null;
    }

    public static AttendeeType2 toAttendeeType(String type) {
        // "HARD_TERMINAL" maps to the terminal type and "HW_VISION_MEMBER" to the HWVISION type;
        // any other value, null included, stays normal. toContactModelsFromCorp feeds this from
        // the corporate record's type.
        AttendeeType2 ret = AttendeeType2.ATTENDEE_TYPE_NORMAL;
        if ("HARD_TERMINAL".equals(type)) {
            ret = AttendeeType2.ATTENDEE_TYPE_TERMINAL;
        } else if ("HW_VISION_MEMBER".equals(type)) {
            ret = AttendeeType2.ATTENDEE_TYPE_HWVISION;
        }
        return ret;
    }

    /**
     * first non-empty of mobile, office phone and short phone
     *
     * @param corporateContactInfoModel corporateContactInfoModel
     * @return phone number
     */
    public static String getPreferredPhone(CorporateContactInfoModel corporateContactInfoModel) {
        // Returns an empty string, not null, when all three are empty; toContactModelsFromCorp
        // stores the result as the row's mobile number.
        return !TextUtils.isEmpty(corporateContactInfoModel.getMobile()) ? corporateContactInfoModel.getMobile() :
            !TextUtils.isEmpty(corporateContactInfoModel.getOfficePhone()) ?
                corporateContactInfoModel.getOfficePhone() :
                !TextUtils.isEmpty(corporateContactInfoModel.getShortPhone()) ?
                    corporateContactInfoModel.getShortPhone() : "";
    }

    /**
     * startP2PConf
     *
     * @param contactDetailModel contactDetailModel
     * @param isVideo            isVideo
     * @param useSipNumberCall   isSip
     * @param ret                return
     */
    public static void startP2PConfIfHasVmr(ContactDetailModel contactDetailModel, boolean isVideo,
        boolean useSipNumberCall, CallbackWithError<ConfSummary> ret) {
        CrashReporter.reportInfo(TAG, " startP2PConfIfHasVmrRes isVideo : " + isVideo);
        // No VMR check happens here; queryVmrAndStartP2P checks VMR resources and reaches this
        // method through startP2PConf2. The user's own info is fetched only to fill the caller
        // name of the access info.
        MyInfoCache.getInstance(AppUtils.getApplication())
            .getMyInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(myInfoModel -> {
                // A null own-info is reported like a stream error, as UISDK_COMMON_ERROR, and only
                // when ret is given.
                if (myInfoModel == null) {
                    CrashReporter.reportWarning(TAG, " startP2PConfIfHasVmrRes myInfoModel is null ");
                    if (ret != null) {
                        ret.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                    }
                    return;
                }
                StartP2PConfParam joinParam = new StartP2PConfParam();
                joinParam.setAccessInfo(new ConfAccessInfo(myInfoModel.getName()));
                // useSipNumberCall makes buildCallTarget dial the bind number instead of the
                // mobile.
                joinParam.setInviteInfo(buildCallTarget(contactDetailModel, useSipNumberCall));
                joinParam.setMediaMode(isVideo ? ConfMediaMode.CONF_VIDEO : ConfMediaMode.CONF_AUDIO);
                // The SDK reports the conference summary or its error straight to ret.
                SdkInitializer.createCloudLinkOpenApi(AppUtils.getApplication()).startP2PConf(joinParam, ret);
            }, throwable -> {
                CrashReporter.reportWarning(TAG, " startP2PConfIfHasVmrRes error : " + throwable);
                if (ret != null) {
                    ret.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                }
            });
    }

    /**
     * startP2PConf
     *
     * @param contact contact
     * @param video   video
     * @param isSip   isSip
     * @param ret     return
     */
    public static void startP2PConf2(ContactDetailModel contact, boolean video, boolean isSip,
        CallbackWithError ret) {
        // Same behaviour as startP2PConfIfHasVmr; the raw CallbackWithError is passed on
        // unchanged.
        startP2PConfIfHasVmr(contact, video, isSip, ret);
    }

    /**
     * whether has VrmId
     *
     * @param vmrInfo vmrInfo
     * @return boolean value
     */
    public static boolean hasVmrId(VmrInfo vmrInfo) {
        if (vmrInfo == null) {
            return false;
        }
        // A present VmrInfo with an empty id counts as having no VMR.
        return !TextUtils.isEmpty(vmrInfo.getVmrId());
    }

    /**
     * whether has VrmRes
     *
     * @param vmrInfo vmrInfo
     * @return boolean value
     */
    public static boolean hasVmrRes(VmrInfo vmrInfo) {
        // VMR resources are judged by the VMR id alone, through hasVmrId.
        return hasVmrId(vmrInfo);
    }

    /**
     * set the visibility of the view if it exists
     *
     * @param rootView rootView
     * @param viState  vi
     */
    public static void setViewVisibility(View rootView, int viState) {
        if (rootView != null) {
            rootView.setVisibility(viState);
        }
    }

    /**
     * getTag
     *
     * @return tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * addContactsWithLimit
     *
     * @param append         append
     * @param contactModels  contactModels
     * @param contactView   contactView
     * @param mContactModels mContactModels
     * @param callBack       callBack
     */
    public static void addContactsWithLimit(boolean append, List<ContactModel> contactModels, ContactView contactView,
        List<ContactModel> mContactModels, ResultCallback callBack) {
        if (append) {
            // In append mode the current list plus the new batch may hold at most 500 rows; past
            // that the whole batch is dropped and callBack fails with code 0 and an empty message.
            // Example: 480 shown plus 30 new is 510, so nothing is appended.
            if (mContactModels.size() + contactModels.size() > 500) {
                callBack.onFailed(0, "");
                return;
            }
            contactView.appendContacts(contactModels);
        } else {
            // Replace mode has no size limit.
            contactView.updateContacts(contactModels);
        }
        // Success is reported with 0 only after the view has been updated.
        callBack.onSuccess(0);
    }

    /**
     * addScrollListener
     *
     * @param contactView contactView
     * @param rvContacts  rvContacts
     */
    public static void addScrollListener(ContactView contactView, RecyclerView rvContacts) {
        if (rvContacts != null) {
            rvContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the view's dialog is
                    // dismissed as soon as the user starts dragging the list.
                    if (contactView != null && newState == 1) {
                        contactView.dismissDialog();
                    }
                }
            });
        } else {
            CrashReporter.reportWarning(TAG, "addOnScrollListener failed");
        }
    }

    /**
     * cacheContacts
     *
     * @param key      key
     * @param contacts contacts
     */
    public static void cacheContacts(String key, List<ContactModel> contacts) {
        // Empty keys and empty lists are ignored, so an earlier entry under the same key survives
        // them.
        if (TextUtils.isEmpty(key) || contacts == null || contacts.isEmpty()) {
            return;
        }
        // Stores a copy, so later changes to the caller's list do not alter the cache; a repeated
        // key replaces the earlier list.
        List<ContactModel> list = new ArrayList<>();
        list.addAll(contacts);
        contactCache.put(key, list);
    }

    /**
     * clearCache
     */
    public static void clearCache() {
        if (contactCache != null) {
            contactCache.clear();
        }
    }

    /**
     * query the vmr info and start a p2p conf if there are vmr resources
     *
     * @param phoneContact     phoneContact
     * @param isVideo          isVideo
     * @param useSipNumberCall useSipNumberCall
     * @param callback         callback
     */
    public static void queryVmrAndStartP2P(ContactDetailModel phoneContact, boolean isVideo,
        boolean useSipNumberCall, CallbackWithError<ConfSummary> callback) {
        NativeSDK.getConfMgrApi()
            .queryVmrInfo(new SdkCallbackWithTwoSuccessData<VmrInfo, VmrInfoList>() {
                @Override
                public void onSuccess(VmrInfo t, VmrInfoList t2) {
                    // Resources are decided from the first success value only; the VmrInfoList is
                    // not consulted.
                    boolean hasVmrRes = hasVmrRes(t);
                    CrashReporter.reportInfo(getTag(),
                        " startP2PConf onSuccess hasVmrRes : " + hasVmrRes + " , callBack : " + callback
                            + " , useSipNumber : " + useSipNumberCall);
                    // Without a callback the result is only logged and no conference starts.
                    if (callback == null) {
                        return;
                    }
                    // With VMR resources the conference starts through startP2PConf2; without them
                    // the caller gets CMS_ORG_CONCURRENT_PARTICIPANTS_NUMBER_IS_ZERO.
                    if (hasVmrRes) {
                        ContactUtil.startP2PConf2(phoneContact, isVideo, useSipNumberCall, callback);
                    } else {
                        callback.onFailed(
                            SDKERR.CMS_ORG_CONCURRENT_PARTICIPANTS_NUMBER_IS_ZERO.getValue(),
                            SDKERR.CMS_ORG_CONCURRENT_PARTICIPANTS_NUMBER_IS_ZERO.getDescription());
                    }
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportInfo(getTag(), " startP2PConf onFailed error : " + error);
                    // A null error is replaced with SDKERR_UNKOWN so getValue and getDescription
                    // can be called on it.
                    if (error == null) {
                        error = SDKERR.SDKERR_UNKOWN;
                    }
                    if (callback != null) {
                        callback.onFailed(error.getValue(), error.getDescription());
                    }
                }
            });
    }

    /**
     * Returns true when the contact should be skipped; otherwise it keeps one contact channel by
     * clearing the others on the model in place. A SIP number wins and clears mobile and email. A
     * mobile is kept, with email cleared, when PSTN is on or the meeting has started; otherwise
     * the contact survives as email-only if it has an email and isSpecialSituation is set.
     * Example: mobile plus email, PSTN off, meeting not started, special set gives mobile cleared
     * and false.
     */
    public static boolean shouldSkipContact(ContactModel contactModel, List<ContactModel> selectedAttendees,
        boolean isSpecialSituation, boolean meetingStart) {
        if (contactModel == null || selectedAttendees == null) {
            return true;
        }
        String sipNumber = contactModel.getSipNumber();
        String mobileNumber = contactModel.getMobileNumber();
        String email = contactModel.getEmail();
        boolean hasSipNumber = !TextUtils.isEmpty(sipNumber);
        boolean hasMobileNumber = !TextUtils.isEmpty(mobileNumber);
        boolean hasEmail = !TextUtils.isEmpty(email);
        if (hasSipNumber) {
            contactModel.setMobileNumber("");
            contactModel.setEmail("");
        } else if (hasMobileNumber) {
            if (isPstnEnabled() || meetingStart) {
                contactModel.setEmail("");
            } else if (!hasEmail || !isSpecialSituation) {
                return true;
            } else {
                contactModel.setMobileNumber("");
            }
        } else if (!hasEmail || !isSpecialSituation) {
            return true;
        }
        return false;
    }

    public static boolean isCallOrConfConnected(@io.reactivex.rxjava3.annotations.NonNull Activity activity) {
        // Busy check before starting a call: with a call or conference active it shows the in-call
        // toast on activity and returns true. A null activity returns false without checking call
        // state.
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "checkCallOrConfConnected empty activity");
            return false;
        }
        boolean isCalled = PrivateApiFactory.getCallApi().isInCall();
        boolean isInConf = NativeSDK.getConfMgrApi().isInConf();

        if (!isCalled && !isInConf) {
            return false;
        }
        showToast(AppUtils.getContext().getString(R.string.velsaren_contact_detail_in_calling), activity);
        return true;
    }

    /**
     * @param phoneContactModels             手机通讯录
     * @return 转化为联系人类，此处设置为显示电话类型
     */
    public static List<ContactModel> transPhoneContacts(List<Contact> phoneContactModels) {
        List<ContactModel> phoneContacts = new ArrayList<>();
        if (phoneContactModels == null || phoneContactModels.isEmpty()) {
            return phoneContacts;
        }
        // One ContactModel is produced per phone number, so a phone-book contact with two numbers
        // yields two rows sharing its name and email.
        for (Contact item : phoneContactModels) {
            List<PhoneNumber> phoneNumberList = item.getPhoneNumbers();
            List<String> numbers = new ArrayList<>();
            for (PhoneNumber phoneNumber : phoneNumberList) {
                ContactModel contactModel = new ContactModel();
                contactModel.setName(item.getDisplayName());
                contactModel.setType(ContactItemType.ITEM_TYPE_PHONE_CONTACT);
                String pstnNumber = phoneNumber.getNumber();
                // Numbers are reduced to digits and '+' before storing; an entry with an empty
                // number still produces a row, just without a mobile number.
                if (!TextUtils.isEmpty(pstnNumber)) {
                    String allNumbers = StringUtil.keepDigitsAndPlus(pstnNumber);
                    if (TextUtils.isEmpty(contactModel.getMobileNumber())) {
                        contactModel.setMobileNumber(allNumbers);
                    }
                    numbers.add(allNumbers);
                }
                // Each row takes the contact's first non-empty email address.
                List<Email> emailList = item.getEmails();
                for (Email emailItem : emailList) {
                    if (!TextUtils.isEmpty(emailItem.getAddress())) {
                        contactModel.setEmail(emailItem.getAddress());
                        break;
                    }
                }
                // Every phone-book row gets the mobile attendee type.
                contactModel.setHwmAttendeeType(AttendeeType2.ATTENDEE_TYPE_MOBILE);
                phoneContacts.add(contactModel);
            }
        }
        return phoneContacts;
    }

    public static ContactDetailModel toContactDetailModel(
        @io.reactivex.rxjava3.annotations.NonNull ContactModel contactModel) {
        // The SIP number becomes the bind number, and the single department name fills the
        // corporate, department, English and Chinese name fields alike.
        ContactDetailModel detailModel = new ContactDetailModel();
        detailModel.setHideType(contactModel.getHideType());
        detailModel.setAccount(contactModel.getAccount());
        detailModel.setBindNumber(contactModel.getSipNumber());
        detailModel.setContactId(contactModel.getContactId());
        detailModel.setCorpName(contactModel.getDeptName());
        detailModel.setDeptName(contactModel.getDeptName());
        detailModel.setDeptNameEn(contactModel.getDeptName());
        detailModel.setDeptNameCN(contactModel.getDeptName());
        detailModel.setDeptFullName(contactModel.getDeptFullName());
        detailModel.setEmail(contactModel.getEmail());
        detailModel.setMobile(contactModel.getMobileNumber());
        detailModel.setName(contactModel.getName());
        detailModel.setPingYing(contactModel.getPinYin());
        detailModel.setShowAccount(contactModel.getShowAccount());
        return detailModel;
    }

    public static ContactDetailModel toCorpContactDetailModel(
        @io.reactivex.rxjava3.annotations.NonNull CorporateContactInfoModel corporate) {
        ContactDetailModel detailModel = new ContactDetailModel();
        // A null argument gives an empty model rather than null. The department name is also used
        // as the corporate name, and externalType is stored as its decimal string.
        if (corporate != null) {
            detailModel.setAccount(corporate.getAccount());
            detailModel.setBindNumber(corporate.getBindNum());
            detailModel.setContactId(corporate.getContactId());
            detailModel.setCorpName(corporate.getDeptName());
            detailModel.setDeptName(corporate.getDeptName());
            detailModel.setDeptNameEn(corporate.getDeptName());
            detailModel.setDeptNameCN(corporate.getDeptName());
            detailModel.setDeptFullName(corporate.getDeptFullName());
            detailModel.setEmail(corporate.getEmail());
            detailModel.setMobile(corporate.getMobile());
            detailModel.setName(corporate.getName());
            detailModel.setPingYing(corporate.getPinYin());
            detailModel.setShowAccount(corporate.getShowAccount());
            detailModel.setExternalContact(corporate.isExternalContact());
            detailModel.setExternalType(corporate.getExternalType() + "");
            detailModel.setHideType(corporate.getHideType());
        }
        return detailModel;
    }

    public static List<AttendeeModel> toAttendeeModels(List<ContactModel> contactModels) {
        List<AttendeeModel> meetAttendees = new ArrayList<>();
        for (ContactModel item : contactModels) {
            AttendeeModel meetAttendee = new AttendeeModel();
            // The number is the SIP number, else the mobile; only the mobile path also fills the
            // SMS field.
            meetAttendee.setNumber(TextUtils.isEmpty(item.getSipNumber()) ? item.getMobileNumber() : item.getSipNumber());
            meetAttendee.setName(item.getName());
            meetAttendee.setAccountId(item.getAccount());
            meetAttendee.setEmail(item.getEmail());
            if (!TextUtils.isEmpty(item.getSipNumber())) {
                meetAttendee.setNumber(item.getSipNumber());
            } else if (!TextUtils.isEmpty(item.getMobileNumber())) {
                meetAttendee.setNumber(item.getMobileNumber());
                meetAttendee.setSms(item.getMobileNumber());
            }
            // A non-empty account is used as both account ID and user UUID.
            if (!TextUtils.isEmpty(item.getAccount())) {
                meetAttendee.setAccountId(item.getAccount());
                meetAttendee.setUserUuid(item.getAccount());
            }
            // A number that passes PhoneNumUtil's prefixed-number check is typed as mobile even
            // when it came from the SIP field; otherwise the contact's own attendee type is kept.
            if (PhoneNumUtil.isValidWithPrefix(meetAttendee.getNumber())) {
                meetAttendee.setType(AttendeeType2.ATTENDEE_TYPE_MOBILE);
            } else {
                meetAttendee.setType(item.getHwmAttendeeType());
            }
            // Every attendee is auto-invited with the plain attendee role.
            meetAttendee.setAutoInvite(true);
            meetAttendee.setRole(ParticipantRole.ATTENDEE);
            meetAttendees.add(meetAttendee);
        }
        return meetAttendees;
    }

    public static boolean isAlreadyAttendee(ContactModel attendeeInfo, List<AttendeeModel> attendees) {
        // An attendee counts as present when its non-empty number equals the contact's mobile or
        // SIP number, or its non-empty email equals the contact's email. Empty attendee fields
        // never match, not even against empty contact fields.
        if (attendeeInfo == null || attendees == null || attendees.isEmpty()) {
            return false;
        }
        String mobileNumber = attendeeInfo.getMobileNumber();
        String sipNumber = attendeeInfo.getSipNumber();
        String email = attendeeInfo.getEmail();
        for (int i = 0; i < attendees.size(); i++) {
            AttendeeModel attendeeModel = attendees.get(i);
            String number = attendeeModel.getNumber();
            String mail = attendeeModel.getEmail();
            if (!TextUtils.isEmpty(number) && (number.equals(mobileNumber) || number.equals(sipNumber))) {
                return true;
            }
            if (!TextUtils.isEmpty(mail) && mail.equals(email)) {
                return true;
            }
        }
        return false;
    }

    public static void handleCorpContactInfo(ContactResultSet contactResultSet, boolean isPageOne,
        ContactView view, List<ContactModel> showContactModels,
        @io.reactivex.rxjava3.annotations.NonNull ResultCallback callback) {
        // Only the entries returned by getRecent are converted; null entries are skipped.
        List<CorporateContactInfoModel> corpContactInfoModels = contactResultSet.getRecent();
        List<ContactModel> transformContactModels = new ArrayList<>();
        for (int i = 0; i < corpContactInfoModels.size(); i++) {
            CorporateContactInfoModel corpContactInfoModel = corpContactInfoModels.get(i);
            if (corpContactInfoModel == null) {
                continue;
            }
            ContactModel contactModel = new ContactModel();
            contactModel.setHideType(corpContactInfoModel.getHideType());
            contactModel.setName(corpContactInfoModel.getName());
            contactModel.setAccount(corpContactInfoModel.getAccount());
            contactModel.setDeptCodes(corpContactInfoModel.getDeptCodes());
            // 获取联系人的电话号码优先级：绑定号码 > 手机 > 短号
            if (!StringUtil.isNullOrEmpty(corpContactInfoModel.getBindNum())) {
                contactModel.setSipNumber(corpContactInfoModel.getBindNum());
            } else if (!StringUtil.isNullOrEmpty(corpContactInfoModel.getMobile())) {
                contactModel.setMobileNumber(corpContactInfoModel.getMobile());
            } else if (!StringUtil.isNullOrEmpty(corpContactInfoModel.getShortPhone())) {
                // A short phone is stored as the SIP number, not the mobile; a record with none of
                // the three numbers is dropped.
                contactModel.setSipNumber(corpContactInfoModel.getShortPhone());
            } else {
                continue;
            }
            // On the first page, rows already in showContactModels are skipped; contains relies on
            // ContactModel.equals.
            if (isPageOne && showContactModels.contains(contactModel)) {
                continue;
            }
            // Contacts already in the attendee list cache are left out.
            if (!isAlreadyAttendee(contactModel, AttendeeListCache.getAttendeeList())) {
                transformContactModels.add(contactModel);
            }
        }
        // isPageOne is passed on as the append flag of addContactsWithLimit, so the 500-row limit
        // applies only when it is true.
        addContactsWithLimit(isPageOne, transformContactModels, view, showContactModels, callback);
    }

    public static List<ContactModel> toContactModelsFromCorp(boolean useDeptCode,
        List<CorporateContactInfoModel> corpContactModels, boolean isShowContact) {
        List<ContactModel> contactModels = new ArrayList<>();
        if (corpContactModels == null) {
            CrashReporter.reportWarning(TAG, "transCorpContactToContactModel corpContactModels empty");
            return contactModels;
        }
        for (CorporateContactInfoModel corpContactInfoModel : corpContactModels) {
            String bindNum = corpContactInfoModel.getBindNum();
            ContactModel contactModel = new ContactModel();
            contactModel.setId(corpContactInfoModel.getId());
            contactModel.setHideType(corpContactInfoModel.getHideType());
            contactModel.setType(ContactItemType.ITEM_TYPE_CONTENT);
            contactModel.setName(corpContactInfoModel.getName());
            // With useDeptCode the department names are left unset.
            if (!useDeptCode) {
                contactModel.setDeptName(corpContactInfoModel.getDeptName());
                contactModel.setDeptFullName(corpContactInfoModel.getDeptFullName());
            }
            // The mobile field gets the first non-empty of mobile, office and short phone, while
            // the bind number goes separately into the SIP field.
            contactModel.setMobileNumber(getPreferredPhone(corpContactInfoModel));
            contactModel.setSipNumber(bindNum);
            contactModel.setAccount(corpContactInfoModel.getAccount());
            contactModel.setDeptCodes(corpContactInfoModel.getDeptCodes());
            contactModel.setEmail(corpContactInfoModel.getEmail());
            contactModel.setHardTerminal(corpContactInfoModel.getHardTerminal() == 1);
            contactModel.setContactId(corpContactInfoModel.getContactId());
            contactModel.setPinYin(corpContactInfoModel.getPinYin());
            contactModel.setShowAccount(corpContactInfoModel.getShowAccount());
            contactModel.setExternalContact(corpContactInfoModel.isExternalContact());
            contactModel.setExternalType(corpContactInfoModel.getExternalType() + "");
            contactModel.setTitle(corpContactInfoModel.getTitle());
            contactModel.setAddress(corpContactInfoModel.getAddress());
            contactModel.setCompany(corpContactInfoModel.getCorpName());
            contactModel.setHwmAttendeeType(toAttendeeType(corpContactInfoModel.getType().getType()));
            // With isShowContact, records without a contact ID are dropped. The rest are kept when
            // own-info is cached and the record has a non-empty account different from the user's
            // own, or else when the record is external with externalType 0. Without isShowContact
            // every record is kept.
            if (isShowContact) {
                if (TextUtils.isEmpty(corpContactInfoModel.getContactId())) {
                    continue;
                }
                CorporateContactInfoModel cachedMyInfo =
                    MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
                if (cachedMyInfo != null && !TextUtils.isEmpty(corpContactInfoModel.getAccount()) && !corpContactInfoModel.getAccount().equals(cachedMyInfo.getAccount())) {
                    contactModels.add(contactModel);
                } else if (corpContactInfoModel.isExternalContact() && corpContactInfoModel.getExternalType() == 0) {
                    contactModels.add(contactModel);
                }
            } else {
                contactModels.add(contactModel);
            }
        }
        return contactModels;
    }

    public static String getCountryNameByCode(String countryCode) {
        // Empty input and unmatched codes both fall back to "chinaPR". Unlike splitCountryCode,
        // the code must equal an entry's code exactly, not just prefix the number.
        if (TextUtils.isEmpty(countryCode)) {
            return "chinaPR";
        }
        String[] countryCodeList =
            AppUtils.getApplication().getResources().getStringArray(R.array.velsaren_country_code_list_js);
        for (String s : countryCodeList) {
            String[] information = s.split("\\*");
            if (information.length >= 2) {
                String currentCountryCode = information[1].trim();
                String currentCountry = information[0].trim();
                if (countryCode.equals(currentCountryCode)) {
                    return currentCountry;
                }
            }
        }
        return "chinaPR";
    }

    public static List<ContactModel> transExternalToContactModels(List<ExternalContactInfoModel> externalContactModels) {
        List<ContactModel> contactModels = new ArrayList<>();
        if (externalContactModels == null || externalContactModels.isEmpty()) {
            CrashReporter.reportWarning(TAG, "transExternalToContactModel externalContactInfoModels empty");
            return contactModels;
        }
        for (ExternalContactInfoModel externalContactInfoModel : externalContactModels) {
            // Entries with type "0" are skipped.
            if ("0".equals(externalContactInfoModel.getType())) {
                continue;
            }
            ContactModel contactModel = new ContactModel();
            contactModel.setType(ContactItemType.ITEM_TYPE_CONTENT);
            contactModel.setName(externalContactInfoModel.getName());
            contactModel.setDeptName(externalContactInfoModel.getDeptName());
            if (!TextUtils.isEmpty(externalContactInfoModel.getPhone())) {
                contactModel.setMobileNumber(externalContactInfoModel.getPhone());
            }
            // An empty custom number, department or company becomes an empty string rather than
            // null; the second department assignment below overrides the first.
            contactModel.setSipNumber(StringUtil.isNullOrEmpty(externalContactInfoModel.getCustomNumber()) ?
                "" :
                externalContactInfoModel.getCustomNumber());
            contactModel.setEmail(externalContactInfoModel.getEmail());
            contactModel.setHardTerminal(false);
            contactModel.setContactId(externalContactInfoModel.getId());
            contactModel.setDeptName(StringUtil.isNullOrEmpty(externalContactInfoModel.getDeptName()) ?
                "" :
                externalContactInfoModel.getDeptName());
            // Every converted row is marked external with type "1" and the outside attendee type.
            contactModel.setExternalContact(true);
            contactModel.setExternalType("1");
            contactModel.setTitle(externalContactInfoModel.getPosition());
            contactModel.setAddress(externalContactInfoModel.getAddress());
            contactModel.setCompany(
                StringUtil.isNullOrEmpty(externalContactInfoModel.getCorpName()) ? "" : externalContactInfoModel.getCorpName());
            contactModel.setHwmAttendeeType(AttendeeType2.ATTENDEE_TYPE_OUTSIDE);
            contactModels.add(contactModel);
        }
        return contactModels;
    }

    public static void removeDuplicateContacts(ContactModel contactModel, List<ContactModel> existContactModels) {
        if (contactModel == null || existContactModels == null || existContactModels.isEmpty()) {
            return;
        }
        // Removes in place every entry sharing a non-empty SIP number, mobile or email with
        // contactModel. Removal goes through the iterator so the scan does not throw
        // ConcurrentModificationException.
        Iterator<ContactModel> iterator = existContactModels.iterator();
        String mobileNumber = contactModel.getMobileNumber();
        String sipNumber = contactModel.getSipNumber();
        String email = contactModel.getEmail();
        while (iterator.hasNext()) {
            ContactModel duplicateDataModel = iterator.next();
            boolean emptySip = TextUtils.isEmpty(sipNumber);
            boolean isDuplicateSip = !emptySip && sipNumber.equals(duplicateDataModel.getSipNumber());
            boolean isDuplicateMobile = !TextUtils.isEmpty(mobileNumber) && mobileNumber.equals(duplicateDataModel.getMobileNumber());
            boolean isDuplicateEmail = !TextUtils.isEmpty(email) && email.equals(duplicateDataModel.getEmail());
            if (isDuplicateSip || isDuplicateMobile || isDuplicateEmail) {
                iterator.remove();
            }
        }
    }

    public static Observable<ExternalContactInfoModel> queryExternalContact(String contactName,
        String contactNumber) {
        // A missing name or number yields one empty model instead of an error.
        if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactNumber)) {
            CrashReporter.reportWarning(TAG, "contactName or contactNumber is empty");
            return Observable.just(new ExternalContactInfoModel());
        }
        // The number is normalized before matching: without '+', or without a country code found
        // by splitCountryCode, "+86" is prefixed; otherwise only '+'. All non-digits are then
        // stripped and appended. Examples: "138 0000" gives "+861380000"; "+44 20 7000" with a
        // "+44" entry gives "+44207000"; "+999 1" with no matching entry gives "+869991".
        boolean noAreaCode = !contactNumber.startsWith("+") || splitCountryCode(contactNumber)[0].length() <= 0;
        String queryNumber = noAreaCode ? "+86" : "+";
        queryNumber += contactNumber.replaceAll("[^\\d]", "");
        // Copied into an effectively final local so the lambda below can use it.
        String finalQueryNumber = queryNumber;
        // query saved external contact
        return Observable.create(emitter -> ExternalContactInfoDBImpl.getInstance(AppUtils.getApplication())
            .queryAllExternalContact()
            .subscribe(queryAllModels -> {
                ExternalContactInfoModel activeExternalContact = new ExternalContactInfoModel();
                if (queryAllModels != null) {
                    for (ExternalContactInfoModel queryAllModel : queryAllModels) {
                        // A saved contact matches only when both name and stored phone equal the
                        // inputs exactly; the first match wins, and with none an empty model is
                        // emitted.
                        if (!contactName.equals(queryAllModel.getName())) {
                            continue;
                        }
                        // check for phone matching
                        if (finalQueryNumber.equals(queryAllModel.getPhone())) {
                            activeExternalContact = queryAllModel;
                            break;
                        }
                    }
                }
                emitter.onNext(activeExternalContact);
            }, e -> emitter.onError(new Throwable(" failed to getSavedExternalContact. "))));
    }

    /**
     * Downloads department contacts and passes the result to handleCorpContactInfo on the main
     * thread. Errors are logged and reported to callback as a failure.
     */
    public static void downloadDepartmentContacts(@io.reactivex.rxjava3.annotations.NonNull String deptCode,
        boolean isPageOne,
        @io.reactivex.rxjava3.annotations.NonNull ContactView view,
        @io.reactivex.rxjava3.annotations.NonNull List<ContactModel> showContactModels,
        @io.reactivex.rxjava3.annotations.NonNull ResultCallback callback) {
        DepartmentInfoImpl.getInstance(AppUtils.getApplication())
            .downloadDepartmentContactInfo(deptCode, Boolean.TRUE, 1, UserType2.NORMAL_USER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                    handleCorpContactInfo(result, isPageOne, view, showContactModels, callback);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                }
            );
    }

    public static List<ContactModel> buildContactSection(List<ContactModel> serverContactModels,
        ContactItemType contactItemType) {
        List<ContactModel> contactModels = new ArrayList<>();
        if (serverContactModels == null || serverContactModels.isEmpty()) {
            return contactModels;
        }
        // The section is a title row, at most three contacts, and a trailing row typed with
        // contactItemType. An unrecognized type leaves the title's name unset.
        ContactModel titleContactModel = new ContactModel();
        titleContactModel.setType(ContactItemType.ITEM_TYPE_TITLE);
        if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT) {
            titleContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL){
            titleContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_contact_detail_external));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT) {
            titleContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL) {
            titleContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_device));
        }
        // The title is inserted into the caller's list itself, so serverContactModels is changed
        // by this call.
        serverContactModels.add(0, titleContactModel);
        ContactModel showAllViewContactModel = new ContactModel();
        showAllViewContactModel.setType(contactItemType);
        showAllViewContactModel.setShowDividerBottom(true);
        // More than three contacts (over four rows with the title) are cut to the title plus
        // three, and the trailing row gets a top divider and the show-all label. Example: five
        // contacts give six rows, trimmed to four, plus the trailing row, five in all.
        if (serverContactModels.size() > 3 + 1) {
            // subList is a view, so the add below also inserts into the caller's list after its
            // fourth element.
            serverContactModels = serverContactModels.subList(0, 3 + 1);
            showAllViewContactModel.setShowDividerTop(true);
            showAllViewContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_all));
            serverContactModels.add(showAllViewContactModel);
            contactModels.addAll(serverContactModels);
        } else {
            // Short sections still end with the trailing row, but without the label or top
            // divider.
            serverContactModels.add(showAllViewContactModel);
            contactModels.addAll(serverContactModels);
            CrashReporter.reportWarning(TAG, "get my contact ie empty");
        }
        return contactModels;
    }

    public static List<ContactDetailBase> toExternalSearchModels(List<ExternalContactInfoModel> externalContactModels) {
        List<ContactDetailBase> externalSearchModels = new ArrayList<>();
        if (externalContactModels == null || externalContactModels.isEmpty()) {
            CrashReporter.reportWarning(TAG, "transCorpExternalToSearchModel corpContactModels empty");
            return externalSearchModels;
        }
        for (ExternalContactInfoModel externalContactInfoModel : externalContactModels) {
            ContactSearchParam externalSearchModel = new ContactSearchParam();
            externalSearchModel.setProfile(ContactItemType.ITEM_TYPE_CONTENT);
            String departMentName = externalContactInfoModel.getDeptName();
            // The corporation name, held in a variable called deptName, is shown as the row's
            // number text and stored as the detail's corporate name; the department name fills the
            // three department fields.
            String deptName = externalContactInfoModel.getCorpName();
            externalSearchModel.setContactName(externalContactInfoModel.getName());
            externalSearchModel.setContactNumber(deptName);

            ContactDetailModel contactDetailModel = new ContactDetailModel();
            contactDetailModel.setBindNumber(externalContactInfoModel.getCustomNumber());
            contactDetailModel.setHardTerminal(false);
            contactDetailModel.setCorpName(deptName);
            contactDetailModel.setDeptName(departMentName);
            contactDetailModel.setDeptNameEn(departMentName);
            contactDetailModel.setDeptNameCN(departMentName);
            contactDetailModel.setEmail(externalContactInfoModel.getEmail());
            contactDetailModel.setMobile(externalContactInfoModel.getPhone());
            contactDetailModel.setName(externalContactInfoModel.getName());
            contactDetailModel.setTitle(externalContactInfoModel.getPosition());
            contactDetailModel.setExternalContact(true);
            // Every converted entry is marked as an enterprise external contact.
            contactDetailModel.setExternalType(ExternalContactType.EXTERNAL_CONTACT_TYPE_ENTERPRISE.getType());
            externalSearchModel.setDetailModel(contactDetailModel);
            externalSearchModels.add(externalSearchModel);
        }
        return externalSearchModels;
    }

    public static List<ContactDetailBase> buildSearchSection(List<ContactDetailBase> serverContactModels,
        ContactItemType contactItemType) {
        List<ContactDetailBase> result = new ArrayList<>();
        if (serverContactModels == null || serverContactModels.isEmpty()) {
            return result;
        }
        // Same layout as buildContactSection for search results: a title tag inserted into the
        // caller's list, at most three results, then a visible show-all entry that is enabled and
        // labelled only when results were cut.
        ContactTagParam titleTag = new ContactTagParam();
        titleTag.setProfile(ContactItemType.ITEM_TYPE_TITLE);
        if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT) {
            titleTag.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL){
            titleTag.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_detail_external));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT) {
            titleTag.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
        } else if (contactItemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL) {
            titleTag.setTag(AppUtils.getContext().getString(R.string.velsaren_device));
        }
        serverContactModels.add(0, titleTag);
        ContactDisplayOptions showAllViewSearch = new ContactDisplayOptions();
        showAllViewSearch.setProfile(contactItemType);
        showAllViewSearch.setVisible(true);
        if (serverContactModels.size() > 3 + 1) {
            serverContactModels = serverContactModels.subList(0, 3 + 1);
            showAllViewSearch.setEnabled(true);
            showAllViewSearch.setLabel(AppUtils.getContext().getString(R.string.velsaren_contact_search_all));
            serverContactModels.add(showAllViewSearch);
            result.addAll(serverContactModels);
        } else {
            serverContactModels.add(showAllViewSearch);
            result.addAll(serverContactModels);
        }
        return result;
    }
}
