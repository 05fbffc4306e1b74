/*
 * Draws NV21 input by handing its texture array to the drawer's NV21 path, with a fragment shader
 * built from shaderPrefix and the NV21 colour format.
 */
package engine.beauty;

import gl.render.ProgramTextureRenderer;
import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;


public class NV21Filter extends GlFilter {
    /**
     * Read in the constructor, so a change affects only filters created afterwards.
     */
    public static String shaderPrefix = "";

    public NV21Filter() {
        super(ProgramTextureRenderer.buildFragmentShader(shaderPrefix, ProgramTextureRenderer.ColorFormat.NV21));
    }

    @Override
    public int[] renderRgba(int[] textureIds, TextureFrameBuffer dest) {
        return renderFrame(textureIds, dest, SourceFormat.NV21);
    }

    @Override
    public void onProgramReady(ShaderProgram sp) {

    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {

    }
}
