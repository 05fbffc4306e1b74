package com.huawei.media.video;

import android.opengl.EGLContext;

/** A GL view the native engine draws decoded or captured textures into (render.VideoRenderGLESImpl). */
public interface VideoRender {
    void registerNativeObject(long nativeObject);

    void deRegisterNativeObject();

    void setKeepLastFrame(boolean keep);

    void drawFrame(EGLContext eglContext, int texture, boolean externalOes, int frameWidth, int frameHeight,
                   int rotateDegree, boolean texTransformX, boolean texTransformY, int previewMode);

    void javaUpdateResFreeFlag();

    void reDraw();

    void getRemoteSurface();
}
