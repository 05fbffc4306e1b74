// Stand-in for the chat kit's EmNotificationType (easeui ext module, not in the tree): the kinds of
// group notices, as the "em_noti" attribute of a notice message carries them.
package com.hyphenate.easeui.ext.common.model;

public enum EmNotificationType {
    ADD_GROUP("add_group"),
    MODIFY_GROUP_NAME("modify_group_name"),
    CHANGE_GROUP_OWNER("change_group_owner"),
    SET_GROUP_ADMIN("set_group_admin"),
    REMOVE_GROUP_ADMIN("remove_group_admin");

    private final String value;

    EmNotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
