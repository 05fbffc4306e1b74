/*
 * Drawing contract for rendering an OES, NV21 or RGBA texture into a destination viewport under a
 * texture matrix. A listener is told when a shader program is ready and again before each draw.
 * reset forces the next draw to rebuild its program state.
 */
package gl.render;



/**
 *  绘制渲染
 */
public interface TextureRender {

    interface DrawListener {
        void onProgramReady(ShaderProgram program);
        void onDraw(ShaderProgram program,
                    float[] transformMatrix, int srcWidth, int srcHeight,
                    int dstX, int dstY, int dstWidth, int dstHeight);
    }

    void setDrawListener(DrawListener listener);
    void drawOesTexture(int texture, float[] txtMatrix,
                        int srcWidth, int srcHeight,
                        int dstX, int dstY, int dstWidth, int dstHeight);
    void drawNv21(int[] textures, float[] txtMatrix,
                  int srcWidth, int srcHeight,
                  int dstX, int dstY, int dstWidth, int dstHeight);
    void drawRgba(int texture, float[] txtMatrix,
                 int srcWidth, int srcHeight,
                 int dstX, int dstY, int dstWidth, int dstHeight);

    void reset();
}
