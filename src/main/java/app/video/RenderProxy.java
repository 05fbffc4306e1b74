/*
 * Abstracts how render surface views are created and how each maps to an integer render index for
 * one conference server type.
 */
package app.video;

import android.content.Context;
import android.view.SurfaceView;

public interface RenderProxy {
    SurfaceView createRenderView(Context context, boolean isOpenGl);

    SurfaceView createLocalView(Context context, boolean isOpenGl);

    void clearSurfaces();

    Object getSurfaceByIndex(int render);

    int getIndexOfView(SurfaceView surfaceView);
}
