/*
 * Gson model for a list of domain entries, each pairing a domain name with an ip string and a
 * fixIp string, all read through plain getters.
 */
package com.huawei.conflogic;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class SdkDomainIp extends BaseModel {

    /**
     * Gson maps this field to the JSON key "Domains" instead of the field name.
     */
    @SerializedName(value = "Domains")
    public List<DomainEntry> domains;

    public List<DomainEntry> getDomains() {
        return domains;
    }

    public void setDomains(List<DomainEntry> domains) {
        this.domains = domains;
    }

    public static class DomainEntry {

        public String domain;

        public String ip;

        /** The fixed addresses the domain resolves to, separated by ";". */
        public String fixIp;

        public String getFixIp() {
            return fixIp;
        }

        public String getIp() {
            return ip;
        }

        public String getDomain() {
            return domain;
        }
    }

}
