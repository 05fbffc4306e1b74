/*
 * Gson-mapped model whose only key, "args", holds a ClickArgs with no fields. A set value is
 * therefore written as an empty object.
 */
package com.huawei.hwmbiz.collectiondata;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class OnInfoClickedParam extends BaseModel {
    @SerializedName("args")
    public ClickArgs args;

    public static class ClickArgs {
    }

    public ClickArgs getArgs() {
        return this.args;
    }

    public void setArgs(ClickArgs clickArgs) {
        this.args = clickArgs;
    }
}
