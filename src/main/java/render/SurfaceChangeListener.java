/*
 * Receives a SurfaceView's new width and height when its surface changes.
 */
package render;

import android.view.SurfaceView;

public interface SurfaceChangeListener {
    public void onSurfaceChanged(int width, int height, SurfaceView sfv);
}
