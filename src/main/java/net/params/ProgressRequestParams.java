package net.params;

import app.callback3.MediaEventListener;

/**
 * A request that uploads files and reports how far the upload has got.
 */
public interface ProgressRequestParams {
    void setProgressCallback(MediaEventListener listener);
}
