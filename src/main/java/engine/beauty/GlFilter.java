/*
 * Base render step of a filter chain. renderFrame drains queued tasks, draws the input textures
 * into the destination framebuffer through the drawer path chosen by SourceFormat, unbinds it,
 * notifies the listener with the framebuffer and texture ids, and returns the output texture as
 * the next step's input. width and height serve as both the drawing area and the reported output
 * size. Subclasses supply a fragment shader and may override renderRgba to choose NV21 or OES
 * input.
 */
package engine.beauty;

import gl.render.ProgramTextureRenderer;
import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;
import gl.render.TextureRender;

import android.opengl.GLES20;

import java.util.LinkedList;


public class GlFilter implements TextureRender.DrawListener {
    public int width = 0;
    public int height = 0;

    public boolean initialized = false;

    public FrameRenderedListener listener = null;

    public int[] textureIds = new int[] { -1 };
    public TextureRender drawer = null;

    public float[] vertices = ProgramTextureRenderer.IDENTITY_MATRIX;

    /**
     * Run in FIFO order at the start of each renderFrame, on the thread that renders.
     */
    public final LinkedList<Runnable> tasks = new LinkedList<>();

    public interface FrameRenderedListener {
        void onFrameRendered(int frameBufferId, int textureId);
    }

    public GlFilter() {
        this("precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n");
    }

    public GlFilter(String frag) {
        this.drawer = new ProgramTextureRenderer(frag);
        this.drawer.setDrawListener(this);
    }

    @Override
    public void onProgramReady(ShaderProgram sp) {

    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {

    }

    public enum SourceFormat {
        NV21,
        RGBA,
        OES,
    }

    public int[] renderFrame(int[] textureIds, TextureFrameBuffer dest, SourceFormat sourceFormat) {
        runPendingTasks();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dest.getFramebufferId());
        GLES20.glClear(16640);

        if (sourceFormat == SourceFormat.OES) {
            this.drawer.drawOesTexture(textureIds[0], this.vertices, this.width, this.height, 0, 0, this.width, this.height);
        } else if (sourceFormat == SourceFormat.NV21) {
            this.drawer.drawNv21(textureIds, this.vertices, this.width, this.height, 0, 0, this.width, this.height);
        } else {
            this.drawer.drawRgba(textureIds[0], this.vertices, this.width, this.height, 0, 0, this.width, this.height);
        }

        // Unbound before the listener runs; the listener gets the framebuffer id it should read
        // from.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        if (this.listener != null) {
            this.listener.onFrameRendered(dest.getFramebufferId(), dest.getTextureId());
        }

        // The same one-element array is returned on every call, so the caller has to use it before
        // this filter renders again.
        this.textureIds[0] = dest.getTextureId();
        return this.textureIds;
    }

    /**
     * Size is updated on every call, while initialized becomes true only once until
     * resetInitialized clears it.
     */
    public final void setInitSize(int width, int height) {
        this.width = width;
        this.height = height;

        if (this.initialized) {
            return;
        }

        this.initialized = true;
    }

    public void setListener(FrameRenderedListener listener) {
        this.listener = listener;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getOutputWidth() {
        return this.width;
    }
    public int getOutputHeight() {
        return this.height;
    }

    public final void resetInitialized() {
        this.initialized = false;
    }

    public void setVertices(float[] vertices) {
        // Cloned so later changes to the caller's array do not reach this filter.
        this.vertices = vertices.clone();
        this.drawer.reset();
    }

    public void updateSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.drawer.reset();
    }

    public int[] renderRgba(int[] textureIds, TextureFrameBuffer dest) {
        return renderFrame(textureIds, dest, SourceFormat.RGBA);
    }

    public void runPendingTasks() {
        // Emptiness is checked on each pass, so tasks added while draining also run before
        // drawing.
        while (!this.tasks.isEmpty()) {
            this.tasks.removeFirst().run();
        }
    }

}
