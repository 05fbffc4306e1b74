/*
 * Inflates and drives the overlay shown while the local screen is being shared, with a stop-share
 * button and a share-audio toggle. Clicks go to the share SDK or to AudioShareHelper. The audio
 * button's label and icon are recomputed from the mic state, the meeting server type and the
 * audio-share flags. Attaching to a window subscribes to AudioShareHelper and EventBus and
 * announces the mask as shown; detaching undoes both and announces it as hidden. A language change
 * re-reads the localized strings after a short delay.
 */
package com.huawei.velsaren.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import language.LanguageChangeEvent;

import app.conference.util.AppUtils;
import app.avatar.AudioShareHelper;
import floatwindow.FloatWindowManager;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.util3.ClickThrottle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.ScreenShareMaskStateEvent;

public class ScreenShareMaskView extends FrameLayout {
    public RelativeLayout audioLayout;

    public ImageView audioIconView;

    public RelativeLayout stopShareLayout;

    public TextView statusTextView;

    public TextView audioTextView;

    public TextView screenShareTextView;

    /**
     * Ignores the reported isOpen flag and re-derives the button state from the current mic state,
     * so label and icon always follow isVoiceOpen. It is registered only between attach and
     * detach.
     */
    public final AudioShareHelper.AudioShareStatusListener audioShareStatusListener =
        new AudioShareHelper.AudioShareStatusListener() {
            @Override
            public void onAudioShareStatusChanged(boolean isOpen) {
                updateAudioButton(isMicMuted());
            }
        };

    public ScreenShareMaskView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ScreenShareMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ScreenShareMaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Decides whether the share-audio button is offered. RTC meetings never show it, and other
     * meetings show it only on Android 10 (API 29) and above, which matches the early return in
     * updateAudioButton. It returns quietly if the views are not inflated yet.
     */
    public final void updateStopLayoutVisibility() {
        if (audioLayout == null) {
            return;
        }

        // A null meeting info falls to the API-level branch rather than being treated as RTC.
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null && // 如果是rtc会议，隐藏共享声音按钮
            NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.RTC) {
            audioLayout.setVisibility(GONE);
        } else {
            audioLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? VISIBLE : GONE);
        }
    }

    /**
     * Inflates the layout straight into this view (attachToRoot is true) and caches the child
     * views. Every constructor routes here, so the fields are set before the view can be attached.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.velsaren_screen_share_mask, this, true);
        statusTextView = this.findViewById(R.id.screen_share__status_tip);
        audioLayout = this.findViewById(R.id.velsaren_inmeeting_share_audio);
        audioLayout.setOnClickListener(this::onAudioTrackClick);
        audioTextView = this.findViewById(R.id.velsaren_screen_share_audio);
        audioIconView = this.findViewById(R.id.share_audio_icon);

        stopShareLayout = this.findViewById(R.id.velsaren_inmeeting_share_screen_stop);
        stopShareLayout.setOnClickListener(this::onStopClick);
        screenShareTextView = this.findViewById(R.id.velsaren_screen_share);
        // Runs last because it reads audioLayout, which must already be looked up.
        updateStopLayoutVisibility();
    }

    /**
     * Only logs and delegates. The button is not redrawn here; redraws happen in
     * audioShareStatusListener and on attach.
     */
    private void onAudioTrackClick(View view) {
        CrashReporter.reportInfo("ScreenShareMaskView", " click audio btn ");
        AudioShareHelper.getInstance().onAudioShareClicked();
    }

    private void onStopClick(View view) {
        // When ClickThrottle.isThrottled(1000) reports true, the tap is dropped before logging or
        // calling stopShare.
        if (ClickThrottle.isThrottled(1000)) {
            return;
        }

        CrashReporter.reportInfo("ScreenShareMaskView", " click stop btn ");
        NativeSDK.getConfShareApi().stopShare();
    }

    /**
     * Returns false when there is no meeting info, so a state without a meeting counts as non-MCU.
     */
    public final boolean isMcuConference() {
        return (NativeSDK.getConfStateApi().getMeetingInfo() != null &&
            NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.MCU);
    }

    /**
     * Audio counts as open only if the float-window audio-share flag and the audio-capture flag
     * are both on, and the meeting is not an MCU meeting with the mic muted. Example: in an MCU
     * meeting with both flags on and the mic muted, the result is false. The same meeting with the
     * mic on, or an RTC meeting with the mic muted, gives true.
     */
    public final boolean isVoiceOpen(boolean micMuted) {
        return FloatWindowManager.getInstance().isAudioShareEnabled() && !(isMcuConference() && micMuted)
            && ScreenShareManager.getInstance().isAudioCaptureEnabled();
    }

    /**
     * The device API reports whether the mic is on, so the result is inverted to mean muted.
     */
    public final boolean isMicMuted() {
        return !NativeSDK.getDeviceMgrApi().getMicState();
    }

    public final void updateAudioButton(boolean micMuted) {
        // Below Android 10 the audio button is hidden by updateStopLayoutVisibility, so nothing is
        // updated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (audioTextView != null) {
            audioTextView.setText(AppUtils.getContext().getString(
                isVoiceOpen(micMuted) ? R.string.velsaren_share_voice_open : R.string.velsaren_share_voice_close));
        }

        if (audioIconView != null) {
            audioIconView.setImageResource(
                isVoiceOpen(micMuted) ? R.drawable.velsaren_share_audio_icon_selected :
                R.drawable.velsaren_share_audio_icon_normal);
        }
    }

    /**
     * Refreshes the audio button before subscribing, so it is correct even if no status change
     * ever arrives. It then registers with AudioShareHelper and EventBus and tells other
     * subscribers the mask is showing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAudioButton(isMicMuted());
        AudioShareHelper.getInstance().addOnAudioShareStatusChangedListener(audioShareStatusListener);
        // Because the subscriber is sticky, registering also delivers the last posted
        // LanguageChangeEvent to subscriberLanguageChangeEvent right away.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new ScreenShareMaskStateEvent(true));
    }

    /**
     * Mirrors onAttachedToWindow. Removing the listener and unregistering stop callbacks into a
     * view that is off screen, and the false event tells subscribers the mask is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AudioShareHelper.getInstance().removeOnAudioShareStatusChangedListener(audioShareStatusListener);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new ScreenShareMaskStateEvent(false));
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscriberLanguageChangeEvent(LanguageChangeEvent event) {
        // Waits 500 ms on the sub-thread scheduler, then switches to the main thread to set the
        // texts; the emitted value 1 carries no meaning. Errors are reported as warnings instead
        // of being thrown, and the returned Disposable is discarded.
        Observable.just(1).subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(treated -> {
                refreshTexts(treated);
            }, error -> CrashReporter.reportWarning("ScreenShareMaskView",
                " subscriberLanguageChangeEvent error : " + error));
    }

    /**
     * Re-reads the status, title and audio strings from the application context so they follow the
     * current language. The Integer argument is unused, and the throws clause matches the RxJava
     * consumer signature.
     */
    private void refreshTexts(Integer integer) throws Throwable {
        if (this.statusTextView != null) {
            this.statusTextView.setText(AppUtils.getContext().getString(R.string.velsaren_share_cloudlink_to_wechat_message));
        }
        if (this.screenShareTextView != null) {
            this.screenShareTextView.setText(AppUtils.getContext().getString(R.string.velsaren_screen_share_fixed));
        }
        if (this.audioTextView != null) {
            this.audioTextView.setText(AppUtils.getContext().getString(
                isVoiceOpen(isMicMuted()) ? R.string.velsaren_share_voice_open : R.string.velsaren_share_voice_close));
        }
    }
}
