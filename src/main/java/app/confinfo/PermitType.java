/*
 * Join-permission levels, each with its constant name as a string, a numeric code and a
 * description, plus a lookup by code.
 */
package app.confinfo;

/**
 * 会议入会权限类型
 */
public enum PermitType {
    PERMIT_EVERYONE("PERMIT_EVERYONE", 0, "允许所有人入会"),
    PERMIT_ENTERPRISE_USER("PERMIT_ENTERPRISE_USER", 2, "仅允许企业内人员入会"),
    PERMIT_INVITED_USER("PERMIT_INVITED_USER", 3, "仅允许会议邀请人员入会");

    public String callType;
    public String desc;
    public int callTypeCode;

    PermitType(String callType, int callTypeCode, String desc) {
        this.callType = callType;
        this.callTypeCode = callTypeCode;
        this.desc = desc;
    }

    /**
     * Codes 0, 2 and 3 map to their constants. Any other code, 1 for example, falls back to
     * PERMIT_EVERYONE rather than null.
     */
    public static PermitType valueOf(int callTypeCode) {
        PermitType callType = PERMIT_EVERYONE;
        PermitType[] values = PermitType.values();
        for (PermitType type : values) {
            if (type.callTypeCode == callTypeCode) {
                callType = type;
                break;
            }
        }
        return callType;
    }

    public String getCallType() {
        return callType;
    }

    public int getCallTypeCode() {
        return callTypeCode;
    }

    public String getDesc() {
        return desc;
    }
}
