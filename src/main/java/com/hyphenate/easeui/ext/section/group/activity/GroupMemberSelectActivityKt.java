/*
 * Queues user info fetches for list members that lack a nickname or an avatar. It then starts the
 * fetch task once for the whole batch.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.utils.FetchUserInfoList;

import java.util.Iterator;
import java.util.List;

public final class GroupMemberSelectActivityKt {

    public static final void updateConversationUserInfo(List<? extends EaseUser> data) {
        Iterator iterator = data.iterator();

        while (iterator.hasNext()) {
            EaseUser it = (EaseUser) iterator.next();
            // Null entries are skipped, and a user is queued when either the nickname or the
            // avatar is empty.
            if (it != null && (TextUtils.isEmpty(it.getNicknameOrNull()) || TextUtils.isEmpty(it.getAvatar()))) {
                FetchUserInfoList.getInstance().addUserId(it.getUsername());
            }
        }
        // Started after the loop, so every queued id is already present when fetching begins.
        IMHelper.getInstance().startFetchUserRunnable();
    }
}
