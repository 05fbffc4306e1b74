/*
 * Pairs a conference name with its id as one element of ConfListDaoModel's list; toJSONArray
 * writes the fields under confName and confId, and getConfListDaoModel rebuilds instances from
 * such objects with Gson.
 */
package com.huawei.velsaren.sdk.dao.model;

import com.huawei.hwmfoundation.base.BaseModel;

public class ConfInfoDaoModel extends BaseModel {
    public String confName;
    public String confId;

    public ConfInfoDaoModel(String confName, String confId) {
        this.confName = confName;
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfName() {
        return confName;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }
}
