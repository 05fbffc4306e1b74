/*
 * Implements RenderProxy for MCU conferences on SmartRooms clients by forwarding each call to the
 * static methods of the mcuvideo ViERenderer, so view creation, index lookup and clearing all use
 * that class's state rather than anything held here.
 */
package app.video;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.media.mcuvideo.ViERenderer;

public class McuRenderProxy implements RenderProxy {
    @Override
    public SurfaceView createRenderView(Context context, boolean isOpenGl) {
        return ViERenderer.createRenderer(context, isOpenGl);
    }

    @Override
    public SurfaceView createLocalView(Context context, boolean isOpenGl) {
        return ViERenderer.createLocalRenderer(context, isOpenGl);
    }

    @Override
    public void clearSurfaces() {
        ViERenderer.clearSurfaceList();
    }

    @Override
    public Object getSurfaceByIndex(int render) {
        return ViERenderer.getSurfaceFromIndex(render);
    }

    @Override
    public int getIndexOfView(SurfaceView surfaceView) {
        return ViERenderer.getIndexOfSurface(surfaceView);
    }

}
