/*
 * Represents one conference participant in the app and converts it to and from the SDK's
 * AttendeeBaseInfo and AttendeeInfo. The single-object converters copy the fields. The list
 * converters loop over them, skip null entries and keep input order. Participant identity rests on
 * number or thirdAccount, and equals and findAttendee both follow that rule. Going to the SDK,
 * role maps through ParticipantRole.getType() and type through AttendeeType2.getIndex(); coming
 * back, both map from SDK enum ordinals, with a null SDK value read as 0.
 */
package app.confinfo;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.AttendeeType;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.param.AttendeeType2;
import app.util3.SdkRouter;
import app.util3.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttendeeModel {
    /**
     * Log tag passed to CrashReporter.reportWarning when a list conversion gets null or empty
     * input.
     */
    public static final String TAG = AttendeeModel.class.getSimpleName();
    public String name;
    public String number;
    public String aliasCN;
    public String aliasEN;
    /**
     * Defaults to ATTENDEE; toAttendeeBaseInfo calls getType() on it, so it must be non-null when
     * a model is converted.
     */
    public ParticipantRole role = ParticipantRole.ATTENDEE;
    /**
     * Only fromAttendeeInfo fills this; it stays null on models built from AttendeeBaseInfo and
     * toAttendeeBaseInfo does not write it back.
     */
    public ConfAttendeeState state;
    public String accountId;
    public String userUuid;
    public boolean isSelf = false;
    public boolean isMute = false;
    public String thirdAccount;
    /**
     * Set only by fromAttendeeInfo and never carried into an AttendeeBaseInfo.
     */
    public boolean anonymous;
    /**
     * Starts true, but every from-converter overwrites it with the SDK object's auto-invite flag.
     */
    public boolean isAutoInvite = true;
    public String sms;
    public String email;
    public String clientId;
    public ClientDeviceType clientDeviceType;
    public String extendedField;
    public String realNameAccount;
    public String orgId;
    /**
     * Defaults to ATTENDEE_TYPE_NORMAL; toAttendeeBaseInfo calls getIndex() on it, so it must be
     * non-null there.
     */
    public AttendeeType2 type = AttendeeType2.ATTENDEE_TYPE_NORMAL;


    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public String getEmail() {
        return email;
    }

    public AttendeeModel() {
        // Every converter in this class builds its model through this constructor, so clientId
        // holds the value from Injection.getAppVersion() on all of them; no converter reads or
        // writes clientId.
        clientId = Injection.getAppVersion();
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public ParticipantRole getRole() {
        return role;
    }

    public String getSms() {
        return sms;
    }

    public ConfAttendeeState getState() {
        return state;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public AttendeeType2 getType2() {
        return type;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public boolean isAutoInvite() {
        return isAutoInvite;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * Setters return this for chaining, except setClientId, setOrgId and setThirdAccount, which
     * return void and cannot sit inside a chain.
     */
    public AttendeeModel setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public AttendeeModel setAliasCN(String aliasCN) {
        this.aliasCN = aliasCN;
        return this;
    }

    public AttendeeModel setAliasEN(String aliasEN) {
        this.aliasEN = aliasEN;
        return this;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public AttendeeModel setClientDeviceType(ClientDeviceType clientDeviceType) {
        this.clientDeviceType = clientDeviceType;
        return this;
    }

    public AttendeeModel setEmail(String email) {
        this.email = email;
        return this;
    }

    public AttendeeModel setExtendedField(String extendedField) {
        this.extendedField = extendedField;
        return this;
    }

    public AttendeeModel setAnonymous(boolean anonymous){
        this.anonymous = anonymous;
        return this;
    }

    public AttendeeModel setName(String name) {
        this.name = name;
        return this;
    }

    public AttendeeModel setAutoInvite(boolean autoInvite) {
        isAutoInvite = autoInvite;
        return this;
    }

    public AttendeeModel setMute(boolean mute) {
        isMute = mute;
        return this;
    }

    public AttendeeModel setNumber(String number) {
        this.number = number;
        return this;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public AttendeeModel setRealNameAccount(String realNameAccount) {
        this.realNameAccount = realNameAccount;
        return this;
    }

    public AttendeeModel setRole(ParticipantRole role) {
        this.role = role;
        return this;
    }

    public AttendeeModel setSelf(boolean self) {
        isSelf = self;
        return this;
    }

    public AttendeeModel setSms(String sms) {
        this.sms = sms;
        return this;
    }

    public AttendeeModel setState(ConfAttendeeState state) {
        this.state = state;
        return this;
    }

    public void setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
    }

    public AttendeeModel setType(AttendeeType2 type) {
        this.type = type;
        return this;
    }

    public AttendeeModel setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    public String getExtendedField() {
        return extendedField;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, an instance of a subclass never equals a plain
        // AttendeeModel, in either direction.
        if (o == null || getClass() != o.getClass()) return false;
        AttendeeModel model = (AttendeeModel) o;
        // Equal when this number is non-null and matches the other's, or else when this
        // thirdAccount is non-null and matches. For example, {number "100", thirdAccount "a"}
        // equals {number null, thirdAccount "a"} through thirdAccount. Two models with both keys
        // null are equal only when they are the same instance.
        return (number != null && number.equals(model.number)) || (thirdAccount != null && thirdAccount.equals(model.thirdAccount));
    }

    public String getAccountId() {
        return accountId;
    }

    @Override
    public int hashCode() {
        // equals matches on number or on thirdAccount, so only a constant keeps equal models
        // in the same bucket.
        return 0;
    }

    /**
     * Copies number, name, aliases, contact fields, ids and flags into a new AttendeeBaseInfo.
     * clientId, clientDeviceType, state, anonymous, orgId and realNameAccount are not carried
     * over. A null model gives null.
     */
    public static AttendeeBaseInfo toAttendeeBaseInfo(AttendeeModel model) {
        if (model == null) {
            return null;
        }
        AttendeeBaseInfo attendeeBaseInfo = new AttendeeBaseInfo();

        attendeeBaseInfo.setNumber(model.getNumber());
        attendeeBaseInfo.setName(model.getName());
        attendeeBaseInfo.setAliasCN(model.getAliasCN());
        attendeeBaseInfo.setAliasEN(model.getAliasEN());
        attendeeBaseInfo.setEmail(model.getEmail());
        attendeeBaseInfo.setSms(model.getSms());
        attendeeBaseInfo.setAccountId(model.getAccountId());
        attendeeBaseInfo.setUserUuid(model.getUserUuid());

        attendeeBaseInfo.setIsMute(model.isMute());
        // When ConfRole.enumOf returns null for the ParticipantRole type code, the role falls back
        // to ROLE_ATTENDEE, so the SDK object never gets a null role.
        ConfRole role = ConfRole.enumOf(model.getRole().getType());
        if (role == null) {
            role = ConfRole.ROLE_ATTENDEE;
        }
        attendeeBaseInfo.setRole(role);
        // Type has no fallback: whatever AttendeeType.enumOf returns for getIndex(), null
        // included, is stored.
        attendeeBaseInfo.setType(AttendeeType.enumOf(model.getType2().getIndex()));
        attendeeBaseInfo.setThirdAccount(model.getThirdAccount());
        attendeeBaseInfo.setIsSelf(model.isSelf());
        attendeeBaseInfo.setIsAutoInvite(model.isAutoInvite());
        attendeeBaseInfo.setExtendedField(model.getExtendedField());
        return attendeeBaseInfo;
    }

    /**
     * Builds a model from an AttendeeBaseInfo, aliases included. state, anonymous,
     * clientDeviceType, orgId and realNameAccount stay at their defaults.
     */
    public static AttendeeModel fromAttendeeBaseInfo(AttendeeBaseInfo attendeeBaseInfo) {
        if (attendeeBaseInfo == null) {
            return null;
        }
        AttendeeModel model = new AttendeeModel();
        model.setAccountId(attendeeBaseInfo.getAccountId());
        model.setUserUuid(attendeeBaseInfo.getUserUuid());
        model.setThirdAccount(attendeeBaseInfo.getThirdAccount());
        model.setEmail(attendeeBaseInfo.getEmail());
        model.setMute(attendeeBaseInfo.getIsMute());
        model.setName(attendeeBaseInfo.getName());
        model.setAliasCN(attendeeBaseInfo.getAliasCN());
        model.setAliasEN(attendeeBaseInfo.getAliasEN());
        model.setNumber(attendeeBaseInfo.getNumber());
        model.setRole(ParticipantRole.valueOf(attendeeBaseInfo.getRole() == null ? 0 : attendeeBaseInfo.getRole().ordinal()));
        model.setSms(attendeeBaseInfo.getSms());
        model.setType(AttendeeType2.enumOf(attendeeBaseInfo.getType() == null ? 0 : attendeeBaseInfo.getType().ordinal()));
        model.setAutoInvite(attendeeBaseInfo.getIsAutoInvite());
        model.setExtendedField(attendeeBaseInfo.getExtendedField());
        return model;
    }

    /**
     * Like fromAttendeeBaseInfo, but it also copies anonymous, state, clientDeviceType, orgId and
     * realNameAccount. It leaves aliasCN and aliasEN null; fromAttendeeInfoWithAlias adds them.
     */
    public static AttendeeModel fromAttendeeInfo(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return null;
        }
        AttendeeModel model = new AttendeeModel();
        model.setAccountId(attendeeInfo.getAccountId());
        model.setUserUuid(attendeeInfo.getUserUuid());
        model.setThirdAccount(attendeeInfo.getThirdAccount());
        model.setEmail(attendeeInfo.getEmail());
        model.setMute(attendeeInfo.getIsMute());
        model.setName(attendeeInfo.getName());
        model.setNumber(attendeeInfo.getNumber());
        model.setRole(ParticipantRole.valueOf(attendeeInfo.getRole() == null ? 0 : attendeeInfo.getRole().ordinal()));
        model.setSms(attendeeInfo.getSms());
        model.setType(AttendeeType2.enumOf(attendeeInfo.getType() == null ? 0 : attendeeInfo.getType().ordinal()));
        model.setAutoInvite(attendeeInfo.getIsAutoInvite());
        model.setAnonymous(attendeeInfo.getIsAnonymous());
        model.setState(attendeeInfo.getState());
        model.setClientDeviceType(attendeeInfo.getClientDeviceType());
        model.setOrgId(attendeeInfo.getOrgId());
        model.setExtendedField(attendeeInfo.getExtendedField());
        model.setRealNameAccount(attendeeInfo.getRealNameAccount());
        return model;
    }

    /**
     * Null or empty input logs a warning and returns Collections.emptyList(), which cannot be
     * modified. Otherwise a new ArrayList holds one entry per non-null model, in input order.
     */
    public static List<AttendeeBaseInfo> toAttendeeBaseInfoList(List<AttendeeModel> attendees) {
        if (attendees == null || attendees.isEmpty()) {
            CrashReporter.reportWarning(TAG, " transform selectAttendeeModels is empty ");
            return Collections.emptyList();
        }

        List<AttendeeBaseInfo> attendeeList = new ArrayList<>();
        for (AttendeeModel attendee : attendees) {
            AttendeeBaseInfo info = toAttendeeBaseInfo(attendee);
            if (info != null) {
                attendeeList.add(info);
            }
        }
        return attendeeList;
    }

    /**
     * A null input returns an empty list without a warning, and an empty input returns a new empty
     * ArrayList. Each element goes through fromAttendeeBaseInfoWithAlias, and null elements are
     * dropped.
     */
    public static List<AttendeeModel> fromAttendeeBaseInfoList(List<AttendeeBaseInfo> attendees) {
        if (attendees == null) {
            return Collections.emptyList();
        }
        List<AttendeeModel> attendeeList = new ArrayList<>();
        for (AttendeeBaseInfo attendee : attendees) {
            AttendeeModel info = fromAttendeeBaseInfoWithAlias(attendee);
            if (info != null) {
                attendeeList.add(info);
            }
        }
        return attendeeList;
    }

    /**
     * Runs toAttendeeBaseInfo, then writes aliasCN and aliasEN again from the same model, so the
     * aliases match what toAttendeeBaseInfo already set.
     */
    public static AttendeeBaseInfo toAttendeeBaseInfoWithAlias(AttendeeModel model) {
        if (model == null) {
            return null;
        }
        AttendeeBaseInfo attendeeBaseInfo = toAttendeeBaseInfo(model);
        attendeeBaseInfo.setAliasCN(model.getAliasCN());
        attendeeBaseInfo.setAliasEN(model.getAliasEN());
        return attendeeBaseInfo;
    }

    public static AttendeeModel fromAttendeeBaseInfoWithAlias(AttendeeBaseInfo attendeeBaseInfo) {
        if (attendeeBaseInfo == null) {
            return null;
        }
        AttendeeModel model = fromAttendeeBaseInfo(attendeeBaseInfo);
        if (model != null) {
            model.setAliasCN(attendeeBaseInfo.getAliasCN());
            model.setAliasEN(attendeeBaseInfo.getAliasEN());
        }
        return model;
    }

    /**
     * Alias-aware form of fromAttendeeInfo, whose result otherwise has aliasCN and aliasEN unset.
     */
    public static AttendeeModel fromAttendeeInfoWithAlias(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return null;
        }
        AttendeeModel model = fromAttendeeInfo(attendeeInfo);
        if (model != null) {
            model.setAliasCN(attendeeInfo.getAliasCN());
            model.setAliasEN(attendeeInfo.getAliasEN());
        }
        return model;
    }

    /**
     * Same empty handling and warning text as toAttendeeBaseInfoList, but each element is
     * converted with toAttendeeBaseInfoWithAlias.
     */
    public static List<AttendeeBaseInfo> toAttendeeBaseInfoListWithAlias(List<AttendeeModel> attendees) {
        if (attendees == null || attendees.isEmpty()) {
            CrashReporter.reportWarning(TAG, " transform selectAttendeeModels is empty ");
            return Collections.emptyList();
        }

        List<AttendeeBaseInfo> attendeeList = new ArrayList<>();
        for (AttendeeModel attendee : attendees) {
            AttendeeBaseInfo info = toAttendeeBaseInfoWithAlias(attendee);
            if (info != null) {
                attendeeList.add(info);
            }
        }
        return attendeeList;
    }

    /**
     * Returns the first list element that matches target by number or, failing that for the same
     * element, by thirdAccount. A null list, an empty list, a null target or no match gives null.
     */
    public static AttendeeBaseInfo findAttendee(List<AttendeeBaseInfo> list, AttendeeBaseInfo target) {
        if (list == null || list.isEmpty() || target == null) {
            return null;
        }

        // Elements are checked in order, each by number first and then by thirdAccount, so an
        // earlier element that matches only by thirdAccount wins over a later one that matches by
        // number. For target {number "200", thirdAccount "t"} and list [{number "100",
        // thirdAccount "t"}, {number "200"}], the first element is returned.
        for (AttendeeBaseInfo attendee : list) {
            // An element whose number is null or empty is never matched by number, even when
            // target's number is empty too. A null target number simply fails equals.
            if (!TextUtils.isEmpty(attendee.getNumber()) && attendee.getNumber().equals(target.getNumber())) {
                return attendee;
            } else if (!TextUtils.isEmpty(attendee.getThirdAccount()) && attendee.getThirdAccount().equals(target.getThirdAccount())) {
                return attendee;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // Only these fields are printed. number goes through StringUtil.maskGeneric and the
        // name-like fields through SdkRouter.formatNumberAlt instead of being printed as is.
        return "AttendModel{" +
                "isSelf=" + isSelf +
                ", number='" + StringUtil.maskGeneric(number) + '\'' +
                ", name='" + SdkRouter.formatNumberAlt(name) + '\'' +
                ", aliasCN='" + SdkRouter.formatNumberAlt(aliasCN) + '\'' +
                ", aliasEN='" + SdkRouter.formatNumberAlt(aliasEN) + '\'' +
                ", extendedField='" + SdkRouter.formatNumberAlt(extendedField) + '\'' +
                ", realNameAccount='" + SdkRouter.formatNumberAlt(realNameAccount) + '\'' +
                '}';
    }
}
