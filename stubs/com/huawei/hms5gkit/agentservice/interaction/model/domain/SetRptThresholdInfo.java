// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.model.domain.SetRptThresholdInfo (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.model.domain;

public class SetRptThresholdInfo {
    public int priorityType;
    public int rptMaxThres;
    public int rptMinThres;
    public SetRptThresholdInfo() {
    }

    public void setPriorityType(int arg0) {
        this.priorityType = arg0;
    }

    public void setRptMaxThres(int arg0) {
        this.rptMaxThres = arg0;
    }

    public void setRptMinThres(int arg0) {
        this.rptMinThres = arg0;
    }
}
