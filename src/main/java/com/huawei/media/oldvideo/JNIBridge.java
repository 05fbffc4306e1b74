/*
 * Static entry points that tie the Java media classes to native code, with no state of their own.
 * The plain static methods create capture device info, capture, decoder, encoder and no-GLES
 * render objects, probe MediaCodec support for AVC and HEVC, and report CPU core counts. The
 * native methods go the other way, handing camera frames, textures, encoded stream sizes, decoded
 * sizes and messages to native code. Most of them take a long nativeObject handle, which the
 * callers keep and pass back unchanged.
 */
package com.huawei.media.oldvideo;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.SurfaceView;

import com.huawei.media.oldvideo.codec.MediaCodecDecoderImpl;
import com.huawei.media.oldvideo.codec.MediaCodecDecoderTextureImpl;
import com.huawei.media.oldvideo.codec.MediaCodecEncoderImpl;
import com.huawei.media.oldvideo.codec.MediaCodecUtils;
import com.huawei.media.oldvideo.render.VideoRenderGLESImpl;

import java.nio.ByteBuffer;

import camera2.CaptureDeviceInfoFactory;
import camera2.CaptureFactory;
import camera2.Filter2;

import render.SurfaceNoGlesRender;

import util.CpuUtil;

/**
 * Bridge functions between Java and cpp.
 *
 * 负责Java和C++之间的数据分发与处理
 *
 */
public class JNIBridge
{
    public static final String TAG = "hme_engine_java[JNIBridge]";

    /**
     * The choice of implementation for type is left entirely to CaptureDeviceInfoFactory.
     */
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo(int type, Context context)
    {
        return CaptureDeviceInfoFactory.create(type, context);
    }

    /**
     * Always returns a new Filter2 bound to context, whatever type is passed.
     */
    public static VideoCaptureDeviceInfo createCaptureDeviceInfo2(int type, Context context)
    {
        return new Filter2(context);
    }

    /**
     * time_stamp is handed unchanged to CaptureFactory.createPlaceholderCapture.
     */
    public static VideoCapture createCaptureCamera2(long time_stamp)
    {
        return CaptureFactory.createPlaceholderCapture(time_stamp);
    }

    /**
     * Only type 1 selects the texture decoder, which decodes into an OES texture; any other value,
     * 0 included, selects MediaCodecDecoderImpl.
     */
    public static MediaCodecDecoder createMediaCodecDecoder(int type)
    {
        MediaCodecDecoder decoder;

        if (type == 1)
        {
            decoder = new MediaCodecDecoderTextureImpl();
        }
        else
        {
            decoder = new MediaCodecDecoderImpl();
        }

        return decoder;
    }

    public static MediaCodecEncoder createMediaCodecEncoder()
    {
        return new MediaCodecEncoderImpl();
    }

    public static VideoRenderNoGLES createRenderNoGLES(SurfaceView surfaceHolder)
    {
        return new SurfaceNoGlesRender(surfaceHolder);
    }

    /**
     * Each support query asks MediaCodecUtils whether an encoder or decoder exists for a MIME
     * type: "video/avc" for AVC, "video/hevc" for HEVC.
     */
    public static boolean isAVCEncoderSupported()
    {
        boolean isSupport = MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/avc");

        return isSupport;
    }

    public static boolean isHEVCEncoderSupported()
    {
        boolean isSupport = MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.ENCODER, "video/hevc");

        return isSupport;
    }

    public static boolean isAVCDecoderSupported()
    {
        boolean isSupport = MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/avc");

        return isSupport;
    }

    public static boolean isHEVCDecoderSupported()
    {
        boolean isSupport = MediaCodecUtils.isCodecSupported(MediaCodecUtils.CodecType.DECODER, "video/hevc");

        return isSupport;
    }

    /**
     * Calls destroyCapture; a null videoCapture throws NullPointerException.
     */
    public static void deleteVideoCature(VideoCapture videoCapture)
    {
        videoCapture.destroyCapture();
    }

    /**
     * Total core count from CpuUtil, as opposed to the available count below.
     */
    public static int getNumberOfCPUCores()
    {
        final int CPU_CoreCount = CpuUtil.coreCount();

        return CPU_CoreCount;
    }

    public static int getNumAvailableCores()
    {
        final int AvailCount = CpuUtil.availableCores();

        return AvailCount;
    }

    /**
     * True only when obj is a VideoRenderGLESImpl or a subclass of it; null gives false.
     */
    public static boolean useOpenGL2(Object obj)
    {
        final boolean isOpenGLES = VideoRenderGLESImpl.class.isInstance(obj);

        return isOpenGLES;
    }


    // Native methods
    native public static int createOpenGLNative(long nativeObject, int width, int height);

    native public static void notifyCapFail(int u, long nativeObject);

    native public static void drawNative(long nativeObject);

    native public static void freeGlNative(long nativeObject);

    native public static void setSurface(long nativeObject, Object sur);

    /**
     * Two ways to pass a camera frame: this one takes a Java byte array, provideCameraFrameBuffer
     * takes a ByteBuffer, each with a byte length and rotation.
     */
    native public static void provideCameraFrame(byte[] captureBuffer, int length, int rotation, long nativeObject);

    native public static void provideCameraTexture(EGLContext shareContext, int texOES, boolean flip, int width, int height, int rotation, long nativeObject);

    /**
     * The texture decoder calls this on its queue thread after updateTexImage, passing its own EGL
     * context and OES texture id.
     */
    native public static void provideDecodeTexture(EGLContext shareContext, long nativeObject, int texOES);

    native public static void provideCameraFrameBuffer(ByteBuffer byteBuffer, int length, int rotation, long nativeObject);

    /**
     * Passes the Y, U and V planes separately, each with its row stride and pixel stride, so
     * planes need not be packed.
     */
    native public static void provideCamera2Frame(int srcW, int srcH,
                                           ByteBuffer yBuffer, int yBufStride, int yPixStride,
                                           ByteBuffer uBuffer, int uBufStride, int uPixStride,
                                           ByteBuffer VBuffer, int vBufStride, int vPixStride, long nativeObject);

    /**
     * Carries only the length, size, time and key flag of an encoded frame; no data buffer is
     * passed here.
     */
    native public static void provideEncodedStream(long nativeObject, int dataLength, int width, int height, long timepretaken, boolean isKeyFrame);

    native public static void msgSendCamera2(int msg, long native64);

    /**
     * The texture decoder calls this each time the codec's output format reports a new width and
     * height.
     */
    native public static void setDecodedSize(long nativeObject, int width, int height);

    /**
     * The YUV data arrives as a long pointer plus a byte length, not as a Java array.
     */
    native public static void provideDecodedYUV(long nativeObject, int width, int height, int rotate, long nV21Ptr, int dataLen);

    native public static void glReadPixels(int x, int y, int width, int height, int format, int type);
}
