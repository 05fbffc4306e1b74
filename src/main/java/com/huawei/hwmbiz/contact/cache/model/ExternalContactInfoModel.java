/*
 * Holds one external contact and builds the JSON body used to add it. Most string fields start as
 * the literal text "null", country as "chinaPR" and customNumber as empty. The JSONObject
 * constructor overwrites every string field with StringUtil.optString's result for its key,
 * passing "" as the fallback, while the two-argument constructor sets only name and phone.
 * getJsonToAdd emits only the fields that StringUtil.isNullOrEmpty rejects as empty, and compareTo
 * sorts by name in the same way as the corporate contact model.
 */
package com.huawei.hwmbiz.contact.cache.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import app.spelling.ChineseSpelling;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.hwmfoundation.base.BaseModel;

/**
 * 外部联系人model对象
 *
 */
public class ExternalContactInfoModel extends BaseModel implements Serializable, Comparable<ExternalContactInfoModel> {

    /**
     * Fixed serial version, so Java serialization accepts previously written instances only while
     * this value stays the same.
     */
    public static final long serialVersionUID = 6399707633983181193L;

    /**
     * These defaults last only for the no-argument and two-argument constructors; the JSON
     * constructor replaces every one of them.
     */
    public String country = "chinaPR";

    public String otherNumber = "null";

    public String otherNumberCountry = "null";

    public String phone = "null";

    public String email = "null";

    public String corpName = "null";

    public String deptName = "null";

    public String position = "null";

    public String address = "null";

    public String remarks = "null";

    public String id = "null";

    public String name = "null";

    public String type = "null";

    /**
     * Stays 0 until set; optLong also returns 0 when the key is missing.
     */
    public long updateTime = 0;

    /**
     * Defaults to true, but the JSON constructor reads it with optBoolean and no fallback, so a
     * record without the key gives false.
     */
    public boolean isExternalContact = true;

    public String customNumber = "";

    public ExternalContactInfoModel() {
    }

    /**
     * Every other field keeps its field default, including the literal "null" strings.
     */
    public ExternalContactInfoModel(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public ExternalContactInfoModel(JSONObject jsonObject) {
        // A null object leaves every field at its default.
        if (jsonObject == null) {
            return;
        }
        this.country = StringUtil.optString(jsonObject, "country", "");
        this.otherNumber = StringUtil.optString(jsonObject, "otherNumber", "");
        this.otherNumberCountry = StringUtil.optString(jsonObject, "otherNumberCountry", "");
        this.phone = StringUtil.optString(jsonObject, "phone", "");
        this.email = StringUtil.optString(jsonObject, "email", "");
        this.corpName = StringUtil.optString(jsonObject, "corpName", "");
        this.deptName = StringUtil.optString(jsonObject, "deptName", "");
        this.position = StringUtil.optString(jsonObject, "position", "");
        this.address = StringUtil.optString(jsonObject, "address", "");
        this.remarks = StringUtil.optString(jsonObject, "remarks", "");
        // id is read here, as are type, updateTime and isExternalContact below, but getJsonToAdd
        // never writes any of them.
        this.id = StringUtil.optString(jsonObject, "id", "");
        this.name = StringUtil.optString(jsonObject, "name", "");

        this.type = StringUtil.optString(jsonObject, "type", "");
        this.updateTime = jsonObject.optLong("updateTime");
        this.isExternalContact = jsonObject.optBoolean("isExternalContact");
        this.customNumber = StringUtil.optString(jsonObject, "customNumber", "");
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOtherNumber() {
        return otherNumber;
    }

    public void setOtherNumber(String otherNumber) {
        this.otherNumber = otherNumber;
    }

    public String getOtherNumberCountry() {
        return otherNumberCountry;
    }

    public void setOtherNumberCountry(String otherNumberCountry) {
        this.otherNumberCountry = otherNumberCountry;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isExternalContact() {
        return isExternalContact;
    }

    public void setExternalContact(boolean externalContact) {
        isExternalContact = externalContact;
    }

    public String getCustomNumber() {
        return customNumber;
    }

    public void setCustomNumber(String customNumber) {
        this.customNumber = customNumber;
    }

    /**
     * Each field is put only when isNullOrEmpty rejects it, so the output holds a subset of these
     * twelve keys and never carries id, type, updateTime or isExternalContact.
     */
    public JSONObject getJsonToAdd() {
        JSONObject object = new JSONObject();
        try {
            if (!StringUtil.isNullOrEmpty(getCountry())) {
                object.put("country", getCountry());
            }
            if (!StringUtil.isNullOrEmpty(getOtherNumber())) {
                object.put("otherNumber", getOtherNumber());
            }
            if (!StringUtil.isNullOrEmpty(getOtherNumberCountry())) {
                object.put("otherNumberCountry", getOtherNumberCountry());
            }
            if (!StringUtil.isNullOrEmpty(getPhone())) {
                object.put("phone", getPhone());
            }
            if (!StringUtil.isNullOrEmpty(getEmail())) {
                object.put("email", getEmail());
            }
            if (!StringUtil.isNullOrEmpty(getCorpName())) {
                object.put("corpName", getCorpName());
            }
            if (!StringUtil.isNullOrEmpty(getDeptName())) {
                object.put("deptName", getDeptName());
            }
            if (!StringUtil.isNullOrEmpty(getPosition())) {
                object.put("position", getPosition());
            }
            if (!StringUtil.isNullOrEmpty(getAddress())) {
                object.put("address", getAddress());
            }
            if (!StringUtil.isNullOrEmpty(getCustomNumber())) {
                object.put("customNumber", getCustomNumber());
            }
            if (!StringUtil.isNullOrEmpty(getRemarks())) {
                object.put("remarks", getRemarks());
            }
            if (!StringUtil.isNullOrEmpty(getName())) {
                object.put("name", getName());
            }
        } catch (JSONException e) {
            // Keys put before the failure stay in the returned object, and no exception reaches
            // the caller.
            CrashReporter.reportWarning("ExternalContactModel", "[getJSON] failed: " + e.toString());
        }
        return object;
    }

    /**
     * Same ordering as the contact list model: a null other compares as equal, an empty name
     * comes before any other name, names with a Chinese first character compare by spelling, and
     * others compare in upper case.
     */
    @Override
    public int compareTo(ExternalContactInfoModel another) {
        if (another == null) {
            return 0;
        }
        // With this name "" and the other "Ann", Boolean.compare(false, true) gives -1, so the
        // unnamed contact sorts first. A default-constructed contact has the name "null", which is
        // not empty and is compared as "NULL".
        if (TextUtils.isEmpty(this.getName()) || TextUtils.isEmpty(another.getName())) {
            return Boolean.compare(!TextUtils.isEmpty(this.getName()), !TextUtils.isEmpty(another.getName()));
        }
        // Example: "bob" against "Alice" compares "BOB" with "ALICE", which gives a positive
        // result, so Alice sorts first. A spelled key is not upper-cased, so mixed keys compare by
        // plain char order.
        boolean isFirstCharHanZi = ChineseSpelling.isChinese(this.getName().charAt(0));
        String thisKey = isFirstCharHanZi ? ChineseSpelling.getSpellingSafe(this.getName(), "")
                : this.getName().toUpperCase();
        boolean isSecondCharHanZi = ChineseSpelling.isChinese(another.getName().charAt(0));
        String anotherKey = isSecondCharHanZi ? ChineseSpelling.getSpellingSafe(another.getName(), "")
                : another.getName().toUpperCase();
        return thisKey.compareTo(anotherKey);
    }
}
