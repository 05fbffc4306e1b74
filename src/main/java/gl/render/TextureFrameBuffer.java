/*
 * Builds a framebuffer object with an RGBA color texture and a depth texture of the same size
 * attached, so callers can render into it between bind and unbind and then sample the color
 * texture. The constructor needs a current GL context. It leaves the framebuffer and 2D-texture
 * bindings at zero and throws if the framebuffer is incomplete. resize reallocates both textures'
 * storage under the same names, and destroy deletes all three GL objects.
 */
package gl.render;

import android.opengl.GLES20;

/**
 * 使用FrameBuffer绘制纹理
 *
 */

public class TextureFrameBuffer {

    /**
     * These indexes into textures are public, static and non-final, so they are shared by every
     * instance.
     */
    public static int colorIndex = 0;
    public static int depthIndex = 1;

    public int framebuffer;
    public int[] textures;

    public int width;
    public int height;
    /**
     * When true, the min filter is LINEAR_MIPMAP_LINEAR. The color texture then needs
     * generateMipmap after rendering before it can be sampled, because level 0 alone leaves it
     * incomplete.
     */
    public boolean mipmap;

    /**
     * 纹理ID
     * @return
     */
    public int getTextureId() {
        return textures[colorIndex];
    }

    public int getFramebufferId() {
        return framebuffer;
    }

    public TextureFrameBuffer(int width, int height, boolean mipmap) {
        this.width = width;
        this.height = height;
        this.mipmap = mipmap;

        int[] framebuffers = new int[1];
        // Both names come from one glGenTextures call: color at index 0 and depth at index 1.
        textures = new int[2]; //colorIndex = 0; depthIndex = 1

        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GlUtils.checkGlError("EglFrameBufferTexture2D glGenFramebuffers");
        GLES20.glGenTextures(2, textures, 0);
        GlUtils.checkGlError("EglFrameBufferTexture2D glGenTextures");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[colorIndex]);
        GlUtils.checkGlError("EglFrameBuffer glBindTexture");
        // Null data allocates width x height storage without uploading pixels. The contents stay
        // undefined until something is rendered into them.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GlUtils.checkGlError("EglFrameBuffer color glTexImage2D");
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        if (this.mipmap) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR_MIPMAP_LINEAR);
        } else {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR);
        }
        // Clamp-to-edge wrapping, which GLES 2.0 requires for textures with non-power-of-two
        // sizes.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtils.checkGlError("EglFrameBuffer glTexParameterf");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[depthIndex]);
        GlUtils.checkGlError("EglFrameBuffer glBindTexture");
        // Depth is kept in a texture rather than a renderbuffer. On GLES 2.0 this format relies on
        // the OES_depth_texture extension, and the completeness check below fails where it is not
        // supported.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_DEPTH_COMPONENT,
                width, height, 0,
                GLES20.GL_DEPTH_COMPONENT, GLES20.GL_UNSIGNED_SHORT, null);
        GlUtils.checkGlError("EglFrameBuffer depth glTexImage2D");
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        if (this.mipmap) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR_MIPMAP_LINEAR);
        } else {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR);
        }
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtils.checkGlError("EglFrameBuffer glTexParameterf");

        // The framebuffer must be bound for the attach calls to act on it.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GlUtils.checkGlError("EglFrameBuffer glBindFramebuffer");
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textures[colorIndex], 0);
        GlUtils.checkGlError("EglFrameBuffer glFramebufferTexture2D");
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                GLES20.GL_TEXTURE_2D, textures[depthIndex], 0);
        GlUtils.checkGlError("EglFrameBuffer glFramebufferTexture2D");

        // Any status other than complete throws with the status in hex, for example 0x8cd6 for an
        // incomplete attachment.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            String msg = "glCheckFramebufferStatus 0x" + Integer.toHexString(status);
            throw new RuntimeException(msg);
        }

        // Unbinding restores the default framebuffer, so later draws do not land here by accident.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtils.checkGlError("EglFrameBuffer glBindFramebuffer");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtils.checkGlError("EglFrameBuffer glBindTexture");

        // The field is assigned only after the completeness check passes.
        this.framebuffer = framebuffers[0];

    }
    /**
     * Later draws go into the attached textures. The viewport is not changed here, so the caller
     * must set it to width and height.
     */
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer);
        GlUtils.checkGlError("bind glBindFramebuffer");
    }
    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtils.checkGlError("unbind glBindFramebuffer");
    }
    /**
     * Builds mip levels only for the color texture, from its level 0. Afterwards the texture is
     * still bound to the active unit.
     */
    public void generateMipmap() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[colorIndex]);
        GlUtils.checkGlError("generateMipmap glBindTexture");

        GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST);
        GlUtils.checkGlError("generateMipmap glHint");

        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        GlUtils.checkGlError("generateMipmap glBindTexture");
    }
    /**
     * Deletes both textures and the framebuffer. The ids stay in the fields, so the object must
     * not be used again.
     */
    public void destroy() {
        GLES20.glDeleteTextures(2, textures, 0);
        GlUtils.checkGlError("destroy glDeleteTextures");

        GLES20.glDeleteFramebuffers(1, new int[] {this.framebuffer}, 0);
        GlUtils.checkGlError("destroy glDeleteFramebuffers");
    }
    /**
     * Returns early when the size is unchanged. Otherwise both textures are respecified under the
     * same names, so the framebuffer attachments stay in place. No completeness check is repeated,
     * and mip levels must be regenerated.
     */
    public void resize(int width, int height) {
        if (this.width == width && this.height == height) return;
        this.width =  width;
        this.height =  height;

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[colorIndex]);
        GlUtils.checkGlError("resize glBindTexture");
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GlUtils.checkGlError("resize glTexImage2D");
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        if (this.mipmap) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR_MIPMAP_LINEAR);
        } else {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR);
        }
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtils.checkGlError("resize glTexParameterf");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[depthIndex]);
        GlUtils.checkGlError("EglFrameBuffer glBindTexture");
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_DEPTH_COMPONENT,
                width, height, 0,
                GLES20.GL_DEPTH_COMPONENT, GLES20.GL_UNSIGNED_SHORT, null);
        GlUtils.checkGlError("EglFrameBuffer depth glTexImage2D");
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        if (this.mipmap) {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR_MIPMAP_LINEAR);
        } else {
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR);
        }
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtils.checkGlError("EglFrameBuffer glTexParameterf");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtils.checkGlError("resize glBindTexture");
    }
}
