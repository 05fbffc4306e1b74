/*
 * Renders an incoming one-to-one call with the caller's name and avatar, a hang-up button, and
 * accept controls whose look depends on whether the call is video. Each tap passes through
 * runWhenAllowed, which compares the current time against lastAttachTime. Within the first second
 * after attaching, or while detached, it asks for the SDK's auto-accept setting asynchronously
 * before deciding whether the action runs. Allowed actions post a CallActionType on the event bus,
 * and accept taps also record a user-click event.
 */
package com.huawei.velsaren.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.aspect.SingleClick;
import app.avatar2.AvatarDrawable;
import app.event.CallActionType;
import app.callback2.SdkFacade;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.spelling.ChineseSpelling;
import app.ui.TextViewUtil;
import app.util3.StringUtil;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class P2PConfIncoming extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "P2PConfIncoming";

    public ImageView avatarView;
    public TextView nameView;
    public View container;
    public ImageView hangUpView;
    public ImageView videoAcceptView;
    public TextView audioAcceptText;
    public ImageView audioAcceptIcon;

    /**
     * 判断是音频还是视频呼叫状态下
     */
    public boolean isVideo;

    /**
     * Set to the current time on attach and reset to 0 on detach; isClickTooFast measures from it.
     */
    public long lastAttachTime;

    public P2PConfIncoming(Context context) {
        super(context);
        initView(context);
    }

    public P2PConfIncoming(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public P2PConfIncoming(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public P2PConfIncoming(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // The inflated root is kept as container and also listens for clicks, which handleClick
        // ignores because its id matches no button.
        container = LayoutInflater.from(context).inflate(R.layout.velsaren_p2p_conf_incoming_layout, this, false);
        container.setOnClickListener(this);
        addView(container);

        avatarView = findViewById(R.id.velsaren_p2p_conf_avatar);
        nameView = findViewById(R.id.velsaren_conf_p2p_conf_name);
        hangUpView = findViewById(R.id.velsaren_conf_p2p_conf_hang_up);
        videoAcceptView = findViewById(R.id.velsaren_conf_p2p_conf_video_accept);
        audioAcceptIcon = findViewById(R.id.velsaren_conf_p2p_conf_audio_accept_icon);
        audioAcceptText = findViewById(R.id.velsaren_conf_p2p_conf_audio_accept_text);

        if (hangUpView != null) {
            hangUpView.setOnClickListener(this);
        }

        if (videoAcceptView != null) {
            videoAcceptView.setOnClickListener(this);
        }

        if (audioAcceptIcon != null) {
            audioAcceptIcon.setOnClickListener(this);
        }

        if (audioAcceptText != null) {
            audioAcceptText.setOnClickListener(this);
        }
    }

    /**
     * 设置来电页面的头像、名称和是否视频
     * @param avatar 头像
     * @param name 名称
     * @param isVideoConf 是否是视频会议
     */
    public void setP2PConfIncomingPage(Bitmap avatar, String name, boolean isVideoConf) {
        CrashReporter.reportInfo(TAG, " setP2PConfIncomingPage avatar : " + avatar
                + " , name : " + StringUtil.maskGeneric(name) + " , isVideo : " + isVideoConf);
        this.isVideo = isVideoConf;
        // The name comes first because it installs a generated avatar, which
        // setP2PConfIncomingAvatar then replaces when a bitmap is given.
        setP2PConfIncomingName(name);
        updateButtons();
        setP2PConfIncomingAvatar(avatar);
    }

    private void setP2PConfIncomingName(String name) {
        if (nameView != null && !TextUtils.isEmpty(name)) {
            nameView.setText(name);
            loadAvatar(name);
            TextViewUtil.attachEllipsizeListener(nameView, name);
        }
    }

    public final void loadAvatar(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        AvatarDrawable drawable = new AvatarDrawable(this.getContext(), ChineseSpelling.getSpellingSafe(name, ""),
                name);
        avatarView.setImageDrawable(drawable);
    }

    private void setP2PConfIncomingAvatar(Bitmap avatar) {
        if (avatar != null && avatarView != null) {
            avatarView.setImageBitmap(avatar);
        }
    }

    public final boolean isClickTooFast() {
        long nowTime = new Date().getTime();
        // True for up to 1000 ms inclusive after attach: with an attach at t=0, a tap at t=1000 is
        // too fast and one at t=1001 is not. After detach the stored 0 makes this false.
        return nowTime - lastAttachTime <= 1000;
    }

    public final void updateButtons() {
        // For video calls, the main button shows the call-accept icon and the separate
        // audio-accept controls appear. For audio calls, it shows the audio-accept icon and those
        // controls are hidden, so the main button alone accepts audio.
        if (videoAcceptView != null) {
            videoAcceptView.setImageResource(isVideo ? R.drawable.velsaren_btn_call_accept
                : R.drawable.velsaren_btn_audio_accept);
        }
        if (audioAcceptIcon != null) {
            audioAcceptIcon.setVisibility(isVideo ? VISIBLE : GONE);
        }
        if (audioAcceptText != null) {
            audioAcceptText.setVisibility(isVideo ? VISIBLE : GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void handleClick(int viewId) {
        if (viewId == R.id.velsaren_conf_p2p_conf_hang_up) {
            EventBus.getDefault().post(CallActionType.TYPE_HANG_UP);
        } else if (viewId == R.id.velsaren_conf_p2p_conf_video_accept) {
            // Posts accept-video or accept-audio according to isVideo, then records the matching
            // user-click event.
            EventBus.getDefault().post(isVideo ? CallActionType.TYPE_ACCEPT_VIDEO : CallActionType.TYPE_ACCEPT_AUDIO);
            String eventName = isVideo ? "video_accept_call" : "voice_accept_call";
            Injection.getNotificationProvider().addUserClick(P2PConfIncoming.class.getSimpleName(), eventName, null);
        } else if (viewId == R.id.velsaren_conf_p2p_conf_audio_accept_icon
            || viewId == R.id.velsaren_conf_p2p_conf_audio_accept_text) {
            Injection.getNotificationProvider().addUserClick(
                P2PConfIncoming.class.getSimpleName(), "voice_accept_call", null);
            EventBus.getDefault().post(CallActionType.TYPE_ACCEPT_AUDIO);
        }
    }

    private void runUnlessIntercepted(Runnable runnable, Boolean isIntercepted) throws Throwable {
        // Drops the tap only when auto-accept is on and the view is still within its first second;
        // with auto-accept off, a fast tap still runs.
        if (isIntercepted && isClickTooFast()) {
            CrashReporter.reportNotice(TAG, " checkClickTime click is intercepted ");
            return;
        }

        // The answer arrives asynchronously, so attachment is checked again before running.
        if (isAttachedToWindow()) {
            runnable.run();
        } else {
            CrashReporter.reportNotice(TAG, " checkClickTime detached from window ");
        }
    }

    private void runOnError(Runnable runnable, Throwable error) throws Throwable {
        // If the setting cannot be read, the tap runs as if it were not intercepted, provided the
        // view is still attached.
        CrashReporter.reportWarning(TAG, " checkClickTime error : " + error);
        if (isAttachedToWindow()) {
            runnable.run();
        } else {
            CrashReporter.reportNotice(TAG, " checkClickTime detached from window ");
        }
    }

    public final void runWhenAllowed(Runnable runnable) {
        // Fast path: when attached and past the first second, the action runs at once. Otherwise
        // the auto-accept flag is fetched and handled on the main thread. For example, a tap 500
        // ms after attach is dropped with auto-accept on and runs with it off.
        if (isClickTooFast() || !isAttachedToWindow()) {
            SdkFacade.getPrivateConfigApi().isAutoAccept()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isIntercepted -> runUnlessIntercepted(runnable, isIntercepted),
                        error -> runOnError(runnable, error));
        } else {
            runnable.run();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The id is read now so the deferred action uses the id of the tapped view.
        runWhenAllowed(() -> handleClick(viewId));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lastAttachTime = new Date().getTime();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lastAttachTime = 0;
    }
}
