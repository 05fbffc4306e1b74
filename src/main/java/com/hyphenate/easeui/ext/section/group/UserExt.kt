// Stand-in for the chat kit's user helpers (easeui ext module, not in the tree): group members'
// ids as the users the screens show.
package com.hyphenate.easeui.ext.section.group

import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper

fun List<String>.toEaseUserList(groupId: String): List<EaseUser> =
    map { IMHelper.getInstance().getGroupUserInfo(groupId, it) }

fun EaseUser.toEaseUserId(): String = username
