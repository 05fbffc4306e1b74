/*
 * Separates data-protocol share rendering (code 0) from HME share rendering (code 1); getValue
 * exposes the integer code.
 */
package app.conference.share;

/**
 * 描述：共享渲染类型，数据协议或HME本面共享的不同渲染
 */
public enum RenderType {
    /**
     * 数据协议共享渲染类型
     */
    RENDER_TYPE_DATA_CONF(0),

    /**
     * HME本面共享渲染类型
     */
    RENDER_TYPE_HME(1);

    public final int value;

    RenderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
