package com.huawei.hwmbiz.collectiondata;

import o3.c;

import model.BaseModel;

/**
 * Both values are held as strings. Parse collectionCount before doing arithmetic and expect null
 * or non-numeric text.
 */
public class InfoDetailResult extends BaseModel {
    @c("collectionCount")
    public String collectionCount;
    @c("collectionInfoType")
    public String collectionInfoType;

    public String getCollectionCount() {
        return this.collectionCount;
    }

    public String getCollectionInfoType() {
        return this.collectionInfoType;
    }

    public void setCollectionCount(String str) {
        this.collectionCount = str;
    }

    public void setCollectionInfoType(String str) {
        this.collectionInfoType = str;
    }
}
