// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UtilsNetDetectResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UtilsNetDetectResult {
    public int currentState;
    public int averageDelay;
    public com.huawei.hwmsdk.enums.UtilsNetDetectQos result;
    public int totalState;
    public Object discard;
    public Object isProxy;
    public Object isReturn;
    public Object sn;
    public Object maxDelay;
    public Object minDelay;
    public int getAverageDelay() {
        return averageDelay;
    }

    public int getCurrentState() {
        return currentState;
    }

    public Object getDiscard() {
        return discard;
    }

    public Object getIsProxy() {
        return isProxy;
    }

    public Object getIsReturn() {
        return isReturn;
    }

    public Object getMaxDelay() {
        return maxDelay;
    }

    public Object getMinDelay() {
        return minDelay;
    }

    public com.huawei.hwmsdk.enums.UtilsNetDetectQos getResult() {
        return result;
    }

    public Object getSn() {
        return sn;
    }

    public int getTotalState() {
        return totalState;
    }
}
