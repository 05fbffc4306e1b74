/*
 * A search panel for picking meeting attendees by keyword. Text edits go through SearchHandler
 * back into onSearchKeyChanged, and the current page type decides which contact source to query.
 * Each query runs asynchronously and observes on the main thread. Its results go to
 * updateSearchList when there is one source, or to updateSearchResults when there are several
 * sources in a fixed order, and both drop results whose key no longer matches mSearchKey. Show-all
 * rows open a second list that for enterprise users loads further 200-row pages on scroll. Both
 * adapters share one item listener and one selection list, and forward item actions to the
 * ContactView given to setListener.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conference.util.AppUtils;

import app.param.AttendeeType2;

import callback.CallbackWithError;
import callback.ResultCallback;

import com.huawei.contact.adapter.AddContactListItemAdapter;
import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmcommonui.ui.view.edittext.MultifunctionEditText;
import com.github.tamir7.contacts.Contact;
import com.huawei.hwmsdk.R;

import app.contact4.CorporateContactInfoDbImpl;

import app.contact2.ContactView;

import contact3.ContactPage;

import app.contact.ContactItemType;
import app.contact.ContactPageType;

import app.contact3.CorporateContactInfoImpl;
import app.contact3.ExternalContactInfoImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

import app.util3.PhoneNumUtil;
import app.util3.SpecialNumberUtil;

import app.callback2.SdkFacade;

import searchhandler.SearchHandler;

import app.chat.ui.SelectionActionModeCallback;
import app.ui.ContactLoader;

import contact2.UserType2;

public class AddContactSearchView extends FrameLayout
        implements View.OnClickListener, SearchHandler.Callback {
    public static final String TAG = AddContactSearchView.class.getSimpleName();

    /**
     * Resolved from the context in init and used to dismiss progress dialogs and to post result
     * updates onto the UI thread; it stays null when init finds no activity, and then no views are
     * set up.
     */
    public BaseActivity mActivity;

    /**
     * Chooses which source onSearchKeyChanged queries; a null type starts no query after the views
     * are hidden.
     */
    public ContactPageType mPageType;

    /**
     * Receives item and back actions; onClick returns right after hiding the keyboard while this
     * is null.
     */
    public ContactView mContactListener;

    /**
     * Latest key from the search box. Every asynchronous result carries the key it was started
     * with and is shown only if it still equals this value; an empty value hides the results
     * instead.
     */
    public String mSearchKey = "";

    public View mContainer;

    public View mBack;

    public MultifunctionEditText mContactSearchEdit;

    public View mMineContactLayout;

    public View mMineContactEmpty;

    public RecyclerView mMineContactList;

    /**
     * Adapter of the main result list; it reads mMineContactModels directly, so that list is
     * cleared and refilled in place and then notified, never replaced.
     */
    public AddContactListItemAdapter mMineContactAdapter;

    public View mShowAllContactLayout;

    public RecyclerView mShowAllContactList;

    /**
     * Adapter of the show-all page, bound once to mShowAllContactModels, to which paged results
     * are appended.
     */
    public AddContactListItemAdapter mShowAllContactAdapter;

    public final List<ContactModel> mShowAllContactModels = new ArrayList<>();

    public final List<ContactModel> mMineContactModels = new ArrayList<>();

    /**
     * Receives each typed key and leads back to onSearchKeyChanged through the Callback interface;
     * created on the looper of the thread that runs initAdapters.
     */
    public SearchHandler mFeatureSwitch;

    /**
     * Title of the single-source result section built in updateSearchList, set together with the
     * page type.
     */
    public String mTitle;

    /**
     * True while a paged enterprise request is in flight; the show-all scroll listener starts no
     * further page while it is set.
     */
    public boolean mLoading;

    /**
     * Number of 200-row pages loaded into the show-all page, which is also the next page index. It
     * is reset to 0 when the show-all page is hidden or a first page is loaded.
     */
    public int mCurPage = 0;

    /**
     * When true, typed keys also get an email entry section and both adapters switch to single
     * selection.
     */
    public boolean mIsNeedSchedule;

    /**
     * Lets the phone-number entry appear in searchByInput even when PSTN is not enabled; also
     * passed to both adapters as their global-search flag.
     */
    public boolean mIsSchedulePstnSms;

    /**
     * Selected attendees shared by both adapters, so a contact checked in one list also shows as
     * checked in the other.
     */
    public List<ContactModel> mAddAttendeesList = new ArrayList<>();

    /**
     * Every constructor ends in init, which inflates the layout, finds the views and wires both
     * lists.
     */
    public AddContactSearchView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AddContactSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddContactSearchView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AddContactSearchView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 隐藏显示全部界面
     */
    public void hideShowAllPageOnUi() {
        // Posted so that callers on any thread can close the show-all page, because the animation
        // and adapter changes must run on the UI thread.
        mActivity.runOnUiThread(() -> hideShowAllContact());
    }

    /**
     * Slides the show-all page out, resets paging to page 0 and empties its adapter so that the
     * next open starts fresh.
     */
    private void hideShowAllContact() {
        Animation animationHide =
                AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_exit_right);
        mShowAllContactLayout.startAnimation(animationHide);
        ContactUtil.setViewVisibility(mShowAllContactLayout, View.GONE);
        mCurPage = 0;
        mShowAllContactAdapter.clearContacts();
        mShowAllContactAdapter.notifyDataSetChanged();
    }

    /**
     * 获取搜索栏对象
     *
     * @return 搜索栏
     */
    public MultifunctionEditText getmContactSearchEdit() {
        return mContactSearchEdit;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click before the listener check, so it closes even when
        // no listener is set.
        hideSoftInput2();
        if (mContactListener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.velsaren_contact_search_back) {
            // Back first closes an open show-all page; only when that page is already hidden does
            // it call showLoading on the listener.
            if (mShowAllContactLayout.getVisibility() == View.VISIBLE) {
                hideShowAllPageOnUi();
            } else {
                mContactListener.showLoading();
            }
        } else if (id == R.id.velsaren_contact_search_mine_contact_empty) {
            // Tapping the empty-result view takes focus away from the search box.
            mContactSearchEdit.clearFocus();
        }
    }

    /**
     * 搜索栏变化监听
     *
     * @param searchKey searchKey
     */
    @Override
    public void onSearchKeyChanged(String searchKey) {
        // Every key change first hides both result sections and the empty view, so old results do
        // not stay on screen while the new query runs.
        ContactUtil.setViewVisibility(mShowAllContactLayout, GONE);
        ContactUtil.setViewVisibility(mMineContactLayout, GONE);
        mSearchKey = searchKey;
        ContactUtil.setViewVisibility(mMineContactEmpty, GONE);
        // An empty key clears the main list and stops here; no query is started.
        if (TextUtils.isEmpty(searchKey)) {
            mMineContactModels.clear();
            mMineContactAdapter.notifyDataSetChanged();
            return;
        }
        // Each page type searches one source, while CONTACT_PAGE_TYPE_ALL searches all of them
        // through searchByInput; any other type starts nothing.
        if (mPageType != null) {
            switch (mPageType) {
                case CONTACT_PAGE_TYPE_MY_FAVOURITE:
                    querySearchContacts(searchKey);
                    break;
                case CONTACT_PAGE_TYPE_ENTERPRISE:
                    queryEnterpriseContacts(searchKey);
                    break;
                case CONTACT_PAGE_TYPE_HARD_TERMINAL:
                    queryHardTerminals(searchKey);
                    break;
                case CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL:
                    queryExternalContacts(searchKey);
                    break;
                case CONTACT_PAGE_TYPE_PHONE_CONTACT:
                    searchPhoneContacts(searchKey);
                    break;
                case CONTACT_PAGE_TYPE_ALL:
                    searchByInput(searchKey);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 收藏搜索栏搜索
     *
     * @param searchKey key
     */
    public final void querySearchContacts(@NonNull final String searchKey) {
        // Created per query and handed through the callbacks, so each request fills and posts its
        // own list.
        final List<ContactModel> result = new ArrayList<>();
        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication())
                .queryCorporateContacts(searchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contactModels -> onSearchContactSuccess(result, searchKey, contactModels),
                        throwable -> onSearchContactError(result, searchKey, throwable));
    }

    /**
     * Converts the favourite rows with the third converter flag set to true and posts them; an
     * empty answer posts an empty list, which shows the empty view.
     */
    private void onSearchContactSuccess(List result, String searchKey, List contactModels)
            throws Throwable {
        mActivity.dismissDialogAsync();
        if (!contactModels.isEmpty()) {
            result.addAll(ContactUtil.toContactModelsFromCorp(false, contactModels, true));
        }
        postUpdateSearchList(result, searchKey);
    }

    /**
     * On failure the empty list is still posted, so the empty view appears instead of a hidden
     * section.
     */
    private void onSearchContactError(List result, String searchKey, Throwable throwable)
            throws Throwable {
        mActivity.dismissDialogAsync();
        postUpdateSearchList(result, searchKey);
    }

    /**
     * 企业搜索
     *
     * @param searchKey key
     */
    public final void queryEnterpriseContacts(@NonNull String searchKey) {
        // Asks for the first 200 normal users that match the key, starting at offset 0.
        final List<ContactModel> result = new ArrayList<>();
        CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                .queryUserDetail(
                        0,
                        200,
                        searchKey,
                        "",
                        true,
                        UserType2.NORMAL_USER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contactPage -> onUserDetailSuccess(result, searchKey, contactPage),
                        throwable -> onUserDetailError(result, searchKey, throwable));
    }

    /**
     * Only this one page is shown; longer lists are paged through the show-all page.
     */
    private void onUserDetailSuccess(List result, String searchKey, ContactPage contactPage)
            throws Throwable {
        List<CorporateContactInfoModel> userDetailRes = contactPage.getContacts();
        if (userDetailRes != null && !userDetailRes.isEmpty()) {
            result.addAll(ContactUtil.toContactModelsFromCorp(false, userDetailRes, false));
        }

        CrashReporter.reportInfo(TAG, "isApEdition do not search queryPhoneContact");
        postUpdateSearchList(result, searchKey);
        mActivity.dismissDialogAsync();
    }

    private void onUserDetailError(List result, String searchKey, Throwable throwable)
            throws Throwable {
        mActivity.dismissDialogAsync();
        postUpdateSearchList(result, searchKey);
    }

    /**
     * 企业外部账号搜索
     *
     * @param searchKey key
     */
    public final void queryExternalContacts(@NonNull String searchKey) {
        final List<ContactModel> result = new ArrayList<>();
        ExternalContactInfoImpl.getInstance(AppUtils.getApplication())
                .queryCorpExternalContact(searchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        externalContacts ->
                                onExternalContactSuccess(result, searchKey, externalContacts),
                        throwable -> onExternalContactError(result, searchKey, throwable));
    }

    /**
     * External rows are converted with transExternalToContactModels; a null answer and an empty
     * answer both post an empty list.
     */
    private void onExternalContactSuccess(List result, String searchKey, List externalContacts)
            throws Throwable {
        if (externalContacts != null && !externalContacts.isEmpty()) {
            result.addAll(ContactUtil.transExternalToContactModels(externalContacts));
        }

        postUpdateSearchList(result, searchKey);
        mActivity.dismissDialogAsync();
    }

    private void onExternalContactError(List result, String searchKey, Throwable throwable)
            throws Throwable {
        postUpdateSearchList(result, searchKey);
        mActivity.dismissDialogAsync();
    }

    /**
     * 多个数据源搜索
     *
     * @param searchKey key
     * @param result list
     */
    public final void queryAllSources(@NonNull String searchKey, @NonNull List<ContactModel> result) {
        // One list per source, captured by the lambdas below and filled step by step, so a failure
        // at any step still leaves everything collected before it.
        final List<ContactModel> myFavouriteList = new ArrayList<>();
        final List<ContactModel> enterpriseList = new ArrayList<>();
        final List<ContactModel> externalList = new ArrayList<>();
        final List<ContactModel> terminalList = new ArrayList<>();
        final List<ContactModel> phoneList = new ArrayList<>();
        // The queries run strictly one after another, each started from the previous flatMap:
        // favourites from the local database, then up to 20 normal users, then up to 5 hard
        // terminals, then external contacts; phone contacts follow in onMultiSearchResult.
        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication())
                .queryCorporateContacts(searchKey)
                .flatMap(
                        contactModels -> {
                            if (!contactModels.isEmpty()) {
                                myFavouriteList.addAll(
                                        ContactUtil.toContactModelsFromCorp(
                                                false, contactModels, true));
                            }
                            // Offset 0 and page size 20 give a short preview; the show-all page
                            // loads the full list in pages of 200.
                            return CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                                    .queryUserDetail(
                                            0,
                                            20,
                                            searchKey,
                                            "",
                                            true,
                                            UserType2.NORMAL_USER);
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        contactPage -> {
                            List<CorporateContactInfoModel> userDetailRes =
                                    contactPage.getContacts();
                            if (userDetailRes != null && !userDetailRes.isEmpty()) {
                                enterpriseList.addAll(
                                        ContactUtil.toContactModelsFromCorp(
                                                false, userDetailRes, false));
                            }

                            // Only 5 hard terminals are fetched for the preview section.
                            return CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                                    .queryUserDetail(
                                            0,
                                            5,
                                            searchKey,
                                            "",
                                            true,
                                            UserType2.HARD_TERMINAL);
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        contactPage -> {
                            List<CorporateContactInfoModel> terminalInfo = contactPage.getContacts();
                            if (terminalInfo != null && !terminalInfo.isEmpty()) {
                                terminalList.addAll(
                                        ContactUtil.toContactModelsFromCorp(
                                                false, terminalInfo, false));
                            }

                            return ExternalContactInfoImpl.getInstance(AppUtils.getApplication())
                                    .queryCorpExternalContact(searchKey);
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        externalContacts ->
                                onMultiSearchResult(
                                        externalList,
                                        result,
                                        myFavouriteList,
                                        enterpriseList,
                                        terminalList,
                                        phoneList,
                                        searchKey,
                                        externalContacts),
                        throwable ->
                                fallbackSearchResult(
                                        result,
                                        myFavouriteList,
                                        enterpriseList,
                                        externalList,
                                        terminalList,
                                        phoneList,
                                        searchKey,
                                        throwable));
    }

    /**
     * Last step of the chain: it adds the external contacts and then either waits for the
     * phone-book lookup or posts the collected lists at once.
     */
    private void onMultiSearchResult(
            List externalList,
            List result,
            List myFavouriteList,
            List enterpriseList,
            List terminalList,
            List phoneList,
            String searchKey,
            List externalContacts) throws Throwable {
        if (externalContacts != null && !externalContacts.isEmpty()) {
            externalList.addAll(ContactUtil.transExternalToContactModels(externalContacts));
        }

        // The phone book is searched only when the share API reports the China site and PSTN is
        // enabled; PhoneSearchCallback then adds to phoneList and posts all lists.
        if (SdkFacade.getShareApi().isChinaSite() && ContactUtil.isPstnEnabled()) {
            queryPhoneContacts(
                    searchKey,
                    true,
                    false,
                    new PhoneSearchCallback(
                            this,
                            result,
                            myFavouriteList,
                            enterpriseList,
                            externalList,
                            terminalList,
                            phoneList,
                            searchKey));
        } else {
            CrashReporter.reportInfo(TAG, "isApEdition do not search queryPhoneContact");
            postSearchLists(
                    result,
                    myFavouriteList,
                    enterpriseList,
                    externalList,
                    terminalList,
                    phoneList,
                    searchKey);
        }
    }

    /**
     * 硬终端搜索
     *
     * @param searchKey key
     */
    public final void queryHardTerminals(@NonNull String searchKey) {
        // Requests the first 200 hard terminals that match the key, starting at offset 0.
        final List<ContactModel> result = new ArrayList<>();
        CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                .queryHardTerminal(
                        0,
                        200,
                        searchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        corpInfoPage -> onHardTerminalSuccess(result, searchKey, corpInfoPage),
                        throwable -> onHardTerminalError(result, searchKey, throwable));
    }

    private void onHardTerminalSuccess(List result, String searchKey, ContactPage corpInfoPage)
            throws Throwable {
        List<CorporateContactInfoModel> coreTerminalInfo = corpInfoPage.getContacts();
        if (coreTerminalInfo != null && !coreTerminalInfo.isEmpty()) {
            result.addAll(ContactUtil.toContactModelsFromCorp(false, coreTerminalInfo, false));
        }

        postUpdateSearchList(result, searchKey);
        mActivity.dismissDialogAsync();
    }

    private void onHardTerminalError(List result, String searchKey, Throwable throwable)
            throws Throwable {
        mActivity.dismissDialogAsync();
        postUpdateSearchList(result, searchKey);
    }

    /**
     * 输入栏
     *
     * @param searchKey key
     */
    public final void searchByInput(@NonNull String searchKey) {
        // Builds the leading rows for a typed key: a phone-number entry when the key looks like a
        // number, then the optional email entry. It hands the list to queryAllSources, whose
        // result places these rows ahead of every source section.
        final List<ContactModel> searchInputResult = new ArrayList<>();
        if (SdkFacade.getShareApi().isChinaSite()
                && (ContactUtil.isPstnEnabled() || mIsSchedulePstnSms)) {
            // Plus signs are stripped only for the digit check; the phone row itself keeps the key
            // as it was typed.
            String phoneNumber = searchKey.startsWith("+") ? searchKey.replace("+", "") : searchKey;
            boolean isDigitFlag = TextUtils.isDigitsOnly(phoneNumber);
            // A plus followed by one digit, such as "+8", counts as long enough; otherwise the key
            // needs at least 3 characters, so "123" and "+86" qualify while "12" does not.
            boolean isInternational =
                    searchKey.startsWith("+")
                            && searchKey.length() == 2;
            // Keys that are not numeric or are too short skip the phone-number rows and go
            // straight to the source search.
            if (!isDigitFlag
                    || !(isInternational
                            || searchKey.length() >= 3)) {
                buildSearchSection(searchInputResult, searchKey);
                queryAllSources(searchKey, searchInputResult);
                return;
            }

            ContactModel phoneNumberTitle = new ContactModel();
            phoneNumberTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            phoneNumberTitle.setName(AppUtils.getContext().getString(R.string.velsaren_hint_phone_number));
            searchInputResult.add(0, phoneNumberTitle);
            ContactModel svrPhoneNumber = new ContactModel();
            svrPhoneNumber.setType(ContactItemType.ITEM_TYPE_PHONE_NUMBER);
            svrPhoneNumber.setName(searchKey);

            // A key becomes a SIP number only when it is a plus-99 number that is not valid as a
            // prefixed phone number; every other numeric key is stored as a mobile number.
            boolean encryPhoneNumber = !PhoneNumUtil.isValidWithPrefix(searchKey);
            if (SpecialNumberUtil.isPlus99Number(searchKey) && encryPhoneNumber) {
                svrPhoneNumber.setSipNumber(searchKey);
            } else {
                svrPhoneNumber.setMobileNumber(searchKey);
            }

            svrPhoneNumber.setHwmAttendeeType(AttendeeType2.ATTENDEE_TYPE_TELEPHONE);
            searchInputResult.add(svrPhoneNumber);
            // Trailing row of the phone-number section, of the show-all phone-number type, with a
            // bottom divider.
            ContactModel moreModel = new ContactModel();
            moreModel.setType(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_NUMBER);
            moreModel.setShowDividerBottom(true);
            searchInputResult.add(moreModel);
        }
        buildSearchSection(searchInputResult, searchKey);
        queryAllSources(searchKey, searchInputResult);
    }

    /**
     * 数据源为邮箱地址
     *
     * @param resultList list
     * @param searchKey key
     */
    public final void buildSearchSection(List<ContactModel> resultList, String searchKey) {
        // Rows are added only when mIsNeedSchedule is set; a null list or an empty key is logged
        // and adds nothing.
        if (resultList != null && !TextUtils.isEmpty(searchKey)) {
            if (mIsNeedSchedule) {
                ContactModel titleEmail = new ContactModel();
                titleEmail.setType(ContactItemType.ITEM_TYPE_TITLE);
                titleEmail.setName(AppUtils.getContext().getString(R.string.velsaren_mine_email));
                resultList.add(titleEmail);
                ContactModel email = new ContactModel();
                email.setType(ContactItemType.ITEM_TYPE_EMAIL);
                email.setName(searchKey);
                email.setEmail(searchKey);
                // The typed key serves as both the displayed name and the email address of an
                // outside attendee.
                email.setHwmAttendeeType(AttendeeType2.ATTENDEE_TYPE_OUTSIDE);
                resultList.add(email);
                ContactModel moreModel = new ContactModel();
                moreModel.setType(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_NUMBER);
                moreModel.setShowDividerBottom(true);
                resultList.add(moreModel);
            }
        } else {
            CrashReporter.reportWarning(TAG, "doSearchEmail return");
        }
    }

    /**
     * Searches the device phone book with permission requested and SIP required. Failure posts an
     * empty list, while cancel only dismisses the dialog and posts nothing.
     */
    public final void searchPhoneContacts(@NonNull String searchKey) {
        final List<ContactModel> result = new ArrayList<>();
        queryPhoneContacts(
                searchKey,
                true,
                true,
                new CallbackWithError<List<Contact>>() {
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        CrashReporter.reportWarning(TAG, "queryPhoneContact onFailed");
                        mActivity.dismissDialogAsync();
                        postUpdateSearchList(result, searchKey);
                    }

                    @Override
                    public void onCancel() {
                        CrashReporter.reportWarning(TAG, "queryPhoneContact onCancel");
                        mActivity.dismissDialogAsync();
                    }

                    @Override
                    public void onSuccess(List<Contact> contacts) {
                        mActivity.dismissDialogAsync();
                        if (contacts != null && !contacts.isEmpty()) {
                            result.addAll(ContactUtil.transPhoneContacts(contacts));
                        }
                        postUpdateSearchList(result, searchKey);
                    }
                });
    }

    /**
     * 查询本地手机联系人
     *
     * @param searchKey key
     * @param needPermission boolean
     * @param isSipRequired boolean
     * @param queryContactCallback CallbackWithError<List<Contact>>
     */
    public final void queryPhoneContacts(
            String searchKey,
            boolean needPermission,
            boolean isSipRequired,
            CallbackWithError<List<Contact>> queryContactCallback) {
        // An empty key or a missing callback returns without calling the callback at all.
        if (TextUtils.isEmpty(searchKey) || queryContactCallback == null) {
            CrashReporter.reportWarning(TAG, "queryPhoneContact failed param is empty");
            return;
        }

        // The wrapper forwards only failure and success from the loader to the caller's callback,
        // logging each one; it never calls the caller's onCancel.
        new ContactLoader().loadContacts(
                        mActivity,
                        searchKey,
                        needPermission,
                        isSipRequired,
                        new ResultCallback<List<Contact>>() {
                            @Override
                            public void onFailed(int errorCode, String errorMessage) {
                                CrashReporter.reportInfo(TAG, "query contact fail");
                                queryContactCallback.onFailed(errorCode, errorMessage);
                            }

                            @Override
                            public void onSuccess(List<Contact> result) {
                                CrashReporter.reportInfo(
                                        TAG, "query contact result size:" + result.size());
                                queryContactCallback.onSuccess(result);
                            }
                        });
    }

    /**
     * Error path of queryAllSources: it posts the lists as far as they were filled, so sources
     * found before the failing step still appear.
     */
    private void fallbackSearchResult(List result, List myFavouriteList,
            List enterpriseList, List externalList, List terminalList, List phoneList, String searchKey,
            Throwable throwable) throws Throwable {
        postSearchLists(
                result,
                myFavouriteList,
                enterpriseList,
                externalList,
                terminalList,
                phoneList,
                searchKey);
    }

    /**
     * Moves to the UI thread before any view is touched, whatever thread the caller is on.
     */
    public final void postSearchLists(
            List<ContactModel> result,
            List<ContactModel> myFavouriteList,
            List<ContactModel> enterpriseList,
            List<ContactModel> externalList,
            List<ContactModel> terminalList,
            List<ContactModel> phoneList,
            String searchKey) {
        mActivity.runOnUiThread(
                () ->
                        updateSearchResults(
                                searchKey,
                                result,
                                myFavouriteList,
                                enterpriseList,
                                externalList,
                                terminalList,
                                phoneList));
    }

    private void updateSearchResults(
            String searchKey,
            List result,
            List myFavouriteList,
            List enterpriseList,
            List externalList,
            List terminalList,
            List phoneList) {
        // The same key check as in updateSearchList: an emptied box hides everything, and a result
        // for an older key is dropped.
        if (TextUtils.isEmpty(mSearchKey)) {
            hideSearchResults();
            return;
        } else if (!mSearchKey.equals(searchKey)) {
            CrashReporter.reportInfo(TAG, "mSearchKey change");
            return;
        }

        // The empty view shows only when every list is empty, including the leading phone and
        // email rows in result.
        boolean isEmpty =
                result.isEmpty()
                        && myFavouriteList.isEmpty()
                        && phoneList.isEmpty()
                        && enterpriseList.isEmpty()
                        && externalList.isEmpty()
                        && terminalList.isEmpty();
        ContactUtil.setViewVisibility(mMineContactEmpty, isEmpty ? View.VISIBLE : View.GONE);
        ContactUtil.setViewVisibility(mMineContactLayout, View.VISIBLE);
        // Each only-has flag is true when exactly that one list has items and every other list,
        // result included, is empty, so at most one of them can be true.
        boolean onlyHasMine =
                !myFavouriteList.isEmpty()
                        && result.isEmpty()
                        && enterpriseList.isEmpty()
                        && phoneList.isEmpty()
                        && externalList.isEmpty()
                        && terminalList.isEmpty();
        boolean onlyHasEnterprise =
                !enterpriseList.isEmpty()
                        && result.isEmpty()
                        && myFavouriteList.isEmpty()
                        && phoneList.isEmpty()
                        && externalList.isEmpty()
                        && terminalList.isEmpty();
        boolean onlyHasPhoneContact =
                !phoneList.isEmpty()
                        && result.isEmpty()
                        && myFavouriteList.isEmpty()
                        && enterpriseList.isEmpty()
                        && externalList.isEmpty()
                        && terminalList.isEmpty();
        boolean onlyHasEnterpriseExternal =
                !externalList.isEmpty()
                        && result.isEmpty()
                        && myFavouriteList.isEmpty()
                        && enterpriseList.isEmpty()
                        && phoneList.isEmpty()
                        && terminalList.isEmpty();
        boolean onlyHasMeetingTerminal =
                !terminalList.isEmpty()
                        && result.isEmpty()
                        && myFavouriteList.isEmpty()
                        && enterpriseList.isEmpty()
                        && phoneList.isEmpty()
                        && externalList.isEmpty();

        // A single remaining source is shown under one title without show-all rows; otherwise the
        // lead rows come first, then favourite, enterprise, external, terminal and phone sections.
        List<ContactModel> totalResultList = new ArrayList<>();
        // 仅搜到企业联系人时保留全选
        boolean roleSelectVisible = true;
        if (onlyHasMine) {
            ContactModel myFavouriteTitle = new ContactModel();
            myFavouriteTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            myFavouriteTitle.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
            totalResultList.add(0, myFavouriteTitle);
            totalResultList.addAll(myFavouriteList);
            roleSelectVisible = false;
        } else if (onlyHasEnterprise) {
            ContactModel enterpriseTitle = new ContactModel();
            enterpriseTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            enterpriseTitle.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise));
            totalResultList.add(0, enterpriseTitle);
            totalResultList.addAll(enterpriseList);
        } else if (onlyHasPhoneContact) {
            ContactModel phoneContactTitle = new ContactModel();
            phoneContactTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            phoneContactTitle.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_phone_contact));
            totalResultList.add(0, phoneContactTitle);
            totalResultList.addAll(phoneList);
            roleSelectVisible = false;
        } else if (onlyHasEnterpriseExternal) {
            ContactModel externalContactTitle = new ContactModel();
            externalContactTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            externalContactTitle.setName(AppUtils.getContext().getString(R.string.velsaren_contact_detail_external));
            totalResultList.add(0, externalContactTitle);
            totalResultList.addAll(externalList);
            roleSelectVisible = false;
        } else if (onlyHasMeetingTerminal) {
            ContactModel terminalTitle = new ContactModel();
            terminalTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            terminalTitle.setName(AppUtils.getContext().getString(R.string.velsaren_device));
            totalResultList.add(0, terminalTitle);
            totalResultList.addAll(terminalList);
            roleSelectVisible = false;
        } else {
            // Mixed case: each buildContactSection call turns one list into its section with a
            // show-all row of the given type, while phone contacts use buildPhoneContactSection.
            totalResultList.addAll(result);
            List<ContactModel> myFavouriteShowAllModels =
                    ContactUtil.buildContactSection(
                            myFavouriteList, ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT);
            totalResultList.addAll(myFavouriteShowAllModels);
            List<ContactModel> enterpriseShowAllModels =
                    ContactUtil.buildContactSection(
                            enterpriseList, ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT);
            totalResultList.addAll(enterpriseShowAllModels);
            List<ContactModel> externalShowAllModels =
                    ContactUtil.buildContactSection(
                            externalList, ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL);
            totalResultList.addAll(externalShowAllModels);
            List<ContactModel> terminalShowAllModels =
                    ContactUtil.buildContactSection(
                            terminalList, ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL);
            totalResultList.addAll(terminalShowAllModels);
            List<ContactModel> phoneShowAllModels = buildPhoneContactSection(phoneList);
            totalResultList.addAll(phoneShowAllModels);
            roleSelectVisible = false;
        }

        // The list is refilled in place because the adapter holds this same list object.
        mMineContactModels.clear();
        mMineContactModels.addAll(totalResultList);
        mMineContactAdapter.setKeyword(searchKey);
        mMineContactAdapter.setSelectAllEnabled(roleSelectVisible);
        mMineContactAdapter.notifyDataSetChanged();
        // Jumps back to the top so that results for a new key start at their first row.
        mMineContactList.scrollToPosition(0);
    }

    /**
     * Returns the phone section: a title, then at most 3 contacts plus a show-all row when there
     * are more. For example, 5 contacts give 6 rows, more than 4, so rows 0-3 (the title and 3
     * contacts) are kept and the show-all row makes 5. With 3 contacts there are 4 rows, and they
     * are returned whole.
     */
    public final List<ContactModel> buildPhoneContactSection(List<ContactModel> models) {
        List<ContactModel> targetModels = new ArrayList<>();
        // No contacts give an empty list, so the whole section, title included, is left out.
        if (models.isEmpty()) {
            return targetModels;
        }

        targetModels.addAll(models);
        ContactModel title = new ContactModel();
        title.setType(ContactItemType.ITEM_TYPE_TITLE);
        title.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_phone_contact));
        targetModels.add(0, title);
        List<ContactModel> moreModels = targetModels;
        if (targetModels.size() > 4) {
            // The result is a subList view, so adding the show-all row inserts it into
            // targetModels at index 4, and the view grows to include it.
            moreModels = targetModels.subList(0, 4);
            ContactModel moreModel = new ContactModel();
            moreModel.setType(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT);
            moreModel.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_all));
            moreModel.setShowDividerTop(true);
            moreModels.add(moreModel);
        }

        return moreModels;
    }

    /**
     * Hides the empty view, the show-all page and the main section, then empties the main list;
     * used when the key was cleared before a result arrived.
     */
    public final void hideSearchResults() {
        ContactUtil.setViewVisibility(mMineContactEmpty, GONE);
        ContactUtil.setViewVisibility(mShowAllContactLayout, GONE);
        ContactUtil.setViewVisibility(mMineContactLayout, GONE);
        mMineContactModels.clear();
        mMineContactAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one source's results under the title mTitle. It changes the given list by inserting
     * the title row at index 0 before copying it into the backing list.
     */
    private void updateSearchList(String searchKey, List contactModels) {
        if (TextUtils.isEmpty(mSearchKey)) {
            hideSearchResults();
            return;
        } else if (!mSearchKey.equals(searchKey)) {
            CrashReporter.reportInfo(TAG, "searchKey change");
            return;
        }

        boolean isEmpty = contactModels.isEmpty();
        ContactUtil.setViewVisibility(mMineContactEmpty, isEmpty ? View.VISIBLE : View.GONE);
        ContactUtil.setViewVisibility(mMineContactLayout, View.VISIBLE);
        boolean roleSelectVisible = false;
        if (!isEmpty) {
            ContactModel phoneNumberTitle = new ContactModel();
            phoneNumberTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
            phoneNumberTitle.setName(mTitle);
            contactModels.add(0, phoneNumberTitle);
            // Select-all is offered only for non-empty results on the enterprise page.
            if (mPageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
                roleSelectVisible = true;
            }
        }

        mMineContactModels.clear();
        mMineContactModels.addAll(contactModels);
        mMineContactAdapter.setKeyword(searchKey);
        mMineContactAdapter.setSelectAllEnabled(roleSelectVisible);
        mMineContactAdapter.notifyDataSetChanged();
    }

    /**
     * Runs the update on the UI thread whatever thread the result arrived on.
     */
    public final void postUpdateSearchList(List<ContactModel> contactModels, String searchKey) {
        mActivity.runOnUiThread(() -> updateSearchList(searchKey, contactModels));
    }

    /**
     * Opens the show-all page with the first 200 matches, either normal users or hard terminals.
     */
    public final void searchEnterpriseContacts(boolean isSearchHardTerminal) {
        loadUserDetailPage(0, false, isSearchHardTerminal);
    }

    /**
     * Show-all for favourites loads all favourite matches in one query and replaces the show-all
     * content; failures are only logged.
     */
    public final void queryAllMineContacts() {
        final List<ContactModel> result = new ArrayList<>();

        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication())
                .queryCorporateContacts(mSearchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contactModels -> onMineContactsLoaded(result, contactModels),
                        throwable ->
                                CrashReporter.reportWarning(TAG, "throwable " + throwable));
    }

    private void onMineContactsLoaded(List result, List contactModels) throws Throwable {
        if (!contactModels.isEmpty()) {
            result.addAll(ContactUtil.toContactModelsFromCorp(false, contactModels, true));
        }

        // When nothing is found, the show-all page stays closed.
        if (result.isEmpty()) {
            return;
        }

        ContactModel mineContactTitle = new ContactModel();
        mineContactTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
        mineContactTitle.setName(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
        result.add(0, mineContactTitle);
        mShowAllContactModels.clear();
        mShowAllContactModels.addAll(result);
        // Select-all is off on the favourites show-all page, which also keeps the scroll listener
        // from paging it.
        showShowAllPage(false);
    }

    /**
     * 清空搜索内容
     */
    public void clearSearch() {
        // Setting the text also fires the TextWatcher, which sends the empty key through
        // SearchHandler and so clears the main list.
        mSearchKey = "";
        mContactSearchEdit.setText("");
        refreshAdapters();
    }

    /**
     * Sends a tapped show-all row to its full query. External contacts reuse
     * queryExternalContacts, which fills the main list rather than the show-all page.
     */
    public final void onShowAllClicked(ContactItemType itemType) {
        if (itemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT) {
            queryAllMineContacts();
        } else if (itemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT) {
            searchEnterpriseContacts(false);
        } else if (itemType == ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT) {
            queryPhoneContactsForShowAll();
        } else if (itemType == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL) {
            queryExternalContacts(mSearchKey);
        } else if (itemType == ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL) {
            searchEnterpriseContacts(true);
        } else {
            CrashReporter.reportWarning(TAG, "unknown type");
        }
    }

    /**
     * 分页展示数据
     *
     * @param roleSelectVisible boolean
     */
    public final void showShowAllPage(boolean roleSelectVisible) {
        // If the key was cleared in the meantime, the page is closed instead of opened.
        if (TextUtils.isEmpty(mSearchKey)) {
            hideShowAllPageOnUi();
            return;
        }

        mActivity.runOnUiThread(() -> displayShowAllPage(roleSelectVisible));
    }

    /**
     * 全部的本地手机联系人
     */
    public final void queryPhoneContactsForShowAll() {
        // Phone-book lookup for the show-all page; only success changes the view, while failure
        // and cancel are just logged.
        queryPhoneContacts(
                mSearchKey,
                true,
                true,
                new CallbackWithError<List<Contact>>() {
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        CrashReporter.reportWarning(TAG, "queryPhoneContact onFailed");
                    }

                    @Override
                    public void onCancel() {
                        CrashReporter.reportWarning(TAG, "queryPhoneContact onCancel");
                    }

                    private void showPhoneContacts(List<Contact> contacts) {
                        // A null or empty phone-book answer leaves the show-all page as it is.
                        if (contacts == null || contacts.isEmpty()) {
                            return;
                        }

                        List<ContactModel> contactModels = new ArrayList<>();
                        ContactModel phoneNumberTitle = new ContactModel();
                        phoneNumberTitle.setType(ContactItemType.ITEM_TYPE_TITLE);
                        phoneNumberTitle.setName(AppUtils
                                .getContext()
                                .getString(R.string.velsaren_contact_search_phone_contact));
                        contactModels.add(0, phoneNumberTitle);
                        contactModels.addAll(ContactUtil.transPhoneContacts(contacts));
                        mShowAllContactModels.clear();
                        mShowAllContactModels.addAll(contactModels);
                        showShowAllPage(false);
                    }

                    @Override
                    public void onSuccess(List<Contact> contacts) {
                        // Moves to the UI thread before the backing list is changed.
                        mActivity.runOnUiThread(() -> showPhoneContacts(contacts));
                    }
                });
    }

    /**
     * Loads one 200-row page of enterprise users or hard terminals for the show-all page. A
     * startPage of 0 with needUpdate false replaces the page, and the scroll listener passes
     * mCurPage with needUpdate true to append. The offset is startPage * 200, so mCurPage 2 asks
     * for rows 400-599.
     */
    public final void loadUserDetailPage(int startPage, boolean needUpdate, boolean isSearchHardTerminal) {
        // Set before the key check and cleared on every exit, including empty and failed
        // responses.
        mLoading = true;
        if (TextUtils.isEmpty(mSearchKey)) {
            mLoading = false;
            return;
        }
        UserType2 userType = UserType2.NORMAL_USER;
        if (isSearchHardTerminal) {
            userType = UserType2.HARD_TERMINAL;
        }
        UserType2 finalUserType = userType;
        CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                .queryUserDetail(
                        startPage * 200,
                        200,
                        mSearchKey,
                        "",
                        true,
                        userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contactPage ->
                                onPagedUserDetail(
                                        startPage,
                                        finalUserType,
                                        needUpdate,
                                        isSearchHardTerminal,
                                        contactPage),
                        throwable -> onRefreshError(throwable));
    }

    private void onPagedUserDetail(int startPage, UserType2 userType, boolean needUpdate,
            boolean isSearchHardTerminal, ContactPage contactPage) throws Throwable {
        // A null page or an empty contact list ends loading without touching the list or mCurPage,
        // so a later scroll asks for the same page again.
        if (contactPage == null) {
            mLoading = false;
            return;
        }

        List<CorporateContactInfoModel> userDetailRes = contactPage.getContacts();
        if (userDetailRes == null || userDetailRes.isEmpty()) {
            mLoading = false;
            return;
        }

        List<ContactModel> contactModels =
                ContactUtil.toContactModelsFromCorp(false, userDetailRes, false);
        // The first page resets the counter and gets a title row naming either enterprise contacts
        // or devices.
        if (startPage == 0) {
            mCurPage = 0;
            ContactModel titleModel = new ContactModel();
            titleModel.setType(ContactItemType.ITEM_TYPE_TITLE);
            if (userType == UserType2.NORMAL_USER) {
                titleModel.setName(AppUtils
                        .getContext()
                        .getString(R.string.velsaren_contact_search_enterprise));
            } else {
                titleModel.setName(AppUtils.getContext().getString(R.string.velsaren_device));
            }

            contactModels.add(0, titleModel);
        }

        // After page 0 the counter becomes 1, the index the scroll listener asks for next.
        mCurPage++;
        if (needUpdate) {
            mShowAllContactModels.addAll(contactModels);
            mShowAllContactAdapter.notifyDataSetChanged();
        } else {
            mShowAllContactModels.clear();
            mShowAllContactModels.addAll(contactModels);
            // Select-all is enabled for normal users only, and that flag is also what lets the
            // scroll listener load more pages.
            showShowAllPage(!isSearchHardTerminal);
        }

        mLoading = false;
    }

    /**
     * Clearing mLoading lets the next scroll try again; the user also gets a failure toast.
     */
    private void onRefreshError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "doRefresh " + throwable);
        mLoading = false;
        ContactUtil.showToast(
                AppUtils.getContext().getString(R.string.velsaren_toast_operation_fail), mActivity);
    }

    /**
     * The flag turns on select-all in the show-all adapter, and the scroll listener pages only
     * while it is on.
     */
    private void displayShowAllPage(boolean isShowMinePageAllBtn) {
        Animation animationShowAll =
                AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_enter_right);
        mShowAllContactLayout.startAnimation(animationShowAll);
        ContactUtil.setViewVisibility(mShowAllContactLayout, View.VISIBLE);
        mShowAllContactAdapter.setSelectAllEnabled(isShowMinePageAllBtn);
        mShowAllContactAdapter.setKeyword(mSearchKey);
        mShowAllContactAdapter.notifyDataSetChanged();
        mShowAllContactList.scrollToPosition(0);
    }

    /**
     * Returning false leaves the touch to the list, so it still scrolls while the keyboard is
     * hidden.
     */
    private boolean onMineListTouch(View v, MotionEvent event) {
        hideSoftInput2();
        return false;
    }

    private boolean onShowAllListTouch(View v, MotionEvent event) {
        hideSoftInput2();
        return false;
    }

    /**
     * Uses this view's own context, so nothing happens unless that context is a BaseActivity.
     */
    public final void hideSoftInput2() {
        Context activity = getContext();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.hideSoftInput();
        }
    }

    public final void init(Context context) {
        // Without a BaseActivity behind the context, the layout is not inflated, and every view
        // field and adapter stays null.
        mActivity = ContactUtil.getBaseActivity(context);
        if (mActivity == null) {
            CrashReporter.reportWarning(TAG, "context Activity is null");
            return;
        }

        // Inflated with attachToRoot set to false and then added, so the layout becomes a child of
        // this view.
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_activity_contact_search_layout, this, false);
        addView(view);
        mContainer = findViewById(R.id.velsaren_contact_search_container);
        mContainer.setOnClickListener(this);
        mBack = findViewById(R.id.velsaren_contact_search_back);
        mBack.setOnClickListener(this);
        mContactSearchEdit = findViewById(R.id.velsaren_contact_search_edit);
        mContactSearchEdit.setHint(com.huawei.hwmsdk.R.string.velsaren_contact_add_search_hint);
        mContactSearchEdit.setCustomSelectionActionModeCallback(
                new SelectionActionModeCallback());
        mContactSearchEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {
                        // ignore
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // ignore
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit, including programmatic ones such as clearSearch, passes the
                        // full text to SearchHandler, and onSearchKeyChanged is reached through
                        // it.
                        mFeatureSwitch.postSearchKey(s.toString());
                    }
                });

        mMineContactLayout = findViewById(R.id.velsaren_contact_search_mine_contact_layout);
        mMineContactEmpty = findViewById(R.id.velsaren_contact_search_mine_contact_empty);
        mMineContactEmpty.setOnClickListener(this);
        mMineContactList = findViewById(R.id.velsaren_contact_search_mine_contact_list);
        mMineContactList.setHasFixedSize(true);
        mMineContactList.setLayoutManager(new LinearLayoutManager(context));
        mMineContactList.setOnTouchListener(this::onMineListTouch);
        mShowAllContactLayout = findViewById(R.id.velsaren_contact_search_show_all_contact_layout);
        mShowAllContactList = findViewById(R.id.velsaren_contact_search_show_all_contact_list);
        mShowAllContactList.setHasFixedSize(true);
        mShowAllContactList.setLayoutManager(new LinearLayoutManager(AppUtils.getApplication()));
        mShowAllContactList.setOnTouchListener(this::onShowAllListTouch);
        initAdapters(context);
    }

    public final void initAdapters(Context context) {
        // One listener serves both lists. Department callbacks do nothing. Contact actions go to
        // mContactListener when it is set: remove calls onContactEdited, add calls onContactShown
        // and click calls onContactRemoved. Show-all rows go to onShowAllClicked.
        AddContactListItemAdapter.ItemActionListener itemActionListener =
                new AddContactListItemAdapter.ItemActionListener() {
                    @Override
                    public void onDeptClick(DeptItemModel item) {
                    }

                    @Override
                    public void onDeptDeselect(DeptItemModel item, ResultCallback callback) {
                    }

                    @Override
                    public void onDeptSelect(DeptItemModel item, ResultCallback callback) {
                    }

                    @Override
                    public void onRemoveContact(ContactModel item) {
                        if (mContactListener != null) {
                            mContactListener.onContactEdited(item);
                        }
                    }

                    @Override
                    public void onAddContact(ContactModel contact) {
                        if (mContactListener != null) {
                            mContactListener.onContactShown(contact);
                        }
                    }

                    @Override
                    public void onRootItemClick(ContactItemType type) {
                        onShowAllClicked(type);
                    }

                    @Override
                    public void onContactClick(ContactModel item) {
                        if (mContactListener != null) {
                            mContactListener.onContactRemoved(item);
                        }
                    }
                };
        // Each adapter is given its backing list once, which is why those lists are final and
        // refilled in place.
        mMineContactAdapter = new AddContactListItemAdapter(mActivity, itemActionListener, mMineContactModels);
        mShowAllContactAdapter = new AddContactListItemAdapter(mActivity, itemActionListener, mShowAllContactModels);
        mMineContactAdapter.setCheckable(true);
        mShowAllContactAdapter.setCheckable(true);
        // Both adapters receive the same selection list.
        mMineContactAdapter.setSelectedContacts(mAddAttendeesList);
        mShowAllContactAdapter.setSelectedContacts(mAddAttendeesList);
        mMineContactList.setAdapter(mMineContactAdapter);
        mShowAllContactList.setAdapter(mShowAllContactAdapter);
        mShowAllContactList.clearOnChildAttachStateChangeListeners();
        mShowAllContactList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(
                            @NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        super.onScrolled(view, dx, dy);
                        // Pages load only on the show-all page for enterprise users, the one page
                        // where select-all is enabled, and only while scrolling down.
                        if (!mShowAllContactAdapter.isSelectAllEnabled()) {
                            return;
                        }

                        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                        if (!(layoutManager instanceof LinearLayoutManager) || dy < 0) {
                            return;
                        }

                        if (mLoading) {
                            return;
                        }

                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        int total = layoutManager.getItemCount();
                        // 接近列表末尾时加载下一页
                        if (manager.findLastVisibleItemPosition()
                                        + 3
                                >= total) {
                            // Example: with 201 rows (a title plus 200 users), last visible
                            // position 198 gives 198 + 3 = 201 >= 201, so page mCurPage is
                            // requested at offset mCurPage * 200 and appended.
                            loadUserDetailPage(mCurPage, true, false);
                        }
                    }
                });

        // Created last, after both adapters exist; the TextWatcher above calls it on every edit.
        mFeatureSwitch = new SearchHandler(Looper.myLooper());
        mFeatureSwitch.setCallback(this);
    }

    /**
     * 刷新两个列表
     */
    public void refreshAdapters() {
        if (mMineContactAdapter != null) {
            mMineContactAdapter.notifyDataSetChanged();
        }
        if (mShowAllContactAdapter != null) {
            mShowAllContactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 列表选择listener
     *
     * @param contactView ContactView
     */
    public void setListener(ContactView contactView) {
        mContactListener = contactView;
        ContactUtil.addScrollListener(mContactListener, mMineContactList);
        ContactUtil.addScrollListener(mContactListener, mShowAllContactList);
    }

    /**
     * 设置是否支持短信
     *
     * @param schedulePstnSms boolean
     */
    public void setScheduleAndSmsEnable(boolean schedulePstnSms) {
        mIsSchedulePstnSms = schedulePstnSms;
        // The adapters are null when init found no activity, hence the checks here and in
        // setSchedule.
        if (mMineContactAdapter != null) {
            mMineContactAdapter.setGlobalSearch(schedulePstnSms);
        }
        if (mShowAllContactAdapter != null) {
            mShowAllContactAdapter.setGlobalSearch(mIsSchedulePstnSms);
        }
    }

    public void setSchedule(boolean bool) {
        mIsNeedSchedule = bool;
        if (mMineContactAdapter != null) {
            mMineContactAdapter.setSingleSelect(bool);
        }
        if (mShowAllContactAdapter != null) {
            mShowAllContactAdapter.setSingleSelect(bool);
        }
    }

    /**
     * Replaces the shared selection list in both adapters; unlike the other setters, this one
     * needs init to have created the adapters.
     */
    public void setAddAttendeeModels(List<ContactModel> list) {
        mAddAttendeesList = list;
        mMineContactAdapter.setSelectedContacts(mAddAttendeesList);
        mShowAllContactAdapter.setSelectedContacts(mAddAttendeesList);
    }

    /**
     * 搜索类型
     *
     * @param pageType pageType
     * @param title title
     */
    public void setPageTypeAndTitle(ContactPageType pageType, String title) {
        mPageType = pageType;
        mTitle = title;
        // Every type except the all-sources page shows its title as the hint, and so does a null
        // type; the all-sources page keeps the default add-search hint.
        if (pageType == null || pageType != ContactPageType.CONTACT_PAGE_TYPE_ALL) {
            mContactSearchEdit.setHint(title);
        } else {
            mContactSearchEdit.setHint(com.huawei.hwmsdk.R.string.velsaren_contact_add_search_hint);
        }
    }

    /**
     * 设置底部边距
     *
     * @param marginBottom int
     */
    public void setMarginBottom(int marginBottom) {
        // The parent must give this view RelativeLayout params: any other params type makes the
        // cast throw ClassCastException, and null params fail on the field write.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        setLayoutParams(layoutParams);
    }
}
