package gl.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GLES helpers: error checks, direct float buffers for vertex data, and textures.
 */
public final class GlUtils {
    public static final String TAG = "GlUtils";

    private GlUtils() {
    }

    /** Logs and throws when the last GL call left an error. */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e(TAG, msg);
            throw new RuntimeException(msg);
        }
    }

    /** A direct, native-order buffer holding the values, positioned at 0. */
    public static FloatBuffer createFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        return createFloatBuffer(values);
    }

    /** A new 4x4 identity matrix. */
    public static float[] identityMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** A new 2D texture, linear filtered and clamped to its edge. */
    public static int createTexture() {
        return createTexture(GLES20.GL_TEXTURE_2D);
    }

    /** A new external (OES) texture, the kind a SurfaceTexture fills from a camera or decoder. */
    public static int createOesTexture() {
        return createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    private static int createTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
        return ids[0];
    }

    /**
     * Uploads a plane (format GL_LUMINANCE, GL_LUMINANCE_ALPHA or GL_RGBA) of the given size into the
     * texture, made first when the id is negative; returns the texture's id.
     */
    public static int uploadTexture(ByteBuffer data, int width, int height, int format, int textureId) {
        int id = textureId < 0 ? createTexture() : textureId;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format,
                GLES20.GL_UNSIGNED_BYTE, data);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return id;
    }
}
