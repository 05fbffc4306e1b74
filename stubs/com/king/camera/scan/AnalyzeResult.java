// Stand-in for camera-scan's AnalyzeResult (com.king.camera.scan, not served): what an analyzer found in one frame.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
