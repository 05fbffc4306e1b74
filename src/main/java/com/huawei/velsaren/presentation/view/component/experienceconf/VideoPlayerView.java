/*
 * A video player view that plays a URL through an Android MediaPlayer onto its SurfaceView and
 * shows play, close and cover controls over it. Every public entry point (prepareUrl, playUrl and
 * their "At" forms, play, retryPlay) ends in startPlayback, which resets the player, resolves the
 * URL through VideoCache and prepares it asynchronously. onPrepared then seeks to the progress
 * VideoCache holds for that URL, and either starts playing or waits paused. While playing, a
 * main-thread poll writes the position back to VideoCache, so a later restart resumes where
 * playback stopped. Each state change, error and button press is logged and forwarded to the
 * single VideoPlayerStateListener.
 */
package com.huawei.velsaren.presentation.view.component.experienceconf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import app.experience.VideoCache;
import app.log3.CrashReporter;
import app.ui.DensityUtil;
import app.util3.StringUtil;

import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;

import java.io.IOException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FileDownloadEvent;

public class VideoPlayerView extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = VideoPlayerView.class.getSimpleName();

    /**
     * Callbacks for the owner, all delivered on the main thread from player listeners, handler
     * tasks or clicks; the view works with this listener left null.
     */
    public interface VideoPlayerStateListener {
        void onStateChanged(PlayState playState);
        void onPlayFailed(int what, int extra, String message);
        void onPlayFinished();
        void onMenuClick(MenuAction action);
    }

    public enum PlayState {
        STATE_IDLE(-1, "idle state"),
        STATE_PREPARING(0, "preparing state"),
        STATE_PLAYING(1, "playing state"),
        STATE_PAUSE(2, "pause state"),
        STATE_STOP(3, "stop state"),
        STATE_CLOSE(4, "close state");
        public int value;
        public String description;

        PlayState(int value, String description) {
            this.value = value;
            this.description = description;
        }

        /**
         * Linear search over the constants by their int value; returns null when no constant
         * carries that value.
         */
        public static PlayState enumOf(int value) {
            for (PlayState state : PlayState.values()) {
                if (state.value == value) {
                    return state;
                }
            }

            return null;
        }

        public String getDescription() {
            return description;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MenuAction {
        MENU_PAUSE(0, "pause menu"),
        MENU_PLAY(1, "play menu"),
        MENU_CLOSE(2, "close menu");

        public int value;
        public String description;

        MenuAction(int value, String description) {
            this.value = value;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only listener; each report method checks it for null before calling it.
     */
    public VideoPlayerStateListener stateListener;
    /**
     * Checked by play(), retryPlay() and progressTask to decide what a call may do; it changes
     * only through setState().
     */
    public PlayState playState = PlayState.STATE_IDLE;
    public SurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    public View playButton;
    public View closeButton;
    public ImageView coverView;
    /**
     * Also the key for the progress kept in VideoCache and the URL matched against download
     * events.
     */
    public String url; // 播放器正在处理的url
    public @DrawableRes int backgroundResId; // 背景图
    public @DrawableRes int coverResId; // 封面图
    /**
     * Position from the previous progressTask tick, used to tell a real advance from a repeated
     * reading.
     */
    public int playPosition; // 播放进度
    /**
     * Height divided by width; any value of zero or less means the video's own size, or the
     * built-in default, decides the ratio in onMeasure.
     */
    public float customAspectRatio = -1; // 自定义视频比例
    public boolean loopPlay = true; // 是否循环播放, 默认循环
    /**
     * Tracks the SurfaceHolder lifecycle so startPlayback only attaches a surface that exists;
     * otherwise surfaceCreated attaches it later.
     */
    public boolean surfaceReady;
    /**
     * When true, onPrepared leaves the video paused at its seek position with the play button
     * showing instead of starting it.
     */
    public boolean prepareOnly; // 是否准备就好, 不自动播放
    /**
     * Margin in pixels, set in initViews, taken off both sides of the measured size before the
     * video box is fitted.
     */
    public int padding;


    /**
     * Main-looper handler shared by all timeout and progress tasks; releasePlayer and
     * onDetachedFromWindow clear every task posted on it at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted for 10 s when the player reports buffering start and cancelled at buffering end; if
     * buffering lasts that long, the player is released into STOP, so pressing play restarts from
     * the stored progress.
     */
    public Runnable loadingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            CrashReporter.reportInfo(TAG, "loading timeout");
            stop();
            playButton.setVisibility(VISIBLE);
        }
    };

    /**
     * Posted for 10 s by startPlayback and cancelled in onPrepared; it only reports a failure to
     * the listener and leaves the state at PREPARING, so a later download event can still call
     * retryPlay.
     */
    public Runnable prepareTimeoutTask = new Runnable() {
        @Override
        public void run() {
            CrashReporter.reportInfo(TAG, "prepare timeout");
            reportError(-99999999, 0, "prepare timeout");
        }
    };

    /**
     * Mirrors the device speaker state onto the player: full volume when on, muted when off.
     */
    public ConfDeviceNotifyCallback speakStateCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onSpeakStateChanged(boolean on) {
            float volume = on ? 1.0f : 0.0f;
            CrashReporter.reportInfo(TAG, "onSpeakStateChanged " + on);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(volume, volume);
            }
        }
    };

    /**
     * Reposts itself every 20 ms until removed, doing work only while PLAYING. Its saved position
     * lets play() or a new view resume from it.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playState == PlayState.STATE_PLAYING) {
                int position = mediaPlayer.getCurrentPosition();
                VideoCache.getInstance().setProgress(url, position);

                // With looping on, the player restarts by itself and onCompletion is not called,
                // so the end is detected here. Example: duration 5000, last sample 4975, now 4990:
                // the positions differ by 15 (more than 10) and only 10 remains (less than 20), so
                // onPlayFinished fires.
                if (loopPlay && Math.abs(playPosition - position) > 10
                        && mediaPlayer.getDuration() - position < 20
                        && stateListener != null) {
                    CrashReporter.reportEvent(TAG, "play finished " + position);
                    stateListener.onPlayFinished();
                }
                CrashReporter.reportEvent(TAG, "play pos " + position);
                playPosition = position;
            }

            handler.postDelayed(progressTask, 20);
        }
    };

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before initViews, which looks up its child views by id.
        inflate(context, R.layout.velsaren_video_player_layout, this);
        initViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached and removed on detach, so speaker changes reach the player
        // only while the view is on screen.
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(speakStateCallback);
        // The guard avoids a second registration, which EventBus rejects, if the view is attached
        // again without having been detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing every callback stops the progress poll and both timeouts; the player itself is
        // not released here.
        handler.removeCallbacksAndMessages(null);
        NativeSDK.getDeviceMgrApi().removeConfDeviceNotifyCallback(speakStateCallback);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fits a box of the wanted height/width ratio inside the measured area and centres it through
     * the view's padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float heightProportion = 1.8213333f; // 默认视频比例
        if (customAspectRatio > 0) {
            heightProportion = customAspectRatio;
        } else {
            if (mediaPlayer != null) {
                int videoWidth = mediaPlayer.getVideoWidth();
                int videoHeight = mediaPlayer.getVideoHeight();
                if (videoWidth > 0 && videoHeight > 0) {
                    // Example: a 1920x1080 video gives 1080/1920 = 0.5625.
                    heightProportion = videoHeight * 1.0f / videoWidth;
                }
            }
        }

        int width = MeasureSpec.getSize(widthMeasureSpec) - padding * 2;
        int height = MeasureSpec.getSize(heightMeasureSpec) - padding * 2;
        // A larger ratio than the area's means the video is relatively taller, so height limits
        // it. Example: area 1000x1000 and ratio 1.8213333: the video is about 1000/1.82 ≈ 549 wide
        // and each side gets (1000 − 549) / 2 ≈ 225 px. Otherwise width limits it and the spare
        // height is split top and bottom.
        if (heightProportion > height * 1.0f / width) {
            int widthPadding = (int) ((width - (height * 1.0f / heightProportion)) / 2.0f);
            setPadding(widthPadding, 0, widthPadding, 0);
        } else {
            int heightPadding = (int) ((height - (width * 1.0f * heightProportion)) / 2.0f);
            setPadding(0, heightPadding, 0, heightPadding);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only clears the stored progress; the next startPlayback then seeks to 0 in onPrepared.
     */
    public void replay() {
        VideoCache.getInstance().setProgress(url, 0);
    }

    public PlayState getPlayState() {
        return playState;
    }

    /**
     * Each button press is reported to the listener first and then carried out; a tap on the video
     * pauses it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_player_close_btn) {
            reportMenu(MenuAction.MENU_CLOSE);
            closeAndHide();
        } else if (id == R.id.video_play_btn) {
            reportMenu(MenuAction.MENU_PLAY);
            play();
        } else if (id == R.id.surface_view) {
            reportMenu(MenuAction.MENU_PAUSE);
            pause();
        }

    }

    /**
     * Stops the progress poll too, so the last saved position stays the pause point.
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            setState(PlayState.STATE_PAUSE);
            playButton.setVisibility(VISIBLE);
            handler.removeCallbacks(progressTask);
        }
    }

    /**
     * Only two states do anything: STOP rebuilds the player from the stored progress, and PAUSE
     * resumes the existing player. In PREPARING, PLAYING, IDLE or CLOSE the call changes nothing.
     */
    public void play() {
        if (mediaPlayer == null) {
            CrashReporter.reportInfo(TAG, "player not init");
        }

        if (playState == PlayState.STATE_STOP) {
            playUrl(url);
            playButton.setVisibility(INVISIBLE);
        } else if (mediaPlayer != null && playState == PlayState.STATE_PAUSE) {
            mediaPlayer.start();
            setState(PlayState.STATE_PLAYING);
            handler.removeCallbacks(progressTask);
            // Any earlier poll is removed first so only one progressTask chain runs.
            handler.postDelayed(progressTask, 20);
            playButton.setVisibility(INVISIBLE);
        }
    }

    public void setCustomAspectRatio(float customAspectRatio) {
        this.customAspectRatio = customAspectRatio;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    /**
     * The progress must be stored before preparing, because onPrepared reads it back from
     * VideoCache to seek.
     */
    public void prepareUrlAt(String url, int progress) {
        CrashReporter.reportInfo(TAG, "prepare position " + progress);
        VideoCache.getInstance().setProgress(url, progress);
        prepareUrl(url);
    }

    public void prepareUrl(String url) {
        prepareOnly = true;
        startPlayback(url);
    }

    public void playUrlAt(String url, int progress) {
        CrashReporter.reportInfo(TAG, "play position " + progress);
        VideoCache.getInstance().setProgress(url, progress);
        playUrl(url);
    }

    public void playUrl(String url) {
        prepareOnly = false;
        startPlayback(url);
    }

    /**
     * Setting the cover here also makes it visible; initViews alone leaves it hidden, since
     * coverResId is still 0 while the constructor runs.
     */
    @TimeConsume(limit = 500)
    public void setVideoCoverResId(@DrawableRes int videoCoverResId) {
        coverResId = videoCoverResId;
        coverView.setImageResource(videoCoverResId);
        coverView.setVisibility(VISIBLE);
    }

    public void setVideoPlayerStateListener(VideoPlayerStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Every state change goes through here, so logging and the listener see each transition,
     * including repeats of the same state.
     */
    public final void setState(PlayState state) {
        this.playState = state;
        CrashReporter.reportInfo(TAG, "stateReport: " + state);
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /**
     * STOP, unlike CLOSE, is a state from which play() can start again.
     */
    public void stop() {
        releasePlayer();
        setState(PlayState.STATE_STOP);
    }

    public final void closeInternal() {
        releasePlayer();
        setState(PlayState.STATE_CLOSE);
    }

    /**
     * Hides the surface and the whole view; a later startPlayback makes both visible again.
     */
    public final void closeAndHide() {
        closeInternal();
        surfaceView.setVisibility(GONE);
        this.setVisibility(GONE);
    }

    public void setBackgroundImg(@DrawableRes int backgroundImg) {
        this.backgroundResId = backgroundImg;
        surfaceView.setBackgroundResource(backgroundImg);
    }

    /**
     * Only a player still preparing is reset and prepared again, so it picks up whatever
     * VideoCache now returns for the URL; other states are left alone.
     */
    public final void retryPlay() {
        if (playState == PlayState.STATE_PREPARING) {
            mediaPlayer.reset();
            startPlayback(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeFileDownLoadState(FileDownloadEvent event) {
        if (event == null) {
            return;
        }

        if (event.isSuccess() && Objects.equals(event.getUrl(), url)) {
            retryPlay();
        }
    }

    /**
     * Only logs and notifies; the play state and the player stay as they are.
     */
    public final void reportError(int under, int ext, String msg) {
        CrashReporter.reportInfo(TAG, "errorReport: " + under + " " + ext + " " + msg);
        if (stateListener != null) {
            stateListener.onPlayFailed(under, ext, msg);
        }
    }

    public final void reportMenu(MenuAction menu) {
        CrashReporter.reportInfo(TAG, "menuReport: " + menu);
        if (stateListener != null) {
            stateListener.onMenuClick(menu);
        }
    }

    /**
     * The url passed in is the one captured when this preparation started, so its stored progress
     * is used even if the field has changed since.
     */
    private void onPrepared(String url, MediaPlayer mediaPlayer) {
        handler.removeCallbacks(prepareTimeoutTask);
        int progress = VideoCache.getInstance().getProgress(url);
        CrashReporter.reportEvent(TAG, "seek to " + progress);
        // The frame-accurate seek mode exists only from API 26; older releases use the plain seek.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(progress, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(progress);
        }
        // Prepare-only ends in PAUSE with the play button shown, so play() can later resume it
        // through start().
        if (prepareOnly) {
            setState(PlayState.STATE_PAUSE);
            playButton.setVisibility(VISIBLE);
        } else {
            mediaPlayer.start();
            handler.removeCallbacks(progressTask);
            handler.postDelayed(progressTask, 20);
            setState(PlayState.STATE_PLAYING);
        }
    }

    /**
     * Shared path for all play and prepare calls. An empty or null URL is reported with -1, -1 and
     * nothing else changes. Otherwise the player is created on first use, reset, and prepared
     * asynchronously under a 10 s timeout.
     */
    public void startPlayback(String url) {
        if (TextUtils.isEmpty(url)) {
            reportError(-1, -1, "url null");
            return;
        }
        // Only the last 8 characters of a long URL are logged; shorter ones are masked.
        if (url.length() > 8) {
            CrashReporter.reportInfo(TAG, "play url " + url.substring(url.length() - 8));
        } else {
            CrashReporter.reportInfo(TAG, "play url " + StringUtil.maskGeneric(url));
        }

        this.url = url;
        if (mediaPlayer == null) {
            createPlayer();
        }

        // A timeout left from an earlier preparation is cancelled so it cannot report against this
        // one.
        handler.removeCallbacks(prepareTimeoutTask);
        // reset() returns a reused player to the idle state, where setDataSource is allowed again.
        mediaPlayer.reset();
        mediaPlayer.setLooping(loopPlay);

        if (surfaceReady) {
            mediaPlayer.setSurface(surfaceView.getHolder().getSurface());
        }

        // VideoCache decides the actual source; the URL itself is only the lookup key.
        Uri uri = VideoCache.getInstance().getCachedUri(url);
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setOnPreparedListener(mp -> onPrepared(url, mp));
            setState(PlayState.STATE_PREPARING);
            mediaPlayer.prepareAsync();
            handler.postDelayed(prepareTimeoutTask, 10000);
        } catch (IOException e) {
            reportError(-1, -1, e.getMessage());
            setVisibility(GONE);
            surfaceView.setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        surfaceView.setVisibility(VISIBLE);
        // Keeps the video surface drawn above other surfaces in the window on each new playback.
        surfaceView.setZOrderMediaOverlay(true);
    }

    /**
     * Builds a fresh player with its listeners; releasePlayer discards it, so each STOP or CLOSE
     * leads to a new one here.
     */
    public final void createPlayer() {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                reportError(what, extra, "player error happened with what " + what + " extra " + extra);
                // Returning true marks the error as handled, so the player does not go on to call
                // onCompletion.
                return true;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (stateListener != null) {
                    stateListener.onPlayFinished();
                }
            }
        });

        // Buffering events arm and disarm the loading timeout. When the first frame renders, the
        // play button is hidden if playing and the surface background is removed so the video
        // shows through.
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    handler.postDelayed(loadingTimeoutTask, 10000);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    handler.removeCallbacks(loadingTimeoutTask);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (playState == PlayState.STATE_PLAYING) {
                        playButton.setVisibility(GONE);
                    }
                    surfaceView.setBackground(null);
                }
                return true;
            }
        });

        // A new player starts at the current speaker volume; later changes come from
        // speakStateCallback.
        initVolume();
    }

    /**
     * The background image is restored in every case, covering the surface where the video was.
     * When a player exists, all handler tasks (poll and both timeouts) are also cleared and the
     * field nulled so startPlayback creates a new one.
     */
    public final void releasePlayer() {
        surfaceView.setBackgroundResource(backgroundResId);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void initVolume() {
        boolean on = NativeSDK.getDeviceMgrApi().getSpeakState();
        float volume = on ? 1.0f : 0.0f;
        CrashReporter.reportInfo(TAG, "initPlayerVolume " + volume);
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Keeps surfaceReady in step with the surface and attaches a surface created after the player
     * already exists.
     */
    public final void setupSurface() {
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                CrashReporter.reportInfo(TAG, "surfaceCreated");
                surfaceReady = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surfaceHolder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                CrashReporter.reportInfo(TAG, "surfaceChanged " + i1 + " * " + i2);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                CrashReporter.reportInfo(TAG, "surfaceDestroyed");
                surfaceReady = false;
            }
        });

        surfaceView.setZOrderMediaOverlay(true);
    }

    /**
     * Caches child views, wires their clicks to onClick and registers the surface callback; it
     * runs once from the constructor.
     */
    public final void initViews() {
        padding = DensityUtil.dp2px(12.0f);
        closeButton = findViewById(R.id.video_player_close_btn);
        closeButton.setOnClickListener(this);

        playButton = findViewById(R.id.video_play_btn);
        playButton.setOnClickListener(this);

        surfaceView = findViewById(R.id.surface_view);
        surfaceView.setOnClickListener(this);

        coverView = findViewById(R.id.video_cover_view);
        if (coverResId != 0) {
            coverView.setImageResource(coverResId);
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }

        // 监听surface状态
        setupSurface();
    }

}
