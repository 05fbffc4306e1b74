package engine.beauty;

import gl.ShaderDrawer;

public class NV21Filter extends GlFilter {
    public static String shaderPrefix = "";

    public NV21Filter() {
        super(ShaderDrawer.createShaderSource(shaderPrefix, ShaderDrawer.ColorFormat.NV21));
    }

    @Override
    public int[] renderRgba(int[] textureIds, FrameBuffer dest) {
        return renderFrame(textureIds, dest, SourceFormat.NV21);
    }

    @Override
    public void onInit(ShaderProgram sp) {

    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {

    }
}
