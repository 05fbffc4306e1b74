/*
 * Lists the contact list row kinds, each with a numeric code and a Chinese description.
 */
package app.contact;

public enum ContactItemType {
    ITEM_TYPE_TITLE(0, "顶部Item"),
    ITEM_TYPE_CONTENT(1, "内容Item"),
    ITEM_TYPE_PHONE_NUMBER(2, "手机号Item"),
    ITEM_TYPE_EMAIL(3, "邮箱"),

    ITEM_TYPE_PHONE_CONTACT(4, "手机通讯录Item"),
    ITEM_TYPE_SHOW_ALL_MINE_CONTACT(5, "我的收藏查看全部"),
    ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT(6, "企业通讯录查看全部"),
    ITEM_TYPE_SHOW_ALL_PHONE_CONTACT(7, "手机通讯录查看全部"),
    ITEM_TYPE_DEPARTMENT(8, "部门Item"),
    ITEM_TYPE_SHOW_ALL_PHONE_NUMBER(9, "手机号码查看全部"),

    ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL(10, "企业外部联系人查看全部"),
    ITEM_TYPE_NEW_INVITEE_JOIN(11, "成员加入审核Item"),
    ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL(12, "会议终端查看全部");

    public final String describe;

    /**
     * Numeric code from 0 to 12, one per constant, matched by valueOf.
     */
    public final int type;

    ContactItemType(int type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans the constants for a matching code; an unknown code falls back to ITEM_TYPE_TITLE, so
     * valueOf(99) and valueOf(0) both return ITEM_TYPE_TITLE.
     */
    public static ContactItemType valueOf(int type) {
        ContactItemType[] itemTypes = ContactItemType.values();
        ContactItemType result = ITEM_TYPE_TITLE;
        for (ContactItemType itemType : itemTypes) {
            if (itemType.type == type) {
                result = itemType;
                break;
            }
        }
        return result;
    }
}
