/*
 * Gson-mapped model shaped as {"args":{"id":...,"timestamps":...}}. The nested Args class holds
 * the id and the timestamps value.
 */
package com.huawei.hwmbiz.collectiondata;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class InfoDetailParam extends BaseModel {
    /**
     * Gson leaves the "args" key out while this field is null, because it skips null fields by
     * default.
     */
    @SerializedName("args")
    public Args args;

    public static class Args extends BaseModel {
        @SerializedName("id")
        public String id;

        @SerializedName("timestamps")
        public long timestamps;

        public String getId() {
            return this.id;
        }

        public long getTimestamps() {
            return this.timestamps;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimestamps(long timestamps) {
            this.timestamps = timestamps;
        }
    }

    public Args getArgs() {
        return this.args;
    }

    public void setArgs(Args args2) {
        this.args = args2;
    }
}
