/*
 * In-meeting settings screen that hosts a PrinoVia view and acts as the ConfSettingsView for a
 * PrinoViaPresenter. The presenter drives the screen by calling the setters here, which forward to
 * the view; most of them do nothing while the view is missing. initView must find the view before
 * initListeners, and setUpPresenter hands the presenter to the view only if initView has already
 * run. Back presses go to the presenter, and exitSetting finishes the screen and may bring the
 * in-meeting screen back. Routes to other pages are opened through Router on the UI thread.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import app.ui.presenter.ActivityBinder;
import app.popup2.OnPopupItemClickListener;
import app.popup2.PopupBuilder;
import app.popup2.ItemListPopupWindow;
import app.conf.route.ConfRouter;
import prinovia.PrinoViaPresenter;
import app.dialog2.ConfUI;
import app.conf.view.ConfSettingsView;
import app.log3.CrashReporter;
import app.navigation2.NavigationBar;
import app.conf.PrivateApiFactory;
import app.device.RomUtils;
import app.router.Router;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.PrinoVia;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import java.util.List;

/**
 * 会中选项页
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=prinovia")
public class PrinoViaActivity extends InMeetingBaseActivity implements ConfSettingsView
{
    public static final String TAG = PrinoViaActivity.class.getSimpleName();

    /**
     * Null until initView. Most setters check for null, but initListeners, onSelfRoleChanged,
     * setConfLocked and showPopupList use it directly.
     */
    public PrinoVia mPrinoVia;

    public PrinoViaPresenter mPresenter;

    /**
     * Stays empty unless the extras carry a non-empty "frompage"; exitSetting reads it.
     */
    public String fromPage = "";

    @Override
    public int getLayoutId() {
        // initView looks up conf_setting_page in this layout.
        return R.layout.velsaren_activity_setting_layout;
    }

    @Override
    public void setUpPresenter() {
        mPresenter = new PrinoViaPresenter(this);
        // If initView has not yet found the view, the presenter is not set as its listener.
        if (mPrinoVia != null) {
            mPrinoVia.setListener(mPresenter);
        }
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " enter initView ");

        // The screen stays on while settings are open.
        ScreenLayoutUtils.setKeepScreenOn(this);
        mPrinoVia = findViewById(R.id.conf_setting_page);
    }

    @Override
    public void initListeners() {
        // Dereferences mPrinoVia without a check, so initView must have found the view first.
        NavigationBar navigation = initNavigationBar(mPrinoVia.getComponentHelper().getTitle(), null);
        ConfUI.getNavigationConfig().bindBackView(navigation.getBackText());
        // Binds the view's component helper to this activity with 0 as the third argument.
        ActivityBinder.bind(this, mPrinoVia.getComponentHelper(), 0);
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            String page = bundle.getString("frompage");
            // A missing or empty value keeps the empty default.
            if (!TextUtils.isEmpty(page)) {
                fromPage = page;
            }
        }
    }

    @Override
    public void initData() {
        if (null != mPresenter) {
            // Skipped when setUpPresenter has not run or destroyInternal has already cleared the
            // presenter.
            mPresenter.onIntentReceived(getIntent());
        }
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        if (null != mPresenter) {
            // Unregistered and then nulled, so later onResume or back-press calls do nothing.
            mPresenter.unregisterCallbacks();
            mPresenter = null;
        }
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (null != mPresenter) {
            mPresenter.onResume2();
        }

        // Runs after the presenter resumes, so the items reflect its latest state.
        refreshSettingView();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back closes the screen only if the presenter acts,
        // for example through exitSetting. With a null presenter the key does nothing.
        if (null != mPresenter) {
            mPresenter.onBackPressed();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        CrashReporter.reportInfo(TAG, " isInMultiWindowMode show or"
                + " hide camera direction menu : " + isInMultiWindowMode);
        if (null != mPrinoVia) {
            // Multi-window mode changes which camera direction options apply, so the view
            // recomputes them.
            mPrinoVia.updateCameraDirection();
        }
    }

    @Override
    public void setAllowOpenCameraChecked(boolean enable) {
        if (null != mPrinoVia) {
            mPrinoVia.setAllowOpenCameraSwitchChecked(enable);
        }
    }

    @Override
    public void setAllowUnMuteChecked(boolean enable) {
        if (null != mPrinoVia) {
            mPrinoVia.setAllowUnMuteSwitchChecked(enable);
        }
    }

    @Override
    public void setAutoMuteAreaVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setAutoMuteAreaVisibility(visibility);
        }
    }

    @Override
    public void setAllowJoinConfAreaVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setAllowJoinConfAreaVisibility(visibility);
        }
    }

    @Override
    public void setEnableWaitingRoomChecked(boolean enable) {
        if (null != mPrinoVia) {
            mPrinoVia.setEnableWaitingRoomSwitchChecked(enable);
        }
    }

    @Override
    public void setEnableWaitingRoomAreaVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setEnableWaitingRoomAreaVisibility(visibility);
        }
    }

    @Override
    public void openFilePage(String filePath) {
        // Routing is posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread(() -> Router.openUrl(filePath));
    }

    @Override
    public void openAgreementPage(String agreementPath) {
        runOnUiThread(() -> Router.openUrl(agreementPath));
    }

    @Override
    public void openAboutPage(String aboutPath) {
        runOnUiThread(() -> Router.openUrl(aboutPath));
    }

    @Override
    public void openFeedbackHelp(String feedbackHelpPath) {
        runOnUiThread(() -> {
            // confId stays empty unless the user is in a conference and meeting info is available.
            String confId = "";
            if (NativeSDK.getConfMgrApi().isInConf() && NativeSDK.getConfStateApi().getMeetingInfo() != null) {
                confId = NativeSDK.getConfStateApi().getMeetingInfo().getConfId();
            }
            // The entrance is the ordinal of InMeeting during a conference and of InCalling
            // otherwise. The URL becomes path?entrance=<ordinal>&confId=<id or empty>.
            NetworkDetectionActivity.MeetingStage entrance = NativeSDK.getConfMgrApi().isInConf() ?
                    NetworkDetectionActivity.MeetingStage.InMeeting : NetworkDetectionActivity.MeetingStage.InCalling;
            Router.openUrl(feedbackHelpPath + "?entrance=" + entrance.ordinal() + "&confId=" + confId);
        });
    }

    @Override
    public void onSelfRoleChanged() {
        // No null check; this relies on initView having set the view.
        mPrinoVia.setSelfRoleChanged();
    }

    @Override
    public void setConfLocked(boolean isConfLocked) {
        mPrinoVia.setConfLocked(isConfLocked);
    }

    @Override
    public void exitSetting() {
        // finish runs first. Coming from subtitlesRecord just closes the screen. Otherwise, during
        // a conference or call, the in-meeting activity is started in a new task with the
        // return-to-conference action.
        finish();
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("subtitlesRecord")) {
            return;
        }
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            Intent intent = new Intent(this, InMeetingActivity.class);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(this, intent);
        }
    }

    @Override
    public void setChatPermissionVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setChatPermissionVisibility(visibility);
        }
    }


    @Override
    public void setTextMenuClickable(final int id, final boolean clickabel) {
        if (null != mPrinoVia) {
            mPrinoVia.setTextMenuClickable(id, clickabel);
        }
    }

    @Override
    public void setTextMenuRightText(final int id, final String rightText) {
        if (null != mPrinoVia) {
            mPrinoVia.setTextMenuRightText(id, rightText);
        }
    }

    @Override
    public void setHighResolutionChecked(boolean enableHighResolution) {
        if (null != mPrinoVia) {
            mPrinoVia.setHighResolutionSwitchChecked(enableHighResolution);
        }
    }

    @Override
    public void setEnableBrightenChecked(boolean enableBrighten) {
        if (null != mPrinoVia) {
            mPrinoVia.setEnableBrightenSwitchChecked(enableBrighten);
        }
    }

    @Override
    public void setEnableBrightenVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setEnableBrightenSwitchVisibility(visibility);
        }
    }

    @Override
    public void setNoiseReductionChecked(boolean isOpen) {
        if (null != mPrinoVia) {
            mPrinoVia.setNoiseReductionSwitchChecked(isOpen);
        }
    }

    @Override
    public void setNoiseReductionVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setNoiseReductionSwitchVisibility(visibility);
        }
    }

    @Override
    public void setNoiseReductionGrey() {
        if (null != mPrinoVia) {
            mPrinoVia.setNoiseReductionSwitchGrey();
        }
    }


    @Override
    public void setAllowRenameChecked(boolean allowRename) {
        if (null != mPrinoVia) {
            mPrinoVia.setAllowRenameSwitchChecked(allowRename);
        }
    }

    @Override
    public void setClientRecMode() {
        if (null != mPrinoVia) {
            mPrinoVia.setClientRecMode();
        }
    }

    @Override
    public void setHighResolutionVisibility(int visibility) {
        if (null != mPrinoVia) {
            mPrinoVia.setHighResolutionSwitchVisibility(visibility);
        }
    }

    @Override
    public void setAllowAnnotationChecked(boolean isOpen) {
        if (null != mPrinoVia) {
            mPrinoVia.setAllowAnnotationSwitchChecked(isOpen);
        }
    }

    @Override
    public void showPopupList(List<PopWindowItem> popWindowItemList, String title,
                                       OnPopupItemClickListener itemClickListener,
                                       ItemListPopupWindow.OnDismissListener dismissListener) {
        // Bottom padding is 0 unless on Android 12 or later with a navigation bar shown at the
        // bottom. In that case it is the bar's height, measured from the decor view when RomUtils
        // reports that brand and from the screen utilities otherwise.
        int bottomSheetItemHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ScreenLayoutUtils.isNavigationBarShown(this)
                    && ScreenLayoutUtils.isNavigationBarOnBottom(this)) {
                if (RomUtils.isVivoBrand()) {
                    bottomSheetItemHeight = ScreenLayoutUtils
                            .getVivoNavigationBarHeight(getWindow().getDecorView());
                    CrashReporter.reportInfo(TAG, "show bottom sheet on vivo rom, navigation bar height: "
                            + bottomSheetItemHeight);
                } else {
                    bottomSheetItemHeight = ScreenLayoutUtils.getNavigationBarHeight(this);
                }
            }
        }
        // The popup fills the screen, is anchored to the bottom of the settings view, and closes
        // on an outside touch.
        new PopupBuilder(this)
                .setItems(popWindowItemList)
                .setOnItemClickListener(itemClickListener::onItemClicked)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setShowTitle(true)
                .setTitle(title)
                .setShowCancel(true)
                .setOutsideTouchable(true)
                .setDismissListener(dismissListener)
                .setBottomPadding(bottomSheetItemHeight)
                .showAtLocation(mPrinoVia, Gravity.BOTTOM, 0, 0);
    }

    public final void refreshSettingView() {
        // Does nothing before initView; otherwise the view rebuilds its item list.
        if (null != mPrinoVia) {
            mPrinoVia.refreshItems();
        }
    }
}
