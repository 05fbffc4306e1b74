package app.dialog2;

/**
 * The audio device state the meeting page reads on its return: whether the audio route changed
 * (the SDK's audio-route notice) and whether the page has shown that change since.
 */
public class DeviceStateCache {
    public static final DeviceStateCache INSTANCE = new DeviceStateCache();

    public volatile boolean audioDeviceChanged;
    public volatile boolean audioDeviceTipShown;

    public static DeviceStateCache getInstance() {
        return INSTANCE;
    }

    /**
     * A new route change is shown again.
     */
    public void onAudioDeviceChanged() {
        audioDeviceChanged = true;
        audioDeviceTipShown = false;
    }

    public boolean isAudioDeviceChanged() {
        return audioDeviceChanged;
    }

    public boolean isAudioDeviceTipShown() {
        return audioDeviceTipShown;
    }

    public void setAudioDeviceTipShown(boolean audioDeviceTipShown) {
        this.audioDeviceTipShown = audioDeviceTipShown;
    }
}
