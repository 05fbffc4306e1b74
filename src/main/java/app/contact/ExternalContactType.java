/*
 * Lists personal and enterprise external contacts, each with a string type code and a Chinese
 * description.
 */
package app.contact;

public enum ExternalContactType {
    EXTERNAL_CONTACT_TYPE_PERSONAL("0", "个人外部联系人"),
    EXTERNAL_CONTACT_TYPE_ENTERPRISE("1", "企业外部联系人");

    public final String type;

    public final String describe;

    ExternalContactType(String type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public String getType() {
        return type;
    }
}
