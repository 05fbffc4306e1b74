/*
 * Holds one EGL surface created through an EglCore, either an offscreen pbuffer or a window
 * surface, and forwards make-current, buffer swap and presentation-timestamp calls for that
 * surface to the core. While a surface is held, each create call returns without doing anything,
 * so release has to run before a new surface can be made.
 */
package gl.render;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * EGL window
 *
 * EGL显示窗口封装
 *
 */

public class EglSurfaceBase {
    public EglCore egl;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * -1 means the size is unknown. Window surfaces leave it at -1, so getWidth and getHeight then
     * ask EGL for the surface's live size.
     */
    public int width = -1;
    public int height = -1;

    public EglSurfaceBase(EglCore egl) {
        this.egl = egl;
    }

    //创建PBuffer
    public void createPbuffer(int width, int height) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            return;
        }

        eglSurface = egl.createOffscreenSurface(width, height);
        this.width = width;
        this.height = height;
    }

    //创建显示窗口
    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            return;
        }
        eglSurface = egl.createWindowSurface(surface);
    }

    public int getWidth() {
        return width < 0 ? egl.querySurface(eglSurface, EGL14.EGL_WIDTH) : width;
    }

    public int getHeight() {
        return height < 0 ? egl.querySurface(eglSurface, EGL14.EGL_HEIGHT) : height;
    }

    public void release() {
        egl.releaseSurface(eglSurface);
        // Resetting to EGL_NO_SURFACE is what lets a later createPbuffer or createWindowSurface go
        // ahead.
        eglSurface = EGL14.EGL_NO_SURFACE;
        width = height = -1;
    }

    public void makeCurrent() {
        egl.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return egl.swapBuffers(eglSurface);
    }

    /**
     * Sends the presentation time stamp to EGL.
     */
    public void setPresentationTime(long nsecs) {
        egl.setPresentationTime(eglSurface, nsecs);
    }
}
