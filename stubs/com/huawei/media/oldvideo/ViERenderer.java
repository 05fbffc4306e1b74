// Stand-in for the media engine's render registry (com.huawei.media.oldvideo.ViERenderer, the old MCU engine's copy): it creates the views the engine draws into and keeps them by index; no engine draws into them here.
package com.huawei.media.oldvideo;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class ViERenderer {
    private static final List<SurfaceView> surfaces = new ArrayList<>();
    private static SurfaceView localPreview;

    /** Remote views: a plain surface view the decoder renders to. */
    public static SurfaceView createRenderer(Context context, boolean isMirror) {
        return new SurfaceView(context);
    }

    /** The local (self view) preview surface; the camera capture draws its preview here. */
    public static SurfaceView createLocalRenderer(Context context) {
        SurfaceView view = new SurfaceView(context);
        localPreview = view;
        return view;
    }

    public static SurfaceHolder getLocalRenderer() {
        return localPreview == null ? null : localPreview.getHolder();
    }

    /** Index of a view, registering it in the first free slot when it is not known yet; -1 for null. */
    public static synchronized int getIndexOfSurface(SurfaceView view) {
        if (view == null) {
            return -1;
        }
        int index = surfaces.indexOf(view);
        if (index >= 0) {
            return index;
        }
        index = surfaces.indexOf(null);
        if (index >= 0) {
            surfaces.set(index, view);
            return index;
        }
        surfaces.add(view);
        return surfaces.size() - 1;
    }

    public static synchronized Object getSurfaceFromIndex(int index) {
        return index >= 0 && index < surfaces.size() ? surfaces.get(index) : null;
    }

    public static synchronized void setSurfaceNullFromIndex(int index) {
        if (index >= 0 && index < surfaces.size()) {
            surfaces.set(index, null);
        }
    }

    public static synchronized void clearSurfaceList() {
        surfaces.clear();
        localPreview = null;
    }
}
