/*
 * Media service types, each with an int code, plus a lookup from code to constant.
 */
package app.confinfo;

public enum AvMediaType {
    AV_TYPE_UNDEFINED(-1, "媒体服务类型未指定"),
    AV_TYPE_MCU(0, "MCU媒体服务类型"),
    AV_TYPE_RTC(1, "RTC媒体服务类型");

    AvMediaType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Codes -1, 0 and 1 map to their own constants; any other code, 5 for example, falls back to
     * AV_TYPE_MCU, not AV_TYPE_UNDEFINED.
     */
    public static AvMediaType valueOf(int type) {
        AvMediaType[] values = AvMediaType.values();
        AvMediaType defaultTyep = AV_TYPE_MCU;
        for (AvMediaType value : values) {
            if (value.type == type) {
                defaultTyep = value;
                break;
            }
        }
        return defaultTyep;
    }

    public int getType() {
        return type;
    }

    public String description;
    public final int type;
}
