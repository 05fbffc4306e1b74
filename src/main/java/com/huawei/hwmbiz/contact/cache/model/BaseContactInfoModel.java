/*
 * Parses one contact's JSON object into public fields and can convert it into a
 * CorporateContactInfoModel. The constructor reads each key once through the setters and turns a
 * missing key into "" or a fixed default for most fields. toCorporateContactInfo then copies the
 * stored values over, maps the boolean terminal flag to 1 or 0, and adds derived values such as a
 * lowercase spelling of the name and a fixed result code. The fields are public, so callers may
 * change them between construction and conversion.
 */
package com.huawei.hwmbiz.contact.cache.model;

import app.spelling.ChineseSpelling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人基础信息，由JSON解析，可转换为企业联系人
 *
 */
public class BaseContactInfoModel {

    /**
     * Read from the JSON key "id". It is later copied into both the account and the contact id of
     * the converted model.
     */
    public String contactId;

    public String name;

    public String englishName;

    public String email;

    public String deptName;

    public String deptFullName;

    public String vmrId;

    public String signature;

    public String title;

    public String description;

    /**
     * Read with optLong, so it is 0 when "updateTime" is absent. It becomes the decimal text of
     * the corporate model's timestamp.
     */
    public long updateTime;

    public boolean hidePhone;

    public int hideType = 1; //默认值为1

    /**
     * Not read from a single key: it is true when "isHardTerminal" is true or when "type" matches
     * one of three UserType2 values, as set in the constructor.
     */
    public boolean hardTerminal;

    /**
     * Read from the JSON key "number", not from a key named after the field.
     */
    public String bindNum;

    /**
     * Read from "phone", and set to "" when that key is missing or JSON null.
     */
    public String mobile;

    public String type;

    public String userType;

    public String showAccount;

    public String thirdAccount;

    /**
     * Kept on this model only; toCorporateContactInfo does not copy it.
     */
    public int statusCode;

    /**
     * Null when "deptCodes" is missing or is not an array, since optJSONArray returns null in
     * those cases.
     */
    public JSONArray deptCodes;

    /**
     * A null json leaves every field at its default: strings null, hideType 1, flags false.
     */
    public BaseContactInfoModel(JSONObject json) throws JSONException {
        if (json != null) {
            // getInt throws JSONException if "statusCode" is missing or not numeric, so such input
            // fails before any other field is set.
            setStatusCode(json.getInt("statusCode"));
            // isNull is true both for a missing key and for JSON null, so either case stores ""
            // rather than leaving the field null. The same pattern covers the next seven keys.
            setContactId(json.isNull("id") ? "" : json.getString("id"));
            setName(json.isNull("name") ? "" : json.getString("name"));
            setEnglishName(json.isNull("englishName") ? "" : json.getString("englishName"));
            setEmail(json.isNull("email") ? "" : json.getString("email"));
            setSignature(json.isNull("signature") ? "" : json.getString("signature"));
            setTitle(json.isNull("title") ? "" : json.getString("title"));
            setDescription(json.isNull("description") ? "" : json.getString("description"));
            setVmrId(json.isNull("vmrId") ? "" : json.getString("vmrId"));
            setDeptName(json.optString("deptName", ""));
            setDeptFullName(json.optString("deptFullName", ""));
            setUpdateTime(json.optLong("updateTime"));
            setHidePhone(json.optBoolean("hidePhone"));
            // Falls back to 1 when absent, matching the field's initial value.
            setHideType(json.optInt("hideType", 1));
            // Any one condition is enough. For example, isHardTerminal false with "type" equal to
            // the IDEA_HUB_MEMBER type still gives true.
            setHardTerminal(json.optBoolean("isHardTerminal")
                    || CorporateContactInfoModel.UserType2.IDEA_HUB_MEMBER.getType().equals(json.optString("type"))
                    || CorporateContactInfoModel.UserType2.HW_VISION_MEMBER.getType().equals(json.optString("type"))
                    || CorporateContactInfoModel.UserType2.WHITE_BOARD.getType().equals(json.optString("type")));
            setBindNum(json.optString("number"));
            setMobile(json.isNull("phone") ? "" : json.optString("phone"));
            setType(json.optString("type"));
            setUserType(json.optString("userType"));
            setShowAccount(json.optString("account"));
            setThirdAccount(json.optString("thirdAccount", ""));
            setDeptCodes(json.optJSONArray("deptCodes"));
        }
    }

    /**
     * Builds a new CorporateContactInfoModel from the current field values on every call. userType
     * and statusCode are not carried over.
     */
    public CorporateContactInfoModel toCorporateContactInfo() {
        CorporateContactInfoModel model = new CorporateContactInfoModel();
        model.setAccount(contactId);
        model.setName(name);
        model.setEnglishName(englishName);
        model.setEmail(email);
        model.setSignature(signature);
        model.setTitle(title);
        model.setDescription(description);
        model.setVmrId(vmrId);
        // The same flag feeds both hardTerminal and isRestrictedUser as 1 or 0, so a hard terminal
        // is always marked restricted.
        model.setHardTerminal(hardTerminal ? 1 : 0);
        model.setHidePhone(hidePhone);
        model.setHideType(hideType);
        // deptName fills the plain, Chinese and English department names alike; no separate
        // translations are kept.
        model.setDeptName(deptName);
        model.setDeptNameCn(deptName);
        model.setDeptNameEn(deptName);
        model.setDeptFullName(deptFullName);
        // String concatenation gives the decimal form: updateTime 12345 becomes "12345", and an
        // absent key (0) becomes "0".
        model.setTimeStamp("" + updateTime);
        // A fixed result code set on every converted model, not taken from the JSON.
        model.setResultCode("50000");
        // Gets the spelling of the name with "" as the fallback argument, then lowercases it for
        // storage as the pinyin.
        model.setPinYin(ChineseSpelling.getSpellingSafe(name, "").toLowerCase());
        model.setBindNum(bindNum);
        model.setMobile(mobile);

        model.setIsRestrictedUser(hardTerminal ? 1 : 0);
        model.setType(type);
        model.setContactId(contactId);
        model.setShowAccount(showAccount);

        model.setDeptCodes(deptCodes);
        model.setThirdAccountId(thirdAccount);
        return model;
    }

    /**
     * Returns the value parsed from "statusCode", or 0 only when the model was built from a null
     * json.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDeptCodes(JSONArray deptCodes) {
        this.deptCodes = deptCodes;
    }

    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setHardTerminal(boolean hardTerminal) {
        this.hardTerminal = hardTerminal;
    }

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public void setHideType(int hideType) {
        this.hideType = hideType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBindNum(String bindNum) {
        this.bindNum = bindNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShowAccount(String showAccount) {
        this.showAccount = showAccount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }
}
