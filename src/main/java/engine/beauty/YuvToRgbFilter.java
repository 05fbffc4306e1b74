package engine.beauty;

import android.opengl.GLES20;

import gl.render.ShaderProgram;

/**
 * The last step of the chains: lays a frame of Y, U, V pixels out as the I420 bytes the engine takes
 * (the Y plane, then U and V at half size), four bytes to an RGBA pixel, so that reading back
 * getOutputWidth() x getHeight() pixels gives width x height x 3 / 2 bytes.
 */
public class YuvToRgbFilter extends GlFilter {
    private static final String FRAGMENT =
            "precision highp float;\n" +
            "uniform sampler2D tex;\n" +
            "uniform vec2 size;\n" +
            "uniform float outWidth;\n" +
            "varying vec2 tc;\n" +
            "float byteAt(float b) {\n" +
            "    float ySize = size.x * size.y;\n" +
            "    float cw = size.x / 2.0;\n" +
            "    if (b < ySize) {\n" +
            "        return texture2D(tex, (vec2(mod(b, size.x), floor(b / size.x)) + 0.5) / size).r;\n" +
            "    }\n" +
            "    b -= ySize;\n" +
            "    if (b < ySize / 4.0) {\n" +
            "        return texture2D(tex, (vec2(mod(b, cw), floor(b / cw)) * 2.0 + 1.0) / size).g;\n" +
            "    }\n" +
            "    b -= ySize / 4.0;\n" +
            "    return texture2D(tex, (vec2(mod(b, cw), floor(b / cw)) * 2.0 + 1.0) / size).b;\n" +
            "}\n" +
            "void main() {\n" +
            "    vec2 p = floor(gl_FragCoord.xy);\n" +
            "    float base = (p.y * outWidth + p.x) * 4.0;\n" +
            "    gl_FragColor = vec4(byteAt(base), byteAt(base + 1.0), byteAt(base + 2.0), byteAt(base + 3.0));\n" +
            "}\n";

    public YuvToRgbFilter() {
        super(FRAGMENT);
    }

    @Override
    public int getOutputWidth() {
        return width * 3 / 8;
    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {
        GLES20.glUniform2f(sp.getUniformLocation("size"), width, height);
        GLES20.glUniform1f(sp.getUniformLocation("outWidth"), getOutputWidth());
    }
}
