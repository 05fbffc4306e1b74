/*
 * Carries the identifying fields of one attendee (uuid, number, third-party account, account, name
 * and email) as public fields with fluent setters. ParticipantModel extends it and fills it from
 * SDK attendee records. Getters exist for six fields, but extendedField, realNameAccount and
 * remark can only be read through the fields themselves.
 */
package app.confinfo;

/**
 * Every field starts null. Each setter changes exactly one field and returns this.
 */
public class AttendeeIdentity {
    public String userUuid;
    public String number;
    public String thirdAccount;
    public String extendedField;
    public String realNameAccount;
    public String account;
    public String name;
    public String email;
    public String remark;

    public String getUserUuid() {
        return userUuid;
    }

    public String getNumber() {
        return number;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Setters return this so calls can chain, as in ParticipantModel.fromAttendeeInfo.
     */
    public AttendeeIdentity setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    public AttendeeIdentity setExtendedField(String extendedField) {
        this.extendedField = extendedField;
        return this;
    }

    public AttendeeIdentity setRealNameAccount(String realNameAccount) {
        this.realNameAccount = realNameAccount;
        return this;
    }

    public AttendeeIdentity setNumber(String number) {
        this.number = number;
        return this;
    }

    public AttendeeIdentity setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
        return this;
    }

    public AttendeeIdentity setAccount(String account) {
        this.account = account;
        return this;
    }

    public AttendeeIdentity setName(String name) {
        this.name = name;
        return this;
    }

    public AttendeeIdentity setEmail(String email) {
        this.email = email;
        return this;
    }

    public AttendeeIdentity setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
