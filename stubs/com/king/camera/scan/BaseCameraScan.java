// Stand-in for camera-scan's BaseCameraScan (com.king.camera.scan, not served): no camera is opened here. Frames come
// in through onFrame as a camera would hand them over (the luminance plane of each frame); while the scanner is
// started and analysing, each frame goes to the analyzer, and the first thing it reads stops the analysing, beeps
// and vibrates if asked, and goes to the callback on the activity's thread.
package com.king.camera.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;

public class BaseCameraScan<T> extends CameraScan<T> {
    private final ComponentActivity activity;
    private CameraConfig cameraConfig;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> onScanResultCallback;
    private boolean playBeep;
    private boolean vibrate;
    private volatile boolean analyzeImage = true;
    private volatile boolean started;
    private boolean torchEnabled;

    public BaseCameraScan(ComponentActivity activity, PreviewView previewView) {
        this.activity = activity;
    }

    public BaseCameraScan<T> setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
        return this;
    }

    public BaseCameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public BaseCameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    public BaseCameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public BaseCameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public BaseCameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public void startCamera() {
        started = true;
    }

    /** A frame from the camera: its luminance plane, width × height bytes. */
    public void onFrame(byte[] luminance, int width, int height) {
        Analyzer<T> current = analyzer;
        if (!started || !analyzeImage || current == null) return;
        AnalyzeResult<T> result = current.analyze(luminance, width, height);
        if (result == null || !analyzeImage) return;
        analyzeImage = false;
        if (playBeep) new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(150);
        }
        OnScanResultCallback<T> callback = onScanResultCallback;
        if (callback != null) activity.runOnUiThread(() -> callback.onScanResultCallback(result));
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    /** Records the torch state; there is no flash to light. */
    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    public void release() {
        started = false;
        analyzeImage = false;
    }
}
