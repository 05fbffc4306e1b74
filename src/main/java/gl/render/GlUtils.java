package gl.render;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GLES helpers: error checks and direct float buffers for vertex data.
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
}
