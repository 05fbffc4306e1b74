// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UtilsNetDetectResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UtilsNetDetectResult {
    public int currentState;
    public int averageDelay;
    public com.huawei.hwmsdk.enums.UtilsNetDetectQos result;
    public int totalState;
    public int discard;
    public boolean isProxy;
    public boolean isReturn;
    public int sn;
    public int maxDelay;
    public int minDelay;
    public int getAverageDelay() {
        return averageDelay;
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getDiscard() {
        return discard;
    }

    public boolean getIsProxy() {
        return isProxy;
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    public int getMaxDelay() {
        return maxDelay;
    }

    public int getMinDelay() {
        return minDelay;
    }

    public com.huawei.hwmsdk.enums.UtilsNetDetectQos getResult() {
        return result;
    }

    public int getSn() {
        return sn;
    }

    public int getTotalState() {
        return totalState;
    }
}
