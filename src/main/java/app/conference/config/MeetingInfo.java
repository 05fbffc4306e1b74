package app.conference.config;

import com.huawei.hwmsdk.enums.CastType;

import callback.ResultCallback;

/**
 * Capture handle a host injects through TupConfig for casting: it captures the camera (or screen)
 * and the audio of the cast and answers each start through the callback.
 */
public interface MeetingInfo {

    void startVideoCapture(CastType castType, String cameraId, int width, int height, ResultCallback<Void> callback);

    void startAudioCapture(CastType castType, ResultCallback<Void> callback);

    void stopVideoCapture();

    void stopAudioCapture();
}
