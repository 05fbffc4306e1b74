/*
 * Describes an activated device by serial number, purchase channel, type, version and size. One
 * newInstance copies these from a DeviceActiveInfo, and the other parses JSON stored under
 * deviceActivationInfo in a TupResult with Gson. toJson writes the same five field names that Gson
 * reads, so the two sides round-trip. toString passes sn through SdkRouter.resolveByType and
 * prints the other fields unchanged.
 */
package com.huawei.velsaren.sdk.dao.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.model.result.DeviceActiveInfo;

import com.google.gson.Gson;

import app.util3.SdkRouter;

import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.hwmfoundation.base.BaseModel;

import tuple.TupResult;

import app.log3.CrashReporter;

import app.tup.TupResultHandler;

public class IdeaHubDeviceInfo extends BaseModel {
    public static final String TAG = "IdeaHubDeviceInfo";
    public static final String TUP_STR_KEY = "deviceActivationInfo";

    public String sn;
    public String purchaseChannel;
    public String deviceType;
    public String deviceVersion;
    public String deviceSize;

    @NonNull
    public static IdeaHubDeviceInfo newInstance(@NonNull DeviceActiveInfo deviceActiveInfo) {
        IdeaHubDeviceInfo ideaHubDeviceInfo = new IdeaHubDeviceInfo();
        // Each String source is trimmed only when non-null, so a missing value leaves the field
        // null instead of throwing; for example " abc " becomes "abc".
        if (deviceActiveInfo.getSn() != null) {
            ideaHubDeviceInfo.setSn(deviceActiveInfo.getSn().trim());
        }

        // The source's device channel and device model land in purchaseChannel and deviceType.
        if (deviceActiveInfo.getDeviceChannel() != null) {
            ideaHubDeviceInfo.setPurchaseChannel(deviceActiveInfo.getDeviceChannel().trim());
        }

        if (deviceActiveInfo.getDeviceModel() != null) {
            ideaHubDeviceInfo.setDeviceType(deviceActiveInfo.getDeviceModel().trim());
        }

        if (deviceActiveInfo.getDeviceVersion() != null) {
            ideaHubDeviceInfo.setDeviceVersion(deviceActiveInfo.getDeviceVersion().trim());
        }

        // String.valueOf always yields non-null text, so deviceSize is set even when every other
        // field is left null; a size of 65 becomes "65".
        ideaHubDeviceInfo.setDeviceSize(String.valueOf(deviceActiveInfo.getDeviceSize()));

        return ideaHubDeviceInfo;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("sn", sn);
            object.put("purchaseChannel", purchaseChannel);
            object.put("deviceType", deviceType);
            object.put("deviceVersion", deviceVersion);
            object.put("deviceSize", deviceSize);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, " toJson error : " + e + " , src : " + this);
        }
        return object;
    }

    @Override
    public String toString() {
        return "IdeaHubDeviceInfo{" + "sn='" + SdkRouter.resolveByType(sn) + '\'' + ", purchaseChannel='"
                + purchaseChannel + '\'' + ", deviceType='" + deviceType + '\'' + ", deviceVersion='"
                + deviceVersion + '\'' + ", deviceSize='" + deviceSize + '\'' + '}';
    }

    public static IdeaHubDeviceInfo newInstance(TupResult result) {
        try {
            // Unlike DeviceAccountInfoModel, this lookup passes true as the third argument.
            String askJson = TupResultHandler.getTupResultValue(result, TUP_STR_KEY, true);
            // Empty text or any exception, including malformed JSON, returns an empty instance
            // with every field null.
            if (TextUtils.isEmpty(askJson)) {
                return new IdeaHubDeviceInfo();
            }
            // Gson maps JSON fields named like this class's fields, e.g.
            // {"sn":"abc","deviceSize":"65"} sets those two and leaves the rest null.
            return new Gson().fromJson(askJson, IdeaHubDeviceInfo.class);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " newInstance error : " + e);
            return new IdeaHubDeviceInfo();
        }
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getPurchaseChannel() {
        return purchaseChannel;
    }

    public String getSn() {
        return sn;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setPurchaseChannel(String purchaseChannel) {
        this.purchaseChannel = purchaseChannel;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
