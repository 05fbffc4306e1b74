// Stand-in for the chat kit's GroupMemberModifyResult (easeui ext module, not in the tree): a
// group's owner and admins after a change.
package com.hyphenate.easeui.ext.common.model;

import java.util.List;

public class GroupMemberModifyResult {
    private final String owner;
    private final List<String> adminList;

    public GroupMemberModifyResult(String owner, List<String> adminList) {
        this.owner = owner;
        this.adminList = adminList;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getAdminList() {
        return adminList;
    }
}
