// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.model.domain.SetPriFilterRulesInfo (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.model.domain;

public class SetPriFilterRulesInfo {
    public IpFilterRulesInfo[] ipFilterRulesInfo;
    public int validRulesNum;
    public SetPriFilterRulesInfo() {
    }

    public void setIpFilterRulesInfo(IpFilterRulesInfo[] arg0) {
        this.ipFilterRulesInfo = arg0;
    }

    public void setValidRulesNum(int arg0) {
        this.validRulesNum = arg0;
    }
}
