/*
 * Render pass that draws its input textures through the renderer's NV21 path. Its program and draw
 * hooks do nothing, so all drawing comes from renderFrame.
 */
package app.beauty;

import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;

import gl.render.ProgramTextureRenderer;

public class Nv21ShaderFilter extends ShaderFilter {
    public static String shaderSource = "";

    public Nv21ShaderFilter() {
        super(ProgramTextureRenderer.buildFragmentShader(shaderSource,
                ProgramTextureRenderer.ColorFormat.NV21));
    }

    @Override
    public void onProgramReady(ShaderProgram program) {
        return;
    }

    @Override
    public void onDraw(ShaderProgram program, float[] texCoords, int vertFilpState, int horizontalFilpState, int drawWidth, int drawHeight, int viewWidth, int viewHeight) {
        return;
    }

    @Override
    public int[] renderRgba(int[] textureIds, TextureFrameBuffer offscreenBuffer) {
        // renderBuffer the frame
        return renderFrame(textureIds, offscreenBuffer, ColorFormat.NV21);
    }
}
