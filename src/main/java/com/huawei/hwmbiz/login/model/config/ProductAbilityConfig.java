/*
 * Holds per-device capability settings, such as codec modes, 1080p, screen share and remote
 * control support, and view-count limits, for a platform and model pair. It is a Serializable
 * model with plain getters and setters; the only derived value is the data codec mode, which falls
 * back to the general hard codec mode when unset.
 */
package com.huawei.hwmbiz.login.model.config;

import java.io.Serializable;

import com.huawei.hwmfoundation.base.BaseModel;

public class ProductAbilityConfig extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    public static final long serialVersionUID = 7518782451079830865L;
    /**
     * A value of 0 counts as unset: getDataHardCodecMode then reports hardCodecMode instead.
     */
    public int dataHardCodecMode;
    public int hardCodecMode;
    public boolean is1080pSupported;
    public boolean isHardCodecForced;
    public boolean isRemoteControlSupported;
    public boolean isScreenShareSupported;
    /**
     * The three max view counts are independent limits, and each defaults to 0 until set.
     */
    public int maxCustomVideoViewCount;
    public int maxGalleryVideoViewCount;
    public int maxPresenterVideoViewCount;
    /**
     * model and platform stay null until set, and toString prints them as 'null' in that case.
     */
    public String model;
    public String platform;

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isHardCodecForced() {
        return this.isHardCodecForced;
    }

    public void setHardCodecForced(boolean isHardCodecForced) {
        this.isHardCodecForced = isHardCodecForced;
    }

    public int getHardCodecMode() {
        return this.hardCodecMode;
    }

    public void setHardCodecMode(int hardCodecMode) {
        this.hardCodecMode = hardCodecMode;
    }

    /**
     * Falls back to the general mode when no data mode is set; for example, dataHardCodecMode 0
     * and hardCodecMode 2 yield 2, while dataHardCodecMode 3 yields 3 whatever hardCodecMode is.
     */
    public int getDataHardCodecMode() {
        return this.dataHardCodecMode == 0 ? this.hardCodecMode : this.dataHardCodecMode;
    }

    /**
     * Setting 0 here restores the fallback to hardCodecMode rather than forcing mode 0.
     */
    public void setDataHardCodecMode(int dataHardCodecMode) {
        this.dataHardCodecMode = dataHardCodecMode;
    }

    public boolean isIs1080pSupported() {
        return this.is1080pSupported;
    }

    public void setIs1080pSupported(boolean is1080pSupported) {
        this.is1080pSupported = is1080pSupported;
    }

    public boolean isScreenShareSupported() {
        return this.isScreenShareSupported;
    }

    public void setScreenShareSupported(boolean isScreenShareSupported) {
        this.isScreenShareSupported = isScreenShareSupported;
    }

    public int getMaxCustomVideoViewCount() {
        return this.maxCustomVideoViewCount;
    }

    public void setMaxCustomVideoViewCount(int maxCustomVideoViewCount) {
        this.maxCustomVideoViewCount = maxCustomVideoViewCount;
    }

    public int getMaxPresenterVideoViewCount() {
        return this.maxPresenterVideoViewCount;
    }

    public void setMaxPresenterVideoViewCount(int maxPresenterVideoViewCount) {
        this.maxPresenterVideoViewCount = maxPresenterVideoViewCount;
    }

    public int getMaxGalleryVideoViewCount() {
        return this.maxGalleryVideoViewCount;
    }

    public void setMaxGalleryVideoViewCount(int maxGalleryVideoViewCount) {
        this.maxGalleryVideoViewCount = maxGalleryVideoViewCount;
    }

    public boolean isRemoteControlSupported() {
        return this.isRemoteControlSupported;
    }

    public void setRemoteControlSupported(boolean isRemoteControlSupported) {
        this.isRemoteControlSupported = isRemoteControlSupported;
    }

    /**
     * Prints the raw dataHardCodecMode field, so it can show 0 while getDataHardCodecMode returns
     * the fallback value.
     */
    @Override
    public String toString() {
        return "ProductAbilityConfig{platform='" + this.platform + "', model='" + this.model + "', isHardCodecForced=" + this.isHardCodecForced + ", hardCodecMode=" + this.hardCodecMode + ", dataHardCodecMode=" + this.dataHardCodecMode + ", is1080pSupported=" + this.is1080pSupported + ", isScreenShareSupported=" + this.isScreenShareSupported + ", maxCustomVideoViewCount=" + this.maxCustomVideoViewCount + ", maxPresenterVideoViewCount=" + this.maxPresenterVideoViewCount + ", maxGalleryVideoViewCount=" + this.maxGalleryVideoViewCount + ", isRemoteControlSupported=" + this.isRemoteControlSupported + '}';
    }
}
