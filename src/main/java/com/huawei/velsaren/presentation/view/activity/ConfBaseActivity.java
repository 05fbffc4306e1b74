/*
 * Abstract base activity that owns the conference dialogs shown over its subclasses. Each kind of
 * dialog is built through ConfUI's dialog factory and held in its own field, so the matching show,
 * dismiss and is-showing methods can act on it. Some dialogs are also added to mDialogs so they
 * can be closed as a group. destroyInternal closes the named dialogs, then the join-failed dialog,
 * then every dialog in mDialogs, then the timed dialog. The class also switches the orientation
 * listener on and off, shows the share bottom sheet, the invite popup, the loading indicator and
 * toasts, and hides the bottom sheet on configuration change and on stop.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import app.conference.util.AppUtils;
import app.dialog3.BaseDialog;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;
import app.avatar.ConfShareUtils;
import app.avatar.PermissionUtil;
import app.confinfo.ConfSummary;
import app.dialog2.ConfUI;
import app.conf.view.ConfDialogHost;
import event.SdkErrorEvent;
import app.dao.holder.MainThreadHandler;
import inmeeting.menu.InviteAudienceMenuItem;
import inmeeting.menu.InviteGuestMenuItem;
import app.loading.GlobalLoadingBuilder;
import app.log3.CrashReporter;
import app.navigation2.NavigationMenuItem;
import app.chat.ui.DeviceRotationListener;
import app.popup.OnItemClickListener;
import app.popup.PopupDialog;
import app.popup.PopupLayout;
import app.router.Router;
import app.callback2.SdkFacade;
import app.share.ShareType;
import app.sharedialog.SharePopupBuilder;
import app.sharedialog.SharePopupDialog;
import app.toast.ToastBuilder;
import toolbar.ToolbarItem;
import app.util3.ScreenLayoutUtils;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Activity
 */
public abstract class ConfBaseActivity extends BaseActivity implements ConfDialogHost
{
    /**
     * Tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = ConfBaseActivity.class.getSimpleName();

    /**
     * Held until dismissTimedDialog runs, or until ten seconds after the dialog's own dismissal;
     * while it is held, showTimedDialog builds nothing.
     */
    public Dialog mTimedDialog;
    public Dialog mPrivacyDialog;
    /**
     * Each named dialog field holds the last dialog its show method built; a later show call
     * overwrites the reference.
     */
    public Dialog mPrimaryDialog;
    public Dialog mSecondaryDialog;
    public Dialog mInviteDialog;
    public Dialog mHintDialog;
    public Dialog mNoticeDialog;
    public Dialog mTipDialog;
    /**
     * Built once and cleared by the button callback in postSdkErrorEvent, so a later failure can
     * show a new one.
     */
    public Dialog mJoinFailedDialog;
    /**
     * Share sheet builder; showAttendeeOptions hides the current one before making the next, so at
     * most one is referenced.
     */
    public SharePopupBuilder mBottomSheet;
    /**
     * Replaced on each showLoadingDialog call, so hideLoadingDialog acts on the most recent
     * loading dialog.
     */
    public GlobalLoadingBuilder mLoadingDialog;
    /**
     * Null before registerOrientationListener and after unregisterOrientationListener;
     * onConfigurationChanged checks for this.
     */
    public DeviceRotationListener mOrientationListener;
    /**
     * Dialogs closed together by dismissTrackedDialogs. Entries come from trackDialog,
     * createTrackedDialog, showAttendeeOptions and showPopupMenu, and the list is emptied only by
     * dismissTrackedDialogs.
     */
    public final List<Dialog> mDialogs = new ArrayList<>();

    /**
     * 注册手机方向监听回调
     */
    @Override
    public final void registerOrientationListener() {
        mOrientationListener = new DeviceRotationListener(this, 2);
        // The listener is enabled only when the device can report orientation; otherwise it is
        // explicitly disabled.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /**
     * 取消注册手机方向监听回调
     */
    @Override
    public final void unregisterOrientationListener() {
        // The null check makes a second call, or a call before registering, do nothing.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }

    public void showPrimaryDialog(String title, String content, String yesBtn, ButtonConfig.ButtonClickCallback yes,
                                  String noBtn, ButtonConfig.ButtonClickCallback no) {
        // Stored in mPrimaryDialog and added to mDialogs, so either dismissPrimaryDialog or
        // dismissTrackedDialogs can close it.
        mPrimaryDialog = ConfUI.getDialogFactory().createConfirmDialog
                        (title, content, yesBtn, yes, noBtn, no, this);
        trackDialog(mPrimaryDialog);
    }

    public void showHintDialog(final String title, String content, String yesBtn,
                               ButtonConfig.ButtonClickCallback yes, String noBtn, ButtonConfig.ButtonClickCallback no) {
        // Stored in mHintDialog and tracked, in the same way as the primary dialog.
        mHintDialog = ConfUI.getDialogFactory().createConfirmDialog(title, content, yesBtn, yes, noBtn, no, this);
        trackDialog(mHintDialog);
    }

    public void showSingleButtonDialog(String title, ButtonConfig.ButtonClickCallback sure) {
        // Stored in mInviteDialog but not added to mDialogs; on destroy it is closed through
        // dismissAllDialogs2.
        mInviteDialog = ConfUI.getDialogFactory().createSingleButtonDialog(title, sure, this);
    }

    public void showSecondaryDialog(String title, String content, String yesBtn, ButtonConfig.ButtonClickCallback yes,
                                    String noBtn, ButtonConfig.ButtonClickCallback no) {
        // Stored in mSecondaryDialog and tracked.
        mSecondaryDialog = ConfUI.getDialogFactory().createConfirmDialog
                (title, content, yesBtn, yes, noBtn, no, this);
        trackDialog(mSecondaryDialog);
    }

    public void showNoticeDialog(String title, String content, String yesBtn, ButtonConfig.ButtonClickCallback yes,
                                 String noBtn, ButtonConfig.ButtonClickCallback no) {
        // Not tracked in mDialogs; on destroy it is closed only through dismissAllDialogs2.
        mNoticeDialog = ConfUI.getDialogFactory().createConfirmDialog
                (title, content, yesBtn, yes, noBtn, no, this);
    }

    public void showTipDialog(String title, String content, String yesBtn, ButtonConfig.ButtonClickCallback yes,
                              String noBtn, ButtonConfig.ButtonClickCallback no) {
        // Not tracked in mDialogs; on destroy it is closed only through dismissAllDialogs2.
        mTipDialog = ConfUI.getDialogFactory().createConfirmDialog
                (title, content, yesBtn, yes, noBtn, no, this);
    }

    public void showJoinFailedDialog(SDKERR error) {
        // Does nothing while a join-failed dialog is still held, so repeated failures do not stack
        // dialogs.
        if (mJoinFailedDialog == null) {
            int title = R.string.velsaren_sep_31;
            // The title starts as the default resource and is replaced by the service-error text
            // only for the two rejoin-failure codes; any other code keeps the default.
            if (error == SDKERR.SDK_CONF_END_MMR_REJOIN_FAIL || error == SDKERR.CMS_CTRL_HANGUP_MMR_REJOIN_FAILED) {
                title = R.string.velsaren_service_error_join_failed;
            }
            // The countdown is given 3 as its maximum time, and the button callback posts the
            // error through postSdkErrorEvent.
            mJoinFailedDialog = ConfUI.getDialogFactory().createCountdownDialog
                    (AppUtils.getContext().getString(title), AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), false, 3,
                            (dialog, button, kind) -> postSdkErrorEvent(error, dialog, button, kind), this);
        }
    }

    public void showTimedDialog(String title, String confirm, boolean sync, int maxTime) {
        // A new timed dialog is built only when none is held.
        if (mTimedDialog == null) {
            mTimedDialog = ConfUI.getDialogFactory().createCountdownDialog(title, confirm, sync, maxTime, null, this);
            // The field is not cleared at once when the dialog closes. The delayed clear keeps the
            // same timed dialog from being rebuilt for ten seconds after it is closed.
            mTimedDialog.setOnDismissListener(
                    dialogInterface -> scheduleClearTimedDialog(dialogInterface));
        }
    }

    public void showPrivacyDialog(boolean localVideoOn) {
        // Not tracked, and not covered by dismissAllDialogs2; dismissPrivacyDialog is the only
        // method here that closes it.
        mPrivacyDialog = PermissionUtil.showAudioPermissionSettingDialog(this, localVideoOn);
    }

    public void dismissPrimaryDialog() {
        // Each dismiss method passes its field to dismissDialog, which accepts null, and then
        // clears the field. Afterwards the matching is-showing method returns false and the next
        // show call builds a fresh dialog.
        dismissDialog(mPrimaryDialog);
        mPrimaryDialog = null;
    }

    public void dismissSecondaryDialog() {
        dismissDialog(mSecondaryDialog);
        mSecondaryDialog = null;
    }

    public void dismissHintDialog() {
        dismissDialog(mHintDialog);
        mHintDialog = null;
    }

    public void dismissInviteDialog() {
        dismissDialog(mInviteDialog);
        mInviteDialog = null;
    }

    public void dismissPrivacyDialog() {
        dismissDialog(mPrivacyDialog);
        mPrivacyDialog = null;
    }

    public void dismissNoticeDialog() {
        dismissDialog(mNoticeDialog);
        mNoticeDialog = null;
    }

    public void dismissTipDialog() {
        dismissDialog(mTipDialog);
        mTipDialog = null;
    }

    public void dismissTimedDialog() {
        dismissDialog(mTimedDialog);
        mTimedDialog = null;
    }

    public void dismissAllDialogs2() {
        // Closes the six named confirm and single-button dialogs. The privacy, timed and
        // join-failed dialogs are not closed here.
        dismissPrimaryDialog();
        dismissSecondaryDialog();
        dismissHintDialog();
        dismissInviteDialog();
        dismissTipDialog();
        dismissNoticeDialog();
    }

    public final void dismissDialog(Dialog dialog) {
        // A BaseDialog is dismissed directly. Any other dialog is dismissed only when its base
        // context is not null and is not a finishing or destroyed activity; in those two cases a
        // warning is logged instead.
        if (dialog instanceof BaseDialog) {
            dialog.dismiss();
        } else if (dialog != null) {
            // Android's Dialog wraps its context in a ContextThemeWrapper, so getBaseContext
            // reaches the context it was built with. The cast throws ClassCastException if the
            // context is not a ContextWrapper.
            Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (baseContext == null) {
                CrashReporter.reportWarning(TAG, "base context is null while dismiss.");
                return;
            }
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                // Dismissing a dialog whose activity window is gone can throw because the window
                // is no longer attached, so the call is skipped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    CrashReporter.reportWarning(TAG, "activity not exists while dismiss. activity:"
                            + activity.getLocalClassName());
                    return;
                }
            }

            dialog.dismiss();
        }
    }

    public boolean isPrivacyDialogShowing() {
        return isDialogShowing(mPrivacyDialog);
    }

    public boolean isNoticeDialogShowing() {
        return isDialogShowing(mNoticeDialog);
    }

    public boolean isTipDialogShowing() {
        return isDialogShowing(mTipDialog);
    }

    public boolean isSecondaryDialogShowing() {
        return isDialogShowing(mSecondaryDialog);
    }

    public boolean isHintDialogShowing() {
        return isDialogShowing(mHintDialog);
    }

    public boolean isInviteDialogShowing() {
        return isDialogShowing(mInviteDialog);
    }

    public boolean isTimedDialogShowing() {
        return isDialogShowing(mTimedDialog);
    }

    public final boolean isDialogShowing(Dialog dialog) {
        // A null field counts as not showing. A BaseDialog reports through isShown; other dialogs
        // report through Dialog.isShowing.
        if (dialog == null) {
            return false;
        }

        if (dialog instanceof BaseDialog) {
            return ((BaseDialog) dialog).isShown();
        } else {
            return dialog.isShowing();
        }
    }

    @Override
    public void showAttendeeDialog(ConfSummary summary, ShareType shareType) {
        // Same as showAttendeeOptions, with no contacts entry and no contacts click listener.
        showAttendeeOptions(summary, shareType, false, null);
    }

    @Override
    public void showAttendeeOptions(ConfSummary summary, ShareType shareType,
                                    boolean shareContacts, View.OnClickListener listener) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getStateListener() != null) {
            // The guest join URI is written into the summary before the share items are built, but
            // only when both the SDK config and its state listener exist.
            summary.setGuestJoinUri(SdkFacade.getConfig().getStateListener().getGuestJoinUri(summary));
        }
        List<ToolbarItem> options = ConfUI.getShareProvider().createItems(this, summary, shareType);
        // With no share items, the method returns before touching the sheet that is already open.
        if (options == null || options.isEmpty()) {
            return;
        }

        // Closes any previous sheet so that only one is referenced.
        hideBottomSheet();

        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        mBottomSheet = new SharePopupBuilder(this);
        mBottomSheet.setShareItems(options);
        mBottomSheet.setContactsVisible(shareContacts);
        // Landscape layout needs both a landscape device and ConfUI's landscape-share switch. For
        // example, a landscape device with the switch off gets the portrait layout.
        mBottomSheet.setLandscape(isLandscape && ConfUI.isLandscapeShareEnabled());
        mBottomSheet.setContactsClickListener(listener);
        mBottomSheet.setItemClickListener(new SharePopupDialog.ItemClickListener()
        {
            @Override
            public void onItemClick(ToolbarItem item) {
                // Each item click is reported with the concrete subclass name and the user's own
                // role from the SDK.
                ConfShareUtils.trackShare(item, summary, ConfBaseActivity.this.getClass().getName(),
                        NativeSDK.getConfStateApi().getSelfRole());
            }
        });

        SharePopupDialog dialog = mBottomSheet.showDialog();
        // Also tracked, so destroyInternal closes the sheet even if hideBottomSheet was never
        // called.
        mDialogs.add(dialog);
    }

    /**
     * 主动隐藏mBottomSheet
     */
    public final void hideBottomSheet() {
        if (mBottomSheet != null) {
            mBottomSheet.dismiss();
            mBottomSheet = null;
        }
    }

    @Override
    public void setUpPresenter() {
        CrashReporter.reportInfo(TAG, " setPresenter ");
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            // Dismissing a loading dialog whose window is detached can throw
            // IllegalArgumentException; it is logged instead of rethrown. The field is not
            // cleared, so a second call tries again.
            try {
                mLoadingDialog.dismissCurrent();
            } catch (IllegalArgumentException e) {
                CrashReporter.reportInfo(TAG, " hideLoadingDialog " + e.toString());
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds and shows a new loading dialog that cannot be cancelled by touching
        // outside.
        mLoadingDialog = new GlobalLoadingBuilder(this);
        mLoadingDialog.setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showHostInput(String title, String confirmText, ButtonConfig.ButtonClickCallback callback) {
        // Passes empty content and no callback for the first button; confirmText and callback fill
        // the second button's text and callback.
        createTrackedDialog(title, "", null, confirmText, callback);
    }

    @Override
    public void showHostMessage(final String message, final int duration, final int gravity) {
        // Posted to the UI thread so that it can be called from any thread. The toast uses the
        // application context, so it does not hold this activity.
        runOnUiThread(() -> ToastBuilder.getInstance()
                .setContext(AppUtils.getApplication())
                .setMessage(message)
                .setSingleLine(false)
                .setEllipsize(null)
                .setMaxWidth(0)
                .setDuration(duration)
                .setGravity(gravity)
                .show());
    }

    @Override
    public void showHostConfirm(String title, String content, ButtonConfig.ButtonClickCallback sureCallback,
                                String cancel, ButtonConfig.ButtonClickCallback cancelCallback) {
        // Argument order follows createTrackedDialog's mapping onto the factory.
        createTrackedDialog(title, content, sureCallback, cancel, cancelCallback);
    }

    @Override
    public void showHostCallback(ButtonConfig.ButtonClickCallback callback) {
        // Both buttons close the dialog. If callback is null, the second button falls back to
        // routing to the home page with clear-top, then dismisses. The dialog is neither stored
        // nor tracked.
        new DialogBuilder(this)
                .setMessage(AppUtils.getContext().getString(R.string.velsaren_create_enterprise_tip))
                .setMessageColor(R.color.velsaren_color_gray_333333)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_mine_cancel), R.style.velsaren_ClBtnTransBgGrayTxt, (dialog, button, kind) -> dialog.dismiss())
                .addButtonWithText(AppUtils.getContext().getString(R.string.velsaren_create), (callback != null) ? callback : ((dialog, button, kind) -> {
                    Router.openUrlClearTop("cloudlink://hwmeeting/homePage?flag=clearTop&action=goContactTab");
                    dialog.dismiss();
                }))
                .create();
    }

    @Override
    public void showSimpleDialog(String msg, ButtonConfig.ButtonClickCallback callback) {
        // Neither stored in a field nor tracked.
        createSimpleDialog(msg, callback);
    }

    /**
     * 创建常用的Dialog
     * @return Dialog 具体的对话框
     */
    @Override
    public Dialog createDialog(String title, final String message, int sureBtnColorId, ButtonConfig.ButtonClickCallback mButtonClickCallback) {
        // Message dialog built for the caller; it is not tracked.
        return ConfUI.getDialogFactory().createMessageDialog(title, message, sureBtnColorId, mButtonClickCallback, this);
    }

    public Dialog createTrackedDialog(String title, String content, ButtonConfig.ButtonClickCallback sureCallback,
                                      String cancel, ButtonConfig.ButtonClickCallback cancelCallback) {
        // The factory gets a null title. The caller's title goes in the content position, the
        // caller's content in the first button's text position, and the remaining arguments follow
        // in order.
        Dialog dialog = ConfUI.getDialogFactory()
                .createConfirmDialog(null, title, content, sureCallback, cancel, cancelCallback, this);
        // Tracked, so dismissTrackedDialogs closes it.
        mDialogs.add(dialog);

        return dialog;
    }

    public Dialog createSimpleDialog(String msg, ButtonConfig.ButtonClickCallback callback) {
        // Untracked single-button dialog; the caller owns it.
        return ConfUI.getDialogFactory().createSingleButtonDialog(msg, callback, this);
    }

    public Dialog createUntrackedDialog(String title, String content, String sureBtnText,
                                        ButtonConfig.ButtonClickCallback sureOnClickListener, String cancelTxt,
                                        ButtonConfig.ButtonClickCallback cancelP) {
        // Untracked confirm dialog with the factory's own argument order; the caller owns it.
        return ConfUI.getDialogFactory()
                .createConfirmDialog(title, content, sureBtnText, sureOnClickListener, cancelTxt, cancelP, this);
    }

    @Override
    public void showPopupMenu(OnItemClickListener itemClickListener) {
        // The invite popup always lists the same two entries, guest and audience, in that order.
        List<PopWindowItem> popWindowItemList = new ArrayList<>();
        popWindowItemList.add(createPopWindowItem(new InviteGuestMenuItem()));
        popWindowItemList.add(createPopWindowItem(new InviteAudienceMenuItem()));

        PopupLayout popupLayout = new PopupLayout(this, R.style.velsaren_popupLayout_dialog, popWindowItemList);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int popheight = WindowManager.LayoutParams.MATCH_PARENT;
        int orientation = this.getResources().getConfiguration().orientation;
        // Orientation is read once at show time; the popup is not re-laid out if the device later
        // rotates.
        boolean isLand = orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The popup cannot be cancelled by back or by touching outside; it closes through its
        // items or its cancel text.
        // PopupLayout hands its gravity value to the dialog as the background resource and its
        // content as the foot (cancel) text.
        popupLayout.setItemClickListener(itemClickListener)
                .setFullScreen(true)
                .setGravity(R.color.velsaren_white)
                .setWidth(width)
                .setItems(popWindowItemList)
                .setTitle(AppUtils.getContext().getString(R.string.velsaren_invite_attedene))
                .setContent(AppUtils.getContext().getString(R.string.velsaren_cancel_text))
                .setCancelable(false)
                .setFocusable(true)
                .setDimBackground(true)
                .setCanceledOnTouchOutside(false);
        popupLayout.setHeight(popheight);
        // In landscape the popup appears without animation, anchored to the right; in portrait it
        // rises from the bottom.
        if (isLand) {
            popupLayout.setAnimated(false);
        }
        PopupDialog mPopupDialog = popupLayout.show(isLand ? Gravity.RIGHT : Gravity.BOTTOM);
        // Tracked so that destroyInternal closes it.
        mDialogs.add(mPopupDialog);
    }

    public final PopWindowItem createPopWindowItem(menu.MenuItem menuItem) {
        // Text, checked text and unchecked text are read from the menu item's string resources.
        // The menu item itself is stored as the tag so a click listener can get it back.
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(menuItem.getTextRes()));
        item.setId(menuItem.getId());
        item.setHasItemIcon(false);
        item.setCheckedText(AppUtils.getContext().getString(menuItem.getCheckedText()));
        item.setUncheckedText(AppUtils.getContext().getString(menuItem.getUnCheckedText()));
        item.setTextColorRes(R.color.velsaren_color_gray_333333);
        item.setTag(menuItem);
        return item;
    }

    public Dialog createDialog(String title, String message, boolean isCommon, int maxTime,
                               ButtonConfig.ButtonClickCallback mButtonClickCallback) {
        // Countdown variant of createDialog; it is not tracked.
        return ConfUI.getDialogFactory()
                .createCountdownDialog(title, message, isCommon, maxTime, mButtonClickCallback, this);
    }

    @Override
    public int getLayoutId() {
        CrashReporter.reportInfo(TAG, " bindLayout ");
        // Returns 0 here; subclasses supply their real layout, as PrinoViaActivity does.
        return 0;
    }

    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, " initView ");
    }

    @Override
    public void initData() {
        CrashReporter.reportInfo(TAG, " initData ");
    }

    @Override
    public void initListeners() {
        CrashReporter.reportInfo(TAG, " initNavigation ");
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        CrashReporter.reportInfo(TAG, " initParamsFromIntent ");
    }

    @Override
    public void destroyInternal() {
        // Named dialogs are closed first through dismissDialog's activity checks.
        // dismissTrackedDialogs then dismisses directly any tracked dialog that is still showing,
        // and the timed dialog is closed last. mJoinFailedDialog is dismissed but its field is
        // kept.
        dismissAllDialogs2();
        dismissDialog(mJoinFailedDialog);
        dismissTrackedDialogs();
        dismissTimedDialog();
    }

    @Override
    public Activity getActivity() {
        // Lets ConfDialogHost callers reach this activity.
        return this;
    }

    /**
     * The host's action dialog is its single-button dialog.
     */
    @Override
    public void showHostAction(String content, ButtonConfig.ButtonClickCallback callback) {
        // The dialog lands in mInviteDialog, so dismissHostDialog can close it.
        showSingleButtonDialog(content, callback);
    }

    @Override
    public void dismissHostDialog() {
        // Covers only the six named dialogs; dialogs held only in mDialogs stay open.
        dismissAllDialogs2();
    }

    /**
     * The host's dialogs are built when shown and hold no state to redraw.
     */
    @Override
    public void refreshHostDialog() {
    }

    public void dismissTrackedDialogs() {
        // Skips null entries and dialogs that are already closed. The list is then emptied so the
        // references are dropped.
        for (Dialog dialog : mDialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        mDialogs.clear();
    }

    public void trackDialog(Dialog dialog) {
        // Only adds to the list; the caller still shows the dialog.
        mDialogs.add(dialog);
    }

    @Override
    public void setScreenOrientation(int orientation) {
        CrashReporter.reportInfo(TAG, "setScreenOrientation orientation: " + orientation);
        // Sensor orientation with rotation enabled takes a device-specific path: phones go to
        // setMobileScreenOrientation and tablets to setTabletScreenOrientation. Any other value,
        // or sensor with rotation disabled, is requested as given.
        if ((orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) && isMobileRotationEnabled()) {
            if (!ScreenLayoutUtils.isTablet(getApplication())) {
                setMobileScreenOrientation();
            } else {
                setTabletScreenOrientation();
            }
        } else {
            setRequestedOrientation(orientation);
        }
    }

    private void clearTimedDialog() {
        mTimedDialog = null;
    }

    /**
     * Runs 10000 ms later on the main thread and clears the field only if it still holds the same
     * dialog. If dismissTimedDialog and showTimedDialog have installed a newer dialog meanwhile,
     * the identity check leaves that one in place.
     */
    private void scheduleClearTimedDialog(DialogInterface dialogInterface) {
        MainThreadHandler.getInstance().postDelayed(() -> {
            if (mTimedDialog == dialogInterface) {
                clearTimedDialog();
            }
        }, 10000L);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The share sheet's landscape layout is fixed when it is built, so it is closed on any
        // configuration change. The listener then re-checks rotation.
        hideBottomSheet();
        if (mOrientationListener != null) {
            mOrientationListener.checkRotation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The share sheet is not kept while the activity is stopped.
        hideBottomSheet();
    }

    @Override
    public void finish() {
        // The soft keyboard is hidden before finishing. The close animations replace the default
        // transition and must be set after super.finish.
        hideSoftInput();
        super.finish();
        int animIn = R.anim.velsaren_close_enter_anim;
        int animOut = R.anim.velsaren_close_exit_anim;
        overridePendingTransition(animIn, animOut);
    }

    // 只显示图标
    public void showImageList(List<? extends menu.MenuItem> menuItems, NavigationMenuItem.ClickListener btnListener) {
        // Builds one icon-only navigation item per menu item, each tagged with its menu item. A
        // null or empty list still calls setNavigationMenu with an empty list.
        List<NavigationMenuItem> navigationMenuItems = new ArrayList<>();

        if(menuItems != null && !menuItems.isEmpty()){
            for(menu.MenuItem menuItem : menuItems)
            {
                NavigationMenuItem navigationMenuItem = new NavigationMenuItem(menuItem.getId(), menuItem.getImage(), btnListener);
                navigationMenuItem.setTag(menuItem);
                navigationMenuItems.add(navigationMenuItem);
            }
        }
        setNavigationMenu(navigationMenuItems);
    }

    private void postSdkErrorEvent(SDKERR errCode, Dialog dialog, Button buttonView, int which) {
        SdkErrorEvent sdkErrorEvent = new SdkErrorEvent(errCode.getValue());
        // Posted as sticky, so a subscriber that registers after the click still receives the
        // latest error. The field is then cleared so the next failure builds a new dialog.
        EventBus.getDefault().postSticky(sdkErrorEvent);
        mJoinFailedDialog = null;
    }
}
