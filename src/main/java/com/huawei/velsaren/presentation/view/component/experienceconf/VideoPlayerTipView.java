/*
 * Shows a play-video tip during the experience conference and keeps it in step with two EventBus
 * streams. The visibility callers request is stored in visibility, but the view is only really
 * shown while the last toolbar state was showing. toolbarVisibility starts at 0, which equals
 * VISIBLE, so requests apply as given until a toolbar event arrives. Player close and play events
 * update both the ConfManager flag and the requested visibility, while the sticky toolbar
 * subscription reapplies the stored request on each toolbar change; subscriptions exist only while
 * the view is attached.
 */
package com.huawei.velsaren.presentation.view.component.experienceconf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hwmsdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog2.ConfManager;

import event.VideoPlayerStateEvent;
import event.ToolbarStateEvent;

/**
 * 体验会议中展示播放视频的提示
 */

public class VideoPlayerTipView extends LinearLayout {
    public static final String TAG = VideoPlayerTipView.class.getSimpleName();

    public int visibility = GONE;

    public int toolbarVisibility;

    public VideoPlayerTipView(Context context) {
        this(context, null);
    }

    public VideoPlayerTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.velsaren_video_player_tip_layout, this);
        initPlayButton();
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * 初始化播放按钮
     */
    public final void initPlayButton() {
        findViewById(R.id.video_tips_play_btn).setOnClickListener(new PlayTipClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering also delivers the latest sticky ToolbarStateEvent, so toolbarVisibility is
        // current before the flag check below shows the tip.
        EventBus.getDefault().register(this);
        if (ConfManager.getInstance().isShowVideoPlayerTip()) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        // Example: with the toolbar hidden, a STATE_CLOSE event stores VISIBLE but leaves the view
        // GONE; the next toolbar-showing event calls setVisibility(VISIBLE) again and the tip
        // appears.
        if (toolbarVisibility == VISIBLE) {
            super.setVisibility(visibility);
        } else {
            super.setVisibility(GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeExperienceConfVideoPlayerState(VideoPlayerStateEvent event) {
        if (event == null) {
            return;
        }
        VideoPlayerView.PlayState playState = event.getState();
        // Other play states leave both the flag and the visibility unchanged.
        if (playState == VideoPlayerView.PlayState.STATE_CLOSE) {
            ConfManager.getInstance().setShowVideoPlayerTip(true);
            this.setVisibility(View.VISIBLE);
        } else if (playState == VideoPlayerView.PlayState.STATE_PLAYING) {
            ConfManager.getInstance().setShowVideoPlayerTip(false);
            this.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event) {
        if (event == null) {
            return;
        }
        this.toolbarVisibility = event.isToolbarShowing() ? VISIBLE : GONE;
        setVisibility(visibility);
    }
}
