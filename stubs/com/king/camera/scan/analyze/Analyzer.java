// Stand-in for camera-scan's Analyzer (com.king.camera.scan, not served): reads one camera frame, given as its
// luminance plane (the Y plane of an NV21/YUV_420 frame, one byte a pixel, row after row).
package com.king.camera.scan.analyze;

import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {
    /** Returns what the frame holds, or null when it holds nothing this analyzer reads. */
    AnalyzeResult<T> analyze(byte[] luminance, int width, int height);
}
