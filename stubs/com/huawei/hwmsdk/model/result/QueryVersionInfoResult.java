// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.QueryVersionInfoResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class QueryVersionInfoResult {
    public boolean isConsistent;
    public String upgradingVersion;
    public String minPlatformVersion;
    public String versionPath;
    public String versionDescription;
    public String versionDescriptionEn;
    public boolean isForceUpgrade;
    public boolean isTrialVersion;

    public boolean getIsConsistent() {
        return isConsistent;
    }

    public String getUpgradingVersion() {
        return upgradingVersion;
    }

    public String getMinPlatformVersion() {
        return minPlatformVersion;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public String getVersionDescriptionEn() {
        return versionDescriptionEn;
    }

    public boolean getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public boolean getIsTrialVersion() {
        return isTrialVersion;
    }
}
