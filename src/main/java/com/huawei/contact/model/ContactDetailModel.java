package com.huawei.contact.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.confinfo.ParticipantModel;

/**
 * What the contact detail and edit screens show of one contact. It is filled field by field, or
 * from the JSON of a cached enterprise or external contact (or of a list row).
 */
public class ContactDetailModel implements Serializable {
    public String contactId;
    public String account;
    public String showAccount;
    public String name;
    public String aliasEN;
    public String pingYing;
    public String mobile;
    public String bindNumber;
    public String email;
    public String title;
    public String vmrId;
    public String deptName;
    public String deptNameCN;
    public String deptNameEn;
    public String deptFullName;
    public String corpName;
    public String address;
    public String externalType;
    public String timeStamp;
    public int hideType;
    public boolean hardTerminal;
    public boolean externalContact;
    public boolean collected;
    public List<String> mobilePhones = new ArrayList<>();

    public ContactDetailModel() {
    }

    /**
     * Reads the keys the enterprise contact model writes (external contacts write "phone",
     * "corpName", "deptName" and "position" instead). A missing key leaves its field empty.
     */
    public ContactDetailModel(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        contactId = json.optString("contactid", json.optString("id", ""));
        account = json.optString("account", "");
        showAccount = json.optString("show_account", "");
        name = json.optString("name", "");
        aliasEN = json.optString("englishName", "");
        pingYing = json.optString("q_pin_yin", "");
        mobile = json.optString("mobile", json.optString("phone", ""));
        bindNumber = json.optString("bind_no", "");
        email = json.optString("email", "");
        title = json.optString("title", json.optString("position", ""));
        vmrId = json.optString("vmrId", "");
        deptName = json.optString("dept_name", json.optString("deptName", ""));
        deptNameCN = json.optString("dept_name_cn", "");
        deptNameEn = json.optString("dept_name_en", "");
        deptFullName = json.optString("deptFullName", "");
        corpName = json.optString("crop_name", json.optString("corpName", ""));
        address = json.optString("address", "");
        externalType = json.optString("externalType", "");
        timeStamp = json.optString("time_stamp", "");
        hideType = json.optInt("hideType", 0);
        hardTerminal = json.optInt("isHardTerminal", 0) == 1;
        externalContact = json.optBoolean("isExternalContact", false);
        collected = json.optBoolean("isCollect", false);
    }

    /**
     * The Chinese alias is the contact's name.
     */
    public String getAliasCN() {
        return name;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getShowAccount() {
        return showAccount;
    }

    public void setShowAccount(String showAccount) {
        this.showAccount = showAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public void setAliasEN(String aliasEN) {
        this.aliasEN = aliasEN;
    }

    public String getPingYing() {
        return pingYing;
    }

    public void setPingYing(String pingYing) {
        this.pingYing = pingYing;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBindNumber() {
        return bindNumber;
    }

    public void setBindNumber(String bindNumber) {
        this.bindNumber = bindNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNameCN() {
        return deptNameCN;
    }

    public void setDeptNameCN(String deptNameCN) {
        this.deptNameCN = deptNameCN;
    }

    public String getDeptNameEn() {
        return deptNameEn;
    }

    public void setDeptNameEn(String deptNameEn) {
        this.deptNameEn = deptNameEn;
    }

    public String getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getHideType() {
        return hideType;
    }

    public void setHideType(int hideType) {
        this.hideType = hideType;
    }

    public boolean isHardTerminal() {
        return hardTerminal;
    }

    public void setHardTerminal(boolean hardTerminal) {
        this.hardTerminal = hardTerminal;
    }

    public boolean isExternalContact() {
        return externalContact;
    }

    public void setExternalContact(boolean externalContact) {
        this.externalContact = externalContact;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<String> getMobilePhones() {
        return mobilePhones;
    }

    public void setMobilePhones(List<String> mobilePhones) {
        this.mobilePhones = mobilePhones;
    }

    /**
     * The attendee this contact joins a meeting as: its account, name, number and email.
     */
    public ParticipantModel getContactInfo() {
        ParticipantModel info = new ParticipantModel();
        info.setAccount(account).setName(name).setNumber(mobile).setEmail(email);
        return info;
    }
}
