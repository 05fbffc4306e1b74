/*
 * Lists the contact page kinds, each with a numeric code and a lowercase text key.
 */
package app.contact;

public enum ContactPageType {
    CONTACT_PAGE_TYPE_ALL(1, "all"),
    CONTACT_PAGE_TYPE_MY_FAVOURITE(2, "my_favourite"),
    CONTACT_PAGE_TYPE_PHONE_CONTACT(3, "phone_contact"),
    CONTACT_PAGE_TYPE_ENTERPRISE(4, "enterprise"),
    CONTACT_PAGE_TYPE_HARD_TERMINAL(5, "hard_terminal"),
    CONTACT_PAGE_TYPE_ENTERPRISE_EXTERNAL(6, "enterprise_external");

    public String typeDesc;
    public int type;

    ContactPageType(int type, String typeDesc) {
        this.type = type;
        this.typeDesc = typeDesc;
    }

    /**
     * Matches the text key exactly and case-sensitively; an unknown or null desc yields
     * CONTACT_PAGE_TYPE_MY_FAVOURITE.
     */
    public static ContactPageType valueOfDesc(String desc) {
        ContactPageType[] types = ContactPageType.values();
        ContactPageType result = CONTACT_PAGE_TYPE_MY_FAVOURITE;
        for (ContactPageType type : types) {
            if (type.typeDesc.equals(desc)) {
                result = type;
                break;
            }
        }
        return result;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
