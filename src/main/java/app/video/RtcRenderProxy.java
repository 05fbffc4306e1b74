/*
 * Keeps RTC render views in one static table of 19 slots, where a view's index is its slot number
 * from 1 to 18 and slot 0 is never used. Looking up a view not yet listed claims the first empty
 * slot, so indexes are handed out in call order until clearSurfaces empties the table.
 */
package app.video;

import android.content.Context;
import android.view.SurfaceView;

import app.log3.CrashReporter;

public class RtcRenderProxy implements RenderProxy {
    public static final String TAG = "RtcRenderProxy";

    /**
     * Static, so every instance shares one table.
     */
    public static final SurfaceView[] surfaceViews = new SurfaceView[19];

    @Override
    public SurfaceView createRenderView(Context context, boolean isOpenGl) {
        return createSurfaceView(context, isOpenGl);
    }

    public static SurfaceView createSurfaceView(Context context, boolean isOpenGl) {
        // The OpenGL flag is ignored; a plain SurfaceView is made.
        return new SurfaceView(context);
    }

    @Override
    public SurfaceView createLocalView(Context context, boolean isOpenGl) {
        return createRenderView(context, isOpenGl);
    }

    @Override
    public void clearSurfaces() {
        for (int i = 1; i < surfaceViews.length; ++i) {
            surfaceViews[i] = null;
        }
    }

    @Override
    public Object getSurfaceByIndex(int render) {
        // Out-of-range indexes, including 0 and -1, give null with a warning.
        if (render < 1 || render >= surfaceViews.length) {
            CrashReporter.reportWarning(TAG, "getSurfaceFromIndex out of index " + render);
            return null;
        }

        return surfaceViews[render];
    }

    @Override
    public int getIndexOfView(SurfaceView surfaceView) {
        if (surfaceView == null) {
            return -1;
        }

        for (int i = 1; i < surfaceViews.length; i++) {
            if (surfaceView == surfaceViews[i]) {
                return i;
            }
        }

        // A view not yet listed takes the first empty slot; -1 is returned when all 18 are full.
        for (int i = 1; i < surfaceViews.length; i++) {
            if (surfaceViews[i] == null) {
                surfaceViews[i] = surfaceView;
                return i;
            }
        }

        return -1;
    }
}
