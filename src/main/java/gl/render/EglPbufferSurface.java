/*
 * Offscreen EGL surface of a fixed size, created in the constructor and freed through
 * releaseSurface.
 */
package gl.render;

/**
 * EGL pbuffer
 *
 */

public class EglPbufferSurface extends EglSurfaceBase {
    public EglPbufferSurface(EglCore egl, int width, int height) {
        super(egl);
        createPbuffer(width, height);
    }
    public void releaseSurface() {
        release();
    }
}
