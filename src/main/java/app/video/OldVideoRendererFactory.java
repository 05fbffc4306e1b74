/*
 * Routes the RenderProxy calls for creating, indexing and clearing render surfaces to the static
 * renderer methods of the older media library.
 */
package app.video;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.media.oldvideo.ViERenderer;

public class OldVideoRendererFactory implements RenderProxy {
    @Override
    public SurfaceView createLocalView(Context context, boolean setZOrderOnTop) {
        // The older library takes no z-order argument, so setZOrderOnTop is ignored here.
        return ViERenderer.createLocalRenderer(context);
    }

    @Override
    public int getIndexOfView(SurfaceView view) {
        return ViERenderer.getIndexOfSurface(view);
    }

    @Override
    public void clearSurfaces() {
        ViERenderer.clearSurfaceList();
    }

    @Override
    public Object getSurfaceByIndex(int index) {
        return ViERenderer.getSurfaceFromIndex(index);
    }

    @Override
    public SurfaceView createRenderView(Context context, boolean mirror) {
        return ViERenderer.createRenderer(context, mirror);
    }
}
