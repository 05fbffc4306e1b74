package com.huawei.media.video;

/**
 * A view the native engine draws into itself, without OpenGL ES (JNIBridge.createRenderNoGLES); the
 * Java side only hands the view over.
 */
public interface VideoRenderNoGLES {
}
