// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ModifyCycleConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ModifyCycleConfParam {
    public CycleConfParam cycleParam;
    public ModifyConfParam modifyConfParam;
    public ModifyCycleConfParam() {
    }

    public void setCycleParam(CycleConfParam arg0) {
        this.cycleParam = arg0;
    }

    public void setModifyConfParam(ModifyConfParam arg0) {
        this.modifyConfParam = arg0;
    }
}
