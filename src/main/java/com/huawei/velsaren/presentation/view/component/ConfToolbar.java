/*
 * Builds the in-meeting toolbar overlay: it inflates one layout into this FrameLayout, then finds
 * the top bar, conference detail panel, bottom menu bar, bubbles and tip menus and keeps them in
 * fields. Meeting state comes in through the MeetingStateListener callbacks and the public
 * setters, which restyle buttons from SDK and config singletons. Clicks pass through onClick's
 * three handlers to a ConfViewCallbacks listener, except the camera, share, more and speaker
 * buttons, which go through MenuClickListener or SpeakerClickListener. Visibility rests on
 * toolbarShown and one posted hideRunnable: showing schedules an auto-hide, 5000 ms by default,
 * and each click restarts it. init runs from every constructor, and most methods rely on the
 * fields it fills.
 */
package com.huawei.velsaren.presentation.view.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.conf.PrivateApiFactory;

import app.conf.view2.ConfViewCallbacks;
import app.conf.view2.MeetingStateListener;

import app.chat.ImChatManager;

import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutCountDownTipView;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutTipMenuContainer;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ParticipantCameraState;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.conference.util.AppUtils;

import app.init2.TupConfig;

import app.confinfo.ConfSummary;

import app.dialog2.ConfUI;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import app.dialog2.ConfUIConfig;

import app.conf.util.CpuLevelUtil;

import event.RotateScreenEvent;

import source.ResultListener;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import toolbar.item.ParticipantItem;

import java.util.Collections;
import java.util.List;

import app.log3.CrashReporter;

import app.avatar.InMeetingUtils;
import app.avatar.ProjectionConfUtil;
import app.avatar.SignalIconUtil;

import menu.MenuItem;

import app.widget.MicLevelDrawable;

import conference.model.ConfPromptType;
import conference.model.SharingState;

import breakoutevent.BreakoutMainConfTipEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.ActivityTracker;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import app.util3.MultiWindowModeUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

/**
 * Acts as both the click handler for most of its child views and the MeetingStateListener that
 * receives meeting updates.
 */
public class ConfToolbar extends FrameLayout implements View.OnClickListener, MeetingStateListener {

    /**
     * Log tag passed to every CrashReporter call here and returned by getTAG for
     * MenuClickListener.
     */
    public static final String TAG = ConfToolbar.class.getSimpleName();

    public Context context;
    public ViewGroup topBar;
    public TextView subjectText;
    public TextView subjectTextView;
    public ViewGroup toolbarContainer;
    public ImageView copyButton;
    public TextView confIdText;
    public ImageView minimizeButton;
    public ImageView lockImage;
    public TextView confTitleText;
    public BreakoutCountDownTipView breakoutCountdownView;
    public LinearLayout subjectLayout;
    public ScrollView detailScrollView;
    public LinearLayout extArea;
    public BreakoutTipMenuContainer breakoutTipContainer;

    public ConstraintLayout confIdLayout;
    public LinearLayout confInfoLayout;
    public RelativeLayout securityLayout;
    public LinearLayout picEnhancedLayout;
    public ImageView encryptionImage;
    public RelativeLayout allTipMenuContainer;
    public RelativeLayout checkNetworkLayout;
    public LinearLayout confPwdLayout;
    public TextView confPwdText;
    public LinearLayout chairmanPwdLayout;
    public TextView chairmanPwdText;
    public View hostPasswordView;

    public LinearLayout lockLayout;
    public LinearLayout horizontalMenuContainer;
    public TextView leaveButton;

    public RotateScreenComponent rotateScreenComponent;

    public ImageView signalImage;

    /**
     * Latest non-empty meeting subject; updateTitleTextSize measures this string, so it must be
     * set before the subject can be resized.
     */
    public String confSubject;
    /**
     * Raw passwords from the last onMeetingInfo; hostPwd is kept unmasked so setChairPwdShow can
     * switch between the real and the starred form.
     */
    public String guestPwd;
    public String hostPwd;

    public FrameLayout bubbleLayout;
    public FrameLayout speakerArea;
    public ImageView speakerButton;
    public FrameLayout switchCameraArea;
    public SwitchCameraComponent switchCameraButton;
    public TextView bubbleText;
    public LinearLayout voteBubbleLayout;
    public LinearLayout participantBubbleLayout;

    public View toolbarLayout;
    public MultiShareBar multiShareBar;
    public ConfToolbarLayout menuContainer;
    /**
     * Type of the bubble last shown by showBubbleTip; the delayed disconnect-audio timeout hides
     * the bubble only while this still matches.
     */
    public ConfPromptType bubbleType;
    public boolean bubbleShowing = false;

    /**
     * Starts true and is updated by setSharing; while true, updateMicVolumeIcon leaves the mute
     * icon alone.
     */
    public boolean isMuted = true;
    /**
     * Maps a volume level to a mic animation frame; field initializers run after the FrameLayout
     * super constructor, so getContext() is already set here.
     */
    public MicLevelDrawable micIconMapper = new MicLevelDrawable(getContext(), 0);
    /**
     * Last known Configuration orientation; it picks the detail panel's slide animation and the
     * landscape or portrait layout rules.
     */
    public int orientation;

    /**
     * Null until setListener is called; while null, every click handler returns false and
     * MenuClickListener only logs.
     */
    public ConfViewCallbacks listener;
    public ViewGroup minimizeLayout;
    public ConfTitlebarPopwindow titlebarPopwindow;
    public View mulchView;
    public View qrView;
    public View bottomBar;
    public Animation enterTopAnim;
    public Animation exitTopAnim;
    public Animation enterRightAnim;
    public Animation exitRightAnim;
    public Animation enterAlphaAnim;
    public Animation exitAlphaAnim;
    public ImageView signalImage2;

    public RotateScreenComponent.RotateScreenListener rotateListener;
    /**
     * Starts true; flipped only inside showOrHideToolbar, and read by onRefresh to toggle and by
     * updateMicVolumeIcon to skip updates.
     */
    public boolean toolbarShown = true;
    /**
     * The single Runnable posted for auto-hide; cancelAutoHide removes it by identity, so this
     * same instance must be reused for every post.
     */
    public Runnable hideRunnable = () -> hideToolbarDelayed();
    public Runnable showRunnable = () -> showToolbarDelayed();

    /**
     * Each constructor calls init, so all child views are looked up before any setter can run.
     */
    public ConfToolbar(Context context) {
        super(context);
        init(context);
    }

    public ConfToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Run by hideRunnable when the auto-hide delay expires; hides through showToolbar, so the
     * bottom bar fades out.
     */
    private void hideToolbarDelayed() {
        showToolbar(false);
    }

    private void showToolbarDelayed() {
        showToolbar(true);
    }

    /**
     * The order matters: inflateToolbarLayout must come first because every later findViewById
     * searches the inflated tree, initTopBar needs topBar for setLayoutParams, and initTipMenus
     * runs after orientation is read because it lays out breakout tips by orientation.
     */
    @SuppressLint("WrongViewCast")
    public final void init(Context context) {
        this.context = context;
        inflateToolbarLayout(context);
        initDetailViews();
        initTopBar(context);
        initBubble();
        initBottomBar();
        initSpeakerArea();
        initSwitchCamera();
        initTipsLayout();

        // Parent from which detachExpandedViews removes the bottom bar and into which
        // attachExpandedViews puts it back.
        toolbarContainer = toolbarLayout.findViewById(R.id.toolbar_container);

        // Each Animation is loaded once and shared; setConfDetailVisibility and onRefresh set a
        // new listener on the enter or exit top/right animation each time, replacing the one set
        // before.
        enterTopAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_enter_top);
        exitTopAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_exit_top);
        enterRightAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_enter_right);
        exitRightAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_exit_right);
        enterAlphaAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_enter_alpha);
        exitAlphaAnim = AnimationUtils.loadAnimation(AppUtils.getApplication(), R.anim.velsaren_exit_alpha);
        // The mulch overlay is set GONE only when the fade-out ends, so it dims the screen for the
        // whole exit; enterAlphaAnim has no listener, so showing makes the mulch VISIBLE before
        // fading in.
        exitAlphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mulchView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Initial orientation comes from the current resources; onOrientationChanged keeps it up
        // to date afterwards.
        orientation = context.getResources().getConfiguration().orientation;
        CrashReporter.reportInfo(TAG, "init orientation " + orientation);
        updateDetailScrollLayout(orientation);
        initParticipantInviteBubble();
        initVoteBubble();
        initTipMenus();
    }

    /**
     * 初始化toolbar全屏显示布局
     *
     * @param context
     */
    public void inflateToolbarLayout(Context context) {
        // Inflating with this as root but attachToRoot false gives the layout FrameLayout params
        // from its XML, and addView then attaches it exactly once.
        toolbarLayout = LayoutInflater.from(context).inflate(R.layout.velsaren_toolbar_layout,
                this, false);
        addView(toolbarLayout);
    }

    /**
     * Only logs a warning; tip menus are set up by initTipMenus instead.
     */
    public void initTipsLayout() {
        CrashReporter.reportWarning(TAG, " initTipsLayout do nothing ");
    }

    /**
     * Reports GONE while the rotate component has not been found yet.
     */
    public int getRotateScreenVisibility() {
        return rotateScreenComponent != null ? rotateScreenComponent.getVisibility()
                : GONE;
    }

    /**
     * Re-lays out the top bar, detail panel, subject width, rotate icon and tip menus for a new
     * orientation; it returns early without storing the orientation when resources or context are
     * missing.
     */
    public void onOrientationChanged(int orientation) {
        if (getResources() == null || context == null) {
            return;
        }
        this.orientation = orientation;

        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (topBar != null) {
            ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
            // Portrait uses the velsaren_dp_50 dimension and other orientations velsaren_dp_45,
            // plus the status bar height unless in multi-window mode; for example 150 px plus a 72
            // px status bar gives 222 px, and 150 px in multi-window.
            layoutParams.height =
                    orientation == Configuration.ORIENTATION_PORTRAIT
                            ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_50) +
                            (MultiWindowModeUtils.isInMultiWindowMode() ? 0 :
                                    ScreenLayoutUtils.getStatusBarHeight(context)) :
                            getResources().getDimensionPixelSize(R.dimen.velsaren_dp_45) +
                                    (MultiWindowModeUtils.isInMultiWindowMode() ? 0 :
                                            ScreenLayoutUtils.getStatusBarHeight(context));
            topBar.setLayoutParams(layoutParams);
        }

        if (detailScrollView != null) {
            updateDetailScrollLayout(this.orientation);
        }

        // Landscape caps the subject at the velsaren_dp_410 width; portrait only changes the
        // params object's width to WRAP_CONTENT, which is read on the next layout pass.
        if (subjectText != null) {
            if (isLandscape) {
                subjectText.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.velsaren_dp_410));
            } else {
                ViewGroup.LayoutParams params1 = subjectText.getLayoutParams();
                params1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        CrashReporter.reportInfo(TAG, " updateRotateLayout: isLandscape = " + isLandscape);

        // Uses rotateScreenComponent without a null check, so init must have run initTipMenus
        // before any orientation change.
        rotateScreenComponent.updateIcon(isLandscape);

        if (horizontalMenuContainer != null) {
            // Landscape lays the tip menus out in a row and portrait in a column; the breakout tip
            // update below reads the container's new size.
            horizontalMenuContainer.setOrientation(isLandscape ?
                    LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }

        // The bottom margin depends on both subtitles and orientation, so it is recomputed here as
        // well as on each showToolbarContent.
        updateAllTipMenuMargin(SubtitlesManager.getInstance().isSubtitleOpen(), orientation == Configuration.ORIENTATION_LANDSCAPE);
        postBreakoutTipUpdate(isLandscape);
    }

    /**
     * Builds the menu buttons and attaches layout listeners that keep the tip bubble and
     * participant bubble lined up with their buttons.
     */
    public void initBottomBar() {
        CrashReporter.reportInfo(TAG, " initBottomBar ");
        bottomBar = findViewById(R.id.bottom_bar);
        multiShareBar = bottomBar.findViewById(R.id.multi_share_bar);
        menuContainer = bottomBar.findViewById(R.id.conf_menu_content);
        addMenuItems();

        // The bubble margin follows whichever button is last in the container when init runs; with
        // an empty menu getChildAt returns null and no listener is added.
        final View lastChild = menuContainer.getChildAt(menuContainer.getChildCount() - 1);
        if (lastChild != null) {
            lastChild.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    updateBubbleMargin(lastChild, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }

        // Each time the participants button moves or resizes, updateParticipantBubbleX re-centres
        // the invite bubble over it.
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    updateParticipantBubbleX(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
    }

    /**
     * Finds the tip-menu views, wires the rotate button and lays out breakout tips; rotation is
     * hidden in multi-window mode.
     */
    public final void initTipMenus() {
        allTipMenuContainer = findViewById(R.id.velsaren_all_tip_menu_container);

        rotateScreenComponent = findViewById(R.id.velsaren_rotate_screen);
        rotateScreenComponent.setVisibility(
                MultiWindowModeUtils.isInMultiWindowMode() ? View.GONE : View.VISIBLE);
        // A rotate click logs the current orientation and the auto-rotate setting, asks the
        // resumed activity for the other orientation, and always posts a RotateScreenEvent.
        rotateListener = () -> {
            try {
                Activity activity = ActivityTracker.getInstance().getResumeActivity();
                int orientation = ScreenLayoutUtils.getOrientation(activity);
                // Reads the system auto-rotate switch, where 1 means on; if the setting is
                // missing, SettingNotFoundException skips the rest of the try, including the
                // orientation request.
                int on = Settings.System.getInt(AppUtils.getApplication().getContentResolver(), "accelerometer_rotation");
                Injection.getNotificationProvider().addUserClick("InMeeting",
                        "rotate_screen",
                        new JSONObject()
                                .put("status", orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape")
                                .put("on_off", on == 1 ? 1 : 0));
                // Portrait asks for landscape, and any other orientation asks for portrait; the
                // request goes to the resumed screen (BaseActivity.setScreenOrientation).
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).setScreenOrientation(orientation == Configuration.ORIENTATION_PORTRAIT
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } catch (JSONException exception) {
                CrashReporter.reportNotice(TAG, "addUTUiUserClick error: rotate_screen error, "
                        + exception.getLocalizedMessage());
            } catch (Settings.SettingNotFoundException notFoundException) {
                CrashReporter.reportNotice(TAG, "addUTUiUserClick error: rotate_screen error, "
                        + notFoundException.getLocalizedMessage());
            }
            // Posted after the try/catch, so subscribers get the event even when logging or the
            // settings read failed.
            EventBus.getDefault().post(new RotateScreenEvent());
        };
        if (rotateScreenComponent != null) {
            rotateScreenComponent.setRotateScreenListener(rotateListener);
        }

        horizontalMenuContainer = findViewById(R.id.velsaren_horizontal_menu_container);
        breakoutTipContainer = findViewById(R.id.breakout_tip_menu_container);
        // Lays out the breakout tips once at init using the orientation read in init.
        postBreakoutTipUpdate(orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Posting to the menu container's queue defers the update until after pending layout, so its
     * width and height are current; nothing happens if the container is missing.
     */
    public final void postBreakoutTipUpdate(boolean isLandscape) {
        if (horizontalMenuContainer != null) {
            horizontalMenuContainer.post(() ->
                    updateBreakoutTipLayout(isLandscape));
        }
    }

    /**
     * The top-bar speaker button goes through SpeakerClickListener rather than onClick, so it
     * reaches listener.onHide.
     */
    public final void initSpeakerArea() {
        speakerArea = findViewById(R.id.conf_toolbar_speaker_area);
        speakerButton = findViewById(R.id.btn_speaker);
        if (speakerButton != null) {
            speakerButton.setOnClickListener(new SpeakerClickListener(this));
        }
    }

    /**
     * Clicking the bubble reaches handleToolbarMenuClick, which hides it and calls
     * listener.hideLoading.
     */
    public final void initBubble() {
        bubbleLayout = findViewById(R.id.conf_bubble_layout);
        bubbleText = findViewById(R.id.conf_bubble_text);
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(this);
        }
    }

    public final void initVoteBubble() {
        voteBubbleLayout = findViewById(R.id.velsaren_toolbar_vote_bubble);
        if (voteBubbleLayout != null) {
            voteBubbleLayout.setOnClickListener(this);
        }
    }

    public final void initParticipantInviteBubble() {
        participantBubbleLayout = findViewById(R.id.velsaren_toolbar_participant_invite_bubble);
        if (participantBubbleLayout != null) {
            participantBubbleLayout.setOnClickListener(this);
        }
    }

    /**
     * Finds the conference detail panel's views and registers click handling for its copy,
     * password, QR, security and network rows.
     */
    public void initDetailViews() {
        detailScrollView = findViewById(R.id.toolbar_conf_detail);
        mulchView = findViewById(R.id.toolbar_mulch);
        titlebarPopwindow = findViewById(R.id.conf_titlebar_popwindow_content);
        // Top padding equals the status bar height except in multi-window mode, matching the top
        // bar's height rule; setMultiWindowMode recomputes it later.
        titlebarPopwindow.setPadding(0, (MultiWindowModeUtils.isInMultiWindowMode()) ? 0 : ScreenLayoutUtils
                .getStatusBarHeight(AppUtils.getApplication()), 0, 0);
        titlebarPopwindow.setVisibility(GONE);

        subjectTextView = findViewById(R.id.conf_subject);
        // The subject view has zero width before its first layout, so this listener keeps retrying
        // updateTitleTextSize and removes itself after the first success; later subject changes
        // are resized by onMeetingInfo directly.
        subjectTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (updateTitleTextSize()) {
                    subjectTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The QR entry starts hidden; only updateGuestQrVisibility makes it visible.
        qrView = findViewById(R.id.velsaren_conf_detail_qr);
        if (qrView != null) {
            qrView.setVisibility(GONE);
            qrView.setOnClickListener(this);
        }
        subjectLayout = findViewById(R.id.conf_subject_layout);
        picEnhancedLayout = findViewById(R.id.conf_pic_enhanced_layout);
        // Calls updateSuperResolutionVisibility without checking picEnhancedLayout, which must
        // exist in the layout.
        updateSuperResolutionVisibility();

        confIdLayout = findViewById(R.id.conf_id_layout);
        confIdText = findViewById(R.id.conf_id);
        copyButton = findViewById(R.id.velsaren_inmeeting_meeting_ID_copy);
        copyButton.setOnClickListener(this);

        chairmanPwdText = findViewById(R.id.conf_chairman_pwd);
        hostPasswordView = findViewById(R.id.velsaren_inmeeting_host_password);
        hostPasswordView.setOnClickListener(this);
        chairmanPwdLayout = findViewById(R.id.conf_chairman_pwd_layout);

        confPwdText = findViewById(R.id.conf_pwd);
        confPwdLayout = findViewById(R.id.conf_pwd_layout);
        lockLayout = findViewById(R.id.conf_lock_layout);

        securityLayout = findViewById(R.id.conf_inmeeting_security);
        if (securityLayout != null) {
            securityLayout.setOnClickListener(this);
        }

        checkNetworkLayout = findViewById(R.id.velsaren_inmeeting_check_network);
        if (checkNetworkLayout != null) {
            checkNetworkLayout.setOnClickListener(this);
        }

        signalImage2 = findViewById(R.id.signal_image_2);
    }

    /**
     * Measures confSubject at 22sp, divides its width by the view width and rounds up to a line
     * count; more than 2 lines drops the text to 16sp. For example 900 px over a 400 px view gives
     * 3 lines and 16sp, while 700 px gives 2 lines and keeps 22sp. It returns false while the view
     * width is 0 or the subject is empty, which also avoids dividing by zero.
     */
    public final boolean updateTitleTextSize() {
        if (subjectTextView.getWidth() != 0 && !TextUtils.isEmpty(confSubject)) {
            Rect bounds = new Rect();
            Paint textPaint = new Paint();
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                    context.getResources().getDisplayMetrics()));
            textPaint.getTextBounds(confSubject, 0, confSubject.length(), bounds);
            int lines = (int) Math.ceil(bounds.width() / (float) subjectTextView.getWidth());

            CrashReporter.reportInfo(TAG, "max lines: " + lines + " width: " + subjectTextView.getWidth()
                    + " bounds: " + bounds.width());

            subjectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lines > 2 ? 16 : 22);
            return true;
        }
        return false;
    }

    /**
     * Finds the top-bar views, appends any views from ConfUI's ext view provider, sizes the bar
     * and sets the lock, title and breakout countdown state.
     */
    public final void initTopBar(Context context) {
        topBar = findViewById(R.id.top_bar);
        confInfoLayout = findViewById(R.id.velsaren_inmeeting_conf_info);
        minimizeButton = findViewById(R.id.velsaren_inmeeting_window_minimize);
        minimizeLayout = findViewById(R.id.velsaren_minimize_layout);
        leaveButton = findViewById(R.id.velsaren_inmeeting_leave_btn);
        extArea = findViewById(R.id.conf_ext_area);
        if (ConfUI.getExtViewProvider() != null) {
            // Each view returned by the provider is appended to extArea in order; nothing is added
            // when no provider is set.
            for (View view : ConfUI.getExtViewProvider().createViews(context)) {
                extArea.addView(view);
            }
        }

        signalImage = findViewById(R.id.signal_image);
        if (confInfoLayout != null) {
            confInfoLayout.setOnClickListener(this);
        }
        if (minimizeButton != null) {
            minimizeButton.setOnClickListener(this);
        }
        if (leaveButton != null) {
            leaveButton.setOnClickListener(this);
        }

        // Needs topBar found above; it computes the bar height from the activity's orientation.
        setLayoutParams(context);

        lockImage = findViewById(R.id.conf_lock_image);
        // The lock icon starts visible only when the config reports the local video as abnormal;
        // this also sets the participants icon through updateLockVisibility.
        if (ConfUIConfig.getInstance().isLocalVideoAbnormal()) {
            updateLockVisibility(View.VISIBLE);
        } else {
            updateLockVisibility(View.GONE);
        }

        confTitleText = findViewById(R.id.conf_title);
        // Cleared until setConfId writes the conference ID into it.
        confTitleText.setText("");

        breakoutCountdownView = findViewById(R.id.breakout_title_countdown_tip_view);
        // Must follow the lookups of confInfoLayout and confTitleText, since the countdown mode
        // changes their margins and text size.
        updateBreakoutCountdown();

        subjectText = findViewById(R.id.velsaren_conf_subject);

        encryptionImage = findViewById(R.id.conf_encryption_image);
        if (topBar != null) {
            topBar.setOnClickListener(this);
        }
    }

    /**
     * The switch-camera area is shown only on devices that report at least two cameras.
     */
    public final void initSwitchCamera() {
        switchCameraArea = findViewById(R.id.conf_toolbar_switch_camera_area);

        if (Camera.getNumberOfCameras() < 2) {
            switchCameraArea.setVisibility(View.GONE);
        } else {
            switchCameraArea.setVisibility(View.VISIBLE);
        }

        switchCameraButton = findViewById(R.id.btn_switch_camera);
    }

    /**
     * EventBus registration follows window attachment, so the breakout tip subscriber receives
     * events only while the toolbar is attached and is unregistered when it leaves.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the attendee-may-choose-sub-conference mode causes the
     * breakout tips to be laid out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBreakoutMainConfTipEvent(BreakoutMainConfTipEvent event) {
        if (event.mode == BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF) {
            postBreakoutTipUpdate(orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Updates the mic button from isMute and the SDK audio state. A disconnected-audio state
     * handled by handleHowlingMic wins and returns early; otherwise the mute or unmute icon is
     * set, a muted mic with speak state off is replaced by the enable-audio look, and guest
     * inviting overrides the label last.
     */
    @Override
    public void setSharing(boolean isMute) {
        AudioState audioState = NativeSDK.getDeviceMgrApi().getAudioState();
        CrashReporter.reportInfo(TAG, " updateMicBtn isMute: " + isMute + " audioState: " + audioState);
        // Stored before any early return, so updateMicVolumeIcon respects the new mute state even
        // when the button is missing.
        this.isMuted = isMute;
        final ConfToolbarButton micBtn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        if (micBtn != null) {
            if (handleHowlingMic(audioState, micBtn)) {
                return;
            }
            micBtn.setImageResource(isMute ? R.drawable.velsaren_toolbar_btn_mic_mute :
                    R.drawable.velsaren_toolbar_btn_mic);
            micBtn.setImageContentDescription(isMute ? "mute" : "unMute");
            micBtn.setText(R.string.velsaren_toolbar_btn_mic_str);
            if (isMute && !NativeSDK.getDeviceMgrApi().getSpeakState()) {
                micBtn.setImageResource(R.drawable.velsaren_toolbar_btn_howling_mic_mute);
                micBtn.setText(R.string.velsaren_enable_audio);
            }
            if (ConfUIConfig.getInstance().isGuestInviting()) {
                micBtn.setText(R.string.velsaren_sep_97);
            }
        }
    }

    /**
     * Shows the camera button as open when isRecording is true and closed otherwise;
     * updateVideoIcon calls this with the camera state.
     */
    @Override
    public void setRecording(boolean isRecording) {
        final ConfToolbarButton cameraBtn = findViewById(R.id.velsaren_inmeeting_video_btn);
        if (cameraBtn != null) {
            cameraBtn.setImageResource(
                    isRecording ? R.drawable.velsaren_toolbar_btn_camera : R.drawable.velsaren_toolbar_btn_camera_close);
            cameraBtn.setImageContentDescription(isRecording ? "openCamera" : "closeCamera");
        }
    }

    /**
     * Returns true only when the app enabled disconnecting audio and audio is disconnected, after setting
     * the select-audio icon and text.
     */
    public boolean handleHowlingMic(AudioState audioState, ConfToolbarButton micBtn) {
        if (ConfUI.supportDisconnectAudio) {
            if (audioState == AudioState.AUDIO_STATE_DISCONNECTED) {
                micBtn.setImageResource(R.drawable.velsaren_toolbar_btn_howling_mic_mute);
                micBtn.setText(R.string.velsaren_conf_select_audio);
                return true;
            }
        }
        return false;
    }

    /**
     * True selects the hands-down icon with the put-hands-down label; false selects the hands-up
     * icon and label.
     */
    public void updateHandsButton(boolean isHandDown) {
        final ConfToolbarButton handsBtn = findViewById(R.id.velsaren_menu_hands);
        if (handsBtn != null) {
            handsBtn.setImageResource(isHandDown ?
                    R.drawable.velsaren_toolbar_btn_hands_down :
                    R.drawable.velsaren_toolbar_btn_hands_up);
            handsBtn.setImageContentDescription(isHandDown ? "HandsUp" : "HandsDown");
            handsBtn.setText(isHandDown ?
                    R.string.velsaren_put_hands_down :
                    R.string.velsaren_handup);
        }
    }

    /**
     * While sharing the stop-share look is used whatever the lock; isShareLocked only picks the
     * idle icon.
     */
    public void updateShareButton(boolean isSharing, boolean isShareLocked) {
        final ConfToolbarButton shareBtn = findViewById(R.id.velsaren_inmeeting_share_screen);
        if (shareBtn == null) {
            return;
        }
        if (isSharing) {
            shareBtn.setImageResource(R.drawable.velsaren_toolbar_btn_sharing);
            shareBtn.setText(R.string.velsaren_toolbar_btn_stop_share_str);
        } else {

            shareBtn.setImageResource(isShareLocked ?
                    R.drawable.velsaren_toolbar_btn_sharing_locked :
                    R.drawable.velsaren_toolbar_btn_share);
            shareBtn.setText(R.string.velsaren_toolbar_btn_share_str);
        }
    }

    /**
     * Maps the route to a tag the same way getAudioRouteIcon and getAudioRouteText do:
     * AUDIO_ROUTE_SPEAK is speaker, AUDIO_ROUTE_BLUETOOTH is bluetooth, and any other route,
     * including null, is earpiece. Both the top-bar button and the menu button are updated when
     * present.
     */
    public void updateSpeakerButton(AudioRouteType audioRouteType) {
        String tag = "earpiece";
        if (audioRouteType == AudioRouteType.AUDIO_ROUTE_SPEAK) {
            tag = "speaker";
        } else if (audioRouteType == AudioRouteType.AUDIO_ROUTE_BLUETOOTH) {
            tag = "bluetooth";
        }
        if (speakerButton != null) {
            speakerButton.setImageResource(getAudioRouteIcon(audioRouteType));
            speakerButton.setContentDescription(tag);
        }
        final ConfToolbarButton speakerBtn = findViewById(R.id.velsaren_inmeeting_speaker_btn);
        if (speakerBtn != null) {
            speakerBtn.setImageResource(getAudioRouteIcon(audioRouteType));
            speakerBtn.setText(getAudioRouteText(audioRouteType));
            speakerBtn.setImageContentDescription(tag);
        }
    }

    /**
     * Sends this button's clicks to MenuClickListener instead of onClick; addMenuItems uses it for
     * the video, share, more and speaker buttons.
     */
    private void setThrottleOnclickListener(ConfToolbarButton speakerBtn) {
        speakerBtn.setOnClickListener(new MenuClickListener(this));
    }

    /**
     * Sets an animated volume frame on the mic button, but only while unmuted, the toolbar is
     * shown and the button exists, so the mute icons from setSharing are not overwritten.
     */
    public void updateMicVolumeIcon(int iconVolume) {
        ConfToolbarButton micBtn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        if (micBtn == null ||
                isMuted ||
                !toolbarShown ||
                micIconMapper == null) {
            return;
        }
        micBtn.setImageResource(micIconMapper.getFrameResId(iconVolume));
    }

    /**
     * Any route other than speaker or bluetooth falls through to the earpiece icon.
     */
    public final int getAudioRouteIcon(AudioRouteType audioRouteType) {
        if (audioRouteType == AudioRouteType.AUDIO_ROUTE_SPEAK) {
            return R.drawable.velsaren_topbar_btn_speaker;
        } else if (audioRouteType == AudioRouteType.AUDIO_ROUTE_BLUETOOTH) {
            return R.drawable.velsaren_topbar_btn_bluetooth;
        } else {
            return R.drawable.velsaren_topbar_btn_earpiece;
        }
    }

    public final int getAudioRouteText(AudioRouteType audioRouteType) {
        if (audioRouteType == AudioRouteType.AUDIO_ROUTE_SPEAK) {
            return R.string.velsaren_speaker;
        } else if (audioRouteType == AudioRouteType.AUDIO_ROUTE_BLUETOOTH) {
            return R.string.velsaren_bluetooth;
        } else {
            return R.string.velsaren_earpiece;
        }
    }

    /**
     * Rebuilds the buttons from the current menu list; the new buttons start with their default
     * icon and label, so icons, enabled states and badges set earlier must be applied again by the
     * caller.
     */
    public void reloadMenu() {
        CrashReporter.reportInfo(TAG, " reloadMenu ");
        if (menuContainer != null) {
            menuContainer.removeAllViews();
            addMenuItems();
        }
    }

    /**
     * Creates one button per item in getConfMenuList order and adds it to menuContainer. For
     * example, in a CTD meeting with items mic, share, participants and more, only mic and more
     * are added.
     */
    public final void addMenuItems() {
        final List<MenuItem> confItems = getConfMenuList();
        CrashReporter.reportInfo(TAG, " addMenu size : " + (confItems == null ? 0 : confItems.size()));
        if (confItems != null && confItems.size() > 0) {
            for (MenuItem confItem : confItems) {
                ConfToolbarButton menuButton = createMenuButton(confItem.getId(), confItem.getImage(),
                        confItem.getTextRes());

                // These four ids go to MenuClickListener; every other button is handled by
                // onClick.
                if (confItem.getId() == R.id.velsaren_inmeeting_video_btn
                        || confItem.getId() == R.id.velsaren_inmeeting_share_screen
                        || confItem.getId() == R.id.velsaren_inmeeting_more_btn
                        || confItem.getId() == R.id.velsaren_inmeeting_speaker_btn) {
                    setThrottleOnclickListener(menuButton);
                } else {
                    menuButton.setOnClickListener(this);
                }

                // The click listener is set before this check, so a skipped button gets a listener
                // but is never added.
                if (shouldHideMenuItemInCtd(confItem)) {
                    continue;
                }

                // The vote button is added hidden; setVoteBtnVisibility or
                // setToolbarMenuVisibility must show it.
                if (confItem.getId() == R.id.velsaren_inmeeting_vote_btn) {
                    menuButton.setVisibility(GONE);
                }
                menuButton.setClickable(true);
                menuContainer.addView(menuButton);
            }
        }
    }

    /**
     * Returns true only when the current meeting info reports a CTD meeting and the item is share,
     * invite, recording start or participants; a null meeting info always gives false.
     */
    public static boolean shouldHideMenuItemInCtd(MenuItem confItem) {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null && meetingInfo.getIsCtd()) {
            if (confItem.getId() == R.id.velsaren_inmeeting_share_screen
                    || confItem.getId() == R.id.velsaren_inmeeting_invite_btn
                    || confItem.getId() == R.id.velsaren_inmeeting_recording_start
                    || confItem.getId() == R.id.velsaren_inmeeting_participants_btn) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns group 1 from ConfUI's selector, or an empty list when no selector is set; group 1
     * itself may be null, which addMenuItems handles.
     */
    public List<MenuItem> getConfMenuList() {
        if (ConfUI.getSelectorInstance() != null) {
            return ConfUI.getSelectorInstance().getGroup1();
        }
        return Collections.emptyList();
    }

    /**
     * The third argument is passed to setText, so it is the button's label resource; the button
     * gets WRAP_CONTENT params and is focusable.
     */
    public final ConfToolbarButton createMenuButton(int id, int drawableRes, int contentDescRes) {
        ConfToolbarButton button =
                new ConfToolbarButton(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(layoutParams);
        button.setFocusable(true);
        button.setId(id);
        button.setImageResource(drawableRes);
        button.setText(contentDescRes);
        return button;
    }

    /**
     * Swaps the invite button for a participants button at the same index, keeping the button
     * order. Nothing changes if the invite button is not a direct child of menuContainer. Removing
     * and inserting at the same index keeps the child count, so the size read before the loop
     * stays correct.
     */
    public void replaceInviteButton() {
        int size = menuContainer.getChildCount();
        ConfToolbarButton oldInviteButton = findViewById(R.id.velsaren_menu_invite);
        for (int i = 0; i < size; i++) {
            if (oldInviteButton == menuContainer.getChildAt(i)) {
                menuContainer.removeViewAt(i);
                MenuItem participantItem = new ParticipantItem();
                ConfToolbarButton participantButton =
                        createMenuButton(participantItem.getId(), participantItem.getImage(), participantItem.getTextRes());
                participantButton.setOnClickListener(this);
                participantButton.setClickable(true);
                menuContainer.addView(participantButton, i);
            }
        }
    }

    /**
     * An X of 0 or less means updateVoteBubbleX has not placed the bubble yet, so it only logs.
     * Otherwise it counts the event and shows the toolbar for 10000 ms before showing the bubble.
     */
    private void showVoteBubble() {
        if (voteBubbleLayout != null) {
            if (voteBubbleLayout.getX() <= 0) {
                CrashReporter.reportInfo(TAG, "mVoteBubbleArea position Error");
                return;
            }
            Injection.getNotificationProvider().addActionCounter("ut_event_show_vote_bubble", "");
            onIndexes(10000);
            voteBubbleLayout.setVisibility(VISIBLE);
        }
    }

    public void hideVoteBubble() {
        if (voteBubbleLayout != null) {
            voteBubbleLayout.setVisibility(GONE);
        }
    }

    /**
     * Nothing is shown when the more button is absent or the content is empty; the type is
     * recorded so a delayed hide for one tip does not close another.
     */
    public void showBubbleTip(String content, ConfPromptType confPromptType) {
        ConfToolbarButton moreBtn = findViewById(R.id.velsaren_inmeeting_more_btn);
        if (moreBtn == null || TextUtils.isEmpty(content)) {
            return;
        }
        if (bubbleLayout != null && bubbleText != null) {
            bubbleType = confPromptType;
            bubbleShowing = true;
            bubbleLayout.setVisibility(VISIBLE);
            bubbleText.setText(content);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bubble's space in the layout; bubbleShowing is cleared
     * only when the layout exists.
     */
    public void hideBubble() {
        if (bubbleLayout != null) {
            bubbleShowing = false;
            bubbleLayout.setVisibility(INVISIBLE);
        }
    }

    public boolean isBubbleShowing() {
        return bubbleShowing;
    }

    /**
     * The more button gets a red point only when cloud mode is on, unread chat messages exist,
     * group 2 has a chat item with chat active, and isShowBadge is true. It calls
     * getSelectorInstance without a null check, so a selector must be set.
     */
    public void updateMoreButtonBadge(boolean isShowBadge) {
        List<MenuItem> moreMenuBar = ConfUI.getSelectorInstance().getGroup2();
        boolean bHaveChatAuth = false;

        if (moreMenuBar != null) {
            for (MenuItem menuItem : moreMenuBar) {
                if (menuItem.getId() == R.id.velsaren_inmeeting_chat_btn) {
                    bHaveChatAuth = isInConfActive();
                }
            }
        }
        boolean showRedPoint = TupConfig.isCloudEnabled()
                && ImChatManager.getInstance().getUnreadCountValue() > 0 && bHaveChatAuth && isShowBadge;
        ConfToolbarButton moreBtn = findViewById(R.id.velsaren_inmeeting_more_btn);
        if (moreBtn != null) {
            moreBtn.setRedPointVisibility(showRedPoint);
        }
    }

    /**
     * True when chat is available, the SDK reports being in a conference, and the user is not a
     * webinar audience member.
     */
    public final boolean isInConfActive() {
        return ImChatManager.getInstance().isChatAvailable() && NativeSDK.getConfMgrApi().isInConf()
                && !ConfUIConfig.getInstance().isAudienceInWebinar();
    }

    public boolean isToolbarShowing() {
        return toolbarShown;
    }

    /**
     * Only ever makes the QR entry visible: it needs QR enabled, a guest or audience join URI, and
     * a non-empty ID and subject. Hiding is done by initDetailViews and setConfDetailVisibility.
     */
    public final void updateGuestQrVisibility(MeetingInfo meetingInfo) {
        if (meetingInfo != null && qrView != null && ConfUI.isQrCodeEnabled()
                && (!TextUtils.isEmpty(meetingInfo.getGuestJoinUri()) || !TextUtils.isEmpty(meetingInfo.getAudienceJoinUri()))
                && !TextUtils.isEmpty(meetingInfo.getConfId()) && !TextUtils.isEmpty(meetingInfo.getConfSubject())) {
            qrView.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the full meeting info to the title and detail panel after the current UI strategy
     * has filled it in; a null result stops here.
     */
    @Override
    public void onMeetingInfo(MeetingInfo meetingInfo) {
        meetingInfo = ConfUiStrategyFactory.getStrategy().fillMeetingInfo(meetingInfo);
        if (meetingInfo == null) {
            CrashReporter.reportNotice(TAG, "meetingInfo is null");
            return;
        }
        CrashReporter.reportInfo(TAG, "updateConfInfo");
        setConfId(meetingInfo);

        // Both subject views are written, the top-bar one through the strategy's getTitle; an
        // empty subject keeps the previous one.
        if (!TextUtils.isEmpty(meetingInfo.getConfSubject())) {
            confSubject = meetingInfo.getConfSubject();
            subjectTextView.setText(confSubject);
            subjectText.setText(ConfUiStrategyFactory.getStrategy().getTitle(confSubject));
            updateTitleTextSize();
            if (subjectLayout != null) {
                subjectLayout.setVisibility(VISIBLE);
            }
        }
        setConfGuestPwd(meetingInfo);
        // Stored even when empty, so setChairPwdShow returns early for meetings without a host
        // password.
        hostPwd = meetingInfo.getHostPwd();
        if (!TextUtils.isEmpty(meetingInfo.getHostPwd())) {
            chairmanPwdLayout.setVisibility(View.VISIBLE);
            // Only digits are masked: "123456" becomes "******" and "ab12" becomes "ab**" before
            // grouping.
            String hiddenPwd = meetingInfo.getHostPwd().replaceAll("\\d", "*");
            chairmanPwdText.setText(StringUtil.insertSpacesEveryThree(hiddenPwd));
        } else {
            chairmanPwdLayout.setVisibility(View.GONE);
        }

        // The security row and encryption icon become visible on every meeting info;
        // updateCallTitle hides them again for calls.
        if (securityLayout != null) {
            securityLayout.setVisibility(View.VISIBLE);
        }

        if (encryptionImage != null) {
            encryptionImage.setVisibility(View.VISIBLE);
        }

        if (picEnhancedLayout != null) {
            updateSuperResolutionVisibility();
        }
        updateGuestQrVisibility(meetingInfo);
    }

    /**
     * Shows the picture-enhancement row only when the config enables super resolution and
     * InMeetingUtils allows it for the media type, where a null meeting info counts as video.
     * picEnhancedLayout must not be null.
     */
    public final void updateSuperResolutionVisibility() {
        boolean superResolution = PrivateApiFactory.getConfigApi().getEnableSuperResolution();
        CrashReporter.reportInfo(TAG, "getEnableSuperResolution: " + superResolution);
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        superResolution = InMeetingUtils.isAllowedWithFlag((meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO))
                && superResolution;
        picEnhancedLayout.setVisibility(superResolution ? VISIBLE : GONE);
    }

    /**
     * An encrypted call hides the title and leaves the ID fields untouched. Otherwise the VMR ID
     * is preferred over the conference ID, and an empty result changes nothing.
     */
    private void setConfId(MeetingInfo meetingInfo) {
        if (meetingInfo == null) {
            CrashReporter.reportNotice(TAG, "meetingInfo is null");
            return;
        }
        if (ConfUIConfig.getInstance().isEncryptCall()) {
            confTitleText.setVisibility(View.GONE);
            return;
        }
        String confId = "";
        if (!TextUtils.isEmpty(meetingInfo.getVmrConfId())) {
            confId = meetingInfo.getVmrConfId();
        } else {
            confId = meetingInfo.getConfId();
        }

        if (!TextUtils.isEmpty(confId)) {
            confIdText.setText(StringUtil.insertSpacesEveryThree(confId));
            if (confIdLayout != null) {
                confIdLayout.setVisibility(View.VISIBLE);
            }

            confTitleText.setText(StringUtil.insertSpacesEveryThree(confId));
            confTitleText.requestLayout();
            String finalConfId = confId;
            // Posted so the overflow check runs after the new text has been laid out; confId is
            // copied into a final local for the lambda.
            confTitleText.post(() -> updateConfIdTextSize(finalConfId));
        }
    }

    /**
     * When the ID does not fit, the text shrinks to the velsaren_sp_7 dimension; it is converted
     * from pixels to sp because setTextSize(float) takes sp.
     */
    private void updateConfIdTextSize(String confId) {
        if (TextViewUtil.isTextOverflowing(confId, confTitleText)) {
            confTitleText.setTextSize(
                    DensityUtil.pxToSp(context, context.getResources().getDimensionPixelSize(R.dimen.velsaren_sp_7)));
        }
    }

    /**
     * The guest password is shown unmasked, or the no-password string when empty, and its row is
     * always made visible.
     */
    private void setConfGuestPwd(MeetingInfo meetingInfo) {
        guestPwd = meetingInfo.getGuestPwd();
        if (!TextUtils.isEmpty(meetingInfo.getGuestPwd())) {
            confPwdText.setText(StringUtil.insertSpacesEveryThree(meetingInfo.getGuestPwd()));
        } else {
            confPwdText.setText(R.string.velsaren_no_pwd);
        }
        if (confPwdLayout != null) {
            confPwdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Showing makes the panel, popup and mulch visible at once and tells the listener true, then
     * hides ID or password rows for encrypted calls and local projection. Any other visibility
     * keeps the views on screen until the slide-out ends, then applies the given visibility and
     * tells the listener false. The animation follows the stored orientation.
     */
    public void setConfDetailVisibility(int visibility) {
        if (detailScrollView == null) {
            return;
        }

        if (visibility == View.VISIBLE) {
            detailScrollView.setVisibility(View.VISIBLE);
            titlebarPopwindow.setVisibility(View.VISIBLE);
            mulchView.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.setVisible(true);
            }

            if (ConfUIConfig.getInstance().isEncryptCall()) {
                qrView.setVisibility(View.GONE);
                confIdLayout.setVisibility(View.GONE);
                chairmanPwdLayout.setVisibility(View.GONE);
                confPwdLayout.setVisibility(View.GONE);
            }

            if (ProjectionConfUtil.isLocalProjectConf()) {
                qrView.setVisibility(View.GONE);
                chairmanPwdLayout.setVisibility(View.GONE);
                confPwdLayout.setVisibility(View.GONE);
            }
            mulchView.startAnimation(enterAlphaAnim);
        } else {
            mulchView.startAnimation(exitAlphaAnim);
        }

        // The same shared Animation is reused, so this listener replaces the one from any earlier
        // call or from onRefresh.
        final Animation animation = getDetailAnimation(orientation, visibility);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (visibility != View.VISIBLE) {
                    detailScrollView.setVisibility(visibility);
                    titlebarPopwindow.setVisibility(visibility);
                    if (listener != null) {
                        listener.setVisible(false);
                    }
                }
            }
        });
        detailScrollView.startAnimation(animation);

        // The detail-show callback gets the popup view after the enter animation has started.
        if (visibility == View.VISIBLE) {
            if (ConfUI.getConfDetailListener() != null) {
                ConfUI.getConfDetailListener().onConfDetailShow(titlebarPopwindow);
            }
        }
    }

    /**
     * Landscape makes the panel full height, half the real screen width and right-aligned;
     * portrait makes it full width, wrap height and left-aligned. For example a 2400 px wide
     * screen gives a 1200 px panel. The params must be RelativeLayout.LayoutParams for the casts.
     */
    public final void updateDetailScrollLayout(int orientation) {
        boolean isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
        final ViewGroup.LayoutParams layoutParams = detailScrollView.getLayoutParams();
        layoutParams.height = isLandscape ? ViewGroup.LayoutParams.MATCH_PARENT :
                ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = isLandscape ? ScreenLayoutUtils.getRealScreenWidth(AppUtils.getApplication()) / 2 :
                ViewGroup.LayoutParams.MATCH_PARENT;
        ((RelativeLayout.LayoutParams) layoutParams).removeRule(isLandscape ? RelativeLayout.ALIGN_PARENT_LEFT
                : RelativeLayout.ALIGN_PARENT_RIGHT);
        ((RelativeLayout.LayoutParams) layoutParams).addRule(isLandscape ? RelativeLayout.ALIGN_PARENT_RIGHT
                : RelativeLayout.ALIGN_PARENT_LEFT);
        detailScrollView.setLayoutParams(layoutParams);
    }

    /**
     * Landscape slides the panel in and out from the right, any other orientation from the top.
     */
    public final Animation getDetailAnimation(int orientation, int visibility) {
        if (visibility == View.VISIBLE) {
            return orientation == Configuration.ORIENTATION_LANDSCAPE ? enterRightAnim : enterTopAnim;
        } else {
            return orientation == Configuration.ORIENTATION_LANDSCAPE ? exitRightAnim : exitTopAnim;
        }
    }

    /**
     * The toggle's selected state follows show even without a host password; handleTopBarClick
     * reads it to request the opposite state next time.
     */
    public void setChairPwdShow(boolean show) {
        if (hostPasswordView != null) {
            hostPasswordView.setSelected(show);
        }

        if (chairmanPwdText == null || TextUtils.isEmpty(hostPwd)) {
            return;
        }

        String pwd;
        if (show) {
            pwd = hostPwd;
        } else {
            pwd = hostPwd.replaceAll("\\d", "*");
        }

        chairmanPwdText.setText(StringUtil.insertSpacesEveryThree(pwd));
    }

    /**
     * Only logs; the guest password is always shown unmasked by setConfGuestPwd.
     */
    public void setGuestPwdShow(boolean show) {
        CrashReporter.reportWarning(TAG, " setGuestPwdShow do nothing ");
    }

    /**
     * Any click restarts the 5000 ms auto-hide. The handlers are tried in order and the first that
     * returns true ends the click; if none does and the view is a MenuItem, it goes to ConfUI's
     * ResultListener with a summary of the current meeting. With no listener set, every handler
     * returns false, so only that last path can run.
     */
    @Override
    public void onClick(View view) {
        scheduleAutoHide(5000);

        if (handleTopBarClick(view)) {
            return;
        }

        if (handleMeetingMenuClick(view)) {
            return;
        }

        if (handleToolbarMenuClick(view)) {
            return;
        }

        final MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        final ConfSummary confSummary = ConfSummary.fromMeetingInfo(meetingInfo);
        final ResultListener resultListener = ConfUI.getResultListener();
        if (resultListener != null && view instanceof MenuItem) {
            resultListener.handleItem((MenuItem) view, confSummary);
        }
    }

    /**
     * Maps toolbar menu and bubble ids to one listener call each; the bubble and vote paths hide
     * the tip bubble first, and the invite bubble also hides the toolbar.
     */
    public final boolean handleToolbarMenuClick(View view) {
        final int id = view.getId();
        if (listener == null) {
            return false;
        }

        if (id == R.id.velsaren_menu_invite) {
            listener.collapse();
            return true;
        } else if (id == R.id.velsaren_inmeeting_chat_btn) {
            listener.animateOut();
            return true;
        } else if (id == R.id.velsaren_menu_hands) {
            listener.releaseResources();
            return true;
        } else if (id == R.id.velsaren_menu_share_conf_link) {
            listener.reset();
            return true;
        } else if (id == R.id.velsaren_menu_audience_join) {
            listener.dismissPanel();
            return true;
        } else if (id == R.id.conf_bubble_layout) {
            hideBubble();
            listener.hideLoading();
            return true;
        } else if (id == R.id.velsaren_toolbar_participant_invite_bubble) {
            listener.collapse();
            showToolbar(false);
            return true;
        } else if (id == R.id.velsaren_inmeeting_vote_btn) {
            hideBubble();
            listener.hideControls();
            return true;
        }
        return false;
    }

    /**
     * Maps the mic, participants, settings and more-menu camera and audio-only ids to one listener
     * call each.
     */
    public final boolean handleMeetingMenuClick(View view) {
        final int id = view.getId();
        if (listener == null) {
            return false;
        }

        if (id == R.id.velsaren_more_menu_switch_camera) {
            listener.onShow();
            return true;
        } else if (id == R.id.velsaren_inmeeting_mic_btn) {
            listener.onMicClick();
            return true;
        } else if (id == R.id.velsaren_inmeeting_participants_btn) {
            listener.showControls();
            return true;
        } else if (id == R.id.velsaren_more_menu_video_to_audio) {
            listener.onLayoutChanged();
            return true;
        } else if (id == R.id.velsaren_inmeeting_conf_setting) {
            listener.start();
            return true;
        }
        return false;
    }

    /**
     * Maps top-bar and detail-panel ids to listener calls. The security row calls showLoading and
     * does not return, so the checks below run, none match its id, and onClick goes on to the
     * other handlers.
     */
    public final boolean handleTopBarClick(View view) {
        final int id = view.getId();
        if (listener == null) {
            return false;
        }

        if (id == R.id.velsaren_inmeeting_conf_info) {
            listener.onError();
            return true;
        } else if (id == R.id.velsaren_inmeeting_window_minimize) {
            listener.onConnected();
            return true;
        } else if (id == R.id.conf_inmeeting_security) {
            listener.showLoading();
        }

        if (id == R.id.velsaren_inmeeting_check_network) {
            listener.onResumeView();
            return true;
        } else if (id == R.id.velsaren_inmeeting_leave_btn) {
            // The label equals the hang-up string only after updateCallTitle, so calls take
            // enterFullscreen and meetings take onLeaveClick.
            if (((String) leaveButton.getText()).equals(AppUtils.getContext().getString(R.string.velsaren_hang_up))) {
                listener.enterFullscreen();
            } else {
                listener.onLeaveClick();
            }
            return true;
        } else if (id == R.id.velsaren_inmeeting_host_password) {
            // Passes the opposite of the toggle's current selected state; the selected state
            // itself changes only through setChairPwdShow.
            boolean showFlag = !view.isSelected();
            listener.setEnabled(showFlag);
            return true;
        } else if (id == R.id.velsaren_inmeeting_meeting_ID_copy) {
            // Sends the displayed ID, including the spaces added for display, or null when the
            // text view is missing.
            String copyText =
                    confIdText != null
                            ? confIdText.getText().toString()
                            : null;
            listener.showToast(copyText);
            return true;
        } else if (id == R.id.velsaren_conf_detail_qr) {
            listener.animateIn();
            return true;
        }
        return false;
    }

    /**
     * Shows the toolbar for the given period unless the hosting activity is finishing.
     */
    @Override
    public void onIndexes(int... toolbarShowingPeriod) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            CrashReporter.reportInfo(TAG, "showToolbar activity isFinishing return");
            return;
        }
        // in a call the toolbar is only shown for video calls
        if (PrivateApiFactory.getCallApi().isInCall()) {
            if (PrivateApiFactory.getCallApi().isVideoCall()) {
                showToolbar(true, toolbarShowingPeriod);
            } else {
                CrashReporter.reportInfo(TAG, "is audio call");
            }
        } else {
            showToolbar(true, toolbarShowingPeriod);
        }
    }

    /**
     * Showing schedules the auto-hide with the first period or 5000 ms and ignores any further
     * values; hiding cancels the pending auto-hide. needAnimate only affects hiding. The listener
     * then hears the new state and whether the multi-share bar is visible.
     */
    @TimeConsume(limit = 500)
    public void showOrHideToolbar(boolean isShow, boolean needAnimate, int... toolbarShowingPeriod) {
        if (isShow) {
            scheduleAutoHide(toolbarShowingPeriod.length == 0 ? 5000 : toolbarShowingPeriod[0]);
            toolbarShown = true;
            showToolbarContent();
        } else {
            cancelAutoHide();
            toolbarShown = false;
            hideMenus(needAnimate);
        }

        if (listener != null) {
            listener.onVisibilityChange(isShow, isMenuVisible());
        }
    }

    /**
     * Always animates when hiding.
     */
    public void showToolbar(boolean isShow, int... toolbarShowingPeriod) {
        showOrHideToolbar(isShow, true, toolbarShowingPeriod);
    }

    /**
     * Removes the pending hide; it has no effect if none is queued.
     */
    public void cancelAutoHide() {
        removeCallbacks(hideRunnable);
    }

    /**
     * Cancelling first keeps at most one hide pending, so each call pushes the deadline back: a
     * click at 0 ms and another at 3000 ms hide the toolbar at 8000 ms.
     */
    public void scheduleAutoHide(int milliseconds) {
        cancelAutoHide();
        postDelayed(hideRunnable, milliseconds);
    }

    /**
     * Hides the top bar and tip menus at once, fades the bottom bar to alpha 0 over 200 ms before
     * setting it GONE when animating, and closes the speaker area and all three bubbles.
     */
    public void hideMenus(boolean needAnimate) {
        if (horizontalMenuContainer != null) {
            horizontalMenuContainer.setVisibility(GONE);
        }
        if (topBar != null) {
            topBar.setVisibility(GONE);
        }
        if (bottomBar != null) {
            if (needAnimate) {
                // A ViewPropertyAnimator keeps its listener for later animations, which is why
                // showToolbarContent clears it before fading back in.
                bottomBar.animate().alpha(0.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomBar.setVisibility(GONE);
                    }
                });
            } else {
                bottomBar.setVisibility(GONE);
            }
        }
        setSpeakerAreaVisibility(GONE);
        hideBubble();
        hideParticipantBubble();
        hideVoteBubble();
    }

    public final void hideParticipantBubble() {
        if (participantBubbleLayout != null) {
            participantBubbleLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the top bar and tip menus and fades the bottom bar in, except in a waiting room where
     * it stays GONE.
     */
    public void showToolbarContent() {
        updateAllTipMenuMargin(SubtitlesManager.getInstance().isSubtitleOpen(),
                orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (horizontalMenuContainer != null) {
            horizontalMenuContainer.setVisibility(VISIBLE);
        }
        if (topBar != null) {
            topBar.setVisibility(VISIBLE);
        }
        if (bottomBar != null) {
            if (isInWaitingRoom()) {
                bottomBar.setVisibility(GONE);
            } else {
                bottomBar.setVisibility(VISIBLE);
                // The bottom bar may still be at alpha 0 from a hide, so it fades to 1 over 250
                // ms; clearing the listener stops the hide listener from setting it GONE at the
                // end of this fade.
                bottomBar.animate().alpha(1.0f).setDuration(250).setListener(null);
            }
        }
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        boolean isVideo = InMeetingUtils.isAllowedWithFlag(
                meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO);
        // The speaker area is only changed for video calls or video meetings, where it follows the
        // SDK speak state.
        if (PrivateApiFactory.getCallApi().isVideoCall() || isVideo) {
            setSpeakerAreaVisibility(
                    NativeSDK.getDeviceMgrApi().getSpeakState() ? VISIBLE : GONE);
        }

        // The invite bubble appears for the host when getRenderMode() returns 1 and full screen is
        // off; setting full screen afterwards skips this block on later shows.
        if (!ConfUIConfig.getInstance().isFullScreen()) {
            boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
            int attendeeSize = ConfUIConfig.getInstance().getRenderMode();
            if (attendeeSize == 1 && isHost) {
                CrashReporter.reportInfo(TAG, " showConfToolbar isHost and attendeeSize is 1");
                showInviteBubble();
                ConfUIConfig.getInstance().setFullScreen(true);
            }
        }
    }

    /**
     * True for the waiting room and for a guest waiting before the conference starts.
     */
    public final boolean isInWaitingRoom() {
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        CrashReporter.reportInfo(TAG, "isInWaitingRoomOrWaitingBeforeConf joinStatusType: " + joinStatusType);
        return joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM ||
                joinStatusType == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF;
    }

    /**
     * When the detail panel is open, slides it and the mulch out, then shows the toolbar and tells
     * the listener false; otherwise toggles the toolbar.
     */
    @Override
    public void onRefresh() {
        if (detailScrollView.getVisibility() == View.VISIBLE) {
            Animation animation = getDetailAnimation(orientation, View.GONE);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    detailScrollView.setVisibility(GONE);
                    titlebarPopwindow.setVisibility(GONE);
                    showToolbar(true);
                    if (listener != null) {
                        listener.setVisible(false);
                    }
                }
            });
            detailScrollView.startAnimation(animation);
            mulchView.startAnimation(exitAlphaAnim);
        } else {
            showToolbar(!toolbarShown);
        }
    }

    /**
     * Needs the invite bubble enabled in ConfUI and already placed by updateParticipantBubbleX,
     * where an X of 0 or less counts as not yet placed.
     */
    public void showInviteBubble() {
        if (participantBubbleLayout != null && ConfUI.isInviteBubbleEnabled()) {
            if (participantBubbleLayout.getX() <= 0) {
                CrashReporter.reportInfo(TAG, "mParticipantBubbleArea position Error");
                return;
            }
            Injection.getNotificationProvider().addActionCounter("ut_event_show_invite_bubble", "");
            participantBubbleLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Also switches the participants button to its lock icon exactly when the given visibility is
     * VISIBLE.
     */
    public void updateLockVisibility(int visibility) {
        CrashReporter.reportInfo(TAG, "updateLockImageVisibility  visibility : " + visibility);
        if (lockImage != null) {
            lockImage.setVisibility(visibility);
        }
        if (lockLayout != null) {
            lockLayout.setVisibility(visibility);
        }

        updateParticipantLockIcon(visibility == View.VISIBLE);
    }

    /**
     * Both signal icons come from the same mode: the top bar's through getSignalIcon and the
     * detail panel's through getSignalIconByMode.
     */
    public void updateSignalImage(int mode) {
        int res = SignalIconUtil.getSignalIcon(mode);
        int res2 = SignalIconUtil.getSignalIconByMode(mode, true);
        if (signalImage != null) {
            signalImage.setImageDrawable(getResources().getDrawable(res));
        }
        if (signalImage2 != null) {
            signalImage2.setImageDrawable(getResources().getDrawable(res2));
        }
    }

    public void setSpeakerAreaVisibility(int visibility) {
        if (speakerArea != null) {
            speakerArea.setVisibility(visibility);
        }
    }

    /**
     * Fewer than two cameras forces the switch button GONE whatever visibility is passed.
     */
    public void setSwitchCameraVisibility(int visibility) {
        if (Camera.getNumberOfCameras() < 2) {
            switchCameraButton.setVisibility(View.GONE);
        } else {
            switchCameraButton.setVisibility(visibility);
        }
    }


    /**
     * Expanded removes the bottom bar and speaker area from their parents and hides the top-bar
     * status icons; collapsed puts them back.
     */
    public void updateExpandState(boolean isExpanded) {
        if (isExpanded) {
            detachExpandedViews();
        } else {
            attachExpandedViews();
        }
        updateEncryptionVisibility(isExpanded);
    }

    /**
     * When not expanded the lock icon still shows only while the local video is flagged abnormal.
     */
    public final void updateEncryptionVisibility(boolean isExpanded) {
        if (encryptionImage != null) {
            encryptionImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        }
        if (signalImage != null) {
            signalImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        }
        if (lockImage != null) {
            lockImage.setVisibility(!isExpanded && ConfUIConfig.getInstance().isLocalVideoAbnormal()
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Besides detaching views, removes the subject's trailing expand arrow and makes the info area
     * unclickable so it cannot open the detail panel.
     */
    public final void detachExpandedViews() {
        if (bottomBar != null && toolbarContainer != null) {
            toolbarContainer.removeView(bottomBar);
        }
        if (speakerArea != null && topBar != null) {
            topBar.removeView(speakerArea);
        }
        if (subjectText != null) {
            subjectText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (confInfoLayout != null) {
            confInfoLayout.setClickable(false);
        }
    }

    /**
     * The indexOfChild checks skip views already present, since addView on a view that still has a
     * parent throws IllegalStateException. Re-added views go to the end of their parent's
     * children, and the minimize area is made visible again.
     */
    public final void attachExpandedViews() {
        if (bottomBar != null && toolbarContainer != null && toolbarContainer.indexOfChild(bottomBar) == -1) {
            toolbarContainer.addView(bottomBar);
        }
        if (speakerArea != null && topBar != null && topBar.indexOfChild(speakerArea) == -1) {
            topBar.addView(speakerArea);
        }
        if (subjectText != null) {
            subjectText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getDrawable(R.drawable.velsaren_topbar_btn_extend), null);
        }
        if (confInfoLayout != null) {
            confInfoLayout.setClickable(true);
        }

        if (minimizeLayout != null) {
            minimizeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Landscape always uses the velsaren_dp_16 bottom margin; portrait uses velsaren_dp_104 while
     * subtitles are open and velsaren_dp_16 otherwise.
     */
    public void updateAllTipMenuMargin(boolean isSubtitleShowing, boolean isLandscape) {
        if (allTipMenuContainer == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) allTipMenuContainer.getLayoutParams();

        if (isLandscape) {
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);
        } else {
            layoutParams.bottomMargin = isSubtitleShowing ?
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_104) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);
        }
        allTipMenuContainer.setLayoutParams(layoutParams);
    }

    /**
     * Passing null turns off all listener-driven click handling.
     */
    public void setListener(ConfViewCallbacks confViewCallbacks) {
        this.listener = confViewCallbacks;
    }

    public void setCameraBtnVisibility(int visibility) {
        LinearLayout cameraBtn = (ConfToolbarButton) findViewById(R.id.velsaren_inmeeting_video_btn);
        if (cameraBtn != null) {
            cameraBtn.setVisibility(visibility);
        }
    }

    public void setCameraBtnEnable(boolean enable) {
        ConfToolbarButton cameraBtn = findViewById(R.id.velsaren_inmeeting_video_btn);
        if (cameraBtn != null) {
            cameraBtn.setEnabled(enable);
        }
    }

    /**
     * Shows the camera button as open or closed; state is a ParticipantCameraState value.
     */
    public void updateVideoIcon(int state) {
        setRecording(state == ParticipantCameraState.PARTICIPANT_CAMERA_STATE_OPEN.getValue());
    }

    public void setCameraBtnImage(int image) {
        ConfToolbarButton cameraBtn = findViewById(R.id.velsaren_inmeeting_video_btn);
        if (cameraBtn != null) {
            cameraBtn.setImageResource(image);
        }
    }

    /**
     * Applies only when auto mode is enabled and the CPU level is above super-low; otherwise the
     * call is ignored and the button keeps its visibility.
     */
    public void setShareBtnVisibility(int visibility) {
        if (TupConfig.isAutoEnabled() && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            LinearLayout shareBtn = (ConfToolbarButton) findViewById(R.id.velsaren_inmeeting_share_screen);
            if (shareBtn != null) {
                shareBtn.setVisibility(visibility);
            }
        }
    }

    public void setShareBtnEnable(boolean enable) {
        ConfToolbarButton shareScreenBtn = findViewById(R.id.velsaren_inmeeting_share_screen);
        if (shareScreenBtn != null) {
            shareScreenBtn.setEnabled(enable);
        }
    }

    public void setMessageNum(int count) {
        ConfToolbarButton chatBtn = findViewById(R.id.velsaren_inmeeting_chat_btn);
        if (chatBtn != null) {
            chatBtn.setNumberView(count);
        }
    }

    public void setChatBtnEnable(boolean enable) {
        ConfToolbarButton chatBtn = findViewById(R.id.velsaren_inmeeting_chat_btn);
        if (chatBtn != null) {
            chatBtn.setEnabled(enable);
        }
    }

    public void updateChatMenuUnreadCount(int unReadCount) {
    }

    /**
     * Only logs; chat state is shown through setChatBtnEnable and setMessageNum instead.
     */
    public void updateChatMenuStatus(boolean isEnable) {
        CrashReporter.reportWarning(TAG, " updateChatMenuStatus do nothing ");
    }

    /**
     * The participants button is searched within menuContainer only, so badge text and visibility
     * are skipped while the menu is not built.
     */
    public void setAttendeeMenuBadgeText(String attendeeNumStr) {
        if (menuContainer != null) {
            ConfToolbarButton participantBtn =
                    menuContainer.findViewById(R.id.velsaren_inmeeting_participants_btn);
            if (participantBtn != null) {
                participantBtn.setBadgeViewText(attendeeNumStr);
            }
        }
    }

    public void setAttendeeMenuBadgeVisibility(int visibility) {
        if (menuContainer != null) {
            ConfToolbarButton participantBtn =
                    menuContainer.findViewById(R.id.velsaren_inmeeting_participants_btn);
            if (participantBtn != null) {
                participantBtn.setBadgeViewVisibility(visibility);
            }
        }
    }

    public void setParticipantBtnVisibility(int visibility) {
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.setVisibility(visibility);
        }
    }

    public void setParticipantBtnEnable(boolean enable) {
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.setEnabled(enable);
        }
    }

    /**
     * Called by updateLockVisibility; replaces any icon set by setParticipantBtnImg.
     */
    public void updateParticipantLockIcon(boolean isLocked) {
        CrashReporter.reportInfo(TAG, "conf tool participant lock : " + isLocked);
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.setImageResource(isLocked ? R.drawable.velsaren_toolbar_btn_participan_lock : R.drawable.velsaren_toolbar_btn_participant);
        }
    }

    public void setParticipantBtnImg(int icon) {
        ConfToolbarButton participantBtn = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtn != null) {
            participantBtn.setImageResource(icon);
        }
    }

    public void setParticipantBtnText(String participantBtn) {
        ConfToolbarButton participantBtnView = findViewById(R.id.velsaren_inmeeting_participants_btn);
        if (participantBtnView != null) {
            participantBtnView.setText(participantBtn);
        }
    }

    public void setLeaveBtnEnable(boolean enable) {
        if (leaveButton != null) {
            leaveButton.setEnabled(enable);
        }
    }

    /**
     * handleTopBarClick compares this label with the hang-up string to choose the leave action;
     * leaveButton must already be found.
     */
    public void setLeaveBtnText(String text) {
        leaveButton.setText(text);
    }

    public void setSpeakerBtnEnable(boolean enable) {
        if (speakerButton != null) {
            speakerButton.setEnabled(enable);
        }
    }

    public void setMicBtnEnable(boolean enable) {
        ConfToolbarButton micBtn = findViewById(R.id.velsaren_inmeeting_mic_btn);
        if (micBtn != null) {
            micBtn.setEnabled(enable);
        }
    }

    public void setExitBtnEnable(boolean enable) {
        if (minimizeButton != null) {
            minimizeButton.setEnabled(enable);
        }
    }

    public void setExitBtnVisibility(int visibility) {
        if (minimizeLayout != null) {
            minimizeLayout.setVisibility(visibility);
        }
    }

    public void setMoreBtnEnable(boolean enable) {
        ConfToolbarButton moreBtn =
                findViewById(R.id.velsaren_inmeeting_more_btn);
        if (moreBtn != null) {
            moreBtn.setEnabled(enable);
        }
    }

    public void setInviteBtnEnable(boolean enable) {
        ConfToolbarButton inviteBtn =
                findViewById(R.id.velsaren_menu_invite);
        if (inviteBtn != null) {
            inviteBtn.setEnabled(enable);
        }
    }

    public void setHandsBtnEnable(boolean enable) {
        ConfToolbarButton handsBtn = findViewById(R.id.velsaren_menu_hands);
        if (handsBtn != null) {
            handsBtn.setEnabled(enable);
        }
    }

    public void setAudienceJoinBtnEnable(boolean enable) {
    }

    /**
     * Logs the id when no such button exists, for example one skipped in a CTD meeting.
     */
    public void setToolbarMenuVisibility(int menuId, int visibility) {
        ConfToolbarButton menuBtn = findViewById(menuId);
        if (menuBtn != null) {
            menuBtn.setVisibility(visibility);
        } else {
            CrashReporter.reportNotice(TAG, "menu is null:" + menuId);
        }
    }

    public void setVoteBtnEnable(boolean enable) {
        ConfToolbarButton voteBtn =
                findViewById(R.id.velsaren_inmeeting_vote_btn);
        if (voteBtn != null) {
            voteBtn.setEnabled(enable);
        }
    }

    public void setVoteBtnVisibility(int visibility) {
        LinearLayout voteBtn =
                (ConfToolbarButton) findViewById(R.id.velsaren_inmeeting_vote_btn);
        if (voteBtn != null) {
            voteBtn.setVisibility(visibility);
        }
    }

    public void setRotateScreenVisibility(int visibility) {
        if (rotateScreenComponent != null) {
            rotateScreenComponent.setVisibility(visibility);
        }
    }

    /**
     * Only the top bar is affected; hiding it also closes an open detail panel at once, without
     * animation and without telling the listener.
     */
    public void setToolbarVisibility(int visibility) {
        if (topBar != null) {
            topBar.setVisibility(visibility);
        }

        if (detailScrollView != null
                && detailScrollView.getVisibility() == VISIBLE && visibility == GONE) {
            detailScrollView.setVisibility(GONE);
            titlebarPopwindow.setVisibility(GONE);
        }
    }

    public void setSpeakerMenuVisibility(int visibility) {
        LinearLayout speakerMenuBtn = (ConfToolbarButton) findViewById(R.id.velsaren_inmeeting_speaker_btn);
        if (speakerMenuBtn != null) {
            speakerMenuBtn.setVisibility(visibility);
        }
    }

    public void setBreakoutTipContainerVisibility(int visibility) {
        if (breakoutTipContainer != null) {
            breakoutTipContainer.setVisibility(visibility);
        }
    }

    /**
     * A lighter refresh than onMeetingInfo: it updates the ID and the top-bar subject only, and
     * reloads the menu for CTD meetings so shouldHideMenuItemInCtd applies to the new state.
     */
    public void updateMeetingInfo(MeetingInfo meetingInfo) {
        meetingInfo = ConfUiStrategyFactory.getStrategy().fillMeetingInfo(meetingInfo);
        if (meetingInfo == null) {
            CrashReporter.reportNotice(TAG, "updateMeetingInfo, meetingInfo is null");
            return;
        }
        CrashReporter.reportInfo(TAG, "updateMeetingInfo");
        setConfId(meetingInfo);

        if (meetingInfo.getIsCtd()) {
            reloadMenu();
        }

        if (!TextUtils.isEmpty(meetingInfo.getConfSubject())) {
            confSubject = meetingInfo.getConfSubject();
            subjectText.setText(ConfUiStrategyFactory.getStrategy().getTitle(confSubject));
        }
    }

    /**
     * Switches the top bar to call mode: with a sharer name, the subject becomes a formatted call
     * title chosen by isSharing and the ID title is cleared. The leave button then reads hang-up
     * and every conference-only row in the detail panel is hidden.
     */
    public void updateCallTitle(SharingState sharingState) {
        if (!TextUtils.isEmpty(sharingState.getSharer())) {
            int idRes =
                    sharingState.isSharing() ? R.string.velsaren_call_title : R.string.velsaren_call_title_callout;
            subjectText.setText(AppUtils.getContext().getString(idRes, sharingState.getSharer()));
            confTitleText.setText("");
        }
        leaveButton.setText(R.string.velsaren_hang_up);
        if (subjectLayout != null) {
            subjectLayout.setVisibility(View.GONE);
        }
        if (confPwdLayout != null) {
            confPwdLayout.setVisibility(View.GONE);
        }

        if (chairmanPwdLayout != null) {
            chairmanPwdLayout.setVisibility(View.GONE);
        }

        if (lockLayout != null) {
            lockLayout.setVisibility(View.GONE);
        }

        if (confIdLayout != null) {
            confIdLayout.setVisibility(View.GONE);
        }

        if (securityLayout != null) {
            securityLayout.setVisibility(View.GONE);
        }

        if (encryptionImage != null) {
            encryptionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the top bar height and the popup's status-bar padding after a multi-window
     * change.
     */
    public void setMultiWindowMode(boolean isInMultiWindowMode) {
        CrashReporter.reportInfo(TAG, " setMultiWindowMode isInMultiWindowMode : " + isInMultiWindowMode);
        setLayoutParams(getContext());
        if (titlebarPopwindow != null) {
            titlebarPopwindow.setPadding(0, (isInMultiWindowMode) ? 0 : ScreenLayoutUtils
                    .getStatusBarHeight(AppUtils.getApplication()), 0, 0);
        }
    }

    /**
     * A private helper distinct from View.setLayoutParams; the height is recomputed only when the
     * context is an Activity, using that activity's orientation, and otherwise the current params
     * are set back unchanged.
     */
    private void setLayoutParams(Context context) {

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) topBar.getLayoutParams();

        if (getResources() != null && context instanceof Activity) {
            int orientation = ScreenLayoutUtils.getOrientation((Activity) context);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_50) +
                        (MultiWindowModeUtils.isInMultiWindowMode() ? 0 :
                                ScreenLayoutUtils.getStatusBarHeight(context));
            } else {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_45) +
                        (MultiWindowModeUtils.isInMultiWindowMode() ? 0 :
                                ScreenLayoutUtils.getStatusBarHeight(context));
            }
        }
        CrashReporter.reportInfo(TAG, " setLayoutParams height : " + (layoutParams == null ? "invalid" :
                layoutParams.height));
        topBar.setLayoutParams(layoutParams);
    }

    /**
     * Reported to the listener on every show or hide as the menu-visible flag.
     */
    public boolean isMenuVisible() {
        return multiShareBar != null && multiShareBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the toolbar, using the argument as the animate flag for the bottom bar.
     */
    @Override
    public void setAudioMuted(boolean isAudioMuted) {
        showOrHideToolbar(false, isAudioMuted);
    }

    /**
     * In a breakout conference with auto stop, shows the countdown, sets the info area's margins
     * to 112 dp left and 98 dp right, and shrinks the title to 8sp; otherwise only the countdown
     * is hidden and earlier margins remain.
     */
    public final void updateBreakoutCountdown() {
        if (breakoutCountdownView != null) {
            if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF
                    && BreakOutConfHelper.isAutoStop()) {
                breakoutCountdownView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) confInfoLayout.getLayoutParams();
                layoutParams.rightMargin = ScreenLayoutUtils.dpToPx(AppUtils.getContext(), 98.0f);
                layoutParams.leftMargin = ScreenLayoutUtils.dpToPx(AppUtils.getContext(), 112.0f);
                confInfoLayout.setLayoutParams(layoutParams);
                confTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
            } else {
                breakoutCountdownView.setVisibility(View.GONE);
            }
        }
    }

    public void setConfTitleText(String title) {
        if (confTitleText != null) {
            confTitleText.setText(title);
        }
    }

    /**
     * Shows the toolbar for 5000 ms with the disconnect-audio tip, hides the invite bubble, and
     * schedules a 5000 ms timeout on the shared main handler, which cancelAutoHide does not
     * remove.
     */
    public void showDisconnectAudioTip() {
        onIndexes(5000);
        showBubbleTip(AppUtils.getContext().getString(R.string.velsaren_disconnect_audio_tips), ConfPromptType.DISCONNECT_AUDIO);
        hideParticipantBubble();
        MainThreadHandler.getInstance().postDelayed(this::onDisconnectAudioTimeout, 5000L);
    }

    /**
     * Hides the bubble only if it still holds the disconnect-audio tip, so a newer tip of another
     * type stays visible.
     */
    private void onDisconnectAudioTimeout() {
        if (bubbleType == ConfPromptType.DISCONNECT_AUDIO) {
            hideBubble();
        }
    }

    /**
     * Runs on each layout change of the last menu button and sets the bubble's right margin to
     * half that button's width minus 32 dp. For example a 240 px wide button at density 3 gives
     * 120 - 96 = 24 px.
     */
    private void updateBubbleMargin(View bubbleView, View attachedView, int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean needUpdate = false;

        if (left != oldLeft || top != oldTop) {
            needUpdate = true;
        }

        if (right != oldRight || bottom != oldBottom) {
            needUpdate = true;
        }

        if (bubbleLayout != null && needUpdate) {
            int margin = (int) (bubbleView.getWidth() / 2
                    - getContext().getResources().getDisplayMetrics().density * 32.0f);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleLayout.getLayoutParams();
            params.rightMargin = margin;
            bubbleLayout.setLayoutParams(params);
        }
    }

    /**
     * Centres the invite bubble over the participants button. measure(0, 0) uses UNSPECIFIED specs
     * to get the bubble's natural width, and X is the button's centre minus half of it: left 300,
     * right 420 and width 200 give (720 - 200) / 2 = 260 with integer division.
     */
    private void updateParticipantBubbleX(View participantView, int left, int top, int right, int bottom,
                                          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean needUpdate = false;

        if (left != oldLeft || top != oldTop) {
            needUpdate = true;
        }

        if (right != oldRight || bottom != oldBottom) {
            needUpdate = true;
        }

        if (participantBubbleLayout != null && needUpdate) {
            participantBubbleLayout.measure(0, 0);
            participantBubbleLayout.setX((left + right - participantBubbleLayout.getMeasuredWidth()) / 2);
        }
    }

    /**
     * Must be called after the menu is built so the vote button exists; each call adds one more
     * listener.
     */
    public void addVoteBtnLayoutListener() {
        ConfToolbarButton voteBtn = findViewById(R.id.velsaren_inmeeting_vote_btn);
        if (voteBtn != null) {
            voteBtn.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    updateVoteBubbleX(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
    }

    /**
     * Centres the vote bubble over the vote button like updateParticipantBubbleX, then schedules
     * showVoteBubble, so each move of the button tries to show the bubble and the toolbar again.
     */
    private void updateVoteBubbleX(View participantView, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean needUpdate = false;

        if (left != oldLeft || top != oldTop) {
            needUpdate = true;
        }

        if (right != oldRight || bottom != oldBottom) {
            needUpdate = true;
        }

        if (voteBubbleLayout != null && needUpdate) {
            voteBubbleLayout.measure(0, 0);
            CrashReporter.reportInfo(TAG, "left:" + left + ";right:" + right + "; measuredWidth:" + voteBubbleLayout.getMeasuredWidth());
            voteBubbleLayout.setX((left + right - voteBubbleLayout.getMeasuredWidth()) / 2);
            scheduleVoteBubble();
        }
    }

    /**
     * Runs showVoteBubble as a later main-thread message instead of inside the layout callback.
     */
    public final void scheduleVoteBubble() {
        MainThreadHandler.getInstance().post(this::showVoteBubble);
    }

    /**
     * Passes the menu container's current size to the breakout tips; nothing happens when either
     * view is missing.
     */
    private void updateBreakoutTipLayout(boolean isLandscape) {
        if (breakoutTipContainer != null && horizontalMenuContainer != null) {
            breakoutTipContainer.updateMenuState(isLandscape,
                    horizontalMenuContainer.getWidth(), horizontalMenuContainer.getHeight());
        }
    }

    /**
     * Checks group 1 only; the result is false when no selector or group is set.
     */
    public static boolean hasParticipantsMenuItem() {
        if (ConfUI.getSelectorInstance() != null) {
            List<MenuItem> toolbarMenuBar = ConfUI.getSelectorInstance().getGroup1();
            if (toolbarMenuBar != null) {
                for (MenuItem menuItem : toolbarMenuBar) {
                    if (menuItem.getId() == R.id.velsaren_inmeeting_participants_btn) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A chat item in group 2 counts only for users who are not webinar audience members; a chat
     * item in group 1 always counts.
     */
    public static boolean hasChatMenuItem() {
        if (ConfUI.getSelectorInstance() != null) {
            List<MenuItem> moreMenuBar = ConfUI.getSelectorInstance().getGroup2();
            List<MenuItem> toolbarMenuBar = ConfUI.getSelectorInstance().getGroup1();

            if (moreMenuBar != null && !ConfUIConfig.getInstance().isAudienceInWebinar()) {
                for (MenuItem menuItem : moreMenuBar) {
                    if (menuItem.getId() == R.id.velsaren_inmeeting_chat_btn) {
                        return true;
                    }
                }
            }

            if (toolbarMenuBar != null) {
                for (MenuItem menuItem : toolbarMenuBar) {
                    if (menuItem.getId() == R.id.velsaren_inmeeting_chat_btn) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setEndBtnVisibility(boolean isSupportEnd) {
    }

    public static String getTAG() {
        return TAG;
    }

}
