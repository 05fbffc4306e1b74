/*
 * Lets the user pick contacts to add as meeting attendees and returns the selection. The activity
 * owns the attendees list and passes it to the search view, the selected-attendee grid, four
 * contact page views and the main fragment. Presenter callbacks change the list, push it to the
 * fragment again and call refreshAttendeeViews to redraw on the UI thread. initView must run
 * before initData and setUpPresenter, which use the views and the fragment it creates. The flags
 * read by handleIntentExtras are copied into the views inside initView. A global layout listener
 * scrolls the grid clear of the soft keyboard.
 */
package com.huawei.contact;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.contact.model.ContactModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.contact.view.AddContactGridViewLayout;
import com.huawei.contact.view.AddContactSearchView;
import com.huawei.contact.view.ContactPageView;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.SideBar;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.param.CorpConfigParam;

import app.contact.ContactPageType;
import app.contact.ContactPresenter;

import app.contact2.ContactView;

import java.util.ArrayList;
import java.util.List;

import conf.ui.SoftInputUtil;

import org.greenrobot.eventbus.EventBus;

import app.attendees.ParticipantListType;

import app.ui.DensityUtil;

import org.aspectj.lang.JoinPoint;

import app.log3.CrashReporter;

import aspect.AspectManager;

import closure.ItemClickClosure;

import app.conf.view.AttendeeListCache;

import event.SnoEvent;

/**
 * 添加与会者主页
 */
@CloudlinkRouter(value = "cloudlink://hwmeeting/AddContactActivity")
public class AddContactActivity extends BaseActivity implements ContactView {
    /**
     * AspectJ join point description that onItemClicked passes to Factory.makeJP each time it is
     * called.
     */
    public static JoinPoint.StaticPart onItemClickedStaticPart;

    public static final String TAG;

    static {
        // Runs when the class is initialized, so onItemClickedStaticPart is non-null before any
        // instance can call onItemClicked.
        initStaticParts();
        TAG = AddContactActivity.class.getSimpleName();
    }

    public RelativeLayout container;

    public View fragmentContainer;

    public ContactMainFragment mainFragment;

    /**
     * 会议添加与会者
     */
    public List<ContactModel> attendees = new ArrayList<>();

    /**
     * Parsed from the "requestId" extra; stays 0 if parsing fails, and is posted in a SnoEvent
     * when finishWithResult runs.
     */
    public int requestId;

    /**
     * True only when the "isSchedule" extra is true and the corporate config enables SMS; passed
     * to the search view and the page views.
     */
    public boolean scheduleAndSmsEnable;

    public boolean schedule;

    public AddContactSearchView searchView;

    public AddContactGridViewLayout gridView;

    public ContactPageView favouriteView;

    public ContactPageView phoneView;

    public ContactPageView hardTerminalView;

    public ContactPageView enterpriseView;

    public SideBar sideBar;

    public ContactPresenter contactListener;

    /**
     * Kept so removeSoftKeyBoardListener can unregister the same instance that
     * addKeyboardLayoutListener registered.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Set when the "isConfAddContact" extra key is present, whatever its value; it decides whether
     * the main fragment shows its share button.
     */
    public boolean isConfAddContact;

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_contact_add_layout;
    }

    @Override
    public void initListeners() {
        addEmptyNavigationBar();
        setNavigationBarColor(R.color.velsaren_navigation_background);
    }


    public void addKeyboardLayoutListener(View rootView, View scrollView) {
        keyboardLayoutListener = new KeyboardLayoutListener(rootView, scrollView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void initData() {
        // The listener watches the container's visible frame and scrolls the grid, so gridView
        // must already have been found in initView.
        addKeyboardLayoutListener(container, gridView);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is configured before commit, and commit only schedules the transaction, so
        // these setters reach the instance before it is attached.
        transaction.add(R.id.velsaren_contact_add_fragment_main, mainFragment);
        mainFragment.setAddAttendee(true);
        mainFragment.updateDataState(scheduleAndSmsEnable);
        mainFragment.setShowMoreEnabled(schedule);
        mainFragment.setContactList(attendees);
        transaction.commit();
        fragmentContainer.clearFocus();
    }

    @Override
    public void initView() {
        container = findViewById(R.id.velsaren_contact_add_container);
        fragmentContainer = findViewById(R.id.velsaren_contact_add_fragment_main);
        searchView = findViewById(R.id.velsaren_contact_add_search_layout);
        // Each selection-aware view is given the same attendees list object and the schedule
        // flags, so handleIntentExtras must have set those flags before this method runs.
        searchView.setAddAttendeeModels(attendees);
        searchView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        searchView.setSchedule(schedule);
        gridView = findViewById(R.id.velsaren_contact_add_gridview);
        gridView.setAddAttendeeModels(attendees);

        enterpriseView = findViewById(R.id.velsaren_contact_add_enterprise_layout);
        enterpriseView.setPageType(ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE);
        enterpriseView.setAddAttendee(true);
        enterpriseView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        enterpriseView.setSchedule(schedule);
        enterpriseView.setAddAttendeeModels(attendees);

        phoneView = findViewById(R.id.velsaren_contact_add_phone_layout);
        phoneView.setPageType(ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT);
        phoneView.setAddAttendee(true);
        phoneView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        phoneView.setSchedule(schedule);
        phoneView.setAddAttendeeModels(attendees);

        favouriteView = findViewById(R.id.velsaren_contact_add_favourite_layout);
        favouriteView.setPageType(ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE);
        favouriteView.setAddAttendee(true);
        favouriteView.setSchedule(schedule);
        favouriteView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        favouriteView.setAddAttendeeModels(attendees);

        hardTerminalView = findViewById(R.id.velsaren_contact_add_hard_terminal_layout);
        hardTerminalView.setPageType(ContactPageType.CONTACT_PAGE_TYPE_HARD_TERMINAL);
        hardTerminalView.setAddAttendee(true);
        hardTerminalView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        hardTerminalView.setSchedule(schedule);
        hardTerminalView.setAddAttendeeModels(attendees);

        sideBar = findViewById(R.id.velsaren_sidebar);
        // All four pages share one sidebar; touching a letter calls filterContactsByLetter, which
        // asks every page to scroll to that section, visible or not.
        favouriteView.setSideBar(sideBar);
        phoneView.setSideBar(sideBar);
        enterpriseView.setSideBar(sideBar);
        hardTerminalView.setSideBar(sideBar);
        sideBar.setOnTouchingLetterChangedListener(this::filterContactsByLetter);

        // initData adds this fragment to the layout and setUpPresenter gives it the presenter, so
        // both depend on this method having run first.
        mainFragment = new ContactMainFragment();
        mainFragment.setShowShareButton(isConfAddContact);
    }

    public void refreshAttendeeViews() {
        // Posted to the UI thread so it can be called from any thread. The grid is always
        // refreshed, while hidden pages are skipped here and get refreshPageByType when one of the
        // show*Page methods makes them visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gridView.refresh();
                if (searchView.getVisibility() == View.VISIBLE) {
                    searchView.refreshAdapters();
                }

                if (favouriteView.getVisibility() == View.VISIBLE) {
                    favouriteView.refreshAdapters();
                }

                if (phoneView.getVisibility() == View.VISIBLE) {
                    phoneView.refreshAdapters();
                }

                if (hardTerminalView.getVisibility() == View.VISIBLE) {
                    hardTerminalView.refreshAdapters();
                }

                if (enterpriseView.getVisibility() == View.VISIBLE) {
                    enterpriseView.refreshAdapters();
                }

                mainFragment.notifyContactChanged();
                // The grid height may change with the selection, so the page margins are
                // recomputed last.
                updateBottomMargin();
            }
        });
    }

    @Override
    public void onItemClicked() {
        // 点击逻辑经切面处理后由 onItemClickedBody 执行
        try {
            // The closure carries the activity and the join point as its arguments and is handed
            // to AspectManager.aroundItemClick. Any Throwable thrown from there is rethrown
            // unchanged through sneakyThrow.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onItemClickedStaticPart, this, this);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            aspectManager.aroundItemClick(new ItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory;
        // Records a method-execution signature for onItemClicked with a void return; the factory
        // is assigned inline so makeMethodSig can use it, and all of this happens once per class
        // load.
        onItemClickedStaticPart = (factory = new org.aspectj.runtime.reflect.Factory("AddContactActivity.java", AddContactActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked", "com.huawei.contact.AddContactActivity", "", "", "", "void"), 519);
    }

    public static final void onItemClickedBody(AddContactActivity activity, JoinPoint joinPoint) {
        activity.refreshAttendeeViews();
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The cast to T is
     * erased, so Java's type checking accepts it and nothing is wrapped; the RuntimeException
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onBack() {
        // Like the next three callbacks, this only posts a page-showing method to the UI thread;
        // here it is the phone page.
        showPhonePageAsync();
    }

    @Override
    public void onQueryResult(ContactPageType type, String keyword) {
        showSearchPageAsync(type, keyword);
    }

    @Override
    public void onSearchCleared() {
        showEnterprisePageAsync();
    }

    @Override
    public void onEmptyState() {
        showHardTerminalPageAsync();
    }

    @Override
    public void onContactShown(ContactModel contactModel) {
        // The contact is appended without a membership check, so one already in attendees is added
        // a second time.
        attendees.add(contactModel);
        mainFragment.setContactList(attendees);
        refreshAttendeeViews();
    }

    @Override
    public void onContactRemoved(ContactModel contactModel) {
        // Only opens the contact's detail screen; attendees is left unchanged here.
        ContactUtil.openContactDetail(this, contactModel);
    }

    @Override
    public void onContactEdited(ContactModel contactModel) {
        if (contactModel == null) {
            CrashReporter.reportWarning(TAG, "onDeleteAddAttendee ContactModel is null");
            return;
        }
        // attendees is passed to ContactUtil.removeDuplicateContacts, then given to the fragment
        // again and the views are redrawn.
        ContactUtil.removeDuplicateContacts(contactModel, attendees);
        mainFragment.setContactList(attendees);
        refreshAttendeeViews();
    }

    @Override
    public void setUpPresenter() {
        // One presenter, built with this activity as its view, is shared by every view and the
        // fragment, so all their callbacks come back here; mainFragment must already exist.
        contactListener = new ContactPresenter(this);
        searchView.setListener(contactListener);
        gridView.setListener(contactListener);
        favouriteView.setListener(contactListener);
        enterpriseView.setListener(contactListener);
        phoneView.setListener(contactListener);
        hardTerminalView.setListener(contactListener);
        mainFragment.setPresenter(contactListener);

    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        try {
            // A missing or non-numeric value throws NumberFormatException. requestId then stays 0.
            requestId = Integer.parseInt(extras.getString("requestId"));
        } catch (NumberFormatException e) {
            CrashReporter.reportWarning(TAG, "parseRequestId failed");
        }
        // Boolean.parseBoolean gives false for a missing extra or for any text other than "true",
        // ignoring case.
        schedule = Boolean.parseBoolean(extras.getString("isSchedule"));
        // Because of short-circuit evaluation, the corporate config is queried only when schedule
        // is true.
        scheduleAndSmsEnable = schedule && isCorpSmsEnabled();
        isConfAddContact = extras.containsKey("isConfAddContact");
    }

    public final boolean isCorpSmsEnabled() {
        CorpConfigParam result = NativeSDK.getLoginApi().getCorpConfigInfo();
        // A null corporate config counts as SMS disabled.
        return result != null && result.getIsSMSEnable();
    }

    @Override
    public void showContactList(List<ContactModel> contactModels) {
        // The chosen contacts are stored in AttendeeListCache as attendee models before the
        // activity finishes on the UI thread.
        AttendeeListCache.setAttendeeList(ContactUtil.toAttendeeModels(contactModels));
        runOnUiThread(() -> finishWithResult(contactModels));
    }

    @Override
    public void appendContacts(List<ContactModel> contactModels) {
        if (contactModels == null || contactModels.isEmpty()) {
            return;
        }
        // List.contains uses ContactModel equality, and each new model is added before the next
        // one is checked, so duplicates inside the input are added once. Example: attendees [A]
        // and input [A, B, B] give [A, B].
        for (int i = 0; i < contactModels.size(); i++) {
            ContactModel contactModel = contactModels.get(i);
            if (!attendees.contains(contactModel)) {
                attendees.add(contactModel);
            }
        }
        mainFragment.setContactList(attendees);
        refreshAttendeeViews();
    }

    @Override
    public void updateContacts(List<ContactModel> contactModels) {
        if (contactModels == null || contactModels.isEmpty()) {
            return;
        }
        for (int i = 0; i < contactModels.size(); i++) {
            ContactModel contactModel = contactModels.get(i);
            // List.remove(Object) drops only the first equal element. Example: attendees [A, B, C]
            // and input [B, D] give [A, C], and D is ignored.
            if (attendees.contains(contactModel)) {
                attendees.remove(contactModel);
            }
        }
        mainFragment.setContactList(attendees);
        refreshAttendeeViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK refreshes the favourite and phone pages for any request code; every other
        // result is ignored.
        if (resultCode == RESULT_OK) {
            favouriteView.refreshPageByType();
            phoneView.refreshPageByType();
        }
    }

    @Override
    public void destroyInternal() {
        super.destroyInternal();
        // container is still null if destruction comes before initView, and removal is skipped in
        // that case.
        if (container != null) {
            removeSoftKeyBoardListener(container);
        }
    }

    @Override
    public void onBackPressed() {
        // While the enterprise page still has a sub-page to close, the back press only closes it
        // (popPage). The search page is checked first because it overlays the others.
        if (enterpriseView.popPage()) {
            // This block runs only when popPage returns true. The first visible page in this order
            // is hidden. If none is visible, a SnoEvent carrying 0 is posted and the default back
            // handling runs.
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.hideSearchResults();
                hideSearchPageAsync();
            } else if (favouriteView.getVisibility() == View.VISIBLE) {
                favouriteView.hideWithAnimation();
            } else if (phoneView.getVisibility() == View.VISIBLE) {
                phoneView.hideWithAnimation();
            } else if (hardTerminalView.getVisibility() == View.VISIBLE) {
                hardTerminalView.hideWithAnimation();
            } else if (enterpriseView.getVisibility() == View.VISIBLE) {
                enterpriseView.hideWithAnimation();
            } else {
                EventBus.getDefault().post(new SnoEvent(0));
                super.onBackPressed();
            }
        }
    }


    @Override
    public void showLoading() {
        // Loading only closes the search page; no progress indicator is shown here.
        hideSearchPageAsync();
    }

    @Override
    public void onRefreshComplete() {
        showFavouritePageAsync();
    }

    public final void showSearchPageAsync(ContactPageType pageType, String keyword) {
        // These wrappers let callbacks from any thread change views by posting the real work to
        // the UI thread.
        runOnUiThread(() -> showSearchPage(pageType, keyword));
    }

    public final void hideSearchPageAsync() {
        runOnUiThread(this::hideSearchPage);
    }


    private void showSearchPage(ContactPageType pageType, String keyword) {
        setNavigationBarColor(R.color.velsaren_title_grey);
        // The page slides in from the right and gets its type and keyword, then the keyboard opens
        // after a delay for the search edit field.
        Animation lOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        searchView.startAnimation(lOpenAnimation);
        searchView.setPageTypeAndTitle(pageType, keyword);
        ContactUtil.setViewVisibility(searchView, View.VISIBLE);
        SoftInputUtil.showSoftInputDelayed(getWindow(), searchView.getmContactSearchEdit());
    }

    private void hideSearchPage() {
        // Restores the navigation bar colour changed in showSearchPage, and closes the keyboard
        // after the search is cleared and hidden.
        setNavigationBarColor(R.color.velsaren_navigation_background);
        Animation lCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.velsaren_exit_right);
        searchView.startAnimation(lCloseAnimation);
        searchView.clearSearch();
        ContactUtil.setViewVisibility(searchView, View.GONE);
        hideSoftInput();
    }

    public final void showEnterprisePageAsync() {
        runOnUiThread(this::showEnterprisePage);
    }

    public final void showHardTerminalPageAsync() {
        runOnUiThread(this::showHardTerminalPage);
    }

    public final void showFavouritePageAsync() {
        runOnUiThread(this::showFavouritePage);
    }

    public final void showPhonePageAsync() {
        runOnUiThread(this::showPhonePage);
    }

    private void showEnterprisePage() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        enterpriseView.startAnimation(animation);
        ContactUtil.setViewVisibility(enterpriseView, View.VISIBLE);
        // refreshPageByType runs after the page is made visible, which is how pages skipped by
        // refreshAttendeeViews while hidden are refreshed.
        enterpriseView.refreshPageByType();
    }

    private void showHardTerminalPage() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        hardTerminalView.startAnimation(animation);
        ContactUtil.setViewVisibility(hardTerminalView, View.VISIBLE);
        hardTerminalView.refreshPageByType();
    }

    private void showFavouritePage() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        favouriteView.startAnimation(animation);
        ContactUtil.setViewVisibility(favouriteView, View.VISIBLE);
        favouriteView.refreshPageByType();
    }

    private void showPhonePage() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.velsaren_enter_right);
        phoneView.startAnimation(animation);
        ContactUtil.setViewVisibility(phoneView, View.VISIBLE);
        // Unlike the other pages, the phone page has the schedule flags applied again each time it
        // is shown.
        phoneView.setScheduleAndSmsEnable(scheduleAndSmsEnable);
        phoneView.setSchedule(schedule);
        phoneView.refreshPageByType();
    }

    private void finishWithResult(List<ContactModel> contactModels) {
        // The SnoEvent with requestId is posted on every call. A result intent naming the
        // un-joined list page is set only when contacts were chosen; otherwise no result is set
        // here.
        EventBus.getDefault().post(new SnoEvent(requestId));
        if (contactModels != null && !contactModels.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("selected_page", ParticipantListType.UN_JOINED_LIST.getValue());
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    private void filterContactsByLetter(String letter) {
        favouriteView.scrollToSection(letter);
        phoneView.scrollToSection(letter);
        enterpriseView.scrollToSection(letter);
        hardTerminalView.scrollToSection(letter);
    }

    public void removeSoftKeyBoardListener(@NonNull View rootView) {
        // Null when addKeyboardLayoutListener never ran.
        if (keyboardLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    /**
     * 当软键盘弹起后,不需要自动判断键盘的状态,使用此类的实例监听键盘高度的变化
     */
    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        // 布局视图实例
        public View rootView;

        // 内容视图实例
        public View contentView;

        // 屏幕内容区域高度
        public int lastBottom = -1;

        public KeyboardLayoutListener(View rootView, View contentView) {
            this.rootView = rootView;
            this.contentView = contentView;
        }

        @Override
        public void onGlobalLayout() {
            Rect frame = new Rect();
            rootView.getWindowVisibleDisplayFrame(frame);

            // 第一次初始化屏幕内容区域高度
            if (-1 == lastBottom) {
                // A value of -1 means no baseline yet, so the first layout only records the bottom
                // edge and never scrolls.
                lastBottom = frame.bottom;
                return;
            }

            // 如果键盘没有弹起或者内容高度没有发生变化, 直接返回
            if (frame.bottom == lastBottom) {
                return;
            }

            // 键盘弹起,设置内容区域向上偏移键盘高度的距离
            if (frame.bottom < lastBottom) {
                // 获取内容视图在屏幕上的实际Y坐标, 包含所有父视图的偏移量
                int[] rootViewLocation = new int[2];
                contentView.getLocationInWindow(rootViewLocation);

                // 计算输入框被键盘遮挡的高度,向上偏移
                int scrollHeight = (rootViewLocation[1] + contentView.getHeight()) - frame.bottom;
                // Example: the visible bottom drops from 2000 to 1200, and the content view sits
                // at y 1700 with height 200. scrollHeight is then 1900 - 1200 = 700, and its
                // content scrolls by 700 px. The inner grid stays hidden while the keyboard is
                // open.
                contentView.scrollTo(0, scrollHeight);
                gridView.getAddContactGridView().setVisibility(View.GONE);
            } else {
                // 键盘收起,复位内容视图向上偏移的距离
                contentView.scrollTo(0, 0);
                if (!attendees.isEmpty()) {
                    // The grid reappears only when at least one attendee is selected.
                    gridView.getAddContactGridView().setVisibility(View.VISIBLE);
                }
            }

            // 更新键盘处理完毕后的屏幕内容区域高度
            if (frame.bottom != lastBottom) {
                // The new bottom becomes the baseline. A taller keyboard (1200 then 1000) scrolls
                // again, while a return to 2000 takes the reset branch.
                lastBottom = frame.bottom;
            }
        }
    }


    @Override
    public void dismissDialog() {
        if (gridView != null) {
            // gridView is null before initView. Once the grid is hidden, the margins are
            // recomputed from its smaller height.
            gridView.setGridHidden(true);
            updateBottomMargin();
        }
    }

    public final void updateBottomMargin() {
        // 根据已选与会者区域的高度调整各页面的底部边距
        gridView.measure(0, 0);
        int height = gridView.getMeasuredHeight();
        // Above 200 dp the margins stay as they were. Otherwise margin = height - 20 dp, so a 120
        // dp grid gives 100 dp, and a grid under 20 dp gives a negative margin.
        if (height > DensityUtil.dp2px(200.0f)) {
            return;
        }
        int bottomMargin = height - DensityUtil.dp2px(20.0f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
        params.bottomMargin = bottomMargin;
        fragmentContainer.setLayoutParams(params);
        searchView.setMarginBottom(bottomMargin);
        favouriteView.setMarginBottom(bottomMargin);
        phoneView.setMarginBottom(bottomMargin);
        hardTerminalView.setMarginBottom(bottomMargin);
        enterpriseView.setMarginBottom(bottomMargin);
    }

}
