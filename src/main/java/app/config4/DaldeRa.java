/*
 * Holds conference settings: device model lists, two caller display numbers, a codec mode,
 * localized tip texts, and integer limits and frame rates. Integer fields take fixed defaults from
 * their initializers, and their getters return them unchecked except getCompositeRenderMinMemory,
 * which maps 0 to 12. String and list getters mix policies: some fall back to a constant or a
 * literal, one builds and stores a default list on first read, and the rest can return null.
 * Callers reach an instance through BizConfig.getConf, which substitutes the cached default
 * instance when the field is null.
 */
package app.config4;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import session.KirinDeviceConfig;

/**
 * Fields are public, so direct reads skip every getter fallback, including the reset-audio list
 * that is built on first read.
 */
public class DaldeRa implements Serializable {
    /**
     * Changing this value breaks reading DaldeRa data serialized under the old value.
     */
    public static final long serialVersionUID = -7282674181983060084L;

    /**
     * Returned as stored, so it is null when unset.
     */
    public List<String> foldDeviceList;

    /**
     * While this is null, the getter returns the KirinDeviceConfig.excludedChipModels reference
     * itself, not a copy.
     */
    public List<String> hideNewFuctionTips;

    //外呼号码
    public String outgoingShowNumber;

    /**
     * Paired with outgoingShowNumber: each getter returns its own fixed literal only when both
     * fields are null, and if only the other field is set, this one reads as an empty string.
     */
    public String outgoingShowNumberCNAndEN;

    /**
     * No fallback, so it is null when unset.
     */
    public List<String> projectionWhiteList;

    /**
     * Null is replaced on first read by a new list holding one fixed model string, and that list
     * is then stored here.
     */
    public List<String> resetAudioDeviceList;

    /**
     * Null and empty both read as "disable".
     */
    public String serverCodec;

    //同时共享数提示文案
    public String simultaneousShareTipsCN;
    /**
     * Both tip texts are returned without fallback and may be null.
     */
    public String simultaneousShareTipsEN;

    /**
     * Returned as stored, with no default list.
     */
    public List<String> use16VideoPadHardwareWhiteList;

    //与会方人数限制(默认5)
    public int attendeeNumberLimit = 5;

    //旁听方人数限制(默认10)
    public int audienceNumberLimit = 10;

    //无效会议最长维持会议时间(默认45)
    public int inactiveConfMaxConfLen = 45;

    //智真同时安排的360p的视频路数
    public int smartRooms360PVideoCountLimit = 9;

    //智真360p的最大解码帧率
    public int smartRooms360pMaxDecodeFrameRate = 15;

    //会议列表时间窗口(默认30)
    public int confListDayRange = 30;

    //B3 4K屏幕共享帧率,默认3
    public int b3ScreenShareFrameRateFor4K = 3;

    //B3 1080P屏幕共享帧率,默认15
    public int b3ScreenShareFrameRateFor1080P = 15;

    //多流合成渲染需要的最小内存(为0时取12)
    public int compositeRenderMinMemory = 12;

    public List<String> getHideNewFuctionTips() {
        return hideNewFuctionTips == null ? KirinDeviceConfig.excludedChipModels : hideNewFuctionTips;
    }

    public String getOutgoingShowNumberCNAndEN() {
        if (outgoingShowNumber == null && outgoingShowNumberCNAndEN == null) {
            return "000-00000001";
        }
        return outgoingShowNumberCNAndEN == null ? "" : outgoingShowNumberCNAndEN;
    }

    public List<String> getResetAudioDeviceList() {
        if (resetAudioDeviceList == null) {
            // This write happens inside a getter, so a read changes the object, and
            // setResetAudioDeviceList(null) makes the next read build the one-entry list again.
            resetAudioDeviceList = new ArrayList<>();
            resetAudioDeviceList.add("NCO-AL00");
        }
        return resetAudioDeviceList;
    }

    public String getServerCodec() {
        // TextUtils.isEmpty treats null and "" alike, unlike the null-only checks that
        // AddressConfig uses.
        if (TextUtils.isEmpty(serverCodec)) {
            return "disable";
        }
        return serverCodec;
    }

    public int getAttendeeNumberLimit() {
        return attendeeNumberLimit;
    }

    public int getAudienceNumberLimit() {
        return audienceNumberLimit;
    }

    public int getB3ScreenShareFrameRateFor1080P() {
        return b3ScreenShareFrameRateFor1080P;
    }

    public int getB3ScreenShareFrameRateFor4K() {
        return b3ScreenShareFrameRateFor4K;
    }

    public int getCompositeRenderMinMemory() {
        // Only exactly 0 is replaced: a stored 0 reads as 12, a stored 8 reads as 8, and a
        // negative value passes through.
        return compositeRenderMinMemory == 0 ? 12 : compositeRenderMinMemory;
    }

    public int getConfListDayRange() {
        return confListDayRange;
    }

    public List<String> getFoldDeviceList() {
        return foldDeviceList;
    }

    public int getInactiveConfMaxConfLen() {
        return inactiveConfMaxConfLen;
    }

    public String getOutgoingShowNumber() {
        // Mirrors getOutgoingShowNumberCNAndEN but with its own literal, which is returned only
        // when neither field is set.
        if (outgoingShowNumber == null && outgoingShowNumberCNAndEN == null) {
            return "000-00000002";
        }
        return outgoingShowNumber == null ? "" : outgoingShowNumber;
    }

    public List<String> getProjectionWhiteList() {
        return projectionWhiteList;
    }

    public String getSimultaneousShareTipsCN() {
        return simultaneousShareTipsCN;
    }

    public String getSimultaneousShareTipsEN() {
        return simultaneousShareTipsEN;
    }

    public int getSmartRooms360PVideoCountLimit() {
        return smartRooms360PVideoCountLimit;
    }

    public int getSmartRooms360pMaxDecodeFrameRate() {
        return smartRooms360pMaxDecodeFrameRate;
    }

    public List<String> getUse16VideoPadHardwareWhiteList() {
        return use16VideoPadHardwareWhiteList;
    }

    public void setAttendeeNumberLimit(int attendeeNumberLimit) {
        this.attendeeNumberLimit = attendeeNumberLimit;
    }

    public void setAudienceNumberLimit(int audienceNumberLimit) {
        this.audienceNumberLimit = audienceNumberLimit;
    }

    public void setB3ScreenShareFrameRateFor1080P(int b3ScreenShareFrameRateFor1080P) {
        this.b3ScreenShareFrameRateFor1080P = b3ScreenShareFrameRateFor1080P;
    }

    public void setB3ScreenShareFrameRateFor4K(int b3ScreenShareFrameRateFor4K) {
        this.b3ScreenShareFrameRateFor4K = b3ScreenShareFrameRateFor4K;
    }

    public void setCompositeRenderMinMemory(int compositeRenderMinMemory) {
        // A stored 0 still reads as 12 through the getter, while the field itself keeps 0.
        this.compositeRenderMinMemory = compositeRenderMinMemory;
    }

    public void setConfListDayRange(int confListDayRange) {
        this.confListDayRange = confListDayRange;
    }

    public void setFoldDeviceList(List<String> foldDeviceList) {
        this.foldDeviceList = foldDeviceList;
    }

    public void setHideNewFuctionTips(List<String> hideNewFuctionTips) {
        this.hideNewFuctionTips = hideNewFuctionTips;
    }

    public void setInactiveConfMaxConfLen(int inactiveConfMaxConfLen) {
        this.inactiveConfMaxConfLen = inactiveConfMaxConfLen;
    }

    public void setOutgoingShowNumber(String outgoingShowNumber) {
        this.outgoingShowNumber = outgoingShowNumber;
    }

    public void setOutgoingShowNumberCNAndEN(String outgoingShowNumberCNAndEN) {
        this.outgoingShowNumberCNAndEN = outgoingShowNumberCNAndEN;
    }

    public void setProjectionWhiteList(List<String> projectionWhiteList) {
        this.projectionWhiteList = projectionWhiteList;
    }

    public void setResetAudioDeviceList(List<String> resetAudioDeviceList) {
        // Storing null here makes the next getResetAudioDeviceList call rebuild and store the
        // default list.
        this.resetAudioDeviceList = resetAudioDeviceList;
    }

    public void setServerCodec(String serverCodec) {
        // An empty string here has the same effect as null: the getter returns "disable".
        this.serverCodec = serverCodec;
    }

    public void setSimultaneousShareTipsCN(String simultaneousShareTipsCN) {
        this.simultaneousShareTipsCN = simultaneousShareTipsCN;
    }

    public void setSimultaneousShareTipsEN(String simultaneousShareTipsEN) {
        this.simultaneousShareTipsEN = simultaneousShareTipsEN;
    }

    public void setSmartRooms360PVideoCountLimit(int smartRooms360PVideoCountLimit) {
        this.smartRooms360PVideoCountLimit = smartRooms360PVideoCountLimit;
    }

    public void setSmartRooms360pMaxDecodeFrameRate(int smartRooms360pMaxDecodeFrameRate) {
        this.smartRooms360pMaxDecodeFrameRate = smartRooms360pMaxDecodeFrameRate;
    }

    public void setUse16VideoPadHardwareWhiteList(List<String> use16VideoPadHardwareWhiteList) {
        // No getter fallback applies to this list, so storing null leaves readers with null.
        this.use16VideoPadHardwareWhiteList = use16VideoPadHardwareWhiteList;
    }
}
