/*
 * Shows one conference participant's tile: a container that hosts a SurfaceView for video, an
 * avatar layer used for picture or audio-picture streams, and a bottom status strip with the name,
 * role icon and hand-up or mute icon, plus a spinning loading circle. The constructor inflates the
 * layout and then finds the child views. userId should be set before addAvatarView, so that
 * initSelfAvatar can match it against the local user. Turning processing on starts a one-shot
 * ten-second timer, which then reads the loading flag on the main thread and starts or cancels the
 * rotation animator. Taps on the video container go through a GestureDetector and become messages
 * for ConfMsgHandler.
 */
package com.huawei.velsaren.presentation.view.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;

import conference.model.ConfAttendeeEntity;
import conference.model.TimeRange;

import app.avatar.HeadPortraitUtil;

import java.util.TimerTask;

import app.util3.NamedTimer;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

/**
 * The view is the touch listener of its video container and the double-tap listener of its own
 * GestureDetector, so it handles both the raw events and the recognized taps.
 */
public class VideoView extends RelativeLayout
        implements View.OnTouchListener, GestureDetector.OnDoubleTapListener{
    public static final String TAG = VideoView.class.getSimpleName();
    public GestureDetector gestureDetector;
    /**
     * -1 means no participant is bound. onDoubleTap ignores taps while userId holds this value,
     * and initSelfAvatar compares it with the local user's id.
     */
    public int userId = -1;
    /**
     * Raw name last accepted by setDisplayName, kept so repeated updates can be skipped.
     * displayName is this name plus a "me" suffix for the local user.
     */
    public String name = "";
    public String displayName = "";

    public View foregroundView;
    public TextView nameTextView;
    public ImageView statusImg;
    public RelativeLayout statusContainerLayout;
    public Drawable muteDrawable;
    public Drawable handUpDrawable;

    public RelativeLayout videoContainer;
    public RelativeLayout avatarContainerLayout;
    public VideoAvatarView videoAvatarView;

    /**
     * Both are non-null only while loading is tracked. stopProcessCircleTimer and
     * setProcessCircleImg(false) release them and set them back to null.
     */
    public NamedTimer processCircleTimer = null;
    public ObjectAnimator rotationAnimator = null;

    public ImageView processCircleImg;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * initView must inflate the layout first, because every later init method looks up its
     * children with findViewById.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initTouchListeners();
        initAvatarContainer();
        initProcessImg();
        initStatusViews();
    }

    public final void initView(Context context) {
        inflate(context, R.layout.velsaren_video_layout, this);
        this.foregroundView = findViewById(R.id.velsaren_view_foreground);
    }

    public final void initStatusViews() {
        statusContainerLayout = (RelativeLayout)findViewById(R.id.status_contain_layout);
        nameTextView = (TextView)findViewById(R.id.name_tv);
        statusImg = (ImageView)findViewById(R.id.status_img);

        muteDrawable = getResources().getDrawable(R.drawable.velsaren_vector_drawable_mute);
        handUpDrawable = getResources().getDrawable(R.drawable.velsaren_vector_drawable_hand_up);
        if (null != muteDrawable) {
            muteDrawable.setBounds(0, 0, muteDrawable.getIntrinsicWidth(), muteDrawable.getIntrinsicHeight());
        }
        if (null != handUpDrawable) {
            handUpDrawable.setBounds(0, 0, handUpDrawable.getIntrinsicWidth(), handUpDrawable.getIntrinsicHeight());
        }
    }

    public final void initTouchListeners() {
        videoContainer = findViewById(R.id.video_container_layout);
        videoContainer.setOnTouchListener(this);
        // The detector uses the application context and a do-nothing SimpleOnGestureListener. Only
        // the double-tap listener registered next reacts to gestures.
        gestureDetector = new GestureDetector(AppUtils.getApplication(), new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(this);
    }

    public void updateNameMaxWidth() {
        // 名称最大宽度为屏幕宽度的三分之一减去20dp
        if (null != nameTextView) {
            int width = ScreenLayoutUtils.getWindowWidth(getContext());
            // With a 1080 px window and 20dp equal to 60 px, the limit is 360 - 60 = 300 px. The
            // name is set again so that the ellipsize listener works against the new limit.
            nameTextView.setMaxWidth(width / 3 - DensityUtil.dp2px(20.0f));
            setName(displayName);
        }
    }

    public void clearVideoContainer() {
        if (null != videoContainer) {
            videoContainer.removeAllViews();
        }
    }

    public void addSurfaceView(SurfaceView surfaceView, boolean isMirror) {
        // Only the first child is compared. A SurfaceView already shown there is not added twice,
        // and any other view is passed on to showViewInGroupWithParams.
        if (null != videoContainer && videoContainer.getChildAt(0) == surfaceView) {
            CrashReporter.reportInfo(TAG, " surfaceview is already added. ");
            return;
        }

        ScreenLayoutUtils.showViewInGroupWithParams(surfaceView, videoContainer);
        // Mirrored surfaces get the outline call with false. Other surfaces are left as they are.
        if (isMirror) {
            ScreenLayoutUtils.setSurfaceRoundedOutline(surfaceView, false);
        }
    }

    /**
     * Writes the same text to the name label and the avatar view, so the video and avatar states
     * show the same name.
     */
    private void setName(String displayName) {
        if (null != nameTextView) {
            nameTextView.setText(displayName);
            TextViewUtil.attachEllipsizeListener(nameTextView, displayName);
        }
        if (null != videoAvatarView) {
            videoAvatarView.setName(displayName);
        }
    }

    private void setStatusImg(Drawable drawable) {
        if (null != statusImg) {
            statusImg.setImageDrawable(drawable);
        }
    }
    public final void initAvatarContainer() {
        avatarContainerLayout = findViewById(R.id.avatar_contain_layout);
    }

    /**
     * If the container or the view is null, the call is logged and ignored, and any earlier avatar
     * view stays. On success the avatar is attached, then initSelfAvatar fills it in if this tile
     * is the local user's.
     */
    public void addAvatarView(VideoAvatarView videoAvatarView) {
        if (null == avatarContainerLayout || null == videoAvatarView) {
            CrashReporter.reportWarning(TAG, " addAvatarView mAvatarContainerLayout or videoAvatarView is null ");
            return;
        }

        this.videoAvatarView = videoAvatarView;
        videoAvatarView.attachToLayout(avatarContainerLayout);
        initSelfAvatar();
    }

    public void setUserId(int userId) {
        CrashReporter.reportInfo(TAG, " userId: " + userId);
        this.userId = userId;
    }

    public final void initSelfAvatar() {
        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        if (null == selfConstantInfo) {
            return;
        }

        // Only the local user's tile is filled in here. Other tiles depend on callers to push the
        // name, status and stream type.
        if (selfConstantInfo.getUserId() == userId) {
            CrashReporter.reportEvent(TAG, "initSelfAvatar found my info");
            StreamType streamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(userId, false);
            boolean isMute = NativeSDK.getConfStateApi().getVideoIsMuteByUserId(userId, false);
            boolean isHandsUp = NativeSDK.getConfStateApi().getVideoIsHandupByUserId(userId, false);
            NameInfo videoName = NativeSDK.getConfStateApi().getVideoNameByUserId(userId, false);
            String name = DisplayNameUtil.getNameDisplayName(videoName);
            CrashReporter.reportInfo(TAG, " streamType "+ streamType.getValue() + " isMute " +isMute + " isHandsUp "+ isHandsUp  + " name: " + SdkRouter.formatNumberAlt(name));

            // The name is set first, then the status icon, then the avatar toggles the label's
            // visibility. Each step recomputes whether the status strip is visible.
            setDisplayName(name, true);
            updateStatusImg(isHandsUp, isMute);
            updateAvatarByStreamType(streamType);
        }
    }

    public final void initProcessImg() {
        processCircleImg = findViewById(R.id.decode_process_img);
    }

    /**
     * Showing reuses an existing animator, so repeated true calls do not stack animators. Hiding
     * cancels the animator and drops it, so the next show builds a fresh one.
     */
    private void setProcessCircleImg(boolean isProcess) {
        CrashReporter.reportInfo(TAG, " setProcessCircleImg userId: " + userId + " isProcess: " + isProcess);
        if (null != processCircleImg) {
            processCircleImg.setVisibility(isProcess ? VISIBLE : GONE);
            if (isProcess) {
                if (null != rotationAnimator) { // 已存在则直接启动
                    rotationAnimator.start();
                } else {
                    // One full turn every 2000 ms, repeated forever. The linear interpolator keeps
                    // the speed constant.
                    rotationAnimator = ObjectAnimator.ofFloat(processCircleImg, "rotation", 0f, 360f);
                    rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    rotationAnimator.setInterpolator(new LinearInterpolator());
                    rotationAnimator.setDuration(2 * 1000);
                    rotationAnimator.start();
                }
            } else {
                if (null != rotationAnimator) {
                    rotationAnimator.cancel();
                    rotationAnimator = null;
                }
            }
        }
    }

    /**
     * Returns without change if the layout had no foreground view.
     */
    public void setSelectedState(boolean isSelected) {
        if (foregroundView == null) {
            return;
        }
        foregroundView.setActivated(true);
        if (isSelected) {
            foregroundView.setSelected(true);
        } else {
            foregroundView.setSelected(false);
        }
    }

    /**
     * Null names are ignored. Equality is checked against the raw name, not displayName, so
     * changing only isMe while the name stays the same does not update the label.
     */
    public void setDisplayName(String videoName, boolean isMe) {
        if (null == videoName) {
            return;
        }
        if (videoName.equals(this.name)) {
            // 相同名称不进行设置
            return;
        }

        this.name = videoName;
        if (isMe) {
            // For the name "Alice" with isMe true, displayName becomes "Alice " followed by the
            // localized "me" string.
            this.displayName = videoName + " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed);
        } else {
            this.displayName = videoName;
        }

        setName(this.displayName);

        setStatusContainerLayoutVisibility();
    }

    /**
     * Any previous icon is cleared first, so a role above 2 ends with no icon rather than a stale
     * one. Roles of 2 or below look up an icon, and a null result also leaves none.
     */
    public void setNameIcon(int conferenceRoleId) {
        if (null != nameTextView) {
            nameTextView.setCompoundDrawables(null, null, null, null);
        }
        if (conferenceRoleId <= 2) {//超过2时不显示角色角标
            Drawable roleIconDrawable = ConfAttendeeEntity.getIconDrawable(conferenceRoleId);
            if (roleIconDrawable != null) {
                roleIconDrawable.setBounds(0, 0, roleIconDrawable.getIntrinsicWidth(), roleIconDrawable.getIntrinsicHeight());
                if (null != nameTextView) {
                    nameTextView.setCompoundDrawables(roleIconDrawable, null, null, null);
                }
            }
        }
    }

    /**
     * Starting only schedules the delayed check. Stopping cancels any pending check and hides the
     * circle at once.
     */
    public void setProcessing(boolean processing) {
        if (processing) {
            startProcessCircleTimer();
        } else {
            stopProcessCircleTimer();
            setProcessCircleImg(false);
        }
    }

    /**
     * The strip stays visible if it has a status icon or a visible name label. With neither, it is
     * GONE.
     */
    public final void setStatusContainerLayoutVisibility() {
        if (null != statusContainerLayout) {
            boolean statusImgVisible =
                    (statusImg != null && statusImg.getDrawable() != null);
            boolean nameTextViewVisible =
                    (nameTextView != null && nameTextView.getVisibility() == View.VISIBLE);
            statusContainerLayout.setVisibility(statusImgVisible || nameTextViewVisible ? View.VISIBLE : View.GONE);
        }
    }

    public final void startProcessCircleTimer() {
        CrashReporter.reportInfo(TAG, " enter startProcessCircleTimer ");
        // Any pending timer is cancelled first, so a second call restarts the ten-second delay
        // instead of adding another timer.
        stopProcessCircleTimer();
        processCircleTimer = new NamedTimer("process_circle");
        // Runs once after 10,000 ms and does not repeat. The task runs on the timer's thread, so
        // it posts to the main thread before reading state and touching views.
        processCircleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadHandler.getInstance().post(this::fetchProcessLoading);
            }

            private void fetchProcessLoading() {
                // userId is read when the task runs, so a setUserId call made during the delay
                // changes which user is checked.
                boolean isLoading = NativeSDK.getConfStateApi().getVideoIsLoadingByUserId(userId, false);
                setProcessCircleImg(isLoading);
            }
        }, 10 * 1000);
    }


    public final void stopProcessCircleTimer() {
        CrashReporter.reportInfo(TAG, " enter stopProcessCircleTimer ");
        if (null != processCircleTimer) {
            // After cancel and release, the field is set to null so that both timer methods see no
            // active timer.
            processCircleTimer.cancel();
            processCircleTimer.release();
            processCircleTimer = null;
        }
    }

    /**
     * Picture and audio-picture streams show the avatar and hide the name label. Any other type,
     * including null, makes the avatar INVISIBLE and shows the label. The third loadAvatar
     * argument is true only for audio-picture.
     */
    public void updateAvatarByStreamType(StreamType streamType) {
        if (streamType == StreamType.STREAM_TYPE_PICTURE
                || streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE) {
            AttendeeInfo attendee = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);

            setAvatarContainerLayoutVisibility(View.VISIBLE);
            if(null != videoAvatarView) {
                HeadPortraitUtil.loadAvatar(videoAvatarView.getAvatarImageView(),
                        false, streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE, attendee);
            }
        } else {
            setAvatarContainerLayoutVisibility(View.INVISIBLE);
        }
    }

    public void updateStatusImg(boolean isHandsUp, boolean isMute) {
        // Hand-up wins over mute: (true, true) shows the hand-up icon, (false, true) shows mute,
        // and (false, false) clears the icon.
        Drawable statusDrawable = isHandsUp ? handUpDrawable : (isMute ? muteDrawable : null);
        setStatusImg(statusDrawable);
        setStatusContainerLayoutVisibility();
    }

    /**
     * Changes only the bottom margin in the strip's current layout params, then applies them again
     * so the new margin takes effect.
     */
    public void setNameBottomMargin(int bottomMargin) {
        if (null != statusContainerLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusContainerLayout.getLayoutParams();
            if (null != layoutParams) {
                layoutParams.bottomMargin = bottomMargin;
            }
            statusContainerLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * The avatar and the name label are kept mutually exclusive: the label is GONE exactly when
     * the avatar container is VISIBLE.
     */
    private void setAvatarContainerLayoutVisibility(int visibility) {
        if (null != avatarContainerLayout) {
            avatarContainerLayout.setVisibility(visibility);
        }
        if (null != nameTextView) {
            if (visibility == View.VISIBLE) {
                nameTextView.setVisibility(View.GONE);
            } else {
                nameTextView.setVisibility(View.VISIBLE);
            }
        }

        setStatusContainerLayoutVisibility();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        CrashReporter.reportInfo(TAG, " onDoubleTap " + userId);
        // Audience members and unbound tiles still consume the double tap, but nothing is
        // dispatched.
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            return true;
        }

        if (userId == -1) {
            return true;
        }

        // For everyone else, message 400011 is dispatched with a TimeRange built from userId and
        // 1, with its start set to 1.
        TimeRange param = new TimeRange(userId, 1);
        param.setStart(1);
        ConfMsgHandler.getInstance().dispatchMessage(400011, param);

        return true;
    }

    /**
     * Returns false, so the events inside a double tap are not consumed here.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Each confirmed single tap dispatches message 900002 with no payload, whatever the role
        // or userId.
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

}
