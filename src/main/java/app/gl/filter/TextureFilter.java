/*
 * A GlFilter that copies a single texture. It samples either a samplerExternalOES, for example a
 * SurfaceTexture, or a plain sampler2D, chosen once at construction. drawDefault then selects the
 * matching OES or RGBA draw call. The draw hooks do nothing here.
 */
package app.gl.filter;

import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;

public class TextureFilter extends GlFilter {
    public boolean oesTexture;

    public TextureFilter() {
        this(false);
    }

    public TextureFilter(boolean oes) {
        // The external-image extension line is needed to declare a samplerExternalOES. Without it,
        // the OES variant would not compile.
        super(oes ?
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n"
                : "precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n");
        // Must match the shader chosen above. Drawing an OES texture through the RGBA path, or the
        // reverse, would sample the wrong texture type.
        this.oesTexture = oes;
    }

    @Override
    public int[] drawDefault(int[] textureIds, TextureFrameBuffer buffer) {
        return drawWithColor(textureIds, buffer, oesTexture ? ColorMode.OES : ColorMode.RGBA);
    }

    @Override
    public void onDraw(ShaderProgram shaderProgram, float[] textureCoords, int x, int y, int w, int h, int textureWidth, int textureHeight) {

    }

    @Override
    public void onProgramReady(ShaderProgram shaderProgram) {

    }
}
