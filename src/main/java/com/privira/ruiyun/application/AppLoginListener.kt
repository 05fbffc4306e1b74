/*
 * Reacts to login state changes. On logout it signs out of the IM client, blanks the stored tokens
 * and check-in log list, clears the user session and the contact database, then stops tracking. On
 * login it only starts tracking.
 */
package com.privira.ruiyun.application

import app.di2.AppInitializer
import app.di2.UserSession
import app.util.PrefsStore
import account.login.LoginListener
import com.privira.contact.db.OrganizationalStructureDatabase
import com.hyphenate.easeui.ext.IMHelper

class AppLoginListener : LoginListener() {
    override fun onLoggedOut() {
        // The logout result is handled by LogoutListener, which acts only on success.
        IMHelper.getInstance().logout(true, LogoutListener())
        PrefsStore.put("token", "")
        PrefsStore.put("tokenHead", "")
        PrefsStore.put("refreshToken", "")
        // 清空考勤记录
        PrefsStore.putList("check_in_logs", listOf<Any>())
        UserSession.clearSession()
        //删除可能残留的联系人表
        OrganizationalStructureDatabase.companion.clearDb()
        // 停止追踪
        AppInitializer.stopTracking()
    }

    override fun onLoggedIn() {
        // 启动追踪
        AppInitializer.startTracking()
    }
}
