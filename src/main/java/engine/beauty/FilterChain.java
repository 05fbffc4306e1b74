package engine.beauty;

import gl.render.TextureFrameBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters run one after another on the GL thread, each into its own frame buffer sized to its
 * output; the listener is told the last frame buffer and texture of each processed frame.
 */
public class FilterChain {
    private final int width;
    private final int height;
    private final List<GlFilter> filters = new ArrayList<>();
    private final List<TextureFrameBuffer> frameBuffers = new ArrayList<>();
    private GlFilter.FrameRenderedListener listener = null;

    public FilterChain(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The filter takes the previous filter's output size (the chain's size for the first). */
    public void addFilter(GlFilter filter) {
        GlFilter last = getLastFilter();
        if (last == null) {
            filter.setInitSize(width, height);
        } else {
            filter.setInitSize(last.getOutputWidth(), last.getOutputHeight());
        }
        filters.add(filter);
        frameBuffers.add(null);
    }

    public void setListener(GlFilter.FrameRenderedListener listener) {
        this.listener = listener;
    }

    public List<GlFilter> getFilters() {
        return filters;
    }

    public GlFilter getFirstFilter() {
        return filters.isEmpty() ? null : filters.get(0);
    }

    public GlFilter getLastFilter() {
        return filters.isEmpty() ? null : filters.get(filters.size() - 1);
    }

    /** Renders the input textures through every filter; returns the last output's textures. */
    public int[] process(int[] textureIds) {
        int[] ids = textureIds;
        TextureFrameBuffer output = null;
        for (int i = 0; i < filters.size(); i++) {
            GlFilter filter = filters.get(i);
            output = frameBuffers.get(i);
            if (output == null || output.width != filter.getOutputWidth() || output.height != filter.getOutputHeight()) {
                if (output != null) {
                    output.destroy();
                }
                output = new TextureFrameBuffer(filter.getOutputWidth(), filter.getOutputHeight(), false);
                frameBuffers.set(i, output);
            }
            ids = filter.renderRgba(ids, output);
        }
        if (output != null && listener != null) {
            listener.onFrameRendered(output.getFramebufferId(), output.getTextureId());
        }
        return ids;
    }

    public void release() {
        for (TextureFrameBuffer frameBuffer : frameBuffers) {
            if (frameBuffer != null) {
                frameBuffer.destroy();
            }
        }
        frameBuffers.clear();
        filters.clear();
    }
}
