/*
 * Shows a webinar's participants as two swipeable tabs, panelists and attendees, under a
 * navigation bar of action menu items. The base activity's hooks set it up: setUpPresenter creates
 * the WebinarParticipantPresenter, initView finds the views and builds the pager, initListeners
 * fills the menu, and initData asks the presenter to refresh. The presenter then calls back
 * through the VideoLayoutView methods to retitle tabs, set menu badges, show tips and popups, or
 * leave for the meeting screen. Several of these callbacks post their work to the UI thread first.
 * Menu taps go to MenuClickHandler, which reads mWebinarParticipantPresenter directly.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.adapter.FragmentAdapter;
import com.huawei.velsaren.presentation.view.component.BottomTips;
import com.huawei.velsaren.presentation.view.fragment.AudienceFragment;
import com.huawei.velsaren.presentation.view.fragment.ParticipantFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import prinovia.WebinarParticipantPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.navigation2.NavigationBar;
import app.navigation2.NavigationMenuItem;

import app.conf.route.ConfRouter;

import app.popup2.PopupBuilder;
import app.popup2.PopupListener;

import app.avatar.TouchUtil;

import app.conf.view.VideoLayoutView;

import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.ScreenLayoutUtils;

import app.log3.CrashReporter;

import app.ui.DensityUtil;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import conf.ui.strategy.ConfUiStrategyFactory;
import app.dialog2.ConfUIConfig;

import floatwindow.FloatWindowManager;

import velsaren.ui.ConfUiConstants;

import app.conference.util.AppUtils;

import app.callengine.CallEngineBuilder;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=webinarconfparticipant")
public class WebinarParticipantActivity extends InMeetingBaseActivity implements VideoLayoutView, View.OnTouchListener {

    public static final String TAG = WebinarParticipantActivity.class.getSimpleName();

    public static final String CLASS_NAME = WebinarParticipantActivity.class.getName();

    /**
     * MenuClickHandler compares clicks against these two ids. Any other id falls through to
     * ConfUI's result listener.
     */
    public static final int ADD_PARTICIPANT_MENU_ID = R.id.velsaren_participant_participants_add;

    public static final int DOWNLOAD_LINK_SHARE_MENU_ID = R.id.velsaren_participant_download_link_share;

    public WebinarParticipantPresenter mWebinarParticipantPresenter;

    public ParticipantFragment mGuestFragment;

    public AudienceFragment mAudienceFragment;

    public FragmentAdapter mFragmentAdapter;

    public List<Fragment> mFragments = new ArrayList<>();

    public List<String> mTabNames = new ArrayList<>();

    /**
     * Pager position of the current tab: 0 for panelists, 1 for attendees. It is set on page
     * selection and by onTouch.
     */
    public int selectedTab;

    public String mTabTag;

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public BottomTips mBottomTips;

    /**
     * Created when the activity object is constructed, before any view or presenter exists. The
     * handler therefore must only read the presenter at click time.
     */
    public NavigationMenuItem.ClickListener menuClickListener = new MenuClickHandler(this);

    private void initViewPager() {
        // Existing fragments are reused, so a repeated call keeps them. The lists below are
        // cleared first so the adapter never gets duplicate pages.
        if (mGuestFragment == null) {
            mGuestFragment = ParticipantFragment.newInstance(true);
        }

        if (mAudienceFragment == null) {
            mAudienceFragment = AudienceFragment.newInstance();
        }

        mFragments.clear();
        mFragments.add(mGuestFragment);
        mFragments.add(mAudienceFragment);

        mTabNames.clear();
        // Both titles start with a count of 0. setVideoPage and setVideoStatus replace them once
        // the presenter reports real counts. Index 0 is panelists and index 1 is attendees,
        // matching mFragments.
        mTabNames.add(String.format(Locale.getDefault(),
                AppUtils.getContext().getString(R.string.velsaren_webinar_panelist_num),
                0));
        mTabNames.add(String.format(Locale.getDefault(),
                AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_num),
                0));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.updateItems(mFragments, mTabNames);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;

                // Position 0 is reported as guest_tab and any other position as audience_tab. The
                // tag is sent as a click event under this class's name.
                if (position == 0) {
                    mTabTag = "guest_tab";
                } else {
                    mTabTag = "audience_tab";
                }
                CallEngineBuilder.reportClickEvent(CLASS_NAME, mTabTag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binding the TabLayout last lets it take the titles already given to the adapter above.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initListeners() {
        NavigationBar navigationBar =
                initNavigationBar(AppUtils.getContext().getString(R.string.velsaren_toolbar_btn_participant_str),
                        null);
        ConfUI.getNavigationConfig().bindBackView(navigationBar.getBackText());
        // Menu items hidden by the current UI strategy are removed before display. Every item that
        // is shown reports its taps to menuClickListener.
        showImageList(ConfUiStrategyFactory.getStrategy().removeHiddenMenuItems(
                ConfUI.getDefaultGroupSource().getParticipantActionItems()), menuClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_webinar_participant_layout;
    }

    @Override
    public void setUpPresenter() {
        mWebinarParticipantPresenter = new WebinarParticipantPresenter(this);
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        ScreenLayoutUtils.clearKeepScreenOn(this);
        // Callbacks are unregistered and the field is set to null. Presenter events and menu
        // clicks, which check for null, then stop reaching this activity.
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.unregisterCallbacks();
            mWebinarParticipantPresenter = null;
        }
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");

        ScreenLayoutUtils.setKeepScreenOn(this);

        mTabLayout = findViewById(R.id.webinar_participant_tl);
        mBottomTips = findViewById(R.id.bottom_tips);

        mViewPager = findViewById(R.id.webinar_participant_view_pager);
        // initViewPager uses mViewPager and mTabLayout, so both lookups must come before it.
        initViewPager();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initData() {
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.refreshView();
        }
    }

    @Override
    public int getDefaultOrientation() {
        // While system auto-rotate is on, the device sensor decides.
        if (!isAutoRotateDisabled()) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }

        // A speaker count of 2 forces landscape. Any other value, such as 1 or 3, gives portrait.
        int screenMode = ConfUIConfig.getInstance().getSpeakerCount();
        return screenMode == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isOrientationListenerEnabled() {
        return true;
    }

    @Override
    public void setLayoutMode(int mode) {
        // The mode value fills the online-count placeholder in the title string.
        setTitle(String.format(AppUtils.getContext().getString(R.string.velsaren_participant_num_only_online), mode));
    }

    @Override
    public void setVideoVisible(boolean isVideoVisible) {
        // The activity finishes first. InMeetingActivity is opened only if a conference or call is
        // still active. It carries the flag as the isWatch extra, uses the return-to-conference
        // action and has NEW_TASK set, and the launch goes through SdkRouter.
        finish();
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            Intent intent = new Intent(this, InMeetingActivity.class);
            intent.putExtra("isWatch", isVideoVisible);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(this, intent);
        }
    }

    @Override
    public void setVideoCount(int count) {
        // Posted with runOnUiThread so the badge view is touched on the main thread. The count
        // goes unchanged to setViewVisibility for the download-link share item.
        runOnUiThread(() -> WebinarParticipantActivity.this.updateDownloadLinkShareBadge(count));
    }

    @Override
    public void setVideoIndex(int index) {
        // Same as setVideoCount, but for the add-participant menu item.
        runOnUiThread(() -> WebinarParticipantActivity.this.updateAddParticipantBadge(index));
    }

    private void updateAddParticipantBadge(int index) {
        setViewVisibility(ADD_PARTICIPANT_MENU_ID, index);
    }

    private void updateDownloadLinkShareBadge(int count) {
        setViewVisibility(DOWNLOAD_LINK_SHARE_MENU_ID, count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first passed to the add-contact listener. Request code 116 with non-null
        // data also goes to handleContactSelect.
        ConfUI.getInstance().getAddContactListener().onActivityResult(requestCode, resultCode, data);
        if (116 == requestCode && data != null) {
            ConfUI.getAddContactListener().handleContactSelect(data);
        }

        // Request code 117 opens the contacts page only when the presenter exists and float-window
        // permission is granted. Otherwise a warning is logged, whatever the request code.
        if (mWebinarParticipantPresenter == null || !FloatWindowManager.getInstance().checkFloatWindowPermission(
                AppUtils.getApplication())) {
            CrashReporter.reportWarning(TAG, "mWebinarParticipantPresenter null or no FloatWindows Permission");
        } else if (requestCode == 117) {
            mWebinarParticipantPresenter.openContactsPage();
        }
        // The panelist fragment also receives every result.
        if (mGuestFragment != null) {
            mGuestFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses only dismiss the presenter's invite. super.onBackPressed is not called
        // here, so this method does not itself close the activity.
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.dismissInvite();
        }
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        // onStop forwards to the presenter's onPause, while onPause below forwards to onCleared.
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.onPause();
        }
    }

    @Override
    public void onPause() {
        CrashReporter.reportInfo(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.onCleared();
        }
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (mWebinarParticipantPresenter != null) {
            mWebinarParticipantPresenter.onResume2();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down outside the focused EditText, the keyboard is hidden and focus is
        // cleared. The event is then dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (TouchUtil.isTouchOutsideEditText(getCurrentFocus(), ev)) {
                hideSoftInput();
                clearCurrentFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setLayoutLabel(String label, int showTime, int priority) {
        // Posted to the UI thread because updateBottomTips touches the mBottomTips view.
        runOnUiThread(
                () -> WebinarParticipantActivity.this.updateBottomTips(label, showTime, priority));
    }

    private void updateBottomTips(String content, int priority, int showTime) {
        if (mBottomTips == null) {
            return;
        }
        // If updateTips returns false, the method stops and the tips stay as they are. After that,
        // empty content calls applyState and non-empty content calls show.
        if (!mBottomTips.updateTips(content, priority, showTime)) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            if (mBottomTips != null) {
                mBottomTips.applyState(priority);
            }
        } else {
            if (mBottomTips != null) {
                mBottomTips.show(priority);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The tapped view's tag must be a String, or the cast throws. StringUtil.toIntOrZero
            // turns it into the pager index. Returning true consumes every touch event, not only
            // ACTION_UP.
            selectedTab = StringUtil.toIntOrZero((String) view.getTag());
            mViewPager.setCurrentItem(selectedTab);
        }
        return true;
    }

    @Override
    public void setVideoViews(View anchor, List<ViewGroup> viewGroups, PopupListener listener) {
        // The popup width is the widest item (measured width plus start and end padding), floored
        // at a minimum and capped at a maximum. On tablets the range is 450 to 714 px; elsewhere
        // it is 150 dp to 238 dp. On a phone at density 2 the range is 300 to 476 px. An item
        // measuring 400 with 20 px padding on each side gives 440, and one measuring 600 gives
        // 476.
        int forTabletWidth = 714;
        if (!ScreenLayoutUtils.isTablet(WebinarParticipantActivity.this)) {
            forTabletWidth = DensityUtil.dp2px(WebinarParticipantActivity.this, 238);
        }

        int width = ScreenLayoutUtils.isTablet(WebinarParticipantActivity.this)
                ? 450 : DensityUtil.dp2px(WebinarParticipantActivity.this, 150);
        for (ViewGroup v : viewGroups) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(v.getMeasuredWidth() + v.getPaddingStart() + v.getPaddingEnd(), width);
        }
        width = Math.min(forTabletWidth, width);
        // Every item gets the same minimum width so the rows line up inside the popup.
        for (ViewGroup v : viewGroups) {
            v.setMinimumWidth(width);
        }
        // Copied into an effectively final local so the lambda can capture it.
        int finalWidth = width;

        runOnUiThread(() -> showPopupWindow(viewGroups, finalWidth, listener, anchor));
    }

    private void showPopupWindow(List<ViewGroup> viewGroups, int width, PopupListener listener, View anchor) {
        PopupBuilder builder = new PopupBuilder(WebinarParticipantActivity.this);
        // Touches outside the popup are allowed, and item taps go to the listener passed into
        // setVideoViews.
        builder.setItemViews(viewGroups)
            .setWidth(width)
            .setOutsideTouchable(true)
            .setItemClickListener(listener)
            .show(anchor);
    }

    @Override
    public void setVideoStatus(int count) {
        //fragmentAdapter's title
        if (mFragmentAdapter != null) {
            // Only the attendee tab's title changes, and its page index comes from ConfPageType.
            // Before initViewPager has built the adapter, the call does nothing.
            mFragmentAdapter.setPageTitle(ConfUiConstants.ConfPageType.AUDIENCE_PAGE.getIndex(),
                    String.format(Locale.getDefault(),
                            AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_num),
                            count));
        }
    }

    @Override
    public void setVideoPage(int count) {
        //fragmentAdapter's title
        if (mFragmentAdapter != null) {
            // Works like setVideoStatus, but updates the panelist tab's title with the reported
            // count.
            mFragmentAdapter.setPageTitle(ConfUiConstants.ConfPageType.GUEST_PAGE.getIndex(),
                    String.format(Locale.getDefault(),
                            AppUtils.getContext().getString(R.string.velsaren_webinar_panelist_num),
                            count));
        }
    }
}
