/*
 * Three rendering speeds, each tied to a target frame rate of 30, 20 or 5.
 */
package app.conference.share;

/**
 * 描述：渲染帧率
 */
public enum RenderMode {

    /**
     * 高速渲染 30帧率
     */
    RENDER_MODE_FULL_SPEED(RenderMode.FULL_SPEED_FRAME_RATE),

    /**
     * 中速渲染 20帧率
     */
    RENDER_MODE_MEDIUM_SPEED(RenderMode.MEDIUM_SPEED_FRAME_RATE),

    /**
     * 低速渲染 5帧率
     */
    RENDER_MODE_LOW_SPEED(RenderMode.LOW_SPEED_FRAME_RATE);

    /**
     * 高速帧率
     */
    private static final int FULL_SPEED_FRAME_RATE = 30;

    /**
     * 中速帧率
     */
    private static final int MEDIUM_SPEED_FRAME_RATE = 20;

    /**
     * 低速帧率
     */
    private static final int LOW_SPEED_FRAME_RATE = 5;

    public final int frameRate;

    /**
     * Receives 30, 20 or 5: the rate fields are constant variables whose values are inlined, so
     * the enum constants declared before them read the real rates instead of 0.
     */
    RenderMode(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFrameRate() {
        return this.frameRate;
    }
}
