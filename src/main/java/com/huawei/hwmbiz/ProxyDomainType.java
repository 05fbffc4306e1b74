/*
 * Models a list of domain-type entries. Each entry pairs an int type with a list of host strings,
 * and all fields are public and mutable through the setters.
 */
package com.huawei.hwmbiz;

import java.util.List;

import com.huawei.hwmfoundation.base.BaseModel;

public class ProxyDomainType extends BaseModel {
    /**
     * Stays null until it is set, so readers must check for null before iterating.
     */
    public List<DomainTypesDTO> domainTypes;

    public static class DomainTypesDTO extends BaseModel {
        public List<String> hosts;
        public int type;

        public List<String> getHosts() {
            return this.hosts;
        }

        public int getType() {
            return this.type;
        }

        public void setHosts(List<String> list) {
            this.hosts = list;
        }

        public void setType(int i) {
            this.type = i;
        }
    }

    public List<DomainTypesDTO> getDomainTypes() {
        return this.domainTypes;
    }

    public void setDomainTypes(List<DomainTypesDTO> list) {
        this.domainTypes = list;
    }
}
