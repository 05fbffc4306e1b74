/*
 * Creates the SurfaceView used for video rendering, either a GLES renderer or a plain custom
 * surface view.
 */
package render;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.media.mcuvideo.render.ViECustomSurfaceView;
import com.huawei.media.mcuvideo.render.VideoRenderGLESImpl;

import app.trace.Logger;

public class SurfaceViewFactory {

    public static SurfaceView createSurfaceView(Context context, SurfaceChangeListener listener,
                                                boolean useGles, boolean isSvc) {
        SurfaceView sfv;
        // Only the GLES path uses listener and isSvc; the other path ignores both and logs the new
        // view's surface.
        if (useGles) {
            sfv = new VideoRenderGLESImpl(context, listener, isSvc);
        } else {
            sfv = new ViECustomSurfaceView(context);
            Logger.info("hme_engine_java[KirinDecoder]", "create new surfaceView,surface:" + sfv.getHolder().getSurface());
        }
        return sfv;
    }
}
