/*
 * Answers whether the device's MediaCodec list offers AVC or HEVC encoders and decoders, and which
 * profile levels and color formats they report. init copies every MediaCodecInfo into codecInfos
 * once, and every query calls it first, so the list is built on first use and reused afterwards.
 * Each query scans for codecs of the requested kind whose supported types contain the MIME string,
 * and the capability queries read only the first such codec. dumpCodecInfo logs all of these
 * results for both formats.
 */
package com.huawei.media.mcuvideo.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.trace.Logger;

import java.util.LinkedList;
import java.util.List;

public class MediaCodecUtils {
    public static final String TAG = "hme_engine_java[MCUtil]";
    /**
     * Null until the first query triggers init.
     */
    public static List<MediaCodecInfo> codecInfos = null;
    /**
     * Once true, later init calls return at once without reading MediaCodecList again.
     */
    public static boolean inited = false;
    /**
     * Returned when no codec matches, so callers can loop over the result without a null check.
     */
    public static final int[] emptyIntArray = new int[]{};
    public static final MediaCodecInfo.CodecProfileLevel[] emptyProfileLevelArray =
        new MediaCodecInfo.CodecProfileLevel[]{};

    /**
     * Compared against MediaCodecInfo.isEncoder() to keep only encoders or only decoders.
     */
    public enum CodecType {
        ENCODER,
        DECODER,
    }

    /**
     * These strings equal MediaFormat.MIMETYPE_VIDEO_AVC and MIMETYPE_VIDEO_HEVC, and lookups
     * compare them with exact, case-sensitive equals.
     */
    public static class MimeTypes {
        public static final String VIDEO_AVC = "video/avc";
        public static final String VIDEO_HEVC = "video/hevc";
    }

    /**
     * Only logs results. Color formats are listed for encoders alone, and a format with no
     * matching codec logs no profile or color lines.
     */
    public static void dumpCodecInfo() {
        Logger.info(TAG,
            "video/avc encoder is supported: " + isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_AVC));
        Logger.info(TAG,
            "video/avc decoder is supported: " + isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_AVC));
        Logger.info(TAG,
            "video/hevc encoder is supported: " + isCodecSupported(CodecType.ENCODER, MimeTypes.VIDEO_HEVC));
        Logger.info(TAG,
            "video/hevc decoder is supported: " + isCodecSupported(CodecType.DECODER, MimeTypes.VIDEO_HEVC));

        MediaCodecInfo.CodecProfileLevel[] tmpProfileLevels;
        tmpProfileLevels = getSupportedProfileLevel(CodecType.ENCODER, MimeTypes.VIDEO_AVC);
        for (MediaCodecInfo.CodecProfileLevel tmpProfileLevel : tmpProfileLevels) {
            Logger.info(TAG,
                "support " + MimeTypes.VIDEO_AVC + " encoder profile:" + tmpProfileLevel.profile + ", level:"
                    + tmpProfileLevel.level);
        }

        tmpProfileLevels = getSupportedProfileLevel(CodecType.DECODER, MimeTypes.VIDEO_AVC);
        for (MediaCodecInfo.CodecProfileLevel tmpProfileLevel : tmpProfileLevels) {
            Logger.info(TAG,
                "support " + MimeTypes.VIDEO_AVC + " decoder profile:" + tmpProfileLevel.profile + ", level:"
                    + tmpProfileLevel.level);
        }

        tmpProfileLevels = getSupportedProfileLevel(CodecType.ENCODER, MimeTypes.VIDEO_HEVC);
        for (MediaCodecInfo.CodecProfileLevel tmpProfileLevel : tmpProfileLevels) {
            Logger.info(TAG,
                "support " + MimeTypes.VIDEO_HEVC + " encoder profile:" + tmpProfileLevel.profile + ", level:"
                    + tmpProfileLevel.level);
        }

        tmpProfileLevels = getSupportedProfileLevel(CodecType.DECODER, MimeTypes.VIDEO_HEVC);
        for (MediaCodecInfo.CodecProfileLevel tmpProfileLevel : tmpProfileLevels) {
            Logger.info(TAG,
                "support " + MimeTypes.VIDEO_HEVC + " decoder profile:" + tmpProfileLevel.profile + ", level:"
                    + tmpProfileLevel.level);
        }

        int[] tmpColorFormats;
        tmpColorFormats = getSupportedColorFormats(CodecType.ENCODER, MimeTypes.VIDEO_AVC);
        for (int colorFormat : tmpColorFormats) {
            Logger.info(TAG, MimeTypes.VIDEO_AVC + " encoder support color: " + colorFormat);
        }

        tmpColorFormats = getSupportedColorFormats(CodecType.ENCODER, MimeTypes.VIDEO_HEVC);
        for (int colorFormat : tmpColorFormats) {
            Logger.info(TAG, MimeTypes.VIDEO_HEVC + " encoder support color: " + colorFormat);
        }
    }

    /**
     * Returns true as soon as any codec of the requested kind lists mime, and false for an empty
     * codec list.
     */
    public static boolean isCodecSupported(CodecType codecType, String mime) {
        init();
        for (MediaCodecInfo info : codecInfos) {
            CodecType tempCodecType = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (tempCodecType != codecType) { // encoder or decoder
                continue;
            }

            String[] types = info.getSupportedTypes();
            for (String type : types) {
                if (type.equals(mime)) { // is support.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the colorFormats of the first matching codec in MediaCodecList order, not a union
     * over all matching codecs, or an empty array when none matches.
     */
    public static int[] getSupportedColorFormats(CodecType codecType, String mime) {
        init();
        for (MediaCodecInfo info : codecInfos) {
            CodecType tempCodecType = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (tempCodecType != codecType) {
                continue;
            }
            String[] types = info.getSupportedTypes();
            for (String type : types) {
                if (type.equals(mime)) {
                    return info.getCapabilitiesForType(mime).colorFormats;
                }
            }
        }
        return emptyIntArray;
    }

    /**
     * Uses the same search as getSupportedColorFormats; for example, with two AVC decoders, only
     * the levels of the one listed first are returned.
     */
    public static MediaCodecInfo.CodecProfileLevel[] getSupportedProfileLevel(CodecType codecType, String mime) {
        init();
        for (MediaCodecInfo info : codecInfos) {
            CodecType tempCodecType = info.isEncoder() ? CodecType.ENCODER : CodecType.DECODER;
            if (tempCodecType != codecType) {
                continue;
            }
            String[] types = info.getSupportedTypes();
            for (String type : types) {
                if (type.equals(mime)) {
                    return info.getCapabilitiesForType(mime).profileLevels;
                }
            }
        }
        return emptyProfileLevelArray;
    }

    /**
     * Requires an entry with exactly this profile and level, so a lower level under a listed
     * profile matches only if that level is listed itself. An empty array gives false.
     */
    public static boolean isProfileLevelSupported(MediaCodecInfo.CodecProfileLevel[] profileLevels, int profile,
        int level) {
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            if (profileLevel.profile == profile && profileLevel.level == level) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the index-based MediaCodecList API and keeps encoders and decoders together, leaving
     * the queries to filter by kind.
     */
    public static void init() {
        if (inited) {
            return;
        }

        codecInfos = new LinkedList<>();
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            codecInfos.add(info);
        }
        inited = true;
    }
}
