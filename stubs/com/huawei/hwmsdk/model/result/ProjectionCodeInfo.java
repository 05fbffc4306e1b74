// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ProjectionCodeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ProjectionCodeInfo {
    public String projectCode;
    public String getProjectCode() {
        return projectCode;
    }
}
