/*
 * Turns a numeric audio route mode into AudioManager calls: speakerphone on or off, plus a
 * Bluetooth SCO start or stop or an A2DP routing switch. applyAudioMode picks one of four change
 * methods; those touching Bluetooth go through enableBluetooth, which checks whether audio is
 * playing. The constructor reads the wired and Bluetooth headset connection once; after that the
 * flags change only through their setters.
 */
package audio.router;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.media.AudioManager;

import com.huawei.hwrouter.audiorouter.HWAudioManager;

public class RouterChangeHelper {
    public final AudioManager audioManager;

    /**
     * Volatile, so a write from another thread is seen by getBluetoothHeadsetOn; wiredHeadsetOn
     * has no such guarantee.
     */
    public volatile boolean bluetoothHeadsetOn;

    public boolean wiredHeadsetOn;

    public boolean routeSwitching = false;

    public RouterChangeHelper(AudioManager audioManager) {
        this.audioManager = audioManager;

        boolean bluetoothProfileOn = false;
        // Any exception, including a null default adapter on a device without Bluetooth, leaves
        // both flags false, even when the wired check had already succeeded.
        try {
            wiredHeadsetOn = audioManager.isWiredHeadsetOn();
            bluetoothProfileOn = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) != BluetoothProfile.STATE_DISCONNECTED;
        } catch (Exception ex) {
            LogDispatcher.error("RouterChangeHelper ", "getProfileConnectionState error: " + ex.getMessage());
            wiredHeadsetOn = false;
        }


        bluetoothHeadsetOn = bluetoothProfileOn;

        LogDispatcher.info("RouterChangeHelper ", "isWireHeadSetConnected : " + wiredHeadsetOn);
        LogDispatcher.info("RouterChangeHelper ", "isBluetoothHeadSetConnected : " + bluetoothHeadsetOn);


    }


    public void applyAudioMode(int mode) {
        LogDispatcher.info("RouterChangeHelper ", "AudioRouteChangeWithMode : mode = " + mode);

        switch (mode) {
            case 3:
                changeToBluetooth();
                break;
            case 1:
                changeToEarpiece();
                break;
            case 2:
                changeToHeadset();
                break;
            case 0:
                changeToSpeaker();
                break;

            // Unlisted modes are logged and otherwise ignored.
            default:
                break;
        }
    }

    /**
     * Only turns the speakerphone off; any running Bluetooth SCO is left as it is.
     */
    public void changeToEarpiece() {
        LogDispatcher.info("RouterChangeHelper ", "changeSpeakerPhone create ");

        audioManager.setSpeakerphoneOn(false);

    }

    public void changeToBluetooth() {
        LogDispatcher.info("RouterChangeHelper ", "changeToBlueTooth!!");
        audioManager.setSpeakerphoneOn(false);
        enableBluetooth(1);
    }

    public void changeToHeadset() {
        LogDispatcher.info("RouterChangeHelper ", "changeToHeadsetMode create ");
        enableBluetooth(0);
        audioManager.setSpeakerphoneOn(false);
        LogDispatcher.info("RouterChangeHelper ", "changeToHeadsetMode setSpeakerphoneOff done ");
    }

    /**
     * Bluetooth is stopped before the speakerphone turns on, but while audio plays
     * enableBluetooth(0) does nothing, so SCO keeps whatever state it had.
     */
    public void changeToSpeaker() {
        LogDispatcher.info("RouterChangeHelper ", "changeToSpeakerMode create ");
        enableBluetooth(0);
        audioManager.setSpeakerphoneOn(true);
        LogDispatcher.info("RouterChangeHelper ", "changeToHeadsetMode setSpeakerphoneOn done ");
    }


    /**
     * 连接或断开蓝牙耳机.
     *
     * @param mode 0:停止，1:启动
     */
    public void enableBluetooth(int mode) {
        LogDispatcher.info("RouterChangeHelper ", "====>enableBluetooth mode: " + mode
                + ", IsPlayingAudio: " + HWAudioManager.getInstance().isPlayingAudio());
        // When audio is not playing, the mode goes straight to an SCO start or stop. While it
        // plays, only mode 1 acts, routing to A2DP instead of SCO; a stop request is skipped.
        if (!HWAudioManager.getInstance().isPlayingAudio()) {
            setBluetoothSco(mode);
        } else if (mode == 1) {
            // 正在播放音频时关闭Sco，切换到A2DP
            setBluetoothA2dpOn();
        }
    }

    /**
     * 切换音频到A2DP；
     */
    public void setBluetoothA2dpOn() {

        // Turns SCO routing off and stops the SCO link before routing normal-mode audio to A2DP,
        // with SCO as the mask.
        LogDispatcher.info("RouterChangeHelper ", "setBluetoothA2dpOn, isBluetoothScoOn = " + audioManager.isBluetoothScoOn());
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_BLUETOOTH_A2DP,
                AudioManager.ROUTE_BLUETOOTH_SCO);

    }

    /**
     * casue mode
     *  1 : 打开 0 ：关闭
     * @param mode mode
     * @return 0
     */
    public int setBluetoothSco(int mode) {
        // Values other than 0 and 1 do nothing; the result is 0 in every case.
        if (mode == 1) {
            audioManager.startBluetoothSco();
            LogDispatcher.info("RouterChangeHelper ", "setBluetoothScoService 启动蓝牙 ");
        } else if (mode == 0){
            audioManager.stopBluetoothSco();
            LogDispatcher.info("RouterChangeHelper ", "setBluetoothScoService 关闭蓝牙 ");
        }

        return 0;
    }

    public boolean getBluetoothHeadsetOn() {
        return bluetoothHeadsetOn;
    }

    public boolean getWiredHeadsetOn() {
        return wiredHeadsetOn;
    }

    public void setBluetoothHeadsetOn(boolean bluetoothHeadsetOn) {
        this.bluetoothHeadsetOn = bluetoothHeadsetOn;
    }

    public void setWiredHeadsetOn(boolean wiredHeadsetOn) {
        this.wiredHeadsetOn = wiredHeadsetOn;
    }

}
