package app.gl.filter;

import app.gl.render.GlProgram;

public class NV21Filter extends GlFilter {
    public NV21Filter() {
        super(GlProgram.buildShader(shaderPrefix, GlProgram.ShaderType.NV21));
    }

    public static String shaderPrefix = "";

    @Override
    public int[] drawDefault(int[] textureIds, FrameBuffer buffer) {
        return drawWithColor(textureIds, buffer, ColorMode.NV21);
    }

    @Override
    public void onPrepare(ShaderProgram shaderProgram, float[] textureCoords, int x, int y, int w, int h, int textureWidth, int textureHeight) {

    }

    @Override
    public void onRelease(ShaderProgram shaderProgram) {

    }
}
