/*
 * Plays the incoming-call ring and vibration, either from one of two bundled raw sounds or from
 * the device's default ringtone. Callers pass flags to playCallRing directly, or go through
 * playAppSettingRing, which first trims the flags against the system ringer mode. Each sound is
 * prepared and started on a single-thread executor. The shared MediaPlayer is guarded by the
 * instance lock. stopPlayback cancels vibration, abandons audio focus, releases the player and
 * shuts the executor down, and getExecutor builds a new executor for the next ring.
 */
package app.avatar;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AudioIOType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import net.calnovan.FileUtil;

public class CallRingPlayer {
    public static final String TAG = "MediaUtil";
    public static CallRingPlayer instance;

    /**
     * Maps the file names callers pass to bundled raw sound ids; a name not listed here makes get
     * return null.
     */
    public static Map<String, Integer> resourceMap = new HashMap<>();

    static {
        resourceMap.put("conf_in.wav", R.raw.conf_in);
        resourceMap.put("conf_ring.wav", R.raw.conf_ring);
    }

    public MediaPlayer player;

    public Context context = AppUtils.getApplication();

    /**
     * Field initializers run in order before the constructor body, so this must stay below context
     * to see it set, and it is ready before the constructor fetches the vibrator.
     */
    public final AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

    /**
     * One listener object is shared by requestFocus and abandonFocus, because abandonAudioFocus
     * only drops a request made with the same listener; focus changes themselves are ignored.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new EmptyFocusListener();

    public static class EmptyFocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // do nothing
        }
    }

    public Vibrator vibrator;

    /**
     * Created lazily by getExecutor and nulled by releasePlayer after shutdownNow, so each stop
     * leaves the next play to build a fresh executor.
     */
    public ExecutorService executor;

    public static CallRingPlayer getInstance() {
        synchronized (CallRingPlayer.class) {
            if (instance == null) {
                instance = new CallRingPlayer();
            }
            return instance;
        }
    }

    public CallRingPlayer() {
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * A single worker thread means queued play tasks run one at a time, in the order they were
     * submitted.
     */
    public final ExecutorService getExecutor() {
        synchronized (CallRingPlayer.class) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
        }
        return executor;
    }

    /**
     * 获取当前系统铃声状态
     *
     * @return 铃声状态
     */
    public int getRingerMode() {
        int ringToneMode = AudioManager.RINGER_MODE_NORMAL;
        if (null != audioManager) {
            ringToneMode = audioManager.getRingerMode();
        }
        CrashReporter.reportInfo(TAG, " system setting: " + ringToneMode);
        return ringToneMode;
    }

    public void onAudioPermissionGranted() {
        CrashReporter.reportInfo(TAG, "handleAudioPermissionOnGrant enableLocalAudio set true.");
        NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_DUPLEX, true);
    }

    /**
     * Returns false when there is no player, and also when MediaPlayer.isPlaying throws
     * IllegalStateException because the player is in a state that forbids the query.
     */
    public synchronized boolean isPlaying() {
        if (player == null) {
            return false;
        }
        boolean isRingPlaying = false;
        try {
            isRingPlaying = player.isPlaying();
        } catch (IllegalStateException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
        return isRingPlaying;
    }

    /**
     * Example: app settings of ring and vibrate under RINGER_MODE_VIBRATE give (false, true),
     * under RINGER_MODE_SILENT give (false, false), and normal or unknown modes keep the inputs
     * unchanged.
     */
    @NonNull
    public RingConfig buildRingConfig(boolean isRing, boolean isVibrate) {
        switch (getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT: {// 静音模式
                isRing = false;
                isVibrate = false;
                break;
            }
            case AudioManager.RINGER_MODE_VIBRATE: {// 震动模式
                // 默认响铃，默认振动，系统设置决定了震动功能有效，且APP设置为铃声和震动，则这时设置认为铃声无效
                isRing = false;
                break;
            }
            case AudioManager.RINGER_MODE_NORMAL:
                break;
            default:
                break;
        }
        return new RingConfig(isRing, isVibrate);
    }

    public void stopIfPlaying() {
        if (isPlaying()) {
            stopPlayback();
        }
    }

    /**
     * With userSystemSetting true only isRing counts: the default ringtone loops through
     * playAsync, and isVibrate, filename and ifLoop are ignored; otherwise the named bundled sound
     * plays on the ring stream with a focus request.
     */
    public void playCallRing(boolean isRing, boolean isVibrate, boolean userSystemSetting, String filename,
            boolean ifLoop) {
        if (isRing) {
            stopIfPlaying();
        }
        CrashReporter.reportInfo(TAG, "play call ring isRing:" + isRing + ", isVibrate:" + isVibrate);
        if (userSystemSetting) {
            if (isRing) {
                Uri actualDefaultRingtoneUri =
                        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                playAsync(context, actualDefaultRingtoneUri);
            }
        } else {
            playResource(isRing, isVibrate, filename, ifLoop, true, AudioManager.STREAM_RING);
        }
    }

    /**
     * Always plays the looping conf_in.wav sound, never the system ringtone, after buildRingConfig
     * has adjusted the flags.
     */
    public void playAppSettingRing(boolean isRing, boolean isVibrate) {
        CrashReporter.reportInfo(TAG, " app setting: " + isRing + ", " + isVibrate);
        RingConfig ringConfig = buildRingConfig(isRing, isVibrate);
        playCallRing(ringConfig.isRing, ringConfig.isVibrate, false, "conf_in.wav", true);
    }

    public final void playResource(boolean isRing, boolean isVibrate, String filename, boolean ifLoop,
            boolean requestFocus, int streamType) {
        if (isVibrate) {
            if (filename.contains("conf_in")) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM).build();
                // Timings in milliseconds alternate off and on: start at once, vibrate 600, pause
                // 200, vibrate 600, pause 600; repeat index 0 loops the whole pattern until
                // vibrator.cancel runs in stopPlayback.
                long[] pattern = {0, 600, 200, 600, 600};
                vibrator.vibrate(pattern, 0, audioAttributes);
            }
        }
        if (isRing) {
            // In vibrate ringer mode the conf_in sound is skipped even when isRing is true, and
            // any vibration started above keeps running.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE && filename.contains("conf_in")) {
                return;
            }
            AssetFileDescriptor descriptor = null;
            try {
                // If the lookup fails, descriptor stays null and the queued PlayTask returns
                // without playing.
                Integer resource = resourceMap.get(filename);
                descriptor = context.getResources().openRawResourceFd(resource);
            } catch (Resources.NotFoundException e) {
                CrashReporter.reportWarning(TAG, e.toString());
            }
            // Stopping here releases the old player and executor, so the task below is queued on a
            // new executor.
            stopIfPlaying();

            try {
                getExecutor().execute(new PlayTask(descriptor, ifLoop, requestFocus, streamType));
            } catch (RejectedExecutionException e) {
                CrashReporter.reportWarning(TAG, e.toString());
                FileUtil.closeQuietly(descriptor);
            }
        }
    }

    /**
     * The order matters: focus is dropped, the player is released, then shutdownNow interrupts the
     * worker, so a task that reaches its interrupt check after this returns without building a new
     * player.
     */
    public final synchronized void releasePlayer() {
        abandonFocus();

        if (player != null) {
            player.release();
            player = null;
        }
        getExecutor().shutdownNow();
        executor = null;
    }

    public void stopPlayback() {
        if (vibrator != null) {
            vibrator.cancel();
        }
        releasePlayer();
    }

    /**
     * Prepares and starts one bundled sound; it owns the descriptor and closes it in finally
     * whatever the outcome, which MediaPlayer allows once setDataSource has returned.
     */
    public class PlayTask implements Runnable {
        public AssetFileDescriptor descriptor;

        public boolean ifLoop;

        public boolean requestFocus;

        public int streamType;

        public PlayTask(AssetFileDescriptor descriptor, boolean ifLoop, boolean requestFocus, int streamType) {
            this.descriptor = descriptor;
            this.ifLoop = ifLoop;
            this.requestFocus = requestFocus;
            this.streamType = streamType;
        }

        @Override
        public synchronized void run() {
            if (descriptor == null) {
                return;
            }

            try {
                // Sounds on the notification stream play without taking audio focus.
                if (requestFocus && AudioManager.STREAM_NOTIFICATION != streamType) {
                    requestFocus(streamType);
                }

                synchronized (CallRingPlayer.this) {
                    // The flag is set by shutdownNow in releasePlayer; checking it under the
                    // instance lock stops a task queued before a stop from restarting playback.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    if (player == null) {
                        player = new MediaPlayer();
                    }
                    // reset puts a reused player back into its idle state, so a new data source
                    // can be set on it.
                    player.reset();
                    // debug code
                    if (streamType == AudioManager.STREAM_VOICE_CALL) {
                        CrashReporter.reportInfo(TAG, "debug info STREAM_VOICE_CALL set stream type");
                        player.setAudioStreamType(streamType);
                    }
                    if (streamType == AudioManager.STREAM_RING) {
                        // Ring-stream playback also resets the audio mode to normal before the
                        // stream type is set.
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        player.setAudioStreamType(streamType);
                    }
                    // Offset and length pick this sound's bytes out of the file that
                    // openRawResourceFd opens.
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                            descriptor.getLength());
                    // prepare blocks until the sound is ready, and it does so on the executor
                    // thread, not the caller's thread.
                    player.prepare();
                    player.setLooping(ifLoop);
                    player.start();
                }
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                CrashReporter.reportWarning(TAG, e.toString());
            } finally {
                FileUtil.closeQuietly(descriptor);
            }
        }
    }

    public boolean abandonFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * Returns true only when focus is granted; transient exclusive gain asks other audio to stop
     * rather than play more quietly.
     */
    public boolean requestFocus(int streamType) {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(focusListener, streamType,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
    }

    /**
     * Immutable pair holding the ring and vibrate flags that remain after buildRingConfig has
     * applied the ringer mode.
     */
    public static class RingConfig {
        public RingConfig(boolean isRing, boolean isVibrate) {
            this.isRing = isRing;
            this.isVibrate = isVibrate;
        }

        public final boolean isRing;

        public final boolean isVibrate;
    }

    /**
     * getActualDefaultRingtoneUri can return null when no default ringtone is set, and playFromUri
     * then returns without playing.
     */
    public final synchronized void playAsync(Context context, Uri defaultUri) {
        getExecutor().execute(() -> playFromUri(context, defaultUri));
    }

    /**
     * Follows the same steps as PlayTask but reads from a content URI, always loops and always
     * requests focus for the ring stream; it sets no stream type on the player.
     */
    private void playFromUri(Context context, Uri defaultUri) {
        if (defaultUri == null) {
            return;
        }
        try {
            requestFocus(AudioManager.STREAM_RING);
            synchronized (this) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (player == null) {
                    player = new MediaPlayer();
                }
                player.reset();
                player.setDataSource(context, defaultUri);
                player.prepare();
                player.setLooping(true);
                player.start();
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

}
