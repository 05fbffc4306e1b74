// Stand-in for the meeting SDK's base of its Java API wrappers (the native SDK is not served).
package com.huawei.hwmsdk.common;

public class SdkApi {
    public long cPointer;

    public SdkApi() {
    }

    public SdkApi(long cPointer) {
        this.cPointer = cPointer;
    }

    public long getcPointer() {
        return cPointer;
    }
}
