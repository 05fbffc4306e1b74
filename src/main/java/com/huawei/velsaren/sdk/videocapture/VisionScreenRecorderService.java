/*
 * Runs screen sharing as a foreground service. onBind reads a JSON cast config and the
 * screen-capture permission Intent, then starts a HandlerThread whose CaptureHandler does all
 * projection, display, audio and frame work, one message at a time. Frames come either from an
 * ImageReader, as RGBA pixel arrays, or from a SurfaceTexture drawn into an offscreen framebuffer,
 * as GL textures. Both kinds are pushed as FrameEvent objects into a bounded queue shared with
 * FrameProcessThread. Playback audio is read 10 ms at a time in a message loop that re-posts
 * itself. A watchdog thread posts refreshes while no new frame arrives, and mCaptureRunning gates
 * every message.
 */
package com.huawei.velsaren.sdk.videocapture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.GLES20;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.PrivateConfShareNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareAudioState;
import com.huawei.hwmsdk.enums.VideoCaptureType;
import com.huawei.hwmsdk.model.result.CastShareConfig;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import app.conference.share.ShareAudioMixState;

import app.conf.PrivateApiFactory;

import app.conference.util.AppUtils;
import app.conference.util.CastReporter;
import app.conference.util.ConfShareHelper;
import app.conference.util.RateCounter;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.util3.BitmapUtil;
import app.util3.GsonUtil;
import app.util3.NotificationUtils;
import app.util3.RandomUtils;

import frame.process.FrameEvent;
import frame.process.FrameProcessThread;
import frame.process.PixelFrameEvent;
import frame.process.StopFrameEvent;
import frame.process.TextureFrameEvent;

import org.greenrobot.eventbus.EventBus;

import gl.render.EglCore;
import gl.render.EglPbufferSurface;
import gl.render.GlUtils;
import gl.render.Texture2dProgram;
import gl.render.TextureDrawer;
import gl.render.TextureFrameBuffer;

/**
 * Clients bind with the config and projection Intent as extras and get this instance back through
 * LocalBinder. Everything from projection start to teardown is sequenced on the capture thread,
 * and mFrameLock guards the GL and ImageReader objects that init, release and update share.
 */
public class VisionScreenRecorderService extends Service {

    /**
     * Identifier passed to startForeground; stopForeground(true) in onDestroy removes the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 120;

    private static final String CHANNEL_GROUP_ID = "VisionScreenCapture";

    private static final String CHANNEL_ID = "VisionScreenCaptureNotification";

    private static final String CHANNEL_NAME = "VisionScreenCaptureNotification";

    private static final String CHANNEL_DESCRIPTION = "NotificationForVisionScreenCapture";

    /**
     * Intent extra holding the CastShareConfig as a JSON string; onBind parses it with GsonUtil.
     */
    private static final String KEY_FOR_CAST_SHARE_CONFIG = "KEY_FOR_CAST_SHARE_CONFIG";

    /**
     * Intent extra holding the projection permission result as a Parcelable Intent; any other type
     * is rejected in onBind.
     */
    private static final String KEY_FOR_CAST_SHARE_INTENT = "KEY_FOR_CAST_SHARE_INTENT";

    // 每字节的位数
    private static final int OPENGL_BITS = 8;

    /**
     * Side length of the pbuffer surface that keeps the EGL context current. Frames are drawn into
     * mFrameFilter rather than into this surface, so this size does not limit the capture size.
     */
    private static final int COPENGL_SURFACE_SIZE = 180;

    // 最大队列长度
    private static final int MAX_QUEUE_LEN = 20;

    // 默认音频采样率
    private static final int DEFAULT_SAMPLE_RATE = 16000;

    // 采样率除以100 即10毫秒
    private static final int AUDIO_SAMPLE_RATE_PER_100 = 100;

    // pcm占据字节
    private static final int AUDIO_PCM_BYTE_SIZE = 2;

    // 渲染宽 * 渲染高 640*480，超过则缩小
    private static final int DOWN_SCALE_FACTOR = 640 * 480;

    // 500ms 检测一次帧
    private static final int DETECTION_TIME = 500;

    // 每读取失败 50 次打印一次日志
    private static final int AUDIO_READ_ERROR_LOG_INTERVAL = 50;

    // image 每个像素的字节数
    private static final int PIXEL_PIXEL_STRIDE = 4;

    // 采集线程名
    private static final String VIONO_SCREEN_CAPTURE_THREAD = "VisionScreenCaptureThread";

    /**
     * Tag passed to every CrashReporter call in this class.
     */
    private static final String VIONO_SERVICE = "VisionScreenRecorderService";

    /**
     * 采集线程的消息类型
     */
    private static final class MsgType {
        /**
         * Handled by reading one 10 ms audio chunk; readAudioFrame posts it again after each read,
         * so it keeps running as a loop.
         */
        static final int MESSAGE_AUDIO_CAPTURE = 1;

        /**
         * Posted by both frame listeners whenever the virtual display has produced a new frame.
         */
        static final int MESSAGE_FRAME_CHANGED = 2;

        /**
         * Carries the audio sample rate as an Integer in Message.obj.
         */
        static final int MESSAGE_INIT_AUDIO_CAPTURE = 3;

        static final int MESSAGE_CREATE_VIRTUAL_DISPLAY = 4;

        /**
         * Carries the new Size in Message.obj; handleMessage ignores it if obj is not a Size.
         */
        static final int MESSAGE_CHANGE_RESOLUTION = 5;

        /**
         * Creates the projection, the frame threads, the audio mix and the capture surface, in
         * that order.
         */
        static final int MESSAGE_START_PROJECTION = 6;

        /**
         * Tears down the projection, the capture surface and the frame threads.
         */
        static final int MESSAGE_STOP_PROJECTION = 7;

        /**
         * Posted by the frame-detection thread while frames stop arriving; dispatchMessage handles
         * it, not the switch in handleMessage.
         */
        static final int MESSAGE_FRAME_REFRESH = 8;

        /**
         * Handled only in dispatchMessage, where it stops the SDK audio mix and the AudioRecord.
         */
        static final int MESSAGE_AUDIO_STOP_RECORD = 9;

        /**
         * Handled only in dispatchMessage, where it asks the SDK to start the audio mix.
         */
        static final int MESSAGE_AUDIO_START_RECORD = 10;
    }

    /**
     * Set just before the virtual display is released for a resize below Android 14. onStopped
     * uses it to tell a resize from a normal stop, then clears it.
     */
    private final AtomicBoolean mReloadingDisplay = new AtomicBoolean(false);

    /**
     * True from the end of startCaptureThread until stopCaptureThread has joined the thread. While
     * it is false, posts are dropped and handled messages are ignored.
     */
    private final AtomicBoolean mCaptureRunning = new AtomicBoolean(false);

    /**
     * Created on the capture thread from mProjectionIntent; it feeds both the virtual display and
     * the playback audio capture.
     */
    private MediaProjection mMediaProjection;

    private VirtualDisplay mVirtualDisplay;

    /**
     * Permission result Intent from onBind. startProjection does nothing while it is null.
     */
    private Intent mProjectionIntent;

    /**
     * Width, height, frame rate, capture type and share-audio flag. changeResolution overwrites
     * width and height in place, so later display and frame code reads the new size.
     */
    private CastShareConfig mCastShareConfig;

    /**
     * Looper thread that runs CaptureHandler; it is replaced on every startCaptureThread.
     */
    private HandlerThread mCaptureThread;

    /**
     * Handler bound to mCaptureThread's looper. It also serves as the callback handler for the
     * frame listeners and the virtual display.
     */
    private CaptureHandler mCaptureHandler;

    /**
     * Set to 4 by initImageReader; convertImageToFrame multiplies it by 8 to give 32 bits per
     * pixel.
     */
    private int mBytesPerPixel;

    // image 格式
    private ImageReader mImageReader;

    // texture 格式
    private Surface mSurface;

    /**
     * EGL context that is made current on the capture thread; every GL call in updateTexture
     * depends on it.
     */
    private EglCore mEglCore;

    /**
     * Small pbuffer surface that exists only so the context can be made current.
     */
    private EglPbufferSurface mEglWindowSurface;

    /**
     * Draws the external OES texture into mFrameFilter; it also creates and deletes that texture.
     */
    private TextureDrawer mGlRenderer;

    /**
     * External texture that backs mSurfaceTexture. A value of 0 means none exists, and
     * releaseEglCapture deletes it only when it is positive.
     */
    private int mTextureId;

    /**
     * Receives the virtual display's frames into mTextureId and reports each one to
     * textureListener.
     */
    private SurfaceTexture mSurfaceTexture;

    /**
     * Offscreen framebuffer the frame is drawn into. Its texture id, not mTextureId, is what
     * TextureFrameEvent carries.
     */
    private TextureFrameBuffer mFrameFilter;

    /**
     * Held by every init, release and update of the capture surfaces, so a frame is never read
     * from an object that is being rebuilt or freed.
     */
    private final ReentrantLock mFrameLock = new ReentrantLock();

    /**
     * Recomputed in initEglCapture; when true, updateTexture generates mipmaps after each draw.
     */
    private boolean mNeedsDownscale = true;

    /**
     * Consumer of mFrameQueue. It is never reused: stopping it enqueues a StopFrameEvent and drops
     * the reference.
     */
    private FrameProcessThread mFrameProcessor;

    /**
     * Registered with RateCounter when the virtual display is created and removed in
     * stopProjection. It turns counter events into cast reports.
     */
    private final RateCounter.RateListener statsListener = new RateCounter.RateListener() {
        @Override
        public void onStart() {
            // Called when RateCounter reports its first counted frame.
            CastReporter.getInstance().report((CastReporter.CastEventType.TYPE_FIRST_FRAME));
        }

        @Override
        public void onRate(int rateInSec, long invalidInSec) {
            // Sends the per-second frame count as the FPS report.
            CastReporter.getInstance().setFps(rateInSec)
                    .report(CastReporter.CastEventType.TYPE_FPS);
        }
    };

    // 内存队列
    private final LinkedBlockingQueue<FrameEvent> mFrameQueue = new LinkedBlockingQueue(
            MAX_QUEUE_LEN);

    /**
     * A missing config falls back to image capture, so init, update and release all take the
     * ImageReader path in that case.
     */
    private VideoCaptureType getCaptureType() {
        if (mCastShareConfig == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " getScreenShareCaptureType mCastShareConfig is null ");
            return VideoCaptureType.CAPTURE_TYPE_IMAGE_RENDER;
        }
        return mCastShareConfig.getCaptureType();
    }

    // 屏幕声音采集
    private AudioRecord mAudioRecord;

    /**
     * Sample rate returned by the last successful startAudioMix, or 0 after a failure.
     * onShareAudioNotify reuses it, and a 0 makes initAudioCapture use 16000.
     */
    private int mShareAudioResult;

    // 每次读取的音频字节数，初始为0
    private int mAudioBufferSize = 0;

    /**
     * Counts consecutive failed reads, so that only some of them are logged.
     */
    private int mReadErrorCount = 0;

    /**
     * Wall-clock time in milliseconds of the last accepted frame; 0 means none since the display
     * was created or stopped. It is volatile because the detection thread reads it.
     */
    private volatile long mLastFrameTime = 0;

    /**
     * Loop flag for the detection thread. Clearing it ends the loop after the current sleep of up
     * to 500 ms; the thread is not interrupted.
     */
    private volatile boolean mFrameDetectionRunning = false;

    /**
     * Kept only so stopProcessFrameThread can tell whether a detection thread was started.
     */
    private Thread mFrameDetectionThread;

    /**
     * 创建 MediaProjection
     */
    private void createMediaProjection() {
        // Turns the stored permission result into a MediaProjection. If the manager is missing,
        // mMediaProjection stays as it was, and createVirtualDisplay or initAudioCapture then see
        // null.
        MediaProjectionManager projectionManager = (MediaProjectionManager)
                AppUtils.getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (projectionManager == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " createMediaProjection projectionManager is null ");
            return;
        }
        mMediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, mProjectionIntent);
        // When both Injection.getEnvType() and the platform SDK are at least 34, the Intent is
        // cleared after use. A later startProjection then does nothing until onBind supplies a new
        // one.
        if (Injection.getEnvType() >= 34
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mProjectionIntent = null;
        }
    }

    /**
     * 创建 VirtualDisplay
     * <p>
     * The VirtualDisplay will render content on a new display created with the specified name and parameters.
     * Content displayed on the VirtualDisplay will be rendered onto the given Surface.
     */
    private void createVirtualDisplay() {
        // Runs on the capture thread after MESSAGE_START_PROJECTION has already created the
        // projection and the capture surface, because the handler processes messages in order.
        CrashReporter.reportInfo(VIONO_SERVICE, " enter createVirtualDisplay ");
        if (mMediaProjection == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " createVirtualDisplay mMediaProjection is null ");
            // Android 14 及以上没有 MediaProjection 时停止投屏
            if (Injection.getEnvType() >= 34
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // With no projection on these versions, sharing cannot continue, so a full stop is
                // queued instead of leaving the service idle.
                sendCaptureMessage(MsgType.MESSAGE_STOP_PROJECTION);
            }
            return;
        }

        if (mCastShareConfig == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " createVirtualDisplay mCastShareConfig is null ");
            return;
        }

        VideoCaptureType videoCaptureType = mCastShareConfig.getCaptureType();
        CrashReporter.reportInfo(VIONO_SERVICE, " createVirtualDisplay captureType : "
                + videoCaptureType);

        CastReporter.getInstance().setCastType(CastType.CAST_TYPE_SCREEN)
                .setOptimalSize(new Size(mCastShareConfig.getWidth(), mCastShareConfig.getHeight()));

        try {
            // After a resize the SurfaceTexture buffer must match the new config size, or the
            // display would render at the old buffer size.
            if (videoCaptureType == VideoCaptureType.CAPTURE_TYPE_TEXTURE) {
                if (mSurfaceTexture != null) {
                    mSurfaceTexture.setDefaultBufferSize(mCastShareConfig.getWidth(), mCastShareConfig.getHeight());
                }
            }

            // Own-content-only display at the config size and real screen density. It targets
            // mSurface for texture capture and the ImageReader surface otherwise, and its
            // callbacks run on mCaptureHandler.
            mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mCastShareConfig.getWidth(),
                    mCastShareConfig.getHeight(), getScreenDensity(),
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                    videoCaptureType == VideoCaptureType.CAPTURE_TYPE_TEXTURE
                            ? mSurface
                            : mImageReader.getSurface(), new VirtualDisplayCallback(), mCaptureHandler);
            CastReporter.getInstance().report(CastReporter.CastEventType.TYPE_START);
            // Starts frame counting; each updateImage or updateTexture that accepts a frame
            // increments it.
            RateCounter.getInstance().start();
            RateCounter.getInstance().addListener(statsListener);
            // A reset to 0 keeps the detection thread quiet until the first real frame arrives on
            // the new display.
            mLastFrameTime = 0;
        } catch (Exception e) {
            // A failure leaves mVirtualDisplay unset and is sent as a TYPE_ERROR cast report.
            CrashReporter.reportWarning(VIONO_SERVICE, " createVirtualDisplay error : " + e);
            // 上报启动失败
            CastReporter.getInstance().setErrorMsg(e.toString()).report(CastReporter.CastEventType.TYPE_ERROR);
        }

        CrashReporter.reportInfo(VIONO_SERVICE, " leave createVirtualDisplay ");
    }

    /**
     * Uses getRealMetrics of the default display, which includes system bars, so the virtual
     * display gets the device's DPI whatever capture size is configured.
     */
    private int getScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppUtils.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * 获取前台服务通知栏的图标
     *
     * @return 图标资源 id
     */
    private int getNotificationIcon() {
        // Uses Injection.getDeviceType() as the drawable resource id unless it returns -1, in
        // which case the bundled icon is used.
        int notificationIcon = R.drawable.smartrooms_foreground_service_icon;
        if (Injection.getDeviceType() != -1) {
            notificationIcon = Injection.getDeviceType();
        }
        return notificationIcon;
    }

    /**
     * 读取一帧音频数据交给 SDK，然后继续下一次读取
     */
    private void readAudioFrame() {
        // AudioRecord.read in this form blocks until the buffer is filled, so the loop is paced by
        // the audio itself, one chunk about every 10 ms. It runs on the capture thread and delays
        // other messages queued behind it.
        byte[] audioData = new byte[mAudioBufferSize];
        int readResult = mAudioRecord.read(audioData, 0, audioData.length);
        // Only positive counts are forwarded; 0 and negative error codes count as failures.
        if (readResult > 0) {
            PrivateApiFactory.getDeviceMgrApi().sendShareAudioData(audioData, readResult);
        } else {
            // Logs on the first failure and then on every 50th. The count goes 0, then logs,
            // resets and becomes 1; at 50 it logs again and resets. So failures 1, 51, 101 and so
            // on are logged.
            if (mReadErrorCount % AUDIO_READ_ERROR_LOG_INTERVAL == 0) {
                CrashReporter.reportWarning(VIONO_SERVICE, " handleMessage read error result : " + readResult);
                mReadErrorCount = 0;
            }
            mReadErrorCount++;
        }
        // 继续采集下一帧音频
        sendCaptureMessage(MsgType.MESSAGE_AUDIO_CAPTURE);
    }

    /**
     * Called after the switch in handleMessage for every message that passed the running check, so
     * these types get their work here rather than in the switch.
     */
    private void dispatchMessage(Message message) {
        switch (message.what) {
            case MsgType.MESSAGE_FRAME_REFRESH:
                updateFrame();
                break;
            case MsgType.MESSAGE_AUDIO_STOP_RECORD:
                stopAudioRecord();
                break;
            case MsgType.MESSAGE_AUDIO_START_RECORD:
                startAudioMix();
                break;
            default:
                break;
        }
    }

    /**
     * Captures other apps' playback through the projection, so it needs mMediaProjection and API
     * 29. The sample rate comes from the SDK's audio-mix result.
     */
    @SuppressLint("MissingPermission")
    private void initAudioCapture(int audioSampleRate) {
        if (!isAudioCaptureSupported()) {
            CrashReporter.reportWarning(VIONO_SERVICE, " initAudioCaptureData isAudioCaptureApiSupported false ");
            return;
        }

        int sampleRate;
        // A rate of 0 means the SDK gave none. For example, 0 gives 16000 Hz and a 320-byte chunk,
        // while 48000 Hz gives 960 bytes per 10 ms.
        if (audioSampleRate == 0) {
            CrashReporter.reportNotice(VIONO_SERVICE, " initAudioCaptureData audioSampleRate is 0 ");
            sampleRate = DEFAULT_SAMPLE_RATE;
        } else {
            sampleRate = audioSampleRate;
        }

        if (mMediaProjection == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " initAudioCaptureData mMediaProjection is null ");
            return;
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " enter initAudioCaptureData audioSampleRate : "
                + sampleRate);

        // 每 10ms 的 16bit 单声道 PCM 字节数
        mAudioBufferSize = sampleRate / AUDIO_SAMPLE_RATE_PER_100 * AUDIO_PCM_BYTE_SIZE;
        // Captures only playback tagged as media, game or unknown usage.
        AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(mMediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN).build();

        AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_IN_MONO).build();

        // Twice the minimum buffer size is requested below, so a delayed read on the busy capture
        // thread is less likely to overrun.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        try {
            mAudioRecord = new AudioRecord.Builder().setAudioFormat(audioFormat)
                    .setBufferSizeInBytes(minBufferSize* AUDIO_PCM_BYTE_SIZE)
                    .setAudioPlaybackCaptureConfig(config)
                    .build();
            // The recording-starting flag is raised only around startRecording, so the audio
            // router sees it during that call only.
            HWAudioManager.getInstance().setRecordingStarting(true);
            mAudioRecord.startRecording();
            HWAudioManager.getInstance().setRecordingStarting(false);
            // Recording starts regardless, but the read loop starts only when audio sharing is
            // enabled in the config.
            if (mCastShareConfig != null && mCastShareConfig.getIsShareAudio()) {
                CrashReporter.reportInfo(VIONO_SERVICE, " initAudioCaptureData sendEmptyMessage MESSAGE_AUDIO_CAPTURE ");
                sendCaptureMessage(MsgType.MESSAGE_AUDIO_CAPTURE);
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, " initAudioCaptureData error : " + e);
        }

        CrashReporter.reportInfo(VIONO_SERVICE, " leave initAudioCaptureData ");
    }

    /**
     * Capture types other than texture and image render create no surface.
     */
    private void initCaptureSurface() {
        VideoCaptureType videoCaptureType = getCaptureType();
        if (videoCaptureType == VideoCaptureType.CAPTURE_TYPE_TEXTURE) {
            initEgl();
        } else if (videoCaptureType == VideoCaptureType.CAPTURE_TYPE_IMAGE_RENDER) {
            initImageReader();
        }
    }

    /**
     * Creates the context before the capture objects, because creating the texture needs a current
     * context. Both steps run under mFrameLock.
     */
    private void initEgl() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter initEgl ");
        if (mCastShareConfig == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " initEgl mCastShareConfig is null ");
            return;
        }
        mFrameLock.lock();
        try {
            initEglContext();
            initEglCapture(mCastShareConfig.getWidth(), mCastShareConfig.getHeight());
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, "initEgl error " + e);
        } finally {
            mFrameLock.unlock();
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave initEgl ");
    }

    private void initEglCapture(int width, int height) {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter initEglCap ");
        // For example, 1280×720 = 921600 exceeds 307200 and needs downscaling, while 640×480
        // equals 307200 and does not.
        mNeedsDownscale = width * height > DOWN_SCALE_FACTOR;
        // 帧缓冲，渲染结果随帧放入队列
        mFrameFilter = new TextureFrameBuffer(width, height, mNeedsDownscale);
        // Create a new texture ID to use with the SurfaceTexture
        mTextureId = mGlRenderer.createTexture();
        // 把屏幕帧的数据保存在texture中
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        // The buffer size must match the virtual display size, or frames are scaled into a
        // mismatched buffer.
        mSurfaceTexture.setDefaultBufferSize(width, height);
        // 帧可用时回调到采集线程
        mSurfaceTexture.setOnFrameAvailableListener(textureListener, mCaptureHandler);
        // The Surface wraps the SurfaceTexture; createVirtualDisplay hands it to the projection as
        // the render target.
        mSurface = new Surface(mSurfaceTexture);
        CrashReporter.reportInfo(VIONO_SERVICE, " leave initEglCap ");
    }

    private void initEglContext() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter initEglContext ");
        // The second argument is passed to EglCore unchanged.
        mEglCore = new EglCore(null, 1);
        mEglWindowSurface = new EglPbufferSurface(mEglCore, COPENGL_SURFACE_SIZE, COPENGL_SURFACE_SIZE);
        // This makes the context current on the calling thread. That is the capture thread, so all
        // later GL work must stay on that thread.
        mEglWindowSurface.makeCurrent();
        // Uses an external-texture program, as SurfaceTexture content must be sampled as an OES
        // texture.
        mGlRenderer = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        CrashReporter.reportInfo(VIONO_SERVICE, " leave initEglContext ");
    }

    /**
     * 创建ImageReader对象
     */
    @SuppressLint("WrongConstant")
    private void initImageReader() {
        // An existing reader is reused, so a size change needs releaseImageReader first, as
        // rebuildVirtualDisplay does on Android 14+. maxImages of 1 means each image must be
        // closed before the next can be acquired.
        CrashReporter.reportInfo(VIONO_SERVICE, " enter initImageReader ");
        if (mCastShareConfig == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " initImageReader mCastShareConfig is null ");
            return;
        }
        mFrameLock.lock();
        if (mImageReader == null) {
            mImageReader = ImageReader.newInstance(mCastShareConfig.getWidth(), mCastShareConfig.getHeight(),
                    PixelFormat.RGBA_8888, 1);
            mImageReader.setOnImageAvailableListener(imageListener, mCaptureHandler);
        }
        // RGBA_8888 uses four bytes per pixel, which matches the pixel stride that
        // convertImageToFrame expects.
        mBytesPerPixel = PIXEL_PIXEL_STRIDE;
        mFrameLock.unlock();
        CrashReporter.reportInfo(VIONO_SERVICE, " leave initImageReader ");
    }

    private final SurfaceTexture.OnFrameAvailableListener textureListener = surfaceTexture ->
    {
        sendCaptureMessage(MsgType.MESSAGE_FRAME_CHANGED);
    };

    private final ImageReader.OnImageAvailableListener imageListener = imageReader -> {
        sendCaptureMessage(MsgType.MESSAGE_FRAME_CHANGED);
    };

    /**
     * 判断距离上一帧的时间是否还不到一个帧间隔
     *
     * @return true=需要丢弃本帧
     */
    private boolean isFrameThrottled() {
        // Throttles to the config frame rate using integer division. At 15 fps the interval is 66
        // ms, so a frame 40 ms after the last kept one is dropped. A 0 last time or a backward
        // clock gives no throttling, and a frame rate of 0 throws, which updateImage catches.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeStampDiff = currentTimeMillis - mLastFrameTime;
        return timeStampDiff > 0 && timeStampDiff < 1000 / mCastShareConfig.getFrameRate();
    }

    /**
     * If any condition fails, no read happens and nothing is re-posted, so the audio loop ends,
     * for example once stopAudioRecord nulls the record.
     */
    private void readAudioIfReady() {
        if (mAudioRecord != null
                && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED
                && mCastShareConfig != null
                && mCastShareConfig.getIsShareAudio()) {
            readAudioFrame();
        }
    }

    /**
     * 把 Image 转成像素帧放入队列，然后关闭 Image
     */
    private void convertImageToFrame(Image image) {
        // Rows may be padded past the visible width. For example, width 1080 with stride 4 and row
        // stride 4352 gives 32 padding bytes, so a 1088-pixel-wide bitmap is filled and then
        // cropped to 1080.
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowPadding = planes[0].getRowStride() - pixelStride * mCastShareConfig.getWidth();
        int bitmapWidth = mCastShareConfig.getWidth() + rowPadding / pixelStride;
        // Create bitmap
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, mCastShareConfig.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, mCastShareConfig.getWidth(),
                mCastShareConfig.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = BitmapUtil.getCachedPixels(bitmap);

        // 每像素字节数 * 8 = 每像素位数
        enqueueFrame(new PixelFrameEvent(width, height, pixels, OPENGL_BITS * mBytesPerPixel));
        // Closing the image returns it to the reader; with maxImages 1 the next acquireLatestImage
        // needs that.
        bitmap.recycle();
        image.close();
    }

    /**
     * 按采集类型处理新到的一帧
     */
    private void updateFrame() {
        // Any type other than texture goes through the ImageReader path.
        if (getCaptureType() == VideoCaptureType.CAPTURE_TYPE_TEXTURE) {
            updateTexture();
        } else {
            // CAPTURE_TYPE_IMAGE_RENDER
            updateImage();
        }
    }

    /**
     * When the queue holds 20 frames, all of them are discarded before the new one is added. The
     * consumer therefore jumps to the newest frame instead of the producer blocking in put.
     */
    private void enqueueFrame(FrameEvent frame) {
        // 队列满时清空丢帧
        if (mFrameQueue.size() >= MAX_QUEUE_LEN) {
            CrashReporter.reportNotice(VIONO_SERVICE, " putFrame the queue is full ");
            mFrameQueue.clear();
        }
        try {
            // 该方法是阻塞式的。若队列已满，则调用该方法的线程会被阻塞在这里，直到队列不满，继续向下执行
            mFrameQueue.put(frame);
        } catch (InterruptedException e) {
            CrashReporter.reportWarning(VIONO_SERVICE, " putFrame error " + e);
        }
    }

    /**
     * reloading display surface/size
     * <p>
     * Android 14 及以上直接重设 surface 和尺寸，以下释放后在 onStopped 中重建
     */
    private void rebuildVirtualDisplay() {
        // Does nothing while no display exists. On Android 14+ the reader is rebuilt at the new
        // config size and the live display is redirected and resized. Below that, the display is
        // released, and onStopped posts MESSAGE_CREATE_VIRTUAL_DISPLAY to recreate it.
        if (mVirtualDisplay != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                releaseImageReader();
                initImageReader();
                mVirtualDisplay.setSurface(mImageReader.getSurface());
                mVirtualDisplay.resize(mCastShareConfig.getWidth(), mCastShareConfig.getHeight(), getScreenDensity());
            } else {
                mReloadingDisplay.set(true);
                // 会走到 VirtualDisplay.Callback  onStopped
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
        }
    }

    /**
     * Chooses by the current capture type, matching what initCaptureSurface created.
     */
    private void releaseCaptureSurface() {
        VideoCaptureType videoCaptureType = getCaptureType();
        if (videoCaptureType == VideoCaptureType.CAPTURE_TYPE_TEXTURE) {
            releaseEgl();
        } else if (videoCaptureType == VideoCaptureType.CAPTURE_TYPE_IMAGE_RENDER) {
            releaseImageReader();
        }
    }

    /**
     * Capture objects are freed before the context because deleting their GL textures and buffers
     * needs that context current.
     */
    private void releaseEgl() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter releaseEgl ");
        mFrameLock.lock();
        try {
            releaseEglCapture();
            releaseEglContext();
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, " releaseEgl error " + e);
        } finally {
            mFrameLock.unlock();
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave releaseEgl ");
    }

    /**
     * Makes the context current first so deletions reach it. The frame listener is cleared before
     * release so no new frame message is posted during teardown.
     */
    private void releaseEglCapture() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter releaseEglCap ");
        if (mEglWindowSurface != null) {
            mEglWindowSurface.makeCurrent();
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.setOnFrameAvailableListener(null);
        }

        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (mFrameFilter != null) {
            mFrameFilter.destroy();
            mFrameFilter = null;
        }

        if (mTextureId > 0) {
            if (mGlRenderer != null) {
                mGlRenderer.deleteTexture(mTextureId);
            }
            mTextureId = 0;
        }

        CrashReporter.reportInfo(VIONO_SERVICE, " leave releaseEglCap ");
    }

    /**
     * The renderer is released while the context is still current. The context is then detached
     * before its surface and the core are destroyed.
     */
    private void releaseEglContext() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter releaseEglContext ");
        if (mGlRenderer != null) {
            mGlRenderer.release(true);
            mGlRenderer = null;
        }

        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
        }

        if (mEglWindowSurface != null) {
            mEglWindowSurface.release();
            mEglWindowSurface = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave releaseEglContext ");
    }

    /**
     * Under mFrameLock, so updateImage never acquires from a reader being closed.
     */
    private void releaseImageReader() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter releaseImageReader ");
        mFrameLock.lock();
        try {
            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, " releaseImageReader error " + e);
        } finally {
            mFrameLock.unlock();
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave releaseImageReader ");
    }

    /**
     * 内部接口，通过message发送消息
     */
    private void sendCaptureMessage(int what) {
        // Sends a message with no payload; it is dropped when capture is not running.
        postCaptureMessage(what, null);
    }

    /**
     * Drops the message when capture is stopped or no handler exists, so late callbacks after
     * teardown do nothing. A non-null object is sent as Message.obj.
     */
    private void postCaptureMessage(int what, Object object) {
        // 当前处于capture中，执行handle拿到message，走到handleMessage中
        if (mCaptureRunning.get() && mCaptureHandler != null) {
            if (object == null) {
                mCaptureHandler.sendEmptyMessage(what);
            } else {
                Message message = new Message();
                message.what = what;
                message.obj = object;
                mCaptureHandler.sendMessage(message);
            }
        }
    }

    /**
     * Asks the SDK to start mixing shared audio. On success the returned sample rate is stored. In
     * normal mode, capture setup is then posted to the capture thread; in aux-share mode it waits
     * for onShareAudioNotify.
     */
    private void startAudioMix() {
        if (isAudioCaptureSupported()) {
            CrashReporter.reportInfo(VIONO_SERVICE, " enter startAudioMix ");
            PrivateApiFactory.getDeviceMgrApi().startShareAudioMix(new SdkCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    CrashReporter.reportInfo(VIONO_SERVICE,
                            " startAudioMix onSuccess sampleRate : " + data);
                    mShareAudioResult = data;
                    if (!DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
                        postCaptureMessage(MsgType.MESSAGE_INIT_AUDIO_CAPTURE, data);
                    }
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportWarning(VIONO_SERVICE, " startAudioMix onFailed error : " + error);
                    mShareAudioResult = 0;
                }
            });

            CrashReporter.reportInfo(VIONO_SERVICE, " leave startAudioMix ");
        }
    }

    /**
     * Any previous thread is stopped first, so only one capture thread exists. mCaptureRunning
     * becomes true only after the handler exists, so earlier posts are dropped.
     */
    private void startCaptureThread() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter startCaptureThread ");
        // 在开启线程前，先关闭线程
        stopCaptureThread();
        // 开启一个线程，在 sendCaptureMessage时，使用mCaptureHandler，进入handleMessage
        mCaptureThread = new HandlerThread(VIONO_SCREEN_CAPTURE_THREAD);
        mCaptureThread.start();
        mCaptureHandler = new CaptureHandler(mCaptureThread.getLooper());
        mCaptureRunning.set(true);
        CrashReporter.reportInfo(VIONO_SERVICE, " leave startCaptureThread ");
    }

    /**
     * If no notification can be built, the service is left without foreground status. When both
     * env type and SDK are at least 34, a foreground service type from ConfShareHelper is passed
     * as well.
     */
    public void startForegroundNotification() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter startForegroundNotification ");
        final Notification notification = NotificationUtils.createNotification(this,
                CHANNEL_GROUP_ID, CHANNEL_ID, getNotificationIcon(),
                CHANNEL_NAME, CHANNEL_DESCRIPTION);
        if (notification == null) {
            CrashReporter.reportWarning(VIONO_SERVICE, " startForegroundNotification notification is null ");
            return;
        }
        if (Injection.getEnvType() >= 34
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, notification, ConfShareHelper.getScreenRecorderServiceType());
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave startForegroundNotification ");
    }

    /**
     * A previous processor is stopped first, which queues a StopFrameEvent behind a cleared queue.
     * Both the processor and the detection thread share the same random suffix, so their logs can
     * be matched.
     */
    private void startProcessFrameThread() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter startProcessFrameThread ");
        // 开启一个线程不断处理队列中的帧
        stopProcessFrameThread();
        int randomNumber = RandomUtils.getRandomNumber(1000);
        String name = "ProcessFrameWithQueue-" + randomNumber;
        mFrameProcessor = new FrameProcessThread(mFrameQueue, name);
        CrashReporter.reportInfo(VIONO_SERVICE,
                " leave startProcessFrameThread name : " + name);
        // Set before the thread starts so its first loop check sees true.
        mFrameDetectionRunning = true;
        // 长时间没有新帧时主动刷新一帧
        mFrameDetectionThread = new Thread("FrameDetection-" + randomNumber) {
            // Polls every 500 ms and posts a refresh whenever the last accepted frame is older
            // than 500 ms.
            @Override
            public void run() {
                CrashReporter.reportInfo(VIONO_SERVICE, " start FrameDetection thread name: "
                        + getName());
                while (mFrameDetectionRunning) {
                    // A zero time means no frame has arrived since the display was created or the
                    // projection was stopped, so no refresh happens before the first real frame.
                    // Refreshes of an unchanged screen do not update mLastFrameTime, so while the
                    // screen is static one is posted about every 500 ms.
                    if (mLastFrameTime != 0
                            && (System.currentTimeMillis() - mLastFrameTime) > DETECTION_TIME) {
                        sendCaptureMessage(MsgType.MESSAGE_FRAME_REFRESH);
                    }
                    try {
                        // An interrupt is only logged; the loop continues until
                        // mFrameDetectionRunning is false.
                        sleep(DETECTION_TIME);
                    } catch (InterruptedException e) {
                        CrashReporter.reportWarning(VIONO_SERVICE, " FrameDetection error " + e);
                    }
                }
                CrashReporter.reportInfo(VIONO_SERVICE, " stop FrameDetection thread name: "
                        + getName());
            }
        };
        mFrameDetectionThread.start();
    }

    /**
     * Needs both the config and the permission Intent. START is queued before
     * CREATE_VIRTUAL_DISPLAY so the handler builds the projection and surface before the display
     * that uses them.
     */
    private void startProjection() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter startProjection ");
        if (mCastShareConfig != null && mProjectionIntent != null) {
            startCaptureThread();
            sendCaptureMessage(MsgType.MESSAGE_START_PROJECTION);
            sendCaptureMessage(MsgType.MESSAGE_CREATE_VIRTUAL_DISPLAY);
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave startProjection ");
    }

    /**
     * Playback capture through AudioPlaybackCaptureConfiguration requires API 29 (Q).
     */
    private boolean isAudioCaptureSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Stops the SDK mix, then stops and releases the record. Nulling it ends the read loop at its
     * next readAudioIfReady check.
     */
    private void stopAudioRecord() {
        if (isAudioCaptureSupported()) {
            CrashReporter.reportInfo(VIONO_SERVICE,
                    " stopProjection isSupportAudioCaptureApi true ");
            PrivateApiFactory.getDeviceMgrApi().stopShareAudioMix();
            if (mAudioRecord != null) {
                try {
                    mAudioRecord.stop();
                    mAudioRecord.release();
                } catch (Exception e) {
                    CrashReporter.reportWarning(VIONO_SERVICE,
                            " stopProjection stop mAudioRecord error : " + e);
                }
                mAudioRecord = null;
            }
        }
    }

    /**
     * quitSafely lets messages that are already due still run, and join waits up to 3 s for them.
     * This lets the STOP_PROJECTION posted by onDestroy finish before the handler is discarded.
     * mCaptureRunning is cleared only after the join.
     */
    private void stopCaptureThread() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter stopCaptureThread ");
        if (mCaptureThread != null) {
            mCaptureThread.quitSafely();
            try {
                mCaptureThread.join(3000); // 阻塞等待，防止后续释放资源异常
                mCaptureRunning.set(false);
                if (mCaptureHandler != null) {
                    // 删除所有消息，然后将所有待运行的方法清空
                    mCaptureHandler.removeCallbacksAndMessages(null);
                    mCaptureHandler = null;
                }
            } catch (Exception e) {
                CrashReporter.reportWarning(VIONO_SERVICE, " stopCaptureThread error : " + e);
            } finally {
                mCaptureThread = null;
            }
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave stopCaptureThread ");
    }

    /**
     * The queue is cleared before the stop event so the processor reaches the stop at once instead
     * of after stale frames. The detection thread ends by itself after its current sleep.
     */
    private void stopProcessFrameThread() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter stopProcessFrameThread ");
        String frameProcessorName = "";
        if (mFrameProcessor != null) {
            frameProcessorName = mFrameProcessor.getName();
            // 清空帧队列
            mFrameQueue.clear();
            // 放一个stop的帧
            enqueueFrame(new StopFrameEvent());
            mFrameProcessor = null;
        }
        if (mFrameDetectionThread != null) {
            mFrameDetectionRunning = false;
            mFrameDetectionThread = null;
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave stopProcessFrameThread name : "
                + frameProcessorName);
    }

    /**
     * Audio is stopped first because its capture depends on the projection. The display is
     * released before the projection is stopped, and resetting mLastFrameTime silences the
     * detection thread.
     */
    private void stopProjection() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter stopProjection ");
        stopAudioRecord();
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }

        RateCounter.getInstance().removeListener(statsListener);
        RateCounter.getInstance().stop();
        mLastFrameTime = 0;

        CrashReporter.reportInfo(VIONO_SERVICE, " leave stopProjection ");
    }

    /*
     * 从 ImageReader 取最新一帧放入队列
     */
    private void updateImage() {
        // acquireLatestImage skips older queued images. On a refresh with no new image it returns
        // null, which is only logged. mLastFrameTime is set only for frames that pass throttling.
        mFrameLock.lock();
        try {
            if (mCastShareConfig == null) {
                CrashReporter.reportWarning(VIONO_SERVICE, " updateImage mCastShareConfig is null ");
            } else if (mImageReader == null) {
                CrashReporter.reportWarning(VIONO_SERVICE, " updateImage mImageReader is null ");
            } else {
                Image image = mImageReader.acquireLatestImage();
                if (image == null) {
                    CrashReporter.reportWarning(VIONO_SERVICE, " updateImage image is null ");
                } else if (isFrameThrottled()) {
                    image.close();
                } else {
                    mLastFrameTime = System.currentTimeMillis();
                    RateCounter.getInstance().increment();
                    convertImageToFrame(image);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, "  updateImage error : " + e);
        } finally {
            mFrameLock.unlock();
        }
    }

    /**
     * 把 SurfaceTexture 的最新一帧渲染到帧缓冲并放入队列
     */
    private void updateTexture() {
        // Must run on the capture thread where the EGL context is current. With no new frame,
        // updateTexImage keeps the last latched image, so a refresh resends the previous screen.
        // Each call, including a refresh, increments the rate counter.
        mFrameLock.lock();
        try {
            if (mCastShareConfig == null) {
                CrashReporter.reportWarning(VIONO_SERVICE, " updateTexture mCastShareConfig is null ");
            } else {
                RateCounter.getInstance().increment();
                mSurfaceTexture.updateTexImage();
                mFrameFilter.resize(mCastShareConfig.getWidth(), mCastShareConfig.getHeight());
                mFrameFilter.bind();
                GLES20.glViewport(0, 0, mCastShareConfig.getWidth(), mCastShareConfig.getHeight());
                // Identity matrices are passed for both transforms, so the SurfaceTexture's own
                // transform matrix is not applied.
                mGlRenderer.draw(mTextureId, GlUtils.identityMatrix(), GlUtils.identityMatrix());
                // Mipmaps let the consumer sample a smaller level when the frame exceeds 640×480.
                if (mNeedsDownscale) {
                    mFrameFilter.generateMipmap();
                }
                mFrameFilter.unbind();
                // The event carries this EGL context as well as the texture id, so the consumer
                // can use the texture from a shared context.
                enqueueFrame(new TextureFrameEvent(mEglCore.getEglContext(), mFrameFilter.getTextureId(),
                        mCastShareConfig.getWidth(), mCastShareConfig.getHeight()));
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(VIONO_SERVICE, " updateTexture error : " + e.getMessage());
        } finally {
            mFrameLock.unlock();
        }
    }

    /**
     * Projection starts on every bind. An invalid config or Intent leaves the previous value in
     * place, and startProjection then proceeds only if both fields are non-null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter onBind ");
        String castShareConfig = intent.getStringExtra(KEY_FOR_CAST_SHARE_CONFIG);
        if (!TextUtils.isEmpty(castShareConfig)) {
            mCastShareConfig = GsonUtil.fromJsonString(castShareConfig, CastShareConfig.class);
            CrashReporter.reportInfo(VIONO_SERVICE, " onBind mCastShareConfig : "
                    + GsonUtil.toJson(mCastShareConfig));
        } else {
            CrashReporter.reportWarning(VIONO_SERVICE, " onBind mCastShareConfig is invalid ");
        }

        Parcelable castShareIntent = intent.getParcelableExtra(KEY_FOR_CAST_SHARE_INTENT);
        if (castShareIntent instanceof Intent) {
            mProjectionIntent = (Intent) castShareIntent;
            CrashReporter.reportInfo(VIONO_SERVICE, " onBind mCastShareIntent : " + mProjectionIntent);
        } else {
            CrashReporter.reportWarning(VIONO_SERVICE, " onBind mCastShareIntent is invalid ");
        }
        // 拿到了配置和intent，开始投屏
        startProjection();
        CrashReporter.reportInfo(VIONO_SERVICE, " leave onBind ");
        return new LocalBinder();
    }

    /**
     * The share callback is registered before foreground start, and onDestroy removes it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReporter.reportInfo(VIONO_SERVICE, " enter onCreate ");
        PrivateApiFactory.getConfShareApi().addNotifyCallback(shareNotifyCallback);
        // 启动前台服务
        startForegroundNotification();
        CrashReporter.reportInfo(VIONO_SERVICE, " leave onCreate ");
    }

    /**
     * START_NOT_STICKY: the system does not recreate the service after killing it, since capture
     * needs a bound client anyway.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CrashReporter.reportInfo(VIONO_SERVICE, " onStartCommand ");
        return START_NOT_STICKY;
    }

    /**
     * STOP_PROJECTION must be queued before stopCaptureThread. The quitSafely and join there let
     * it run before mCaptureRunning turns false, and after that all messages are ignored.
     */
    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter onDestroy ");
        PrivateApiFactory.getConfShareApi().removeNotifyCallback(shareNotifyCallback);
        // 1 发送message
        sendCaptureMessage(MsgType.MESSAGE_STOP_PROJECTION);
        // 2 stopCaptureThread
        stopCaptureThread();
        // 3 stopForeground
        stopForeground(true);

        super.onDestroy();
        CrashReporter.reportInfo(VIONO_SERVICE, " leave onDestroy ");
    }

    /**
     * Rejects non-positive sizes. It rebuilds the display only when the size differs from the
     * config, which it updates in place first so the rebuild reads the new values.
     */
    private void changeResolution(Size resolution) {
        CrashReporter.reportInfo(VIONO_SERVICE, " enter changeCastResolutionIfNeed resolution : "
                + resolution);
        if (resolution.getWidth() <= 0 || resolution.getHeight() <= 0) {
            CrashReporter.reportWarning(VIONO_SERVICE, " changeCastResolutionIfNeed invalid resolution ");
            return;
        }
        if (mCastShareConfig.getWidth() != resolution.getWidth()
                || mCastShareConfig.getHeight() != resolution.getHeight()) {
            mCastShareConfig.setWidth(resolution.getWidth());
            mCastShareConfig.setHeight(resolution.getHeight());
            rebuildVirtualDisplay();
        }
        CrashReporter.reportInfo(VIONO_SERVICE, " leave changeCastResolutionIfNeed ");
    }

    /**
     * Gives bound clients in the same process direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public VisionScreenRecorderService getService() {
            return VisionScreenRecorderService.this;
        }
    }

    /**
     * Created for each virtual display; its callbacks run on mCaptureHandler.
     */
    private class VirtualDisplayCallback extends VirtualDisplay.Callback {
        VirtualDisplayCallback() {
            CrashReporter.reportInfo(VIONO_SERVICE, " VirtualDisplayCallback constructor ");
        }

        @Override
        public void onPaused() {
            // do nothing
        }

        @Override
        public void onResumed() {
            // do nothing
        }

        /**
         * A normal release in stopProjection also ends here, but only a resize has
         * mReloadingDisplay set, so only that case recreates the display.
         */
        @Override
        public void onStopped() {
            CrashReporter.reportInfo(VIONO_SERVICE, " VirtualDisplayCallback onStopped mReloadingVirtualDisplay : "
                    + mReloadingDisplay.get());
            // 重建虚拟显示时，旧的停止后重新创建
            if (mReloadingDisplay.get()) {
                mReloadingDisplay.set(false);
                sendCaptureMessage(MsgType.MESSAGE_CREATE_VIRTUAL_DISPLAY);
            }
        }
    }

    /**
     * Runs every capture step on one thread, so projection, GL and audio state change in the order
     * messages are posted.
     */
    private class CaptureHandler extends Handler {
        CaptureHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages still queued after stop are ignored, including the dispatchMessage step
            // below.
            if (!mCaptureRunning.get()) {
                CrashReporter.reportInfo(VIONO_SERVICE,
                        " handleMessage capture had been stopped ");
                return;
            }
            switch (msg.what) {
                case MsgType.MESSAGE_AUDIO_CAPTURE:
                    readAudioIfReady();
                    break;
                case MsgType.MESSAGE_FRAME_CHANGED:
                    // Image capture stamps the time itself when it keeps a frame, so its rate
                    // limit measures from the last frame kept.
                    if (getCaptureType() == VideoCaptureType.CAPTURE_TYPE_TEXTURE) {
                        mLastFrameTime = System.currentTimeMillis();
                    }
                    updateFrame();
                    break;
                case MsgType.MESSAGE_INIT_AUDIO_CAPTURE:
                    // A non-Integer payload is ignored and audio capture is not set up.
                    Object obj = msg.obj;
                    if (obj instanceof Integer) {
                        initAudioCapture((int) obj);
                    }
                    break;
                case MsgType.MESSAGE_CREATE_VIRTUAL_DISPLAY:
                    createVirtualDisplay();
                    break;
                case MsgType.MESSAGE_CHANGE_RESOLUTION:
                    Object resolution = msg.obj;
                    if (resolution instanceof Size) {
                        changeResolution((Size) resolution);
                    }
                    break;
                // The projection must exist before startAudioMix, whose callback leads to
                // initAudioCapture, and before the display that the next queued message creates.
                // In aux-share mode the mix starts only when the config asks to share audio.
                case MsgType.MESSAGE_START_PROJECTION:
                    // 1 Android client Mediaprojection
                    createMediaProjection();
                    // 2 FrameProcess with Queue
                    startProcessFrameThread();

                    // 3 音频混音，辅流共享时仅在共享声音时开启
                    if(DataConfSDK.getPrivateDataConfApi().isAuxShareMode()){
                        if (mCastShareConfig != null && mCastShareConfig.getIsShareAudio()) {
                            startAudioMix();
                        }
                    }else{
                        startAudioMix();
                    }

                    // 4 创建surface
                    initCaptureSurface();
                    break;
                // The projection and display stop before the surface they render into is released.
                // The frame threads stop last, after frame production has ended.
                case MsgType.MESSAGE_STOP_PROJECTION:
                    // 1 stopProjection
                    stopProjection();
                    // 2 releaseCaptureSurface
                    releaseCaptureSurface();
                    // 3 stopProcessFrameThread
                    stopProcessFrameThread();
                    break;
                default:
                    break;
            }

            // 执行操作
            VisionScreenRecorderService.this.dispatchMessage(msg);
        }
    }

    /**
     * Audio state notifications from the SDK, acted on only in aux-share mode.
     */
    private final PrivateConfShareNotifyCallback shareNotifyCallback = new PrivateConfShareNotifyCallback() {
        /**
         * 音频状态回调
         *
         * @param result 执行结果
         * @param shareAudioState 音频打开或关闭状态
         */
        @Override
        public void onShareAudioNotify(SDKERR result, ShareAudioState shareAudioState) {
            // In aux-share mode a successful open starts capture using the sample rate saved by
            // startAudioMix. Every notification that passes this check is posted on EventBus,
            // whether it succeeded or not.
            if (!DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
                CrashReporter.reportInfo(VIONO_SERVICE, " onShareAudioNotify not aux returned ");
                return;
            }
            CrashReporter.reportInfo(VIONO_SERVICE, " onShareAudioNotify result : " + result
                    + " , shareAudioState : " + shareAudioState);
            boolean isShareAudio = (result == SDKERR.SDKERR_SUCCESS && shareAudioState == ShareAudioState.SHARE_AUDIO_OPEN);
            if (isShareAudio) {
                postCaptureMessage(MsgType.MESSAGE_INIT_AUDIO_CAPTURE, mShareAudioResult);
            }
            EventBus.getDefault().post(new ShareAudioMixState(isShareAudio, result));
        }
    };

}
