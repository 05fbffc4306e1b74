/*
 * Collects one snapshot of data-conference stream quality (byte and frame rate, size, codec,
 * packet loss, round-trip time, jitter) from either of two SDK sources. fromSdkStats reads a
 * generic event message whose numbered parameters carry the values, fromQosInfo reads a QoS result
 * object, and copyOf duplicates an existing snapshot. Both builders stamp the snapshot with the
 * current wall-clock time and turn the numeric codec version into a label through the nested
 * DecodeVersion table. Frame rate, width, height and codec type are kept as strings, while the
 * other measures stay numeric.
 */
package app.conference.share;

import android.text.TextUtils;

import com.huawei.hwmsdk.model.result.DataConfQosInfo;
import com.huawei.hwmsdk.model.result.DataConfStatsInfo;

import conference.messages.ConfEventMessage;

public class ConfStreamStats {

    public long byteRate;
    public String codecType;
    public String codecVersion;
    public long rtt;
    public String frameRate;
    public String height;
    public long jitter;
    public String tag;
    public long packetLoss;
    public String resolution;
    public long timestamp;
    public String width;
    /**
     * Returns null for a null message. The parameters are positional: 1 frame rate, 2 byte rate, 3
     * width, 4 height, 5 codec version, 6 codec type, 7 packet loss, 8 rtt, 9 jitter; tag stays
     * null.
     */
    public static ConfStreamStats fromSdkStats(ConfEventMessage bean) {
        if (bean == null) {
            return null;
        }

        ConfStreamStats stats = new ConfStreamStats();
        stats.setFrameRate(bean.getParam1() + "");
        stats.setByteRate(bean.getParam2());
        stats.setWidth(bean.getParam3() + "");
        stats.setHeight(bean.getParam4() + "");
        stats.setCodecVersion(DecodeVersion.versionToVersionDesc(bean.getParam5()));
        stats.setCodecType(bean.getParam6() + "");
        // Built from the same two parameters as width and height, so 1280 and 720 give "1280*720".
        stats.setResolution(bean.getParam3() + "*" + bean.getParam4());
        stats.setPacketLoss(bean.getParam7());
        stats.setRtt(bean.getParam8());
        stats.setJitter(bean.getParam9());
        stats.setTimestamp(System.currentTimeMillis());
        return stats;
    }

    /**
     * Copies into a new object through the getters and setters; a null argument throws
     * NullPointerException at the first getter.
     */
    public static ConfStreamStats copyOf(ConfStreamStats bean) {
        ConfStreamStats stats = new ConfStreamStats();
        stats.setFrameRate(bean.getFrameRate());
        stats.setByteRate(bean.getByteRate());
        stats.setWidth(bean.getWidth());
        stats.setHeight(bean.getHeight());
        stats.setCodecVersion(bean.getCodecVersion());
        stats.setCodecType(bean.getCodecType());
        stats.setResolution(bean.getResolution());
        stats.setPacketLoss(bean.getPacketLoss());
        stats.setRtt(bean.getRtt());
        stats.setJitter(bean.getJitter());
        stats.setTimestamp(bean.getTimestamp());
        return stats;
    }

    /**
     * Returns null when the info is null, its stream block is null, or getHasData reports no data,
     * so a caller gets either a filled snapshot or nothing.
     */
    public static ConfStreamStats fromQosInfo(DataConfQosInfo bean) {
        ConfStreamStats stats = null;
        if (bean != null && bean.getDataConfStreamInfo() != null) {
            if (!bean.getHasData()) {
                return null;
            }

            DataConfStatsInfo confStreamInfo = bean.getDataConfStreamInfo();
            stats = new ConfStreamStats();
            stats.setFrameRate(confStreamInfo.getFrameRate() + "");
            stats.setByteRate(confStreamInfo.getByteRate());
            stats.setWidth(confStreamInfo.getWidth() + "");
            stats.setHeight(confStreamInfo.getHeight() + "");
            stats.setCodecVersion(DecodeVersion.versionToVersionDesc(confStreamInfo.getCodecVersion()));
            stats.setCodecType(confStreamInfo.getCodecType() + "");
            stats.setResolution(confStreamInfo.getWidth() + "*" + confStreamInfo.getHeight());
            stats.setPacketLoss(confStreamInfo.getPktLoss());
            stats.setRtt(confStreamInfo.getRtt());
            stats.setJitter(confStreamInfo.getJitter());
            stats.setTimestamp(System.currentTimeMillis());
            stats.setTag(stats.getTag());
        }

        return stats;
    }

    /**
     * Maps SDK codec version codes 0, 2, 3, 4 and 5 to display labels; any other code falls back
     * to the 1.0 entry.
     */
    public enum DecodeVersion {
        // 1.0
        CONF_DECODE_VER_1_0(0, "--"),
        // BOARD
        CONF_DECODE_VER_BOARD(2, "--"),
        // H.264
        CONF_DECODE_VER_H264(3, "H.264"),
        // H.265
        CONF_DECODE_VER_H265(4, "H.265"),
        // H.265 SCC
        CONF_DECODE_VER_H265_SCC(5, "H.265 SCC");

        public long decodeVersion;
        public String decodeVersionDesc;

        DecodeVersion(long version, String versionDesc) {
            decodeVersion = version;
            decodeVersionDesc = versionDesc;
        }

        /**
         * Returns the code of the first constant whose label equals name, else 0. Both 1.0 and
         * BOARD are labelled "--" and the loop stops at the first match, so "--" always yields 0
         * and never 2.
         */
        public static long versionDescToVersion(String name) {
            DecodeVersion v = DecodeVersion.CONF_DECODE_VER_1_0;
            for (DecodeVersion ver : DecodeVersion.values()) {
                if (TextUtils.equals(ver.decodeVersionDesc, name)) {
                    v = ver;
                    break;
                }
            }
            return v.decodeVersion;
        }

        /**
         * Unknown codes fall back to the 1.0 entry, so 4 gives "H.265" while 7 gives "--".
         */
        public static String versionToVersionDesc(long type) {
            DecodeVersion v = DecodeVersion.CONF_DECODE_VER_1_0;
            for (DecodeVersion ver : DecodeVersion.values()) {
                if (ver.decodeVersion == type) {
                    v = ver;
                    break;
                }
            }
            return v.decodeVersionDesc;
        }
    }

    public long getByteRate() {
        return byteRate;
    }

    public String getCodecType() {
        return codecType;
    }

    public String getCodecVersion() {
        return codecVersion;
    }

    public long getRtt() {
        return rtt;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public String getHeight() {
        return height;
    }

    public long getJitter() {
        return jitter;
    }

    public String getTag() {
        return tag;
    }

    public long getPacketLoss() {
        return packetLoss;
    }

    public String getResolution() {
        return resolution;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getWidth() {
        return width;
    }

    public void setByteRate(long byteRate) {
        this.byteRate = byteRate;
    }

    public void setCodecType(String codecType) {
        this.codecType = codecType;
    }

    public void setCodecVersion(String codecVersion) {
        this.codecVersion = codecVersion;
    }

    public void setRtt(long rtt) {
        this.rtt = rtt;
    }

    public void setFrameRate(String frameRate) {
        this.frameRate = frameRate;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setJitter(long jitter) {
        this.jitter = jitter;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPacketLoss(long packetLoss) {
        this.packetLoss = packetLoss;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
