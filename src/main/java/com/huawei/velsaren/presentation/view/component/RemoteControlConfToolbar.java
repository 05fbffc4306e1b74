/*
 * Shows a remote-control meeting toolbar and relays button clicks to a ToolbarListener. The bottom
 * bar holds camera, microphone and leave buttons, and the top bar holds a meeting-number title.
 * The shared flag toolbarShown is set by show and hide, which the class calls only from
 * updateVisibility; that method also notifies the listener. Showing starts a five-second timer
 * that hides the toolbar again, and key events and onIndexes restart it by showing anew.
 * Meeting-state callbacks update the title and swap button icons, and clicks pass an AspectJ
 * around advice before handleClick dispatches them by id.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.conf.view2.RemoteControlConfToolbarKInvoker;
import app.conf.view2.MeetingStateListener;

import app.log3.CrashReporter;

import aspect.AspectManager;

public class RemoteControlConfToolbar extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener,
        MeetingStateListener {
    public static JoinPoint.StaticPart onClickStaticPart;
    public ToolbarListener listener;
    public ImageButton videoButton;
    public ImageButton micButton;
    public ImageButton leaveButton;
    public View contentView;
    public TextView cameraDesc;
    public TextView micDesc;
    public TextView leaveDesc;
    public View topBar;
    public View bottomBar;
    /**
     * Starts true, yet no auto-hide timer runs until show is first called.
     */
    public boolean toolbarShown = true;
    public TextView titleView;

    static {
        initJoinPoints();
    }

    public interface ToolbarListener {
        void onCameraClick();
        void onMicClick();
        void onLeaveClick();
        void onVisibilityChange(boolean show, boolean shouldNotifyScreens);
    }

    /**
     * A single shared instance, so that removeCallbacks in cancelAutoHide can find and drop the
     * pending post.
     */
    public Runnable autoHideRunnable = this::autoHide;

    public RemoteControlConfToolbar(Context context) {
        this(context, null);
    }

    public RemoteControlConfToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteControlConfToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // Static part of the onClick join point used by the woven advice
    public static void initJoinPoints() {
        Factory factory = new Factory("RemoteControlConfToolbar.java", RemoteControlConfToolbar.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.RemoteControlConfToolbar",
                        "android.view.View", "v", "", "void"), 211);
    }

    private void setToolbarTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Menu keys pass straight through. While the toolbar is hidden, any other key only reveals it
     * and is consumed, so a first back press does not leave the meeting. While it is shown, a back
     * key going down asks the listener to leave. Every key then re-shows the toolbar, restarting
     * its timer, before normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event == null) {
            return false;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(event);
        } else if (!isToolbarShown()) {
            onIndexes();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            listener.onLeaveClick();
        }
        onIndexes();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Cancels the pending auto-hide first. The bottom bar is only faded to alpha 0, so its
     * visibility, which getFocus tests, stays unchanged.
     */
    public final void hide() {
        cancelAutoHide();
        toolbarShown = false;
        if (bottomBar != null) {
            bottomBar.setAlpha(0.0f);
        }
        if (topBar != null) {
            topBar.setVisibility(GONE);
        }
    }

    /**
     * Restarts the auto-hide timer before revealing both bars.
     */
    public final void show() {
        scheduleAutoHide();
        toolbarShown = true;
        if (bottomBar != null) {
            bottomBar.setAlpha(1.0f);
        }
        if (topBar != null) {
            topBar.setVisibility(VISIBLE);
        }
    }

    public final void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.velsaren_toolbar_remotecontrol, this, false);
        addView(contentView);
        videoButton = findViewById(R.id.velsaren_inmeeting_video_btn);
        cameraDesc = findViewById(R.id.camera_desc);
        micButton = findViewById(R.id.velsaren_inmeeting_mic_btn);
        micDesc = findViewById(R.id.mic_desc);
        leaveButton = findViewById(R.id.leave_btn);
        leaveDesc = findViewById(R.id.leave_desc);
        topBar = findViewById(R.id.velsaren_top_bar);
        bottomBar = findViewById(R.id.velsaren_bottom_bar);
        titleView = findViewById(R.id.top_bar_title);
        // Unlike the other views, titleView is used without a null check. The title stays empty
        // until onMeetingInfo supplies a conference id.
        titleView.setText("");
        setClickListeners();
    }

    /**
     * Focuses the camera button only when the bottom bar is visible; hide does not change that
     * visibility.
     */
    public void getFocus() {
        if (bottomBar.getVisibility() == VISIBLE) {
            videoButton.requestFocus();
        }
    }

    /**
     * The method reference and this both resolve to onFocusChange, so each button reports focus to
     * the same handler.
     */
    public final void setClickListeners() {
        if (videoButton != null) {
            videoButton.setOnClickListener(this);
            videoButton.setOnFocusChangeListener(this::onFocusChange);
        }
        if (micButton != null) {
            micButton.setOnClickListener(this);
            micButton.setOnFocusChangeListener(this::onFocusChange);
        }
        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
            leaveButton.setOnFocusChangeListener(this::onFocusChange);
        }
    }

    /**
     * On every path through here the listener is told with shouldNotifyScreens set to false.
     */
    public final void updateVisibility(boolean shouldShow) {
        if (shouldShow) {
            show();
        } else {
            hide();
        }
        if (listener != null) {
            listener.onVisibilityChange(shouldShow, false);
        }
    }

    private void autoHide() {
        updateVisibility(false);
    }

    /**
     * Hides the toolbar whatever value is passed.
     */
    @Override
    public void setAudioMuted(boolean value) {
        updateVisibility(false);
    }

    /**
     * Ignores its arguments and shows the toolbar, which also restarts the auto-hide timer.
     */
    @Override
    public void onIndexes(int... numbers) {
        updateVisibility(true);
    }

    /**
     * Cancelling before posting keeps at most one hide pending, so the deadline is always 5000 ms
     * after the latest call.
     */
    public final void scheduleAutoHide() {
        cancelAutoHide();
        postDelayed(autoHideRunnable, 5000L);
    }

    public final void cancelAutoHide() {
        removeCallbacks(autoHideRunnable);
    }

    /**
     * Focus gain applies the focused label colour and focus loss the normal one. Null views and
     * other ids are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.velsaren_inmeeting_video_btn) {
            setFocusTextColor(cameraDesc, hasFocus);
        } else if (v.getId() == R.id.velsaren_inmeeting_mic_btn) {
            setFocusTextColor(micDesc, hasFocus);
        } else if (v.getId() == R.id.leave_btn) {
            setFocusTextColor(leaveDesc, hasFocus);
        }
    }

    public boolean isToolbarShown() {
        return toolbarShown;
    }

    /**
     * The title prefers the VMR conference id and falls back to the conference id when that is
     * empty; for example, an empty VMR id with conference id 123 shows 123. A null meetingInfo is
     * ignored. A null strategy result is logged as a warning and leaves the title unchanged.
     */
    @Override
    public void onMeetingInfo(@Nullable MeetingInfo meetingInfo) {
        if (meetingInfo != null) {
            ConfBaseInfo confBaseInfo = ConfUiStrategyFactory.getStrategy()
                    .fillMeetingInfo(meetingInfo);
            if (confBaseInfo == null) {
                CrashReporter.reportWarning("RemoteControlConfToolba", "meetingInfo is null");
                return;
            }
            setToolbarTitle(TextUtils.isEmpty(confBaseInfo.getVmrConfId()) ? confBaseInfo.getConfId()
                    : confBaseInfo.getVmrConfId());
        }
    }

    public final void setFocusTextColor(TextView view, final boolean hasFocus) {
        if (view == null) {
            return;
        }
        view.setTextColor(
                hasFocus
                        ? getResources().getColor(R.color.velsaren_remote_control_toolbar_text_color_focused)
                        : getResources().getColor(R.color.velsaren_remote_control_toolbar_text_color_normal));
    }

    /**
     * true shows the camera icon and false the closed-camera icon.
     */
    @Override
    public void setRecording(boolean isRecording) {
        if (isRecording) {
            if (videoButton != null) {
                videoButton.setImageResource(R.drawable.velsaren_toolbar_btn_camera);
            }
        } else {
            if (videoButton != null) {
                videoButton.setImageResource(R.drawable.velsaren_toolbar_btn_camera_close);
            }
        }
    }

    /**
     * true shows the muted-microphone icon and false the normal one.
     */
    @Override
    public void setSharing(boolean isSharing) {
        if (isSharing) {
            if (micButton != null) {
                micButton.setImageResource(R.drawable.velsaren_toolbar_btn_mic_mute);
            }
        } else {
            if (micButton != null) {
                micButton.setImageResource(R.drawable.velsaren_toolbar_btn_mic);
            }
        }
    }

    // Runs the click body through the aspect's around advice
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundViewClick(new RemoteControlConfToolbarKInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null view or a missing listener drops the click; otherwise each of the three button ids
     * maps to one callback.
     */
    public static final void handleClick(RemoteControlConfToolbar toolbar, View view, JoinPoint joinPoint) {
        if (view == null || toolbar.listener == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.velsaren_inmeeting_video_btn) {
            toolbar.listener.onCameraClick();
        } else if (id == R.id.velsaren_inmeeting_mic_btn) {
            toolbar.listener.onMicClick();
        } else if (id == R.id.leave_btn) {
            toolbar.listener.onLeaveClick();
        }
    }

    /**
     * Toggles the toolbar: a shown toolbar hides and a hidden one shows, with the usual listener
     * notification.
     */
    @Override
    public void onRefresh() {
        updateVisibility(!toolbarShown);
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * Rethrows any Throwable undeclared through the erased cast; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
