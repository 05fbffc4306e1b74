/*
 * Shows the contacts home screen: a header with search, favourite, enterprise, phone-contact and
 * hard-terminal entries, above a list of the user's own department contacts, with an extra
 * approval entry for administrators. The host sets flags through setAddAttendee,
 * setShowShareButton, updateDataState, setShowMoreEnabled, setContactList and setPresenter.
 * initViewAndEventListeners and initData read most of these flags once. initView checks the login
 * state, then queries the pending applicant count for administrators and the department contacts
 * if the list is still empty. Every list change ends in notifyDataSetChanged followed by
 * updateAppBarScroll, which decides whether the header may collapse. In add-attendee mode the
 * header entries call into the presenter instead of routing to other pages.
 */
package com.huawei.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.contact.adapter.AddContactListItemAdapter;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmcommonui.ui.view.activity.HCBaseFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AdminType;
import com.huawei.hwmsdk.enums.CorpApplicantStatus;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam;
import com.huawei.hwmsdk.model.result.CorpApplicantList;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.contact.ContactItemType;
import app.contact.ContactPageType;
import app.contact.CorpApplicantQueue;

import app.contact2.ContactView;

import app.confinfo.ConfInfo;

import event.SnoEvent;

import app.sharedialog.SharePopupBuilder;
import app.sharedialog.SharePopupDialog;

import app.avatar.PreMeetingCheck;
import app.avatar.ConfShareUtils;

import app.toast.ToastBuilder;

import app.util3.ClickThrottle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;

import app.router.Router;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;

import app.confinfo.ConfSummary;
import app.confinfo.ConfMode;

import app.share.ShareType;

import app.dao.holder.Injection;

import app.contact3.CorporateContactInfoImpl;

import contact3.ContactPage;

import toolbar.ToolbarItem;

import callback.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ContactMainFragment extends HCBaseFragment
{

    /**
     * Log tag for every CrashReporter call in this class except the not-login message in initView.
     */
    public static final String tag = ContactMainFragment.class.getSimpleName();

    public LinearLayout topLayout;

    public RecyclerView contactRecyclerView;

    public View myFavouriteView;

    public View backButton;

    public View shareButton;

    public View titleView;

    public View hardTerminalView;

    public View enterpriseView;

    public View phoneContactView;

    public TextView searchEdit;

    /**
     * Switches the header entries from routing to presenter calls. It also makes list items
     * checkable, adds the presenter scroll listener, shows the title on resume and keeps the
     * ContactUtil cache on destroy.
     */
    public boolean isAddAttendee = false;

    /**
     * Copied into the adapter's in-conference-only flag in initData. It also lets
     * initViewAndEventListeners show the share button when ConfUI supports share invites.
     */
    public boolean showShareButton = false;

    public boolean isDataReady;

    public ContactView presenter;

    public AddContactListItemAdapter adapter;

    /**
     * Backing list given to the adapter in initData. onContactsLoaded refills this same object
     * instead of assigning a new one, and initView only starts the department query while it is
     * empty.
     */
    public List<ContactModel> contactModels = new ArrayList<>();

    public boolean showMoreEnabled;

    // 是否需要隐藏手机联系人入口
    public boolean needHideFavourite;

    /**
     * Selected contacts from the host. They are applied at once if the adapter exists, otherwise
     * at the end of initData.
     */
    public List<ContactModel> contactList;

    /**
     * Only one share popup is kept. shareMeetingInfo dismisses the previous one before showing a
     * new one.
     */
    public SharePopupBuilder mShareMenu;

    /**
     * Subscription of the running department query, kept so onDestroy can dispose it and
     * onContactsLoaded does not run after the fragment is gone.
     */
    private Disposable myDeptDisposable;

    @Override
    public void onClick(View v)
    {
        // Rapid repeated taps are dropped before any action, including hiding the keyboard.
        if (ClickThrottle.isThrottledDefault())
        {
            return;
        }
        Context context = getContext();
        if (context instanceof BaseActivity)
        {
            ((BaseActivity) context).hideSoftInput();
        }
        // Each branch returns, so a click triggers at most one entry. The hard-terminal branch is
        // last and needs no return.
        int id = v.getId();
        if (id == R.id.velsaren_contact_main_title_back)
        {
            // The event is posted before onBackClick, so subscribers see it even if the back
            // handling closes the page.
            EventBus.getDefault().post(new SnoEvent(0));
            onBackClick();
            return;
        }
        if (id == R.id.velsaren_contact_main_share)
        {
            shareMeetingInfo();
            return;
        }
        if (id == R.id.velsaren_contact_main_search_edit)
        {
            openContactSearch();
            return;
        }
        if (id == R.id.velsaren_contact_main_my_favourite)
        {
            openMyFavourite();
            return;
        }
        if (id == R.id.velsaren_contact_main_enterprise)
        {
            openEnterprise();
            return;
        }
        if (id == R.id.velsaren_contact_main_phone_contact)
        {
            openPhoneContact();
            return;
        }
        if (id == R.id.velsaren_contact_main_hard_terminal)
        {
            openHardTerminal();
        }
    }

    public final void openHardTerminal()
    {
        // In add-attendee mode no page is opened. The presenter is notified instead, and the login
        // state is not checked.
        if (isAddAttendee)
        {
            presenter.onEmptyState();
            return;
        }
        if (!checkLoginState())
        {
            return;
        }
        // The contactType value is the page type's description. ContactPageActivity reads the same
        // key in handleIntentExtras and maps it back with valueOfDesc.
        Router.openUrl("cloudlink://hwmeeting/ContactPageActivity?"
                + "contactType=" + ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL.getTypeDesc());
    }

    public final void openMyFavourite()
    {
        if (isAddAttendee)
        {
            presenter.onRefreshComplete();
            return;
        }
        if (!checkLoginState())
        {
            return;
        }
        Router.openUrl("cloudlink://hwmeeting/ContactPageActivity?"
                + "contactType=" + ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE.getTypeDesc());
    }

    public final void openPhoneContact()
    {
        if (isAddAttendee)
        {
            presenter.onBack();
            return;
        }
        if (!checkLoginState())
        {
            return;
        }
        Router.openUrl("cloudlink://hwmeeting/ContactPageActivity?"
                + "contactType=" + ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT.getTypeDesc());
    }

    public final void openEnterprise()
    {
        if (isAddAttendee)
        {
            presenter.onSearchCleared();
            return;
        }
        if (!checkLoginState())
        {
            return;
        }
        Router.openUrl("cloudlink://hwmeeting/ContactPageActivity?"
                + "contactType=" + ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE.getTypeDesc());
    }

    /**
     * Like the other entries, except that in add-attendee mode the presenter gets a query for all
     * contact types with an empty string.
     */
    public final void openContactSearch()
    {
        if (isAddAttendee)
        {
            presenter.onQueryResult(ContactPageType.CONTACT_PAGE_TYPE_ALL, "");
            return;
        }
        if (!checkLoginState())
        {
            return;
        }
        Router.openUrl("cloudlink://hwmeeting/ContactSearchActivity");
    }

    /**
     * Asks for applicants in APPLY_APPLICANT status with offset 0 and limit 1. Only whether the
     * reported count is above zero matters: a count of 3 shows the invitee entry, a count of 0
     * hides it.
     */
    public final void queryPendingReviewData()
    {
        CrashReporter.reportInfo(tag, "start queryPendingReviewData");
        QueryCorpApplicantListParam queryParam = new QueryCorpApplicantListParam();
        queryParam.setOffset(0);
        queryParam.setLimit(1);
        queryParam.setStatus(CorpApplicantStatus.APPLY_APPLICANT);
        CorpApplicantQueue.getInstance().queryCorpApplicantList(queryParam, new SdkCallback<CorpApplicantList>()
        {
            @Override
            public void onSuccess(CorpApplicantList corpApplicantList)
            {
                // A null result or an adapter not yet created by initData makes the callback do
                // nothing, so the invitee flag keeps its previous value.
                if (corpApplicantList == null || adapter == null)
                {
                    return;
                }
                CrashReporter.reportInfo(tag, "queryPendingReviewList success, count: " + corpApplicantList.getCount());
                adapter.setShowInvitee(corpApplicantList.getCount() > 0);
                adapter.notifyDataSetChanged();
                updateAppBarScroll();
            }

            @Override
            public void onFailed(SDKERR sdkerr)
            {
                // On failure only a log is written and the adapter is left unchanged.
                CrashReporter.reportInfo(tag, "queryPendingReviewList failed: " + sdkerr);
            }
        });
    }

    public final void queryMyDeptContacts()
    {
        // Runs the query on the sub-thread scheduler and delivers to the main thread, so
        // onContactsLoaded may touch the adapter. Errors are only logged, and the list keeps its
        // previous contents.
        myDeptDisposable = CorporateContactInfoImpl.createApi(AppUtils.getApplication()).queryUserDetailsMyDept(0, 200)
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onContactsLoaded(result),
                        throwable -> CrashReporter.reportWarning(tag, throwable.toString()));
    }

    private void onContactsLoaded(ContactPage result) throws Throwable
    {
        if (result == null)
        {
            return;
        }
        // The list is cleared and refilled in place, so the object handed to the adapter stays the
        // same.
        contactModels.clear();
        contactModels.addAll(ContactUtil.toContactModelsFromCorp(false, result.getContacts(), false));

        boolean isAdmin = false;

        // A user counts as administrator only when the corp config exists and its admin type is
        // ADMIN_DEFAULT or ADMIN_NORMAL. A null config means no approval entry.
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigParam != null && (corpConfigParam.getAdminType() == AdminType.ADMIN_DEFAULT
                || corpConfigParam.getAdminType() == AdminType.ADMIN_NORMAL))
        {
            isAdmin = true;
        }
        CrashReporter.reportInfo(tag, "isAdmin: " + isAdmin + " isAddAttendee: " + isAddAttendee);
        // The approval entry goes in only outside add-attendee mode. It is inserted at index 0
        // after the contacts, so it always heads the list.
        if (isAdmin && !isAddAttendee)
        {
            ContactModel reviewContactModel = new ContactModel();
            reviewContactModel.setName(AppUtils.getContext().getString(R.string.velsaren_approve_title));
            reviewContactModel.setType(ContactItemType.ITEM_TYPE_NEW_INVITEE_JOIN);
            reviewContactModel.setDeptName(AppUtils.getContext().getString(R.string.velsaren_approve_newapply));
            contactModels.add(0, reviewContactModel);
        }

        adapter.notifyDataSetChanged();
        updateAppBarScroll();
    }

    public void setShowMoreEnabled(boolean showMoreEnabled)
    {
        this.showMoreEnabled = showMoreEnabled;
    }

    public void setContactList(List<ContactModel> contactList)
    {
        this.contactList = contactList;
        // Before initData there is no adapter. The list is stored here and applied when initData
        // runs.
        if (adapter != null)
        {
            adapter.setSelectedContacts(contactList);
            adapter.notifyDataSetChanged();
            updateAppBarScroll();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // The layout manager set here is the LinearLayoutManager that isScrollEnd casts to.
        // updateAppBarScroll therefore needs initData to have run first.
        contactRecyclerView.setHasFixedSize(true);
        contactRecyclerView.clearOnChildAttachStateChangeListeners();
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AddContactListItemAdapter.ItemActionListener itemActionListener = new AddContactListItemAdapter.ItemActionListener()
        {
            @Override
            public void onRemoveContact(ContactModel contactModel)
            {
                if (presenter != null)
                {
                    presenter.onContactEdited(contactModel);
                }
            }

            @Override
            public void onContactClick(ContactModel contactModel)
            {
                if (contactModel == null)
                {
                    CrashReporter.reportWarning(tag, "addContactModel is null");
                    return;
                }
                // The approval entry is a synthetic item. Clicking it routes to the review page
                // instead of opening a contact detail.
                if (contactModel.getType() == ContactItemType.ITEM_TYPE_NEW_INVITEE_JOIN)
                {
                    CrashReporter.reportInfo(tag, "goRouterReviewApplicantActivity");
                    Router.openUrl("cloudlink://hwmeeting/ReviewApplicantActivity");
                    return;
                }
                openContactDetail(contactModel);
            }

            @Override
            public void onDeptClick(DeptItemModel deptItemModel)
            {

            }

            @Override
            public void onDeptSelect(DeptItemModel deptItemModel, ResultCallback<Integer> resultCallback)
            {

            }

            @Override
            public void onDeptDeselect(DeptItemModel deptItemModel, ResultCallback<Integer> resultCallback)
            {

            }

            @Override
            public void onRootItemClick(ContactItemType contactItemType)
            {

            }

            @Override
            public void onAddContact(ContactModel contactModel)
            {
                if (presenter != null)
                {
                    presenter.onContactShown(contactModel);
                }
            }
        };
        // The adapter reads the host flags once here. Setters called later (except setContactList)
        // do not reach it.
        adapter = new AddContactListItemAdapter(getActivity(), itemActionListener, contactModels);
        // Starts with an empty selection, replaced below by contactList when the host supplied
        // one.
        adapter.setSelectedContacts(new ArrayList<>());
        adapter.setInConferenceOnly(showShareButton);
        contactRecyclerView.setAdapter(adapter);
        adapter.setCheckable(isAddAttendee);
        adapter.setGlobalSearch(isDataReady);
        adapter.setSingleSelect(showMoreEnabled);

        // needHideFavourite is only ever set by updateDataState. initViewAndEventListeners also
        // sets this view's visibility from the site check, so the final state depends on which of
        // the two runs last.
        if (needHideFavourite)
        {
            // 隐藏手机联系人入口
            phoneContactView.setVisibility(View.GONE);
        }

        if (contactList != null)
        {
            adapter.setSelectedContacts(contactList);
        }
    }

    public void setAddAttendee(boolean addAttendee)
    {
        isAddAttendee = addAttendee;
    }

    public void setShowShareButton(boolean showShareButton)
    {
        this.showShareButton = showShareButton;
    }

    public void updateDataState(boolean isDataReady)
    {
        this.isDataReady = isDataReady;
        // The entry is hidden only when data is not ready and PSTN is unavailable. Nothing in this
        // class sets the flag back to false.
        if (!isDataReady && !ContactUtil.isPstnEnabled())
        {
            // 数据未就绪且PSTN不可用时，需要隐藏手机联系人入口
            needHideFavourite = true;
        }
    }

    public void setPresenter(ContactView contactView)
    {
        this.presenter = contactView;
    }

    public final void updateAppBarScroll()
    {
        // Views are null until initViewAndEventListeners runs. Calls from callbacks that arrive
        // earlier are ignored.
        if (topLayout == null || contactRecyclerView == null)
        {
            return;
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) topLayout.getLayoutParams();
        // When all rows fit on screen, the scroll flags are cleared and the header stays put.
        // Otherwise SCROLL lets it collapse with the list.
        if (isScrollEnd(contactRecyclerView))
        {
            params.setScrollFlags(0);
        }
        else
        {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // The params are set back so the AppBarLayout applies the changed flags.
        topLayout.setLayoutParams(params);
    }

    @Override
    public void initView()
    {
        CrashReporter.reportInfo(tag, "resumeData");
        // Both queries start only after the login check succeeds. On failure nothing is loaded and
        // only a log is written.
        PreMeetingCheck.getInstance().checkLoginStatus(AppUtils.getApplication(), new ResultCallback<Integer>()
        {
            @Override
            public void onSuccess(Integer integer)
            {
                boolean isAdmin = false;
                CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
                if (corpConfigParam != null && (corpConfigParam.getAdminType() == AdminType.ADMIN_DEFAULT
                        || corpConfigParam.getAdminType() == AdminType.ADMIN_NORMAL))
                {
                    isAdmin = true;
                }

                // 管理员查询待审核的申请
                if (isAdmin)
                {
                    queryPendingReviewData();
                }

                // The department query runs only while the list is empty, so a second initView
                // call after data arrived does not reload it.
                if (contactModels != null && contactModels.isEmpty())
                {
                    queryMyDeptContacts();
                }
            }

            @Override
            public void onFailed(int code, String desc)
            {
                CrashReporter.reportInfo("TAG", "not login: " + code);
            }
        });
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        titleView = view.findViewById(R.id.velsaren_contact_main_title);
        backButton = view.findViewById(R.id.velsaren_contact_main_title_back);
        shareButton = view.findViewById(R.id.velsaren_contact_main_share);
        searchEdit = view.findViewById(R.id.velsaren_contact_main_search_edit);
        myFavouriteView = view.findViewById(R.id.velsaren_contact_main_my_favourite);
        phoneContactView = view.findViewById(R.id.velsaren_contact_main_phone_contact);
        enterpriseView = view.findViewById(R.id.velsaren_contact_main_enterprise);
        hardTerminalView = view.findViewById(R.id.velsaren_contact_main_hard_terminal);
        contactRecyclerView = view.findViewById(R.id.velsaren_contact_looking_list);
        topLayout = view.findViewById(R.id.velsaren_contact_top_layout);
        // In add-attendee mode the presenter gets the list's scroll events, and the search hint
        // changes to the add-contact text.
        if (isAddAttendee)
        {
            ContactUtil.addScrollListener(presenter, contactRecyclerView);
            searchEdit.setHint(R.string.velsaren_contact_add_search_hint);
        }
        if (showShareButton)
        {
            shareButton.setVisibility(ConfUI.isSupportShareInvite() ? View.VISIBLE : View.GONE);
        }
        // The phone-contact entry is visible only when the share API reports a China site.
        if (!SdkFacade.getShareApi().isChinaSite())
        {
            phoneContactView.setVisibility(View.GONE);
        }
        else
        {
            phoneContactView.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        myFavouriteView.setOnClickListener(this);
        phoneContactView.setOnClickListener(this);
        enterpriseView.setOnClickListener(this);
        hardTerminalView.setOnClickListener(this);
    }

    @Override
    public boolean hasTitleBar()
    {
        return false;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.velsaren_contact_main_view;
    }

    @Override
    public String getTitle()
    {
        return ContactMainFragment.class.getSimpleName();
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public Boolean isEventBusEnabled()
    {
        return true;
    }

    @Override
    public void onDestroy()
    {
        // The log shows whether the cache will be cleared, which happens only outside add-attendee
        // mode.
        CrashReporter.reportInfo(tag, " start onDestroy clearCache " + !isAddAttendee);
        // Disposing first stops a pending department query from calling onContactsLoaded on a
        // destroyed fragment.
        if (myDeptDisposable != null)
        {
            myDeptDisposable.dispose();
            myDeptDisposable = null;
        }
        if (!isAddAttendee)
        {
            ContactUtil.clearCache();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (isAddAttendee)
        {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean checkLoginState()
    {
        // A missing state info or state is treated as logged in. Only UN_LOGIN and LOGINING block
        // navigation, each with its own centered toast.
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        if (loginStateInfo == null)
        {
            return true;
        }
        LoginState loginState = loginStateInfo.getLoginState();
        if (loginState == null)
        {
            return true;
        }

        if (loginState == LoginState.LOGIN_STATUS_UN_LOGIN)
        {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_app_network_err),
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER);
            return false;
        }
        if (loginState == LoginState.LOGIN_STATUS_LOGINING)
        {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_app_reconnecting),
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER);
            return false;
        }
        return true;
    }

    public final void openContactDetail(ContactModel contactModel)
    {
        if (contactModel == null)
        {
            CrashReporter.reportWarning(tag, "doOpenContactDetail error empty ContactModel");
            return;
        }
        try
        {
            // The detail page gets a model built from the contact's JSON. A JSONException is
            // logged and no page opens.
            ContactDetailModel mContactDetail =
                    new ContactDetailModel(contactModel.getJSON());
            ContactUtil.openContactDetailPage(getActivity(), mContactDetail);
        }
        catch (JSONException e)
        {
            CrashReporter.reportWarning(tag, "openContactDetail failed : " + e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The header rule is recomputed when the fragment becomes visible, since the list size may
        // have changed while hidden.
        if (isVisibleToUser)
        {
            updateAppBarScroll();
        }
    }

    /**
     * The subscription is sticky, so the last posted ConfInfo is also delivered on registration.
     * Any non-null event turns the invitee entry on; its conference id is only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberHasNewInvitee(ConfInfo confInfo)
    {
        if (confInfo == null)
        {
            CrashReporter.reportWarning(tag, "hasNewInvitee is null");
            return;
        }
        CrashReporter.reportInfo(tag, "hasNewInvitee " + confInfo.confId);
        // Without an adapter the event is logged but changes nothing.
        if (adapter != null)
        {
            adapter.setShowInvitee(true);
            adapter.notifyDataSetChanged();
            updateAppBarScroll();
        }
    }

    public final void shareMeetingInfo()
    {
        // Without current meeting info there is nothing to share and no popup is shown.
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo == null)
        {
            return;
        }

        ConfSummary summary = ConfSummary.fromMeetingInfo(meetingInfo);
        ShareType shareType = ShareType.SHARE_IN_CONF;
        // For webinars the guest join link and password are blanked, and the audience share type
        // is used.
        if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR)
        {
            summary.setGuestJoinUri("");
            summary.setGuestPwd("");
            shareType = ShareType.SHARE_IN_WEBINAR_AUDIENCE;
        }
        // This runs after the webinar blanking, so a state listener's guest join URI replaces the
        // value set above.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getStateListener() != null)
        {
            summary.setGuestJoinUri(SdkFacade.getConfig().getStateListener().getGuestJoinUri(summary));
        }

        List<ToolbarItem> shareItems = ConfUI.getShareProvider().createItems(getActivity(), summary, shareType);
        // No popup is built when the share provider returns no items.
        if (shareItems == null || shareItems.isEmpty())
        {
            return;
        }

        if (mShareMenu != null)
        {
            mShareMenu.dismiss();
            mShareMenu = null;
        }

        mShareMenu = new SharePopupBuilder(getActivity());
        mShareMenu.setShareItems(shareItems);
        mShareMenu.setItemClickListener(new SharePopupDialog.ItemClickListener()
        {
            @Override
            public void onItemClick(ToolbarItem toolbarItem)
            {
                // Only tracking happens here, with the summary captured when the menu was built
                // and the self role read at click time.
                ConfShareUtils.trackShare(toolbarItem, summary, tag, NativeSDK.getConfStateApi().getSelfRole());
            }
        });
        mShareMenu.showDialog();
    }

    public final boolean isScrollEnd(RecyclerView recyclerView)
    {
        // Needs the LinearLayoutManager set in initData. Any other layout manager fails the cast.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();
        // All rows are visible when the first visible row is 0 and the last is the final row. With
        // 5 items showing rows 0 to 4, isEnd is true. With 30 items showing rows 0 to 9, it is
        // false.
        boolean isEnd = visibleItemCount > 0 && lastVisiblePosition == (totalItemCount - 1)
                && firstVisiblePosition == 0;
        // An empty adapter or no laid-out row (-1) also counts as the end. In both cases the
        // header does not collapse.
        return (isEnd && scrollState == RecyclerView.SCROLL_STATE_IDLE) || totalItemCount == 0 || lastVisiblePosition == -1;
    }

    /**
     * Entry point for callers that changed the contact list or the selection outside this class.
     */
    public void notifyContactChanged()
    {
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
            updateAppBarScroll();
        }
    }
}
