package app.config4;

import java.io.Serializable;

/** The texts that advertise the paid edition to a free account, in Chinese and English. */
public class FreeAccountAdConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    public String upgradeAdTitleCN;
    public String upgradeAdTitleEN;
    public String upgradeAdSubTitleCN;
    public String upgradeAdSubTitleEN;
    public String chineseFreePersonConfResources;
    public String chineseFreeEnterpriseConfResources;
    public String chineseFreePersonSingleConfDuration;
    public String chineseFreeEnterpriseSingleConfDuration;
    public String chineseEnterpriseManagementFirstItem;
    public String chineseEnterpriseManagementSecondItem;
    public String chineseImprovedMeetingExperienceFirstItem;
    public String chineseImprovedMeetingExperienceSecondItem;
    public String chineseImprovedMeetingExperienceThirdItem;
    public String englishFreePersonConfResources;
    public String englishFreeEnterpriseConfResources;
    public String englishFreePersonSingleConfDuration;
    public String englishFreeEnterpriseSingleConfDuration;
    public String englishEnterpriseManagementFirstItem;
    public String englishEnterpriseManagementSecondItem;
    public String englishImprovedMeetingExperienceFirstItem;
    public String englishImprovedMeetingExperienceSecondItem;
    public String englishImprovedMeetingExperienceThirdItem;

    public String getChineseFreePersonConfResources() {
        return chineseFreePersonConfResources;
    }

    public void setChineseFreePersonConfResources(String chineseFreePersonConfResources) {
        this.chineseFreePersonConfResources = chineseFreePersonConfResources;
    }

    public String getChineseFreeEnterpriseConfResources() {
        return chineseFreeEnterpriseConfResources;
    }

    public void setChineseFreeEnterpriseConfResources(String chineseFreeEnterpriseConfResources) {
        this.chineseFreeEnterpriseConfResources = chineseFreeEnterpriseConfResources;
    }

    public String getChineseFreePersonSingleConfDuration() {
        return chineseFreePersonSingleConfDuration;
    }

    public void setChineseFreePersonSingleConfDuration(String chineseFreePersonSingleConfDuration) {
        this.chineseFreePersonSingleConfDuration = chineseFreePersonSingleConfDuration;
    }

    public String getChineseFreeEnterpriseSingleConfDuration() {
        return chineseFreeEnterpriseSingleConfDuration;
    }

    public void setChineseFreeEnterpriseSingleConfDuration(String chineseFreeEnterpriseSingleConfDuration) {
        this.chineseFreeEnterpriseSingleConfDuration = chineseFreeEnterpriseSingleConfDuration;
    }

    public String getChineseEnterpriseManagementFirstItem() {
        return chineseEnterpriseManagementFirstItem;
    }

    public void setChineseEnterpriseManagementFirstItem(String chineseEnterpriseManagementFirstItem) {
        this.chineseEnterpriseManagementFirstItem = chineseEnterpriseManagementFirstItem;
    }

    public String getChineseEnterpriseManagementSecondItem() {
        return chineseEnterpriseManagementSecondItem;
    }

    public void setChineseEnterpriseManagementSecondItem(String chineseEnterpriseManagementSecondItem) {
        this.chineseEnterpriseManagementSecondItem = chineseEnterpriseManagementSecondItem;
    }

    public String getChineseImprovedMeetingExperienceFirstItem() {
        return chineseImprovedMeetingExperienceFirstItem;
    }

    public void setChineseImprovedMeetingExperienceFirstItem(String chineseImprovedMeetingExperienceFirstItem) {
        this.chineseImprovedMeetingExperienceFirstItem = chineseImprovedMeetingExperienceFirstItem;
    }

    public String getChineseImprovedMeetingExperienceSecondItem() {
        return chineseImprovedMeetingExperienceSecondItem;
    }

    public void setChineseImprovedMeetingExperienceSecondItem(String chineseImprovedMeetingExperienceSecondItem) {
        this.chineseImprovedMeetingExperienceSecondItem = chineseImprovedMeetingExperienceSecondItem;
    }

    public String getChineseImprovedMeetingExperienceThirdItem() {
        return chineseImprovedMeetingExperienceThirdItem;
    }

    public void setChineseImprovedMeetingExperienceThirdItem(String chineseImprovedMeetingExperienceThirdItem) {
        this.chineseImprovedMeetingExperienceThirdItem = chineseImprovedMeetingExperienceThirdItem;
    }

    public String getEnglishFreePersonConfResources() {
        return englishFreePersonConfResources;
    }

    public void setEnglishFreePersonConfResources(String englishFreePersonConfResources) {
        this.englishFreePersonConfResources = englishFreePersonConfResources;
    }

    public String getEnglishFreeEnterpriseConfResources() {
        return englishFreeEnterpriseConfResources;
    }

    public void setEnglishFreeEnterpriseConfResources(String englishFreeEnterpriseConfResources) {
        this.englishFreeEnterpriseConfResources = englishFreeEnterpriseConfResources;
    }

    public String getEnglishFreePersonSingleConfDuration() {
        return englishFreePersonSingleConfDuration;
    }

    public void setEnglishFreePersonSingleConfDuration(String englishFreePersonSingleConfDuration) {
        this.englishFreePersonSingleConfDuration = englishFreePersonSingleConfDuration;
    }

    public String getEnglishFreeEnterpriseSingleConfDuration() {
        return englishFreeEnterpriseSingleConfDuration;
    }

    public void setEnglishFreeEnterpriseSingleConfDuration(String englishFreeEnterpriseSingleConfDuration) {
        this.englishFreeEnterpriseSingleConfDuration = englishFreeEnterpriseSingleConfDuration;
    }

    public String getEnglishEnterpriseManagementFirstItem() {
        return englishEnterpriseManagementFirstItem;
    }

    public void setEnglishEnterpriseManagementFirstItem(String englishEnterpriseManagementFirstItem) {
        this.englishEnterpriseManagementFirstItem = englishEnterpriseManagementFirstItem;
    }

    public String getEnglishEnterpriseManagementSecondItem() {
        return englishEnterpriseManagementSecondItem;
    }

    public void setEnglishEnterpriseManagementSecondItem(String englishEnterpriseManagementSecondItem) {
        this.englishEnterpriseManagementSecondItem = englishEnterpriseManagementSecondItem;
    }

    public String getEnglishImprovedMeetingExperienceFirstItem() {
        return englishImprovedMeetingExperienceFirstItem;
    }

    public void setEnglishImprovedMeetingExperienceFirstItem(String englishImprovedMeetingExperienceFirstItem) {
        this.englishImprovedMeetingExperienceFirstItem = englishImprovedMeetingExperienceFirstItem;
    }

    public String getEnglishImprovedMeetingExperienceSecondItem() {
        return englishImprovedMeetingExperienceSecondItem;
    }

    public void setEnglishImprovedMeetingExperienceSecondItem(String englishImprovedMeetingExperienceSecondItem) {
        this.englishImprovedMeetingExperienceSecondItem = englishImprovedMeetingExperienceSecondItem;
    }

    public String getEnglishImprovedMeetingExperienceThirdItem() {
        return englishImprovedMeetingExperienceThirdItem;
    }

    public void setEnglishImprovedMeetingExperienceThirdItem(String englishImprovedMeetingExperienceThirdItem) {
        this.englishImprovedMeetingExperienceThirdItem = englishImprovedMeetingExperienceThirdItem;
    }

    public String getUpgradeAdTitleCN() {
        return upgradeAdTitleCN;
    }

    public void setUpgradeAdTitleCN(String upgradeAdTitleCN) {
        this.upgradeAdTitleCN = upgradeAdTitleCN;
    }

    public String getUpgradeAdTitleEN() {
        return upgradeAdTitleEN;
    }

    public void setUpgradeAdTitleEN(String upgradeAdTitleEN) {
        this.upgradeAdTitleEN = upgradeAdTitleEN;
    }

    public String getUpgradeAdSubTitleCN() {
        return upgradeAdSubTitleCN;
    }

    public void setUpgradeAdSubTitleCN(String upgradeAdSubTitleCN) {
        this.upgradeAdSubTitleCN = upgradeAdSubTitleCN;
    }

    public String getUpgradeAdSubTitleEN() {
        return upgradeAdSubTitleEN;
    }

    public void setUpgradeAdSubTitleEN(String upgradeAdSubTitleEN) {
        this.upgradeAdSubTitleEN = upgradeAdSubTitleEN;
    }
}
