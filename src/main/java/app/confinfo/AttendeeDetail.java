/*
 * Holds one conference attendee's profile as public fields and converts it to and from the SDK
 * AttendeeInfo. The constructor that takes an AttendeeInfo copies the SDK record in and wraps its
 * state in ExternalAttendeeState. toAttendeeInfo goes the other way: it builds an
 * AttendeeDetailInfo that carries the copied fields plus a reference back to this object. The
 * no-argument constructor leaves every field null, so a detail built that way converts with the
 * fallback state and invite result.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.InviteResult;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class AttendeeDetail {
    public String name;
    public String aliasCn;
    public String aliasEn;
    public String accountId;
    public String number;
    public String userUuid;
    public String orgId;
    public ClientDeviceType clientDeviceType;
    public AttendeeType attendeeType;
    public ExternalAttendeeState attendeeState;
    public String extendedField;
    public String realNameAccount;

    public AttendeeDetail() {

    }

    /**
     * Copies each field into a new AttendeeDetailInfo and stores this object in it. A caller
     * handed the SDK type can still reach the source detail through getDetail.
     */
    public AttendeeDetailInfo toAttendeeInfo() {
        AttendeeDetailInfo res = new AttendeeDetailInfo();
        AttendeeDetail detail = this;
        res.setDetail(detail);
        res.setName(detail.name);
        res.setAliasCN(detail.aliasCn);
        res.setAliasEN(detail.aliasEn);
        res.setAccountId(detail.accountId);
        res.setNumber(detail.number);
        res.setUserUuid(detail.userUuid);
        res.setOrgId(detail.orgId);
        res.setClientDeviceType(detail.clientDeviceType);
        res.setType(detail.attendeeType);
        // A null attendeeState maps to the left state here and to a failed invite result two lines
        // below. An attendee whose state was never set therefore reads as not being in the
        // conference.
        res.setState(detail.attendeeState != null ? detail.attendeeState.toConfAttendeeState() : ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED);
        res.setExtendedField(detail.extendedField);
        res.setInviteResult(detail.attendeeState != null ? detail.attendeeState.toConfInviteResult() : InviteResult.CONF_JOINC_CONF_FAILED);
        res.setRealNameAccount(detail.realNameAccount);
        return res;
    }

    public AttendeeDetail(AttendeeInfo info) {
        name = info.getName();
        aliasCn = info.getAliasCN();
        aliasEn = info.getAliasEN();
        accountId = info.getAccountId();
        number = info.getNumber();
        userUuid = info.getUserUuid();
        orgId = info.getOrgId();
        clientDeviceType = info.getClientDeviceType();
        attendeeType = info.getType();
        // attendeeState stays null when the SDK state is null, so ExternalAttendeeState.from is
        // never called with null and toAttendeeInfo falls back to its defaults.
        if (info.getState() != null) {
            attendeeState = ExternalAttendeeState.from(info.getState());
        }
        extendedField = info.getExtendedField();
    }

    public String getAliasCn() {
        return aliasCn;
    }

    public String getAliasEn() {
        return aliasEn;
    }

    public ClientDeviceType getClientDeviceType() {
        return clientDeviceType;
    }

    public String getName() {
        return name;
    }

    public String getUserUuid() {
        return userUuid;
    }

    /**
     * Returns this so the call can be chained.
     */
    public AttendeeDetail setNumber(String number) {
        this.number = number;
        return this;
    }
}
