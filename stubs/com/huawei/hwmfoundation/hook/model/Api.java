// Stand-in for the meeting SDK class com.huawei.hwmfoundation.hook.model.Api (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.hook.model;

public class Api {
    public String apiName;
    public long startTime;
    public Api(String apiName, Object[] args) {
        this.apiName = apiName;
        this.startTime = System.currentTimeMillis();
    }

    public String getApiName() {
        return apiName;
    }

    public long getStartTime() {
        return startTime;
    }
}
