/*
 * Webinar variant of the conference toolbar: it inflates its own layout, then keeps the mic,
 * hands-up, chat and audience-join buttons, the password rows and the speaker area in step with
 * conference state read from NativeSDK at each call. Two flags, showMicTips and showAudienceTips,
 * are set by setSharing and updateAudienceJoinBtn. setToolbarBtnTips turns them into one tip
 * bubble, scheduleAutoHide keeps the toolbar up while either flag is set, and showToolbarContent
 * shows the bubble again. A tip dismissed by a tap stays dismissed through a flag in ConfManager
 * that both tip paths check. Tip views are bound only by initTipsLayout during a call, so the tip
 * code allows them to be null.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.conference.util.AppUtils;
import app.dialog2.AppSettings;
import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;
import app.conf.view2.ConfViewCallbacks;
import app.log3.CrashReporter;
import conference.model.ConfPromptType;
import app.util3.ClickThrottle;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

public class WebinarToolbar extends ConfToolbar {
    public static final String TAG = WebinarToolbar.class.getSimpleName();

    /**
     * Tip bubble container; it and tipsText stay null unless initTipsLayout ran during a call.
     */
    public RelativeLayout tipsLayout;
    public TextView audiencePwdText;
    public TextView tipsText;
    public View pwdShowButton;
    public String audiencePwd; // 观众密码
    public LinearLayout audiencePwdLayout;
    /**
     * Set by setSharing when an audience member with speak permission is still muted; while it is
     * true the toolbar does not auto-hide.
     */
    public boolean showMicTips = false;
    /**
     * Set by updateAudienceJoinBtn only for the host when audience joining is off; it takes
     * priority over the mic tip in setToolbarBtnTips.
     */
    public boolean showAudienceTips = false;
    /**
     * Actual audience count shown in the audience tip; refreshed by updateAudienceJoinBtn and
     * setAudienceSize.
     */
    public int audienceSize = 0;

    public WebinarToolbar(Context context) {
        super(context);
    }

    public WebinarToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebinarToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Hides every toolbar part this class knows, including the tip bubble, without changing the
     * tip flags, so showToolbarContent can restore the bubble later.
     */
    @Override
    public void hideMenus(boolean isKBVisible) {
        if (horizontalMenuContainer != null) {
            horizontalMenuContainer.setVisibility(GONE);
        }

        if (topBar != null) {
            topBar.setVisibility(GONE);
        }

        if (bottomBar != null) {
            bottomBar.setVisibility(GONE);
        }

        if (tipsLayout != null) {
            tipsLayout.setVisibility(GONE);
        }

        if (speakerArea != null) {
            speakerArea.setVisibility(GONE);
        }

        if (voteBubbleLayout != null) {
            voteBubbleLayout.setVisibility(GONE);
        }

        // 隐藏toolbar气泡
        hideBubble();
    }

    /**
     * Cancelling first leaves at most one pending hide. No new hide is posted while a tip is
     * wanted, so a tip cannot vanish with the toolbar on a timer.
     */
    @Override
    public void scheduleAutoHide(int delay) {
        cancelAutoHide();
        if (!showMicTips && !showAudienceTips) {
            postDelayed(hideRunnable, delay);
        }
    }

    /**
     * Inflated without attaching, so the view is added only once, by the explicit addView.
     */
    @Override
    public void inflateToolbarLayout(Context context) {
        toolbarLayout = LayoutInflater.from(context).inflate(R.layout.velsaren_webinar_toolbar_layout, this, false);
        addView(toolbarLayout);
    }

    /**
     * Refreshes the audience-join button and recomputes the audience tip. showToolbar runs before
     * setToolbarBtnTips because the bubble only becomes visible while the toolbar shows. Example:
     * a host turns joining off, so showAudienceTips becomes true and the current audience count is
     * fetched for the tip; any other role, or a host turning joining on, gets no tip and
     * audienceSize keeps its old value.
     */
    public void updateAudienceJoinBtn(boolean isAllowAudienceJoin) {
        CrashReporter.reportInfo(TAG, " updateAudienceJoinBtn isAllowAudienceJoin: " + isAllowAudienceJoin);
        ConfToolbarButton btn = findViewById(R.id.velsaren_menu_audience_join);
        if (btn != null) {
            btn.setImageResource(isAllowAudienceJoin ? R.drawable.velsaren_toolbar_btn_allow_audience_join : R.drawable.velsaren_toolbar_btn_not_allow_audience_join);
            btn.setImageContentDescription(isAllowAudienceJoin ? "allowAudienceJoin" : "notAllowAudienceJoin");
            btn.setText(R.string.velsaren_webinar_allow_audience_join_btn);
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        showAudienceTips = !isAllowAudienceJoin && selfRole == ConfRole.ROLE_HOST;
        showToolbar(true);
        // 查询实际观众人数
        if (showAudienceTips) {
            audienceSize = NativeSDK.getConfStateApi().getAudienceSizeInfo().getActualAudienceSize();
        }
        setToolbarBtnTips();
    }

    /**
     * The base views must be bound first; the password button sends taps to PwdShowClickListener.
     */
    @Override
    public void initDetailViews() {
        super.initDetailViews();
        pwdShowButton = findViewById(R.id.conf_pwd_show);
        pwdShowButton.setOnClickListener(new PwdShowClickListener(this));
        audiencePwdText = findViewById(R.id.conf_audience_pwd);
        audiencePwdLayout = findViewById(R.id.conf_audience_pwd_layout);
    }

    /**
     * Shows the guest password plain when selected, otherwise with each digit replaced by '*', so
     * "12a4" becomes "**a*" and non-digits stay readable. Nothing is written when the password is
     * empty.
     */
    @Override
    public void setGuestPwdShow(boolean isSelected) {
        if (pwdShowButton != null) {
            pwdShowButton.setSelected(isSelected);
        }
        if (confPwdText != null && !TextUtils.isEmpty(guestPwd)) {
            String pwd = isSelected ? guestPwd : guestPwd.replaceAll("\\d", "*");
            confPwdText.setText(StringUtil.insertSpacesEveryThree(pwd));
        }
    }

    /**
     * True when speaking is off on the device, whatever the status, or when the join status is
     * audience waiting, paused audience, guest waiting before the meeting, or waiting room.
     */
    public final boolean isSpeakerAreaHidden(JoinStatusType status) {
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            return true;
        }
        return status == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING
            || status == JoinStatusType.JOIN_STATUS_AUDIENCE_PAUSE_INCONF
            || status == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF
            || status == JoinStatusType.JOIN_STATUS_WAITINGROOM;
    }

    /**
     * Tip margins depend on orientation, so the bubble is laid out again.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        setToolbarBtnTips();
    }

    /**
     * Applies meeting info after the base class. The host and guest password rows show only to a
     * non-audience member who cannot switch to audience and whose password is non-empty, while the
     * audience password row shows to anyone whenever that password exists.
     */
    @Override
    public void onMeetingInfo(MeetingInfo meetingInfo) {
        super.onMeetingInfo(meetingInfo);

        final boolean isAudience = ConfUIConfig.getInstance().isAudienceInWebinar();
        final boolean isSelfCanSwitchToAudience = NativeSDK.getConfStateApi().getSelfCanSwitchToAudience();

        hostPwd = meetingInfo.getHostPwd();
        chairmanPwdLayout.setVisibility(!isAudience && !TextUtils.isEmpty(hostPwd) && !isSelfCanSwitchToAudience ? VISIBLE : GONE);

        guestPwd = meetingInfo.getGuestPwd();
        confPwdLayout.setVisibility(!isAudience && !TextUtils.isEmpty(guestPwd) && !isSelfCanSwitchToAudience ? VISIBLE : GONE);

        audiencePwd = meetingInfo.getAudiencePwd();
        if(!TextUtils.isEmpty(audiencePwd)){
            audiencePwdLayout.setVisibility(VISIBLE);
            audiencePwdText.setText(StringUtil.insertSpacesEveryThree(audiencePwd));
        }else{
            audiencePwdLayout.setVisibility(GONE);
        }

        final boolean isAudienceAllowJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        final boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        final boolean isAudienceWaiting = NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING;
        // Non-audience members always see the signal and network views. An audience member sees
        // them only while joining is allowed, the meeting is not paused and they are not waiting,
        // so joining allowed but paused gives GONE.
        final int viewVisibility = (isAudienceAllowJoin && !isPaused && !isAudienceWaiting) || !isAudience ? VISIBLE : GONE;

        if (signalImage != null) {
            signalImage.setVisibility(viewVisibility);
        }
        if (checkNetworkLayout != null) {
            checkNetworkLayout.setVisibility(viewVisibility);
        }

        final boolean isPlayAudio = NativeSDK.getDeviceMgrApi().getAudioState() ==
                AudioState.AUDIO_STATE_CONNECTED;
        // The speaker area is changed only while audio is connected; otherwise its visibility is
        // left as it was.
        if (isPlayAudio) {
            // 观众入会且会议暂停时隐藏发言区域
            int visibility = (isAudience && isPaused) ? GONE : VISIBLE;
            if (speakerArea != null) {
                speakerArea.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setAudienceJoinBtnEnable(boolean enable) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_menu_audience_join);
        if (btn != null) {
            btn.setEnabled(enable);
        }
    }

    /**
     * The requested visibility is replaced by GONE when device speaking is off, or when the user
     * is an audience member in a meeting that does not allow audience joining.
     */
    @Override
    public void setSpeakerAreaVisibility(int visibility) {
        if (speakerArea == null) {
            return;
        }
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            speakerArea.setVisibility(GONE);
            return;
        }
        boolean isAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isAudienceRole = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        if (!isAllowAudienceJoin && isAudienceRole) {
            speakerArea.setVisibility(GONE);
        } else {
            speakerArea.setVisibility(visibility);
        }

    }

    /**
     * Updates the mic button and the mic tip. isMuted also counts an audience member without speak
     * permission as muted, even when isMute is false.
     */
    @Override
    public void setSharing(boolean isMute) {
        AudioState audioState = NativeSDK.getDeviceMgrApi().getAudioState();
        CrashReporter.reportInfo(TAG, " updateMicBtn isMute: " + isMute + " audioState: " + audioState);
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        boolean isAudience = ConfUIConfig.getInstance().isAudienceInWebinar();
        boolean isAllowSpeak = NativeSDK.getConfStateApi().getSelfAllowSpeak();
        boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();

        isMuted = isMute || isAudience && !isAllowSpeak;

        // Icon choice is layered. The forbid icon is used for an audience member without
        // permission or in a paused meeting, otherwise the mute or voice icon. The howling-mute
        // icon and text then override when muted with speaking off, and the guest-inviting text
        // overrides the label last.
        if (btn != null) {
            if (isAudience && (!isAllowSpeak || isConfPaused)) {
                btn.setImageResource(R.drawable.velsaren_toolbar_btn_mic_forbid);
            } else {
                btn.setImageResource(isMute ? R.drawable.velsaren_toolbar_btn_mic_mute : R.drawable.velsaren_toolbar_btn_mic_voice_0);
            }
            btn.setImageContentDescription(isMuted ? "mute" : "unMute");
            btn.setText(R.string.velsaren_toolbar_btn_mic_str);
            if (isMute && !NativeSDK.getDeviceMgrApi().getSpeakState()){
                btn.setImageResource(R.drawable.velsaren_toolbar_btn_howling_mic_mute);
                btn.setText(R.string.velsaren_enable_audio);
            }
            if (ConfUIConfig.getInstance().isGuestInviting()) {
                btn.setText(R.string.velsaren_sep_97);
            }

            handleHowlingMic(audioState, btn);
        }
        // The allow-unmute flag is cleared once a permitted user unmutes and set whenever
        // permission is missing. Trace: revoking permission sets it; granting permission while
        // muted shows the mic tip; unmuting clears both flag and tip; muting again does not bring
        // the tip back until permission is revoked and granted again.
        if (isAllowSpeak && !isMute) {
            ConfUIConfig.getInstance().setAllowUnmute(false);
        }
        if (!isAllowSpeak) {
            ConfUIConfig.getInstance().setAllowUnmute(true);
        }
        boolean tempShowMicTips = showMicTips;
        boolean isAllowUnmute = ConfUIConfig.getInstance().isAllowUnmute();
        showMicTips = isAudience && isAllowSpeak && isMute && isAllowUnmute;
        // The toolbar is forced up only when the tip state actually flips, so repeated mic updates
        // do not keep showing it again.
        if (tempShowMicTips != showMicTips) {
            showToolbar(true);
        }
        setToolbarBtnTips();
    }

    /**
     * Only the audience role gets the chat-muted icon; other roles keep whatever icon the button
     * already has.
     */
    public void updateChatBtn(boolean isMuted) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_chat_btn);
        if (btn != null) {
            boolean isAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
            if (isAudience) {
                btn.setImageResource(isMuted ? R.drawable.velsaren_toolbar_btn_chat_mute : R.drawable.velsaren_toolbar_btn_chat);
            }
        }
    }

    /**
     * In a paused meeting an audience member gets the forbid icon with the hand-up label, and the
     * content description is left unchanged in that case.
     */
    @Override
    public void updateHandsButton(boolean isHandUp) {
        ConfToolbarButton btnHands = findViewById(R.id.velsaren_menu_hands);
        boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        boolean isAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        if (btnHands != null) {
            if (isAudience && isPaused) {
                btnHands.setImageResource(R.drawable.velsaren_toolbar_btn_hands_up_forbid);
                btnHands.setText(R.string.velsaren_handup);
            } else {
                btnHands.setImageResource(isHandUp ? R.drawable.velsaren_toolbar_btn_hands_down : R.drawable.velsaren_toolbar_btn_hands_up);
                btnHands.setImageContentDescription(isHandUp ? "HandsUp" : "HandsDown");
                btnHands.setText(isHandUp ? R.string.velsaren_put_hands_down : R.string.velsaren_handup);
            }
        }
    }

    /**
     * Stores the count and rebuilds the tip text so the audience tip shows the new number.
     */
    public void setAudienceSize(int size) {
        audienceSize = size;
        setToolbarBtnTips();
    }

    /**
     * Builds and positions the single tip bubble from the two flags. Once the user has dismissed
     * tips, nothing here changes, not even hiding.
     */
    public final void setToolbarBtnTips() {
        if (tipsText == null || tipsLayout == null) {
            CrashReporter.reportWarning(TAG, " setToolbarBtnTips mBtnTips or mBtnTipsArea is null ");
            return;
        }

        if (ConfManager.getInstance().isTipsDismissed()) {
            return;
        }

        if ((!showMicTips && !showAudienceTips)) {
            tipsLayout.setVisibility(GONE);
        } else {
            // The audience tip wins over the mic tip. While the meeting is paused it uses a fixed
            // text; otherwise the audience count is formatted into the text.
            String tips = showAudienceTips ? (NativeSDK.getConfStateApi().getConfIsPaused() ?
                AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_watch) :
                String.format(AppUtils.getContext().getString(R.string.velsaren_weninar_click_and_view), audienceSize)) :
                AppUtils.getContext().getString(R.string.velsaren_webinar_operate_mic);
            tipsText.setText(tips);

            RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) tipsLayout.getLayoutParams();
            // The same params object is reused, so the start rule and margin left by a mic tip are
            // removed before centring.
            if (showAudienceTips) {
                tipsLayout.setBackgroundResource(R.drawable.velsaren_webinar_toolbar_button_middle);
                tipsLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                tipsLayoutParams.leftMargin = 0;
                tipsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                tipsLayout.setBackgroundResource(R.drawable.velsaren_webinar_toolbar_button_left);
                tipsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                // The margin is a share of the real screen width: 7% in landscape, 4% otherwise.
                // For example, 1080 px wide in portrait gives (int) 43.2 = 43 px.
                tipsLayoutParams.leftMargin = (int) (ScreenLayoutUtils.getRealScreenWidth(context) * (orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.07 : 0.04));
            }
            tipsLayout.setLayoutParams(tipsLayoutParams);

            // While the toolbar is hidden the bubble stays as it is; showToolbarContent makes it
            // visible later.
            if (isToolbarShowing()) {
                tipsLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * In portrait with subtitles open the menu is lifted by the larger 104 dp margin, otherwise by
     * 16 dp; landscape always uses 16 dp.
     */
    @Override
    public void updateAllTipMenuMargin(boolean isSubTitleShowing, boolean isLandscape) {
        if (horizontalMenuContainer == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) horizontalMenuContainer.getLayoutParams();
        if (isLandscape) {
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);
        } else {
            int bottomMargin = isSubTitleShowing ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_104) :
                getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);
            params.bottomMargin = bottomMargin;
        }
        horizontalMenuContainer.setLayoutParams(params);
    }

    /**
     * Tip views are bound only during a call, and tap-to-dismiss is wired only for users who are
     * not webinar audience.
     */
    @Override
    public void initTipsLayout() {
        if (!AppSettings.getInstance().isInCall()) {
            return;
        }
        tipsText = findViewById(R.id.webinar_tips_tv);
        tipsLayout = findViewById(R.id.webinar_tips_layout);
        if (tipsLayout != null && !ConfUIConfig.getInstance().isAudienceInWebinar()) {
            tipsLayout.setOnClickListener(new TipsClickListener(this));
        }
    }

    /**
     * Only vote, interpretation and audio-disconnect bubbles reach the base class; other prompt
     * types are dropped.
     */
    @Override
    public void showBubbleTip(String text, ConfPromptType type) {
        if (type == ConfPromptType.VOTE_ATTENDEE || type == ConfPromptType.LANGUAGE_INTERPRETATION
            || type ==  ConfPromptType.DISCONNECT_AUDIO) {
            super.showBubbleTip(text, type);
        }
    }

    /**
     * Margins are updated before the menu is shown so it appears in its final place.
     */
    @Override
    public void showToolbarContent() {
        boolean isSubtitlesOpen = SubtitlesManager.getInstance().isSubtitleOpen();
        updateAllTipMenuMargin(isSubtitlesOpen, orientation == Configuration.ORIENTATION_LANDSCAPE);

        if (horizontalMenuContainer != null) {
            horizontalMenuContainer.setVisibility(VISIBLE);
        }

        if (topBar != null) {
            topBar.setVisibility(VISIBLE);
        }

        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        // A null join status ends the method, leaving the bottom bar, tip bubble and speaker area
        // as they were.
        if (joinStatusType == null) {
            CrashReporter.reportWarning(TAG, "joinStatusType is null!");
            return;
        }
        // INVISIBLE rather than GONE keeps the bar's space during the waiting states.
        if (bottomBar != null) {
            bottomBar.setVisibility(joinStatusType == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING || joinStatusType == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF || joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM ? INVISIBLE : VISIBLE);
        }

        // Repeats the checks of setToolbarBtnTips, so a tip hidden along with the menus comes back
        // with them unless it was dismissed.
        if ((showMicTips || showAudienceTips) && tipsLayout != null && !ConfManager.getInstance().isTipsDismissed()) {
            tipsLayout.setVisibility(VISIBLE);
        }

        if (speakerArea != null) {
            boolean isSpeakerAreaHidden = isSpeakerAreaHidden(joinStatusType);
            int viewVisibility = isSpeakerAreaHidden ? GONE : VISIBLE;
            speakerArea.setVisibility(viewVisibility);
        }
    }

    /**
     * Tapping the bubble records the dismissal in ConfManager, which stops later tip updates and
     * showToolbarContent from showing it again.
     */
    public static class TipsClickListener implements View.OnClickListener {
        private final WebinarToolbar toolbar;

        public TipsClickListener(WebinarToolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public void onClick(View view) {
            ConfManager.getInstance().setTipsDismissed(true);
            toolbar.tipsLayout.setVisibility(GONE);
        }

    }

    /**
     * Taps within the 1000 throttle window are ignored. The button's selection is not changed
     * here; the listener is called with the opposite of the current selection.
     */
    public static class PwdShowClickListener implements View.OnClickListener {
        private final WebinarToolbar toolbar;

        public PwdShowClickListener(WebinarToolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public void onClick(View view) {
            if (ClickThrottle.isThrottled(1000)) return;
            boolean isSelected = view.isSelected();
            ConfViewCallbacks callbacks = toolbar.listener;
            if (callbacks != null ) {
                callbacks.setMuted(!isSelected);
            }
        }
    }
}
