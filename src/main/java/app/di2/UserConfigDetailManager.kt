/*
 * Fetches the logged-in user's profile and a server-side configuration, caches the configuration
 * in PrefsStore under fixed keys, and exposes getters that read those keys back with defaults.
 * loadUserInfo decrypts and saves the profile, then calls updateUserConfigDetail. That call skips
 * the request only while the stored user id matches the session user and the stored expiry lies in
 * the future. Both requests run on GlobalScope with the IO dispatcher, so callers return at once
 * and the prefs change later. The getters keep no state of their own and read PrefsStore each time
 * they are called.
 */
package app.di2

import app.crypto.AesUtils
import app.error2.ApiClient
import app.log.AppLog
import app.util.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.router.CommonApiService
import com.privira.ruiyun.mvi.main.model.ConfigUpdateMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus

/**
 * Singleton with no cached fields, so every value it reports comes from PrefsStore when the call
 * is made.
 */
object UserConfigDetailManager {
    /**
     * Prefix for every log line written here.
     */
    private val TAG = UserConfigDetailManager::class.java.simpleName
    fun isConfigValid(): Boolean {
        val currentTime = System.currentTimeMillis()
        AppLog.log("$TAG isInValidTime KEY_CONFIG_EFFECTIVE_TIME = ${PrefsStore.getLong("config_effective_time")} currentTime = $currentTime")
        // Valid only when the stored expiry is strictly later than now; for example, a stored
        // 10000 against now 9000 is valid. A null read falls back to now, and now > now is false,
        // so it counts as expired.
        return (PrefsStore.getLong("config_effective_time")
            ?: currentTime) > currentTime
    }

    /**
     * 获取个人信息
     */
    fun loadUserInfo() {
        // Does nothing when no user is logged in, so the config refresh below is never chained
        // from here in that case.
        if (UserSession.getLoginUserInfo() != null) {
            GlobalScope.launch(Dispatchers.IO) {
                // Exceptions from building the service or making the request are caught here, and
                // with no onFailure handler they are not logged.
                runCatching {
                    ApiClient.getInstance().createService(OfficeApi::class.java)
                        .getUserInfo()
                }.onSuccess { result ->
                    if (result.success && result.data != null) {
                        // Safe to unwrap because the check above has just confirmed that data is
                        // non-null.
                        val params = result.data!!
                        // The four personal fields arrive encrypted and are decrypted before the
                        // profile is saved.
                        params.mail = AesUtils.decryptAes(params.mail)
                        params.duty = AesUtils.decryptAes(params.duty)
                        params.telephone = AesUtils.decryptAes(params.telephone)
                        params.fullName = AesUtils.decryptAes(params.fullName)
                        UserSession.saveLoginUserInfo(params)
                        // Runs after saveLoginUserInfo, so the id check in updateUserConfigDetail
                        // compares against the freshly saved user.
                        updateUserConfigDetail()
                    }
                }
            }
        }
    }

    fun updateUserConfigDetail() {
        val userId = PrefsStore.getString("user_id")
        AppLog.log("$TAG updateUserConfigDetail userId = $userId getCurrentLoginUser = ${UserSession.getLoginUserInfo()?.id}")
        // Refetches when no user id is stored, when the stored id differs from the session user's
        // id (an account switch), or when the cache has expired. If the ids match and the cache is
        // still valid, the call does nothing.
        if (userId.isNullOrEmpty() || userId != UserSession.getLoginUserInfo()?.id || !isConfigValid()) {
            GlobalScope.launch(Dispatchers.IO) {
                runCatching {
                    ApiClient.getInstance().createService(OfficeApi::class.java)
                        .getConfigDetail()
                }.onSuccess { result ->
                    if (result.success && result.data != null) {
                        // Records which user this config belongs to, so the next call can skip the
                        // request while the cache is valid.
                        PrefsStore.put("user_id", UserSession.getLoginUserInfo()?.id)
                        // Each permission is stored as 0 when the response omits it, so the
                        // matching getter returns false.
                        PrefsStore.put(
                            "is_has_file_open_permission",
                            result.data?.userFilePermissionScope?.open ?: 0
                        )
                        PrefsStore.put(
                            "is_has_file_share_wechat_permission",
                            result.data?.userFilePermissionScope?.shareOnWechat ?: 0
                        )
                        PrefsStore.put(
                            "is_has_file_forward_permission",
                            result.data?.userFilePermissionScope?.forward ?: 0
                        )
                        PrefsStore.put(
                            "is_has_file_download_permission",
                            result.data?.userFilePermissionScope?.download ?: 0
                        )
                        // The value holds the expiry, not the current time. cacheTime is
                        // multiplied by 1000 on the assumption that it is in seconds: cacheTime
                        // 300 gives now + 300000 ms. A null cacheTime makes the expiry equal to
                        // now, so isConfigValid fails at once and the next call refetches.
                        val currentTime = System.currentTimeMillis() + (result.data?.cacheTime?.let {
                            it * 1000
                        } ?: 0L)
                        PrefsStore.put("config_effective_time", currentTime)
                        // These fallbacks match the defaults used by the getters below, so a
                        // missing field and a missing key read the same.
                        PrefsStore.put(
                            "meeting_room_max_concurrency",
                            result.data?.daldeRaDTO?.maxMeetingRoomConcurrency ?: 1000
                        )
                        PrefsStore.put(
                            "max_concurrency",
                            result.data?.daldeRaDTO?.maxConcurrency ?: 150
                        )
                        // 会议中 观看者/主持人 最多200人/5000人
                        PrefsStore.put(
                            "meeting_webinar_max_attendees",
                            result.data?.daldeRaDTO?.webinarMaxAttendees ?: 200
                        )
                        PrefsStore.put(
                            "meeting_webinar_max_audience",
                            result.data?.daldeRaDTO?.webinarMaxAudience ?: 5000
                        )
                        // 消息撤回时限
                        PrefsStore.put(
                            "msg_revocation_time",
                            result.data?.msgRevocationTime ?: 120L
                        )
                        //AI 浮窗
                        PrefsStore.put(
                            "key_ai_float_show",
                            result.data?.isAIEntryAccessible ?: "0"
                        )
                        //群人数上限
                        PrefsStore.put(
                            "key_group_max_number",
                            result.data?.maxGroupChatParticipants ?: 2000
                        )

                        //是否允许进入安全中心
                        PrefsStore.put(
                            "key_can_access_security_center",
                            result.data?.canAccessSecurityCenter ?: 0
                        )
                        //是否允许进入考勤统计
                        PrefsStore.put(
                            "key_can_access_attendance_statistics",
                            result.data?.canAccessAttendanceStatistics ?: 1
                        )
                        // Stays on the old group API unless the server sends exactly 1.
                        PrefsStore.put(
                            "key_use_new_group_api",
                            result.data?.useNewGroupApi ?: 0
                        )
                        //是否截屏白名单
                        PrefsStore.put(
                            "key_is_screenshot_whitelist",
                            result.data?.screenshotWhitelist ?: false
                        )

                        PrefsStore.put(
                            "key_use_new_chat_record_api",
                            result.data?.useNewChatRecordApi ?: 0
                        )

                        // Posted only after every key is written, so subscribers that react to the
                        // event read the new values. The post is done on the main thread.
                        withContext(Dispatchers.Main) {
                            EventBus.getDefault().post(
                                ConfigUpdateMessage(true)
                            )
                        }

                        // Only an explicit true triggers clearing; null or false leaves local data
                        // alone. The service is looked up by route path and cast to
                        // CommonApiService.
                        if (result.data?.isClearLocalImCache == true) {
                            withContext(Dispatchers.Main) {
                                (ARouter.getInstance().build("/App/common_api")
                                    .navigation() as CommonApiService)
                                    .clearAllData()
                            }

                        }
                    }
                    // Logs the whole result even when success is false or data is null, in which
                    // case nothing was stored.
                    AppLog.log("$TAG updateUserConfigDetail onSuccess data = $result")
                }.onFailure {
                    // Network or parsing errors are only logged; the previously stored config and
                    // expiry are left unchanged.
                    AppLog.log("$TAG updateUserConfigDetail onFailure exception = $it")
                }
            }
        }
    }


    /**
     * 文件打开权限
     */
    fun hasFileOpenPermission(): Boolean {
        // Only the exact value 1 grants the permission; a missing key reads as 0 and is denied.
        return (PrefsStore.getInt("is_has_file_open_permission") ?: 0) == 1
    }

    /**
     * 文件转发权限
     */
    fun hasFileForwardPermission(): Boolean {
        return (PrefsStore.getInt("is_has_file_forward_permission") ?: 0) == 1
    }

    /**
     * 文件下载权限
     */
    fun hasFileDownloadPermission(): Boolean {
        return (PrefsStore.getInt("is_has_file_download_permission") ?: 0) == 1
    }

    /**
     * 文件分享到微信
     */
    fun hasFileShareWechatPermission(): Boolean {
        return (PrefsStore.getInt("is_has_file_share_wechat_permission") ?: 0) == 1
    }

    /**
     * 会议室最大并发数 默认1000
     */
    fun getMeetingRoomMaxConcurrency(): Int {
        // The default is given both to the read and as the null fallback, so the result is 1000
        // until the config supplies a value.
        return PrefsStore.getIntOrDefault("meeting_room_max_concurrency", 1000) ?: 1000
    }

    /**
     * 会议中 最多主持人+观察者总人数 默认150
     */
    fun getMaxConcurrency(): Int {
        return PrefsStore.getIntOrDefault("max_concurrency", 150) ?: 150
    }

    fun getTag(): String = TAG

    /**
     * 群成员上限 默认2000
     */
    fun getGroupMaxNumber(): Int {
        // Until the config arrives the cap is 2000 (getInt reads a missing key as 0, which refused every group).
        return PrefsStore.getIntOrDefault("key_group_max_number", 2000) ?: 2000
    }


    fun canAccessSecurityCenter(): Boolean {
        // A null read never equals 1, so access is denied until the server grants it.
        return PrefsStore.getInt("key_can_access_security_center") == 1
    }

    //是否允许进入考勤统计
    fun canAccessAttendanceStatistics(): Boolean {
        // Defaults to 1, so attendance statistics stay reachable until the server sends another
        // value; this matches the fallback used when writing.
        return (PrefsStore.getIntOrDefault(
            "key_can_access_attendance_statistics",
            1
        ) ?: 1) == 1
    }

    /**
     * 是否使用新群组接口
     */
    fun useNewGroupApi(): Boolean {
        return PrefsStore.getInt("key_use_new_group_api") == 1
    }

    /**
     * 是否截屏白名单
     */
    fun isScreenshotWhitelist(): Boolean {
        // A null read is treated as not whitelisted.
        return PrefsStore.getBoolean("key_is_screenshot_whitelist") ?: false
    }

    /**
     * 是否使用新消息记录接口
     */
    fun useNewChatRecordApi(): Boolean {
        // Like useNewGroupApi, a missing key or any value other than 1 keeps the old chat record
        // API.
        return PrefsStore.getInt("key_use_new_chat_record_api") == 1
    }

}
