// Stand-in for the chat kit's MemberAttributeBean (easeui ext module, not in the tree): a member's
// name within one group.
package com.hyphenate.easeui.ext.section.group;

public class MemberAttributeBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
