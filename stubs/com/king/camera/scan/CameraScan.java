// Stand-in for camera-scan's CameraScan (com.king.camera.scan, not served): the scanner's callback type.
package com.king.camera.scan;

public abstract class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }
}
