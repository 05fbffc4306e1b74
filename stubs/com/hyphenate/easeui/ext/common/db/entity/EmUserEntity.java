// Stand-in for the chat kit's EmUserEntity (easeui ext module, not in the tree): a user as the
// chat kit's local user store keeps it.
package com.hyphenate.easeui.ext.common.db.entity;

import com.hyphenate.easeui.domain.EaseUser;

public class EmUserEntity extends EaseUser {
    public EmUserEntity(String username) {
        super(username);
    }

    public static EmUserEntity parseParent(EaseUser user) {
        EmUserEntity entity = new EmUserEntity(user.getUsername());
        entity.setNickname(user.getNicknameOrNull());
        entity.setAvatar(user.getAvatar());
        entity.setContact(user.getContact());
        entity.setGender(user.getGender());
        return entity;
    }
}
