/*
 * Holds one corporate directory contact and converts it between JSON and Java fields. init, also
 * run by the JSONObject constructor, reads a server record: it maps several input keys onto
 * differently named fields and derives the mobile number, bind number and pinyin. getJSON writes
 * the fields back under its own key set, which init cannot read back because it requires a
 * statusCode key that getJSON never writes. The copy constructor duplicates every field, compareTo
 * orders contacts by name, and getContactInfo builds a ParticipantModel from the two account
 * identifiers. All fields are public and mutable, so direct assignment and setters are
 * interchangeable, except setMobile, which also fills mobiles.
 */
package com.huawei.hwmbiz.contact.cache.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.confinfo.ParticipantModel;

import java.io.Serializable;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import app.spelling.ChineseSpelling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.hwmfoundation.base.BaseModel;

/**
 * 联系人信息对象
 */
public class CorporateContactInfoModel extends BaseModel implements Serializable, Comparable<CorporateContactInfoModel> {
    /**
     * Fixed serial version, so Java serialization accepts previously written instances only while
     * this value stays the same.
     */
    public static final long serialVersionUID = -4681524887398979570L;

    public static final String TAG = CorporateContactInfoModel.class.getSimpleName();

    /**
     * init fills this from the input key "id", not "account", and getJSON writes it back under
     * "account".
     */
    public String account = "";

    public String contactId;

    public int id;

    public String thirdAccountId;

    /**
     * Defaults to NORMAL_USER, and setType falls back to it for any string it does not recognise.
     */
    public UserType2 type = UserType2.NORMAL_USER;

    public String address = "";

    public String name = "";

    public String englishName = "";

    public String email = "";

    public String signature = "";

    public String title = "";

    public String description = "";

    public String vmrId = "";

    /**
     * init keeps this at 0 or 1, taken from the boolean isHardTerminal key; getJSON writes the
     * int.
     */
    public int isHardTerminal = 0;

    public Boolean hidePhone = false;

    /**
     * init uses the same fallback of 1 when hideType is absent.
     */
    public int hideType = 1;

    /**
     * init fills this from the input key "account", and getJSON writes it as show_account.
     */
    public String showAccount = "";

    public String deptName = "";

    /**
     * init copies the same deptName value into deptName, deptNameCn and deptNameEn.
     */
    public String deptNameCn = "";

    public String deptNameEn = "";

    public String deptFullName;

    public String timeStamp = "";

    public String resultCode = "";

    public String pinYin = "";

    public String bindNum = "";

    public String mobile = "";

    /**
     * Holds the full string passed to setMobile, while mobile keeps only its first slash-separated
     * segment.
     */
    public String mobiles = "";

    public String shortPhone = "";

    public String officePhone = "";

    public int isRestrictedUser = 0;

    public boolean isExternalContact;

    public int externalType;

    public String countryInfo;

    public String corpName;

    /**
     * Starts as an empty array; the copy constructor shares this same instance with its source
     * instead of copying it.
     */
    public JSONArray deptCodes = new JSONArray();

    /**
     * init never sets this; getJSON writes it under the key isCollect.
     */
    public boolean isCollected = false;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getEmail() {
        // Whatever StringUtil.isEmpty accepts comes back as "", so getJSON and callers see one
        // empty form.
        if (StringUtil.isNullOrEmpty(email)) {
            return "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public int getHardTerminal() {
        return isHardTerminal;
    }

    public void setHardTerminal(int isHardTerminal) {
        this.isHardTerminal = isHardTerminal;
    }

    public Boolean getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(Boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public int getHideType() {
        return hideType;
    }

    public void setHideType(int hideType) {
        this.hideType = hideType;
    }

    public String getShowAccount() {
        return showAccount;
    }

    public void setShowAccount(String showAccount) {
        this.showAccount = showAccount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getBindNum() {
        return bindNum;
    }

    public void setBindNum(String bindNum) {
        this.bindNum = bindNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        // A null argument throws NullPointerException here. For "111/222", mobile becomes "111"
        // and mobiles keeps "111/222"; without a slash, both fields get the same value.
        if (mobile.contains("/")) {
            String[] mobiles = mobile.split("/");
            this.mobile = mobiles[0];
        } else {
            this.mobile = mobile;
        }
        this.mobiles = mobile;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getShortPhone() {
        return shortPhone;
    }

    public void setShortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public int getIsRestrictedUser() {
        return isRestrictedUser;
    }

    public void setIsRestrictedUser(int isRestrictedUser) {
        this.isRestrictedUser = isRestrictedUser;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public boolean isExternalContact() {
        return isExternalContact;
    }

    public void setExternalContact(boolean externalContact) {
        isExternalContact = externalContact;
    }

    public int getExternalType() {
        return externalType;
    }

    public void setExternalType(int externalType) {
        this.externalType = externalType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(String countryInfo) {
        this.countryInfo = countryInfo;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public CorporateContactInfoModel() {
    }

    /**
     * Propagates init's JSONException, for example when statusCode is missing.
     */
    public CorporateContactInfoModel(JSONObject jsonObject) throws JSONException {
        init(jsonObject);
    }

    /**
     * Field-by-field shallow copy. The strings and the enum are immutable, but deptCodes points at
     * the source's JSONArray, so adding to one array changes both models.
     */
    public CorporateContactInfoModel(CorporateContactInfoModel corporateContactInfoModel) {
        this.account = corporateContactInfoModel.account;
        this.name = corporateContactInfoModel.name;
        this.englishName = corporateContactInfoModel.englishName;
        this.email = corporateContactInfoModel.email;
        this.signature = corporateContactInfoModel.signature;
        this.title = corporateContactInfoModel.title;
        this.description = corporateContactInfoModel.description;
        this.vmrId = corporateContactInfoModel.vmrId;
        this.isHardTerminal = corporateContactInfoModel.isHardTerminal;
        this.hidePhone = corporateContactInfoModel.hidePhone;
        this.hideType = corporateContactInfoModel.hideType;
        this.showAccount = corporateContactInfoModel.showAccount;
        this.deptName = corporateContactInfoModel.deptName;
        this.deptNameCn = corporateContactInfoModel.deptNameCn;
        this.deptNameEn = corporateContactInfoModel.deptNameEn;
        this.deptFullName = corporateContactInfoModel.deptFullName;
        this.timeStamp = corporateContactInfoModel.timeStamp;
        this.resultCode = corporateContactInfoModel.resultCode;
        this.pinYin = corporateContactInfoModel.pinYin;
        this.bindNum = corporateContactInfoModel.bindNum;
        this.mobile = corporateContactInfoModel.mobile;
        this.mobiles = corporateContactInfoModel.mobiles;
        this.shortPhone = corporateContactInfoModel.shortPhone;
        this.officePhone = corporateContactInfoModel.officePhone;
        this.isRestrictedUser = corporateContactInfoModel.isRestrictedUser;
        this.contactId = corporateContactInfoModel.contactId;
        this.isExternalContact = corporateContactInfoModel.isExternalContact;
        this.externalType = corporateContactInfoModel.externalType;
        this.id = corporateContactInfoModel.id;
        this.thirdAccountId = corporateContactInfoModel.thirdAccountId;
        this.deptCodes = corporateContactInfoModel.deptCodes;
        this.isCollected = corporateContactInfoModel.isCollected;
        this.countryInfo = corporateContactInfoModel.countryInfo;
        this.address = corporateContactInfoModel.address;
        this.type = corporateContactInfoModel.type;
        this.corpName = corporateContactInfoModel.corpName;
    }

    public String getDeptNameCn() {
        return deptNameCn;
    }

    public void setDeptNameCn(String deptNameCn) {
        this.deptNameCn = deptNameCn;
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

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public JSONArray getDeptCodes() {
        return deptCodes;
    }

    public void setDeptCodes(JSONArray deptCodes) {
        this.deptCodes = deptCodes;
    }

    /**
     * Serializes the result of getJSON, which is "{}" when building it failed.
     */
    public String getString() {
        return getJSON().toString();
    }

    public JSONObject getJSON() {
        // Keys differ from the ones init reads; for example, account is written as "account" but
        // read from "id". org.json's put drops a key whose value is null, so a null deptFullName,
        // contactId, countryInfo or corpName leaves that key out. officePhone is written twice, as
        // office_phone and office_phone2, and type is written as the enum's string.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", getAccount()).put("name", getName()).put("englishName", getEnglishName())
                    .put("email", getEmail()).put("signature", getSignature()).put("title", getTitle())
                    .put("description", getDescription()).put("vmrId", getVmrId())
                    .put("isHardTerminal", getHardTerminal()).put("hidePhone", getHidePhone())
                    .put("hideType", getHideType()).put("show_account", getShowAccount())
                    .put("dept_name", getDeptName()).put("dept_name_cn", getDeptNameCn())
                    .put("dept_name_en", getDeptNameEn()).put("deptFullName", getDeptFullName())
                    .put("time_stamp", getTimeStamp()).put("result_code", getResultCode())
                    .put("q_pin_yin", getPinYin()).put("bind_no", getBindNum()).put("mobile", getMobile())
                    .put("short_phone", getShortPhone()).put("office_phone", getOfficePhone())
                    .put("office_phone2", getOfficePhone()).put("contactid", getContactId()).put("id", getId())
                    .put("deptCodes", getDeptCodes()).put("isCollect", isCollected())
                    .put("isExternalContact", isExternalContact()).put("externalType", getExternalType())
                    .put("countryInfo", getCountryInfo()).put("address", getAddress()).put("crop_name", getCorpName())
                    .put("type", getType().type);
            return jsonObject;
        } catch (JSONException e) {
            // Any put failure throws away the partly built object and returns an empty one after
            // reporting.
            CrashReporter.reportNotice(TAG, "[getJSON] failed: " + e.toString());
            return new JSONObject();
        }
    }

    /**
     * A null object leaves every field at its current value. Otherwise the order matters: name
     * must be set before the pinyin fallback below, and the bindno override must run after the
     * branch that may set bindNum from number.
     */
    public final void init(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {

            // statusCode is mandatory, and getInt throws JSONException when it is missing or not
            // numeric. Both branches store the same value; status 3 only adds an info log.
            if (jsonObject.getInt("statusCode") == 3) {
                CrashReporter.reportInfo(TAG, "restricted Contact");
                this.setIsRestrictedUser(jsonObject.getInt("statusCode"));
            } else {
                this.setIsRestrictedUser(jsonObject.getInt("statusCode"));
            }

            // The keys cross over: the input id becomes account, and the input account becomes
            // showAccount.
            setAccount(StringUtil.optString(jsonObject, "id", ""));
            setShowAccount(StringUtil.optString(jsonObject, "account", ""));
            setName(StringUtil.optString(jsonObject, "name", ""));
            setEnglishName(StringUtil.optString(jsonObject, "englishName", ""));
            setEmail(StringUtil.optString(jsonObject, "email", ""));
            setSignature(StringUtil.optString(jsonObject, "signature", ""));
            setTitle(StringUtil.optString(jsonObject, "title", ""));
            setDescription(StringUtil.optString(jsonObject, "description", ""));
            setVmrId(StringUtil.optString(jsonObject, "vmrId", ""));
            setDeptName(StringUtil.optString(jsonObject, "deptName", ""));
            setDeptNameCn(StringUtil.optString(jsonObject, "deptName", ""));
            setDeptNameEn(StringUtil.optString(jsonObject, "deptName", ""));
            setDeptFullName(StringUtil.optString(jsonObject, "deptFullName", ""));
            setTimeStamp(StringUtil.optString(jsonObject, "updateTime", ""));
            // These fallbacks of false and 1 match the field defaults.
            setHidePhone(jsonObject.optBoolean("hidePhone", false));
            setHideType(jsonObject.optInt("hideType", 1));

            setExternalContact(jsonObject.optBoolean("isExternalContact", false));
            setExternalType(jsonObject.optInt("externalType", 0));

            // getBoolean throws if isHardTerminal is present but is neither a boolean nor a
            // "true"/"false" string. For a hard terminal, number fills both shortPhone and
            // officePhone. Otherwise number goes to bindNum, and phone goes through setMobile,
            // which splits it at "/".
            if (jsonObject.has("isHardTerminal") && jsonObject.getBoolean("isHardTerminal")) {
                setHardTerminal(1);
                setShortPhone(StringUtil.optString(jsonObject, "number", ""));
                setOfficePhone(StringUtil.optString(jsonObject, "number", ""));
            } else {
                setHardTerminal(0);
                setBindNum(StringUtil.optString(jsonObject, "number", ""));
                setMobile(StringUtil.optString(jsonObject, "phone", ""));
            }
            // isNull is true for a missing key or a JSON null, so bindno replaces bindNum only
            // when a value is given, whichever branch ran above.
            if (!jsonObject.isNull("bindno")) {
                setBindNum(jsonObject.getString("bindno"));
            }
            setThirdAccountId(StringUtil.optString(jsonObject, "thirdAccount", ""));
            setContactId(StringUtil.optString(jsonObject, "contactid", ""));

            // A missing or empty q_pin_yin falls back to the lower-cased spelling of name, which
            // was already assigned above.
            boolean hasPinYinStr = jsonObject.has("q_pin_yin") && !TextUtils.isEmpty(jsonObject.getString("q_pin_yin"));
            setPinYin(
                    hasPinYinStr ? jsonObject.getString("q_pin_yin") : ChineseSpelling.getSpellingSafe(name, "").toLowerCase());
            // optString returns "" for a missing key, and setType maps "" to NORMAL_USER.
            setType(jsonObject.optString("type"));
            // getJSONArray throws if deptCodes is present but is not an array, including when it
            // is JSON null.
            JSONArray deptCodes = jsonObject.has("deptCodes") ? jsonObject.getJSONArray("deptCodes") : new JSONArray();
            setDeptCodes(deptCodes);
            // Set on every successful parse, overwriting any earlier value.
            setResultCode("50000");
        }
    }

    public String getThirdAccountId() {
        return thirdAccountId;
    }

    public void setThirdAccountId(String thirdAccountId) {
        this.thirdAccountId = thirdAccountId;
    }

    @NonNull
    public ParticipantModel getContactInfo() {
        // Only the two account identifiers are carried over. Name, number and email are set to
        // empty strings instead of being copied from this contact.
        ParticipantModel caInfo = new ParticipantModel();
        caInfo.setAccount(this.getAccount())
                .setThirdAccount(this.getThirdAccountId())
                .setName("")
                .setNumber("")
                .setEmail("");
        return caInfo;
    }

    public UserType2 getType() {
        return type;
    }

    public void setType(String type) {
        // Matching is exact and case-sensitive on the constant names. "WHITE_BOARD" gives
        // WHITE_BOARD, while "white_board", null or "" give NORMAL_USER.
        if (TextUtils.isEmpty(type)) {
            this.type = UserType2.NORMAL_USER;
            return;
        }
        switch (type) {
            case "NORMAL_USER":
                this.type = UserType2.NORMAL_USER;
                break;
            case "HARD_TERMINAL":
                this.type = UserType2.HARD_TERMINAL;
                break;
            case "WHITE_BOARD":
                this.type = UserType2.WHITE_BOARD;
                break;
            case "IDEA_HUB_MEMBER":
                this.type = UserType2.IDEA_HUB_MEMBER;
                break;
            case "HW_VISION_MEMBER":
                this.type = UserType2.HW_VISION_MEMBER;
                break;
            default:
                this.type = UserType2.NORMAL_USER;
                break;
        }
    }

    /**
     * Each constant's type string equals its own name. That string is what getJSON writes and what
     * setType matches.
     */
    public enum UserType2 {
        NORMAL_USER("NORMAL_USER"),
        HARD_TERMINAL("HARD_TERMINAL"),
        WHITE_BOARD("WHITE_BOARD"),
        IDEA_HUB_MEMBER("IDEA_HUB_MEMBER"),
        HW_VISION_MEMBER("HW_VISION_MEMBER");

        public String type;

        UserType2(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A null other compares as equal, an empty name before any other name. Names starting with a
     * Chinese character are compared by their spelling, others in upper case, and the two forms
     * are then compared as plain strings.
     */
    @Override
    public int compareTo(CorporateContactInfoModel another) {
        if (another == null) {
            return 0;
        }
        // Boolean.compare(false, true) is -1. So when only this name is empty the result is -1,
        // when only the other is empty it is 1, and when both are empty it is 0.
        if (TextUtils.isEmpty(this.getName()) || TextUtils.isEmpty(another.getName())) {
            return Boolean.compare(!TextUtils.isEmpty(this.getName()), !TextUtils.isEmpty(another.getName()));
        }

        // Example: "bob" against "Alice" compares "BOB" with "ALICE", which gives a positive
        // result, so Alice sorts first. A spelled key is used as returned, without upper-casing,
        // so mixed keys compare by plain char order.
        boolean isFirstCharHanZi = ChineseSpelling.isChinese(this.getName().charAt(0));
        String thisKey = isFirstCharHanZi ? ChineseSpelling.getSpellingSafe(this.getName(), "") : this.getName().toUpperCase();
        boolean isSecondCharHanZi = ChineseSpelling.isChinese(another.getName().charAt(0));
        String anotherKey = isSecondCharHanZi ? ChineseSpelling.getSpellingSafe(another.getName(), "") : another.getName().toUpperCase();
        return thisKey.compareTo(anotherKey);
    }
}
