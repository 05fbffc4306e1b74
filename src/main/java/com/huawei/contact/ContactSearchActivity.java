/*
 * Runs a contact search screen that searches as the user types and shows the hits in a main list,
 * plus a slide-in panel that lists one category in full. Each edit goes to SearchHandler, which
 * calls back onSearchKeyChanged; the page type then picks one of six search paths, and every path
 * ends on the main thread in applySearchResult or applyCombinedResults. The inSearch flag lets
 * only one search run at a time: a result for an older key is dropped and the current key is
 * searched again. Show-all rows fill the panel, and enterprise results there page in by scrolling.
 * Row taps open a detail page, or a popup whose actions start a call or add a contact.
 */
package com.huawei.contact;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.contact.adapter.ContactSearchItemAdapter;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmcommonui.ui.view.edittext.MultifunctionEditText;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.PhoneNumber;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;

import feedback2.StringPairGetter;

import callback.CallbackWithError;
import callback.ResultCallback;

import app.dao.holder.Injection;

import app.avatar.ExternalConfConflictDialogs;
import app.avatar.PermissionUtil;
import app.util3.StringUtil;

import app.contact3.CorporateContactInfoImpl;
import app.contact3.ExternalContactInfoImpl;

import app.ui.ContactLoader;

import contact3.ContactPage;

import app.contact.ContactItemType;
import app.contact.ContactPageType;

import app.contact4.CorporateContactInfoDbImpl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log3.CrashReporter;

import app.contact.cache.MyInfoCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.privira.base.utils.PermissionCallback;


import app.popup2.ConfResult;

import app.callback2.SdkFacade;

import contact.detail.ContactDetailBase;
import contact.detail.ContactDisplayOptions;
import contact.detail.ContactTagParam;
import contact.detail.ContactSearchParam;

import searchhandler.SearchHandler;

import conf.ui.SoftInputUtil;

import contact2.UserType2;

@CloudlinkRouter(value = "cloudlink://hwmeeting/ContactSearchActivity")
public class ContactSearchActivity extends BaseActivity implements SearchHandler.Callback {
    /**
     * Tag passed with every CrashReporter report from this screen.
     */
    private static final String TAG = ContactSearchActivity.class.getSimpleName();

    /**
     * Source of search keys; each change is forwarded to searchHelper, and the field takes focus
     * with the keyboard shown in initData.
     */
    private MultifunctionEditText searchEdit;

    private View backButton;

    /**
     * Holds the main result list; hidden when a search starts and shown again when a result is
     * applied.
     */
    private View mineContactLayout;

    /**
     * Shown only when an applied result has no rows; tapping it takes focus off the search field.
     */
    private View mineContactEmptyView;

    /**
     * Main result list, drawn by mineContactAdapter from searchResultData.
     */
    private RecyclerView mineContactList;

    private ContactSearchItemAdapter mineContactAdapter;

    /**
     * Chooses the search path in onSearchKeyChanged by equals() against ContactPageType
     * descriptions; the "type" extra can replace this default.
     */
    private String pageType = ContactPageType.CONTACT_PAGE_TYPE_ALL.getTypeDesc();

    /**
     * URL-decoded "title" extra; used as the search hint and as the title row in
     * applySearchResult.
     */
    private String pageTitle = "";

    /**
     * Slide-in show-all panel; while it is visible, back closes it instead of leaving the screen.
     */
    private View showAllLayout;

    private RecyclerView showAllList;

    /**
     * Draws mineContactData in the panel; its expanded flag decides whether scrolling loads more
     * pages.
     */
    private ContactSearchItemAdapter showAllAdapter;

    /**
     * Rows of the show-all panel, held by reference by showAllAdapter; being final, it is only
     * cleared and refilled, never replaced.
     */
    private final List<ContactDetailBase> mineContactData = new ArrayList<>();

    /**
     * Rows of the main list, held by reference by mineContactAdapter, so every change is followed
     * by notifyDataSetChanged.
     */
    private final List<ContactDetailBase> searchResultData = new ArrayList<>();

    private SearchHandler searchHelper;

    /**
     * Latest key. Show-all queries read it, and result handlers compare it with the key their
     * search started with.
     */
    private String searchKey = "";

    /**
     * True while a show-all page request runs. Every outcome of queryShowAllPage clears it, so the
     * scroll listener never sends a second request at the same time.
     */
    private boolean isLoading;

    /**
     * Next show-all page to load. It is reset when a search starts or the panel hides, and it
     * grows by one per non-empty page; with 200 rows a page, page 2 starts at offset 400.
     */
    private int showAllPage = 0;

    /**
     * Anchor view for the contact action popup in onMobileClicked.
     */
    private View searchContainer;

    /**
     * Set when a search starts. It is cleared only when a result is applied, the key is empty, or
     * phone-contact access is cancelled. While it is set, new keys are only stored and searched
     * once the running result arrives, so every search path must end in one of those.
     */
    private boolean inSearch = false;

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_contact_search_layout;
    }

    @Override
    public void afterCreate(@Nullable Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        // Paired with the unregister in destroyInternal. It lets subscriberUpdateHeadPortrait
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void destroyInternal() {
        super.destroyInternal();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListeners() {
        // Only sets up the navigation bar; the view listeners are attached in initView.
        addEmptyNavigationBar();
        setNavigationBarColor(R.color.velsaren_title_grey);
    }

    @Override
    public void initData() {
        // One listener serves both adapters, so a tap in the main list and a tap in the panel go
        // through the same three handlers.
        ContactSearchItemAdapter.SearchItemListener searchItemListener =
            new ContactSearchItemAdapter.SearchItemListener() {
                @Override
                public void onContactClicked(ContactDetailBase contactDetail) {
                    openContactDetail(contactDetail);
                }

                @Override
                public void onTypeSelected(ContactItemType selectType) {
                    onShowAllClicked(selectType);
                }

                @Override
                public void onContactDetailClicked(ContactDetailBase contactDetail) {
                    onMobileClicked(contactDetail);
                }
            };
        // The main list adapter wraps searchResultData and the panel adapter wraps
        // mineContactData; both lists are refilled in place later.
        mineContactAdapter = new ContactSearchItemAdapter(this, searchItemListener, searchResultData);
        showAllAdapter = new ContactSearchItemAdapter(this, searchItemListener, mineContactData);
        if (mineContactList != null) {
            mineContactList.setAdapter(mineContactAdapter);
        }
        if (showAllList != null) {
            showAllList.setAdapter(showAllAdapter);
        }

        if (showAllList != null) {
            showAllList.clearOnChildAttachStateChangeListeners();
            // Loads further show-all pages as the panel is scrolled down.
            showAllList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only an expanded panel pages. showShowAllPanelUi gets expanded true only
                    // from an enterprise show-all result, so panels for mine, phone, external and
                    // terminal contacts never page.
                    if (!showAllAdapter.getExpanded()) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // A dy of zero also passes, so a layout pass near the end can start a load
                        // too; isLoading keeps it to one request at a time.
                        if (dy >= 0 && !isLoading) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int totalCount = layoutManager.getItemCount();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            // Loads when the last visible row is within three of the end: with 200
                            // rows, seeing row 197 gives 197 + 3 = 200 >= 200 and fetches the next
                            // page.
                            if (lastVisibleItemPosition + 3 >= totalCount) {
                                // The scroll load appends rows (isByScroll true) and always asks
                                // for normal users, which matches the only panel that pages.
                                queryShowAllPage(showAllPage, true, false);
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
        // Search dispatch is tied to this thread's looper. searchHelper calls back onSearchKeyChanged with
        // each dispatched key.
        searchHelper = new SearchHandler(Looper.myLooper());
        searchHelper.setCallback(this);
        // Opens with the cursor in the field and the soft keyboard shown after a delay, so typing
        // can start at once.
        searchEdit.requestFocus();
        SoftInputUtil.showSoftInputDelayed(getWindow(), searchEdit);

        // A page title from the intent replaces the layout's hint.
        if (!TextUtils.isEmpty(pageTitle)) {
            searchEdit.setHint(pageTitle);
        }
    }

    @Override
    public void initView() {
        searchContainer = findViewById(R.id.velsaren_contact_search_container);
        backButton = findViewById(R.id.velsaren_contact_search_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like onBackPressed: an open panel is closed first, and only a second press
                // leaves the screen.
                if (showAllLayout.getVisibility() == View.VISIBLE) {
                    hideShowAllPanel();
                    return;
                }

                // Hides the keyboard before finishing so it does not stay on screen over the
                // previous page.
                hideSoftInput();
                finish();
            }
        });

        searchEdit = findViewById(R.id.velsaren_contact_search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, goes to searchHelper. onSearchKeyChanged handles
                // the empty key.
                searchHelper.postSearchKey(s.toString());
            }
        });

        // 搜索结果列表
        mineContactLayout = findViewById(R.id.velsaren_contact_search_mine_contact_layout);
        mineContactEmptyView = findViewById(R.id.velsaren_contact_search_mine_contact_empty);
        // Tapping the empty-result view takes focus off the search field.
        mineContactEmptyView.setOnClickListener(view -> onEmptyViewClicked(view));
        mineContactList = findViewById(R.id.velsaren_contact_search_mine_contact_list);
        mineContactList.setHasFixedSize(true);
        mineContactList.setLayoutManager(new LinearLayoutManager(this));
        // Any touch on the main list hides the keyboard; onListTouched returns false, so the list
        // still scrolls.
        mineContactList.setOnTouchListener((view, motionEvent) -> onListTouched(view, motionEvent));

        // 展示全部面板
        showAllLayout = findViewById(R.id.velsaren_contact_search_show_all_contact_layout);
        showAllList = findViewById(R.id.velsaren_contact_search_show_all_contact_list);
        showAllList.setHasFixedSize(true);
        showAllList.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // Only extras that are present replace the defaults; a missing bundle keeps the
        // all-contacts type and an empty title.
        if (bundle != null) {
            if (bundle.getString("type") != null) {
                pageType = bundle.getString("type");
            }
            if (bundle.getString("title") != null) {
                // The title is URL-decoded with Uri.decode before use.
                pageTitle = Uri.decode(bundle.getString("title"));
            }
        }
    }

    @Override
    public void setUpPresenter() {
    }

    private void hideShowAllPanel() {
        // Posts to the UI thread so that callbacks from any thread can close the panel.
        runOnUiThread(this::hideShowAllPanelUi);
    }

    /**
     * Fetches one 200-row page of enterprise users, or of hard terminals when isTerminal is set,
     * at offset page * 200: page 1 covers rows 200 to 399. With an empty key it only clears
     * isLoading and the dialog. Results are handled on the main thread by onShowAllResult, errors
     * by onRefreshError.
     */
    private void queryShowAllPage(int page, boolean isByScroll, boolean isTerminal) {
        isLoading = true;
        if (TextUtils.isEmpty(searchKey)) {
            isLoading = false;
            dismissDialogAsync();
            return;
        }
        UserType2 userType = isTerminal ? UserType2.HARD_TERMINAL : UserType2.NORMAL_USER;
        CorporateContactInfoImpl.createApi(getApplication())
            .queryUserDetail(page * 200, 200, searchKey, "", true, userType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(corpPage -> onShowAllResult(page, userType, isByScroll, isTerminal, corpPage),
                throwable -> onRefreshError(throwable));
    }

    @Override
    public void onSearchKeyChanged(final String searchKey) {
        // A key that arrives while a search runs is stored in this.searchKey. The running result is
        // then discarded as stale and the stored key is searched.
        if (inSearch) {
            CrashReporter.reportInfo(TAG, "inSearch do not doSearch");
            this.searchKey = searchKey;
            return;
        }
        // Set before any UI work. Each branch below must end in applySearchResult,
        // applyCombinedResults or a cancel callback, which clear the flag again.
        inSearch = true;
        // A new key closes the panel and restarts its paging at page 0.
        ContactUtil.setViewVisibility(showAllLayout, View.GONE);
        showAllPage = 0;
        ContactUtil.setViewVisibility(mineContactLayout, View.GONE);
        this.searchKey = searchKey;
        showDialogAsync(false);
        ContactUtil.setViewVisibility(mineContactEmptyView, View.GONE);
        // An empty key gets no query and so no result to clear the flag, so the list is emptied
        // and the flag released here.
        if (TextUtils.isEmpty(searchKey)) {
            searchResultData.clear();
            mineContactAdapter.notifyDataSetChanged();
            dismissDialogAsync();
            inSearch = false;
            return;
        }
        // The page type picks the search; only the all-contacts type merges several sources.
        if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_ALL.getTypeDesc())) {
            searchAllByNumber(searchKey);
        } else if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE.getTypeDesc())) {
            searchFavourite(searchKey);
        } else if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT.getTypeDesc())) {
            searchPhoneContacts(searchKey);
        } else if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE.getTypeDesc())) {
            searchEnterprise(searchKey);
        } else if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL.getTypeDesc())) {
            searchHardTerminal(searchKey);
        } else if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL.getTypeDesc())) {
            searchEnterpriseExternal(searchKey);
        }
    }

    /**
     * Adds a dial-this-number section to the all-contacts search when isChinaSite() is true and
     * the key is a number. Every "+" is removed before the digit check, so "+1+2" counts. A key
     * qualifies at three or more characters, or at two if it starts with "+": "123" and "+8"
     * qualify, "12" does not. The section is a title row, a phone-number row whose name and mobile
     * are the key, and a show-all-phone-number row; it goes to searchAll as the local list.
     */
    private void searchAllByNumber(@NonNull String key) {
        List<ContactDetailBase> phoneNumberList = new ArrayList<>();
        if (SdkFacade.getShareApi().isChinaSite()) {
            boolean isNumber = key.startsWith("+") ?
                TextUtils.isDigitsOnly(key.replace("+", "")) : TextUtils.isDigitsOnly(key);
            if (isNumber && ((key.startsWith("+") && key.length() == 2) || key.length() >= 3)) {
                ContactTagParam tag = new ContactTagParam();
                tag.setProfile(ContactItemType.ITEM_TYPE_TITLE);
                tag.setTag(AppUtils.getContext().getString(R.string.velsaren_hint_phone_number));
                phoneNumberList.add(0, tag);
                ContactSearchParam item = new ContactSearchParam();
                item.setProfile(ContactItemType.ITEM_TYPE_PHONE_NUMBER);
                item.setContactName(key);
                ContactDetailModel itemModel = new ContactDetailModel();
                itemModel.setMobile(key);
                item.setDetailModel(itemModel);
                phoneNumberList.add(item);
                ContactDisplayOptions showAll = new ContactDisplayOptions();
                showAll.setProfile(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_NUMBER);
                showAll.setVisible(true);
                phoneNumberList.add(showAll);
            }
        }
        searchAll(key, phoneNumberList);
    }

    /**
     * Searches the local corporate contact database with the key; onPhoneListReceived filters the
     * hits and applies them.
     */
    private void searchFavourite(@NonNull String searchKey) {
        List<ContactDetailBase> persons = new ArrayList<>();
        CorporateContactInfoDbImpl.getInstance(getApplication()).queryCorporateContacts(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contacts -> onPhoneListReceived(persons, searchKey, contacts),
                error -> onPhoneContactsError(persons, searchKey, error));
    }

    /**
     * Chains four queries. The database hits become mine rows, then the first 20 enterprise users,
     * the first 5 hard terminals and the external contacts follow, each step filling one of these
     * lists. The lists are new for each search, so an older chain never writes into a newer one. A
     * failure at any step goes to onSearchAllError, which shows whatever was collected before it.
     */
    private void searchAll(@NonNull String searchKey, @NonNull List<ContactDetailBase> localList) {
        List<ContactDetailBase> recentEntityList = new ArrayList<>();
        List<ContactDetailBase> corporateContactInfoModels = new ArrayList<>();
        List<ContactDetailBase> hardTerminalList = new ArrayList<>();
        List<ContactDetailBase> externalContactInfoModels = new ArrayList<>();
        List<ContactDetailBase> phoneContacts = new ArrayList<>();
        CorporateContactInfoDbImpl.getInstance(getApplication()).queryCorporateContacts(searchKey).flatMap(
                recentEntity -> queryMineContacts(recentEntityList, searchKey, recentEntity))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(contactPage -> queryEnterpriseContacts(corporateContactInfoModels, searchKey, contactPage))
            .flatMap(hardTerminalPage -> queryExternalContacts(hardTerminalList, searchKey, hardTerminalPage))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                externalList -> onPhoneContactsResult(externalContactInfoModels, localList, recentEntityList,
                    corporateContactInfoModels, hardTerminalList, phoneContacts, searchKey, externalList),
                throwable -> onSearchAllError(localList, recentEntityList, corporateContactInfoModels,
                    hardTerminalList, externalContactInfoModels, phoneContacts, searchKey, throwable));
    }

    /**
     * Searches phone contacts by number and by name once READ_CONTACTS is granted. Success and
     * failure both apply a result, and a denial arrives as onFailed, so it shows as an empty list.
     */
    private void searchPhoneContacts(@NonNull String searchKey) {
        List<ContactDetailBase> phoneContacts = new ArrayList<>();
        queryPhoneContactsPermitted(searchKey, true, true, new CallbackWithError<List<Contact>>() {
            @Override
            public void onSuccess(List<Contact> data) {
                dismissDialogAsync();
                if (data != null && !data.isEmpty()) {
                    phoneContacts.addAll(transPhoneContacts(data));
                }
                refreshSearchResult(phoneContacts, searchKey);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onFailed");
                dismissDialogAsync();
                refreshSearchResult(phoneContacts, searchKey);
            }

            @Override
            public void onCancel() {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onCancel");
                dismissDialogAsync();
                inSearch = false;
            }
        });
    }

    /**
     * Fetches the first 200 enterprise users for the key; applySearchResult later shows this page
     * type expanded.
     */
    private void searchEnterprise(@NonNull String searchKey) {
        List<ContactDetailBase> persons = new ArrayList<>();
        CorporateContactInfoImpl.createApi(AppUtils.getApplication())
            .queryUserDetail(0, 200, searchKey, "", true, UserType2.NORMAL_USER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contactPage -> onEnterpriseResultLoaded(persons, searchKey, contactPage),
                error -> onEnterpriseSearchError(persons, searchKey, error));
    }

    /**
     * Searches external contacts; hits go through onPhoneSearchLoaded.
     */
    private void searchEnterpriseExternal(@NonNull String searchKey) {
        List<ContactDetailBase> persons = new ArrayList<>();
        ExternalContactInfoImpl.getInstance(getApplication())
            .queryCorpExternalContact(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(externalList -> onPhoneSearchLoaded(persons, searchKey, externalList),
                error -> onPhoneSearchError(persons, searchKey, error));
    }

    /**
     * Fetches up to 500 hard terminals starting at offset 0.
     */
    private void searchHardTerminal(@NonNull String searchKey) {
        List<ContactDetailBase> persons = new ArrayList<>();
        CorporateContactInfoImpl.createApi(getApplication())
            .queryHardTerminal(0, 500, searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contactPage -> onHardTerminalLoaded(persons, searchKey, contactPage),
                error -> onHardTerminalError(persons, searchKey, error));
    }

    /**
     * Opens the action popup for a row that has a mobile number; rows without a detail model or
     * mobile are only logged.
     */
    private void onMobileClicked(ContactDetailBase contactDetail) {
        if (contactDetail == null) {
            CrashReporter.reportWarning(TAG, "doMobileClicked contactSearchResultModel is null");
            return;
        }
        ContactDetailModel contactModel = contactDetail.getDetailModel();
        if (contactModel == null || TextUtils.isEmpty(contactModel.getMobile())) {
            CrashReporter.reportWarning(TAG, "doMobileClicked empty mobile");
            return;
        }
        ConfResult itemListener = (item, position) -> {
            onContactActionClicked(contactModel, item, position);
        };
        // The name is set to the mobile number on the row's own detail model before the popup
        // shows it.
        contactModel.setName(contactModel.getMobile());
        // Hides the keyboard so it does not cover the popup anchored on searchContainer.
        hideSoftInput();
        ContactUtil.showContactDetailPopup(contactModel.isExternalContact(), searchContainer,
            this, itemListener, contactModel);
    }

    private void openContactDetail(ContactDetailBase contactSearchResultModel) {
        // Rows without a detail model, such as title rows, open nothing.
        if (contactSearchResultModel == null || contactSearchResultModel.getDetailModel() == null) {
            CrashReporter.reportWarning(TAG, "doOpenContactDetail error empty contactDetail");
            return;
        }
        ContactDetailModel contactModel = contactSearchResultModel.getDetailModel();
        ContactUtil.openContactDetailPage(this, contactModel);
    }

    /**
     * Maps a show-all row to the query that fills the panel. Enterprise and terminal rows page
     * from page 0 through loadMoreShowAll; mine, phone and external rows load one list; any other
     * type is only logged.
     */
    private void onShowAllClicked(ContactItemType type) {
        if (type == ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT) {
            queryMineShowAll();
        } else if (type == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT) {
            loadMoreShowAll(false);
        } else if (type == ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT) {
            queryPhoneShowAll();
        } else if (type == ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL) {
            queryExternalShowAll();
        } else if (type == ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL) {
            loadMoreShowAll(true);
        } else {
            CrashReporter.reportWarning(TAG, "unknown type");
        }
    }

    /**
     * Puts the external hits under an external title in the panel and opens it collapsed, so it
     * does not page. With no hits the panel is left as it was and only the dialog closes.
     */
    private void onExternalContactsLoaded(List<ContactDetailBase> persons,
        List<ExternalContactInfoModel> externalList) throws Throwable {
        if (!externalList.isEmpty()) {
            persons.addAll(ContactUtil.toExternalSearchModels(externalList));
        }

        if (!persons.isEmpty()) {
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_detail_external));
            persons.add(0, title);

            mineContactData.clear();
            mineContactData.addAll(persons);
            refreshSearchList(false);
        }
        dismissDialogAsync();
    }

    /**
     * A failed external load leaves the panel untouched.
     */
    private void onExternalContactsError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "throwable " + throwable);
        dismissDialogAsync();
    }

    private void onMineListReceived(List<ContactDetailBase> persons, List mineList) throws Throwable {
        // The keyword rows are the corporate models the database query found.
        onMineContactsLoaded(persons, mineList);
    }

    private void onMineContactsLoaded(List<ContactDetailBase> persons,
        List<CorporateContactInfoModel> mineList) {
        // transToCorpContacts filters here, keeping other people's accounts and external type 0
        // contacts.
        if (!mineList.isEmpty()) {
            persons.addAll(transToCorpContacts(mineList, true));
        }

        if (!persons.isEmpty()) {
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
            persons.add(0, title);

            // Replaces the panel rows and opens the panel collapsed; with no rows the panel is not
            // opened.
            mineContactData.clear();
            mineContactData.addAll(persons);
            refreshSearchList(false);
        }
        dismissDialogAsync();
    }

    private void onMineContactsError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "throwable " + throwable);
        dismissDialogAsync();
    }

    /**
     * Third chain step: adds the terminal rows without filtering and returns the external contact
     * query for the same key.
     */
    private ObservableSource<List<ExternalContactInfoModel>> queryExternalContacts(
        List<ContactDetailBase> hardTerminalList, final String searchKey, ContactPage hardTerminalPage)
        throws Throwable {
        List<CorporateContactInfoModel> hardTerminals = hardTerminalPage.getContacts();
        if (hardTerminals != null && !hardTerminals.isEmpty()) {
            hardTerminalList.addAll(transToCorpContacts(hardTerminals, false));
        }
        return ExternalContactInfoImpl.getInstance(getApplication())
            .queryCorpExternalContact(searchKey);
    }

    private void appendMineContacts(List<ContactDetailBase> recentEntityList,
        List<CorporateContactInfoModel> recentEntity) {
        // Mine rows are filtered, unlike the enterprise and terminal rows of the chain.
        recentEntityList.addAll(transToCorpContacts(recentEntity, true));
    }

    /**
     * Second chain step: adds the enterprise rows without filtering and returns a query for the
     * first 5 hard-terminal users.
     */
    private ObservableSource<ContactPage> queryEnterpriseContacts(List<ContactDetailBase> corporateContactInfoModels,
        final String searchKey, ContactPage contactPage) throws Throwable {
        List<CorporateContactInfoModel> contactInfoModelList = contactPage.getContacts();
        if (contactInfoModelList != null && !contactInfoModelList.isEmpty()) {
            corporateContactInfoModels.addAll(transToCorpContacts(contactInfoModelList, false));
        }
        return CorporateContactInfoImpl.createApi(getApplication())
            .queryUserDetail(0, 5, searchKey, "", true, UserType2.HARD_TERMINAL);
    }

    /**
     * First chain step: adds the filtered database hits and returns a query for the first 20
     * normal users.
     */
    private ObservableSource<ContactPage> queryMineContacts(List<ContactDetailBase> recentEntityList,
        final String searchKey, List recentEntity) throws Throwable {
        if (!recentEntity.isEmpty()) {
            appendMineContacts(recentEntityList, recentEntity);
        }
        return CorporateContactInfoImpl.createApi(getApplication())
            .queryUserDetail(0, 20, searchKey, "", true, UserType2.NORMAL_USER);
    }

    /**
     * Last chain step: adds the external rows, then the phone contacts. When isChinaSite() is
     * false there is no phone lookup and the result is applied at once. Otherwise phone contacts
     * are searched by number only; a failure or denial applies the result without them, and a
     * cancel only clears the flag.
     */
    private void onPhoneContactsResult(List<ContactDetailBase> externalContactInfoModels,
        List<ContactDetailBase> localList, List<ContactDetailBase> recentEntityList,
        List<ContactDetailBase> corporateContactInfoModels, List<ContactDetailBase> hardTerminalList,
        List<ContactDetailBase> phoneContacts, String searchKey,
        List<ExternalContactInfoModel> externalList) throws Throwable {
        if (externalList != null && !externalList.isEmpty()) {
            externalContactInfoModels.addAll(ContactUtil.toExternalSearchModels(externalList));
        }
        if (!SdkFacade.getShareApi().isChinaSite()) {
            CrashReporter.reportInfo(TAG, "isApEdition do not search queryPhoneContact");
            refreshAllResults(localList, recentEntityList, corporateContactInfoModels,
                hardTerminalList, externalContactInfoModels, phoneContacts, searchKey);
            dismissDialogAsync();
            return;
        }
        queryPhoneContactsPermitted(searchKey, true, false, new CallbackWithError<List<Contact>>() {
            @Override
            public void onFailed(int errCode, String errMsg) {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onFailed");
                dismissDialogAsync();
                refreshAllResults(localList, recentEntityList, corporateContactInfoModels,
                    hardTerminalList, externalContactInfoModels, phoneContacts, searchKey);
            }

            @Override
            public void onSuccess(List<Contact> data) {
                dismissDialogAsync();
                if (data != null && !data.isEmpty()) {
                    phoneContacts.addAll(transPhoneContacts(data));
                }
                refreshAllResults(localList, recentEntityList, corporateContactInfoModels,
                    hardTerminalList, externalContactInfoModels, phoneContacts, searchKey);
            }

            @Override
            public void onCancel() {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onCancel");
                dismissDialogAsync();
                inSearch = false;
            }
        });
    }

    /**
     * Applies what the chain collected before the failure. Lists of later steps stay empty, and
     * phoneContacts is always empty on this path.
     */
    private void onSearchAllError(List<ContactDetailBase> localList, List<ContactDetailBase> recentEntityList,
        List<ContactDetailBase> corporateContactInfoModels, List<ContactDetailBase> hardTerminalList,
        List<ContactDetailBase> externalContactInfoModels, List<ContactDetailBase> phoneContacts,
        String searchKey, Throwable throwable) throws Throwable {
        dismissDialogAsync();
        refreshAllResults(localList, recentEntityList, corporateContactInfoModels, hardTerminalList,
            externalContactInfoModels, phoneContacts, searchKey);
    }

    /**
     * Fills the panel with every phone contact matching the current key by number or name. Success
     * with no contacts, failure and cancel only close the dialog.
     */
    private void queryPhoneShowAll() {
        showDialogAsync(true);
        queryPhoneContactsPermitted(searchKey, true, true, new CallbackWithError<List<Contact>>() {
            @Override
            public void onSuccess(List<Contact> contacts) {
                dismissDialogAsync();
                if (contacts != null && !contacts.isEmpty()) {
                    List<ContactDetailBase> persons = new ArrayList<>();
                    ContactTagParam title = new ContactTagParam();
                    title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
                    title.setTag(AppUtils.getContext()
                        .getString(R.string.velsaren_contact_search_phone_contact));
                    persons.add(0, title);
                    persons.addAll(transPhoneContacts(contacts));
                    mineContactData.clear();
                    mineContactData.addAll(persons);
                    refreshSearchList(false);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onFailed");
                dismissDialogAsync();
            }

            @Override
            public void onCancel() {
                CrashReporter.reportWarning(TAG, "queryPhoneContact onCancel");
                dismissDialogAsync();
            }
        });
    }

    private void queryMineShowAll() {
        // Lists every database hit for the current key in the panel; the main list shows the same
        // hits filtered.
        showDialogAsync(true);
        List<ContactDetailBase> persons = new ArrayList<>();
        CorporateContactInfoDbImpl.getInstance(getApplication()).queryCorporateContacts(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mineList -> onMineListReceived(persons, mineList),
                error -> onMineContactsError(error));
    }

    private void queryExternalShowAll() {
        showDialogAsync(true);
        List<ContactDetailBase> persons = new ArrayList<>();
        ExternalContactInfoImpl.getInstance(getApplication())
            .queryCorpExternalContact(searchKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(externalList -> onExternalContactsLoaded(persons, externalList),
                error -> onExternalContactsError(error));
    }

    /**
     * Each terminal on the page becomes a row without filtering; an empty or missing list shows an
     * empty result.
     */
    private void onHardTerminalLoaded(List<ContactDetailBase> persons, String searchKey,
        ContactPage contactPage) throws Throwable {
        List<CorporateContactInfoModel> contactInfoModelList = contactPage.getContacts();
        if (contactInfoModelList != null && !contactInfoModelList.isEmpty()) {
            persons.addAll(transToCorpContacts(contactInfoModelList, false));
        }
        refreshSearchResult(persons, searchKey);
        dismissDialogAsync();
    }

    /**
     * A failed terminal search still applies an empty result, which clears the flag and shows the
     * empty view.
     */
    private void onHardTerminalError(List<ContactDetailBase> persons, String searchKey,
        Throwable throwable) throws Throwable {
        dismissDialogAsync();
        refreshSearchResult(persons, searchKey);
    }

    private void onEnterpriseSearchError(List<ContactDetailBase> persons, String searchKey,
        Throwable throwable) throws Throwable {
        dismissDialogAsync();
        refreshSearchResult(persons, searchKey);
    }

    /**
     * Rows from the first page of 200 enterprise users, unfiltered.
     */
    private void onEnterpriseResultLoaded(List<ContactDetailBase> persons, String searchKey,
        ContactPage contactPage) throws Throwable {
        List<CorporateContactInfoModel> contactInfoModelList = contactPage.getContacts();
        if (contactInfoModelList != null && !contactInfoModelList.isEmpty()) {
            persons.addAll(transToCorpContacts(contactInfoModelList, false));
        }
        CrashReporter.reportInfo(TAG, "isApEdition do not search queryPhoneContact");
        refreshSearchResult(persons, searchKey);
        dismissDialogAsync();
    }

    /**
     * External hits as rows; a null or empty list gives an empty result.
     */
    private void onPhoneSearchLoaded(List<ContactDetailBase> persons, String searchKey,
        List<ExternalContactInfoModel> externalList) throws Throwable {
        if (externalList != null && !externalList.isEmpty()) {
            persons.addAll(ContactUtil.toExternalSearchModels(externalList));
        }
        refreshSearchResult(persons, searchKey);
        dismissDialogAsync();
    }

    private void onPhoneSearchError(List<ContactDetailBase> persons, String searchKey,
        Throwable throwable) throws Throwable {
        dismissDialogAsync();
        refreshSearchResult(persons, searchKey);
    }

    private void onPhoneListReceived(List<ContactDetailBase> persons, String searchKey,
        List contacts) throws Throwable {
        // The favourite rows are the corporate models the database query found.
        onPhoneContactsLoaded(contacts, persons, searchKey, contacts);
    }

    /**
     * Filtered database hits; the isEmpty check and the conversion both read the same list.
     */
    private void onPhoneContactsLoaded(List contacts, List<ContactDetailBase> persons, String searchKey,
        List<CorporateContactInfoModel> corpList) {
        if (!contacts.isEmpty()) {
            persons.addAll(transToCorpContacts(corpList, true));
        }
        dismissDialogAsync();
        refreshSearchResult(persons, searchKey);
    }

    private void onPhoneContactsError(List<ContactDetailBase> persons, String searchKey,
        Throwable throwable) throws Throwable {
        dismissDialogAsync();
        refreshSearchResult(persons, searchKey);
    }

    /**
     * Dispatches on the tag of the chosen popup item. The mobile action dials the number stored in
     * the item's string data and skips an empty one; unknown tags are only logged.
     */
    private void onContactActionClicked(ContactDetailModel detailModel, PopWindowItem item, int position) {
        if ("CONTACT_DETAIL_DIAL_BY_MEETING".equals(item.getTag())) {
            callByMeeting(detailModel);
        } else if ("CONTACT_DETAIL_DIAL_BY_MOBILE".equals(item.getTag())) {
            String number = item.getStrData();
            if (!TextUtils.isEmpty(number)) {
                ContactUtil.callByMobile(number, this);
            }
        } else if ("CONTACT_DETAIL_ADD_CONTACT".equals(item.getTag())) {
            ContactUtil.openEditContact(this, detailModel, false);
        } else {
            CrashReporter.reportEvent(TAG, "no matched item clicked");
        }
    }

    /**
     * Resolves the call type asynchronously before calling; if that lookup fails the call is only
     * logged and not started.
     */
    private void callByMeeting(ContactDetailModel model) {
        SdkFacade.getCtdConfigApi().getCallType().observeOn(AndroidSchedulers.mainThread())
            .subscribe(callTypeResult -> onCallTypeResolved(model, callTypeResult),
                throwable -> CrashReporter.reportWarning(TAG,
                "doCallByMeetingClicked failed: " + throwable.toString()));
    }

    private void onCallTypeResolved(ContactDetailModel model, Integer callTypeResult)
        throws Throwable {
        // A call type of exactly 1 takes startCtdCall; any other value starts a regular call with
        // the contact's mobile and name.
        boolean shouldUseCtd = callTypeResult == 1;
        if (shouldUseCtd) {
            ContactUtil.startCtdCall(model, this);
        } else {
            // The progress dialog stays until one of the three callbacks below closes it.
            showDialogAsync(true);
            ContactUtil.startCall2(false, model.getMobile(), model.getName(), new CallbackWithError<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    CrashReporter.reportInfo(TAG, "startCall onSuccess");
                    dismissDialogAsync();
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    CrashReporter.reportWarning(TAG, "startCall onFailed retCode : " + errCode);
                    dismissDialogAsync();
                    // This error opens a dialog instead of a toast and stops there.
                    if (errCode == SDKERR.CMS_CONF_MANAGER_NOT_ALLOW_JOIN_EXTERNAL_CROP_CONF.getValue()) {
                        ExternalConfConflictDialogs.showCalleeExternalConfConflictDialog();
                        return;
                    }
                    String startCallError = AppUtils.getContext()
                        .getString(R.string.velsaren_sip_disconnect_start_call_error);
                    // UISDK_NOT_SUPPORT_END gets its own message; every other error shows the
                    // generic start-call toast.
                    ContactUtil.showToast(errCode == SDKERR.UISDK_NOT_SUPPORT_END.getValue()
                        ? AppUtils.getContext().getString(R.string.velsaren_doc_crop_no_open_call_admin) : startCallError,
                        ContactSearchActivity.this);
                }

                @Override
                public void onCancel() {
                    CrashReporter.reportNotice(TAG, "startCall onCancel");
                    dismissDialogAsync();
                }
            });

            // 上报拨号
            Injection.getNotificationProvider().addCommonUiStartCall(model.getMobile(), false, false, false, "mobile");
        }
    }

    /**
     * Handles a show-all page. A null page or an empty list leaves showAllPage unchanged, so the
     * next scroll asks for the same page again, and a first page with no rows never opens the
     * panel. Example: a tap loads page 0 with 200 rows plus a title and showAllPage becomes 1;
     * scrolling then appends page 1, rows 200 to 399, and showAllPage becomes 2.
     */
    private void onShowAllResult(int page, UserType2 userType, boolean isByScroll, boolean isTerminal,
        ContactPage corpPage) throws Throwable {
        dismissDialogAsync();
        if (corpPage == null) {
            isLoading = false;
            return;
        }

        List<CorporateContactInfoModel> corporateContactInfoModels = corpPage.getContacts();
        if (corporateContactInfoModels != null && !corporateContactInfoModels.isEmpty()) {
            List<ContactDetailBase> contactPersons = transToCorpContacts(
                corporateContactInfoModels, false);

            // 如果是第一次加载，则要添加title
            if (page == 0) {
                ContactTagParam title = new ContactTagParam();
                title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
                // The title follows the user type: enterprise for normal users, device for hard
                // terminals.
                String text = userType == UserType2.NORMAL_USER
                    ? AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise)
                    : AppUtils.getContext().getString(R.string.velsaren_device);
                title.setTag(text);
                contactPersons.add(0, title);
            }
            showAllPage += 1;
            // Scroll loads append under the rows already there; a fresh load replaces them and
            // opens the panel, expanded only for enterprise users.
            if (isByScroll) {
                this.mineContactData.addAll(contactPersons);
                showAllAdapter.notifyDataSetChanged();
            } else {
                this.mineContactData.clear();
                this.mineContactData.addAll(contactPersons);
                refreshSearchList(isTerminal ? false : true);
            }
        }
        isLoading = false;
    }

    /**
     * Clears isLoading so scrolling can retry, and tells the user with a toast.
     */
    private void onRefreshError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "doRefresh " + throwable);
        dismissDialogAsync();
        isLoading = false;
        String message = AppUtils.getContext().getString(R.string.velsaren_toast_operation_fail);
        ContactUtil.showToast(message, this);
    }

    private void refreshSearchResult(final List<ContactDetailBase> contactSearchResult,
        final String searchKey) {
        // runOnUiThread runs the update at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(() -> applySearchResult(searchKey, contactSearchResult));
    }

    private void applySearchResult(final String searchKey, final List<ContactDetailBase> contactSearchResultModels) {
        // Cleared first, so the re-search for a newer key below can start.
        inSearch = false;
        // The key was emptied while the search ran, so the result is thrown away and the list
        // cleared.
        if (TextUtils.isEmpty(this.searchKey)) {
            clearSearchResults();
            return;
        }

        // This answer belongs to an older key and is dropped; the current key is searched instead.
        if (!this.searchKey.equals(searchKey)) {
            CrashReporter.reportInfo(TAG, "mSearchKey change");
            onSearchKeyChanged(this.searchKey);
            return;
        }

        // Only a non-empty enterprise page type shows the main list expanded; empty results and
        // other types stay collapsed.
        boolean expanded = false;
        boolean isEmpty = contactSearchResultModels.isEmpty();
        int visibility = isEmpty ? View.VISIBLE : View.GONE;
        ContactUtil.setViewVisibility(mineContactEmptyView, visibility);
        int visible = View.VISIBLE;
        ContactUtil.setViewVisibility(mineContactLayout, visible);
        if (!isEmpty) {
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(pageTitle);
            // The page title row goes in front of the result list that was passed in.
            contactSearchResultModels.add(0, title);
            if (pageType.equals(ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE.getTypeDesc())) {
                expanded = true;
            } else {
                expanded = false;
            }
        }

        searchResultData.clear();
        searchResultData.addAll(contactSearchResultModels);
        // The adapter receives the key the result was searched with, which at this point equals
        // the current key.
        mineContactAdapter.setKeyword(searchKey);
        mineContactAdapter.setExpanded(expanded);
        mineContactAdapter.notifyDataSetChanged();
    }

    private void refreshSearchList(boolean expanded) {
        // If the key was cleared before the panel opens, the panel is closed instead.
        if (TextUtils.isEmpty(searchKey)) {
            hideShowAllPanel();
            return;
        }
        runOnUiThread(() -> showShowAllPanelUi(expanded));
    }

    /**
     * Hides the panel, the main list and the empty view, and empties the main list's rows.
     */
    private void clearSearchResults() {
        ContactUtil.setViewVisibility(showAllLayout, View.GONE);
        ContactUtil.setViewVisibility(mineContactLayout, View.GONE);
        ContactUtil.setViewVisibility(mineContactEmptyView, View.GONE);
        searchResultData.clear();
        mineContactAdapter.notifyDataSetChanged();
    }

    private void refreshAllResults(final List<ContactDetailBase> localList,
        final List<ContactDetailBase> recentEntityList, final List<ContactDetailBase> corporateContactInfoModels,
        final List<ContactDetailBase> hardTerminalList, final List<ContactDetailBase> externalContactInfoModels,
        final List<ContactDetailBase> phoneContacts, final String searchKey) {
        // Arguments follow applyCombinedResults' order, which has external rows before terminal
        // rows.
        runOnUiThread(() -> applyCombinedResults(searchKey, localList, recentEntityList,
            corporateContactInfoModels, externalContactInfoModels, hardTerminalList, phoneContacts));
    }

    /**
     * Caps the phone section of a mixed result. An empty input gives no rows. Otherwise a title
     * goes first, and more than four rows are cut to the title and three contacts plus a show-all
     * row: five contacts make six rows, which become four plus show-all.
     */
    private List<ContactDetailBase> limitPhoneContacts(List<ContactDetailBase> phoneContacts) {
        List<ContactDetailBase> persons = new ArrayList<>();
        if (phoneContacts == null || phoneContacts.isEmpty()) {
            return persons;
        }

        persons.addAll(phoneContacts);
        ContactTagParam title = new ContactTagParam();
        title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
        title.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_search_phone_contact));
        persons.add(0, title);
        if (persons.size() > 4) {
            List<ContactDetailBase> phonePersons = persons.subList(0, 4);
            ContactDisplayOptions showAll = new ContactDisplayOptions();
            showAll.setProfile(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT);
            showAll.setLabel(AppUtils.getContext().getString(R.string.velsaren_contact_search_all));
            showAll.setEnabled(true);
            phonePersons.add(showAll);
            return phonePersons;
        }
        return persons;
    }

    /**
     * Merges the all-contacts sources into the main list, after the same empty-key and stale-key
     * checks as applySearchResult.
     */
    private void applyCombinedResults(final String searchKey, final List<ContactDetailBase> localList,
        final List<ContactDetailBase> recentEntityList, final List<ContactDetailBase> corporateContactInfoModels,
        final List<ContactDetailBase> externalContactInfoModels, final List<ContactDetailBase> hardTerminalList,
        final List<ContactDetailBase> phoneContacts) {
        inSearch = false;
        if (TextUtils.isEmpty(this.searchKey)) {
            clearSearchResults();
            return;
        }

        if (!this.searchKey.equals(searchKey)) {
            CrashReporter.reportInfo(TAG, "mSearchKey change");
            onSearchKeyChanged(this.searchKey);
            return;
        }

        List<ContactDetailBase> contactSearchResultModels = new ArrayList<>();
        boolean localListIsEmpty = localList.isEmpty();
        boolean recentEntityListIsEmpty = recentEntityList.isEmpty();
        boolean corporateContactInfoModelsIsEmpty = corporateContactInfoModels.isEmpty();
        boolean externalContactInfoModelIsEmpty = externalContactInfoModels.isEmpty();
        boolean hardTerminalListIsEmpty = hardTerminalList.isEmpty();
        boolean phoneContactsIsEmpty = phoneContacts.isEmpty();
        // The empty view appears only when all six lists are empty.
        int visibility = localListIsEmpty && corporateContactInfoModelsIsEmpty && phoneContactsIsEmpty
            && recentEntityListIsEmpty && externalContactInfoModelIsEmpty && hardTerminalListIsEmpty
            ? View.VISIBLE : View.GONE;
        ContactUtil.setViewVisibility(mineContactEmptyView, visibility);
        int visible = View.VISIBLE;
        ContactUtil.setViewVisibility(mineContactLayout, visible);
        boolean expanded = true;

        // Each of these flags is true when its source is the only non-empty one; then that source
        // is shown whole under its own title, with no show-all rows.
        boolean sortResultByMine = !recentEntityListIsEmpty && localListIsEmpty && phoneContactsIsEmpty
            && corporateContactInfoModelsIsEmpty && externalContactInfoModelIsEmpty && hardTerminalListIsEmpty;
        boolean sortResultByOrg = !corporateContactInfoModelsIsEmpty && localListIsEmpty
            && recentEntityListIsEmpty && phoneContactsIsEmpty && externalContactInfoModelIsEmpty
            && hardTerminalListIsEmpty;
        boolean sortResultByEx = !phoneContactsIsEmpty && localListIsEmpty && recentEntityListIsEmpty
            && corporateContactInfoModelsIsEmpty && externalContactInfoModelIsEmpty && hardTerminalListIsEmpty;
        boolean sortResultByExternal = !externalContactInfoModelIsEmpty && localListIsEmpty
            && recentEntityListIsEmpty && corporateContactInfoModelsIsEmpty && phoneContactsIsEmpty
            && hardTerminalListIsEmpty;
        boolean sortResultByHardTerminal = !hardTerminalListIsEmpty && localListIsEmpty
            && recentEntityListIsEmpty && corporateContactInfoModelsIsEmpty && phoneContactsIsEmpty
            && externalContactInfoModelIsEmpty;
        // Of the single-source cases only enterprise keeps expanded true; every other layout is
        // collapsed.
        if (sortResultByMine) {
            expanded = false;
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext().getString(R.string.velsaren_contact_search_mine));
            contactSearchResultModels.add(0, title);
            contactSearchResultModels.addAll(recentEntityList);
        } else if (sortResultByOrg) {
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(
                AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise));
            contactSearchResultModels.add(0, title);
            contactSearchResultModels.addAll(corporateContactInfoModels);
        } else if (sortResultByEx) {
            expanded = false;
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext()
                .getString(R.string.velsaren_contact_search_phone_contact));
            contactSearchResultModels.add(0, title);
            contactSearchResultModels.addAll(phoneContacts);
        } else if (sortResultByExternal) {
            expanded = false;
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext()
                .getString(R.string.velsaren_contact_detail_external));
            contactSearchResultModels.add(0, title);
            contactSearchResultModels.addAll(externalContactInfoModels);
        } else if (sortResultByHardTerminal) {
            expanded = false;
            ContactTagParam title = new ContactTagParam();
            title.setProfile(ContactItemType.ITEM_TYPE_TITLE);
            title.setTag(AppUtils.getContext().getString(R.string.velsaren_device));
            contactSearchResultModels.add(0, title);
            contactSearchResultModels.addAll(hardTerminalList);
        } else {
            expanded = false;
            contactSearchResultModels.addAll(localList);
            contactSearchResultModels.addAll(ContactUtil.buildSearchSection(recentEntityList,
                ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT));
            contactSearchResultModels.addAll(ContactUtil.buildSearchSection(corporateContactInfoModels,
                ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT));
            contactSearchResultModels.addAll(ContactUtil.buildSearchSection(externalContactInfoModels,
                ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL));
            contactSearchResultModels.addAll(ContactUtil.buildSearchSection(hardTerminalList,
                ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL));
            contactSearchResultModels.addAll(limitPhoneContacts(phoneContacts));
        }

        searchResultData.clear();
        searchResultData.addAll(contactSearchResultModels);
        mineContactAdapter.setKeyword(searchKey);
        mineContactAdapter.setExpanded(expanded);
        mineContactAdapter.notifyDataSetChanged();
    }

    /**
     * Loads device contacts matching the key by number and/or name and passes the result or the
     * failure on to callback.
     */
    private void queryContactList(String searchKey, boolean byNumber, boolean byName,
        CallbackWithError<List<Contact>> callback) {
        ContactLoader contactLoader = new ContactLoader();
        contactLoader.loadContacts(this, searchKey, byNumber, byName,
            new ResultCallback<List<Contact>>() {
                @Override
                public void onSuccess(List<Contact> data) {
                    CrashReporter.reportInfo(TAG, "query contact result size:" + data.size());
                    callback.onSuccess(data);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    CrashReporter.reportInfo(TAG, "query contact fail");
                    callback.onFailed(errCode, errMsg);
                }
        });
    }

    /**
     * Queries device contacts only after READ_CONTACTS is granted. With an empty key or no
     * callback it returns without calling back. A denial is reported as onFailed with code -3.
     */
    private void queryPhoneContactsPermitted(String searchKey, boolean byNumber, boolean byName,
        CallbackWithError<List<Contact>> callback) {
        if (TextUtils.isEmpty(searchKey) || callback == null) {
            CrashReporter.reportWarning(TAG, "queryPhoneContact failed param is empty");
            return;
        }
        PermissionUtil.requestPermissionOnTopActivity(Manifest.permission.READ_CONTACTS, 13432,
            byName, new PermissionCallback() {
                @Override
                public void onGranted() {
                    queryContactList(searchKey, byNumber, byName, callback);
                }

                @Override
                public void onDenied() {
                    callback.onFailed(-3, "permission denied!");
                }
        });
    }

    /**
     * Turns device contacts into phone-contact rows. Empty numbers are skipped, the rest go
     * through StringUtil.keepDigitsAndPlus, the first kept number becomes the mobile, and all kept
     * numbers form the mobile list. Numbers empty, A, B give mobile A and a list of A and B. Empty
     * input returns an immutable list that callers here only pass to addAll.
     */
    private List<ContactDetailBase> transPhoneContacts(List<Contact> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return Collections.emptyList();
        }
        List<ContactDetailBase> persons = new ArrayList<>();
        for (Contact contact : contacts) {
            ContactSearchParam item = new ContactSearchParam();
            item.setContactName(contact.getDisplayName());
            item.setProfile(ContactItemType.ITEM_TYPE_PHONE_CONTACT);
            ContactDetailModel detailModel = new ContactDetailModel();
            detailModel.setName(contact.getDisplayName());
            List<PhoneNumber> phoneNumbers = contact.getPhoneNumbers();
            List<String> mobilePhones = new ArrayList<>();
            for (PhoneNumber phoneNumber : phoneNumbers) {
                String number = phoneNumber.getNumber();
                if (!TextUtils.isEmpty(number)) {
                    String formattedNumber = StringUtil.keepDigitsAndPlus(number);
                    if (TextUtils.isEmpty(detailModel.getMobile())) {
                        detailModel.setMobile(formattedNumber);
                    }
                    mobilePhones.add(formattedNumber);
                }
            }
            detailModel.setMobilePhones(mobilePhones);
            item.setDetailModel(detailModel);
            persons.add(item);
        }
        return persons;
    }

    /**
     * Copies corporate models into content rows. The subtitle is the company name for external
     * contacts; otherwise the full department name, or the department name if that is empty. A
     * hard-terminal value of exactly 1 marks a terminal. Without isFilter every model is kept.
     */
    private List<ContactDetailBase> transToCorpContacts(List<CorporateContactInfoModel> corpContactModels,
        boolean isFilter) {
        List<ContactDetailBase> persons = new ArrayList<>();
        if (corpContactModels == null || corpContactModels.isEmpty()) {
            CrashReporter.reportWarning(TAG, "transToCorpContactInfoModel corpContactModels empty");
            return persons;
        }
        for (CorporateContactInfoModel corpModel : corpContactModels) {
            ContactSearchParam item = new ContactSearchParam();
            item.setProfile(ContactItemType.ITEM_TYPE_CONTENT);
            item.setContactName(corpModel.getName());
            if (corpModel.isExternalContact()) {
                item.setContactNumber(corpModel.getCorpName());
            } else {
                item.setContactNumber(!TextUtils.isEmpty(corpModel.getDeptFullName())
                    ? corpModel.getDeptFullName() : corpModel.getDeptName());
            }
            ContactDetailModel detailModel = new ContactDetailModel();
            detailModel.setHideType(corpModel.getHideType());
            detailModel.setAccount(corpModel.getAccount());
            detailModel.setBindNumber(corpModel.getBindNum());
            boolean isHardTerminal = corpModel.getHardTerminal() == 1;
            detailModel.setHardTerminal(isHardTerminal);
            detailModel.setContactId(corpModel.getContactId());
            detailModel.setDeptName(corpModel.getDeptName());
            // The one department name fills the English and Chinese name fields as well.
            detailModel.setDeptNameEn(corpModel.getDeptName());
            detailModel.setDeptNameCN(corpModel.getDeptName());
            detailModel.setEmail(corpModel.getEmail());
            detailModel.setMobile(corpModel.getMobile());
            detailModel.setName(corpModel.getName());
            detailModel.setPingYing(corpModel.getPinYin());
            detailModel.setShowAccount(corpModel.getShowAccount());
            detailModel.setTitle(corpModel.getTitle());
            detailModel.setTimeStamp(corpModel.getTimeStamp());
            detailModel.setVmrId(corpModel.getVmrId());
            detailModel.setExternalContact(corpModel.isExternalContact());
            detailModel.setExternalType("" + corpModel.getExternalType());
            detailModel.setCollected(corpModel.isCollected());
            item.setDetailModel(detailModel);
            if (!isFilter) {
                persons.add(item);
                continue;
            }
            // 过滤模式下只保留他人账号或外部联系人
            if (!TextUtils.isEmpty(corpModel.getContactId())) {
                CorporateContactInfoModel myInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
                if (myInfo != null && !TextUtils.isEmpty(corpModel.getAccount())
                    && !corpModel.getAccount().equals(myInfo.getAccount())) {
                    persons.add(item);
                    continue;
                }
                if (corpModel.isExternalContact() && corpModel.getExternalType() == 0) {
                    persons.add(item);
                }
            }
        }
        return persons;
    }

    /**
     * Always starts at page 0 and replaces the panel rows; useSearchSdk is passed on as the
     * terminal switch.
     */
    public void loadMoreShowAll(boolean useSearchSdk) {
        showDialogAsync(true);
        queryShowAllPage(0, false, useSearchSdk);
    }

    private boolean onListTouched(View view, MotionEvent event) {
        hideSoftInput();
        // Returns false so the touch is not consumed and the list still scrolls.
        return false;
    }

    private void onEmptyViewClicked(View view) {
        searchEdit.clearFocus();
    }

    /**
     * Animates the panel in and scrolls it to the top, since its rows were just replaced.
     */
    private void showShowAllPanelUi(boolean expanded) {
        Animation showPanelAnim = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        showAllLayout.startAnimation(showPanelAnim);
        ContactUtil.setViewVisibility(showAllLayout, View.VISIBLE);
        showAllAdapter.setExpanded(expanded);
        showAllAdapter.setKeyword(searchKey);
        showAllAdapter.notifyDataSetChanged();
        showAllList.scrollToPosition(0);
    }

    /**
     * Animates the panel out, resets paging and drops the adapter's items so the next opening
     * starts empty.
     */
    private void hideShowAllPanelUi() {
        Animation hidePanelAnim = AnimationUtils.loadAnimation(this, R.anim.velsaren_exit_right);
        showAllLayout.startAnimation(hidePanelAnim);
        ContactUtil.setViewVisibility(showAllLayout, View.GONE);
        showAllPage = 0;
        showAllAdapter.clearItems();
        showAllAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed first; only a second back press leaves the screen.
        if (showAllLayout.getVisibility() == View.VISIBLE) {
            hideShowAllPanel();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Redraws both lists on the main thread when this event arrives; the event payload is not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter msgFromHead) {
        CrashReporter.reportInfo(TAG, "update avatar in contact search page");
        if (mineContactAdapter != null) {
            mineContactAdapter.notifyDataSetChanged();
        }
        if (showAllAdapter != null) {
            showAllAdapter.notifyDataSetChanged();
        }
    }
}
