package com.huawei.contact.model;

import android.text.TextUtils;

import app.spelling.ChineseSpelling;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.confinfo.ParticipantModel;
import app.contact.ContactItemType;
import app.param.AttendeeType2;

/**
 * One row of the meeting side's contact lists: an enterprise, external or phone contact, a title
 * or a "show all" row, told apart by its type.
 */
public class ContactModel implements Comparable<ContactModel> {
    public int id;
    public String contactId;
    public String name;
    public String account;
    public String showAccount;
    public String mobileNumber;
    public String sipNumber;
    public String email;
    public String deptName;
    public String deptFullName;
    public String company;
    public String title;
    public String address;
    public String pinYin;
    public String externalType;
    public ContactItemType type = ContactItemType.ITEM_TYPE_CONTENT;
    public AttendeeType2 hwmAttendeeType;
    public int hideType;
    public boolean externalContact;
    public boolean hardTerminal;
    public boolean expanded;
    public boolean showDividerTop;
    public boolean showDividerBottom;
    public JSONArray deptCodes = new JSONArray();
    public List<String> mobilePhones = new ArrayList<>();

    public ContactModel() {
    }

    /** A copy to edit: the phone list is the copy's own, the other fields hold the same values. */
    public ContactModel(ContactModel other) {
        this.id = other.id;
        this.contactId = other.contactId;
        this.name = other.name;
        this.account = other.account;
        this.showAccount = other.showAccount;
        this.mobileNumber = other.mobileNumber;
        this.sipNumber = other.sipNumber;
        this.email = other.email;
        this.deptName = other.deptName;
        this.deptFullName = other.deptFullName;
        this.company = other.company;
        this.title = other.title;
        this.address = other.address;
        this.pinYin = other.pinYin;
        this.externalType = other.externalType;
        this.type = other.type;
        this.hwmAttendeeType = other.hwmAttendeeType;
        this.hideType = other.hideType;
        this.externalContact = other.externalContact;
        this.hardTerminal = other.hardTerminal;
        this.expanded = other.expanded;
        this.showDividerTop = other.showDividerTop;
        this.showDividerBottom = other.showDividerBottom;
        this.deptCodes = other.deptCodes;
        this.mobilePhones = new ArrayList<>(other.mobilePhones);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public void setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(CharSequence email) {
        this.email = email == null ? null : email.toString();
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    /**
     * The side bar's index letter: the first letter of the spelling (of the name when there is
     * none) in upper case, or '#' when that is no letter.
     */
    public char getFirstLetter() {
        String spelling = TextUtils.isEmpty(pinYin) ? name : pinYin;
        if (TextUtils.isEmpty(spelling)) {
            return '#';
        }
        char first = Character.toUpperCase(spelling.charAt(0));
        return (first >= 'A' && first <= 'Z') ? first : '#';
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    public ContactItemType getType() {
        return type;
    }

    public void setType(ContactItemType type) {
        this.type = type;
    }

    public AttendeeType2 getHwmAttendeeType() {
        return hwmAttendeeType;
    }

    public void setHwmAttendeeType(AttendeeType2 hwmAttendeeType) {
        this.hwmAttendeeType = hwmAttendeeType;
    }

    public int getHideType() {
        return hideType;
    }

    public void setHideType(int hideType) {
        this.hideType = hideType;
    }

    public boolean isExternalContact() {
        return externalContact;
    }

    public void setExternalContact(boolean externalContact) {
        this.externalContact = externalContact;
    }

    public boolean isHardTerminal() {
        return hardTerminal;
    }

    public void setHardTerminal(boolean hardTerminal) {
        this.hardTerminal = hardTerminal;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isShowDividerTop() {
        return showDividerTop;
    }

    public void setShowDividerTop(boolean showDividerTop) {
        this.showDividerTop = showDividerTop;
    }

    public boolean isShowDividerBottom() {
        return showDividerBottom;
    }

    public void setShowDividerBottom(boolean showDividerBottom) {
        this.showDividerBottom = showDividerBottom;
    }

    public JSONArray getDeptCodes() {
        return deptCodes;
    }

    public void setDeptCodes(JSONArray deptCodes) {
        this.deptCodes = deptCodes;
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
        info.setAccount(account).setName(name).setNumber(mobileNumber).setEmail(email);
        return info;
    }

    /**
     * The contact under the keys ContactDetailModel(JSONObject) reads, as the cached contact
     * models write them.
     */
    public JSONObject getJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("contactid", contactId).put("account", account).put("show_account", showAccount)
                    .put("name", name).put("q_pin_yin", pinYin).put("mobile", mobileNumber)
                    .put("bind_no", sipNumber).put("email", email).put("dept_name", deptName)
                    .put("deptFullName", deptFullName).put("crop_name", company).put("title", title)
                    .put("address", address).put("hideType", hideType)
                    .put("isHardTerminal", hardTerminal ? 1 : 0).put("isExternalContact", externalContact)
                    .put("externalType", externalType);
        } catch (JSONException e) {
            return new JSONObject();
        }
        return json;
    }

    /**
     * The order of the contact lists and their side bar: a null other compares as equal, an empty
     * name before any other name, a name with a Chinese first character by its spelling,
     * others in upper case.
     */
    @Override
    public int compareTo(ContactModel another) {
        if (another == null) {
            return 0;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(another.name)) {
            return Boolean.compare(!TextUtils.isEmpty(name), !TextUtils.isEmpty(another.name));
        }
        String sortKey = ChineseSpelling.isChinese(name.charAt(0)) ? ChineseSpelling.getSpellingSafe(name, "") : name.toUpperCase();
        String anotherSortKey = ChineseSpelling.isChinese(another.name.charAt(0))
            ? ChineseSpelling.getSpellingSafe(another.name, "") : another.name.toUpperCase();
        return sortKey.compareTo(anotherSortKey);
    }
}
