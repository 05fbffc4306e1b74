/*
 * Connects Android audio output, capture and routing to an engine reached through getAudioJniImpl,
 * which picks one of two implementation objects by the static jniType. The code expects this
 * order: InitPlayback or InitRecording creates the AudioTrack or AudioRecord, Start* starts it and
 * sets communication mode and SCO, PlayAudio and RecordAudio move 16-bit PCM between direct
 * ByteBuffers and the platform objects, and Stop* releases them and restores the mode. For music
 * on API 26 and later, an AudioTrackThread instead pulls data with getPlayData and tunes the track
 * buffer against underruns. A registered BroadcastReceiver handles volume, wired-headset and
 * Bluetooth events, changes speakerphone, mode and SCO, and reports routes through
 * updateRouteStatusNow and notifyRoute. Playing, recording, SCO and route flags are static, so
 * every instance, the receiver and the worker threads share them.
 */
package com.huawei.media.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import app.trace.Logger;

import java.io.File;
import java.io.FileFilter;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Extends BroadcastReceiver, yet its own onReceive does nothing; system events are handled by the
 * anonymous receiver held in the broadcastReceiver field, which regBroadcastReceiver registers on
 * _context.
 */
public class AudioDeviceAndroid extends BroadcastReceiver {
    public static final int STATE_DISCONNECTED = 0;
    /**
     * Matched against Build.MODEL or Build.DEVICE in the volume handler; either match turns on the
     * MIN_INTERVAL throttle for volume-change events.
     */
    public static final String REDMI_NOTE_8_DEVICE = "ginkgo";
    public static final String REDMI_NOTE_8_MODEL = "Redmi Note 8";
    /**
     * Milliseconds; on the matched device a volume event is dropped when it arrives this close to,
     * or closer than, the last accepted one.
     */
    public static final long MIN_INTERVAL = 40L;
    /**
     * Codes passed as the first argument of notifyPlayStateInfo: low-latency track created,
     * repeated underruns, write error, track not playing, buffer size changed and play loop ended.
     */
    public static final int TYPE_NOTIFY_STATE_TRACK_LOW_LATENCY = 1;
    public static final int TYPE_NOTIFY_STATE_UNDER_COUNT_OVER = 2;
    public static final int TYPE_NOTIFY_STATE_PLAY_ERR = 3;
    public static final int TYPE_NOTIFY_STATE_NOT_PLAYING = 4;
    public static final int TYPE_NOTIFY_STATE_CHANGE_PLAY_BUF = 5;
    public static final int TYPE_NOTIFY_STATE_END_PLAY = 6;
    /**
     * Ticks of adjustBufferSize between two buffer reductions; with 1 the pre-decrement reaches 0
     * at once, so every underrun-free write may lower the buffer.
     */
    public static final int ADJUST_BUF_SIZE_TICK_UNTIL = 1;
    /**
     * Milliseconds; a blocking AudioTrack.write that takes longer than this is logged as an error.
     */
    public static final int PLAY_ELAPSED_LOG_THRESHOLD = 100;
    /**
     * Lazily filled cache of implementations: slot 0 for jniType 0, slot 1 for every other value.
     */
    public static JniAudioDeviceImpl[] arrImpl = new JniAudioDeviceImpl[2];
    public static String logTag = "iMedia HME AD java";
    public static boolean _loudspeakerOn = false;
    /**
     * Byte size handed to the legacy AudioTrack constructor; the builder path uses the platform
     * minimum instead.
     */
    public static int _PlayBufSize = 17640;
    /**
     * Set only by getCpuAbi; until then enableBluetooth returns at once and the receiver skips
     * updateRouteStatusNow.
     */
    public static boolean _JavaInitialized = false;
    /**
     * Card id that setInputDev translates to -1 in the USB input parameter.
     */
    public static int _ResetCardID = 100;
    /**
     * Event codes sent as the first argument of notifyRoute. _RouteStatusNow is different: it
     * holds the last route reported, in GetJavaRouteStatus codes, so its initial 3 stands for
     * earpiece.
     */
    public static int _HeadsetPlugIn = 5;
    public static int _BlueToothDisconnect = 2;
    public static int _BlueToothConnect = 1;
    public static int _HeadSetPlugOut = 6;
    public static int _RouteChange = 7;
    public static int _VolumeChange = 8;
    public static int _BlueToothUnuse = 4;
    public static int _RouteStatusNow = 3;
    /**
     * Last event code passed to notifyRoute; written just before each such call.
     */
    public static int NotifyType = 0;
    /**
     * _isPlaying is set in StartPlaybackPrepare and cleared in StopPlaybackPrepare; _isRecording
     * is set after capture starts and cleared in StopRecordingPrepare. Both true together is what
     * the mode logic treats as a full-duplex call.
     */
    public static boolean _isPlaying = false;
    public static boolean _isRecording = false;
    public static boolean _blueToothStatus = true;
    /**
     * Output channel count for music; InitPlayback uses stereo only when this equals
     * mAudioPlayChannel_Stereo and mediaType is music, and AudioTrackThread halves its write size
     * for mono.
     */
    public static int mAudioPlayChannelUse = 1;
    public static int mAudioPlayChannel_Mono = 1;
    public static int mAudioPlayChannel_Stereo = 2;
    /**
     * mediaType 0 means voice communication and 1 music; it picks the stream, audio source, track
     * path and write size.
     */
    public static int MediaType_Music = 1;
    public static int MediaType_Voice_Communication = 0;
    public static int mediaType = 0;
    /**
     * 0 selects the slot-0 implementation in getAudioJniImpl, any other value slot 1.
     */
    public static int jniType = 0;
    public static int _BlueToothInuse = 3;
    /**
     * True while SCO audio is reported connected; GetJavaRouteStatus reports Bluetooth only when
     * this and isBluetoothScoOn are both true.
     */
    public static boolean _BlueToothInuseStatus = false;
    /**
     * Written by isBluetoothSupported; while false, isBluetoothAvailable returns 0, which also
     * makes isBluetoothConnected false.
     */
    public static boolean _BlueToothSupport = false;
    /**
     * Set to 1 by a headset plug-in broadcast and back to 0 after a plug-out has been reported; a
     * plug-out broadcast arriving while it is 0 is ignored.
     */
    public static int notifyFlag = 0;
    /**
     * True from a startBluetoothSco call made here until enableBluetooth(0) or StopPlaybackPrepare
     * stops SCO; several handlers stop SCO only when it is set.
     */
    public static boolean _startSco = false;
    public static int _defaultRoute = 1;
    /**
     * Master switch: while false, mode changes, SCO control, speaker routing and all receiver
     * handling except volume events are skipped.
     */
    public static boolean mEnableAudioRouteManager = false;
    /**
     * Holds a speaker request made while SCO is active; the SCO-disconnected handler then turns
     * the speaker on and clears it.
     */
    public static boolean mBluetoothToSpeaker = false;
    /**
     * Whether a Bluetooth headset is considered connected; refreshed by isBluetoothConnected and
     * the receiver, and read on wired headset unplug to decide whether to restart SCO.
     */
    public static boolean _BlueToothConnectStatus = false;
    public static boolean _HeadSetConnectStatus = false;
    /**
     * Capacities in bytes of the direct play and record buffers and of their matching byte arrays.
     */
    public static int mDefalultPlayBufferSize = 1920;
    public static int mDefalultRecBufferSize = 960;
    /**
     * Broadcast action and extra names used by regBroadcastReceiver and the receiver.
     */
    public static String Action_Active_Device_Changed =
            "android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED";
    public static String Volume_Changed_Action = "android.media.VOLUME_CHANGED_ACTION";
    public static String Extra_Volume_Stream_Type = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    /**
     * Directory whose cpuN entries GetCpuNumCores counts.
     */
    public static String fileName = "/sys/devices/system/cpu/";

    /**
     * Obtained lazily from _context by getAudioManager; while _context is null it stays null and
     * callers take their no-manager branch.
     */
    public AudioManager _audioManager;
    public AudioTrack _audioTrack = null;
    public AudioRecord _audioRecord = null;
    /**
     * Effects created by setAudioEffect and released by FreeAudioEffect.
     */
    public AutomaticGainControl agc = null;
    public NoiseSuppressor suppressor = null;
    public AcousticEchoCanceler aec = null;
    public Context _context;

    /**
     * Direct buffer registered with the implementation through setDirectPlayBufferAddress on the
     * builder path; PlayAudio and AudioTrackThread read PCM from it.
     */
    public ByteBuffer _playBuffer;

    /**
     * Direct buffer that RecordAudio overwrites from position 0 with each captured block.
     */
    public ByteBuffer _recBuffer;
    /**
     * Heap arrays used with the byte-array write and read calls; each is sized like its direct
     * buffer.
     */
    public byte[] _tempBufPlay;
    public byte[] _tempBufRec;
    /**
     * _playLock keeps PlayAudio from writing while StopPlayback releases the track; _recLock does
     * the same for RecordAudio and StopRecording.
     */
    public final ReentrantLock _playLock = new ReentrantLock();
    public final ReentrantLock _recLock = new ReentrantLock();
    /**
     * When true the next PlayAudio or RecordAudio call raises its thread to urgent-audio priority;
     * Stop* sets them back so the next session's thread is raised again.
     */
    public boolean _doPlayInit = true;
    public boolean _doRecInit = true;
    /**
     * Set once InitPlayback builds the music track with AudioTrack.Builder; StartPlayback then
     * starts AudioTrackThread, which also resizes the buffer.
     */
    public boolean useLowLatency = false;

    /**
     * Record latency in samples set by InitRecording, and the play-side count of samples written
     * but not yet played, kept by PlayAudio.
     */
    public int _bufferedRecSamples = 0;
    public int _bufferedPlaySamples = 0;
    /**
     * State of getPlaybackHeadPosition that extends the 32-bit head counter, and the extended
     * position seen at the last PlayAudio call.
     */
    public long _lastRawPlaybackHeadPosition = 0;
    public long _rawPlaybackHeadWrapCount;
    public long _playPosition = 0;
    /**
     * Top of the 0..maxLevel volume scale used by SetPlayoutVolume and GetPlayoutVolume.
     */
    public int maxLevel = 255;
    /**
     * Update types for updateRouteStatusNow; Type_JustUpdateRoute matches none of its branches, so
     * passing it sends nothing.
     */
    public int Type_HeadSetPlugOut = 1;
    public int Type_HeadSetPlugIn = 2;
    public int Type_BlueToothDisconnect = 3;
    public int Type_BlueToothConnect = 4;
    public int Type_BlueToothInUse = 5;
    public int Type_BlueToothEnable = 6;
    public int Type_SetSpeakerOn = 0;
    public int Type_BlueToothUnUse = 7;

    public int Type_JustUpdateRoute = 10;

    /**
     * Guards registerReceiver and unregisterReceiver so each happens at most once per
     * registration.
     */
    public boolean _regBroadcastReceiver = false;

    /**
     * True after InitPlaybackPrepare requested transient audio focus because music was playing;
     * StopPlaybackPrepare abandons focus only then.
     */
    public boolean _musicPause = false;

    // Indicates whether low-latency audio is supported.
    public boolean mAudioLowLatencySupported = false;

    /**
     * Cached output sample rate and frames per buffer from AudioManager properties; 0 means not
     * yet read, so the property is queried again.
     */
    public int sampleRate_LowLatency = 0;

    public int framesPerBuffer_LowLatency = 0;

    /**
     * Returned by checkDeviceModeInCommunication; while true, this code leaves the audio mode as
     * it is instead of switching between normal and communication.
     */
    public boolean mStbOtherFlag = false;
    /** The thread object which encapsulates our audio thread functionality. */
    public AudioTrackThread audioThread = null;

    /** Start out with the max buffer size, then gradually reduce it. */
    public boolean keepLoweringBufferSize = true;

    /**
     * While null, isBluetoothAvailable returns 0 and all Bluetooth routing is treated as
     * unavailable.
     */
    public BluetoothAdapter _bluetoothAdapter;
    /**
     * Live receiver: volume changes are reported first, then, only with the route manager enabled,
     * SCO, speaker and mode state are updated and an update type is passed to
     * updateRouteStatusNow.
     */
    public BroadcastReceiver broadcastReceiver =
            new BroadcastReceiver() {

                // Time of the last accepted volume event, held in the receiver so throttling spans
                // broadcasts.
                public long lastVolumeChangeTime = 0;

                @Override
                public void onReceive(Context context, Intent intent) {
                    Logger.info(logTag, "into BroadcastReceiver!");
                    // Stays Type_JustUpdateRoute for broadcasts that need no notification;
                    // updateRouteStatusNow ignores that value.
                    int type = Type_JustUpdateRoute;

                    String action = intent.getAction();
                    int extraData = -1;

                    getAudioManager();

                    if (_audioManager == null) {
                        DoLogErr("Could not  Receiver BroadcastReceiver - no audio manager");
                        return;
                    }

                    // A broadcast without an action is dropped only after the audio manager check.
                    if (action == null) return;

                    if (action.equals(Volume_Changed_Action)) {
                        int volumeStream =
                                intent.getIntExtra(Extra_Volume_Stream_Type, AudioManager.ERROR);
                        int audioMode = _audioManager.getMode();
                        // Only the stream active in the current mode counts: voice-call volume in
                        // communication mode, music volume in normal mode; other combinations are
                        // not reported.
                        if ((volumeStream == AudioManager.STREAM_VOICE_CALL
                                        && audioMode == AudioManager.MODE_IN_COMMUNICATION)
                                || (volumeStream == AudioManager.STREAM_MUSIC
                                        && audioMode == AudioManager.MODE_NORMAL)) {
                            int is_redmi_note_8 =
                                    (REDMI_NOTE_8_MODEL.equals(android.os.Build.MODEL)
                                            || REDMI_NOTE_8_DEVICE.equals(android.os.Build.DEVICE))
                                            ? 1
                                            : 0;
                            // Example on the matched device: accepted at 1000 ms, an event at 1030
                            // ms is dropped (30 ≤ 40), one at 1041 ms is accepted; a dropped event
                            // leaves lastVolumeChangeTime alone, so spacing is measured from the
                            // last accepted event.
                            long currentVolumeChangeTime = System.currentTimeMillis();
                            // On the Redmi Note 8, volume change events closer than MIN_INTERVAL are dropped.
                            if (is_redmi_note_8 != 0
                                    && (currentVolumeChangeTime - lastVolumeChangeTime)
                                            <= MIN_INTERVAL) {
                                Logger.info(
                                        logTag,
                                        "Volume change event ignored due to minimum interval on matching device");
                            } else {
                                lastVolumeChangeTime = currentVolumeChangeTime;

                                try {
                                    NotifyType = _VolumeChange;
                                    // Volume is reported on the 0..maxLevel scale; a thrown
                                    // exception returns early and skips the route handling below.
                                    int volume = GetPlayoutVolume();

                                    notifyRoute(NotifyType, volume);
                                } catch (Exception e) {
                                    Logger.error(logTag, "onReceive, " + e.getMessage());
                                    return;
                                }
                            }
                        }
                    }

                    // Volume reporting above runs whatever this switch says; every later branch
                    // changes routing and needs it.
                    if (!mEnableAudioRouteManager) {
                        Logger.info(
                                logTag,
                                "broadcastReceiver mEnableAudioRouteManager=false HME_A_routeManager Closed!");
                        return;
                    }

                    // SCO audio state: disconnected clears the in-use flag and may finish a
                    // deferred switch to speaker; connected counts as in use only while the
                    // adapter is enabled; any other value except connecting is treated as not in
                    // use and stops SCO.
                    if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED))
                    {
                        Logger.info(logTag, "onReceive AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED");

                        try {
                            extraData =
                                    intent.getIntExtra(
                                            AudioManager.EXTRA_SCO_AUDIO_STATE,
                                            AudioManager.ERROR);
                            Logger.info(
                                    logTag,
                                    "BroadcastReceiver AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED bluetooth="
                                            + extraData);

                            if (extraData == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                                type = Type_BlueToothUnUse;
                                _BlueToothInuseStatus = false;

                                // SCO is stopped here only if this object started it.
                                if (_startSco) enableBluetooth(0);

                                Logger.info(
                                        logTag,
                                        "BroadcastReceiver BlueTooth is Unuse 1 mBluetoothToSpeaker="
                                                + mBluetoothToSpeaker);

                                // Finishes the speaker switch SetPlayoutSpeaker deferred while SCO
                                // was active; Type_SetSpeakerOn makes updateRouteStatusNow always
                                // send the new route.
                                if (mBluetoothToSpeaker) {
                                    Logger.info(
                                            logTag,
                                            "BroadcastReceiver BlueTooth is Unuse mBluetoothToSpeaker open speaker");

                                    // Communication mode is set only during a full-duplex call and
                                    // when the STB flag does not pin the mode.
                                    if (_isPlaying && _isRecording) {
                                        if (!checkDeviceModeInCommunication()) {
                                            _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                            Logger.info(logTag, "set mode communication incall");
                                        }
                                    }

                                    _audioManager.setSpeakerphoneOn(true);

                                    type = Type_SetSpeakerOn;
                                    mBluetoothToSpeaker = false;
                                }
                            } else if (extraData == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                                Logger.info(logTag, "BroadcastReceiver BlueTooth SCO is connecting");
                            } else if (extraData == AudioManager.SCO_AUDIO_STATE_CONNECTED
                                    && 1 == isBluetoothAvailable()) {
                                _BlueToothInuseStatus = true;
                                _BlueToothConnectStatus = true;
                                type = Type_BlueToothInUse;

                                Logger.info(logTag, "BroadcastReceiver BlueTooth is Inuse");
                            } else {
                                type = Type_BlueToothUnUse;
                                _BlueToothInuseStatus = false;
                                enableBluetooth(0);

                                Logger.info(logTag, "BroadcastReceiver BlueTooth is Unuse 2");
                            }
                        } catch (Exception e) {
                            return;
                        }

                    } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED))
                    {
                        // Adapter turned off stops SCO and clears both connection flags; every
                        // other adapter state only logs and keeps the no-op update type.
                        Logger.info(logTag, "onReceive BluetoothAdapter.ACTION_STATE_CHANGED");
                        try {
                            extraData =
                                    intent.getIntExtra(
                                            BluetoothAdapter.EXTRA_STATE, AudioManager.ERROR);
                            Logger.info(logTag, "BroadcastReceiver BluetoothAdapter.ACTION_STATE_CHANGED");
                            if (extraData == BluetoothAdapter.STATE_OFF) {
                                Logger.info(
                                        logTag,
                                        "BroadcastReceiver extraData == BluetoothAdapter.STATE_OFF");

                                // SCO is stopped when it may be running: the adapter still reports
                                // enabled, or this object started it.
                                if (1 == isBluetoothAvailable() || _startSco)
                                    enableBluetooth(0);

                                _BlueToothConnectStatus = false;
                                _BlueToothInuseStatus = false;

                                type = Type_BlueToothDisconnect;
                            } else {
                                Logger.info(
                                        logTag,
                                        "BroadcastReceiver extraData == BluetoothAdapter.STATE_ON");
                            }
                        } catch (Exception e) {
                            return;
                        }

                    }
                    // Bluetooth headset connection events.
                    else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                        // Headset profile connected: SCO is stopped, and while playing with an
                        // enabled adapter the mode goes to communication and a RouteSwitchThread
                        // reroutes after its delay. Disconnected stops SCO and clears the flags;
                        // intermediate states leave the type unchanged.
                        Logger.info(logTag, "onReceive BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED");
                        try {
                            extraData =
                                    intent.getIntExtra(
                                            BluetoothHeadset.EXTRA_STATE,
                                            BluetoothProfile.STATE_DISCONNECTED);

                            Logger.info(
                                    logTag,
                                    "OS3.0 BroadcastReceiver BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED extraData="
                                            + extraData);

                            if (extraData == BluetoothProfile.STATE_CONNECTED) {
                                _BlueToothConnectStatus = true;

                                // Stopping SCO first lets the delayed switch thread decide afresh
                                // where audio goes.
                                enableBluetooth(0);

                                if (1 == isBluetoothAvailable() && _isPlaying) {
                                    if (!checkDeviceModeInCommunication()) {
                                        _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                        Logger.info(logTag, "now is incall set mode com");
                                    }

                                    Logger.info(
                                            logTag,
                                            "BroadcastReceiver BlueTooth is connected 1 == isBluetoothAvailable() && _isPlaying");

                                    new RouteSwitchThread().start();
                                }
                                // The connect event is sent whether or not the switch thread was
                                // started.
                                type = Type_BlueToothConnect;
                                Logger.info(
                                        logTag,
                                        "BroadcastReceiver OS 3.0 BlueTooth is connected no thread");
                            } else if (extraData == BluetoothProfile.STATE_DISCONNECTED) {
                                if (1 == isBluetoothAvailable() || _startSco) enableBluetooth(0);
                                _BlueToothConnectStatus = false;
                                _BlueToothInuseStatus = false;

                                type = Type_BlueToothDisconnect;
                                Logger.info(logTag, "BroadcastReceiver OS 3.0 BlueTooth is disconnected");
                            }
                        } catch (Exception e) {
                            return;
                        }

                    }
                    // Active bluetooth device changed.
                    else if (action.equals(Action_Active_Device_Changed)) {
                        // Active headset device changed: a device in the extra starts a
                        // RouteSwitchThread whatever the play state and leaves the update type
                        // unchanged; a missing device is handled as a disconnect.
                        Logger.info(logTag, "onReceive Action_Active_Device_Changed");

                        // Below API level O the broadcast is dropped without any route update.
                        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            Logger.info(logTag, "Action_Active_Device_Changed Android 9 以下版本，不需要关注");
                            return;
                        }

                        BluetoothDevice btDev =
                                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (null != btDev) {
                            _BlueToothConnectStatus = true;
                            enableBluetooth(0);

                            new RouteSwitchThread().start();

                            Logger.info(logTag, "BroadcastReceiver OS 9.0 BlueTooth is connected");
                        } else {
                            if (1 == isBluetoothAvailable() || _startSco) enableBluetooth(0);

                            _BlueToothConnectStatus = false;
                            _BlueToothInuseStatus = false;

                            type = Type_BlueToothDisconnect;
                            Logger.info(logTag, "BroadcastReceiver OS 9.0 BlueTooth is disconnected");
                        }
                    }

                    // Wired headset plug events; state 0: unplugged, 1: plugged in
                    else if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                        // Wired headset: plug-in moves audio off the speaker and SCO; plug-out may
                        // restart SCO for a connected Bluetooth headset.
                        Logger.info(logTag, "onReceive Intent.ACTION_HEADSET_PLUG");

                        try {
                            extraData = intent.getIntExtra("state", 0);

                            if (extraData == 1) {
                                notifyFlag = 1;
                                Logger.info(logTag, "headset in!!!");

                                if (!checkDeviceModeInCommunication()) {
                                    if (_isPlaying && _isRecording) {
                                        _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                        Logger.info(
                                                logTag,
                                                "BroadcastReceiver set mode in communication!!!");
                                    }
                                }

                                // Stops SCO so audio can follow the wired headset.
                                if (_isPlaying && 1 == isBluetoothAvailable()) {
                                    enableBluetooth(0);
                                }
                                _audioManager.setSpeakerphoneOn(false);

                                _HeadSetConnectStatus = true;

                                type = Type_HeadSetPlugIn;

                                Logger.info(logTag, "BroadcastReceiver headset plugged in!");
                            } else {
                                // No plug-in has been seen since the last reported plug-out, so
                                // this unplug is dropped before any notification.
                                if (notifyFlag == 0) {
                                    return;
                                }

                                // Sleeps 500 ms on the receiver's thread before asking for SCO;
                                // enableBluetooth(1) still refuses when neither playing nor
                                // recording.
                                if (_BlueToothConnectStatus) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        DoLog(e.getMessage());
                                    }
                                    enableBluetooth(1);
                                }

                                _HeadSetConnectStatus = false;

                                type = Type_HeadSetPlugOut;

                                Logger.info(logTag, "BroadcastReceiver headset plugged out!");
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }
                    Logger.info(
                            logTag,
                            "onReceive updateRouteStatusNow _JavaInitialized="
                                    + _JavaInitialized
                                    + ",type="
                                    + type);
                    // Before getCpuAbi runs, only a plug-in updates the cached route, and it sends
                    // nothing.
                    if (_JavaInitialized) {
                        updateRouteStatusNow(type);
                    } else if (type == Type_HeadSetPlugIn) {
                        _RouteStatusNow = GetJavaRouteStatus();
                    }
                }
            };

    /**
     * Allocates the direct buffers and same-sized arrays; a failed direct allocation is only
     * logged and leaves that buffer field null.
     */
    public AudioDeviceAndroid() {
        try {
            _playBuffer = ByteBuffer.allocateDirect(mDefalultPlayBufferSize);
            _recBuffer = ByteBuffer.allocateDirect(mDefalultRecBufferSize);
        } catch (Exception e) {
            DoLog(e.getMessage());
        }
        _tempBufPlay = new byte[mDefalultPlayBufferSize];
        _tempBufRec = new byte[mDefalultRecBufferSize];
    }

    /**
     * Waits for a thread to end within timeoutMillis even when interrupted: each interrupt
     * recomputes the time left from the elapsed clock and joins again. Example: timeout 2000,
     * interrupted after 500 ms, the next join waits 1500 ms. Returns true when the thread is no
     * longer alive.
     */
    public static boolean forceJoin(Thread instance, long timeoutMillis) {
        long startTime = SystemClock.elapsedRealtime();
        boolean wasInterrupted = false;
        long remainingMillis = timeoutMillis;

        while (remainingMillis > 0) {
            try {
                instance.join(remainingMillis);
                break;
            } catch (InterruptedException ex) {
                // Keep trying but remember to restore the interrupt later.
                wasInterrupted = true;
                remainingMillis = timeoutMillis - (SystemClock.elapsedRealtime() - startTime);
            }
        }
        if (wasInterrupted) {
            // Restores the interrupt status the loop swallowed so the caller can still see it.
            Thread.currentThread().interrupt();
        }
        return !instance.isAlive();
    }

    /**
     * Returns the cached implementation for the current jniType, creating it on first use;
     * changing jniType later switches slots and leaves the first instance cached.
     */
    public static JniAudioDeviceImpl getAudioJniImpl() {
        JniAudioDeviceImpl impl;
        if (jniType == 0) {
            if (arrImpl[0] == null) {
                arrImpl[0] = new JniAudioDeviceRtcImpl();
            }
            impl = arrImpl[0];
        } else {
            if (arrImpl[1] == null) {
                arrImpl[1] = new JniAudioDeviceMeetingImpl();
            }
            impl = arrImpl[1];
        }

        return impl;
    }

    public static void setJniType(int type) {
        jniType = type;
    }

    public static void setContext(Context cx) {
    }

    public static int getJniType() {
        return jniType;
    }

    public static void setConnectStatus(boolean isConnect) {
        _BlueToothConnectStatus = isConnect;
    }

    // Wrappers around the JNI implementation
    public void getPlayData() {
        // Forwards to the implementation selected by jniType; AudioTrackThread calls this once per
        // loop so _playBuffer is filled before each write.
        getAudioJniImpl().getPlayData();
    }

    public void notifyPlayStateInfo(int state, int value) {
        getAudioJniImpl().notifyPlayStateInfo(state, value);
    }

    public void setDirectPlayBufferAddress(ByteBuffer buffer) {
        getAudioJniImpl().setDirectPlayBufferAddress(buffer);
    }

    /**
     * Sends a route event code and its value, such as a volume level or route code, to the
     * implementation.
     */
    public void notifyRoute(int state, int value) {
        getAudioJniImpl().notifyRoute(state, value);
    }

    public final int getCpuAbi() {
        // Maps Build.CPU_ABI to 1 for armeabi-v7a, 0 for other armeabi variants and 2 otherwise;
        // v7a is tested first because its string also contains armeabi, and do-while(false) serves
        // as a breakable block. Setting _JavaInitialized here turns on enableBluetooth and
        // receiver route updates.
        int ret = 2;
        String cpuAbi = android.os.Build.CPU_ABI;
        do {
            // 1: armeabi-v7a, 0: armeabi / armeabi-v6a, 2: other
            if (cpuAbi.contains("armeabi-v7a")) {
                ret = 1;
                break;
            }

            if (cpuAbi.contains("armeabi-v6a") || cpuAbi.contains("armeabi")) {
                ret = 0;
                break;
            }
        } while (false);

        _JavaInitialized = true;
        return ret;
    }

    // 初始化声卡
    public final int InitPlayback(int sampleRate) {
        // Creates the output track and returns the platform minimum buffer size in bytes, or -2
        // without an audio manager, -3 when construction throws and -4 when the track is not
        // initialized. InitPlaybackPrepare runs first so focus and SCO are set up before the track
        // exists.
        getAudioManager();

        if (_audioManager == null) {
            return -2;
        }
        InitPlaybackPrepare();

        // get the minimum buffer size
        int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        // Stereo output only for music with two channels requested; voice is always mono.
        if (mediaType == MediaType_Music) {
            if (mAudioPlayChannelUse == mAudioPlayChannel_Stereo)
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        }

        int minPlayBufferSize =
                AudioTrack.getMinBufferSize(
                        sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);

        DoLog("min play buf size is " + minPlayBufferSize);
        // Legacy path buffer is the fixed _PlayBufSize; the builder path replaces it with the
        // minimum.
        int playBufSize = _PlayBufSize;

        // Resets the queued-sample estimate and releases any earlier track, so a repeated call
        // replaces it rather than keeping two.
        _bufferedPlaySamples = 0;
        if (_audioTrack != null) {
            try {
                _audioTrack.stop();
                _audioTrack.release();
                _audioTrack = null;
            } catch (Exception e) {
                DoLogErr(e.toString());
            }
        }

        try {
            // On API 26 and later music uses AudioTrack.Builder with a minimum-sized buffer; the
            // direct buffer is registered first, and useLowLatency hands data delivery to
            // AudioTrackThread, which grows the buffer on underruns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && mediaType == MediaType_Music) {
                setDirectPlayBufferAddress(_playBuffer);
                // Create an audio track for media usage with music content.
                AudioAttributes audioAttributes =
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                AudioFormat audioFormat =
                        new AudioFormat.Builder()
                                .setChannelMask(channelConfig)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(sampleRate)
                                .build();
                _audioTrack =
                        new AudioTrack.Builder()
                                .setAudioAttributes(audioAttributes)
                                .setAudioFormat(audioFormat)
                                .setBufferSizeInBytes(minPlayBufferSize)
                                .setTransferMode(AudioTrack.MODE_STREAM)
                                .setSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE)
                                .build();

                useLowLatency = true;

                playBufSize = minPlayBufferSize;

                // Notify low latency track create success
                notifyPlayStateInfo(TYPE_NOTIFY_STATE_TRACK_LOW_LATENCY, 0);

                DoLog(
                        "Tag: AudioTrack PerformanceMode:"
                                + _audioTrack.getPerformanceMode());
            } else {
                // Legacy constructor path: voice uses the voice-call stream and music the music
                // stream, with the fixed buffer size.
                int streamType = AudioManager.STREAM_VOICE_CALL;
                if (mediaType == MediaType_Music) {
                    streamType = AudioManager.STREAM_MUSIC;
                }

                _audioTrack =
                        new AudioTrack(
                                streamType,
                                sampleRate,
                                channelConfig,
                                AudioFormat.ENCODING_PCM_16BIT,
                                playBufSize,
                                AudioTrack.MODE_STREAM);
            }
        } catch (Exception e) {
            DoLog(e.getMessage());
            return -3;
        }

        DoLog(
                "Tag: after AudioTrack create mediaType:"
                        + mediaType
                        + " APILEVEL:"
                        + Build.VERSION.SDK_INT
                        + " playBufSize:"
                        + playBufSize);

        // check AudioTrack instance
        if (_audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            // A constructed track that failed to initialize stays in _audioTrack but is reported
            // as -4.
            DoLogErr(" AudioTrack state is not ready to be used !");
            return -4;
        }

        return minPlayBufferSize;
    }

    public final int InitRecording(int audioSource, int sampleRate) {
        // get the minimum buffer size
        int minRecBufferSize =
                AudioRecord.getMinBufferSize(
                        sampleRate,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
        // The record buffer is three times the minimum, e.g. a 1280-byte minimum gives 3840 bytes;
        // _bufferedRecSamples is 25 ms of samples, 5 × 16000 / 200 = 400 at 16 kHz.
        DoLog("min rec buf size is " + minRecBufferSize);
        int recBufSize = minRecBufferSize * 3;

        _bufferedRecSamples = (5 * sampleRate) / 200;

        // Releases any earlier recorder before creating the next one.
        if (_audioRecord != null) {
            try {
                _audioRecord.release();
                _audioRecord = null;
            } catch (Exception e) {
                DoLog(e.getMessage());
            }
        }

        // Source follows mediaType: voice communication for voice, plain microphone for music.
        // Returns the minimum size, -2 when construction throws or -3 when the recorder is not
        // initialized.
        int setAudioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        try {
            if (mediaType == MediaType_Music) {
                setAudioSource = MediaRecorder.AudioSource.MIC;
            }
            _audioRecord =
                    new AudioRecord(
                            setAudioSource,
                            sampleRate,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            recBufSize);
            DoLog("Tag: after audioRecord create setAudioSource:" + setAudioSource);
        } catch (Exception e) {
            DoLog(e.getMessage());
            return -2;
        }

        DoLog("Tag: after audioRecord create mediaType:" + mediaType);

        // check AudioRecord instance
        if (_audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            DoLogErr(" AudioRecord state is not ready to be used !");
            return -3;
        }

        return minRecBufferSize;
    }

    public final void InitPlaybackPrepare() {
        // With the route manager on, requests transient focus if music is playing, turns SCO
        // routing on with a 200 ms pause when a Bluetooth headset is connected, then reports the
        // current route with _RouteChange.
        Logger.info(logTag, "===>InitPlaybackPrepare mEnableAudioRouteManager:" + mEnableAudioRouteManager);
        getAudioManager();

        if (_audioManager.isMusicActive() && _JavaInitialized && mEnableAudioRouteManager) {
            _musicPause = true;
            // requestAudioFocus returns 0 (AUDIOFOCUS_REQUEST_FAILED) when focus is refused; setup
            // continues anyway.
            if (_audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == 0) {
                DoLogErr(" Rsequest AudioFocus failed!");
            }
        }

        if (mEnableAudioRouteManager) {
            // 如果蓝牙连接，切换声音到蓝牙
            if (isBluetoothConnected())
            {
                _audioManager.setBluetoothScoOn(true);

                Logger.info(logTag, "===>InitPlaybackPrepare setBluetoothScoOn:true");

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    DoLog("thread sleep exception:" + e.getMessage());
                }
            }

            int javaRouteStatus = GetJavaRouteStatus();
            notifyRoute(_RouteChange, javaRouteStatus);
        }
    }

    public final void StartPlaybackPrepare() {
        // Starts the SCO link when a headset is connected and notes it in _startSco so later stops
        // are paired; _isPlaying is set even with the route manager off.
        Logger.info(logTag, "===>StartPlaybackPrepare mEnableAudioRouteManager:" + mEnableAudioRouteManager);
        if (mEnableAudioRouteManager) {
            if (isBluetoothConnected())
            {
                _audioManager.startBluetoothSco();
                _startSco = true;
                Logger.info(logTag, "===>StartPlaybackPrepare startBluetoothSco");
            }
        }

        _isPlaying = true;
    }

    public final void StopPlaybackPrepare() {
        // Undoes StartPlaybackPrepare: stops SCO (the stop call only after getCpuAbi ran), turns
        // SCO routing off, clears _isPlaying and gives up focus only if InitPlaybackPrepare took
        // it.
        Logger.info(logTag, "===>StopPlaybackPrepare mEnableAudioRouteManager:" + mEnableAudioRouteManager);

        if (mEnableAudioRouteManager) {
            if (isBluetoothConnected())
            {
                if (_JavaInitialized)
                    _audioManager.stopBluetoothSco();

                _audioManager.setBluetoothScoOn(false);
                _startSco = false;

                Logger.info(logTag, "===>StopPlaybackPrepare stopBluetoothSco ; setBluetoothScoOn:false");
            }
        }

        _isPlaying = false;
        if (_musicPause && mEnableAudioRouteManager) {
            _audioManager.abandonAudioFocus(null);
            _musicPause = false;
        }
        else {
            Logger.info(logTag, "StopPlaybackPrepare _musicPause:" + _musicPause + ", mEnableAudioRouteManager:" + mEnableAudioRouteManager);
        }
    }

    public final void StartRecordingPrepare() {
        // Only flag updates; capture needs no SCO or focus work here.
        _isRecording = true;
    }

    public final void StopRecordingPrepare() {
        _isRecording = false;
    }

    public final void getAudioManager() {
        // Nothing is fetched while _context is null; once set, the manager is reused.
        if (_audioManager == null && _context != null) {
            _audioManager = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    // 打开声卡
    public final int StartPlayback() {
        // Starts the track and returns 0, or -5 without a track, -6 when play throws, -7 when not
        // playing and -8 when an AudioTrackThread already exists. Communication mode is set here
        // only if recording has not already set it, and StartPlaybackPrepare runs before play so
        // SCO and _isPlaying are in place.
        DoLog("Tag: enter AudioTrack start");
        if (!_isRecording) {
            SetAudioMode(true);
        }

        if (_audioTrack == null) {
            return -5;
        }
        StartPlaybackPrepare();

        try {
            _audioTrack.play();
        } catch (IllegalStateException e) {
            DoLogErr(e.toString());
            return -6;
        }

        DoLog("Tag: after AudioTrack start");

        if (_audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            DoLogErr("AudioTrack state is no Playing");
            return -7;
        }
        _audioTrack.setPlaybackHeadPosition(0);

        // The builder-made music track is fed by its own thread rather than by PlayAudio calls.
        if (useLowLatency) {
            if (audioThread != null) {
                DoLogErr("audioThread is running");
                return -8;
            }
            audioThread = new AudioTrackThread("AudioTrackHme");
            audioThread.start();
        }

        DoLog("Tag: end AudioTrack start");

        return 0;
    }

    // 打开声卡 (录音)
    public final int StartRecording() {
        // Starts capture and returns 0, or -4 without a recorder, -5 when startRecording throws
        // and -6 when the recorder is not recording; _isRecording is set only after success.
        DoLog("Tag: enter audioRecord start");
        if (!_isPlaying) {
            SetAudioMode(true);
        }
        if (_audioRecord == null) {
            return -4;
        }

        try {
            _audioRecord.startRecording();
        } catch (IllegalStateException e) {
            DoLogErr(e.getMessage());
            return -5;
        }

        DoLog("Tag: after audioRecord start");

        if (_audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            DoLogErr("==========> AudioRecord Device has being used by other Process!!!");
            return -6;
        }

        StartRecordingPrepare();

        return 0;
    }

    // 停止声卡
    public final int StopPlayback() {
        // Stops and releases the track, returning 0, or -1 without a track or when stop throws,
        // leaving the track allocated. The feeding thread is stopped first, interrupted to wake a
        // blocking write and given up to 2 s, so it does not write to a released track.
        DoLog("Tag: enter AudioTrack stop");

        // Stop the playback thread before releasing the AudioTrack it writes to.
        if (audioThread != null) {
            audioThread.stopThread();
            audioThread.interrupt();
            if (!forceJoin(audioThread, 2000 /* timeoutMillis */)) {
                DoLog("Join of AudioTrackThread timed out.");
            }
        }
        audioThread = null;

        // Holding _playLock keeps PlayAudio out while the track is released; _doPlayInit re-arms
        // the priority boost for the next session.
        _playLock.lock();
        try {
            if (_audioTrack == null) {
                return -1;
            }

            if (_audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                try {
                    _audioTrack.stop();
                } catch (IllegalStateException e) {
                    DoLogErr(e.toString());

                    _doPlayInit = true;
                    return -1;
                }
                _audioTrack.flush();
            }
            _audioTrack.release();
            _audioTrack = null;
            _doPlayInit = true;
        } finally {
            _playLock.unlock();
        }

        DoLog("Tag: after AudioTrack stop");

        // Normal mode comes back only once both directions are stopped.
        if (!_isRecording) {
            SetAudioMode(false);
        }

        StopPlaybackPrepare();

        return 0;
    }

    // 停止声卡(录音)
    public final int StopRecording() {
        // Mirror of StopPlayback for the recorder under _recLock, returning 0 or -1; normal mode
        // is restored only when playback is also stopped.
        DoLog("Tag: enter AudioRecord stop");
        _recLock.lock();
        try {
            if (_audioRecord == null) {
                return -1;
            }

            if (_audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    _audioRecord.stop();
                } catch (IllegalStateException e) {
                    DoLog(e.getMessage());

                    _doRecInit = true;
                    return -1;
                }
            }
            _audioRecord.release();
            _audioRecord = null;
            _doRecInit = true;
        } finally {
            _recLock.unlock();
        }

        DoLog("Tag: after AudioRecord stop");

        if (!_isPlaying) {
            SetAudioMode(false);
        }

        StopRecordingPrepare();
        return 0;
    }

    // play data copy
    public final int PlayAudio(int lengthInBytes) {
        // Writes lengthInBytes from the shared direct buffer to the track and returns the
        // estimated samples still queued, -1 on a short write or -2 without a track. The whole
        // buffer is copied to _tempBufPlay, then rewound so the next call reads from the start.
        int written = 0;

        _playLock.lock();
        try {
            if (_audioTrack == null) {
                return -2;
            }

            // Set thread to highest priority
            if (_doPlayInit) {
                try {
                    int prio = Process.THREAD_PRIORITY_URGENT_AUDIO;
                    Process.setThreadPriority(prio);
                } catch (Exception e) {
                    DoLog("Set play thread priority failed: " + e.getMessage());
                }
                _doPlayInit = false;
            }

            // Write the attached direct buffer to the AudioTrack.
            _playBuffer.get(_tempBufPlay);
            written = _audioTrack.write(_tempBufPlay, 0, lengthInBytes);
            _playBuffer.rewind();

            // Keep track of number of written and played back samples so that the
            // difference can be estimated.
            _bufferedPlaySamples += written >> 1;

            // written >> 1 turns bytes into 16-bit samples, and the head advance since the last
            // call is subtracted: 1000 queued plus 480 bytes gives 1240, a 320-sample advance
            // leaves 920. An advance larger than the count leaves it unchanged.
            long playbackPos = getPlaybackHeadPosition();
            if (playbackPos < _playPosition) // wrap or reset can have happened
            {
                _playPosition = 0;
            }
            if (_bufferedPlaySamples > (playbackPos - _playPosition)) {
                _bufferedPlaySamples = (int) ((long) _bufferedPlaySamples - (playbackPos - _playPosition));
            }
            _playPosition = playbackPos;

            // A short write still updates the estimate before returning -1.
            if (written != lengthInBytes) {
                DoLog("written " + written + "lengthInBytes" + lengthInBytes);
                return -1;
            }
        } finally {
            _playLock.unlock();
        }

        return _bufferedPlaySamples;
    }

    // rec data copy
    public final int RecordAudio(int lengthInBytes) {

        // Reads lengthInBytes into _tempBufRec and copies the whole array into _recBuffer from
        // position 0; returns -1 on a short read or -2 without a recorder, and an exception is
        // only logged.
        int readNum = 0;

        _recLock.lock();
        try {

            if (_audioRecord == null) {
                return -2;
            }

            if (_doRecInit) {
                try {
                    int prio = Process.THREAD_PRIORITY_URGENT_AUDIO;
                    Process.setThreadPriority(prio);
                } catch (Exception e) {
                    DoLog("Set rec thread priority failed: " + e.getMessage());
                }
                _doRecInit = false;
            }

            _recBuffer.rewind();

            readNum = _audioRecord.read(_tempBufRec, 0, lengthInBytes);
            _recBuffer.put(_tempBufRec);

            if (readNum != lengthInBytes) {
                return -1;
            }

        } catch (Exception e) {
            DoLogErr("RecordAudio try failed: " + e.getMessage());
        } finally {
            _recLock.unlock();
        }

        return _bufferedPlaySamples;
    }

    public final void SetAudioMode(boolean startCall) {
        // Switches to communication mode on start and normal mode on stop unless the STB flag is
        // set, then restores volume when a track exists; does nothing with the route manager off
        // or no audio manager.
        getAudioManager();

        if (_audioManager == null) {
            DoLogErr("Could not set audio mode - no audio manager");
            return;
        }

        Logger.info(logTag, "SetAudioMode startCall:" + startCall + ", mEnableAudioRouteManager:" + mEnableAudioRouteManager);
        if (!mEnableAudioRouteManager)
            return;

        if (!checkDeviceModeInCommunication()) {
            if (startCall) {
                _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                _audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }

        if (_audioTrack != null) {
            // 40 on a 50 scale: restoreVolume, when it applies, sets the voice stream to 80% of
            // its maximum.
            restoreVolume(40);
        }

        DoLogErr("other device set mode and volume ");
    }

    public final int getApiLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public final boolean checkDeviceModeInCommunication() {
        // True means this code must not change the audio mode.
        if (mStbOtherFlag)
        {
            return true;
        } else {
            return false;
        }
    }

    public final int SetPlayoutVolume(int level) {
        // Maps a level on 0..maxLevel onto the voice-call stream's index range with integer
        // division: maximum 7 and level 128 give 7 × 128 / 255 = 3. Returns -1 for a level out of
        // range, no audio manager or a zero maximum, else 0.
        DoLogErr("enter SetPlayoutVolume" + level);
        int ret = -1;
        if (level > maxLevel || level < 0) {
            return ret;
        }

        getAudioManager();

        if (_audioManager != null) {
            int maxVolume = _audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

            DoLogErr("leve getStreamMaxVolume" + maxVolume);

            // avoid division by zero
            if (0 == maxVolume) {
                return ret;
            }

            int iDestLevelStream = (maxVolume * level) / maxLevel;

            _audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, iDestLevelStream, 0);

            DoLogErr("iDestLevelStream" + iDestLevelStream);
            ret = 0;
        }

        DoLogErr("leave SetPlayoutVolume" + ret);
        return ret;
    }

    public final int GetPlayoutVolume() {
        // Inverse mapping onto 0..maxLevel, using the music stream in normal mode and the
        // voice-call stream otherwise: index 5 of 7 gives 5 × 255 / 7 = 182. Returns -1 without a
        // manager or with a zero maximum.
        getAudioManager();
        int level = 0;
        int voiceVolume = -1;
        if (_audioManager != null) {
            if (_audioManager.getMode() == AudioManager.MODE_NORMAL) {
                voiceVolume = _audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Logger.info(logTag, "music stream volume:" + voiceVolume);
                level = _audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                Logger.info(logTag, "stream maxVolume:" + level);
                if (0 == level) {
                    return -1;
                }
            } else {
                voiceVolume = _audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                Logger.info(logTag, "voice stream volume:" + voiceVolume);
                level =
                        _audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                Logger.info(logTag, "stream maxVolume:" + level);
                if (0 == level) {
                    return -1;
                }
            }
            return (voiceVolume * maxLevel) / level;
        }

        return -1;
    }

    public final int SetPlayoutSpeaker(boolean loudspeaker) {
        // Turns the speaker on or off and reports the route; returns -1 only without an audio
        // manager, 0 otherwise, including when the route manager is off or the route already
        // matches.
        getAudioManager();

        if (_audioManager == null) {
            DoLogErr("SetPlayoutSpeaker Could not change audio routing - no audio manager");
            return -1;
        }

        if (!mEnableAudioRouteManager) {
            DoLog("SetPlayoutSpeaker mEnableAudioRouteManager=false HME_A_routeManager Closed");
            return 0;
        }

        _loudspeakerOn = loudspeaker;
        Logger.info(logTag, "SetPlayoutSpeaker _loudspeakerOn:" + _loudspeakerOn);

        int javaRouteStatus = GetJavaRouteStatus();

        // Route codes from GetJavaRouteStatus: speaker (1) already on when asked for, or earpiece
        // (3) or headset (4) already active when the speaker is being turned off; Bluetooth (2)
        // falls through.
        if (1 == javaRouteStatus && loudspeaker) {
            Logger.info(logTag, "SetPlayoutSpeaker already loudSpeaker now !");
            return 0;
        }

        if ((3 == javaRouteStatus || 4 == javaRouteStatus) && !loudspeaker) {
            Logger.info(logTag, "SetPlayoutSpeaker already earPiece or headset now !");
            return 0;
        }

        // While bluetooth SCO is in use, stop it first; the speaker is switched on
        // when the SCO disconnect broadcast arrives.
        if (_BlueToothInuseStatus && _startSco) {
            // Deferred: the SCO-disconnected broadcast reads mBluetoothToSpeaker and turns the
            // speaker on then.
            mBluetoothToSpeaker = loudspeaker;

            enableBluetooth(0);
            return 0;
        }

        if (_isPlaying && _isRecording && !checkDeviceModeInCommunication()) {
            _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        _audioManager.setSpeakerphoneOn(loudspeaker);
        // Type_SetSpeakerOn always sends the route, changed or not.
        updateRouteStatusNow(Type_SetSpeakerOn);

        return 0;
    }

    public final int GetBlueToothConnectStatus() {
        // 1 when the Bluetooth headset profile is connected; the check also refreshes
        // _BlueToothConnectStatus.
        if (isBluetoothConnected()) {
            return 1;
        }

        return 0;
    }

    public final int SetBlueToothStatus(boolean status) {
        return 0;
    }

    public final int GetCpuNumCores() {
        // Counts entries in fileName whose whole name matches cpu plus one digit, so cpu0 to cpu9
        // count while cpufreq or cpuidle do not; returns 1 when the listing is null or throws.
        try {
            class CpuDirFilter implements FileFilter {

                @Override
                public boolean accept(File pathname) {
                    if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                        return true;
                    }

                    return false;
                }
            }

            File dir = new File(fileName);
            File[] files = dir.listFiles(new CpuDirFilter());
            if (files != null) {
                DoLog("CPU Count: " + files.length);
                return files.length;
            }
            return 1;
        } catch (Exception e) {
            DoLogErr("CPU Count: Failed.");
            return 1;
        }
    }

    public final int GetConnectDevType() // -1 invalid, 0 none, 1 headset, 2 bluetooth, 3 headset and bluetooth
    {
        // Wired state comes from isWiredHeadsetOn, Bluetooth from the headset profile via
        // isBluetoothConnected.
        getAudioManager();
        if (_audioManager == null) {
            return -1;
        }

        boolean isheadSet = _audioManager.isWiredHeadsetOn();
        boolean isBluetooth = isBluetoothConnected();
        if (isheadSet && isBluetooth) {
            return 3;
        } else if (isheadSet) {
            return 1;
        } else {
            return isBluetooth ? 2 : 0;
        }
    }

    public final int CheckLowLatency() {
        return 0;
    }

    public final boolean isAudioLowLatencySupported() {
        return mAudioLowLatencySupported;
    }

    public final int getAudioLowLatencyOutputFrameSize() {
        // Read from PROPERTY_OUTPUT_FRAMES_PER_BUFFER and cached; while 0 it is read again next
        // time. A non-numeric value makes parseInt throw to the caller.
        if (0 == framesPerBuffer_LowLatency) {
            getAudioManager();
            if (null != _audioManager) {
                String s =
                        _audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
                if (null != s) framesPerBuffer_LowLatency = Integer.parseInt(s);
            }
        }

        DoLog("===>framesPerBuffer_LowLatency :" + framesPerBuffer_LowLatency);
        return framesPerBuffer_LowLatency;
    }

    public final int isBluetoothAvailable() {
        // Returns 1 only when isBluetoothSupported found SCO support, an adapter is set and it is
        // enabled; 0 otherwise, including when isEnabled throws.
        if (!_BlueToothSupport)
        {
            DoLog("Local Bluetooth is not Support ");
            return 0;
        }

        if (null == _bluetoothAdapter) {
            return 0;
        }

        try {
            if (_bluetoothAdapter.isEnabled()) {
                return 1;
            }
        } catch (Exception e) {
            Logger.info(logTag, "====>isBluetoothAvailable _bluetoothAdapter.isEnabled fail.");
        }

        DoLog(" Local Bluetooth is unAvailable ");

        return 0;
    }

    public boolean isBluetoothConnected() {
        // Checks the headset profile, not A2DP, and writes the answer into
        // _BlueToothConnectStatus; an unavailable adapter or a thrown exception gives false
        // without touching the flag.
        if (1 == isBluetoothAvailable()) {
            try {
                int profileConnectionState =
                        _bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                if (profileConnectionState == BluetoothProfile.STATE_CONNECTED) {
                    setConnectStatus(true);
                    DoLog("BlueTooth Headset is connected!");
                    return true;
                } else {
                    setConnectStatus(false);
                    DoLog("BlueTooth Headset is disConnected!");
                    return false;
                }
            } catch (Exception e) {
                Logger.info(logTag, "====>isBluetoothConnected getProfileConnectionState fail.");
                return false;
            }
        }

        return false;
    }

    // check blueToothDevice
    public final int isBluetoothSupported() {
        // Sets _BlueToothSupport from isBluetoothScoAvailableOffCall; -1 means no audio manager
        // and leaves the flag as it was.
        getAudioManager();
        if (_audioManager == null) {
            return -1;
        }

        if (_audioManager.isBluetoothScoAvailableOffCall()) {
            _BlueToothSupport = true;
            return 1;
        } else {
            _BlueToothSupport = false;
            DoLogErr("Bluetooth is Not Supported");
            return 0;
        }
    }

    public final int isInSimCall() {
        // Returns 1 when the call state is ringing or off-hook, 0 when idle or unreadable: no
        // context, no permission on Android 12 targets, no TelephonyManager or a thrown exception.
        DoLog("isInSimCall begin ");
        if (_context == null) {
            DoLog("isInSimCall null == _context ");
            return 0;
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        int targetSdkVersion = _context.getApplicationInfo().targetSdkVersion;
        // Reading the call state needs READ_PHONE_STATE on Android 12+ targets.
        if (sdkVersion >= Build.VERSION_CODES.S && targetSdkVersion >= Build.VERSION_CODES.S
                && _context.checkPermission("android.permission.READ_PHONE_STATE",
                        Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            DoLog("isInSimCall no READ_PHONE_STATE permission in android 12+");
            return 0;
        }

        int callState;
        try {
            TelephonyManager tm = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                DoLog("isInSimCall null == tm ");
                return 0;
            }
            callState = tm.getCallState();
        } catch (Exception e) {
            DoLog("isInSimCall getCallState failed: " + e.getMessage());
            return 0;
        }

        DoLog("isInSimCall callStatus is " + callState);
        return callState != TelephonyManager.CALL_STATE_IDLE ? 1 : 0;
    }

    public final void DoLog(String msg) {
        Logger.debug(logTag, msg);
    }

    public final void DoLogErr(String msg) {
        Logger.error(logTag, msg);
    }

    public final int isA2dpMusicOn() {
        // 1 only when A2DP output is on and music is active, -1 without an audio manager.
        getAudioManager();
        if (_audioManager == null) {
            return -1;
        }

        boolean isA2dp = _audioManager.isBluetoothA2dpOn();
        boolean isMusic = _audioManager.isMusicActive();

        DoLog("====>BlueTooth a2dp is " + isA2dp + "  musicActive is " + isMusic);
        return (isA2dp && isMusic) ? 1 : 0;
    }

    public void setBluetoothA2dpOn() {
        // 关掉 SCO，切换到 a2dp
        try {
            // Stops SCO, waits 500 ms, then routes normal-mode audio to A2DP with setRouting,
            // masking SCO; RouteSwitchThread calls this when nothing is playing.
            _audioManager.stopBluetoothSco();
            _audioManager.setBluetoothScoOn(false);
            Logger.info(logTag, "take off SCO!!");

            Thread.sleep(500);

            _audioManager.setRouting(
                    AudioManager.MODE_NORMAL,
                    AudioManager.ROUTE_BLUETOOTH_A2DP,
                    AudioManager.ROUTE_BLUETOOTH_SCO);

        } catch (InterruptedException e) {
            DoLog(e.getMessage());
        }
        Logger.info(logTag, "SET IN a2dp!!!");
    }

    public final void restoreVolume(int iRestoreCoefficient) {
        // Outside MODE_IN_CALL only sets the track gain to maximum. In call, when the default
        // shared preference oldring is above 0, it also sets the voice stream to max × coefficient
        // / 50, e.g. maximum 5 and 40 give 4.
        getAudioManager();
        if (_audioManager == null) {
            DoLogErr("Could not restoreVolume - no audio manager");
            return;
        }

        int mode = _audioManager.getMode();
        if (mode != AudioManager.MODE_IN_CALL) {
            _audioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
            return;
        }

        if ((_context != null)
                && (PreferenceManager.getDefaultSharedPreferences(_context)
                                .getInt("oldring", 0)
                        > 0)) {
            _audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    (_audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
                                    * iRestoreCoefficient)
                            / 50,
                    0);
        }

        _audioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
    }

    public void setAudioDirectModeOn(int val) {
        // Sends direct-mode=1 for 1 and direct-mode=0 for any other value, only with the route
        // manager on.
        getAudioManager();

        if (_audioManager == null) {
            return;
        }

        Logger.info(logTag, "setAudioDirectModeOn mode:" + val + ", mEnableAudioRouteManager:" + mEnableAudioRouteManager);
        if (!mEnableAudioRouteManager)
            return;

        if (1 == val) {
            _audioManager.setParameters("direct-mode=1");
        } else {
            _audioManager.setParameters("direct-mode=0");
        }
    }

    public void setInputDev(int dev) {
        // key=value
        String para = "audio.usb.input.setting=" + dev;
        // Example: dev 2 sends audio.usb.input.setting=2, while _ResetCardID (100) sends -1.
        if (dev == _ResetCardID) {
            para = "audio.usb.input.setting=" + "-1";
        }

        DoLog("===>setInputDev :" + para);
        _audioManager.setParameters(para);
    }

    public int getHDMIcard() {
        // Expects the STB_AUDIO_HDMI parameter as two integers split by ';': the first is returned
        // and the second passed to setSTBDev. "1;3" returns 1; "5;" splits into one element, the
        // index error is caught and -1 returned. No manager returns 1.
        getAudioManager();
        String cardStr;
        String res;
        if (_audioManager == null) {
            return 1;
        }

        cardStr = "STB_AUDIO_HDMI";
        res = _audioManager.getParameters(cardStr);

        DoLog("===>getParameters :" + res);
        if (res.contains(";")) {
            String[] hdmicard = res.split(";");
            try {
                int hdmiAudio = Integer.parseInt(hdmicard[0]);
                int dev = Integer.parseInt(hdmicard[1]);
                setSTBDev(dev);
                return hdmiAudio;
            } catch (Exception e) {
                DoLogErr("===>HDMIcard IS error in parseInt!!!!!!!!!!!! ");
            }
        } else {
            DoLogErr("===>HDMIcard IS error; not contain ;!!!!!!!!!!!! ");
        }
        return -1;
    }

    public final int getNativeOutputSampleRate() {
        // Same caching as the frame size, for PROPERTY_OUTPUT_SAMPLE_RATE.
        if (0 == sampleRate_LowLatency) {
            getAudioManager();
            if (_audioManager != null) {
                String s = _audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
                if (null != s) sampleRate_LowLatency = Integer.parseInt(s);
            }
        }

        DoLog("===>sampleRate_LowLatency :" + sampleRate_LowLatency);
        return sampleRate_LowLatency;
    }

    public void setAudioSTBMode(int val) {
        // 1 sets the flag; every other value clears it.
        if (val == 1) mStbOtherFlag = true;
        else mStbOtherFlag = false;
    }

    public void setSTBDev(int val) {
        getAudioJniImpl().setSTBDev(val);
    }

    public final int setThreadPriority(int priority) {
        // Applies to the calling thread; 0 on success, -1 when it throws.
        int ret;
        try {
            Process.setThreadPriority(priority);
            ret = 0;
        } catch (Exception e) {
            DoLog("Set thread priority failed: " + e.getMessage());
            ret = -1;
        }
        DoLogErr("Set thread priority success");
        return ret;
    }

    public void unRegBroadcastReceiver() {
        Logger.info(logTag, "unRegBroadcastReceiver _regBroadcastReceiver=" + _regBroadcastReceiver);

        // Unregistering a receiver that is not registered throws, so the flag is checked first.
        if (_context != null && _regBroadcastReceiver) {
            _context.unregisterReceiver(broadcastReceiver);
            _regBroadcastReceiver = false;
        }
    }

    public void regBroadcastReceiver() {
        // Subscribes the receiver to SCO state, wired headset, headset profile connection, active
        // device, adapter state and volume broadcasts; registers at most once until
        // unRegBroadcastReceiver.
        Logger.info(logTag, "begin regBroadcastReceiver _regBroadcastReceiver=" + _regBroadcastReceiver);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(
                AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED); // bluetooth SCO state message
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);

        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(Action_Active_Device_Changed);

        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); // bluetooth adapter state message
        intentFilter.addAction(Volume_Changed_Action); // volume message

        if (_context != null && !_regBroadcastReceiver) {
            _context.registerReceiver(this.broadcastReceiver, intentFilter);
            _regBroadcastReceiver = true;
        }
    }

    /**
     * Mode 1 starts SCO only while playing or recording, when not already running and a headset is
     * connected, and reports the route; -1 when no headset. Mode 0 always stops SCO and clears
     * _startSco; other modes do nothing. Returns 0 without action before getCpuAbi or with the
     * route manager off, -1 without an audio manager.
     */
    public final int enableBluetooth(int iMode) {
        // mode: 1 打开蓝牙 Sco， 0 关闭

        if (!_JavaInitialized)
        {
            return 0;
        }

        Logger.info(logTag, "====>enableBluetooth mode:" + iMode + ", mEnableAudioRouteManager:" + mEnableAudioRouteManager);

        if (!mEnableAudioRouteManager) {
            return 0;
        }

        getAudioManager();
        if (_audioManager == null) {
            DoLog("Could not enableBluetooth - no audio manager");
            return -1;
        }

        if (1 == iMode) {
            if (!_isPlaying && !_isRecording) {
                DoLogErr(" can not enable blueTooth when not calling!");
                return 0;
            }

            if (_startSco && _audioManager.isBluetoothScoOn()) {
                DoLogErr("BlueToothSco Already started!");
                return 0;
            }

            if (isBluetoothConnected())
            {
                _audioManager.setBluetoothScoOn(true);
                _audioManager.startBluetoothSco();
                _startSco = true;

                updateRouteStatusNow(Type_BlueToothEnable);
                Logger.info(logTag, "===>enableBluetooth setBluetoothScoOn:true ; startBluetoothSco");
                return 0;
            } else {
                return -1;
            }
        } else if (0 == iMode) {
            _audioManager.stopBluetoothSco();
            _audioManager.setBluetoothScoOn(false);
            _startSco = false;

            DoLog(" ===>enableBluetooth stopBluetoothSco ; setBluetoothScoOn:false");
        }

        return 0;
    }

    public final void setAudioEffect(int audioSession) {
        // For each of AGC, noise suppression and echo cancellation the platform offers, creates
        // the effect on audioSession and enables it if off; the objects live in fields until
        // FreeAudioEffect.
        final String enabled = "enabled";
        final String disabled = "disabled";

        DoLog(
                "setAudioEffect agc:"
                        + AutomaticGainControl.isAvailable()
                        + " ns:"
                        + NoiseSuppressor.isAvailable()
                        + " aec:"
                        + AcousticEchoCanceler.isAvailable());

        if (AutomaticGainControl.isAvailable()) {
            agc = AutomaticGainControl.create(audioSession);
            Logger.debug(logTag, "AGC is " + (agc.getEnabled() ? enabled : disabled));
            if (!agc.getEnabled()) {
                agc.setEnabled(true);
                Logger.debug(logTag, "check AGC is " + (agc.getEnabled() ? enabled : disabled));
            }
        }

        if (NoiseSuppressor.isAvailable()) {
            suppressor = NoiseSuppressor.create(audioSession);
            Logger.debug(logTag, "NS is " + (suppressor.getEnabled() ? enabled : disabled));
            if (!suppressor.getEnabled()) {
                suppressor.setEnabled(true);
                Logger.debug(logTag, "check NS is " + (suppressor.getEnabled() ? enabled : disabled));
            }
        }

        if (AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(audioSession);
            Logger.debug(logTag, "AEC is " + (aec.getEnabled() ? enabled : disabled));
            if (!aec.getEnabled()) {
                aec.setEnabled(true);
                Logger.debug(logTag, "check AEC is " + (aec.getEnabled() ? enabled : disabled));
            }
        }
    }

    public final void FreeAudioEffect() {

        // Releases and nulls each effect; later calls find null fields and do nothing.
        DoLog("FreeAudioEffect");
        if (suppressor != null) {
            suppressor.release();
            suppressor = null;
        }

        if (agc != null) {
            agc.release();
            agc = null;
        }

        if (aec != null) {
            aec.release();
            aec = null;
        }
    }

    // route manager: 1 speaker, 2 bluetooth, 3 earpiece, 4 headset
    public final int GetJavaRouteStatus() {
        // Priority is speaker (1) over Bluetooth (2) over headset (4) or earpiece (3): a wired
        // headset with speaker on gives 1. Bluetooth needs SCO on and the in-use flag together. -1
        // without an audio manager.
        getAudioManager();
        if (_audioManager == null) {
            return -1;
        }

        boolean isHeadSetOn = _audioManager.isWiredHeadsetOn();
        boolean isBluetoothScoOn = false;

        try {
            isBluetoothScoOn = _audioManager.isBluetoothScoOn();
        } catch (Exception e) {
            DoLog(e.getMessage());
        }

        boolean isSpeaker = _audioManager.isSpeakerphoneOn();
        int route = 0;
        if (isHeadSetOn)
        {
            route = 4;
        } else {
            route = 3;
        }

        if (isBluetoothScoOn && _BlueToothInuseStatus) {
            route = 2;
        }

        if (isSpeaker) {
            route = 1;
        }

        return route;
    }

    public final void SetEnableAudioRouteManager(boolean enableRoute) {
        DoLog("SetEnableAudioRouteManager=" + enableRoute);
        // Static, so it applies to every instance and to the receiver.
        mEnableAudioRouteManager = enableRoute;
    }

    public final void SetMediaType(int iMediaType, int iPlayChannel) {
        // Takes effect at the next InitPlayback or InitRecording and sets the write size of the
        // next AudioTrackThread.
        mediaType = iMediaType;
        mAudioPlayChannelUse = iPlayChannel;

        Logger.info(logTag, "SetMediaType mediaType:"
                        + mediaType
                        + ", audioPlayChannels:"
                        + mAudioPlayChannelUse);
    }

    public final void SetJavaDefaultRoute(int route) {
        Logger.info(logTag, "SetJavaDefaultRoute defaultRoute=" + route);

        _defaultRoute = route;
    }

    public class RouteSwitchThread extends Thread {
        /**
         * After 2 s, turns the speaker off; while playing it forces communication mode, ignoring
         * the STB flag, and starts SCO, otherwise it switches to A2DP.
         */
        @Override
        public void run() {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                DoLog(e.getMessage());
            }
            Logger.info(logTag, "BlueToothThread");

            _audioManager.setSpeakerphoneOn(false);

            if (_isPlaying) {
                _audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

                enableBluetooth(1);

                Logger.info(logTag, "incall set mode com");
            } else {
                setBluetoothA2dpOn();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public class AudioTrackThread extends Thread {
        /**
         * volatile so stopThread from another thread ends the loop at its next check.
         */
        public volatile boolean running = true;

        /**
         * Per-thread tuning state: ticks to the next reduction, underrun total at the last
         * increase, writes done and consecutive ticks with new underruns.
         */
        public int lowerCountdown; // tick countdown
        public int prevUnderrunCount = 0;
        public int writeCount = 0;
        public int underrunStreak = 0;

        public AudioTrackThread(String name) {
            super(name);
        }

        public void stopThread() {
            Logger.info(logTag, "stopThread");
            running = false;
        }

        /**
         * Runs after each write on the builder-made track. New underruns grow the buffer by 10 ms
         * of frames, 480 at 48 kHz, and stop all later reductions; a fourth straight tick with new
         * underruns only notifies. Without new underruns the buffer shrinks by 20 ms a tick, 960
         * frames at 48 kHz, never below that.
         */
        public final void adjustBufferSize() {
            int underrunCount = 0;
            // getUnderrunCount and setBufferSizeInFrames need API 24; below it the count stays 0
            // and resize calls are skipped, though notifications are still sent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                underrunCount = _audioTrack.getUnderrunCount();
            if (underrunCount > prevUnderrunCount) {
                this.underrunStreak++;
                int currentBufferSize = _audioTrack.getBufferSizeInFrames();
                // This return leaves prevUnderrunCount unchanged, so later ticks still see a
                // higher count and keep extending the streak.
                if (this.underrunStreak > 3) {
                    notifyPlayStateInfo(TYPE_NOTIFY_STATE_UNDER_COUNT_OVER, this.underrunStreak);
                    return;
                }

                // Increase buffer size by 10 ms of frames.
                int newBufferSize = currentBufferSize + (_audioTrack.getPlaybackRate() / 100);
                Logger.info(logTag, "Underrun detected! Increasing AudioTrack buffer size from "
                                + currentBufferSize
                                + " to "
                                + newBufferSize
                                + " underrunCount "
                                + underrunCount
                                + " prevUnderrunCount"
                                + prevUnderrunCount);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    _audioTrack.setBufferSizeInFrames(newBufferSize);

                // Notify to change play buffer size
                notifyPlayStateInfo(TYPE_NOTIFY_STATE_CHANGE_PLAY_BUF, newBufferSize);

                // Stop lowering the buffer size after an underrun.
                keepLoweringBufferSize = false;

                prevUnderrunCount = underrunCount;
                lowerCountdown = ADJUST_BUF_SIZE_TICK_UNTIL;
            } else {
                this.underrunStreak = 0;
                if (!keepLoweringBufferSize) {
                    return;
                }

                if (--lowerCountdown > 0) {
                    return;
                }

                lowerCountdown = ADJUST_BUF_SIZE_TICK_UNTIL;
                // Reduce buffer size by one burst (20 ms), but no less than one burst.
                int burstFrames = _audioTrack.getPlaybackRate() / 50;
                // Example at 48 kHz: 1440 frames gives max(960, 480) = 960 and is lowered; at 960,
                // max(960, 0) = 960 equals the size and nothing changes.
                int bufferSize = _audioTrack.getBufferSizeInFrames();
                int maxBufferSize = Math.max(burstFrames, bufferSize - burstFrames);
                if (maxBufferSize == bufferSize) {
                    return;
                }

                Logger.info(logTag, "Lowering AudioTrack buffer size from "
                                + bufferSize
                                + " to "
                                + maxBufferSize);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    _audioTrack.setBufferSizeInFrames(maxBufferSize);

                notifyPlayStateInfo(TYPE_NOTIFY_STATE_CHANGE_PLAY_BUF, maxBufferSize);

                Logger.info(logTag, "Lowering AudioTrack buffer. end");
            }
        }

        /**
         * Reports a track not already playing but keeps going; resets tuning state, then loops:
         * getPlayData, blocking write of sizeInBytes from the direct buffer, report negative
         * results, adjust the buffer, rewind. Exceptions are logged and the loop runs until
         * stopThread; END_PLAY is sent on exit.
         */
        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            // check the playout state
            if (_audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                Logger.info(logTag, "audioTrack state not match"
                                + _audioTrack.getPlayState());
                notifyPlayStateInfo(TYPE_NOTIFY_STATE_NOT_PLAYING, 0);
            }

            // Reset member variables before entering the audio loop.
            prevUnderrunCount = 0;
            lowerCountdown = ADJUST_BUF_SIZE_TICK_UNTIL;
            keepLoweringBufferSize = true;

            // Voice or mono plays half the buffer: 1920 bytes become 960, i.e. 480 16-bit mono
            // samples.
            int sizeInBytes = _playBuffer.capacity();
            if (mediaType == MediaType_Voice_Communication || mAudioPlayChannelUse == mAudioPlayChannel_Mono) {
                sizeInBytes = sizeInBytes / 2;
            }
            // clear sets position 0 and limit to capacity so the first write sees the whole
            // buffer.
            _playBuffer.clear();
            Logger.info(logTag, "audioTrack start run sizeInBytes " + sizeInBytes);
            while (running) {
                try {
                    getPlayData();
                    if (sizeInBytes > _playBuffer.remaining()) {
                        Logger.info(logTag, "audioTrack sizeInBytes "
                                        + sizeInBytes
                                        + "byteBuffer "
                                        + _playBuffer.remaining());
                    }

                    writeCount++;

                    long startWriteTime = SystemClock.elapsedRealtime();
                    // The ByteBuffer write consumes sizeInBytes from the current position and
                    // returns fewer bytes or a negative error code.
                    int bytesWritten = _audioTrack.write(_playBuffer, sizeInBytes, AudioTrack.WRITE_BLOCKING);
                    long elapsedWriteTime = SystemClock.elapsedRealtime() - startWriteTime;
                    if (elapsedWriteTime > PLAY_ELAPSED_LOG_THRESHOLD) {
                        Logger.error(logTag, "AudioTrack.write use too much time. elapsed=" + elapsedWriteTime);
                    }
                    if (bytesWritten != sizeInBytes) {
                        Logger.info(logTag, "AudioTrack.write played invalid number of bytes: " + bytesWritten);
                        if (bytesWritten < 0) {
                            Logger.info(logTag, "audioTrack sizeInBytes "
                                            + sizeInBytes
                                            + "byteBuffer "
                                            + bytesWritten);
                            notifyPlayStateInfo(TYPE_NOTIFY_STATE_PLAY_ERR, bytesWritten);
                        }
                    }

                    if (useLowLatency && running) {
                        adjustBufferSize();
                    }

                    // The write advanced the buffer position; rewind for the next round.
                    _playBuffer.rewind();
                } catch (Exception e) {
                    Logger.info(logTag, "while: audioTrack failed. sizeInBytes = " + sizeInBytes + ", e: " + e.getMessage());
                }
            }

            notifyPlayStateInfo(TYPE_NOTIFY_STATE_END_PLAY, 0);
        }
    }

    // AudioTrack reports an unsigned 32-bit position; count wrap-arounds to extend it.
    public final long getPlaybackHeadPosition() {
        // Masks the int to its unsigned value and counts a wrap whenever the reading drops below
        // the last one: last 4294967000, now 200, count 1, result 200 + 2^32 = 4294967496. A reset
        // to a smaller value is counted as a wrap as well.
        long rawPosition = _audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        if (_lastRawPlaybackHeadPosition > rawPosition) {
            _rawPlaybackHeadWrapCount++;
        }
        _lastRawPlaybackHeadPosition = rawPosition;
        return rawPosition + (_rawPlaybackHeadWrapCount << 32);
    }

    public final void checkVision() {
        // Passes manufacturer, device, SDK level, model and hardware from Build to setVision.
        setVision(Build.MANUFACTURER, Build.DEVICE, Build.VERSION.SDK_INT, Build.MODEL, Build.HARDWARE);
    }

    public void setVision(
            String phoneManufacturer,
            String deviceName,
            int SDKVersion,
            String deviceModel,
            String deviceHardware) {
        getAudioJniImpl().setVision(phoneManufacturer, deviceName, SDKVersion, deviceModel, deviceHardware);
    }

    /**
     * Notifies route changes for the given update type.
     *
     * @param updateType eg. Type_HeadSetPlugIn
     */
    public final void updateRouteStatusNow(int updateType) {
        // Plug-out (only after a recorded plug-in) and plug-in send their event, block the caller
        // 500 ms, then report the route, plug-in always and plug-out only if changed. Bluetooth
        // disconnect sends its event then the route if changed; connect sends only its event.
        // Speaker changes always report the route; SCO in use, enable and unuse report it only
        // when it differs from _RouteStatusNow. Other types send nothing.
        if (updateType == Type_HeadSetPlugOut && notifyFlag == 1) {
            NotifyType = _HeadSetPlugOut;
            notifyRoute(NotifyType, 0);

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                DoLog(e.getMessage());
            }
            int route = GetJavaRouteStatus();
            if (route != _RouteStatusNow) {
                NotifyType = _RouteChange;
                notifyRoute(NotifyType, route);
                _RouteStatusNow = route;
            }
            notifyFlag = 0;
        } else if (updateType == Type_HeadSetPlugIn) {
            NotifyType = _HeadsetPlugIn;
            notifyRoute(NotifyType, 0);

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                DoLog(e.getMessage());
            }
            int route = GetJavaRouteStatus();
            _RouteStatusNow = route;
            NotifyType = _RouteChange;
            notifyRoute(NotifyType, route);

        } else if (updateType == Type_BlueToothDisconnect) {
            NotifyType = _BlueToothDisconnect;
            notifyRoute(NotifyType, 0);

            int route = GetJavaRouteStatus();
            if (_RouteStatusNow != route) {
                NotifyType = _RouteChange;
                notifyRoute(NotifyType, route);
            }
            _RouteStatusNow = route;
        } else if (updateType == Type_BlueToothConnect) {
            NotifyType = _BlueToothConnect;
            notifyRoute(NotifyType, 0);
        } else if (updateType == Type_SetSpeakerOn) {
            int route = GetJavaRouteStatus();
            _RouteStatusNow = route;
            NotifyType = _RouteChange;
            notifyRoute(NotifyType, route);
        } else if (updateType == Type_BlueToothInUse) {
            int route = GetJavaRouteStatus();
            if (_RouteStatusNow != route) {
                NotifyType = _RouteChange;
                notifyRoute(NotifyType, route);
            }
            _RouteStatusNow = route;
        } else if (updateType == Type_BlueToothEnable) {
            int route = GetJavaRouteStatus();
            if (_RouteStatusNow != route) {
                NotifyType = _RouteChange;
                notifyRoute(NotifyType, route);
            }
            _RouteStatusNow = route;
        } else if (updateType == Type_BlueToothUnUse) {
            int route = GetJavaRouteStatus();
            if (_RouteStatusNow != route) {
                NotifyType = _RouteChange;
                notifyRoute(NotifyType, route);
            }
            _RouteStatusNow = route;
        }
    }
}
