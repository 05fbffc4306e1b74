/*
 * Gson-mapped response model that carries collectionCount and collectionInfoType under those JSON
 * keys.
 */
package com.huawei.hwmbiz.collectiondata;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class InfoDetailResult extends BaseModel {
    /**
     * The count is kept as a String, so any caller that needs a number must parse it and handle a
     * missing or non-numeric value.
     */
    @SerializedName("collectionCount")
    public String collectionCount;
    @SerializedName("collectionInfoType")
    public String collectionInfoType;

    public String getCollectionCount() {
        return this.collectionCount;
    }

    public String getCollectionInfoType() {
        return this.collectionInfoType;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCollectionInfoType(String collectionInfoType) {
        this.collectionInfoType = collectionInfoType;
    }
}
