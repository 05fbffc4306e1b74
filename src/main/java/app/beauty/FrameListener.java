package app.beauty;

import java.nio.ByteBuffer;

/** Sees each encoded frame an EncodedImageReader takes from the camera, before it goes to the engine. */
public interface FrameListener {
    void onFrame(ByteBuffer frame);
}
