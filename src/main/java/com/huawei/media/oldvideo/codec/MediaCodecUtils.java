/*
 * Queries the platform MediaCodecList for encoder and decoder capabilities, then logs them or
 * returns them. Every query first calls init to fill the shared static codecInfos list. It then
 * walks that list in platform order and keeps only codecs whose encoder flag matches the requested
 * CodecType and whose declared types include the exact MIME string. The capability getters answer
 * from the first such codec alone, so later codecs for the same type never add formats or
 * profiles. When nothing matches, the shared empty arrays are returned instead of null, which lets
 * callers such as dumpCodecInfo loop without a null check.
 */
package com.huawei.media.oldvideo.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.LinkedList;
import java.util.List;

import app.trace.Logger;

public class MediaCodecUtils {
    public static final String TAG = "hme_engine_java[MCUtil]";

    /**
     * Checked by init for an early return; while it is true, codecInfos is left as it is.
     */
    public static boolean inited = false;

    /**
     * Holds one entry per index reported by MediaCodecList once init has run; null before the
     * first init call.
     */
    public static List<MediaCodecInfo> codecInfos = null;

    /**
     * Shared zero-length result for lookups with no matching codec, so callers can iterate without
     * a null check.
     */
    public static final int[] emptyIntArray = new int[] {};

    public static final MediaCodecInfo.CodecProfileLevel[] emptyProfileLevelArray =
            new MediaCodecInfo.CodecProfileLevel[] {};

    public enum CodecType {
        ENCODER,
        DECODER
    }

    public static class MimeTypes {
        public static final String VIDEO_AVC = "video/avc";

        public static final String VIDEO_HEVC = "video/hevc";
    }

    /**
     * Logs, through the helpers below, whether AVC and HEVC encoders and decoders exist. It then
     * logs the profile and level pairs for all four combinations, and color formats for the two
     * encoders only. Every value is logged as the raw integer from the MediaCodecInfo constants.
     */
    public static void dumpCodecInfo() {
        boolean supportedAvcEnc =
                MediaCodecUtils.isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_AVC);
        Logger.info(
                TAG,
                MimeTypes.VIDEO_AVC + " encoder is supported: " + supportedAvcEnc);

        boolean supportedAvcDec =
                MediaCodecUtils.isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_AVC);
        Logger.info(
                TAG,
                MimeTypes.VIDEO_AVC + " decoder is supported: " + supportedAvcDec);

        boolean supportedHevcEnc =
                MediaCodecUtils.isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_HEVC);
        Logger.info(
                TAG,
                MimeTypes.VIDEO_HEVC + " encoder is supported: " + supportedHevcEnc);

        boolean supportedHevcDec =
                MediaCodecUtils.isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_HEVC);
        Logger.info(
                TAG,
                MimeTypes.VIDEO_HEVC + " decoder is supported: " + supportedHevcDec);

        MediaCodecInfo.CodecProfileLevel[] profileLevels;

        profileLevels = MediaCodecUtils.getSupportedProfileLevel(
                CodecType.ENCODER,
                MimeTypes.VIDEO_AVC);
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            Logger.info(
                    TAG,
                    "support " + MimeTypes.VIDEO_AVC + " encoder profile:" + profileLevel.profile + ", level:"
                            + profileLevel.level);
        }

        profileLevels = MediaCodecUtils.getSupportedProfileLevel(
                CodecType.DECODER,
                MimeTypes.VIDEO_AVC);
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            Logger.info(
                    TAG,
                    "support " + MimeTypes.VIDEO_AVC + " decoder profile:" + profileLevel.profile + ", level:"
                            + profileLevel.level);
        }
        profileLevels = MediaCodecUtils.getSupportedProfileLevel(
                CodecType.ENCODER,
                MimeTypes.VIDEO_HEVC);
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            Logger.info(
                    TAG,
                    "support " + MimeTypes.VIDEO_HEVC + " encoder profile:" + profileLevel.profile + ", level:"
                            + profileLevel.level);
        }

        profileLevels = MediaCodecUtils.getSupportedProfileLevel(
                CodecType.DECODER,
                MimeTypes.VIDEO_HEVC);
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            Logger.info(
                    TAG,
                    "support " + MimeTypes.VIDEO_HEVC + " decoder profile:" + profileLevel.profile + ", level:"
                            + profileLevel.level);
        }

        int[] colors;
        colors =
                MediaCodecUtils.getSupportedColorFormats(CodecType.ENCODER, MimeTypes.VIDEO_AVC);
        for (int color : colors) {
            Logger.info(TAG, MimeTypes.VIDEO_AVC + " encoder support color: " + color);
        }

        colors =
                MediaCodecUtils.getSupportedColorFormats(CodecType.ENCODER, MimeTypes.VIDEO_HEVC);
        for (int color : colors) {
            Logger.info(TAG, MimeTypes.VIDEO_HEVC + " encoder support color: " + color);
        }
    }

    /**
     * Returns the color format constants of the first codec that matches both direction and MIME
     * type, as reported by getCapabilitiesForType. If two AVC encoders are listed, only the first
     * one's formats are returned.
     */
    public static int[] getSupportedColorFormats(CodecType codecType, String mimeType) {
        init();
        // The list order comes from the MediaCodecList indices, so that order decides which codec
        // answers.
        for (MediaCodecInfo codecInfo : codecInfos) {
            // 筛选 编解码器
            CodecType type = codecInfo.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }
            // 筛选 MIME
            boolean typeSupport = false;
            // Exact, case-sensitive comparison with each MIME type the codec declares; "video/AVC"
            // would not match "video/avc".
            for (String supportedType : codecInfo.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    typeSupport = true;
                    break;
                }
            }
            if (!typeSupport) {
                continue;
            }
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
            // Returns the capabilities object's own colorFormats field; no copy is made here.
            return capabilities.colorFormats;
        }
        return emptyIntArray;
    }

    /**
     * Uses the same selection as getSupportedColorFormats but returns the profileLevels array of
     * the first matching codec, or the shared empty array when none matches.
     */
    public static MediaCodecInfo.CodecProfileLevel[] getSupportedProfileLevel(
            CodecType codecType,
            String mimeType) {
        init();
        for (MediaCodecInfo codecInfo : codecInfos) {
            // 筛选 编解码器
            CodecType type = codecInfo.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }
            // 筛选 MIME
            boolean typeSupport = false;
            for (String supportedType : codecInfo.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    typeSupport = true;
                    break;
                }
            }
            if (!typeSupport) {
                continue;
            }
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
            return capabilities.profileLevels;
        }
        return emptyProfileLevelArray;
    }

    /**
     * Linear search for an entry whose profile and level both equal the given values exactly. A
     * higher level for the same profile does not count, and an empty array gives false.
     */
    public static boolean isProfileLevelSupported(
            MediaCodecInfo.CodecProfileLevel[] profileLevels,
            int profile,
            int level) {
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            if (profileLevel.profile == profile && profileLevel.level == level) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new LinkedList and appends getCodecInfoAt for each index below getCodecCount,
     * replacing any list held before. Each query starts with this call because its loop needs
     * codecInfos to be non-null.
     */
    public static void init() {
        if (inited) {
            return;
        }
        codecInfos = new LinkedList<>();
        MediaCodecInfo codecInfo;
        // count is read once, so the loop covers the codec count as it stood when the loop began.
        for (int i = 0, count = MediaCodecList.getCodecCount(); i < count; ++i) {
            codecInfo = MediaCodecList.getCodecInfoAt(i);
            codecInfos.add(codecInfo);
        }
    }

    /**
     * Returns true as soon as one codec matches both direction and MIME type. Capabilities are
     * never fetched, so this answers only whether such a codec is present.
     */
    public static boolean isCodecSupported(CodecType codecType, String mimeType) {
        init();
        for (MediaCodecInfo codecInfo : codecInfos) {
            // 筛选 编解码器
            CodecType type = codecInfo.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (type != codecType) {
                continue;
            }
            // 筛选 MIME
            boolean typeSupport = false;
            for (String supportedType : codecInfo.getSupportedTypes()) {
                if (supportedType.equals(mimeType)) {
                    typeSupport = true;
                    break;
                }
            }
            if (!typeSupport) {
                continue;
            }
            return true;
        }
        return false;
    }
}
