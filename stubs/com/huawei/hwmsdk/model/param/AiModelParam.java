// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AiModelParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AiModelParam {
    public String modelPath;
    public AiModelParam() {
    }

    public void setAiModelType(Object arg0) {
    }

    public void setConfServerType(Object arg0) {
    }

    public void setLoadType(Object arg0) {
    }

    public void setModelPath(String arg0) {
        this.modelPath = arg0;
    }
}
