/*
 * EGL window surface built from either a SurfaceTexture or a Surface. With a Surface, the
 * releaseOnDestroy flag decides whether that Surface is also released when the EGL surface is
 * freed.
 */
package gl.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 *  EGL 显示窗口封装
 */

public class EglWindowSurface extends EglSurfaceBase {

    public Surface surface;

    public boolean releaseOnDestroy;

    public EglWindowSurface(EglCore egl, SurfaceTexture texture) {
        super(egl);
        createWindowSurface(texture);
    }

    public EglWindowSurface(EglCore egl, Surface surface, boolean releaseOnDestroy) {
        super(egl);
        createWindowSurface(surface);

        this.surface = surface;
        this.releaseOnDestroy = releaseOnDestroy;
    }

    /**
     * 释放window资源
     */
    public void releaseSurface() {
        release();
        // Only the Surface constructor sets this field, so surfaces built from a SurfaceTexture
        // skip this block.
        if (surface != null) {
            if (releaseOnDestroy) {
                surface.release();
            }
            surface = null;
        }
    }
}
