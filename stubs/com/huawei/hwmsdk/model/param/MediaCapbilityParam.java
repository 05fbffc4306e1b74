// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.MediaCapbilityParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class MediaCapbilityParam {
    public String norneRioImageName;
    public boolean enableNorneRio;
    public MediaCapbilityParam() {
    }

    public boolean getEnableNorneRio() {
        return enableNorneRio;
    }

    public String getNorneRioImageName() {
        return norneRioImageName;
    }

    public void setEnableNorneRio(boolean arg0) {
        this.enableNorneRio = arg0;
    }

    public void setNorneRioImageName(String arg0) {
        this.norneRioImageName = arg0;
    }
}
