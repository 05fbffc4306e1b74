package com.huawei.hwmbiz.collectiondata;

import o3.c;

import model.BaseModel;

/**
 * ClickArgs has no fields, and args is null until set.
 */
public class OnInfoClickedParam extends BaseModel {
    @c("args")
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
