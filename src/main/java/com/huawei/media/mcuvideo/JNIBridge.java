/*
 * Static bridge between the native video engine and its Java components, with no state of its own.
 * The native methods carry data from Java back to native code: camera frames as textures, planes
 * or buffers, decoded and encoded stream details, capture events and GL calls. Most of them take a
 * long handle naming the native object they are meant for. The plain static methods let native
 * code probe codec and CPU support and create decoders, encoders, renderers and capture objects.
 */
package com.huawei.media.mcuvideo;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.SurfaceView;

import com.huawei.media.mcuvideo.capture.VideoCaptureDevInfoCamera2Impl;
import com.huawei.media.mcuvideo.codec.MediaCodecDecoderImpl;
import com.huawei.media.mcuvideo.codec.MediaCodecDecoderTextureImpl;
import com.huawei.media.mcuvideo.codec.MediaCodecEncoderImpl;
import com.huawei.media.mcuvideo.codec.MediaCodecUtils;
import com.huawei.media.mcuvideo.render.VideoRenderGLESImpl;

import java.nio.ByteBuffer;

import camera.AndroidCameraDeviceInfo;
import camera.CaptureFactory;

import cpu.CpuInfo;

import render.VideoRenderNoGLESImpl;

public class JNIBridge {

    public static final String TAG = "hme_engine_java[JNIBridge][mcu]";

    /**
     * Passes a GL texture with the EGL context that owns it, plus frame size and data size, so
     * native code can read the texture from its own context.
     */
    public static native void provideCamera2Texture(EGLContext sharedContext, int texture,
        boolean yFlip, int width, int height, int dataSize, long jniCaller);
    /**
     * Each plane arrives as its own buffer with its row stride and length, so rows padded beyond
     * the image width need no repacking before the call.
     */
    public static native void provideCamera2Frame(int type, int rotation, ByteBuffer yPlane,
        int yRowStride, int yLength, ByteBuffer uPlane, int uRowStride, int uLength, ByteBuffer vPlane,
        int vRowStride, int vLength, long jniCaller);
    public static native void msgSendCamera2(int eventType, long jniCaller);
    public static native void provideCamera2EncodedFrame(int type, int width, int height, int keyFrame,
        ByteBuffer buf, int encodeLength, int encodeTimeStamp, long jniCaller);
    public static native void notifyCapFail(int eventType, long jniCaller);
    public static native void notifyDeviceChanged(int eventType, String deviceUniqueName, int cameraFacing, long jniCaller);

    /**
     * Buffer form of the camera frame hand-off; provideCameraFrame below does the same with a Java
     * byte array.
     */
    public static native void provideCameraFrameBuffer(ByteBuffer buf, int size, int dataSize, long jniCaller);

    public static native void provideCameraTexture(EGLContext eglContext, int textureId, boolean yFlip, int width, int height, int dataSize, long jniCaller);
    public static native void provideCameraFrame(byte[] buf, int size, int dataSize, long jniCaller);
    public static native void provideDecodeTexture(EGLContext eglContext, long jniCaller, int type);
    public static native void setSurface(long jniObj, Object obj);
    public static native void setDecodedSize(long jniObj, int width, int height);
    /**
     * Takes no pixel buffer, so only frame metadata passes through this call.
     */
    public static native void provideDecodedYUV(long jniObj, int videoFrameType, int sliceType,
        int width, long timeStamp, int videoImageSize);
    /**
     * Reports the frame type, the byte count and the timestamps of an encoded frame, with keyFrame
     * flagging sync frames.
     */
    public static native void provideEncodedStream(long jniObj, int frameType, int encodedBytes, int capTimeNtp,
        long ntpTime, boolean keyFrame);

    //OpenGL
    public static native int createOpenGLNative(long nativeObj, int width, int height);
    public static native void drawNative(long jniCaller);
    public static native void freeGlNative(long jninCaller);
    public static native void glReadPixels(int width, int height, int format, int dataType, int size, int nativeObj);

    /**
     * True only for a VideoRenderGLESImpl or a subclass of it; isInstance returns false for null,
     * so a null render object selects the non-GL path.
     */
    public static boolean useOpenGL2(Object renderType) {
        return VideoRenderGLESImpl.class.isInstance(renderType);
    }

    /**
     * The four support probes differ only in direction (decoder or encoder) and MIME type
     * ("video/hevc" or "video/avc"); all of the work is done by MediaCodecUtils.isCodecSupported.
     */
    public static boolean isHEVCDecoderSupported() {
       return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/hevc");
    }

    public static boolean isHEVCEncoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/hevc");
    }

    public static boolean isAVCDecoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/avc");
    }

    public static boolean isAVCEncoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/avc");
    }

    /**
     * Example: type 1 (decoderOutputTexture) gives MediaCodecDecoderTextureImpl, and types 0 and 2
     * both give MediaCodecDecoderImpl.
     */
    public static MediaCodecDecoder createMediaCodecDecoder(int type) {
        return (type == HmeDefinitions.decoderOutputTexture) ? new MediaCodecDecoderTextureImpl()
                : new MediaCodecDecoderImpl();
    }

    /**
     * Returns a new encoder on each call, so every caller owns its own instance.
     */
    public static MediaCodecEncoder createMediaCodecEncoder() {
        return new MediaCodecEncoderImpl();
    }

    /**
     * All cores reported by CpuInfo; getNumAvailableCores below returns the ones currently usable,
     * which can be fewer.
     */
    public static int getNumberOfCPUCores() {
        return CpuInfo.cpuCoreCount();
    }

    public static int getNumAvailableCores() {
        return CpuInfo.availableCoreCount();
    }

    /**
     * The renderer is bound to the given SurfaceView at construction.
     */
    public static VideoRenderNoGLES createRenderNoGLES(SurfaceView surface) {
        return new VideoRenderNoGLESImpl(surface);
    }

    /*
     * for camera2
     */
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo2(int id, Context context){
        // Builds the Camera2 device info from the context alone.
        return new VideoCaptureDevInfoCamera2Impl(context);
    }

    /**
     * Both id and context go to AndroidCameraDeviceInfo, which chooses the implementation.
     */
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo(int id, Context context) {
        return AndroidCameraDeviceInfo.createDeviceInfo(id, context);
    }

    /**
     * The long id is handed unchanged to CaptureFactory to build a Camera2 capture.
     */
    public static VideoCapture createCaptureCamera2(long id) {
        return CaptureFactory.createCamera2Capture(id);
    }

    public static void deleteVideoCature(VideoCapture captureDevice) {
        // A null argument throws NullPointerException here.
        captureDevice.destroyCapture();
    }

}
