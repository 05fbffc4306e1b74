// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.NonceJoinConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class NonceJoinConfParam {
    public String nonce;
    public JoinConfByIdParam baseJoinConfParam;
    public NonceJoinConfParam() {
    }

    public JoinConfByIdParam getBaseJoinConfParam() {
        return baseJoinConfParam;
    }

    public void setBaseJoinConfParam(JoinConfByIdParam arg0) {
        this.baseJoinConfParam = arg0;
    }

    public void setClientType(Object arg0) {
    }

    public void setNonce(String arg0) {
        this.nonce = arg0;
    }
}
