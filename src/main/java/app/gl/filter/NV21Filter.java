/*
 * A GlFilter whose shader samples NV21 planes. drawDefault sends the whole texture-id array
 * through the NV21 draw path.
 */
package app.gl.filter;

import gl.render.ProgramTextureRenderer;
import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;


public class NV21Filter extends GlFilter {
    public NV21Filter() {
        super(ProgramTextureRenderer.buildFragmentShader(shaderPrefix, ProgramTextureRenderer.ColorFormat.NV21));
    }

    /**
     * The shader source is built in the constructor, so changing this static prefix affects only
     * filters created afterwards.
     */
    public static String shaderPrefix = "";

    @Override
    public int[] drawDefault(int[] textureIds, TextureFrameBuffer buffer) {
        return drawWithColor(textureIds, buffer, ColorMode.NV21);
    }

    @Override
    public void onDraw(ShaderProgram shaderProgram, float[] textureCoords, int x, int y, int w, int h, int textureWidth, int textureHeight) {

    }

    @Override
    public void onProgramReady(ShaderProgram shaderProgram) {

    }
}
