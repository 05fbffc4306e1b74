package renderer;

import android.view.SurfaceView;

import com.huawei.media.video.VideoRenderNoGLES;

/** Hands the native engine the view it draws decoded frames into without OpenGL ES. */
public class NoGLESRenderer implements VideoRenderNoGLES {
    public final SurfaceView surfaceView;

    public NoGLESRenderer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
