package gl.render;

import android.opengl.GLES20;

/**
 * A linked GLES program made from a vertex and a fragment shader source.
 */
public class ShaderProgram {
    public int programId;

    public ShaderProgram(int programId) {
        this.programId = programId;
    }

    /** Compiles both shaders and links them; throws when either step fails. */
    public static ShaderProgram create(String vertexShader, String fragmentShader) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        int program = GLES20.glCreateProgram();
        GlUtils.checkGlError("glCreateProgram");
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("could not link program: " + log);
        }
        return new ShaderProgram(program);
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GlUtils.checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    public void use() {
        GLES20.glUseProgram(programId);
        GlUtils.checkGlError("glUseProgram");
    }

    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public int getAttribLocation(String name) {
        return GLES20.glGetAttribLocation(programId, name);
    }

    public void release() {
        GLES20.glDeleteProgram(programId);
        programId = -1;
    }
}
