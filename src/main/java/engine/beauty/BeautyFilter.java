package engine.beauty;

import android.opengl.GLES20;

import gl.render.ShaderProgram;

/**
 * Skin smoothing and whitening on a frame of Y, U, V pixels (see RgbToYuvFilter): the luma is
 * blended towards the mean of its neighbours that differ from it by little (edges stay), by the
 * smoothing level, then raised towards white by the whitening level; chroma passes through.
 */
public class BeautyFilter extends GlFilter {
    private static final String FRAGMENT =
            "precision mediump float;\n" +
            "uniform sampler2D tex;\n" +
            "uniform vec2 texel;\n" +
            "uniform float smoothLevel;\n" +
            "uniform float whitenLevel;\n" +
            "varying vec2 tc;\n" +
            "void main() {\n" +
            "    vec4 c = texture2D(tex, tc);\n" +
            "    float sum = 0.0;\n" +
            "    float weight = 0.0;\n" +
            "    for (int i = -2; i <= 2; i++) {\n" +
            "        for (int j = -2; j <= 2; j++) {\n" +
            "            float y = texture2D(tex, tc + vec2(float(i), float(j)) * texel).r;\n" +
            "            float w = 1.0 - clamp(abs(y - c.r) * 8.0, 0.0, 1.0);\n" +
            "            sum += y * w;\n" +
            "            weight += w;\n" +
            "        }\n" +
            "    }\n" +
            "    float smoothed = mix(c.r, sum / weight, smoothLevel);\n" +
            "    float luma = mix(smoothed, 1.0 - (1.0 - smoothed) * (1.0 - smoothed), whitenLevel);\n" +
            "    gl_FragColor = vec4(luma, c.g, c.b, 1.0);\n" +
            "}\n";

    private float smoothLevel = 0.5f;
    private float whitenLevel = 0.3f;

    public BeautyFilter() {
        super(FRAGMENT);
    }

    /** Levels from 0 (off) to 1. */
    public void setParams(float smoothLevel, float whitenLevel) {
        this.smoothLevel = Math.max(0f, Math.min(1f, smoothLevel));
        this.whitenLevel = Math.max(0f, Math.min(1f, whitenLevel));
    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {
        GLES20.glUniform2f(sp.getUniformLocation("texel"), 1f / Math.max(1, width), 1f / Math.max(1, height));
        GLES20.glUniform1f(sp.getUniformLocation("smoothLevel"), smoothLevel);
        GLES20.glUniform1f(sp.getUniformLocation("whitenLevel"), whitenLevel);
    }
}
