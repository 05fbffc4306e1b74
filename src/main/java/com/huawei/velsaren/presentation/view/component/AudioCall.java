/*
 * A linear layout for the audio-only call screen that inflates its layout, finds its child views
 * and fills a bottom toolbar with one button per menu item taken from the ConfUI selector. The
 * button ids come from those menu items, so each update method finds its button by id and does
 * nothing when that item was not added. Clicks from the toolbar, exit, hang-up and signal views go
 * through onClick to the AspectManager. The static onClickBody then turns a click into a call on
 * the shared ConfViewCallbacks listener, or passes it to the ConfUI result listener.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ParticipantCameraState;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.CpuLevel;

import aspect.AspectManager;
import app.avatar.SignalIconUtil;
import app.avatar2.AvatarDrawable;
import app.conf.util.CpuLevelUtil;
import app.conf.view2.AudioCallTask;
import app.conf.view2.ConfViewCallbacks;
import app.conference.util.AppUtils;
import app.confinfo.ConfSummary;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.init2.TupConfig;
import org.aspectj.lang.JoinPoint;
import menu.MenuItem;
import source.ResultListener;
import app.spelling.ChineseSpelling;
import app.ui.TextViewUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;
import org.aspectj.runtime.reflect.Factory;
import app.widget.MicLevelDrawable;
import java.util.List;

/**
 * Any code that adds or removes toolbar buttons should keep the rule that a toolbar button's view
 * id equals its menu item id, because each setter looks buttons up through findViewById.
 */
public class AudioCall extends LinearLayout implements View.OnClickListener {
    public static final String TAG = AudioCall.class.getSimpleName();

    public ConfToolbarLayout toolBar;

    public View rootView;

    public RelativeLayout toolbarLayout;

    public TextView descText;

    public ImageView avatarImage;

    public TextView titleText;

    public ImageView hangUpBtn;
    public ImageView exitBtn;

    public LinearLayout ctdHintLayout;
    public View bottomBackground;
    public TextView ctdNumberHint;

    public TextView confIdText;
    public ImageView lockImage;

    public RelativeLayout encryptInfoLayout;

    public TextView encryptionDesc;

    /**
     * Target of every click dispatched by onClickBody; while it is null all clicks are ignored.
     */
    public ConfViewCallbacks listener;
    /**
     * Starts as true, so updateMicIcon ignores level updates until updateMicButton(false) has been
     * called.
     */
    public boolean isMicMuted = true;

    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * constructor's context here.
     */
    public MicLevelDrawable micIconProvider = new MicLevelDrawable(getContext(), 0);

    public ImageView signalImage;

    /**
     * Every constructor calls initViews, so a view built in code and one inflated from XML end up
     * with the same child tree.
     */
    public AudioCall(Context context) {
        super(context);
        initViews(context);
    }

    public AudioCall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioCall(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public AudioCall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * 点击事件的实际处理, 按按钮 id 分发给监听器
     */
    public static final void onClickBody(AudioCall call, View view, JoinPoint point) {
        // Static form of the click handler: the clicked AudioCall is passed in explicitly, with
        // the join point made in onClick.
        int id = view.getId();
        ConfViewCallbacks callbacks = call.listener;
        if (callbacks == null) {
            return;
        }
        // Each matched id triggers exactly one callback and then returns; the hang-up id, for
        // example, leads only to enterFullscreen.
        if (id == R.id.conf_hang_up_btn) {
            callbacks.enterFullscreen();
        } else if (id == R.id.velsaren_inmeeting_share_screen) {
            callbacks.onDisconnected();
        } else if (id == R.id.velsaren_inmeeting_participants_btn) {
            callbacks.showControls();
        } else if (id == R.id.velsaren_menu_invite) {
            callbacks.collapse();
        } else if (id == R.id.velsaren_inmeeting_mic_btn) {
            callbacks.onMicClick();
        } else if (id == R.id.velsaren_menu_trans_video) {
            callbacks.onClickAudioToVideo();
        } else if (id == R.id.velsaren_inmeeting_speaker_btn) {
            callbacks.onHide();
        } else if (id == R.id.conf_audio_signal_image) {
            callbacks.onResumeView();
        } else if (id == R.id.btn_audio_exit_layout) {
            callbacks.onLeaveClick();
        } else {
            // 其他按钮交给自定义菜单处理
            ConfSummary confSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            // The summary is read from the native meeting state before the handler check, so it is
            // built even when no result listener exists or the view is not a MenuItem.
            ResultListener resultListener = ConfUI.getResultListener();
            // Only views that are MenuItem instances reach the handler, so a plain View with an
            // unknown id is dropped after the summary is built.
            if (resultListener != null && view instanceof MenuItem) {
                resultListener.handleItem((MenuItem) view, confSummary);
            }
        }
    }

    private void setmLockImageVisibility(int visibility) {
        if (lockImage != null) {
            lockImage.setVisibility(visibility);
        }
    }

    /**
     * 刷新工具条按钮
     */
    public final void refreshToolbarButtons(boolean isFullScreen) {
        List<MenuItem> menuList;
        // Without a selector or provider no buttons are added, which leaves the toolbar empty
        // until a later refresh.
        if (ConfUI.getSelectorInstance() == null || ConfUI.getSelectorInstance().selectProvider() == null) {
            return;
        }

        // The toolbar list is ConfUI's selector group 1, as ConfToolbar reads it: at first the
        // provider's own list, on a rebuild the list after the strategy's toolbar step.
        if (isFullScreen) {
            menuList = ConfUI.getSelectorInstance().selectProvider().getGroup1();
        } else {
            menuList = ConfUI.getSelectorInstance().getGroup1();
        }

        // Buttons are appended without clearing the toolbar first, so callers that rebuild it must
        // call removeAllViews beforehand, as resetToolbar does.
        if (menuList != null && (menuList.size() > 0)) {
            for (MenuItem menu : menuList) {
                // The menu item's id becomes the button's view id, and the update methods below
                // look buttons up by that id.
                ConfToolbarButton button = createToolbarButton(menu.getId(), menu.getImage(), menu.getTextRes());
                button.setOnClickListener(this);
                button.setClickable(true);
                toolBar.addView(button);
            }
        }
    }

    /**
     * The layout params are FrameLayout params with wrap-content on both axes, which assumes
     * ConfToolbarLayout accepts them.
     */
    public final ConfToolbarButton createToolbarButton(int id, int img, int text) {
        ConfToolbarButton button = new ConfToolbarButton(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(params);
        button.setFocusable(true);
        button.setId(id);
        button.setImageResource(img);
        button.setText(text);
        return button;
    }

    public void removeOptionalButtons() {
        // The three optional buttons are looked up across the whole view tree and then matched
        // against the toolbar children by reference; a missing button gives null and matches no
        // child.
        int count = toolBar.getChildCount();
        ConfToolbarButton transVideo;
        ConfToolbarButton invite;
        ConfToolbarButton share;
        View child;
        transVideo = (ConfToolbarButton)findViewById(R.id.velsaren_menu_trans_video);
        invite = (ConfToolbarButton)findViewById(R.id.velsaren_menu_invite);
        share = (ConfToolbarButton)findViewById(R.id.velsaren_inmeeting_share_screen);
        // The loop runs from the last index down so that removeViewAt does not shift the indices
        // that are still to be visited.
        for (int i = count - 1; i >= 0; i--) {
            child = toolBar.getChildAt(i);
            if (transVideo == child || invite == child || share == child) {
                toolBar.removeViewAt(i);
            }
        }
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added explicitly, so the root
        // keeps the layout params generated from this parent.
        rootView = inflater.inflate(R.layout.velsaren_audio_call_layout, this, false);
        addView(rootView);

        LinearLayout statusBarLayout = findViewById(R.id.conf_audio_status_bar_layout);
        if (statusBarLayout != null) {
            ViewGroup.LayoutParams viewGroup = statusBarLayout.getLayoutParams();
            if (viewGroup != null) {
                // Sets the status bar placeholder to the system status bar height so the content
                // starts below it.
                viewGroup.height = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
                statusBarLayout.setLayoutParams(viewGroup);
            }
        }

        View exitBtnLayout = findViewById(R.id.btn_audio_exit_layout);
        if (exitBtnLayout != null) {
            exitBtnLayout.setOnClickListener(this);
        }
        exitBtn = findViewById(R.id.btn_audio_exit);

        bottomBackground = findViewById(R.id.conf_bottom_background);
        avatarImage = findViewById(R.id.velsaren_audio_head_avatar);
        titleText = findViewById(R.id.conf_audio_title);
        descText = findViewById(R.id.conf_audio_desc);
        hangUpBtn = findViewById(R.id.conf_hang_up_btn);

        // The toolbar has to be assigned before the refresh below, because refreshToolbarButtons
        // adds its buttons to toolBar.
        toolBar = findViewById(R.id.bottom_tool_bar);

        // 初始加上初始工具条的按钮
        refreshToolbarButtons(true);

        toolbarLayout = findViewById(R.id.conf_audio_call_toolbar);
        ctdHintLayout = findViewById(R.id.conf_ctd_hint);
        ctdNumberHint = findViewById(R.id.conf_ctd_number_hint);

        signalImage = findViewById(R.id.conf_audio_signal_image);
        confIdText = findViewById(R.id.conf_audio_title_id);
        lockImage = findViewById(R.id.conf_audio_title_lock);
        // The lock state is applied after the refresh, since updateParticipantButton only finds
        // the participants button once it has been added.
        if (ConfUIConfig.getInstance().isLocalVideoAbnormal()) {
            setLockState(View.VISIBLE);
        }
        if (signalImage != null) {
            signalImage.setOnClickListener(this);
        }

        encryptInfoLayout = findViewById(R.id.conf_audio_call_encryptinfo);
        encryptionDesc = findViewById(R.id.conf_encryption_desc);

        if (hangUpBtn != null) {
            hangUpBtn.setOnClickListener(this);
        }
        // The trans-video and invite buttons start hidden, and later calls to
        // setTransVideoBtnVisibility or setInviteBtnVisibility can reveal them.
        ConfToolbarButton transVideo = findViewById(R.id.velsaren_menu_trans_video);
        if (transVideo != null) {
            transVideo.setVisibility(GONE);
        }
        setInviteBtnVisibility(GONE);

        updateSpeakerButton();
    }

    public final void loadAvatar(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            return;
        }
        // Builds the avatar from both the spelled form of the name and the raw name; the spelling
        // falls back to an empty string when it cannot be produced.
        final String nickNameSpell = ChineseSpelling.getSpellingSafe(nickName, "");
        AvatarDrawable drawable = new AvatarDrawable(getContext(), nickNameSpell, nickName);
        avatarImage.setImageDrawable(drawable);
    }

    /**
     * 恢复底部按钮
     */
    public void resetToolbar() {
        // Clears every toolbar child before refreshing with false, so the buttons come from the
        // selector's group rather than the provider's.
        toolBar.removeAllViews();
        refreshToolbarButtons(false);
    }

    /**
     * 更新扬声器按钮的状态
     */
    public void updateSpeakerButton() {
        ConfToolbarButton speakerBtn = findViewById(R.id.velsaren_inmeeting_speaker_btn);
        if (speakerBtn != null) {
            // The speaker button is visible only while the device manager reports the speaker
            // state as on.
            speakerBtn.setVisibility(
                    NativeSDK.getDeviceMgrApi().getSpeakState() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * setCtdHintVisibility
     *
     * @param visibility visibility
     */
    public void setCtdHintVisibility(int visibility) {
        if (ctdHintLayout != null) {
            ctdHintLayout.setVisibility(visibility);
        }
    }

    public void setEncryptionDesc(String encryptionDescStr) {
        if (encryptInfoLayout != null) {
            // An empty description hides the encryption info row and any other value shows it; the
            // text view is updated only when the layout exists.
            if (encryptionDescStr.equals("")) {
                encryptInfoLayout.setVisibility(View.GONE);
            } else {
                encryptInfoLayout.setVisibility(View.VISIBLE);
            }
            if (encryptionDesc != null) {
                encryptionDesc.setText(encryptionDescStr);
            }
        }
    }

    public void setLockState(int visibility) {
        setmLockImageVisibility(visibility);
        // Only VISIBLE counts as locked; GONE and INVISIBLE both restore the normal participant
        // icon.
        updateParticipantButton(visibility == View.VISIBLE ? true : false);
    }

    /**
     * 更新麦克风按钮图标.
     *
     * @param mute true 麦克风关闭，false 麦克风打开
     */
    public void updateMicButton(boolean mute) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        // The mute state is recorded even when the button is absent, so updateMicIcon still
        // honours it later.
        isMicMuted = mute;
        if (btn != null) {
            // Later steps may override the image and text set here. For example, with mute true
            // and the speaker state off, the howling icon and the enable-audio text replace the
            // plain mute icon.
            btn.setImageResource(mute ? R.drawable.velsaren_toolbar_btn_mic_mute : R.drawable.velsaren_toolbar_btn_mic_voice_0);
            btn.setImageContentDescription(mute ? "mute" : "unMute");
            btn.setText(R.string.velsaren_toolbar_btn_mic_str);
            // 静音和扬声器都没开表示啸叫关麦
            if (mute && !NativeSDK.getDeviceMgrApi().getSpeakState()) {
                btn.setImageResource(R.drawable.velsaren_toolbar_btn_howling_mic_mute);
                btn.setText(R.string.velsaren_enable_audio);
            }

            // Guest inviting overrides the button text last, after any howling change, but leaves
            // the icon as it is.
            if (ConfUIConfig.getInstance().isGuestInviting()) {
                btn.setText(R.string.velsaren_sep_97);
            }
        }
    }

    /**
     * updateMicIcon
     *
     * @param level mic
     */
    public void updateMicIcon(int level) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        // Level frames are shown only while unmuted, so they never overwrite the mute or howling
        // icon.
        if ((btn != null) && (!isMicMuted)) {
            if (micIconProvider != null) {
                btn.setImageResource(micIconProvider.getFrameResId(level));
            }
        }
    }

    public final void updateParticipantButton(boolean isLock) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (btn != null) {
            // isLock selects between the locked and the normal participant drawable.
            btn.setImageResource(isLock ? R.drawable.velsaren_toolbar_btn_participan_lock :
                    R.drawable.velsaren_toolbar_btn_participant);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // On a configuration change only the bottom background is asked to lay out again.
        if (bottomBackground != null) {
            bottomBackground.requestLayout();
        }
    }

    /**
     * 更新共享按钮.
     *
     * @param isSharing true 正在共享 false 非共享状态
     * @param isLock    true 锁定状态 false 解锁状态
     */
    public void updateShareButton(boolean isSharing, boolean isLock) {
        ConfToolbarButton btn = findViewById(R.id.velsaren_inmeeting_share_screen);
        if (btn == null) {
            return;
        }

        // While sharing, the lock flag is ignored; when not sharing, a locked state shows the
        // locked share icon with the normal share text.
        if (isSharing) {
            btn.setImageResource(R.drawable.velsaren_toolbar_btn_sharing);
            btn.setText(R.string.velsaren_toolbar_btn_stop_share_str);
        } else {
            btn.setImageResource(isLock ? R.drawable.velsaren_toolbar_btn_sharing_locked :
                    R.drawable.velsaren_toolbar_btn_share);
            btn.setText(R.string.velsaren_toolbar_btn_share_str);
        }
    }

    /**
     * setQosImage
     *
     * @param level level
     */
    public void setQosImage(int level) {
        // The level is mapped to a drawable id through SignalIconUtil; the image changes only when
        // the signal view exists.
        int icon = SignalIconUtil.getSignalIcon(level);
        if (signalImage != null) {
            signalImage.setImageDrawable(getResources().getDrawable(icon));
        }
    }

    /**
     * 更新音频路由按钮.
     *
     * @param state 音频路由
     */
    public void updateAudioRouteButton(AudioRouteType state) {
        ConfToolbarButton audioRouterBtn = findViewById(R.id.velsaren_inmeeting_speaker_btn);
        // Any route other than speaker or Bluetooth, including null, falls through to the
        // earpiece. For example, AUDIO_ROUTE_BLUETOOTH gives the Bluetooth drawable, the Bluetooth
        // text and the content description "bluetooth".
        boolean isSpeakOpen = (state == AudioRouteType.AUDIO_ROUTE_SPEAK) ? true : false;
        boolean isBluetoothOpen = (state == AudioRouteType.AUDIO_ROUTE_BLUETOOTH) ? true : false;
        int imgRes = isSpeakOpen ? R.drawable.velsaren_topbar_btn_speaker :
                isBluetoothOpen ? R.drawable.velsaren_topbar_btn_bluetooth :
                        R.drawable.velsaren_topbar_btn_earpiece;
        int textRes = isSpeakOpen ? R.string.velsaren_speaker :
                isBluetoothOpen ? R.string.velsaren_bluetooth : R.string.velsaren_earpiece;
        String imgAccText = isSpeakOpen ? "speaker" : isBluetoothOpen ? "bluetooth" : "earpiece";
        if (audioRouterBtn != null) {
            audioRouterBtn.setImageResource(imgRes);
            audioRouterBtn.setText(textRes);
            audioRouterBtn.setImageContentDescription(imgAccText);
        }
    }

    public void setAudioCallAvatar(Bitmap bitmap) {
        if ((bitmap != null) && (avatarImage != null)) {
            avatarImage.setImageBitmap(bitmap);
        }
    }

    public void setAudioCallDesc(int descResId) {
        if (descText != null) {
           // The resolved string is prefixed with a single space.
           descText.setText(" " + AppUtils.getContext().getString(descResId));
        }
    }

    public void setAudioCallDesc(String desc) {
        if ((descText != null) && (!TextUtils.isEmpty(desc))) {
            // The text is the fixed in-calling string, a space and then desc; an empty desc leaves
            // the existing text.
            descText.setText(String.format("%s %s",
                    AppUtils.getContext().getString(R.string.velsaren_in_calling_fixed), desc));
        }
    }

    public void setAudioCallDescVisibility(int visibility) {
        if (descText != null) {
            descText.setVisibility(visibility);
        }
    }

    public void setAudioCallTitle(String title) {
        if ((titleText != null) && (!TextUtils.isEmpty(title))) {
            titleText.setText(title);
            // A non-empty title also rebuilds the avatar from the title and attaches the ellipsize
            // listener to the title view.
            loadAvatar(title);
            TextViewUtil.attachEllipsizeListener(titleText, title);
        }
    }

    public void setAudioConfId(String confID) {
        // Spaces are inserted into the ID before it is formatted into the string resource.
        if (!TextUtils.isEmpty(confID)) {
            // The ID is passed through StringUtil.insertSpacesEveryThree before being placed into
            // the format string. An empty ID leaves the previous text.
            confIdText.setText(String.format(AppUtils.getContext().getString(R.string.velsaren_tool_bar_conf_id),
                    StringUtil.insertSpacesEveryThree(confID)));
        }
    }

    public void setConfAudioCallToolBarVisibility(int visibility) {
        if (toolbarLayout != null) {
            toolbarLayout.setVisibility(visibility);
        }
    }

    public void setConfCtdNumberHint(String number) {
        if (ctdNumberHint != null) {
            ctdNumberHint.setText(String.format(AppUtils.getContext().getString(R.string.velsaren_ctd_number_hint), number));
        }
    }

    public void setExitBtnVisibility(int visibility) {
        if (exitBtn != null) {
            exitBtn.setVisibility(visibility);
        }
    }

    public void setInviteBtnVisibility(int visibility) {
        ConfToolbarButton inviteBtn = findViewById(R.id.velsaren_menu_invite);
        if (inviteBtn != null) {
            inviteBtn.setVisibility(visibility);
        }
    }

    public void setLeaveBtnVisibility(int visibility) {
        if (hangUpBtn != null) {
            hangUpBtn.setVisibility(visibility);
        }
    }

    public void setMicBtnEnable(boolean enable) {
        ConfToolbarButton micBtn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        if (micBtn != null) {
            micBtn.setEnabled(enable);
        }
    }

    public void setParticipantBtnImg(int resID) {
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.setImageResource(resID);
        }
    }

    public void setParticipantBtnText(String text) {
        ConfToolbarButton participantImg = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantImg != null) {
            participantImg.setText(text);
        }
    }

    public void setParticipantBtnVisibility(int visibility) {
        ConfToolbarButton participantsBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantsBtn != null) {
            participantsBtn.setVisibility(visibility);
        }
    }

    public void setQosImgVisibility(int visibility) {
        if (signalImage != null) {
            signalImage.setVisibility(visibility);
        }
    }

    public void setShareBtnEnable(boolean enable) {
        ConfToolbarButton shareBtn = findViewById(R.id.velsaren_inmeeting_share_screen);
        if (shareBtn != null) {
            shareBtn.setEnabled(enable);
        }
    }

    public void setShareBtnVisibility(int visibility) {
        // The request is applied only when TupConfig.isAutoEnabled() is true and the CPU level is
        // above super-low; otherwise the share button keeps its current visibility.
        if (TupConfig.isAutoEnabled() && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            ConfToolbarButton selfShareBtn = findViewById(R.id.velsaren_inmeeting_share_screen);
            if ((selfShareBtn != null)) {
                selfShareBtn.setVisibility(visibility);
            }
        }
    }

    /**
     * Shows the trans-video button with the camera open or closed icon; state is a
     * ParticipantCameraState value.
     */
    public void updateVideoIcon(int state) {
        ConfToolbarButton transVideo = findViewById(R.id.velsaren_menu_trans_video);
        if (transVideo != null) {
            // The int is compared with the enum's numeric value; any other value shows the
            // closed-camera icon.
            transVideo.setImageResource(state == ParticipantCameraState.PARTICIPANT_CAMERA_STATE_OPEN.getValue()
                    ? R.drawable.velsaren_toolbar_btn_camera : R.drawable.velsaren_toolbar_btn_camera_close);
        }
    }

    public void setTransVideoBtnVisibility(int visibility) {
        ConfToolbarButton transVideo = findViewById(R.id.velsaren_menu_trans_video);
        if (transVideo != null) {
            transVideo.setVisibility(visibility);
        }
    }

    /**
     * A static join point made once when the class loads and reused by every onClick.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // The method signature given to the factory describes onClick(View), so the join point
        // reports that method.
        Factory factory = new Factory("AudioCall.java", AudioCall.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.AudioCall", "android.view.View", "v", "", "void"), 349);
    }

    @Override
    public void onClick(View view) {
        // 点击经切面处理后再交给 onClickBody
        try {
            // The join point carries this as both its this and target objects, with the clicked
            // view as its single argument.
            JoinPoint join = Factory.makeJP(joinPoint, this, this, view);
            AudioCallTask audioCallTask = new AudioCallTask(new Object[]{this, view, join});
            // The view, the clicked view and the join point are packed into an AudioCallTask
            // closure that AspectManager.aroundClick receives.
            AspectManager.getInstance().aroundClick(audioCallTask.linkClosureAndJoinPoint(69648));
        } catch(Throwable annotationError) {
            // Any Throwable from the aspect chain, checked ones included, leaves onClick unwrapped
            // through rethrow.
            throw rethrow(annotationError);
        }
    }

    public void setListener(ConfViewCallbacks listener) {
        this.listener = listener;
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
