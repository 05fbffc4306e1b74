/*
 * Pairs an int key type with a match value on top of BaseModel. The only constructor takes both,
 * so every instance starts with each field set.
 */
package com.huawei.hwmbiz.contact.cache.model;

import com.huawei.hwmfoundation.base.BaseModel;

public class KeyValueModel extends BaseModel {

    public int keytype;

    public String match_value;

    /**
     * Assigns both arguments as given; match_value is null if null is passed.
     */
    public KeyValueModel(int keytype, String match_value) {
        this.keytype = keytype;
        this.match_value = match_value;
    }

    public int getKeytype() {
        return this.keytype;
    }

    public String getMatch_value() {
        return this.match_value;
    }

    public void setKeytype(int keytype) {
        this.keytype = keytype;
    }

    public void setMatch_value(String match_value) {
        this.match_value = match_value;
    }
}
