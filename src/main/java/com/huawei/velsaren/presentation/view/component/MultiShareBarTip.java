/*
 * Shows a one-time tip when a new sharer arrives, unless the user ticked the never-show box, a
 * default sharer is already set, last-share ordering finds no existing locked sharer, or the local
 * user is sharing. The arrival callback stores the first new sharer in pendingSharer and
 * showTipIfReady displays it. The tip is dismissed by a bar click event, a hidden-toolbar sticky
 * event, or the sharer list dropping below two. Each dismiss writes the checkbox state to the same
 * preference the arrival check reads.
 */
package com.huawei.velsaren.presentation.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.PreferenceUtils;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.AuxUtil;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.ShareType;

import watch.strategy.WatchStrategyHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.MultiShareBarClickEvent;
import event.ToolbarStateEvent;

public class MultiShareBarTip extends FrameLayout {
    private static final String TAG = "MultiShareBarTip";
    public TextView contentText;
    public CheckBox neverShowCheckBox;
    /**
     * Sharer the tip is showing; set on arrival and cleared on dismiss.
     */
    public AuxSharer pendingSharer;

    public MultiShareBarTip(@NonNull Context context) {
        this(context, null);
    }

    public MultiShareBarTip(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiShareBarTip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(sharerCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(sharerCallback);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.velsaren_multi_share_bar_tip, this, true);
        contentText = findViewById(R.id.multi_share_bar_tip_content);
        neverShowCheckBox = findViewById(R.id.multi_share_bar_tip_never_show);
    }

    public final PrivateDataConfNotifyCallback sharerCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onNewSharersArriving(List<AuxSharer> shareInfosList) {
            if (shareInfosList == null || shareInfosList.isEmpty()) {
                return;
            }
            // The opt-out preference is written by dismiss from the checkbox, so a ticked box
            // suppresses every later tip.
            boolean neverShow = PreferenceUtils.getBoolean("mjet_preferences",
                    "KEY_NEVER_REMIND_MULTI_SHARE_BAR", false, getContext());
            if (neverShow) {
                CrashReporter.reportInfo(TAG, " do not show ");
                return;
            }
            if (WatchStrategyHelper.getDefaultAuxSharer() != null) {
                return;
            }
            DefaultViewShareOrderType orderType = DataConfSDK.getPrivateDataConfApi().getDefaultViewShareOrderType();
            // With last-share ordering, the tip only appears if the previously locked sharer still
            // exists.
            if (orderType == DefaultViewShareOrderType.VIEW_LAST_SHARE) {
                AuxSharer lastSharer = ConfUIConfig.getInstance().getWatchLockedAuxSharer();
                if (!AuxUtil.isAuxSharerExists(lastSharer)) {
                    return;
                }
            }
            if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                CrashReporter.reportInfo(TAG, " is self sharing ");
                return;
            }
            CrashReporter.reportInfo(TAG, " new sharer : show ");
            // Only the first arriving sharer is named in the tip.
            pendingSharer = shareInfosList.get(0);
            showTipIfReady();
        }

        @Override
        public void onSharerListSizeChanged(List<AuxSharer> shareInfosList) {
            // A list of fewer than two sharers leaves nothing to choose between, so the tip is
            // hidden.
            if (shareInfosList == null || shareInfosList.size() < 2) {
                CrashReporter.reportInfo(TAG, " no sharer : dismiss ");
                dismiss();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMultiShareBarClickEvent(MultiShareBarClickEvent event) {
        CrashReporter.reportInfo(TAG, " subscribeMultiShareBarClickEvent dismiss ");
        dismiss();
    }

    /**
     * Sticky, so the last toolbar state is delivered on registration as well as on each later
     * change.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event) {
        if (!event.isToolbarShowing()) {
            CrashReporter.reportInfo(TAG, " subscriberToolbarState dismiss ");
            dismiss();
        }
    }

    @NonNull
    public final String buildTipText(AuxSharer sharer) {
        if (sharer == null) {
            return "";
        }
        String res = getResources().getString(R.string.velsaren_multi_share_bar_tip);
        String type = getResources().getString(sharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD
                ? R.string.velsaren_sharing_whiteboard_name : R.string.velsaren_sharing_screen_share_name);
        // The format string takes the sharer name first and the share type text second.
        return String.format(res, sharer.getName(), type);
    }

    public final void refreshContent(AuxSharer sharer) {
        if (contentText != null) {
            contentText.setText(buildTipText(sharer));
        }
    }

    public final void showTipIfReady() {
        // Nothing is shown while detached; pendingSharer stays set but is only displayed on a
        // later call.
        if (!isAttachedToWindow()) {
            return;
        }
        if (pendingSharer == null) {
            return;
        }
        setVisibility(VISIBLE);
        refreshContent(pendingSharer);
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        if (activity instanceof InMeetingActivity) {
            ((InMeetingActivity) activity).setVideoQuality(0);
        }
    }

    /**
     * Ignored while detached, so neither the visibility nor the preference changes. Otherwise the
     * preference is overwritten with the current checkbox state, so an unticked box at a later
     * dismiss turns tips back on.
     */
    public final void dismiss() {
        if (!isAttachedToWindow()) {
            return;
        }
        setVisibility(GONE);
        pendingSharer = null;
        if (neverShowCheckBox != null) {
            PreferenceUtils.saveBooleanValue("mjet_preferences",
                    "KEY_NEVER_REMIND_MULTI_SHARE_BAR", neverShowCheckBox.isChecked(), getContext());
        }
    }
}
