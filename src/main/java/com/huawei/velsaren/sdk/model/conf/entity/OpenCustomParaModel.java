/*
 * Model carrying one custom join parameter, serialized by Gson under the JSON key "thirdparty" and
 * also Java-serializable.
 */
package com.huawei.velsaren.sdk.model.conf.entity;

import java.io.Serializable;

import com.huawei.hwmfoundation.base.BaseModel;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义入会参数
 */
public class OpenCustomParaModel extends BaseModel implements Serializable {

    /**
     * Kept fixed so that serialized instances still deserialize after compatible field changes.
     */
    public static final long serialVersionUID = -8329490934748311430L;

    @SerializedName("thirdparty")
    public String thirdparty;

    public String getThirdparty() {
        return thirdparty;
    }

    public void setThirdparty(String thirdparty) {
        this.thirdparty = thirdparty;
    }
}
