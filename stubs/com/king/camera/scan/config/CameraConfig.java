// Stand-in for camera-scan's CameraConfig (com.king.camera.scan, not served): which camera the scanner opens.
package com.king.camera.scan.config;

public class CameraConfig {
    private final int lensFacing;

    public CameraConfig(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
