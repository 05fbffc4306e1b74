/*
 * Routes the RenderProxy calls for creating, indexing and clearing render surfaces to the static
 * renderer methods of the newer media library.
 */
package app.video;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.media.video.ViERenderer;

public class NewVideoRendererFactory implements RenderProxy {
    @Override
    public SurfaceView createLocalView(Context context, boolean setZOrderOnTop) {
        // When preview goes through VO, the local view is created with z-order on top set to
        // false, whatever the caller passed. Its buffer is then fixed at 1920 by 1080, but only if
        // the view and its holder are non-null. Otherwise the caller's flag is passed straight on.
        if (ViERenderer.isEnablePreviewViaVo()) {
            SurfaceView surfaceView = ViERenderer.createLocalRenderer(context, false);
            if (surfaceView != null && surfaceView.getHolder() != null) {
                surfaceView.getHolder().setFixedSize(1920, 1080);
            }
            return surfaceView;
        } else {
            return ViERenderer.createLocalRenderer(context, setZOrderOnTop);
        }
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
    public SurfaceView createRenderView(Context context, boolean isMirror) {
        return ViERenderer.createRenderer(context, isMirror);
    }
}
