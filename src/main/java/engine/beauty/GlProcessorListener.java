package engine.beauty;

/**
 * What a GlProcessor tells its owner, on its GL thread: the thread's context is ready (make the
 * filters), it is ending (free them), the output size changed (make them anew), and each frame the
 * filter chain has rendered.
 */
public interface GlProcessorListener extends GlFilter.FrameRenderedListener {
    void onStart();

    void onStop();

    void onReset();
}
