package com.huawei.media.video.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.LinkedList;
import java.util.List;

import app.trace.Logger;

/**
 * Queries the platform codec list for codec support, profile/levels and color formats.
 */
public class MediaCodecUtils {
    public static final String TAG = "hme_engine_java[MCUtil]";

    /**
     * Shared empty results, returned instead of null when no codec matches.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final MediaCodecInfo.CodecProfileLevel[] EMPTY_PROFI_LELEVELARRAY =
            new MediaCodecInfo.CodecProfileLevel[0];

    public static boolean inited = false;
    public static List<MediaCodecInfo> codecInfos = null;

    public enum CodecType {
        ENCODER,
        DECODER,
    }

    /**
     * @description: When we begin to use video codec, we should init first.
     */
    public static void init() {
        if (inited) {
            return;
        }

        // Snapshot of every codec the platform lists, both encoders and decoders.
        codecInfos = new LinkedList<MediaCodecInfo>();
        int codecNums = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecNums; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            codecInfos.add(codecInfo);
        }
    }

    /**
     * @description: check if the codec is supported or not.
     * @param codecType: the codec type: encoder or decoder.
     * @param mimeType: the codec mime type.
     * @return unsupported: false, supported: true.
     */
    public static boolean isCodecSupported(CodecType codecType, String mimeType) {
        // Match is an exact, case-sensitive string compare against each codec's supported types.
        init();

        boolean findCodec = false;
        for (MediaCodecInfo info : codecInfos) {
            CodecType type = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }

            for (String supportedType : info.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    findCodec = true;
                    break;
                }
            }

            if (findCodec) {
                break;
            }
        }

        return findCodec;
    }

    /**
     * @description: get the supported profile level for the mime type.
     * @param codecType: the codec type: encoder or decoder.
     * @param mimeType: the codec mime type.
     * @return the supported profile level array
     */
    public static MediaCodecInfo.CodecProfileLevel[] getSupportedProfileLevel(
            CodecType codecType, String mimeType) {
        // Only the first codec of the requested kind that supports the type is used; profile
        // levels are not merged across codecs.
        init();

        for (MediaCodecInfo info : codecInfos) {
            CodecType type = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }

            for (String supportedType : info.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    return info.getCapabilitiesForType(mimeType).profileLevels;
                }
            }
        }

        return EMPTY_PROFI_LELEVELARRAY;
    }

    /**
     * @description: get the supported color format for mimetype.
     * @param codecType: the codec type: encoder or decoder.
     * @param mimeType: the codec mime type.
     * @return the color formats array
     */
    public static int[] getSupportedColorFormats(CodecType codecType, String mimeType) {
        // As with profile levels, only the first matching codec's formats are returned.
        init();

        for (MediaCodecInfo info : codecInfos) {
            CodecType type = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }

            for (String supportedType : info.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    return info.getCapabilitiesForType(mimeType).colorFormats;
                }
            }
        }

        return EMPTY_INT_ARRAY;
    }

    /**
     * @description: check if the profile level is supported or not.
     * @param profileLevels: the profile level list.
     * @param profile: the profile to check.
     * @param level: the level to check.
     * @return unsupported: false, supported: true.
     */
    public static boolean isProfileLevelSupported(
            MediaCodecInfo.CodecProfileLevel[] profileLevels, int profile, int level) {
        // Needs an exact profile and level pair; a higher supported level does not count as
        // covering a lower one. A null array throws.
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            if (profileLevel.profile == profile && profileLevel.level == level) {
                return true;
            }
        }

        return false;
    }

    /**
     * @description: dump all the codec information.
     */
    public static void dumpCodecInfo() {
        Logger.info(TAG, "video/avc encoder is supported: "
                + isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_AVC));
        Logger.info(TAG, "video/avc decoder is supported: "
                + isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_AVC));
        Logger.info(TAG, "video/hevc encoder is supported: "
                + isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_HEVC));
        Logger.info(TAG, "video/hevc decoder is supported: "
                + isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_HEVC));

        for (MediaCodecInfo.CodecProfileLevel profileLevel :
                getSupportedProfileLevel(CodecType.ENCODER,
                        MimeTypes.VIDEO_AVC)) {
            Logger.info(TAG, "support " + MimeTypes.VIDEO_AVC
                    + " encoder profile:" + profileLevel.profile + ", level:"
                    + profileLevel.level);
        }
        for (MediaCodecInfo.CodecProfileLevel profileLevel :
                getSupportedProfileLevel(CodecType.DECODER,
                        MimeTypes.VIDEO_AVC)) {
            Logger.info(TAG, "support " + MimeTypes.VIDEO_AVC
                    + " decoder profile:" + profileLevel.profile + ", level:"
                    + profileLevel.level);
        }
        for (MediaCodecInfo.CodecProfileLevel profileLevel :
                getSupportedProfileLevel(CodecType.ENCODER,
                        MimeTypes.VIDEO_HEVC)) {
            Logger.info(TAG, "support " + MimeTypes.VIDEO_HEVC
                    + " encoder profile:" + profileLevel.profile + ", level:"
                    + profileLevel.level);
        }
        for (MediaCodecInfo.CodecProfileLevel profileLevel :
                getSupportedProfileLevel(CodecType.DECODER,
                        MimeTypes.VIDEO_HEVC)) {
            Logger.info(TAG, "support " + MimeTypes.VIDEO_HEVC
                    + " decoder profile:" + profileLevel.profile + ", level:"
                    + profileLevel.level);
        }

        // Color formats are logged for encoders only.
        for (int colorFormat :
                getSupportedColorFormats(CodecType.ENCODER,
                        MimeTypes.VIDEO_AVC)) {
            Logger.info(
                    TAG, MimeTypes.VIDEO_AVC
                            + " encoder support color: " + colorFormat);
        }

        for (int colorFormat :
                getSupportedColorFormats(CodecType.ENCODER,
                        MimeTypes.VIDEO_HEVC)) {
            Logger.info(
                    TAG, MimeTypes.VIDEO_HEVC
                            + " encoder support color: " + colorFormat);
        }
    }

    /**
     * Same strings as MediaFormat.MIMETYPE_VIDEO_AVC and MIMETYPE_VIDEO_HEVC, so they compare
     * equal to the supported types the platform reports.
     */
    public static class MimeTypes {
        public static final String VIDEO_AVC = "video/avc";
        public static final String VIDEO_HEVC = "video/hevc";
    }
}
