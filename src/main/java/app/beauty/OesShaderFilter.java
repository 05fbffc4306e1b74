/*
 * Render pass that copies one texture to its output through a pass-through fragment shader. The
 * constructor chooses a shader for an external OES texture or for a plain 2D one.
 */
package app.beauty;

import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;

public class OesShaderFilter extends ShaderFilter {
    public boolean oesTexture = false;

    public OesShaderFilter() {
        this(false);
    }

    /**
     * true selects a shader that enables GL_OES_EGL_image_external and samples a
     * samplerExternalOES. false gives the same sampler2D shader as ShaderFilter's default.
     * renderRgba then draws with the matching OES or RGBA path.
     */
    public OesShaderFilter(boolean isOES) {
        super(isOES ? ("#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n") : ("precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n"));

        this.oesTexture = isOES;
    }

    @Override
    public void onProgramReady(ShaderProgram program) {
        return;
    }

    @Override
    public void onDraw(ShaderProgram program, float[] texCoords, int vertFilpState, int horizontalFilpState, int drawWidth, int drawHeight, int viewWidth, int viewHeight) {
        return;
    }

    @Override
    public int[] renderRgba(int[] textureIds, TextureFrameBuffer offscreenBuffer) {
        // renderBuffer the frame
        return renderFrame(textureIds, offscreenBuffer, oesTexture ? ColorFormat.OES : ColorFormat.RGBA);
    }
}
