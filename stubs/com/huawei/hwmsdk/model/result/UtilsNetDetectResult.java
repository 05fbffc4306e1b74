// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UtilsNetDetectResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UtilsNetDetectResult {
    public int currentState;
    public int averageDelay;
    public com.huawei.hwmsdk.enums.UtilsNetDetectQos result;
    public int totalState;
    public Object discard;
    public boolean isProxy;
    public boolean isReturn;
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

    public boolean getIsProxy() {
        return isProxy;
    }

    public boolean getIsReturn() {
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
