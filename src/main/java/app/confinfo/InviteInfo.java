/*
 * Invitation entry for one person. name is set in the constructor, and number, email and remark
 * can be set later; ExtendedInviteInfo.toSummary reads these. status, phone and displayName have
 * getters only, so they are written through the public fields.
 */
package app.confinfo;

import app.param.BasicAttendeeType;

public class InviteInfo {
    public String name;
    public BasicAttendeeType status;
    public String phone;
    public String email;
    public InviteInfo(String name) {
        this.name = name;
    }
    public String displayName;
    public String number;
    public String remark;

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public BasicAttendeeType getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Only setRemark returns this; setNumber and setEmail return void.
     */
    public InviteInfo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
