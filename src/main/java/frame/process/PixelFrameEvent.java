/*
 * Immutable holder for one frame of int pixels with its width, height and rotation, which the
 * frame processing thread passes on to sendFrame.
 */
package frame.process;

import org.jetbrains.annotations.NotNull;

/**
 * 像素数据帧事件
 */
public final class PixelFrameEvent extends FrameEvent {
    public final int width;

    public final int height;
    @NotNull
    public final int[] pixels;
    public final int rotation;

    public final int getRotation() {
        return this.rotation;
    }

    @NotNull
    public final int[] getPixels() {
        return this.pixels;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public PixelFrameEvent(int width, int height, @NotNull int[] data, int rotation) {
        super();

        this.width = width;
        this.height = height;
        // The array reference is stored as given, so the producer must not reuse that array before
        // the frame is processed.
        this.pixels = data;
        this.rotation = rotation;
    }
}
