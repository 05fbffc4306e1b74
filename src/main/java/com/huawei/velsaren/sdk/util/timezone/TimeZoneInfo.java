/*
 * Plain holder of four time-zone strings with getters and setters and no logic. Nothing validates
 * or links the fields, so each may be null or set independently. The fields are also public, so
 * callers can bypass the accessors entirely.
 */
package com.huawei.velsaren.sdk.util.timezone;

import com.huawei.hwmfoundation.base.BaseModel;

public class TimeZoneInfo extends BaseModel {
    public String timeZone;
    public String timeZoneDesc;
    public String timeZoneID;
    public String timeZoneName;

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneDesc() {
        return timeZoneDesc;
    }

    public String getTimeZoneID() {
        return timeZoneID;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneDesc(String timeZoneDesc) {
        this.timeZoneDesc = timeZoneDesc;
    }

    public void setTimeZoneID(String timeZoneID) {
        this.timeZoneID = timeZoneID;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }
}
