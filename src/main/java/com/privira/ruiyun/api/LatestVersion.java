/*
 * Immutable version-check result: an Integer latest-version flag, the latest version string, its
 * update notes and an update page address. All four are set once in the constructor.
 * isLatestVersion() returns the boxed flag, which may be null, rather than a boolean.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 最新版本的实体类
 */
@Keep
public final class LatestVersion {

    // 是否是最新版本
    private final Integer isLatestVersion;
    // 最新版本号
    private final String version;
    // 版本更新信息
    private final String versionInfos;
    // 更新页面地址
    private final String updatePageUrl;

    public LatestVersion(Integer isLatestVersion, String version, String versionInfos, String updatePageUrl) {
        this.isLatestVersion = isLatestVersion;
        this.version = version;
        this.versionInfos = versionInfos;
        this.updatePageUrl = updatePageUrl;
    }

    public final String getUpdatePageUrl() {
        return this.updatePageUrl;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getVersionInfos() {
        return this.versionInfos;
    }

    public final Integer isLatestVersion() {
        return this.isLatestVersion;
    }
}
