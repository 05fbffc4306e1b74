/*
 * A FrameLayout that shows one level of the enterprise directory (sub-department rows followed by
 * paged member rows) or, on the external-contacts page, a sorted list with a letter side bar and
 * section headers. showDepartment or showExternalContacts starts loading; department data comes
 * from ContactUtil's cache or from DepartmentTreeInfoCache, then a count query runs per child
 * department, and only when all of them finish are department rows inserted and member paging
 * started through loadNextPage and the scroll listener. contactList is the adapter's backing list
 * and is shared by every loader, so each loader clears or appends that same instance and then
 * notifies the adapter. Every subscription here observes on the main thread, so list and view
 * updates run there. Clicks pass through AspectManager before handleClick runs, and select-all
 * replies come back through SelectAllCallback, which reverts the toggle on failure.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.huawei.hwmcommonui.ui.swiperefreshlayout.HWMSwipeRefreshLayout;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.SectionDecoration;
import com.huawei.velsaren.presentation.view.component.SideBar;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import aspect.AspectManager;
import app.conf.view.AttendeeListCache;
import callback.ResultCallback;
import app.confinfo.AttendeeModel;
import app.contact3.CorporateContactInfoImpl;
import app.contact3.ExternalContactInfoImpl;
import contact3.ContactPage;
import contact3.DepartmentInfo;
import app.contact.ContactItemType;
import app.contact.ContactPageType;
import app.contact2.ContactView;
import app.contact2.EnterpriseContactBindCall;
import app.contact2.EnterpriseContactUnbindCall;
import app.contact.cache.DepartmentTreeInfoCache;
import app.log3.CrashReporter;
import app.router.Router;
import app.ui.DensityUtil;
import contact2.UserType2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class EnterpriseContact extends FrameLayout implements View.OnClickListener {
    public static final String TAG = EnterpriseContact.class.getSimpleName(); // 日志tag
    /**
     * Set once by the static initializer and passed to Factory.makeJP on each click.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart joinPoint; // onClick切面的静态连接点

    static {
        // Runs when the class loads, so joinPoint is ready before any onClick call.
        initJoinPoints();
    }

    public BaseActivity activity; // 所在的Activity
    public HWMSwipeRefreshLayout refreshLayout; // 刷新控件
    public View titleBack; // 标题View
    public ImageView titleBackIcon; // 标题图标
    public TextView titleBackText; // 标题文字
    public BreadCrumbsView breadCrumbs; // 面包屑控件，显示当前部门的导航路径
    public View selectAllView;
    public CheckBox selectCheck;// 全选按钮
    public TextView emptyView; // 列表为空提示
    public View titleBackSearch; // 搜索按钮
    public RecyclerView recyclerView; // 中间内容列表
    public AddContactListItemAdapter adapter; // 列表数据适配器
    /**
     * Set through setCallback; told about department-row taps, breadcrumb taps and closing.
     */
    public ContactCallback callback; // 回调
    /**
     * Set through setListener; receives selection changes, in-page search requests in add mode,
     * and dialog dismissal on drag.
     */
    public ContactView listener;  // 联系人操作监听
    public UserType2 userType = UserType2.NORMAL_USER; // 用户类型，默认是普通用户
    /**
     * True while a member page or a child-count batch is in flight; cleared by appendContactPage
     * or onRefreshEnterpriseError, and the scroll listener will not page while it is true.
     */
    public boolean loading = false; // 标志页面正在加载
    /**
     * Empty until showDepartment sets it; used as the department of the paging query and as the
     * contact cache key, and reset by clearList.
     */
    public String deptCode = ""; // 当前展示的部门编码
    public SideBar sideBar; // 侧边栏
    public ContactPageType pageType = ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE;
    /**
     * Shared with the adapter through setSelectedContacts and replaced by setAddAttendeeModels;
     * its size counts toward the 500 limit in selectExternalContacts.
     */
    public List<ContactModel> addAttendeeModels = new ArrayList<>();
    /**
     * Handed to the adapter in init, so loaders mutate this instance in place instead of replacing
     * it.
     */
    public List<ContactModel> contactList = new ArrayList<>();
    /**
     * While child counts are pending this holds one slot per entry of userIds, null until that
     * department's count arrives.
     */
    public List<ContactModel> deptItems = new ArrayList<>(); // 部门列表
    /**
     * Its size is the offset of the next member page.
     */
    public List<ContactModel> userItems = new ArrayList<>(); // 成员列表
    /**
     * Used once, on the first alphabet update; nothing here sets it back to true.
     */
    public boolean firstLoad = true; // 首次加载
    public boolean addContact; // 是否是添加联系人
    public boolean schedule; // 是否是日程安排
    public boolean scheduleAndSmsEnable;
    /**
     * Replaced by the DepartmentInfo extras in collectUserIds and looked up by child code when
     * naming department rows.
     */
    public Map<String, String> userNames = new HashMap<>(); // 子部门编码与名称
    /**
     * Filled from getChildDeptCodes in collectUserIds; a code's position here is its slot index in
     * deptItems.
     */
    public List<String> userIds = new ArrayList<>(); // 子部门编码
    /**
     * Marks the current count batch; replies compare their own map against it by reference, so
     * replies from a batch superseded by loadDeptContacts or clearList are dropped.
     */
    private Map<String, Integer> pendingCounts; // 当前部门尚未返回的子部门人数查询
    // 是否全选
    public boolean selectAll = false;
    // 为RecyclerView添加滚动监听，当用户拖动时执行相关功能
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // 添加联系人时，开始拖动列表通知监听者
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a user drag in add-contact mode dismisses the dialog; settling and idle states
            // do nothing.
            if (listener != null && newState == RecyclerView.SCROLL_STATE_DRAGGING
                && addContact) {
                listener.dismissDialog();
            }
        }

        // 外部联系人页同步侧边栏字母，列表接近底部时加载下一页
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // On the external page the first visible row's initial becomes the highlighted
            // side-bar letter; the range check covers the -1 returned when no row is visible.
            if (layoutManager instanceof LinearLayoutManager && sideBar != null
                && pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
                int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (position >= 0 && position < contactList.size()) {
                    sideBar.setChooseLetter("" + contactList.get(position).getFirstLetter());
                }
            }
            // Paging runs only while select-all is enabled on the adapter; showExternalContacts
            // and the end-of-data paths in appendContactPage turn it off, so those cases stop
            // here.
            if (!adapter.isSelectAllEnabled()) {
                return;
            }
            // dy >= 0 ignores upward scrolls, and the loading check keeps a second request from
            // going out while one is pending.
            if (layoutManager instanceof LinearLayoutManager && dy >= 0 && !loading) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int total = layoutManager.getItemCount();
                // Three-row prefetch margin: with 200 items loaded, last visible position 197
                // gives 200 >= 200 and requests the next page.
                if (manager.findLastVisibleItemPosition() + 3 >= total) {
                    loadNextPage();
                }
            }
        }
    };
    // item选择监听
    public AddContactListItemAdapter.ItemActionListener itemListener
        = new AddContactListItemAdapter.ItemActionListener() {
        // 打开联系人详情
        @Override
        public void onContactClick(ContactModel contactModel) {
            if (contactModel == null) {
                CrashReporter.reportWarning(TAG, "doOpenContactDetail error empty ContactModel");
                return;
            }
            ContactDetailModel model;
            try {
                // The detail model is parsed from the contact's JSON; a parse failure is reported
                // and no page opens.
                model = new ContactDetailModel(contactModel.getJSON());
                ContactUtil.openContactDetailPage(activity, model);
            } catch (JSONException e) {
                CrashReporter.reportWarning(TAG, "openContactDetail failed : " + e);
            }
        }

        @Override
        public void onRemoveContact(ContactModel contactModel) {
            if (listener != null) {
                // Removal is reported as onContactEdited, and addition below as onContactShown.
                listener.onContactEdited(contactModel);
            }
        }

        @Override
        public void onAddContact(ContactModel contactModel) {
            if (listener != null) {
                listener.onContactShown(contactModel);
            }
        }

        @Override
        public void onDeptClick(DeptItemModel deptModel) {
            // Navigation goes to the host through callback; this view does not change department
            // on its own here.
            if (callback != null && deptModel != null) {
                callback.onDepartmentSelected(deptModel.getDeptCode());
            }
        }

        @Override
        public void onRootItemClick(ContactItemType itemType) {
        }

        // 部门选中事件
        @Override
        public void onDeptSelect(DeptItemModel deptModel, ResultCallback callback) {
            if (deptModel == null) {
                return;
            }
            // The same helper serves select and deselect and differs only in the boolean passed,
            // true here and false in onDeptDeselect; the adapter's callback receives the outcome.
            ContactUtil.downloadDepartmentContacts(deptModel.getDeptCode(), true, listener, addAttendeeModels,
                callback);
        }

        // 部门取消选中事件
        @Override
        public void onDeptDeselect(DeptItemModel deptModel, ResultCallback callback) {
            if (deptModel == null) {
               return;
            }
            ContactUtil.downloadDepartmentContacts(deptModel.getDeptCode(), false, listener, addAttendeeModels,
                callback);
        }
    };

    // 构造函数
    public EnterpriseContact(@NonNull Context context) {
        super(context);
        // All four constructors end in init, so the layout and adapter exist after construction
        // unless no BaseActivity is found.
        init(context);
    }

    // 构造函数
    public EnterpriseContact(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // 构造函数
    public EnterpriseContact(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 构造函数
    public EnterpriseContact(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // 返回时隐藏页面
    public void onBack() {
        hideContactView();
    }

    // 设置页面回调
    public void setCallback(ContactCallback callback) {
        this.callback = callback;
    }

    // 设置联系人操作监听
    public void setListener(ContactView listener) {
        this.listener = listener;
    }

    // 为当前视图设置页面
    public void setPageType(ContactPageType pageType) {
        this.pageType = pageType;
    }

    // 为当前视图设置侧边栏
    public void setSideBar(SideBar sideBar) {
        this.sideBar = sideBar;
    }

    /**
     * These static accessors are how SelectAllCallback reads and writes this view's select-all
     * state and check box.
     */
    public static BaseActivity getActivity(EnterpriseContact enterpriseContact) {
        return enterpriseContact.activity;
    }

    public static boolean isSelectAll(EnterpriseContact enterpriseContact) {
        return enterpriseContact.selectAll;
    }

    /**
     * Returns the stored value so callers can use the assignment in an expression.
     */
    public static boolean setSelectAll(EnterpriseContact enterpriseContact, boolean selectAll) {
        enterpriseContact.selectAll = selectAll;
        return selectAll;
    }

    public static CheckBox getSelectCheck(EnterpriseContact enterpriseContact) {
        return enterpriseContact.selectCheck;
    }

    // 下拉刷新：外部联系人页重新加载
    private void onRefreshRequested() {
        // Only the external page reloads; on department pages a pull just stops the spinner, and
        // the spinner is stopped right away rather than when the reload finishes.
        if (pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
            loadExternalContacts();
        }
        refreshLayout.setRefreshing(false);
    }

    // 加载的外部人员信息
    private void onExternalContactsLoaded(List contacts) throws Throwable {
        // Clearing first makes a refresh replace rows instead of appending; Collections.sort uses
        // ContactModel's natural order, which groups rows for the section headers and side bar.
        contactList.clear();
        if (contacts != null && !contacts.isEmpty()) {
            List models = ContactUtil.transExternalToContactModels(contacts);
            contactList.addAll(models);
            Collections.sort(contactList);
        }
        adapter.notifyDataSetChanged();
        // 为空时隐藏全选按钮，添加联系人时显示全选按钮
        boolean empty = contactList.isEmpty();
        // When rows exist outside add mode, the select-all row keeps whatever visibility it
        // already had.
        if (empty) {
            selectAllView.setVisibility(View.GONE);
        } else if (addContact) {
            selectAllView.setVisibility(View.VISIBLE);
        }
        int emptyVisibility = contactList.size() == 0 ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(emptyVisibility);
        updateSideBar();
    }

    // 异常处理函数
    private void onExternalContactsError(Throwable error) throws Throwable {
        // Rows already shown stay; the empty hint appears only when nothing was loaded before.
        CrashReporter.reportWarning(TAG, error.toString());
        if (contactList.isEmpty()) {
            selectAllView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // 更新侧边栏字母
    private void updateAlphabetBar(List letters, Boolean result) throws Throwable {
        sideBar.setAlphabetArray(letters);
        // Chooses the first row's letter once; later updates leave the highlight to the scroll
        // listener.
        if (contactList.size() > 0 && firstLoad) {
            firstLoad = false;
            sideBar.setChooseLetter("" + contactList.get(0).getFirstLetter());
        }
    }

    // 错误处理
    private void onRefreshEnterpriseError(Throwable error) throws Throwable {
        // Only the flag is reset, so the next scroll near the end retries the same offset.
        CrashReporter.reportWarning(TAG, "refreshEnterprise failed");
        loading = false;
    }

    // 获取分组字母
    private String getSectionLetter(int position) {
        // Out-of-range positions give an empty header text, e.g. position 5 in a five-row list.
        if (position < 0 || position > contactList.size() - 1) {
            return "";
        }
        return "" + contactList.get(position).getFirstLetter();
    }

    // 加载各子部门的人数
    private void onDepartmentInfoLoaded(DepartmentInfo departmentInfo) throws Throwable {
        // userIds was refilled by collectUserIds just before this runs, so count is the number of
        // child departments.
        int count = userIds.size();
        contactList.clear();
        deptItems.clear();
        userItems.clear();
        // Stays true through child counting so the scroll listener cannot start member paging
        // early.
        loading = true;
        adapter.notifyDataSetChanged();
        // A new map per batch; storing it in pendingCounts makes this the current batch, and later
        // replies check that identity.
        final Map<String, Integer> userIndexMapping = new HashMap<>();
        pendingCounts = userIndexMapping;
        for (int i = 0; i < count; i++) {
            String userId = userIds.get(i);
            String userName = userNames.get(userId);
            // The null placeholder keeps deptItems aligned with userIds, so replies arriving out
            // of order land in the right slot.
            userIndexMapping.put(userId, i);
            deptItems.add(null);
            // Offset 0 and page size 1: only the reply's total is read, giving that child
            // department's member count.
            CorporateContactInfoImpl.createApi(AppUtils.getApplication())
                .queryUserDetail(0, 1, "", userId, true,
                    UserType2.NORMAL_USER).observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> onUserDetailLoaded(userIndexMapping, userId, userName, page),
                    error -> onUserDetailFailed(userIndexMapping, userId, error));
        }
        // With no child departments nothing would reach onChildCountDone, so member paging starts
        // here directly.
        if (count == 0) {
            loadNextPage();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    // 从缓存中加载部门信息
    private void loadCachedDeptContacts(String deptCode, Boolean result) throws Throwable {
        // The cached list already holds department and member rows in display order, as stored by
        // appendContactPage.
        List<ContactModel> contacts = ContactUtil.contactCache.get(deptCode);
        contactList.clear();
        deptItems.clear();
        userItems.clear();
        // Rows are split back into deptItems and userItems so userItems.size() is a correct offset
        // for later pages; member rows are collapsed.
        for (int i = 0; i < contacts.size(); i++) {
            ContactModel contact = contacts.get(i);
            if (contact instanceof DeptItemModel) { // 部门项
                DeptItemModel deptItemModel = (DeptItemModel) contact;
                deptItems.add(deptItemModel);
            } else if (contact instanceof ContactModel) { // 成员项
                contact.setExpanded(false);
                userItems.add(contact);
            }
        }
        contactList.addAll(contacts);
        if (contactList.isEmpty()) {
            selectAllView.setVisibility(View.GONE);
        }
        int visible = contactList.size() == 0 ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visible);
        adapter.notifyDataSetChanged();
    }

    // 收集子部门编码与名称
    private ObservableSource<DepartmentInfo> collectUserIds(DepartmentInfo departmentInfo) throws Throwable {
        userIds.clear();
        if (departmentInfo.getChildDeptCodes() != null) {
            userIds.addAll(departmentInfo.getChildDeptCodes());
        }
        userNames = departmentInfo.getExtras();
        // Hands the same info on through flatMap after filling userIds and userNames.
        return Observable.just(departmentInfo);
    }

    // 子部门人数查询完成，全部完成后加载成员
    private void onUserDetailLoaded(Map<String, Integer> userIndexMapping, String userId, String userName, ContactPage result) throws Throwable {
        // Replies from a superseded batch change nothing.
        if (userIndexMapping != pendingCounts) {
            return;
        }
        int total = result.getTotal(); // 找到部门人数
        updateDeptItem(total, userIndexMapping.get(userId), userId, userName); // 更新该部门的信息
        onChildCountDone(userIndexMapping, userId);
    }

    // 子部门人数查询失败，不再等待该部门
    private void onUserDetailFailed(Map<String, Integer> userIndexMapping, String userId, Throwable error) {
        // The failed department's slot stays null and is dropped when the batch completes, so that
        // department gets no row.
        CrashReporter.reportWarning(TAG, error.toString());
        if (userIndexMapping == pendingCounts) {
            onChildCountDone(userIndexMapping, userId);
        }
    }

    // 一个子部门查询结束
    private void onChildCountDone(Map<String, Integer> userIndexMapping, String userId) {
        userIndexMapping.remove(userId);
        // Runs after the last reply, success or failure: e.g. with three children and the second
        // failing, deptItems [A, null, C] becomes [A, C] and is placed at the head of contactList
        // before member paging starts.
        if (userIndexMapping.size() == 0) {
            deptItems.removeAll(Collections.singleton(null));
            contactList.addAll(0, deptItems); // 将部门信息加入list中
            adapter.notifyDataSetChanged();
            loadNextPage();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    // 展示部门面包屑操作
    private void showBreadCrumbs(String deptCode, DepartmentInfo departmentInfo) throws Throwable {
        breadCrumbs.clearTabs();
        // Walks upward: each step appends a tab named by getAlias with key getParentCode of the
        // same node, then moves to getParent; it stops when either value is empty. Tabs are
        // gathered nearest-first, reversed, and the shown department is pushed last.
        String baseCode = departmentInfo.getParentCode();
        String baseName = departmentInfo.getAlias();
        DepartmentInfo parentInfo = departmentInfo.getParent();
        while (!TextUtils.isEmpty(baseCode) && !TextUtils.isEmpty(baseName)) {
            breadCrumbs.appendTab(baseName, baseCode);
            baseCode = parentInfo.getParentCode();
            baseName = parentInfo.getAlias();
            parentInfo = parentInfo.getParent();
        }
        breadCrumbs.reverseTabs();
        breadCrumbs.pushTab(departmentInfo.getDeptName(), deptCode);
    }

    // 清除功能
    public final void clearList() {
        contactList.clear();
        userItems.clear();
        deptItems.clear();
        // With pendingCounts null, any count replies still in flight are ignored.
        pendingCounts = null;
        selectAll = false;
        selectCheck.setChecked(selectAll);
        adapter.notifyDataSetChanged();
        deptCode = "";
        // Removes the SectionDecoration, which is the only decoration this class adds.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        emptyView.setVisibility(GONE);
        recyclerView.removeOnScrollListener(scrollListener);
        breadCrumbs.clearTabs();
    }

    /**
     * 隐藏联系人页面
     */
    public final void hideContactView() {
        // clearList runs before the exit animation, and setVisibility(GONE) then also clears
        // contactList and hides the side bar.
        clearList();
        startAnimation(AnimationUtils.loadAnimation(AppUtils.getApplication(),
            R.anim.velsaren_exit_right));
        setVisibility(GONE);
    }

    // 生成子部门列表项
    public final void updateDeptItem(int total, int index, String deptCode, String deptName) {
        // Fills the slot reserved in onDepartmentInfoLoaded, so index must lie within deptItems;
        // setSelfDept records ContactUtil.isInDept for the code.
        DeptItemModel deptItemModel = new DeptItemModel();
        deptItemModel.setType(ContactItemType.ITEM_TYPE_DEPARTMENT);
        deptItemModel.setDeptName(deptName);
        deptItemModel.setName(deptName);
        deptItemModel.setDeptContactCount(total);
        deptItemModel.setDeptCode(deptCode);
        deptItemModel.setSelfDept(ContactUtil.isInDept(deptCode));
        deptItems.set(index, deptItemModel);
    }

    // 打开搜索
    public final void openSearch() {
        // The default title equals the enterprise case, so other page types also get it.
        String title = AppUtils.getContext()
            .getString(R.string.velsaren_contact_search_enterprise);
        if (pageType ==  ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE) {
            title = AppUtils.getContext().getString(R.string.velsaren_contact_search_enterprise);
        } else if (pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
            title = AppUtils.getContext().getString(R.string.velsaren_contact_detail_external);
        }
        // 添加联系人时，交给监听者在页内搜索
        if (addContact) {
            if (listener != null) {
                listener.onQueryResult(pageType, title);
            }
        } else {
            // 其余情况直接打开搜索页面
            Router.openUrl("cloudlink://hwmeeting/ContactSearchActivity?type="
                + pageType.getTypeDesc() + "&title=" + Uri.encode(title));
        }
    }

    // 选择所有操作
    public final void selectAll(boolean selectAll, ResultCallback callback) {
        // The external page selects from rows already loaded; department pages pass the current
        // deptCode to the download helper.
        if (pageType == ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
            selectExternalContacts(selectAll, callback);
        } else {
            ContactUtil.downloadDepartmentContacts(deptCode, selectAll, listener,
                addAttendeeModels, callback);
        }
    }

    // 页面初始化函数
    public final void init(Context context) {
        // Without a BaseActivity the method returns early and every view field and the adapter
        // stay null.
        activity = ContactUtil.getBaseActivity(context);
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "context Activity is null");
            return;
        }
        // Inflated without attaching, then added as this layout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_contact_enterprise_layout,
            this, false);
        addView(view);
        // 初始化刷新控件
        refreshLayout = findViewById(R.id.velsaren_contact_enterprise_swiper);
        refreshLayout.setOnRefreshListener(() -> {
            onRefreshRequested();
        });
        // 初始化页面返回按钮
        titleBack = findViewById(R.id.velsaren_contact_enterprise_title_back);
        titleBack.setOnClickListener(this);
        titleBackIcon = findViewById(R.id.velsaren_contact_enterprise_title_back_view);
        titleBackText = findViewById(R.id.velsaren_contact_enterprise_title_back_text);
        // 初始化面包屑
        breadCrumbs = findViewById(R.id.velsaren_contact_enterprise_bread_crumbs);
        breadCrumbs.setOnTabListener(new BreadCrumbsView.TabListener() {
            @Override
            public void onTabSelected(BreadCrumbsView.Tab tab) {
                callback.onDepartmentSelected(tab.getKey());
            }
        });
        selectAllView = findViewById(R.id.velsaren_contact_enterprise_select_all);
        selectCheck = findViewById(R.id.velsaren_contact_enterprise_select_check);
        selectCheck.setChecked(false);
        selectAllView.setOnClickListener(this);
        // 初始化空白提示
        emptyView = findViewById(R.id.velsaren_contact_enterprise_list_empty);
        // 搜索按钮
        titleBackSearch = findViewById(R.id.velsaren_contact_enterprise_title_back_search);
        titleBackSearch.setOnClickListener(this);
        // 获取联系人列表
        recyclerView = findViewById(R.id.velsaren_contact_enterprise_list);
        recyclerView.setHasFixedSize(true);
        // 清除
        recyclerView.clearOnChildAttachStateChangeListeners();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // 为列表添加数据适配器
        adapter = new AddContactListItemAdapter(activity, itemListener, contactList);
        adapter.setSelectedContacts(addAttendeeModels);
        recyclerView.setAdapter(adapter);
    }

    // 通知数据适配器被改变
    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 加载外部联系人，处理外部联系人数据
    public final void loadExternalContacts() {
        // 获取外部联系人数据，在主线程更新UI
        ExternalContactInfoImpl.getInstance(AppUtils.getApplication())
            .queryAllCorpExternalContact().observeOn(AndroidSchedulers.mainThread())
            .subscribe(contacts -> {
                onExternalContactsLoaded(contacts);
            }, error -> {
                onExternalContactsError(error);
            });
    }

    // 向联系人页中添加新的联系人元素
    public final void appendContactPage(ContactPage contactPage) {
        // The hint is hidden up front and shown again only when a reply has no rows and nothing is
        // loaded.
        emptyView.setVisibility(View.GONE);
        if (contactPage != null) {
            int total = contactPage.getTotal();
            List<CorporateContactInfoModel> userItems = contactPage.getContacts();
            // An empty page marks the end: select-all paging is disabled and the scroll listener
            // removed so no further pages are requested.
            if (userItems == null || userItems.isEmpty()) {
                // 没有更多数据，停止加载
                if (contactList.isEmpty()) {
                    selectAllView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                adapter.setSelectAllEnabled(false);
                recyclerView.removeOnScrollListener(scrollListener);
            } else {
                // 已加载成员数达到总数时停止加载
                if (this.userItems.size() >= total) {
                    adapter.setSelectAllEnabled(false);
                    recyclerView.removeOnScrollListener(scrollListener);
                    return;
                }
                List<ContactModel> info = ContactUtil.toContactModelsFromCorp(true,
                    userItems, false);
                this.userItems.addAll(info); // 添加人员
                contactList.addAll(info);
            }
            adapter.notifyDataSetChanged();
            // The whole contactList, department rows included, is cached under deptCode, and
            // loadDeptContacts reads it back on the next visit.
            ContactUtil.cacheContacts(deptCode, contactList);
        }
        loading = false;
    }

    // 提取contactList中的首字母，更新侧边栏
    public final void updateSideBar() {
        if (sideBar != null) {
            // Collects distinct first letters in list order; on the sorted external list, rows
            // Ann, Amy, Bob give [A, B].
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < contactList.size(); i++) {
                char letter = contactList.get(i).getFirstLetter();
                if (!ids.contains("" + letter)) {
                    ids.add("" + letter);
                }
            }
            // The alphabet is applied through a main-thread observable, while the visibility below
            // is set at once.
            Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> updateAlphabetBar(ids, ret),
                    error -> CrashReporter.reportWarning(TAG, error.toString()));
            sideBar.setVisibility(ids.size() > 0 ? VISIBLE : GONE);
        }
    }

    // 滚动到UI所指出的字符的位置上面
    public void scrollToLetter(String letter) {
        // Only the visible external page reacts to letter taps.
        if (getVisibility() != View.VISIBLE
            || pageType != ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL) {
            return;
        }
        // letter must be non-empty; -1 means no section starts with that letter, and the list does
        // not move.
        int position = adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    // 加载下一页内容
    public final void loadNextPage() {
        int index = userItems.size();  // 已加载的成员数作为本次查询的偏移
        loading = true;
        // Pages of 200 starting at userItems.size(): after 200 rows the next call starts at 200;
        // unlike the count query, this one uses the field userType.
        CorporateContactInfoImpl.createApi(activity.getApplication())
            .queryUserDetail(index, 200, "",
                deptCode, false, userType)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            page -> onPageLoaded(page),
            error -> onRefreshEnterpriseError(error));
    }

    private void onPageLoaded(ContactPage page) throws Throwable {
        appendContactPage(page);
    }

    // 选择外部联系人 拿到外部联系人的列表
    public final void selectExternalContacts(boolean selectAll, ResultCallback callback) {
        // This local list shadows the field; it gathers rows that neither
        // ContactUtil.shouldSkipContact nor the current attendees of AttendeeListCache exclude,
        // and the skip check sees the candidates picked so far.
        List<ContactModel> contactList = new ArrayList<>();
        List<AttendeeModel> attendeeList = AttendeeListCache.getAttendeeList();
        for (int i = 0; i < this.contactList.size(); i++) {
            ContactModel contactModel = this.contactList.get(i);
            if (ContactUtil.shouldSkipContact(contactModel, contactList, schedule,
                scheduleAndSmsEnable)) {
                continue;
            }
            if (ContactUtil.isAlreadyAttendee(contactModel, attendeeList)) {
                continue;
            }
            contactList.add(contactModel);
        }
        if (selectAll) {
            // Existing selections plus new candidates may not pass 500. With 480 selected and 30
            // candidates, 510 fails with onFailed, and SelectAllCallback reverts the toggle.
            if (addAttendeeModels.size() + contactList.size() > 500) {
                callback.onFailed(0, "");
                return;
            }
            // Select appends the candidates through the listener; deselect passes the same
            // candidates to updateContacts.
            listener.appendContacts(contactList);
        } else {
            listener.updateContacts(contactList);
        }
        callback.onSuccess(0);
    }

    // 展示部门操作
    public void showDepartment(String deptCode) {
        // 启用下拉刷新
        refreshLayout.setEnabled(true);
        // 如果是添加联系人页面，则禁用下拉刷新并显示全选
        if (addContact) {
            // Add mode turns off pull-to-refresh and resets select-all to unchecked for the new
            // department.
            refreshLayout.setEnabled(false);
            selectAllView.setVisibility(View.VISIBLE);
            selectAll = false;
            selectCheck.setChecked(false);
        }
        // 设置标题
        titleBackIcon.setBackgroundResource(R.drawable.velsaren_contact_main_close);
        // Must be set before loadDeptContacts, because paging and caching read this field.
        this.deptCode = deptCode;
        titleBackText.setText(R.string.velsaren_contact_organization);
        // 设置面包屑可见
        breadCrumbs.setVisibility(VISIBLE);
        // Enables member paging; appendContactPage turns it off at the end of the data.
        adapter.setSelectAllEnabled(true);
        // Contacts and breadcrumbs load on separate subscriptions and may finish in either order.
        loadDeptContacts(deptCode);
        loadBreadCrumbs(deptCode);
    }

    // 显示外部联系人
    public void showExternalContacts() {
        refreshLayout.setEnabled(true);
        // 添加联系人
        if (addContact) {
            refreshLayout.setEnabled(false);
            selectAllView.setVisibility(View.VISIBLE);
            selectAll = false;
            selectCheck.setChecked(false);
        }
        // 设置标题后退
        titleBackText.setText(R.string.velsaren_contact_detail_external);
        titleBackIcon.setBackgroundResource(R.drawable.velsaren_ic_back);
        // 隐藏面包屑
        breadCrumbs.setVisibility(GONE);
        // 添加首字母分组
        recyclerView.addItemDecoration(new SectionDecoration(activity, DensityUtil.dipToPx(activity, 30),
            DensityUtil.spToPx(activity, 14.0F), DensityUtil.dipToPx(activity, 16),
            position -> {
                // Section headers use the row's first letter, and the empty string for positions
                // outside contactList.
                return getSectionLetter(position);
            }));
        // With select-all disabled, the scroll listener only syncs the side bar on this page.
        adapter.setSelectAllEnabled(false);
        // 添加滚动监听
        recyclerView.addOnScrollListener(scrollListener);
        loadExternalContacts();
    }

    // 加载部门联系人信息
    public final void loadDeptContacts(String deptCode) {
        // Any pending count batch is abandoned first, whether or not the cache is hit.
        pendingCounts = null;
        // 获取该部门代码中的数据
        if (ContactUtil.contactCache.containsKey(deptCode)) {
            // The cached path is posted to the main thread rather than run inline.
            Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> loadCachedDeptContacts(deptCode, result),
                error -> CrashReporter.reportWarning(TAG, error.toString()));
            return;
        }
        // Info flows through collectUserIds into onDepartmentInfoLoaded; a failure is only
        // reported.
        DepartmentTreeInfoCache.getInstance(AppUtils.getApplication())
            .getDepartmentInfo(deptCode).flatMap(departmentInfo -> collectUserIds(departmentInfo))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            onDepartmentInfoLoaded(info);
        }, error -> {
            CrashReporter.reportWarning(TAG, error.toString());
        });
    }

    // 加载面包屑
    public final void loadBreadCrumbs(String baseCode) {
        DepartmentTreeInfoCache.getInstance(AppUtils.getApplication())
            .getDepartmentInfo(baseCode).observeOn(AndroidSchedulers.mainThread()).subscribe(
            departmentInfo -> showBreadCrumbs(baseCode, departmentInfo),
            error -> CrashReporter.reportWarning(TAG, error.toString()));
    }

    // 设置已选择的与会者
    public void setAddAttendeeModels(List<ContactModel> attendeeModels) {
        // The list is stored and given to the adapter as the same instance, so outside changes to
        // it show up in the rows.
        addAttendeeModels = attendeeModels;
        adapter.setSelectedContacts(addAttendeeModels);
    }

    /**
     * 设置是否添加联系人方式
     *
     * @param on addContact
     */
    public void setAddContact(boolean on) {
        addContact = on;
        if (adapter != null) {
            // adapter is null only when init returned early.
            adapter.setCheckable(addContact);
        }
    }

    /**
     * 设置是否日程安排
     *
     * @param on schedule
     */
    public void setSchedule(boolean on) {
        schedule = on;
        if (adapter != null) {
            adapter.setSingleSelect(on);
        }
    }

    /**
     * 设置日程和短消息是否可用
     *
     * @param on scheduleAndSmsEnable
     */
    public void setScheduleAndSmsEnable(boolean on) {
        scheduleAndSmsEnable = on;
        if (adapter != null) {
            adapter.setGlobalSearch(on);
        }
    }

    /**
     * 设置视图是否可视
     *
     * @param visibility visibility
     */
    @Override
    public void setVisibility(int visibility) {
        // Hiding always drops the rows and hides the side bar, whoever hides the view; other
        // values add nothing.
        super.setVisibility(visibility);
        if (GONE == visibility) {
            contactList.clear();
            adapter.notifyDataSetChanged();
            if (sideBar != null) {
                sideBar.setVisibility(GONE);
            }
        }
    }

    /**
     * 点击事件，经切面处理后执行
     *
     * @param view 通讯录页面的按钮
     */
    @Override
    public void onClick(View view) {
        try {
            // Builds a join point for this call and hands AspectManager.aroundClick a closure
            // carrying this view, the clicked view and the join point; EnterpriseContactBindCall
            // and AspectManager decide what runs on proceed.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(EnterpriseContact.joinPoint, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            org.aspectj.runtime.internal.AroundClosure closure = new EnterpriseContactBindCall(new Object[] {this, view, joinPoint});
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspectManager.aroundClick(proceedingJoinPoint);
            } finally {
                // unlink runs in finally, so the closure is released even when the advice throws.
                closure.unlink();
            }
        } catch (Throwable th) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // 处理点击方法：点击联系人搜索按钮和返回按钮时进行操作，或者是点击部门选择按钮时进行操作
    public static final void handleClick(EnterpriseContact enterpriseContact, View view, org.aspectj.lang.JoinPoint joinPoint) {
        BaseActivity activity = enterpriseContact.activity;
        if (activity != null) {
            // The soft keyboard is hidden before any click action.
            activity.hideSoftInput();
        }
        int id = view.getId();
        if (id == R.id.velsaren_contact_enterprise_title_back) {
            // Back hides and clears the view before the callback hears about it.
            enterpriseContact.hideContactView();
            if (enterpriseContact.callback != null) {
                enterpriseContact.callback.onClose();
            }
        } else if (id == R.id.velsaren_contact_enterprise_title_back_search) {
            enterpriseContact.openSearch();
        } else if (id == R.id.velsaren_contact_enterprise_select_all) {
            // The flag flips before the request; SelectAllCallback then re-syncs the box, or flips
            // the flag back on failure.
            enterpriseContact.selectAll = !enterpriseContact.selectAll;
            enterpriseContact.selectCheck.setChecked(enterpriseContact.selectAll);
            enterpriseContact.selectAll(enterpriseContact.selectAll, new SelectAllCallback(enterpriseContact));
        }
    }

    // 处理点击事件：再经一层切面后执行handleClick
    public static final void handleClickAdvice(EnterpriseContact enterpriseContact, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // A second around layer: AspectManager.aroundClickInner receives a closure built by
        // EnterpriseContactUnbindCall with the same three values.
        try {
            AspectManager aspectManager = AspectManager.getInstance();
            org.aspectj.runtime.internal.AroundClosure closure = new EnterpriseContactUnbindCall(
                new Object[] {enterpriseContact, view, joinPoint});
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspectManager.aroundClickInner(proceedingJoinPoint);
            } finally {
                closure.unlink();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // 初始化onClick切面的静态连接点
    public static void initJoinPoints() {
        // Describes onClick(View) for the join points made in onClick; built once at class load.
        org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("EnterpriseContact.java", EnterpriseContact.class);
        EnterpriseContact.joinPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.huawei.contact.view.EnterpriseContact", "android.view.View", "v", "", "void"),
                        304);
    }

    // 不经声明地重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    /**
     * Implemented by the host: onClose after the back button, onDepartmentSelected with a
     * department code from a row or a breadcrumb tab.
     */
    public interface ContactCallback {
        void onClose();

        void onDepartmentSelected(String deptCode);
    }

    /**
     * Keeps the select-all box in step with the flag that the click flips before each request.
     */
    public static class SelectAllCallback implements ResultCallback {

        public final EnterpriseContact enterpriseContact;

        public SelectAllCallback(EnterpriseContact enterpriseContact) {
            this.enterpriseContact = enterpriseContact;
        }

        @Override
        public void onSuccess(Object result) {
            // On success the box takes the value handleClick already flipped.
            EnterpriseContact.getSelectCheck(enterpriseContact).setChecked(
                    EnterpriseContact.isSelectAll(enterpriseContact));
        }

        // 超出可添加人数时恢复全选状态并提示
        @Override
        public void onFailed(int errorCode, String errorDescription) {
            // Flips the flag back, e.g. an attempt to select while 480 are chosen and 30 more
            // qualify leaves select-all off and the box unchecked, then shows the limit message.
            EnterpriseContact.setSelectAll(enterpriseContact, !EnterpriseContact.isSelectAll(enterpriseContact));
            EnterpriseContact.getSelectCheck(enterpriseContact).setChecked(
                    EnterpriseContact.isSelectAll(enterpriseContact));
            ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed),
                    EnterpriseContact.getActivity(enterpriseContact));
        }
    }
}
