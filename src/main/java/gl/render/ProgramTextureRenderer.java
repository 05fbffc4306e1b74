/*
 * Draws one texture, or two or three YUV plane textures, as a full-viewport quad with a GLES 2.0
 * program built lazily from the stored vertex and fragment sources. Each draw method first calls
 * drawWithFormat, which recompiles the program when the colour format differs from the previous
 * draw, then binds the quad attributes and uploads the texture matrix. The draw method then binds
 * textures, sets the viewport and issues a four-vertex triangle strip. buildFragmentShader
 * supplies per-format sampler declarations and, for YUV, a sample() helper. A DrawListener can
 * hook in after each program build and before each draw.
 */
package gl.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;



import java.nio.FloatBuffer;

public class ProgramTextureRenderer implements TextureRender {
    public static String TAG = "hme_engine_java";
    /**
     * These matrices are written row by row. drawWithFormat transposes any txtMatrix before
     * upload, so they act on (s, t, 1, 1) exactly as they read here.
     */
    public static final float[] IDENTITY_MATRIX = new float[] {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * The third column acts as a translation because the vertex shader sets z to 1: s becomes 1 -
     * s, so s = 0.25 maps to 0.75.
     */
    public static final float[] FLIP_H_MATRIX = new float[] {
            -1f, 0f, 1f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };
    public static final float[] FLIP_V_MATRIX = new float[] {
            1f, 0f, 0f, 0f,
            0f, -1f, 1f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };
    public static final float[] FLIP_HV_MATRIX = new float[] {
            -1f, 0f, 1f, 0f,
            0f, -1f, 1f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * s becomes t and t becomes 1 - s. For example, (0, 0) maps to (0, 1) and (1, 0) maps to (0,
     * 0).
     */
    public static final float[] ROTATE_90_MATRIX = new float[] {
            0f, 1f, 0f, 0f,
            -1f, 0f, 1f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * s becomes 1 - t and t becomes s. For example, (0, 0) maps to (1, 0).
     */
    public static final float[] ROTATE_270_MATRIX = new float[] {
            0f, -1f, 1f, 0f,
            1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * The four clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right.
     */
    public static final FloatBuffer VERTEX_COORDS = GlUtils.createFloatBuffer(new float[] {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    });
    /**
     * Paired element by element with the vertices. The clip-space bottom gets t = 1 and the top
     * gets t = 0.
     */
    public static final FloatBuffer TEXTURE_COORDS = GlUtils.createFloatBuffer(new float[] {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    });

    /**
     * The format field tracks which layout the current program was set up for. UNKNOWN matches no
     * draw call, so it forces a rebuild.
     */
    public enum ColorFormat {
        OES,
        RGBA,
        I420,
        NV21,
        UNKNOWN,
    }

    /**
     * The sources are kept so the program can be recompiled on every format change.
     */
    public String vertexShader;
    public String fragmentShader;
    public ShaderProgram program;
    public DrawListener listener = null;

    /**
     * These locations are looked up only when the program is rebuilt, then reused on each draw.
     */
    public int matrixLocation;
    public int positionLocation;
    public int texCoordLocation;
    public ColorFormat format = ColorFormat.UNKNOWN;
    /**
     * Defaults to the shared static corner buffer. Its position is reset on every draw.
     */
    public FloatBuffer vertexBuffer = VERTEX_COORDS;

    public ProgramTextureRenderer(String fragment) {
        // The default vertex shader passes the position through unchanged. It builds (in_tc.x,
        // in_tc.y, 1, 1) so the matrix's third column can translate, then hands the xy of the
        // product to the fragment shader as tc.
        this(
                "varying vec2 tc;\n" +
                        "attribute vec4 in_pos;\n" +
                        "attribute vec4 in_tc;\n" +
                        "uniform mat4 tex_mat;\n" +
                        "void main() {\n" +
                        "    gl_Position = in_pos;\n" +
                        "    vec4 t = vec4(in_tc.x, in_tc.y, 1.0, 1.0);\n" +
                        "    tc = (tex_mat*t).xy;\n" +
                        "}\n", fragment
        );
    }

    public ProgramTextureRenderer(String vertex, String fragment) {
        vertexShader = vertex;
        fragmentShader = fragment;
    }

    @Override
    public void setDrawListener(DrawListener l) {
        listener = l;
    }

    /**
     * A null argument is ignored and the previous buffer stays in use.
     */
    public void setVertexBuffer(FloatBuffer vertexBuffer) {
        if (vertexBuffer != null) {
            this.vertexBuffer = vertexBuffer;
        }
    }

    @Override
    public void drawOesTexture(int texture, float[] txtMatrix,
                               final int srcWidth, final int srcHeight,
                               final int dstX, final int dstY, final int dstWidth, final int dstHeight) {
        drawWithFormat(ColorFormat.OES, txtMatrix, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);

        // Unit 0 matches the "tex" sampler, which drawWithFormat sets to 0 for OES and RGBA.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glViewport(dstX, dstY, dstWidth, dstHeight);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    @Override
    public void drawNv21(int[] yuvTexId, float[] txtMatrix,
                         final int srcWidth, final int srcHeight,
                         final int dstX, final int dstY, final int dstWidth, final int dstHeight) {
        // NV21 needs a Y texture and an interleaved VU texture. With fewer than two, the method
        // logs and returns without drawing.
        if (yuvTexId.length < 2) {
            Log.wtf(TAG, "yuvTexId should contains 2 textures(Y texture and VU texture).");
            return;
        }
        drawWithFormat(ColorFormat.NV21, txtMatrix, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);

        int index = 0;
        // Element i is bound to texture unit i, so element 0 feeds y_tex (unit 0) and element 1
        // feeds vu_tex (unit 1).
        for (int texture : yuvTexId) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            index++;
        }
        GLES20.glViewport(dstX, dstY, dstWidth, dstHeight);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void drawRgba(int rgbaTexId, float[] txtMatrix,
                         final int srcWidth, final int srcHeight,
                         final int dstX, final int dstY, final int dstWidth, final int dstHeight) {
        drawWithFormat(ColorFormat.RGBA, txtMatrix, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rgbaTexId);
        GLES20.glViewport(dstX, dstY, dstWidth, dstHeight);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void drawI420(int[] yuvTexId, float[] txtMatrix,
                         final int srcWidth, final int srcHeight,
                         final int dstX, final int dstY, final int dstWidth, final int dstHeight) {
        // I420 needs separate Y, U and V textures, which go to units 0, 1 and 2 in array order.
        if (yuvTexId.length < 3) {
            Log.wtf(TAG, "yuvTexId should contains 3 textures(Y/U/V).");
            return;
        }
        drawWithFormat(ColorFormat.I420, txtMatrix, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);

        int index = 0;
        for (int texture : yuvTexId) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
            GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, texture);
            index++;
        }
        GLES20.glViewport(dstX, dstY, dstWidth, dstHeight);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Keep the format and program fields consistent: the program is non-null only after a rebuild
     * for the current format. Alternating RGBA and NV21 draws, for example, recompiles the program
     * on every call.
     */
    public final void drawWithFormat(ColorFormat drawType, float[] txtMatrix,
                       final int srcWidth, final int srcHeight,
                       final int dstX, final int dstY, final int dstWidth, final int dstHeight) {
        // For the same format as the previous draw, nothing is rebuilt.
        if (format.equals(drawType)) {
            format = drawType;
        } else {
            format = drawType;
            if (program != null) {
                program.release();
                program = null;
            }
            // The same fragmentShader string is compiled for every format. Only the sampler
            // uniforms set below differ. The program must be in use for glUniform1i, and sampler
            // units keep their values until the program is released.
            program = ShaderProgram.create(this.vertexShader, this.fragmentShader);
            program.use();
            if (format == ColorFormat.I420) {
                GLES20.glUniform1i(program.getUniformLocation("y_tex"), 0);
                GLES20.glUniform1i(program.getUniformLocation("u_tex"), 1);
                GLES20.glUniform1i(program.getUniformLocation("v_tex"), 2);
            } else if (format == ColorFormat.NV21) {
                GLES20.glUniform1i(program.getUniformLocation("y_tex"), 0);
                GLES20.glUniform1i(program.getUniformLocation("vu_tex"), 1);
            } else {
                GLES20.glUniform1i(program.getUniformLocation("tex"), 0);
            }

            matrixLocation = program.getUniformLocation("tex_mat");
            positionLocation = program.getAttribLocation("in_pos");
            texCoordLocation = program.getAttribLocation("in_tc");

            // The listener gets the new program once per build, for example to look up its own
            // uniform locations.
            if (listener != null) {
                listener.onProgramReady(program);
            }
        }
        // Runs on every draw, not only after a rebuild, so the attribute and uniform calls below
        // target this program.
        program.use();

        // glVertexAttribPointer reads a client-side buffer from its current position, so both
        // buffers are rewound first.
        vertexBuffer.position(0);
        TEXTURE_COORDS.position(0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, TEXTURE_COORDS);
        // GL expects column-major data when transpose is false. Transposing the row-written array
        // makes the shader see it as written.
        float[] transposed = new float[16];
        Matrix.transposeM(transposed, 0, txtMatrix, 0);
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, transposed, 0);

        // Runs after the standard state is set but before the caller binds textures and draws, so
        // the listener's uniforms apply to this draw.
        if (listener != null) {
            listener.onDraw(program, txtMatrix, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);
        }
    }

    /**
     * Frees the GL program. It must run on a thread with the owning context current.
     */
    public void releaseProgram() {
        if (program != null) {
            program.release();
        }
        program = null;
        format = ColorFormat.UNKNOWN;
    }

    /**
     * Keeps the program object but clears the format, so the next draw releases it and compiles a
     * fresh one.
     */
    @Override
    public void reset() {
        format = ColorFormat.UNKNOWN;
    }

    /**
     * Prepends a precision line, the tc varying and the samplers for the given format to the
     * caller's body. The body must define main. It can read tex for OES and RGBA, or call
     * sample(tc) for I420 and NV21. UNKNOWN gets only the precision and varying lines.
     */
    public static String buildFragmentShader(String body, ColorFormat colorFormat) {
        StringBuilder ss = new StringBuilder();
        if (colorFormat == ColorFormat.OES) {
            ss.append("#extension GL_OES_EGL_image_external : require\n");
        }
        ss.append("precision highp float;\n");
        ss.append("varying vec2 tc;\n");
        if (colorFormat == ColorFormat.OES) {
            ss.append("uniform samplerExternalOES tex;\n");
        } else if (colorFormat == ColorFormat.RGBA) {
            ss.append("uniform sampler2D tex;\n");
        } else if (colorFormat == ColorFormat.I420) {
            ss.append("uniform sampler2D y_tex;\n");
            ss.append("uniform sampler2D u_tex;\n");
            ss.append("uniform sampler2D v_tex;\n");
            // The Y sample is scaled first, then a fixed linear combination of y, u and v gives R,
            // G and B, with alpha fixed at 1.
            ss.append("vec4 sample(vec2 p) {\n");
            ss.append("    float y = texture2D(y_tex, p).r*1.16438;\n");
            ss.append("    float u = texture2D(u_tex, p).g;\n");
            ss.append("    float v = texture2D(v_tex, p).b;\n");
            ss.append("    return vec4(y + 1.59603 * v - 0.874202, y - 0.391762 * u - 0.812968 * v + 0.531668, y + 2.01723 * u - 1.08563, 1);\n");
            ss.append("}\n");
        } else if (colorFormat == ColorFormat.NV21) {
            ss.append("uniform sampler2D y_tex;\n");
            ss.append("uniform sampler2D vu_tex;\n");
            ss.append("vec4 sample(vec2 p) {\n");
            ss.append("    float y = texture2D(y_tex, p).r*1.16438;\n");
            // In NV21 the interleaved texture supplies V from the red channel and U from the alpha
            // channel.
            ss.append("    float u = texture2D(vu_tex, p).a;\n");
            ss.append("    float v = texture2D(vu_tex, p).r;\n");
            ss.append("    return vec4(y + 1.59603 * v - 0.874202, y - 0.391762 * u - 0.812968 * v + 0.531668, y + 2.01723 * u - 1.08563, 1);\n");
            ss.append("}\n");
        }
        ss.append(body);

        return ss.toString();
    }
}
