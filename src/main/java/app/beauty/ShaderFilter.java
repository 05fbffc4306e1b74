/*
 * Base render pass of a filter chain. It wraps a ProgramTextureRenderer built from a fragment
 * shader and draws input textures into an offscreen framebuffer at width by height. renderFrame
 * runs any queued pendingTasks, binds and clears the framebuffer, draws by colour format, and
 * rebinds the default framebuffer. It then notifies the FrameListener and returns the
 * framebuffer's texture id in a reused array. Changing the size or texture coordinates resets the
 * renderer.
 */
package app.beauty;

import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;

import android.opengl.GLES20;

import java.util.LinkedList;

import gl.render.ProgramTextureRenderer;
import gl.render.TextureRender;

public class ShaderFilter implements TextureRender.DrawListener {
    /**
     * The same width and height serve as both input and output size in every getter here.
     */
    public int width = 0;
    public int height = 0;
    public boolean initialized = false;
    public FrameListener outputListener = null;

    /**
     * One array is reused by every renderFrame call, so callers that keep it see its id replaced
     * by the next render.
     */
    public int[] resultIds = {-1};

    public TextureRender renderer = null;

    public interface FrameListener {
        //for texture and PBO
        void onFrameReady(int frameBufferId, int textureId);
    }

    /**
     * The texture coordinate matrix given to each draw; it starts as the identity.
     */
    public float[] texCoords = ProgramTextureRenderer.IDENTITY_MATRIX;

    /**
     * Tasks queued here run at the start of the next renderFrame, in insertion order, on the
     * rendering thread.
     */
    public LinkedList<java.lang.Runnable> pendingTasks = new LinkedList<>();

    public ShaderFilter() {
        this("precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n");
    }

    public ShaderFilter(String fragmentShader) {
        this.renderer = new ProgramTextureRenderer(fragmentShader);
        this.renderer.setDrawListener(this);
    }

    public final void resetInitialized() {
        this.initialized = false;
    }

    public int getOutputWidth() {
        return this.width;
    }

    public int getInputWidth() {
        return this.width;
    }

    public int getOutputHeight() {
        return this.height;
    }

    public int getInputHeight() {
        return this.height;
    }

    public final void setSizeInitialized(int width, int height) {
        this.width = width;
        this.height = height;

        if (this.initialized)
            return;
        this.initialized = true;
    }

    /**
     * The array is cloned so later edits to the caller's copy leave this filter unchanged. The
     * renderer is reset after each change.
     */
    public void setTexCoords(float[] texCoords) {
        this.texCoords = texCoords.clone();
        this.renderer.reset();
    }

    public void setSizeAndReset(int width, int height) {
        this.width = width;
        this.height = height;

        this.renderer.reset();
    }

    @Override
    public void onProgramReady(ShaderProgram program) {
    }

    @Override
    public void onDraw(ShaderProgram program, float[] texCoords, int vertFilpState, int horizontalFilpState, int drawWidth, int drawHeight, int viewWidth, int viewHeight) {
    }

    public enum ColorFormat {
        NV21, RGBA, OES,
    }

    /**
     * Runs until the list is empty, so tasks that a task adds also run before rendering.
     */
    public void runPendingTasks() {
        while (!pendingTasks.isEmpty()) {
            pendingTasks.removeFirst().run();
        }
    }

    public int[] renderFrame(int[] textureIds, TextureFrameBuffer offscreenBuffer, ColorFormat fmt) {
        runPendingTasks();

        // render into the offscreen frame buffer
        int i = 0;
        // OES and RGBA draws sample only textureIds[0]; NV21 gets the whole array.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, offscreenBuffer.getFramebufferId());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (fmt == ColorFormat.OES) {
            renderer.drawOesTexture(textureIds[i],
                    texCoords, width, height, 0, 0, width, height);
        } else if (fmt == ColorFormat.NV21) {
            renderer.drawNv21(textureIds,
                    texCoords, width, height, 0, 0, width, height);
        } else {
            renderer.drawRgba(textureIds[i],
                    texCoords, width, height, 0, 0, width, height);
        }
        // Restores the default framebuffer. The listener receives the offscreen framebuffer and
        // texture ids to read from.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        if (this.outputListener != null) {
            this.outputListener.onFrameReady(offscreenBuffer.getFramebufferId(),
                    offscreenBuffer.getTextureId());
        }

        this.resultIds[i] = offscreenBuffer.getTextureId();
        return this.resultIds;
    }

    public int[] renderRgba(int[] textureIds, TextureFrameBuffer offscreenBuffer) {
        return renderFrame(textureIds, offscreenBuffer, ColorFormat.RGBA);
    }
}
