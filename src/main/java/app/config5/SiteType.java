/*
 * Pairs each site type with an int code and a text label, and maps an int code back to its
 * constant.
 */
package app.config5;

public enum SiteType {
    SITE_TYPE_HEC_CN(0,"HEC_CN"),
    SITE_TYPE_HEC_AP(1,"HEC_AP"),;

    public int type;
    public String description;

    private SiteType(int type, String description){
        this.type = type;
        this.description = description;
    }

    public static SiteType valueOf(int type) {
        // Codes with no match fall back to SITE_TYPE_HEC_CN, so valueOf(7) returns it rather than
        // null or throwing; the loop stops at the first constant whose code matches.
        SiteType tempValue = SITE_TYPE_HEC_CN;
        SiteType[] valueList = values();

        for(SiteType value : valueList) {
            if(value.type == type) {
                tempValue = value;
                break;
            }
        }
        return tempValue;

    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

}
