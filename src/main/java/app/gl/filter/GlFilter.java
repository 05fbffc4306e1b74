/*
 * Base class for one GL pass: it draws input textures into a given framebuffer at this filter's
 * size and reports the result. The fragment shader picked at construction is compiled by a
 * TextureRender, and drawWithColor chooses the RGBA, OES or NV21 draw call. Tasks queued in
 * pendingTasks run first on the drawing thread, in FIFO order. After the draw the owner is told
 * the framebuffer and texture ids, and the output texture id is returned.
 */
package app.gl.filter;

import gl.render.ProgramTextureRenderer;
import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;
import gl.render.TextureRender;

import android.opengl.GLES20;


import java.util.LinkedList;

public class GlFilter implements TextureRender.DrawListener {
    public int width = 0;
    public int height = 0;
    /**
     * Set by setSizeDirty and cleared only by clearSizeDirty.
     */
    public boolean dirty = false;
    public DrawListener owner = null;
    /**
     * One array is reused for every draw, so a returned result is overwritten by the next draw.
     */
    public int[] resultIds = {-1};
    public TextureRender drawer = null;
    public float[] textureCoords = ProgramTextureRenderer.IDENTITY_MATRIX;
    public LinkedList<Runnable> pendingTasks = new LinkedList<>();

    public enum ColorMode {
        NV21,
        RGBA,
        OES,
    }

    public interface DrawListener {
        void onFrameDrawn(int frameBufferId, int textureId);
    }

    public GlFilter() {
        // Default pass-through shader that copies the 2D texture 'tex' at the coordinate 'tc'.
        this("precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n");
    }

    public GlFilter(String fragmentShader) {
        drawer = new ProgramTextureRenderer(fragmentShader);
        drawer.setDrawListener(this);
    }

 
    public int[] drawDefault(int[] textureIds, TextureFrameBuffer buffer) {
        return drawWithColor(textureIds, buffer, ColorMode.RGBA);
    }

    public int[] drawWithColor(int[] textureIds, TextureFrameBuffer buffer, ColorMode rgba) {
        // Queued tasks run before binding, so any changes they make apply to this draw. Tasks
        // added by a running task also run, because the loop checks the list again.
        runPendingTasks();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.getFramebufferId());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // NV21 mode passes the whole id array (one texture per plane). The other modes use only
        // the first id. The viewport always covers 0,0 to width,height.
        if (rgba == ColorMode.OES) {
            drawer.drawOesTexture(textureIds[0], textureCoords, width, height,
                    0, 0, width, height);
        } else if (rgba == ColorMode.NV21) {
            drawer.drawNv21(textureIds, textureCoords, width, height,
                    0, 0, width, height);
        } else {
            drawer.drawRgba(textureIds[0], textureCoords, width, height,
                    0, 0, width, height);
        }
        // Binding framebuffer 0 restores the default target before the owner is notified.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (owner != null) {
            owner.onFrameDrawn(buffer.getFramebufferId(), buffer.getTextureId());
        }
        resultIds[0] = buffer.getTextureId();
        return resultIds;
    }

    /**
     * Unlike setSize, this does not reset the drawer. It only records the size and raises the
     * flag.
     */
    public final void setSizeDirty(int width, int height) {
            this.width = width;
            this.height = height;
            if (dirty) return;
            dirty = true;
    }

    public final void clearSizeDirty() {
        dirty = false;
    }

    public void setTextureCoords(float[] textureCoords) {
        // The array is cloned so that shared arrays, such as the rotation constants, are never
        // changed through this filter. The drawer is reset to pick up the new coordinates.
        this.textureCoords = textureCoords.clone();
        drawer.reset();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        drawer.reset();
    }

    public int getWidth() {
        return width;
    }

    /**
     * In this class the output size equals the input size.
     */
    public int getOutputWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOutputHeight() {
        return height;
    }

    public void runPendingTasks() {
        while (!pendingTasks.isEmpty()) {
            pendingTasks.removeFirst().run();
        }
    }

    @Override
    public void onDraw(ShaderProgram shaderProgram, float[] textureCoords, int x, int y, int w, int h, int textureWidth, int textureHeight) {

    }

    @Override
    public void onProgramReady(ShaderProgram shaderProgram) {

    }
}
