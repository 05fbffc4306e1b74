/*
 * Holds a list of SDK domain entries as a model object, with a public field and a matching getter
 * and setter.
 */
package com.huawei.cloudlink.tup.model;

import java.util.List;

import com.huawei.conflogic.SdkDomainIp;
import com.huawei.hwmfoundation.base.BaseModel;

public class DomainIpPairModel extends BaseModel {

    /**
     * Public and null until assigned.
     */
    public List<SdkDomainIp.DomainEntry> domainIpModels;

    public List<SdkDomainIp.DomainEntry> getDomainIpModels() {
        return domainIpModels;
    }

    public void setDomainIpModels(List<SdkDomainIp.DomainEntry> domainIpModels) {
        this.domainIpModels = domainIpModels;
    }
}
