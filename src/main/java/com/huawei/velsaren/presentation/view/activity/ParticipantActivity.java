/*
 * Shows the in-meeting participant page: a search box, a spokesman area for up to two speakers,
 * bottom tips, toolbar action items and a hosted ParticipantFragment that holds the list. The
 * presenter is created in setUpPresenter and receives lifecycle calls from onPause, onResume,
 * onStop and destroyInternal. Its speaker callbacks may arrive off the main thread, so each one is
 * posted to the UI thread before it touches views. Toolbar taps go to MenuClickListener, which
 * reads the presenter through getPresenter. A static flag records whether a page has passed
 * initData and not yet been destroyed.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.view.component.BottomTips;
import com.huawei.velsaren.presentation.view.component.SearchLayout;
import com.huawei.velsaren.presentation.view.fragment.ParticipantFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import prinovia.ParticipantPresenter;

import app.navigation2.NavigationMenuItem;
import app.navigation2.NavigationBar;

import app.conf.route.ConfRouter;

import app.avatar.TouchUtil;

import app.conf.view.SpeakerListView;

import app.util3.SdkRouter;
import app.util3.ScreenLayoutUtils;

import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import floatwindow.FloatWindowManager;

import conf.ui.strategy.ConfUiStrategyFactory;

import java.util.List;

@CloudlinkRouter(value = "cloudlink://hwmeeting/conf?action=confparticipant")
public class ParticipantActivity extends InMeetingBaseActivity implements SpeakerListView {
    public static final String TAG = "ParticipantActivity";

    /**
     * These ids identify menu taps in MenuClickListener and are also the targets of
     * setViewVisibility when the presenter shows or hides the share and add items.
     */
    public static final int downloadLinkShareId = R.id.velsaren_participant_download_link_share;
    public static final int addParticipantId = R.id.velsaren_participant_participants_add;
    /**
     * Null until setUpPresenter and again after destroyInternal, so each use below checks for null
     * first.
     */
    public ParticipantPresenter presenter;
    public SearchLayout searchLayout;
    public RelativeLayout pageLayout;
    public LinearLayout spokesmanLayout;
    public LinearLayout hasSpokesmanLayout;
    public LinearLayout spokesmanOneLayout;
    public LinearLayout spokesmanTwoLayout;
    public View noSpokesmanView;
    public TextView spokesmanOneName;
    public TextView spokesmanTwoName;
    public BottomTips bottomTips;
    public ParticipantFragment participantFragment;
    /**
     * Static, so it is shared by all instances: set in initData and cleared in destroyInternal.
     */
    public static boolean sInitialized = false;
    /**
     * Created with the field initializers and keeps a reference to this activity for its whole
     * life.
     */
    public NavigationMenuItem.ClickListener menuListener = new MenuClickListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_participant_layout;
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");
        ScreenLayoutUtils.setKeepScreenOn(this);
        pageLayout = findViewById(R.id.participant_page);
        searchLayout = findViewById(R.id.conf_participant_search_layout);
        spokesmanLayout = findViewById(R.id.conf_participant_spokesman);
        noSpokesmanView = findViewById(R.id.conf_participant_no_spokesman);
        hasSpokesmanLayout = findViewById(R.id.conf_participant_has_spokesman);
        spokesmanOneLayout = findViewById(R.id.spokesman_one);
        spokesmanOneName = findViewById(R.id.spokesman_one_name);
        spokesmanTwoLayout = findViewById(R.id.spokesman_two);
        spokesmanTwoName = findViewById(R.id.spokesman_two_name);
        // The page starts in the no-spokesman state until showSpeakerList delivers speakers.
        noSpokesmanView.setVisibility(View.VISIBLE);
        hasSpokesmanLayout.setVisibility(View.GONE);
        bottomTips = findViewById(R.id.bottom_tips);
        participantFragment = ParticipantFragment.newInstance(false);
        // The fragment is added to the container only when it is not already attached, so it is
        // not attached twice.
        if (!participantFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.participant_container, participantFragment)
                    .commit();
        }
        searchLayout.setEmptyView(findViewById(R.id.conf_empty_view));
        searchLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each change passes the whole current query, not just the edit, to the fragment
                // for filtering.
                participantFragment.onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Keeps the keyboard hidden when the page opens, even though a search field is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initData() {
        sInitialized = true;
        // initData does nothing more than set the flag when no presenter exists yet.
        if (presenter != null) {
            presenter.refreshState();
        }
    }

    @Override
    public void initListeners() {
        NavigationBar toolbar = initNavigationBar(AppUtils.getContext().getString(
                R.string.velsaren_toolbar_btn_participant_str), null);

        View toolbarLayout = toolbar.getRootView();
        if (toolbarLayout != null) {
            // Horizontal padding is replaced with 4dp converted to pixels, while the existing top
            // and bottom padding are kept.
            int diffToolbarPadding = DensityUtil.dp2px(4.0F);
            toolbarLayout.setPadding(diffToolbarPadding, toolbarLayout.getPaddingTop(), diffToolbarPadding, toolbarLayout.getPaddingBottom());
        }

        ConfUI.getInstance();
        ConfUI.getNavigationConfig().bindBackView(toolbar.getBackText());
        // The page's own menu is the participant action items of ConfUI's group source (share, add),
        // less those the strategy hides.
        showImageList(ConfUiStrategyFactory.getStrategy().removeHiddenMenuItems(
                ConfUI.getDefaultGroupSource().getParticipantActionItems()), menuListener);
    }

    @Override
    public boolean isOrientationListenerEnabled() {
        return true;
    }

    @Override
    public int getDefaultOrientation() {
        // With auto-rotate off, the page is locked to landscape only when the configured speaker
        // count is exactly 2 and to portrait otherwise, so a count of 1 or 3 gives portrait. With
        // auto-rotate on, it follows the sensor.
        if (isAutoRotateDisabled()) {
            return ConfUIConfig.getInstance().getSpeakerCount() == 2 ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }
    }

    @Override
    public void destroyInternal() {
        sInitialized = false;
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        ScreenLayoutUtils.clearKeepScreenOn(this);
        // Unregistering and clearing the presenter makes later speaker callbacks and menu taps hit
        // their null checks instead of a released presenter.
        if (null != presenter) {
            presenter.unregisterCallbacks();
            presenter = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add-contact listener sees every result. A result for request 116 that carries data
        // is also handled as a contact selection.
        ConfUI.getAddContactListener().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 116 && data != null) {
            ConfUI.getAddContactListener().handleContactSelect(data);
        }
        // When the presenter is missing or float-window permission is absent, only a warning is
        // logged, whatever the request code. Request 117 reopens the contacts page only when both
        // checks pass.
        if (this.presenter == null || !FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            CrashReporter.reportWarning(TAG, "mParticipantPresenter null or no FloatWindows Permission");
        } else {
            if (requestCode == 117) {
                this.presenter.openContactsPage();
            }
        }
        // The fragment receives every result, after the steps above.
        if (participantFragment != null) {
            this.participantFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back press only hides any loading indicator and does not leave
        // the page from here.
        if (presenter != null) {
            presenter.hideLoading();
        }
    }

    @Override
    public void setUpPresenter() {
        presenter = new ParticipantPresenter(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down is checked. If it falls outside the focused edit text, the
        // keyboard is hidden and focus cleared, and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (TouchUtil.isTouchOutsideEditText(v, ev)) {
                hideSoftInput();
                clearCurrentFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        CrashReporter.reportInfo(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
        if (null != presenter) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (null != presenter) {
            presenter.onResume2();
        }
    }

    @Override
    public void onStop() {
        CrashReporter.reportInfo(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (null != presenter) {
            presenter.onCleared();
        }
    }

    @Override
    public void setSpeakerEnabled(boolean isEnable) {
        // The page always closes. Only when a conference or call is still active does it route
        // back to InMeetingActivity, carrying isEnable as the isWatch extra, with NEW_TASK set
        // because the start goes through SdkRouter.
        finish();
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            Intent intent = new Intent(this, InMeetingActivity.class);
            intent.putExtra("isWatch", isEnable);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(this, intent);
        }
    }

    public void setTitleText(CharSequence titleStr) {
        setTitle(titleStr);
    }

    @Override
    public void updateSpeakerStatus(String speakerId, int position, int type) {
        // Each SpeakerListView callback below defers its work to the UI thread, because views may
        // only be changed there.
        runOnUiThread(() -> refreshBottomTip(speakerId, position, type));
    }

    @Override
    public void setSpeakerCount(int count) {
        // The received value is passed unchanged to setVisibility on the spokesman layout.
        runOnUiThread(() -> applySpokesmanVisibility(count));
    }

    @Override
    public void setSpeakerPosition(int slave) {
        // The received value becomes the visibility of the download-link share item. The next
        // method does the same for the add-participant item.
        runOnUiThread(() -> applyDownloadLinkShareState(slave));
    }

    @Override
    public void setSpeakerVolumeLevel(int suspended) {
        runOnUiThread(() -> applyAddParticipantState(suspended));
    }

    @Override
    public void showSpeakerList(List<ConfSpeaker> speakerList) {
        runOnUiThread(() -> applySpokesmen(speakerList));
    }

    private void refreshBottomTip(String speakerId, int hostName, int payload) {
        // Nothing changes unless tips exist and updateTips reports a change. An empty or null
        // speaker id then goes to applyState, and any other id goes to show, each given the same
        // int.
        if (bottomTips == null || !bottomTips.updateTips(speakerId, hostName, payload)) {
            return;
        }
        if (TextUtils.isEmpty(speakerId)) {
            if (bottomTips != null) {
                bottomTips.applyState(hostName);
            }
        } else {
            if (bottomTips != null) {
                bottomTips.show(hostName);
            }
        }
    }

    private void applySpokesmanVisibility(int count) {
        if (spokesmanLayout != null) {
            this.spokesmanLayout.setVisibility(count);
        }
    }

    private void applyAddParticipantState(int state) {
        this.setViewVisibility(addParticipantId, state);
    }

    private void applyDownloadLinkShareState(int state) {
        this.setViewVisibility(downloadLinkShareId, state);
    }

    private void applySpokesmen(List<ConfSpeaker> speakerList) {
        // Null and empty lists both fall back to the no-spokesman view.
        if (speakerList == null || speakerList.isEmpty()) {
            noSpokesmanView.setVisibility(View.VISIBLE);
            hasSpokesmanLayout.setVisibility(View.GONE);
            return;
        }

        noSpokesmanView.setVisibility(View.GONE);
        hasSpokesmanLayout.setVisibility(View.VISIBLE);
        this.spokesmanOneLayout.setVisibility(View.VISIBLE);
        // The first speaker is always shown. The second is shown only when the list has more than
        // one entry, and entries after the second are ignored. For example, three speakers show
        // the first two, while one speaker hides the second slot and clears its name.
        String speakerOneName = DisplayNameUtil.getSpeakerDisplayName(speakerList.get(0));
        spokesmanOneName.setText(speakerOneName);
        TextViewUtil.attachEllipsizeListener(spokesmanOneName, speakerOneName);
        if (speakerList.size() > 1) {
            this.spokesmanTwoLayout.setVisibility(View.VISIBLE);
            String speakerTwoName = DisplayNameUtil.getSpeakerDisplayName(speakerList.get(1));
            spokesmanTwoName.setText(speakerTwoName);
            TextViewUtil.attachEllipsizeListener(spokesmanTwoName, speakerTwoName);
        } else {
            this.spokesmanTwoLayout.setVisibility(View.GONE);
            spokesmanTwoName.setText("");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public static int getDownloadLinkShareId() {
        return downloadLinkShareId;
    }

    public static int getAddParticipantId() {
        return addParticipantId;
    }

    /**
     * Static accessors that expose the presenter and fragment fields. MenuClickListener uses the
     * presenter accessor and checks its result for null.
     */
    public static ParticipantPresenter getPresenter(ParticipantActivity participantActivity) {
        return participantActivity.presenter;
    }

    public static ParticipantFragment getFragment(ParticipantActivity participantActivity) {
        return participantActivity.participantFragment;
    }
}
