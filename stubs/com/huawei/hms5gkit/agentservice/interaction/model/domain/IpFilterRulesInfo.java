// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.model.domain.IpFilterRulesInfo (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.model.domain;

public class IpFilterRulesInfo {
    public int opDscp;
    public int dscpValue;
    public IpFilterRulesInfo() {
    }

    public void setDscpValue(int arg0) {
        this.dscpValue = arg0;
    }

    public void setOpDscp(int arg0) {
        this.opDscp = arg0;
    }
}
