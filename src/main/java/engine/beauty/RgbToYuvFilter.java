package engine.beauty;

import gl.render.TextureFrameBuffer;

/**
 * The first step of the camera's chains: samples the camera's texture (external OES when asked) and
 * writes each pixel's Y, U and V (BT.601, full range) into its red, green and blue.
 */
public class RgbToYuvFilter extends GlFilter {
    private static final String BODY =
            "varying vec2 tc;\n" +
            "void main() {\n" +
            "    vec3 c = texture2D(tex, tc).rgb;\n" +
            "    float y = dot(c, vec3(0.299, 0.587, 0.114));\n" +
            "    float u = dot(c, vec3(-0.169, -0.331, 0.5)) + 0.5;\n" +
            "    float v = dot(c, vec3(0.5, -0.419, -0.081)) + 0.5;\n" +
            "    gl_FragColor = vec4(y, u, v, 1.0);\n" +
            "}\n";

    private final boolean oes;

    public RgbToYuvFilter(boolean oes) {
        super(oes
                ? "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES tex;\n" + BODY
                : "precision mediump float;\nuniform sampler2D tex;\n" + BODY);
        this.oes = oes;
    }

    @Override
    public int[] renderRgba(int[] textureIds, TextureFrameBuffer dest) {
        return renderFrame(textureIds, dest, oes ? SourceFormat.OES : SourceFormat.RGBA);
    }
}
