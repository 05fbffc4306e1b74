// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CorpApplicantStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CorpApplicantStatus {
    APPLY_APPLICANT(0),
    APPLY_REJECT(1);

    private final int value;

    CorpApplicantStatus(int value) {
        this.value = value;
    }
}
