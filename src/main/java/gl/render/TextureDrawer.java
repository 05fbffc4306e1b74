/*
 * Draws a texture as a full-screen rectangle through a Texture2dProgram. It passes the rectangle's
 * vertex and texture-coordinate arrays together with caller-supplied MVP and texture matrices. It
 * also forwards texture get, set and create calls to that program.
 */
package gl.render;

import android.opengl.GLES20;

/**
 * 纹理绘制渲染器
 *
 */

public class TextureDrawer {
    public Texture2dProgram renderer;
    public final Drawable2d rectangle = new Drawable2d(Drawable2d.Shape.FULL_RECTANGLE);

    public TextureDrawer(Texture2dProgram drawer) {
        renderer = drawer;
    }
    public void draw(int texId, float[] mvp_matrix, float[] tex_matrix) {
        renderer.draw(mvp_matrix, rectangle.getVertexArray(), 0, rectangle.getVertexCount(), rectangle.getCoordsPerVertex(), rectangle.getVertexStride(), tex_matrix, rectangle.getTexCoordArray(), texId, rectangle.getTexCoordStride());
    }
    /**
     * Drops the program reference in both cases, but only releaseProgram true frees the program's
     * GL resources. After this call, draw and the texture methods dereference a null renderer.
     */
    public void release(boolean releaseProgram) {
        if (renderer != null) {
            if (releaseProgram) {
                renderer.release();
            }
            renderer = null;
        }
    }
    public int getTexture() {
        return renderer.getTexture();
    }

    public void setTexture(int texture) {
        renderer.setTexture(texture);
    }

    public int createTexture() {
        return renderer.createTextureObject();
    }

    /**
     * Deletes the given texture name directly through GLES20, independent of the program.
     */
    public void deleteTexture(int texId) {
        GLES20.glDeleteTextures(1, new int[] {texId}, 0);
    }
}
