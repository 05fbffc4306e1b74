/*
 * Constant codes shared by the video classes for decoder status, codec type, decoder output mode
 * and pixel format. Each value is a plain int, so callers and native code can pass them without
 * conversion.
 */
package com.huawei.media.mcuvideo;

public class HmeDefinitions
{
    /**
     * Negative, unlike every other constant in this class.
     */
    public static final int videoDecoderNeedKey = -100;

    public static final int videoCodecTypeAVC  = 0;
    public static final int videoCodecTypeHEVC = 1;

    /*
     * H.264 & H265 Decoder Output Type
     */
    public static final int decoderOutputSurface  = 0;//output Surface, OpenGLES texture
    /**
     * JNIBridge.createMediaCodecDecoder compares against this value only: 1 yields the texture
     * decoder, while 0, 2 or any other int yields the plain decoder.
     */
    public static final int decoderOutputTexture  = 1; //output Texture, OpenGLES texture
    public static final int decoderOutputMemory   = 2; //output Memory, YUV data

    /*
     * video type
     */
    public static final int videoTypeI420 = 0x00;
    public static final int videoTypeYV12 = 0x01;
    public static final int videoTypeYUY2 = 0x02;
    public static final int videoTypeUYVY = 0x03;
    public static final int videoTypeIYUV = 0x04;
    public static final int videoTypeARGB = 0x05;
    public static final int videoTypeRGB24 = 0x06;
    public static final int videoTypeRGB565 = 0x07;
    public static final int videoTypeARGB4444 = 0x08;
    public static final int videoTypeARGB1555 = 0x09;
    public static final int videoTypeMJPEG = 0x0A;
    public static final int videoTypeNV12 = 0x0B;
    public static final int videoTypeNV21 = 0x0C;
    public static final int videoTypeAUTO = 0x0D;
    public static final int videoTypeBGRA_MAC = 0x0E;
    /**
     * Sits well apart from the contiguous 0x00 to 0x0E range, so a new format added after 0x0E
     * cannot collide with it.
     */
    public static final int videoTypeUnknown = 0x63;
}
