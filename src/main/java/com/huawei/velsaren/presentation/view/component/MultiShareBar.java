/*
 * Shows which participant is sharing in a conference that allows several sharers at once, and lets
 * the user pick whose share to watch. refreshContent recomputes the text, the arrow and the bar's
 * visibility from the data-conference API. It runs when the bar is attached, on EventBus events
 * and on sharer callbacks, all of which are registered on attach and removed on detach. A click,
 * routed through BarClickListener, reaches showSharerPopup, which lists every sharer. Choosing a
 * different sharer locks it in ConfUIConfig and posts a MultiShareEvent START.
 */
package com.huawei.velsaren.presentation.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.popup2.PopupBuilder;
import app.popup2.ItemListPopupWindow;
import app.router.ActivityTracker;
import app.util3.ScreenLayoutUtils;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.enums.ShareType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.HideMultiSharePopEvent;
import event.LocalScreenShareEvent;
import shareevent.MultiShareEvent;
import event.ToolbarStateEvent;
import event.VideoPageSelectedEvent;

public class MultiShareBar extends FrameLayout {
    private static final String TAG = "MultiShareBar";

    public TextView contentText;
    public ImageView arrowView;
    /**
     * Kept so dismissPopup can close the popup on detach or on a HideMultiSharePopEvent.
     */
    public ItemListPopupWindow popupWindow;

    /**
     * The bar is only shown while the first video page (index 0) is selected.
     */
    public int currentVideoPageIndex = 0;

    public MultiShareBar(@NonNull Context context) {
        this(context, null);
    }

    public MultiShareBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiShareBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating in the constructor ensures contentText and arrowView exist before
        // onAttachedToWindow calls refreshContent.
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(sharerCallback);
        refreshContent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(sharerCallback);
        dismissPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLocalScreenShareStateEvent(LocalScreenShareEvent event) {
        refreshContent();
    }

    /**
     * 视频分页切换事件，更新当前页码
     * @param event 视频分页切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeVideoPageSelectedEvent(VideoPageSelectedEvent event) {
        if (event == null) {
            return;
        }
        // The new index is stored before refreshing, because refreshContent reads it to decide
        // visibility.
        currentVideoPageIndex = event.getPageIndex();
        refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeHideMultiSharePopEvent(HideMultiSharePopEvent event) {
        dismissPopup();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.velsaren_multi_share_bar, this, true);
        contentText = findViewById(R.id.tv_content);
        arrowView = findViewById(R.id.iv_arrow);
        setOnClickListener(new BarClickListener(this));
    }

    /**
     * 更新content
     */
    public final void refreshContent() {
        boolean supportMultiSharing = DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported();
        boolean enableMultiSharing = DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled();
        boolean visible = supportMultiSharing && enableMultiSharing;
        boolean selfScreenSharing = false;
        if (NativeSDK.getConfShareApi().getSharingInfo() != null
                && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()){
            selfScreenSharing = true;
        }
        List<AuxSharer> sharers = DataConfSDK.getPrivateDataConfApi().getSharerList();
        CrashReporter.reportInfo(TAG, " refreshContent supportMultiSharing : " + supportMultiSharing
                + " , enableMultiSharing : " + enableMultiSharing + " , size : " + sharers.size()
                + " , selfSharing : " + selfScreenSharing
                + " , currentVideoPageIndex : " + currentVideoPageIndex);
        if (arrowView != null) {
            // The arrow only appears when there is more than one sharer to choose from, matching
            // the popup's own size check.
            arrowView.setVisibility(sharers.size() <= 1 ? GONE : VISIBLE);
        }
        if (contentText != null){
            contentText.setText(buildShareText(sharers));
        }
        // Visible only when multi-sharing is both supported and enabled, at least one sharer
        // exists, the local user is not sharing, and page 0 is selected.
        int targetVisibility = visible && !sharers.isEmpty() && !selfScreenSharing && currentVideoPageIndex == 0
            ? VISIBLE : GONE;
        // Visibility and the toolbar are only touched on a real change, so repeated refreshes do
        // not post the sticky toolbar event again.
        if (getVisibility() != targetVisibility) {
            setVisibility(targetVisibility);
            updateToolbarVisibility(targetVisibility);
        }
    }

    /**
     * 多共享条显示时，工具栏同步显示
     * @param barVisibility bar显示状态
     */
    public final void updateToolbarVisibility(int barVisibility) {
        // Nothing is posted when no sticky ToolbarStateEvent exists yet. When the toolbar state
        // differs from the bar's, a new sticky event replaces it; its first flag is the inverse of
        // the old toolbar flag, which here equals isShow, and the destroyed flag is carried over.
        ToolbarStateEvent toolbarStateEvent = EventBus.getDefault().getStickyEvent(ToolbarStateEvent.class);
        if (toolbarStateEvent != null) {
            boolean isToolbarVisible = toolbarStateEvent.isToolbarShowing();
            boolean isShow = barVisibility == VISIBLE;
            if (isToolbarVisible != isShow) {
                EventBus.getDefault().postSticky(new ToolbarStateEvent(
                        !toolbarStateEvent.isToolbarShowing(), isShow, toolbarStateEvent.isDestroyed()));
            }
        }
    }

    /**
     * The same instance is passed to add and remove, so the callback registered on attach is the
     * one removed on detach.
     */
    public final PrivateDataConfNotifyCallback sharerCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onSharerListInfoChanged(List<AuxSharer> shareInfoList) {
            refreshContent();
        }

        @Override
        public void onCurrentSharerInfoChanged(AuxSharer auxSharer) {
            refreshContent();
        }
    };

    @NonNull
    public final String buildShareText(List<AuxSharer> sharers) {
        if (sharers == null || sharers.isEmpty()) {
            return "";
        }
        AuxSharer currentSharer = DataConfSDK.getPrivateDataConfApi().getCurrentSharer();
        if (currentSharer == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(currentSharer.getName());
        if (currentSharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD) {
            builder.append(getResources().getString(R.string.velsaren_now_sharing_whiteboard));
        } else {
            builder.append(getResources().getString(R.string.velsaren_now_sharing_screen));
        }
        if (sharers.size() > 1) {
            builder.append("(");
            builder.append(sharers.size());
            builder.append(")");
        }
        return builder.toString();
    }

    public static void onBarClicked(MultiShareBar bar) {
        bar.showSharerPopup();
    }

    /**
     * Reads a fresh sharer list and returns null for an out-of-range position instead of throwing.
     */
    public final AuxSharer getSharerAt(int position) {
        List<AuxSharer> sharers = DataConfSDK.getPrivateDataConfApi().getSharerList();
        if (position < 0 || position >= sharers.size()) {
            return null;
        }
        return sharers.get(position);
    }

    public final void showSharerPopup() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // The popup needs a live InMeetingActivity as its host; otherwise the click is only
        // logged.
        if (!(activity instanceof InMeetingActivity) || !ActivityTracker.getInstance().isActivityAlive(activity)) {
            CrashReporter.reportWarning(TAG, " handleMultiShareBarClicked invalid resumeActivity ");
            return;
        }

        List<AuxSharer> sharers = DataConfSDK.getPrivateDataConfApi().getSharerList();
        CrashReporter.reportInfo(TAG, " handleMultiShareBarClicked size : " + sharers.size());
        // With one sharer or none there is nothing to choose, so no popup opens.
        if (sharers.size() <= 1) {
            return;
        }

        ((InMeetingActivity) activity).setVideoMuted(View.GONE, false);

        AuxSharer currentSharer = DataConfSDK.getPrivateDataConfApi().getCurrentSharer();
        List<PopWindowItem> popWindowItems = new ArrayList<>();
        // One item per sharer, in list order, so an item's position matches the sharer's index for
        // getSharerAt. The item for the current sharer is pre-checked.
        for (AuxSharer sharer : sharers) {
            int id = sharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD
                ? R.string.velsaren_sharing_whhiteboard_name : R.string.velsaren_sharing_screen_name;
            String name = String.format(getResources().getString(id), sharer.getName());
            PopWindowItem popWindowItem = new PopWindowItem(getContext(), name);
            popWindowItem.setChecked(sharer.isSameSharer(currentSharer));
            popWindowItems.add(popWindowItem);
        }

        // In landscape the popup uses a fixed 300dp width anchored at the bottom end; otherwise it
        // uses width -1 at the bottom.
        boolean isLandScape = ScreenLayoutUtils.isLandscapeOutsideMultiWindow();
        popupWindow = new PopupBuilder(activity)
            .setItems(popWindowItems)
            .setCheckable(true)
            .setOnItemClickListener((item, position) -> onPopItemSelected(currentSharer, item, position))
            .setWidth(isLandScape ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_300) : -1)
            .setHeight(-1)
            .setOutsideTouchable(true)
            .setTitle(getResources().getString(R.string.velsaren_select_watching_view))
            .setShowTitle(true)
            .setShowCancel(true)
            .setShowDivider(false)
            .setLandscape(isLandScape)
            .setBackgroundColor(R.color.velsaren_white)
            .showAtLocation(this, isLandScape ? (Gravity.BOTTOM | Gravity.END) : Gravity.BOTTOM, 0, 0);
    }

    /**
     * The chosen sharer is locked even when it is already the current one. The START event and the
     * refresh only follow for a different sharer.
     */
    private void onPopItemSelected(AuxSharer currentSharer, PopWindowItem item, int position) {
        AuxSharer newSharer = getSharerAt(position);
        if (newSharer == null || item == null) {
            return;
        }
        ConfUIConfig.getInstance().setWatchLockedAuxSharer(newSharer);
        if (newSharer.isSameSharer(currentSharer)) {
            return;
        }
        EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.START));
        refreshContent();
    }

    /**
     * Clearing the field makes repeated calls harmless.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
