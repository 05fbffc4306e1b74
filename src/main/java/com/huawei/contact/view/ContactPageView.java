/*
 * Shows one contact list chosen by pageType (favourites from the local database, device phone
 * contacts, hard terminals or the enterprise directory) and stacks EnterpriseContact sub-pages
 * over it for department drill-down and external contacts. refreshPageByType is the entry point:
 * it shows a progress dialog, configures the adapter and shared views, and starts the load for the
 * type, whose handlers dismiss that dialog when they finish. The enterprise path runs
 * loadCorpCode, loadEnterpriseData, showMyDept and loadDepartments, then pages users as the scroll
 * listener nears the list end, with contacts as the one list the adapter draws. In attendee mode
 * rows become checkable and selections flow to the ContactView listener, with select-all capped at
 * 500 selected contacts. Clicks and department selections are handed to AspectManager
 * around-advice instead of being handled directly.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.contact.adapter.AddContactListItemAdapter;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.swiperefreshlayout.HWMSwipeRefreshLayout;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.SectionDecoration;
import com.huawei.velsaren.presentation.view.component.SideBar;
import com.github.tamir7.contacts.Contact;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.param.CorpConfigParam;

import app.conference.util.AppUtils;

import aspect.AspectManager;

import app.conf.view.AttendeeListCache;

import app.contact.cache.DepartmentTreeInfoCache;
import app.contact.cache.ExternalContactsCache;

import callback.CallbackWithError;
import callback.ResultCallback;

import app.confinfo.AttendeeModel;

import app.contact2.ContactPageHideCall;
import app.contact2.ContactPageSearchCall;
import app.contact2.ContactPageShowCall;
import app.contact2.ContactView;

import app.contact.ContactItemType;
import app.contact.ContactPageType;

import app.contact3.CorporateContactInfoImpl;

import app.contact4.CorporateContactInfoDbImpl;

import contact3.ContactPage;
import contact3.DepartmentInfo;

import app.ui.DensityUtil;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

import app.popup2.ConfResult;

import app.router.Router;

import app.callback2.SdkFacade;

import app.util3.StringUtil;

import app.toast.ToastBuilder;


import contact2.UserType2;

/**
 * Hosts one contact list (favourites, phone contacts, devices or the enterprise tree) and a stack
 * of EnterpriseContact sub-pages added on top of it as extra children. Child 0 is always the
 * inflated root view; onClose relies on that.
 */
public class ContactPageView extends FrameLayout implements View.OnClickListener, EnterpriseContact.ContactCallback {
    public static final String TAG = ContactPageView.class.getSimpleName();

    public View rootView;

    public View backButton;

    public TextView titleText;

    public RecyclerView recyclerView;

    public BaseActivity activity;

    public AddContactListItemAdapter adapter;

    public View searchButton;

    /**
     * Backing list for the adapter created in initView; each loader fills or clears it in place
     * and then calls notifyDataSetChanged. On the enterprise page it holds the department rows
     * first, followed by the paged users.
     */
    public List<ContactModel> contacts = new ArrayList<>();

    /**
     * Attendee-selection mode, set before refreshPageByType: it makes rows checkable, shows the
     * select-all row, keeps the add-external button hidden, sends search to the listener and lets
     * a drag close the listener's dialog.
     */
    public boolean addAttendee = false;

    public CloseCallback closeCallback;

    /**
     * True while a page request is in flight; the scroll listener starts no other request until
     * onContactsPageLoaded or a failure handler resets it.
     */
    public boolean loading = false;

    public TextView emptyText;

    public View myDeptView;

    public TextView deptNameText;

    public TextView deptCountText;

    /**
     * Set only when the external-contacts sub-page is opened, and used by scrollToSection to
     * forward side-bar letters on the enterprise page; opening department sub-pages leaves it
     * unchanged.
     */
    public EnterpriseContact enterpriseContact;

    /**
     * The selection of contacts to add; it is handed to the adapter, to each sub-page and to
     * department downloads, and its size counts toward the 500 limit in selectContacts.
     */
    public List<ContactModel> addAttendeeModels = new ArrayList<>();

    public boolean scheduleAndSmsEnable;

    public SideBar sideBar;

    public boolean schedule;

    public ContactView listener;

    public ContactPageType pageType = ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE;

    public View addExternalButton;

    public View deptTreeButton;

    public View externalButton;

    /**
     * Guards refreshPageByType so the section-header decoration is added to the RecyclerView once,
     * however often the page is refreshed.
     */
    public boolean decorationAdded = false;

    public HWMSwipeRefreshLayout refreshLayout;

    /**
     * Lets updateSideBarLetters preselect the first row's letter just once; setVisibility(GONE)
     * does not reset it, so a reload after hiding does not preselect again.
     */
    public boolean firstLetterPending = true;

    public UserType2 userType = UserType2.NORMAL_USER;

    /**
     * On the enterprise page this holds the root department code from loadCorpCode; it is the
     * department queried for the my-department row, for the paged users and for the enterprise
     * select-all.
     */
    public String keyword = "";

    public String deptName = "";

    /**
     * User count of the root department, taken from the page total of the count query in
     * loadEnterpriseData and shown in the my-department row.
     */
    public int deptContactCount = 0;

    /**
     * Maps child department codes to display names, taken from the DepartmentInfo extras;
     * loadDepartments looks names up here.
     */
    public Map<String, String> deptCodeMap = new HashMap<>();

    /**
     * Child department codes of the root department, in the order their rows will appear.
     */
    public List<String> deptCodes = new ArrayList<>();

    public View selectAllLayout;

    public CheckBox selectAllCheckBox;

    /**
     * Desired select-all state; the click handler flips it before the request, and
     * SelectAllCallback flips it back if the request fails.
     */
    public boolean selectAll = false;

    /**
     * Department rows built by loadDepartments, indexed by position in deptCodes; a null marks a
     * department whose count has not arrived yet or failed.
     */
    public List<ContactModel> deptItems = new ArrayList<>();

    // The count replies still awaited by the latest loadDepartments; older replies are dropped.
    private Map<String, Integer> pendingDeptCounts;

    /**
     * Contacts added by onContactsPageLoaded, without department rows; its size is the starting
     * point passed to the next user query and is compared with the server total to stop paging.
     */
    public List<ContactModel> pagedContacts = new ArrayList<>();

    /**
     * Static join-point parts for onClick and onDepartmentSelected, built by initJoinPoints from
     * the static initializer and passed to Factory.makeJP on each call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    public static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * EnterpriseContact sub-pages added as children above the root view, newest on top; popPage
     * and refreshAdapters work on the top entry, and onClose empties the stack.
     */
    public Stack<EnterpriseContact> pageStack = new Stack<>();

    /**
     * Attached only in some states: refreshPageByType adds it for non-enterprise pages,
     * loadDepartments or onDeptCountDone add it once enterprise departments are in, and
     * onContactsPageLoaded removes it when paging ends.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            ContactView contactView = ContactPageView.this.listener;
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a finger drag in attendee
            // mode closes the listener's dialog; settling and idle states do not.
            if (contactView != null && newState == 1 && ContactPageView.this.addAttendee) {
                contactView.dismissDialog();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Keeps the side-bar highlight on the letter of the first visible row; skipped on the
            // enterprise page and when no side bar is set, and positions outside contacts are
            // ignored.
            if ((layoutManager instanceof LinearLayoutManager) && ContactPageView.this.sideBar != null && ContactPageView.this.pageType != ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
                int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstPosition >= 0 && firstPosition < ContactPageView.this.contacts.size()) {
                    ContactPageView.this.sideBar.setChooseLetter("" + ContactPageView.this.contacts.get(firstPosition).getFirstLetter());
                }
            }
            // Load the next page when the list is scrolled close to its end
            if (ContactPageView.this.adapter.isSelectAllEnabled() && (layoutManager instanceof LinearLayoutManager) && dy >= 0 && !ContactPageView.this.loading && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 3 >= layoutManager.getItemCount()) {
                // isSelectAllEnabled doubles as the more-pages flag: refreshPageByType enables it
                // only for the enterprise page, and onContactsPageLoaded disables it when paging
                // ends. With 200 rows, a last visible index of 197 gives 197 + 3 >= 200 and loads
                // the next page; dy >= 0 skips upward scrolls.
                ContactPageView.this.startLoading();
            }
        }
    };

    /**
     * Row callbacks from the adapter: edits, additions and department selections go to the
     * ContactView listener or ContactUtil, while clicks open detail pages or department sub-pages.
     */
    public AddContactListItemAdapter.ItemActionListener itemListener = new AddContactListItemAdapter.ItemActionListener() {

        @Override
        public void onRootItemClick(ContactItemType contactItemType) {
        }

        @Override
        public void onRemoveContact(ContactModel contactModel) {
            ContactView contactView = ContactPageView.this.listener;
            if (contactView != null) {
                contactView.onContactEdited(contactModel);
            }
        }

        @Override
        public void onContactClick(ContactModel contactModel) {
            // Non-phone contacts, and phone contacts already marked external, open the detail page
            // directly; other phone contacts are first looked up as external contacts by name and
            // mobile number.
            if (contactModel.getType() != ContactItemType.ITEM_TYPE_PHONE_CONTACT || contactModel.isExternalContact()) {
                ContactPageView.this.openContactDetail(contactModel);
            } else {
                ContactUtil.queryExternalContact(contactModel.getName(), contactModel.getMobileNumber()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(externalContacts -> onExternalContactLoaded(contactModel, externalContacts),
                                throwable -> onExternalContactFailed(contactModel, throwable));
            }
        }

        // A failed lookup still falls back to the mobile-number popup, and the error is logged
        // afterwards.
        private void onExternalContactFailed(ContactModel contactModel, Throwable throwable) throws Throwable {
            ContactPageView.this.doMobileClicked(contactModel);
            CrashReporter.reportWarning(ContactPageView.TAG, " doMobileClicked error : " + throwable);
        }

        private void onExternalContactLoaded(ContactModel contactModel, ExternalContactInfoModel externalContacts) throws Throwable {
            // A non-empty name means a matching external contact was found, so the model is marked
            // external and given its id before the detail page opens; otherwise the mobile-number
            // popup is shown.
            if (!StringUtil.isNullOrEmpty(externalContacts.getName())) {
                contactModel.setExternalContact(true);
                contactModel.setContactId(externalContacts.getId());
                ContactPageView.this.openContactDetail(contactModel);
                return;
            }
            ContactPageView.this.doMobileClicked(contactModel);
        }

        @Override
        public void onAddContact(ContactModel contactModel) {
            ContactView contactView = ContactPageView.this.listener;
            if (contactView != null) {
                contactView.onContactShown(contactModel);
            }
        }

        @Override
        public void onDeptClick(DeptItemModel deptItemModel) {
            ContactPageView.this.openEnterpriseSubPage(deptItemModel.getDeptCode());
        }

        @Override
        public void onDeptSelect(DeptItemModel deptItemModel, ResultCallback callback) {
            // A null department is ignored without invoking the callback; otherwise ContactUtil
            // downloads the department's contacts with select set to true, against the current
            // listener and selection, while onDeptDeselect passes false.
            if (deptItemModel != null) {
                ContactUtil.downloadDepartmentContacts(deptItemModel.getDeptCode(), true, ContactPageView.this.listener, ContactPageView.this.addAttendeeModels, callback);
            }
        }

        @Override
        public void onDeptDeselect(DeptItemModel deptItemModel, ResultCallback callback) {
            if (deptItemModel != null) {
                ContactUtil.downloadDepartmentContacts(deptItemModel.getDeptCode(), false, ContactPageView.this.listener, ContactPageView.this.addAttendeeModels, callback);
            }
        }
    };

    public interface CloseCallback {
        void onClose();
    }

    /**
     * Starts the exit animation before hiding; the GONE visibility also triggers the list reset in
     * setVisibility.
     */
    public void hideWithAnimation() {
        startAnimation(AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_exit_right));
        setVisibility(GONE);
    }

    public ContactPageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ContactPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public ContactPageView(Context context, @Nullable AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initView(context);
    }

    public ContactPageView(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
        TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.velsaren_contact_ContactPageView);
        // Only this constructor reads the attribute: true selects the enterprise page, while false
        // or an absent attribute keeps the favourites default.
        if (attributes.getBoolean(R.styleable.velsaren_contact_ContactPageView_velsaren_contact_page_type, false)) {
            this.pageType = ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE;
        }
        attributes.recycle();
        initView(context);
    }

    public void setAddAttendee(boolean addAttendee2) {
        this.addAttendee = addAttendee2;
    }

    public void setPageType(ContactPageType pageType2) {
        this.pageType = pageType2;
    }

    public void setSideBar(SideBar sideBar) {
        this.sideBar = sideBar;
    }

    public void setListener(ContactView listener2) {
        this.listener = listener2;
    }

    public void setAddAttendeeModels(List<ContactModel> addAttendeeModels2) {
        // Replaces the selection and hands the same list to the adapter, so sub-pages opened later
        // and selectContacts use the new list.
        this.addAttendeeModels = addAttendeeModels2;
        this.adapter.setSelectedContacts(addAttendeeModels2);
    }

    public void setmCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void setScheduleAndSmsEnable(boolean scheduleAndSmsEnable2) {
        this.scheduleAndSmsEnable = scheduleAndSmsEnable2;
        AddContactListItemAdapter addContactListItemAdapter = this.adapter;
        // The adapter is null when initView stopped early for lack of an activity, hence the guard
        // here and in setSchedule.
        if (addContactListItemAdapter != null) {
            addContactListItemAdapter.setGlobalSearch(scheduleAndSmsEnable2);
        }
    }

    public void setSchedule(boolean schedule2) {
        this.schedule = schedule2;
        AddContactListItemAdapter addContactListItemAdapter = this.adapter;
        if (addContactListItemAdapter != null) {
            addContactListItemAdapter.setSingleSelect(schedule2);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 8 is View.GONE. Hiding drops all loaded rows and the select-all state, so the next
        // refreshPageByType starts from empty lists.
        if (8 == visibility) {
            this.contacts.clear();
            this.deptItems.clear();
            // Clearing the pending map makes any department-count reply still in flight fail the
            // identity check in onDeptCountLoaded and onDeptCountDone, so it cannot refill the
            // list.
            this.pendingDeptCounts = null;
            this.pagedContacts.clear();
            this.selectAll = false;
            this.selectAllCheckBox.setChecked(false);
            this.adapter.notifyDataSetChanged();
            SideBar sideBar2 = this.sideBar;
            if (sideBar2 != null) {
                sideBar2.setVisibility(GONE);
            }
        }
    }

    public void setMarginBottom(int marginBottom) {
        // Precondition: the parent is a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.bottomMargin = marginBottom;
        setLayoutParams(params);
    }

    public final void initView(Context context) {
        // Without a BaseActivity nothing is inflated, and every view field, including the adapter,
        // stays null.
        this.activity = ContactUtil.getBaseActivity(context);
        BaseActivity baseActivity = this.activity;
        if (baseActivity == null) {
            CrashReporter.reportWarning(TAG, "context Activity is null");
            return;
        }
        // Inflating with attachToRoot false and then calling addView makes the root layout child
        // 0, ahead of any sub-page; the findViewById calls below search that inflated tree.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.velsaren_contact_my_favourite_layout, this, false);
        addView(this.rootView);
        this.refreshLayout = this.rootView.findViewById(R.id.velsaren_contact_my_favourite_container);
        this.backButton = findViewById(R.id.velsaren_contact_my_favourite_title_back);
        this.titleText = findViewById(R.id.velsaren_contact_my_favourite_title_back_text);
        this.addExternalButton = findViewById(R.id.velsaren_contact_my_favourite_title_back_add_external);
        // The add-external button is hidden here on non-China sites; refreshPageByType shows it
        // again only on China sites outside attendee mode.
        if (!SdkFacade.getShareApi().isChinaSite()) {
            ContactUtil.setViewVisibility(this.addExternalButton, 8);
        }
        this.deptTreeButton = findViewById(R.id.velsaren_contact_my_favourite_title_dept_tree);
        this.externalButton = findViewById(R.id.velsaren_contact_my_favourite_external);
        this.searchButton = findViewById(R.id.velsaren_contact_my_favourite_title_back_search);
        this.myDeptView = findViewById(R.id.velsaren_contact_my_dept);
        this.deptNameText = findViewById(R.id.velsaren_contact_my_dept_name);
        this.deptCountText = findViewById(R.id.velsaren_contact_my_dept_count);
        bindClickListener(this.backButton);
        bindClickListener(this.addExternalButton);
        bindClickListener(this.deptTreeButton);
        bindClickListener(this.externalButton);
        bindClickListener(this.searchButton);
        this.selectAllLayout = findViewById(R.id.velsaren_contact_my_favourite_select_all);
        this.selectAllCheckBox = findViewById(R.id.velsaren_contact_my_favourite_select_check);
        this.selectAllCheckBox.setChecked(false);
        bindClickListener(this.selectAllLayout);
        this.recyclerView = findViewById(R.id.velsaren_contact_my_favourite_list);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.clearOnChildAttachStateChangeListeners();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The adapter is built over contacts and the current addAttendeeModels;
        // setAddAttendeeModels later replaces the selection it uses.
        this.adapter = new AddContactListItemAdapter(baseActivity, this.itemListener, this.contacts);
        this.adapter.setSelectedContacts(this.addAttendeeModels);
        this.recyclerView.setAdapter(this.adapter);
        this.emptyText = findViewById(R.id.velsaren_contact_my_favourite_list_empty);
    }

    public final void bindClickListener(View clickView) {
        if (clickView != null) {
            clickView.setOnClickListener(this);
        }
    }

    // Woven AspectJ around advice for onClick
    @Override
    public void onClick(View view) {
        // Wraps the click in a join point and a ContactPageHideCall closure holding this view, the
        // clicked view and the join point, then hands it to AspectManager.aroundMethodExecution.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            AroundClosure closure = new ContactPageHideCall(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.aroundMethodExecution(proceedingJoinPoint);
                // The closure is unlinked on both the normal and the exceptional path before
                // returning or rethrowing.
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged through sneakyThrow, since
            // onClick declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same pattern as onClick with a ContactPageShowCall closure, but passed to
     * AspectManager.aroundViewClick; being static, it receives the page, the clicked view and the
     * join point as arguments.
     */
    public static final void onClickAdvised(ContactPageView contactPageView, View view, JoinPoint joinPoint) {
        try {
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {contactPageView, view, joinPoint};
            AroundClosure closure = new ContactPageShowCall(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.aroundViewClick(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Performs the click by view id; an id not listed here is ignored.
     */
    public static final void onClickWrapped(ContactPageView contactPageView, View view, JoinPoint joinPoint) {
        Context context = contactPageView.getContext();
        // The soft keyboard is hidden before any action, including clicks that are then ignored.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideSoftInput();
        }
        int id = view.getId();
        if (id == R.id.velsaren_contact_my_favourite_title_back) {
            CloseCallback closeCallback2 = contactPageView.closeCallback;
            if (closeCallback2 != null) {
                // The close callback, if one is set, runs before the exit animation and the GONE
                // reset of the lists.
                closeCallback2.onClose();
            }
            contactPageView.hideWithAnimation();
        } else if (id == R.id.velsaren_contact_my_favourite_title_back_search) {
            contactPageView.openSearch();
        } else if (id == R.id.velsaren_contact_my_favourite_external) {
            contactPageView.openExternalPage();
        } else if (id == R.id.velsaren_contact_my_favourite_title_back_add_external) {
            ContactUtil.openEditContact(contactPageView.activity, new ContactDetailModel(), false);
        } else if (id == R.id.velsaren_contact_my_favourite_title_dept_tree) {
            contactPageView.openEnterpriseSubPage("1");
        } else if (id == R.id.velsaren_contact_my_favourite_select_all) {
            // The flag flips before the request; SelectAllCallback sets the check box from it on
            // success and flips it back on failure.
            contactPageView.selectAll = !contactPageView.selectAll;
            contactPageView.selectAll(contactPageView.selectAll, new SelectAllCallback(contactPageView));
        }
    }

    /**
     * Dispatches on the popup item's tag: add-contact opens the editor, dial-by-mobile calls the
     * number held in the item when it is not empty, and dial-by-meeting starts a meeting call;
     * unknown tags are only logged.
     */
    private void onDetailPopItemClicked(ContactDetailModel contactDetailModel, PopWindowItem itemSelected, int position) {
        if ("CONTACT_DETAIL_ADD_CONTACT".equals(itemSelected.getTag())) {
            ContactUtil.openEditContact(this.activity, contactDetailModel, false);
        } else if ("CONTACT_DETAIL_DIAL_BY_MOBILE".equals(itemSelected.getTag())) {
            String strData = itemSelected.getStrData();
            if (!TextUtils.isEmpty(strData)) {
                ContactUtil.callByMobile(strData, this.activity);
            }
        } else if ("CONTACT_DETAIL_DIAL_BY_MEETING".equals(itemSelected.getTag())) {
            // No meeting call is started while a call or conference is already connected, and no
            // dialog is shown in that case.
            if (ContactUtil.isCallOrConfConnected(this.activity)) {
                return;
            }
            // The progress dialog shown here is dismissed by CallByMeetingCallback on success,
            // failure or cancel.
            this.activity.showDialogAsync(true);
            ContactUtil.doCallByMeeting(this.activity, contactDetailModel, new CallByMeetingCallback(this));
        } else {
            CrashReporter.reportEvent(TAG, "no matched item clicked");
        }
    }

    /**
     * Copies the row's name, numbers and hide type into a detail model and shows the
     * contact-detail popup, whose item clicks go to onDetailPopItemClicked.
     */
    public final void doMobileClicked(ContactModel contactSearchResultModel) {
        if (contactSearchResultModel == null) {
            CrashReporter.reportWarning(TAG, "doMobileClicked contactSearchResultModel is null");
            return;
        }
        ContactDetailModel model = new ContactDetailModel();
        model.setHideType(contactSearchResultModel.getHideType());
        model.setMobile(contactSearchResultModel.getMobileNumber());
        model.setName(contactSearchResultModel.getName());
        model.setMobilePhones(contactSearchResultModel.getMobilePhones());
        ConfResult popItemClickListener = (popWindowItem, position) -> onDetailPopItemClicked(model, popWindowItem, position);
        // The external-contact lookup only decides the popup's first argument: true when a contact
        // with a non-empty name is found, false when none is or the lookup fails.
        ContactUtil.queryExternalContact(model.getName(), model.getMobile()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(externalContacts -> onExternalContactQueried(popItemClickListener, model, externalContacts),
                        throwable -> onExternalContactQueryFailed(popItemClickListener, model, throwable));
    }

    private void onExternalContactQueried(ConfResult popItemClickListener, ContactDetailModel model, ExternalContactInfoModel externalContacts) throws Throwable {
        ContactUtil.showContactDetailPopup(!StringUtil.isNullOrEmpty(externalContacts.getName()), getRootView(), this.activity, popItemClickListener, model);
    }

    private void onExternalContactQueryFailed(ConfResult popItemClickListener, ContactDetailModel model, Throwable throwable) throws Throwable {
        ContactUtil.showContactDetailPopup(false, getRootView(), this.activity, popItemClickListener, model);
        CrashReporter.reportWarning(TAG, "doMobileClicked failed " + throwable);
    }

    /**
     * Creates an EnterpriseContact carrying this page's selection, listener and mode flags, pushes
     * it on pageStack, adds it as the topmost child and slides it in. For enterprise pages title
     * goes to showDepartment; callers here pass department codes, keyword or a fixed "1", and
     * openExternalPage passes an empty string.
     */
    public final void openSubPage(String title, ContactPageType type) {
        Animation enterAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.velsaren_enter_right);
        EnterpriseContact page = new EnterpriseContact(getContext());
        page.setAddAttendeeModels(this.addAttendeeModels);
        page.setListener(this.listener);
        page.setScheduleAndSmsEnable(this.scheduleAndSmsEnable);
        page.setSchedule(this.schedule);
        page.setAddContact(this.addAttendee);
        this.pageStack.push(page);
        page.setPageType(type);
        page.setCallback(this);
        addView(page);
        if (type == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            page.showDepartment(title);
        } else if (type == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
            page.setSideBar(this.sideBar);
            this.enterpriseContact = page;
            page.showExternalContacts();
        }
        page.startAnimation(enterAnimation);
        ContactUtil.setViewVisibility(page, 0);
    }

    public final void openEnterpriseSubPage(String title) {
        openSubPage(title, ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE);
    }

    // Woven AspectJ around advice for onItemClicked
    @Override
    public void onDepartmentSelected(String deptCode) {
        // Like onClick, builds a join point and hands a ContactPageSearchCall closure to
        // AspectManager.aroundMethodExecution; onItemClickedWrapped, which takes the same three
        // arguments, opens the department as a sub-page.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, deptCode);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, deptCode, joinPoint};
            aspect.aroundMethodExecution(new ContactPageSearchCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onItemClickedWrapped(ContactPageView contactPageView, String deptCode, JoinPoint joinPoint) {
        contactPageView.openEnterpriseSubPage(deptCode);
    }

    public final void openExternalPage() {
        openSubPage("", ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL);
    }

    /**
     * Returns true when no sub-page is open; otherwise pops the top page, lets it run onBack,
     * tells the page now on top to redraw, and returns false.
     */
    public boolean popPage() {
        if (this.pageStack.size() <= 0) {
            return true;
        }
        this.pageStack.pop().onBack();
        if (!this.pageStack.isEmpty()) {
            this.pageStack.peek().notifyAdapterChanged();
        }
        return false;
    }

    @Override
    public void onClose() {
        // Drops every sub-page from the stack and removes all children above the root view; with
        // no sub-page open, removeViews removes nothing.
        this.pageStack.clear();
        removeViews(1, getChildCount() - 1);
    }

    /**
     * Only the enterprise page loads anything here; for other types the flag is set and stays set,
     * which does not block them because select-all paging is disabled for those types.
     */
    public final void startLoading() {
        this.loading = true;
        if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            loadMoreEnterpriseUsers();
        }
    }

    /**
     * Converts the row through its JSON into a detail model; a JSON failure is logged and no page
     * opens.
     */
    public final void openContactDetail(ContactModel contact) {
        if (contact == null) {
            CrashReporter.reportWarning(TAG, "doOpenContactDetail error empty ContactModel");
            return;
        }
        try {
            ContactUtil.openContactDetailPage(this.activity, new ContactDetailModel(contact.getJSON()));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "openContactDetail failed : " + e);
        }
    }

    /**
     * First step of the enterprise load: the root department code becomes keyword before
     * loadEnterpriseData runs, and a failure dismisses the dialog and shows the network toast.
     */
    public final void loadCorpCode() {
        DepartmentTreeInfoCache.getInstance(AppUtils.getApplication()).getRootDepartmentCode()
                .subscribe(corpCode -> onRootDeptCodeLoaded(corpCode), throwable -> onRootDeptCodeFailed(throwable));
    }

    private void onRootDeptCodeLoaded(String corpCode) throws Throwable {
        this.keyword = corpCode;
        loadEnterpriseData();
    }

    private void onRootDeptCodeFailed(Throwable throwable) throws Throwable {
        this.activity.dismissDialogAsync();
        CrashReporter.reportWarning(TAG, " initEnterprise error : " + throwable.toString());
        showNetworkError(throwable);
    }

    public final void loadEnterpriseData() {
        // Zips the department info with a count query for the same department; the zip function
        // stores both results in fields and returns an empty observable that showMyDept ignores,
        // so the emission only signals that both finished.
        Observable.zip(DepartmentTreeInfoCache.getInstance(AppUtils.getApplication()).getDepartmentInfo(this.keyword),
                CorporateContactInfoImpl.createApi(AppUtils.getApplication()).queryUserDetail(0, 1, "", this.keyword, true, UserType2.NORMAL_USER),
                (deptInfo, page) -> onDeptInfoLoaded(deptInfo, page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable -> showMyDept(observable), throwable -> onDeptInfoFailed(throwable));
    }

    private Observable onDeptInfoLoaded(DepartmentInfo deptInfo, ContactPage page) throws Throwable {
        this.deptCodes.clear();
        // A department without children leaves deptCodes empty, which makes loadDepartments start
        // user paging at once.
        if (deptInfo.getChildDeptCodes() != null) {
            this.deptCodes.addAll(deptInfo.getChildDeptCodes());
        }
        this.deptName = deptInfo.getDeptName();
        this.deptCodeMap = deptInfo.getExtras();
        this.deptContactCount = page.getTotal();
        return Observable.empty();
    }

    /**
     * Runs on the main thread: shows the company name as title when the login config has one,
     * clears the list, fills the my-department row and then loads the child departments.
     */
    private void showMyDept(Observable o) throws Throwable {
        CorpConfigParam corpConfig = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (!(corpConfig == null || TextUtils.isEmpty(corpConfig.getCorpName()))) {
            this.titleText.setText(corpConfig.getCorpName());
        }
        this.contacts.clear();
        this.adapter.notifyDataSetChanged();
        this.deptNameText.setText(this.deptName);
        this.deptCountText.setText("" + this.deptContactCount);
        this.myDeptView.setVisibility(View.VISIBLE);
        // Tapping the my-department row opens the root department (keyword) as a sub-page.
        this.myDeptView.setOnClickListener(view -> onMyDeptClicked(view));
        loadDepartments();
    }

    private void onDeptInfoFailed(Throwable throwable) throws Throwable {
        this.activity.dismissDialogAsync();
        CrashReporter.reportWarning(TAG, " updateMyDeptInfo error : " + throwable);
        showNetworkError(throwable);
    }

    private void onMyDeptClicked(View view) {
        openEnterpriseSubPage(this.keyword);
    }

    /**
     * Starts one count query per child department. deptPosMap serves both as the position index
     * for each reply and as the set of replies still pending; it is published as pendingDeptCounts
     * so replies from an earlier call, or after a hide, are ignored.
     */
    public final void loadDepartments() {
        int size = this.deptCodes.size();
        this.deptItems.clear();
        this.pagedContacts.clear();
        Map<String, Integer> deptPosMap = new HashMap<>();
        this.pendingDeptCounts = deptPosMap;
        for (int i = 0; i < size; i++) {
            String deptCode = this.deptCodes.get(i);
            String deptName = this.deptCodeMap.get(deptCode);
            deptPosMap.put(deptCode, i);
            // Placeholder, replaced once the department's contact count is known
            this.deptItems.add(null);
            CorporateContactInfoImpl.createApi(AppUtils.getApplication()).queryUserDetail(0, 1, "", deptCode, true, UserType2.NORMAL_USER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> onDeptCountLoaded(deptName, deptCode, deptPosMap, page),
                            throwable -> {
                                // A failed count still counts as done, so one failure does not
                                // hold up the remaining rows or user paging.
                                onDeptCountFailed(throwable);
                                onDeptCountDone(deptCode, deptPosMap);
                            });
        }
        // With no child departments there is nothing to wait for, so user paging starts and the
        // scroll listener attaches at once.
        if (size == 0) {
            startLoading();
            this.recyclerView.addOnScrollListener(this.scrollListener);
        }
    }

    private void onDeptCountLoaded(String deptName, String deptCode, Map<String, Integer> map, ContactPage page) throws Throwable {
        if (map != this.pendingDeptCounts) {
            return;
        }
        // The page total is used as the department's user count; the contacts in the page are not
        // used.
        int contactCount = page.getTotal();
        DeptItemModel model = new DeptItemModel();
        model.setType(ContactItemType.ITEM_TYPE_DEPARTMENT);
        model.setDeptName(deptName);
        model.setName(deptName);
        model.setDeptContactCount(contactCount);
        model.setSelfDept(ContactUtil.isInDept(deptCode));
        model.setDeptCode(deptCode);
        // The row must be stored before onDeptCountDone removes the code from map, because its
        // position is looked up in map. Example: codes [A, B, C] give positions 0, 1, 2, so B's
        // reply fills index 1 in whatever order the replies arrive.
        this.deptItems.set(map.get(deptCode), model);
        onDeptCountDone(deptCode, map);
    }

    /**
     * Each failed department reports its own warning, dismisses the dialog and may show its own
     * network toast.
     */
    private void onDeptCountFailed(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, " updateDepartmentInfo error : " + throwable);
        this.activity.dismissDialogAsync();
        showNetworkError(throwable);
    }

    /**
     * A department whose count failed gets no row. The last reply of the latest load puts all
     * department rows in at index 0, ahead of users. Only then does user paging start and the
     * scroll listener attach.
     */
    private void onDeptCountDone(String deptCode, Map<String, Integer> map) {
        if (map != this.pendingDeptCounts) {
            return;
        }
        map.remove(deptCode);
        if (map.size() == 0) {
            // Example: with codes [A, B, C] where B's count failed, [rowA, null, rowC] becomes
            // [rowA, rowC] and is inserted at index 0 of contacts.
            this.deptItems.removeAll(Collections.singleton(null));
            this.contacts.addAll(0, this.deptItems);
            this.adapter.notifyDataSetChanged();
            startLoading();
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.activity.dismissDialogAsync();
        }
    }

    public final void loadMoreEnterpriseUsers() {
        // Asks for the next users of keyword, passing the number already paged in as the starting
        // point, 200 as the size argument and the current userType.
        CorporateContactInfoImpl.createApi(this.activity.getApplication()).queryUserDetail(this.pagedContacts.size(), 200, "", this.keyword, false, this.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(corpUserList -> onEnterpriseUsersLoaded(corpUserList), throwable -> onEnterpriseUsersFailed(throwable));
    }

    private void onEnterpriseUsersLoaded(ContactPage corpUserList) throws Throwable {
        onContactsPageLoaded(corpUserList, true);
    }

    private void onEnterpriseUsersFailed(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "refreshEnterprise failed");
        this.activity.dismissDialogAsync();
        showNetworkError(throwable);
        // Resetting loading lets the next scroll near the end retry the same page, since
        // pagedContacts is unchanged and the listener stays attached.
        this.loading = false;
    }

    /**
     * Collects each distinct first letter in list order, e.g. Anna, Alex, Ben gives [A, B];
     * favourites and phone contacts are sorted first, so the letters follow that sort order.
     */
    public final void refreshSideBar() {
        if (this.sideBar != null) {
            List<String> alphabetList = new ArrayList<>();
            for (int i = 0; i < this.contacts.size(); i++) {
                char first = this.contacts.get(i).getFirstLetter();
                if (!alphabetList.contains("" + first)) {
                    alphabetList.add("" + first);
                }
            }
            // The letters are applied in a task posted to the main thread, while the side bar's
            // visibility below changes right away.
            Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> updateSideBarLetters(alphabetList, aBoolean),
                            throwable -> CrashReporter.reportWarning(TAG, " refreshSideBar error : " + throwable));
            this.sideBar.setVisibility(alphabetList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSideBarLetters(List<String> alphabetList, Boolean aBoolean) throws Throwable {
        this.sideBar.setAlphabetArray(alphabetList);
        // On the first load with rows the first row's letter is highlighted; firstLetterPending
        // stops this on later refreshes.
        if (this.contacts.size() > 0 && this.firstLetterPending) {
            this.firstLetterPending = false;
            this.sideBar.setChooseLetter("" + this.contacts.get(0).getFirstLetter());
        }
    }

    /**
     * Redraws this page's list and the top sub-page, if any; lower sub-pages are not refreshed.
     */
    public void refreshAdapters() {
        AddContactListItemAdapter addContactListItemAdapter = this.adapter;
        if (addContactListItemAdapter != null) {
            addContactListItemAdapter.notifyDataSetChanged();
        }
        if (this.pageStack.size() > 0) {
            this.pageStack.peek().notifyAdapterChanged();
        }
    }

    private void onRefresh() {
        // Pull-to-refresh only starts an external-contacts sync and stops the spinner immediately;
        // the list itself is not reloaded here.
        refreshAllPersonalExternal();
        this.refreshLayout.setRefreshing(false);
    }

    public final void refreshAllPersonalExternal() {
        // The sync result is only logged.
        ExternalContactsCache.getInstance(AppUtils.getApplication()).createUsgObservable()
                .subscribe(contactInfoEntries -> CrashReporter.reportInfo(TAG, "refreshAllPersonalExternalFromUsg result" + contactInfoEntries),
                        throwable -> CrashReporter.reportWarning(TAG, "refreshAllPersonalExternalFromUsg throwable" + throwable.toString()));
    }

    public void refreshPageByType() {
        // Shows the progress dialog that the load handlers dismiss, adjusts the shared views and
        // starts the load for pageType; a type matching none of the four branches only gets the
        // dialog and the adapter settings.
        this.activity.showDialogAsync(true);
        // The letter-section decoration is added for every type except enterprise, and only once
        // per view thanks to decorationAdded.
        if (this.pageType != ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE && !this.decorationAdded) {
            BaseActivity baseActivity = this.activity;
            this.recyclerView.addItemDecoration(new SectionDecoration(baseActivity, DensityUtil.dpToPx(baseActivity, 30), DensityUtil.spToPx(this.activity, 14.0f), DensityUtil.dpToPx(this.activity, 16),
                    position -> getSectionLetter(position)));
            this.decorationAdded = true;
        }
        // Attendee mode makes rows checkable and shows an unchecked select-all row; the
        // phone-contact branch hides that row again.
        this.adapter.setCheckable(this.addAttendee);
        if (this.addAttendee) {
            ContactUtil.setViewVisibility(this.selectAllLayout, 0);
            this.selectAllCheckBox.setChecked(false);
        }
        // Pull-to-refresh is off by default and turned back on only for favourites outside
        // attendee mode.
        this.refreshLayout.setEnabled(false);
        if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE) {
            if (!this.addAttendee && SdkFacade.getShareApi().isChinaSite()) {
                ContactUtil.setViewVisibility(this.addExternalButton, 0);
            }
            this.titleText.setText(R.string.velsaren_contact_search_mine);
            this.adapter.setSelectAllEnabled(false);
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.refreshLayout.setEnabled(!this.addAttendee);
            this.refreshLayout.setOnRefreshListener(() -> onRefresh());
            loadMyFavourite();
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT) {
            this.titleText.setText(R.string.velsaren_contact_search_phone_contact);
            this.adapter.setSelectAllEnabled(false);
            this.recyclerView.addOnScrollListener(this.scrollListener);
            ContactUtil.setViewVisibility(this.selectAllLayout, 8);
            loadPhoneContacts();
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL) {
            this.titleText.setText(R.string.velsaren_device);
            this.emptyText.setText(R.string.velsaren_hard_terminal_empty);
            this.adapter.setSelectAllEnabled(false);
            this.recyclerView.addOnScrollListener(this.scrollListener);
            loadHardTerminals();
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            this.externalButton.setVisibility(View.VISIBLE);
            this.deptTreeButton.setVisibility(View.VISIBLE);
            this.titleText.setText(R.string.velsaren_contact_search_enterprise);
            // Enabling select-all also allows scroll paging; the scroll listener itself is
            // attached only after the departments are in.
            this.adapter.setSelectAllEnabled(true);
            loadCorpCode();
        }
    }

    private String getSectionLetter(int position) {
        // Supplies the section letter for the decoration; a position outside contacts gets an
        // empty string.
        if (position < 0 || position > this.contacts.size() - 1) {
            return "";
        }
        return "" + this.contacts.get(position).getFirstLetter();
    }

    public void scrollToSection(String letter) {
        // Acts only while visible. Non-enterprise pages scroll the first row with that letter to
        // the top, and a position of -1 is ignored; letter must be non-empty because of charAt(0).
        if (getVisibility() == View.VISIBLE) {
            // The enterprise page forwards the letter to the external-contacts sub-page, if one
            // was opened.
            if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
                EnterpriseContact enterpriseContact2 = this.enterpriseContact;
                if (enterpriseContact2 != null) {
                    enterpriseContact2.scrollToLetter(letter);
                }
            } else {
                int targetIndex = this.adapter.getPositionForSection(letter.charAt(0));
                if (targetIndex != -1) {
                    ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(targetIndex, 0);
                }
            }
        }
    }

    public final void loadHardTerminals() {
        // Clears the list and fetches hard terminals in a single request with 500 as the size
        // argument; no more pages follow because select-all paging is off for this type.
        this.contacts.clear();
        this.adapter.notifyDataSetChanged();
        CorporateContactInfoImpl.createApi(this.activity.getApplication()).queryHardTerminal(0, 500, "").observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> onHardTerminalsLoaded(page), throwable -> onHardTerminalsFailed(throwable));
    }

    private void onHardTerminalsLoaded(ContactPage page) throws Throwable {
        onContactsPageLoaded(page, false);
    }

    private void onHardTerminalsFailed(Throwable throwable) throws Throwable {
        this.activity.dismissDialogAsync();
        CrashReporter.reportWarning(TAG, "queryHardTerminal failed");
        this.loading = false;
        showNetworkError(throwable);
    }

    public final void loadMyFavourite() {
        CorporateContactInfoDbImpl.getInstance(AppUtils.getApplication()).queryAllCorporateContacts()
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(personInfoList -> onFavouritesLoaded(personInfoList), throwable -> onFavouritesFailed(throwable));
    }

    private void onFavouritesLoaded(List personInfoList) throws Throwable {
        // A null result keeps the current rows and only updates the empty view; otherwise the rows
        // are replaced, then sorted and shown by refresh.
        if (personInfoList != null) {
            this.contacts.clear();
            this.contacts.addAll(ContactUtil.toContactModelsFromCorp(false, personInfoList, true));
            refresh(this.contacts);
            return;
        }
        updateEmptyView(this.contacts);
    }

    private void onFavouritesFailed(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, " initMyFavouriteContacts error : " + throwable);
        this.activity.dismissDialogAsync();
        // Failure clears the list and shows the empty text before the network toast.
        showEmptyState();
        showNetworkError(throwable);
    }

    public final void onContactsPageLoaded(ContactPage contactPage, boolean isEnterPrise) {
        // Shared by enterprise paging and hard terminals; a null page changes nothing but resets
        // loading. An empty or null contact list ends paging and shows the empty state only when
        // no rows are listed at all, so departments alone keep the page from looking empty.
        if (contactPage != null) {
            int totalCount = contactPage.getTotal();
            List<CorporateContactInfoModel> contactList = contactPage.getContacts();
            if (contactList != null && !contactList.isEmpty()) {
                // When everything is already loaded, the page is discarded and paging ends.
                // Example: total 450 with pages of 200, 200 and 50 gives 450 loaded; a further
                // non-empty reply meets 450 >= 450 and is dropped. This branch returns before
                // loading is reset or the adapter is notified.
                if (this.pagedContacts.size() >= totalCount) {
                    this.adapter.setSelectAllEnabled(false);
                    this.recyclerView.removeOnScrollListener(this.scrollListener);
                    return;
                }
                List<ContactModel> pageContacts = ContactUtil.toContactModelsFromCorp(isEnterPrise, contactList, false);
                this.pagedContacts.addAll(pageContacts);
                this.contacts.addAll(pageContacts);
                // Only hard terminals rebuild the side bar here; enterprise rows get no letters.
                if (this.pageType != ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
                    refreshSideBar();
                }
                this.emptyText.setVisibility(View.GONE);
                this.activity.dismissDialogAsync();
            } else {
                if (this.contacts.isEmpty()) {
                    showEmptyState();
                }
                this.adapter.setSelectAllEnabled(false);
                this.recyclerView.removeOnScrollListener(this.scrollListener);
                this.activity.dismissDialogAsync();
            }
            this.adapter.notifyDataSetChanged();
        }
        this.loading = false;
    }

    public final void loadPhoneContacts() {
        // Queries device contacts through ContactUtil; success is moved to the UI thread before
        // touching the list, and failure or cancel show the empty state.
        ContactUtil.queryPhoneContactWithPermission(this.activity, "", true, new CallbackWithError<List<Contact>>() {

            private void showPhoneContacts(List<Contact> phoneContacts) {
                ContactPageView.this.contacts.clear();
                if (phoneContacts == null || phoneContacts.isEmpty()) {
                    ContactPageView.this.adapter.notifyDataSetChanged();
                    ContactPageView.this.activity.dismissDialogAsync();
                    ContactPageView.this.showEmptyState();
                    return;
                }
                ContactPageView.this.contacts.addAll(ContactUtil.transPhoneContacts(phoneContacts));
                // Rows are sorted with ContactModel's natural ordering before the side bar reads
                // their first letters.
                Collections.sort(ContactPageView.this.contacts);
                ContactPageView.this.refreshSideBar();
                ContactPageView.this.emptyText.setVisibility(View.GONE);
                ContactPageView.this.adapter.notifyDataSetChanged();
                ContactPageView.this.activity.dismissDialogAsync();
            }

            @Override
            public void onFailed(int error, String msg) {
                CrashReporter.reportWarning(ContactPageView.TAG, "queryPhoneContact onFailed");
                ContactPageView.this.activity.dismissDialogAsync();
                ContactPageView.this.showEmptyState();
            }

            @Override
            public void onCancel() {
                CrashReporter.reportWarning(ContactPageView.TAG, "queryPhoneContact onCancel");
                ContactPageView.this.activity.dismissDialogAsync();
                ContactPageView.this.showEmptyState();
            }

            @Override
            public void onSuccess(List<Contact> phoneContacts) {
                ContactPageView.this.activity.runOnUiThread(() -> showPhoneContacts(phoneContacts));
            }
        });
    }

    private void refresh(List<ContactModel> contacts2) {
        // Sorts the list in place, rebuilds the side bar from it, redraws, then updates the empty
        // view, which also dismisses the dialog.
        Collections.sort(contacts2);
        refreshSideBar();
        this.adapter.notifyDataSetChanged();
        updateEmptyView(contacts2);
    }

    public final void updateEmptyView(List<ContactModel> contacts2) {
        // An empty list shows the empty text and hides select-all; a non-empty list hides the
        // empty text but does not show select-all again.
        if (contacts2.isEmpty()) {
            this.selectAllLayout.setVisibility(View.GONE);
        }
        this.emptyText.setVisibility(contacts2.isEmpty() ? View.VISIBLE : View.GONE);
        this.activity.dismissDialogAsync();
    }

    public final void showEmptyState() {
        // Unlike updateEmptyView, this also clears the rows and does not dismiss the dialog, so
        // callers dismiss it themselves.
        this.contacts.clear();
        refreshSideBar();
        this.adapter.notifyDataSetChanged();
        this.emptyText.setVisibility(View.VISIBLE);
        this.selectAllLayout.setVisibility(View.GONE);
    }

    public final void showNetworkError(Throwable throwable) {
        // Only UnknownHostException, SocketTimeoutException and ConnectException produce the
        // network-error toast; other throwables show nothing here.
        if (throwable instanceof UnknownHostException) {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_app_network_err), 0, 17);
        } else if (throwable instanceof SocketTimeoutException) {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_app_network_err), 0, 17);
        } else if (throwable instanceof ConnectException) {
            ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_app_network_err), 0, 17);
        }
    }

    public final void selectContacts(boolean select, ResultCallback callback) {
        // Builds the candidates from the current rows, leaving out those
        // ContactUtil.shouldSkipContact rejects (given the list built so far and the schedule
        // flags) and those already in the conference attendee list.
        List<ContactModel> selectedContacts = new ArrayList<>();
        List<AttendeeModel> attendees = AttendeeListCache.getAttendeeList();
        for (int i = 0; i < this.contacts.size(); i++) {
            ContactModel contact = this.contacts.get(i);
            if (!ContactUtil.shouldSkipContact(contact, selectedContacts, this.schedule, this.scheduleAndSmsEnable) && !ContactUtil.isAlreadyAttendee(contact, attendees)) {
                selectedContacts.add(contact);
            }
        }
        if (select) {
            // Selecting fails without changing anything when the selection would pass 500: 480
            // selected plus 30 candidates gives 510, so onFailed is called. Deselecting has no
            // limit.
            if (this.addAttendeeModels.size() + selectedContacts.size() > 500) {
                callback.onFailed(0, "");
                return;
            }
            this.listener.appendContacts(selectedContacts);
        } else {
            // Deselecting passes the same candidate list to updateContacts; both paths then report
            // success with 0.
            this.listener.updateContacts(selectedContacts);
        }
        callback.onSuccess(0);
    }

    public final void openSearch() {
        // Picks a title for pageType, empty for other types. Outside attendee mode it opens the
        // contact search route with the type description and the URL-encoded title; in attendee
        // mode the listener gets the query.
        String title = "";
        if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            title = AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise);
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL) {
            title = AppUtils.getContext().getString(R.string.velsaren_device);
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE) {
            title = AppUtils.getContext().getString(R.string.velsaren_contact_search_mine);
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT) {
            title = AppUtils.getContext().getString(R.string.velsaren_contact_search_phone_contact);
        }
        if (!this.addAttendee) {
            Router.openUrl("cloudlink://hwmeeting/ContactSearchActivity?type=" + this.pageType.getTypeDesc() + "&title=" + Uri.encode(title));
            return;
        }
        this.listener.onQueryResult(this.pageType, title);
    }

    public final void selectAll(boolean select, ResultCallback callback) {
        // Favourites and hard terminals select the loaded rows; the enterprise page downloads the
        // whole root department (keyword) instead. For any other page type nothing runs and the
        // callback is not invoked.
        if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE || this.pageType == ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL) {
            selectContacts(select, callback);
        } else if (this.pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            ContactUtil.downloadDepartmentContacts(this.keyword, select, this.listener, this.addAttendeeModels, callback);
        }
    }

    public static void initJoinPoints() {
        // Builds the two static join-point parts once, from the static initializer below; onClick
        // and onDepartmentSelected read them on every call.
        Factory factory = new Factory("ContactPageView.java", ContactPageView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.contact.view.ContactPageView", "android.view.View", "v", "", "void"), 811);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClicked", "com.huawei.contact.view.ContactPageView", "java.lang.String", "deptCode", "", "void"), 1008);
    }

    static {
        initJoinPoints();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
