// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.RenameParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class RenameParam {
    public int userId;
    public String newName;
    public RenameParam() {
    }

    public void setNewName(String arg0) {
        this.newName = arg0;
    }

    public void setRenameType(Object arg0) {
    }

    public void setUserId(int arg0) {
        this.userId = arg0;
    }
}
