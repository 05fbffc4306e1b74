package gl;

import gl.render.ProgramTextureRenderer;

/**
 * Texture-coordinate matrices a filter samples its input with (GlFilter.setVertices), in
 * ProgramTextureRenderer's row-by-row form: a texture turned by 0, 90, 180 or 270 degrees; the raw
 * forms also flip the result upside down, for frames uploaded from memory whose first row is the top.
 */
public final class ShaderDrawer {
    private static final float[] RAW_90 = {
            0f, 1f, 0f, 0f,
            1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };
    private static final float[] RAW_270 = {
            0f, -1f, 1f, 0f,
            -1f, 0f, 1f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    private ShaderDrawer() {
    }

    public static float[] texCoords0() {
        return ProgramTextureRenderer.IDENTITY_MATRIX.clone();
    }

    public static float[] texCoords90() {
        return ProgramTextureRenderer.ROTATE_90_MATRIX.clone();
    }

    public static float[] texCoords180() {
        return ProgramTextureRenderer.FLIP_HV_MATRIX.clone();
    }

    public static float[] texCoords270() {
        return ProgramTextureRenderer.ROTATE_270_MATRIX.clone();
    }

    public static float[] rawCoords0() {
        return ProgramTextureRenderer.FLIP_V_MATRIX.clone();
    }

    public static float[] rawCoords90() {
        return RAW_90.clone();
    }

    public static float[] rawCoords180() {
        return ProgramTextureRenderer.FLIP_H_MATRIX.clone();
    }

    public static float[] rawCoords270() {
        return RAW_270.clone();
    }
}
