/*
 * Shows the in-meeting chat screen. It hosts either the chat fragment or a private-chat picker in
 * the same container and swaps between them with fragment replace transactions. The base activity
 * calls its hooks; restoreFragments creates or recovers chatFragment, and initView attaches it
 * only if it exists and is not yet added. ConfMsgPresenter receives the launch intent and calls
 * back through the PopupMenuView methods to show the settings popup, toasts and input text. Typed
 * text comes from ChatInputPopup and is handed to the fragment in onSend. Orientation decides the
 * background, the full-screen flags and where the popup appears.
 */
package com.huawei.hwmchat.view.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmchat.view.fragment.ChatFragment;
import com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment;
import com.huawei.hwmchat.view.widget.ChatInputAndSendView;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.dialog2.ConfUIConfig;
import app.conf.view2.ChatInputPopup;
import app.log3.CrashReporter;
import orientation.ActivityOrientationHelper;
import app.popup.OnItemClickListener;
import app.popup.PopupLayout;
import chat.presenter.ConfMsgPresenter;
import app.toast.ToastBuilder;
import app.avatar.TouchUtil;
import app.router.ActivityTracker;
import app.util3.ScreenLayoutUtils;
import chat.view.PopupMenuView;

import java.util.List;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=confmsg")
public class ConfMsgActivity extends InMeetingBaseActivity implements PopupMenuView,
    ChatFragment.ChatCallback, PrivateChatSelectFragment.Callback2, ChatInputAndSendView.SendListener {
    public static final String TAG = ConfMsgActivity.class.getSimpleName();

    /**
     * Created or restored in restoreFragments and kept across swaps with the picker, so going back
     * re-attaches the same instance.
     */
    public ChatFragment chatFragment;

    /**
     * Built in setUpPresenter and nulled in destroyInternal, so every use is null-checked.
     */
    public ConfMsgPresenter chatPresenter;

    /**
     * Created lazily by showPopup and set back to null on dismiss, so the next showPopup builds a
     * fresh one.
     */
    public PopupLayout popWindow;

    public ChatInputPopup chatInputView;

    public FrameLayout chatLayout;

    @Override
    public int getLayoutId() {
        // Adjust-pan moves the window instead of resizing it when the keyboard opens, and the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.velsaren_activity_confmsg_layout;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // 仅在 API 26 上修正屏幕方向
            ActivityOrientationHelper.fixOrientation(this);
        }
    }

    @Override
    public void setTabletScreenOrientation() {
        // On API 26, tablets get an unspecified orientation; all other versions use the base
        // behaviour.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ScreenLayoutUtils.isTablet(getApplication())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } else {
            super.setTabletScreenOrientation();
        }
    }

    @Override
    public void initData() {
        if (chatPresenter != null) {
            chatPresenter.onIntent(getIntent());
        }
    }

    @Override
    public void destroyInternal() {
        CrashReporter.reportInfo(TAG, " start onDestroy  task no: " + getTaskId());
        // Undoes the keep-screen-on set in initView.
        ScreenLayoutUtils.clearKeepScreenOn(this);
        if (chatPresenter != null) {
            // Callbacks are unregistered before the reference is dropped so the presenter stops
            // calling into a destroyed activity.
            chatPresenter.unregisterCallbacks();
            chatPresenter = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the chat fragment is attached, touches pass straight through; only the picker
        // screen hides the keyboard on a touch outside the focused field.
        if (chatFragment != null && chatFragment.isAdded()) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && TouchUtil.isTouchOutsideEditText(getCurrentFocus(), event)) {
            hideSoftInput();
            clearCurrentFocus();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
    }

    @Override
    public void initView() {
        ScreenLayoutUtils.setKeepScreenOn(this);
        chatLayout = findViewById(R.id.velsaren_chat_layout);
        // The isAdded check keeps a restored fragment that is already in the container from being
        // added twice.
        if (chatFragment != null && !chatFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout,
                chatFragment).commit();
        }
        chatInputView = new ChatInputPopup(this, chatLayout);
        chatInputView.setInputListener(this);
        // The input popup stays open after sending so several messages can be typed in a row.
        chatInputView.setHideOnSend(false);
    }

    @Override
    public void setUpPresenter() {
        chatPresenter = new ConfMsgPresenter(this);
    }

    @Override
    public int getDefaultOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        // Auto-rotate off with a speaker count of 2 gives landscape, off with any other count
        // gives portrait, and auto-rotate on follows the sensor.
        return isAutoRotateDisabled() ? ConfUIConfig.getInstance().getSpeakerCount() == 2
            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    public void restoreView(Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " restoreView ");
        // If the meeting has ended, for example after the process was recreated, the screen closes
        // instead of restoring the chat.
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo(TAG, " restoreView not is not in conf finish ");
            onBaseStop();
            return;
        }
        // 恢复数据
        restoreFragments(savedInstanceState);
    }

    public final void restoreFragments(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // Looks up the fragment saved under its class's simple name.
            chatFragment = (ChatFragment) fm.getFragment(savedInstanceState, ChatFragment.class.getSimpleName());
        }

        // There is no saved fragment on a first launch or when the key was missing, so a new one
        // is made.
        if (chatFragment == null) {
            CrashReporter.reportInfo(TAG, " restoreFragments mChatFragment is null ");
            chatFragment = ChatFragment.newInstance();
        }
        // The callback is set every time because a restored instance does not carry the old
        // activity reference.
        chatFragment.setCallback(this);
    }

    @Override
    public void onNavigationSureClicked() {
        if (chatPresenter != null) {
            chatPresenter.showSettingsPopup();
        }
    }

    @Override
    public void dismissPopup() {
        // Dismissing also drops the reference, so the next showPopup creates a new popup rather
        // than reusing the old one.
        if (popWindow != null) {
            popWindow.dismissDialog();
            popWindow = null;
        }
        if (chatInputView != null && chatInputView.isShowing()) {
            chatInputView.dismiss();
        }
    }

    public void dismissInputPopup() {
        if (chatInputView != null && chatInputView.isShowing()) {
            chatInputView.dismiss();
        }
    }

    @Override
    public void setNavigationColor(int color) {
        // Only portrait gets a status bar colour; landscape runs full screen.
        int orientation = getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!isLandscape) {
            getWindow().setStatusBarColor(getResources().getColor(color));
        }
    }

    @Override
    public void setNavigationBarStyle(int resId) {
        if (chatFragment != null) {
            chatFragment.setRightButtonBackground(resId);
        }
    }

    @Override
    public void showProgress() {
        if (chatFragment != null) {
            chatFragment.reset();
        }
    }

    @Override
    public void showHostMessage(String message, int duration, int gravity) {
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(message).
            setDuration(duration).setGravity(gravity).show();
    }

    @Override
    public void showPopup(List<PopWindowItem> data, String title, OnItemClickListener itemClickListener) {
        // Nothing is shown once the activity is finishing, and an existing popup is reused with
        // the new items applied in showPopWindow.
        if (!isFinishing()) {
            if (popWindow == null) {
                popWindow = new PopupLayout(AppUtils.getContext(), R.style.velsaren_popupLayout_dialog, data);
            }
            int orientation = getResources().getConfiguration().orientation;
            // The orientation is read now and passed to the posted task, which lays the popup out
            // for it.
            runOnUiThread(() -> showPopWindow(orientation, itemClickListener, data, title));
        }
    }

    @Override
    public void showInputText(String s) {
        if (chatInputView != null) {
            chatInputView.showWithText(s, true);
        }
    }

    @Override
    public void clearInputText() {
        if (chatInputView != null) {
            // Setting an empty string clears the field while keeping the popup.
            chatInputView.setInputText("");
        }
    }

    @Override
    public void onBaseStop() {
        // The fragment is reset before the activity finishes, and the close animation is set right
        // after finish so it applies to this exit.
        if (chatFragment != null) {
            chatFragment.reset();
        }
        super.finish();
        overridePendingTransition(R.anim.velsaren_close_enter_anim, R.anim.velsaren_exit_alpha);
    }

    @Override
    public void onResume() {
        super.onResume();
        int orientation = getResources().getConfiguration().orientation;
        // Applies the same background and full-screen state that onConfigurationChanged sets, for
        // when the activity resumes already rotated.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chatLayout.setBackgroundColor(getResources().getColor(R.color.velsaren_transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            chatLayout.setBackgroundColor(getResources().getColor(R.color.velsaren_white));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onSend(String inputText) {
        if (chatFragment != null) {
            chatFragment.setInputText(inputText);
        }
    }

    @Override
    public void onBackPressed() {
        // With no fragment, the default back runs; from the picker, back returns to the chat; from
        // the chat, the presenter shows settings and the panel hides, and the activity stays open.
        if (chatFragment == null) {
            super.onBackPressed();
            return;
        }

        if (!chatFragment.isAdded()) {
            onBackClicked2();
            return;
        }

        if (chatPresenter != null) {
            chatPresenter.showSettings();
        }
        chatFragment.hideChatPanel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chatLayout.setBackgroundColor(getResources().getColor(R.color.velsaren_transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Landscape also makes the status bar translucent and hides the keyboard.
            hideSoftInput();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            chatLayout.setBackgroundColor(getResources().getColor(R.color.velsaren_white));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Popups are dismissed on every rotation because their gravity and animation were picked
        // for the old orientation.
        dismissPopup();
    }

    @Override
    public void onBackClicked2() {
        onPrivateChatClosed();
    }

    @Override
    public void onEmptyAreaClicked() {
        // Tapping outside the chat closes the screen the same way onBaseStop does elsewhere.
        onBaseStop();
    }

    @Override
    public void onRefreshRequested() {
        // A refresh request opens the same settings popup as the navigation button.
        onNavigationSureClicked();
    }

    private void showPopWindow(int rotation, OnItemClickListener itemClickListener, List<PopWindowItem> data, String title) {
        // Other orientation values show nothing.
        if (rotation == Configuration.ORIENTATION_PORTRAIT || rotation == Configuration.ORIENTATION_LANDSCAPE) {
            CrashReporter.reportInfo(TAG, "showPopWindow rotation : " + rotation);
            // Portrait shows the popup from the bottom without animation; landscape shows it
            // animated from the right edge.
            boolean isRotation = rotation == Configuration.ORIENTATION_PORTRAIT;
            popWindow.setItemClickListener(itemClickListener)
                .setOnDismissListener(this::clearPopWindow)
                .setFullScreen(true)
                .setGravity(R.color.velsaren_white)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setItems(data)
                .setTitle(title)
                .setContent(AppUtils.getContext().getString(R.string.velsaren_cancel_text))
                .setCancelable(false)
                .setFocusable(true)
                .setDimBackground(true)
                .setCanceledOnTouchOutside(false);
            popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popWindow.setAnimated(!isRotation);
            int gravity = isRotation ? Gravity.BOTTOM : Gravity.RIGHT;
            popWindow.show(gravity);
        }
    }

    private void clearPopWindow() {
        // Runs as the dismiss listener so a closed popup is not reused.
        popWindow = null;
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onPrivateNameClick() {
        // The liveness check keeps a fragment transaction from being committed on an activity that
        // is no longer alive.
        if (!ActivityTracker.getInstance().isActivityAlive(this)) {
            CrashReporter.reportWarning(TAG, " onPrivateNameClick failed, activity illegal");
            return;
        }
        // A new picker is made each time and replaces the chat fragment, whose instance stays in
        // chatFragment for later.
        PrivateChatSelectFragment privateChatSelectFragment = PrivateChatSelectFragment.newInstance();
        privateChatSelectFragment.setCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout,
            privateChatSelectFragment).commit();
    }

    @Override
    public void onPrivateChatClosed() {
        if (!ActivityTracker.getInstance().isActivityAlive(this)) {
            CrashReporter.reportWarning(TAG, " onSelectItemClicked failed, activity illegal");
            return;
        }
        // Re-attaches the chat only when the picker is showing, without the entrance animation.
        if (chatFragment != null && !chatFragment.isAdded()) {
            chatFragment.setAnimateShow(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, chatFragment).commit();
        }
    }
}
