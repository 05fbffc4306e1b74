/*
 * Static bridge between the video engine's native code and its Java media components. The plain
 * static methods are factories and probes: they build capture device-info objects, Camera2
 * captures, MediaCodec encoders and decoders and a non-GLES renderer, and they report CPU core
 * counts and H.264/H.265 codec support. The methods declared native have their bodies in a loaded
 * native library. They carry camera frames, GL textures, decoded-frame details, encoded streams
 * and device or capture-failure events into native code, usually tagged with a long handle or
 * jniId.
 */
package com.huawei.media.video;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.SurfaceView;

import cpu.CpuInfo;

import app.camera.CaptureFactory;
import camera.DeviceInfoFactory;

import com.huawei.media.video.capture.VideoCaptureDevInfoCamera2Impl;
import com.huawei.media.video.codec.MediaCodecDecoderImpl;
import com.huawei.media.video.codec.MediaCodecDecoderTextureImpl;
import com.huawei.media.video.codec.MediaCodecEncoderImpl;
import com.huawei.media.video.codec.MediaCodecUtils;
import com.huawei.media.video.render.VideoRenderGLESImpl;

import java.nio.ByteBuffer;

import renderer.NoGLESRenderer;

public class JNIBridge {
    public static final String TAG = "hme_engine_java[JNIBridge]";

    // resource management interfaces
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo(int version, Context context) {
        return DeviceInfoFactory.createDeviceInfo(version, context);
    }

    /**
     * Always returns a Camera2-based device-info object bound to the given context, whereas
     * createCaptureDeviceInfo leaves the choice of implementation to DeviceInfoFactory.
     */
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo2(int version, Context context) {
        return new VideoCaptureDevInfoCamera2Impl(context);
    }

    public static VideoCapture createCaptureCamera2(long id) {
        return CaptureFactory.createCaptureByInstance(id);
    }

    /**
     * Teardown is delegated to the capture's own destroyCapture, so a null argument throws
     * NullPointerException here.
     */
    public static void deleteVideoCature(VideoCapture videoCaptureCamera2) {
        videoCaptureCamera2.destroyCapture();
    }

    public static MediaCodecEncoder createMediaCodecEncoder() {
        return new MediaCodecEncoderImpl();
    }

    /**
     * Only type 1 selects the texture-output decoder. Type 0 and every other value fall through to
     * the buffer-based MediaCodecDecoderImpl, so for example type 2 or -1 also yields
     * MediaCodecDecoderImpl.
     */
    public static MediaCodecDecoder createMediaCodecDecoder(int type) {
        MediaCodecDecoder decoder;
        switch (type) {
            case 1:
                decoder = new MediaCodecDecoderTextureImpl();
                break;
            case 0:
            default:
                decoder = new MediaCodecDecoderImpl();
        }
        return decoder;
    }

    public static VideoRenderNoGLES createRenderNoGLES(SurfaceView surface) {
        return new NoGLESRenderer(surface);
    }

    /**
     * Class.isInstance returns false for null and true for VideoRenderGLESImpl or any subclass of
     * it, so callers may pass any render object without casting.
     */
    public static boolean useOpenGL2(Object render) {
        return VideoRenderGLESImpl.class.isInstance(render);
    }

    // capture interfaces
    public static native void notifyDeviceChanged(int deviceChanged, String deviceId, int isCamera2,
                                                  long handle);

    public static native void notifyCapFail(int captureId, long handle);

    /**
     * Hands the native side a GL texture together with the EGL context that owns it. The
     * oesTextureId flag tells native code whether the texture is an external OES texture or an
     * ordinary 2D texture, and frameRotation, width and height describe the frame.
     */
    public static native void provideCameraTexture(EGLContext context, int textureId,
                                                   boolean oesTextureId, int frameRotation, int width, int height, long timeStamp);

    public static native void provideCameraFrame(byte[] frame, int length, int rotation, long timeStamp);

    public static native void provideCameraFrameBuffer(ByteBuffer frame, int length, int rotation, long timeStamp);

    /**
     * Each of the three YUV planes is passed as its own buffer with its own stride and size,
     * because plane rows may be wider than the image width. The native side therefore needs the
     * stride, not just width and height, to walk each plane.
     */
    public static native void provideCamera2Frame(int width, int height, ByteBuffer y, int yStride,
                                                  int ySize, ByteBuffer u, int uStride, int uSize, ByteBuffer v, int vStride, int vSize, long timeStamp);

    /**
     * The encoded payload arrives in a ByteBuffer. The len, encodedSize and outputBufferSize
     * lengths are passed separately, keyframe marks sync frames as an int, and orientation travels
     * with the data.
     */
    public static native void provideCamera2EncodedFrame(int width, int height, int keyframe, int len,
                                                         ByteBuffer buffer, int encodedSize, int outputBufferSize, long timeStamp, int orientation);

    public static native void provideCamera2YuvFrame(int width, int height, int orientation,
                                                     byte[] data, long handle);

    public static native void provideCamera2Texture(EGLContext context, int textureId, boolean oesTexture,
                                                    int orientation, int width, int height, long handle);


    // display interfaces
    public static native int createOpenGLNative(long nativeObject, int width, int height);

    public static native void drawNative(long nativeObject);

    public static native void freeGlNative(long nativeObject);

    public static native void glReadPixels(int x, int y, int width,
                                           int height, int format, int type);

    public static native void msgSendCamera2(int what, long calledFromJNIOnLoad);

    public static native void setSurface(long handle, Object render);

    public static native void setDecodedSize(long handle, int width, int height);

    public static native void provideDecodedYUV(long nativeHandle, int width, int height, int stride,
                                                long timestamp, int length);

    public static native void provideDecodeTexture(EGLContext context, long nativeObject, int textureId);

    // hardware information
    public static int getNumAvailableCores() {
        // Both core counts come straight from CpuInfo. They are two separate queries, one for
        // available cores and one for the total number of cores, and they may differ.
        return CpuInfo.getNumAvailableCores();
    }

    public static int getNumberOfCPUCores() {
        return CpuInfo.getNumberOfCores();
    }

    /**
     * The four codec probes differ only in direction (ENCODER or DECODER) and MIME type. video/avc
     * is H.264 and video/hevc is H.265, and each probe returns MediaCodecUtils' answer unchanged.
     */
    public static boolean isAVCEncoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/avc");
    }

    public static boolean isHEVCEncoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/hevc");
    }

    public static boolean isAVCDecoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/avc");
    }

    public static boolean isHEVCDecoderSupported() {
        return MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/hevc");
    }

    // encoded data
    public static native void provideEncodedStream(long jniId, int width, int height, int len,
                                                   long ntpTime, boolean isKeyFrame);
}
