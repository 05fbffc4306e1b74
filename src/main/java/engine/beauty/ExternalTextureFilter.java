/*
 * Copies its input texture to the destination unchanged, sampling either an external OES image or
 * an ordinary 2D texture depending on the constructor flag. The same flag picks both the fragment
 * shader and the draw path in renderRgba, so the two always agree.
 */
package engine.beauty;

import gl.render.ShaderProgram;
import gl.render.TextureFrameBuffer;

public class ExternalTextureFilter extends GlFilter {
    public boolean useOes;

    public ExternalTextureFilter() {
        this(false);
    }

    public ExternalTextureFilter(boolean useExtension) {
        super(
                useExtension ?
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n" :
                "precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n"
                );
        this.useOes = useExtension;
    }

    @Override
    public void onProgramReady(ShaderProgram sp) {

    }

    @Override
    public void onDraw(ShaderProgram sp, float[] texMat, int texture, int texIndex, int startX, int startY, int w, int h) {

    }

    @Override
    public int[] renderRgba(int[] textureIds, TextureFrameBuffer dest) {
        // An OES filter expects an external texture id in textureIds[0]; the plain variant expects
        // a 2D RGBA texture.
        return renderFrame(textureIds, dest, this.useOes ? SourceFormat.OES : SourceFormat.RGBA);
    }

}
