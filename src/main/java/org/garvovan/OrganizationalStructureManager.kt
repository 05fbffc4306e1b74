/*
 * Keeps a locally cached organization database file up to date and exposes what was recorded about
 * it. refreshOrganizationalStructure asks the server for the file's URL and skips the download
 * only when that URL matches the stored one and the stored file still exists. Otherwise
 * downloadSQLFile fetches the file, and on completion decryptDbFile writes the file name, URL,
 * local path and visible org and user id lists into PrefsStore. Each stage sends a local broadcast
 * (start or finish of the query, start, progress and finish of the download) so screens can track
 * it. The getters below read those same PrefsStore keys back.
 */
package org.garvovan

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import download.DownloadCache
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.execute
import com.google.gson.Gson
import com.privira.contact.db.OrganizationalStructureDatabase
import com.privira.contact.manager.model.GetSqliteFileByAccessControlResultParams
import com.privira.net.model.BaseResult
import app.storage.entity.OrgEntity
import app.storage.entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import app.error2.ApiClient
import app.toast.AppToastUtils
import app.util.AppVersion
import app.util.PrefsStore
import app.util.AppManager.getContext
import office.api.OfficeApi
import java.io.File

/**
 * 1.获取负责人和成员表的下载地址
 * 2.根据sqliteFilePath获取此次需要下载文件的FileName  FileName = 目录名称_sqliteFilePath的文件名称
 * 3.先判断本地负责人和成员表是否存在，再判断下载地址是否与旧下载地址相同 是 则跳过下载 否 下载并更新所有负责人和成员表的下载地址
 * 注意：所有.db文件命名都是 目录名称_sqliteFilePath的文件名称
 */
object OrganizationalStructureManager {
    private val TAG = OrganizationalStructureManager::class.java.simpleName
    /**
     * In-memory copy of the login user id; an empty string means it has not been set in this
     * process, so getCurrentUserId falls back to PrefsStore.
     */
    private var currentUserId = ""
    var dbDownloadTasks = hashMapOf<String, OrgEntity>()
    var pendingDownloads = hashMapOf<String, UserEntity>()

    /**
     * Returns the API result, or null after an exception. On null this method has already sent the
     * finish-download broadcast and shown the toast, so the caller must not report the failure
     * again. The refresh type is passed through as currentVersion.
     */
    private suspend fun querySQLFileUrlByAccessControl(
        currentVersion: Int, isShowLoadingUI: Boolean
    ): BaseResult<GetSqliteFileByAccessControlResultParams>? {
        try {
            AppLog.i("$TAG querySQLFileUrlByAccessControl")
            return ApiClient.getInstance().create(OfficeApi::class.java).querySQLFileUrl(currentVersion)
        } catch ( ex: Exception) {
            AppLog.e("$TAG querySQLFileUrlByAccessControl Exception = $ex")
            val intent = Intent()
            intent.action = "org_db_finish_download_action"
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
            if (isShowLoadingUI) AppToastUtils.showToast("通讯录获取失败，请进入通讯录页面下拉刷新")
            return null
        }
    }

    /**
     * 下载负责人和成员数据库文件，完成后保存记录
     */
    private fun downloadSQLFile(
        path: String?, result: GetSqliteFileByAccessControlResultParams, isShowLoadingUI: Boolean
    ) {
        AppLog.i("$TAG downloadSQLFile path = $path")
        // A missing or empty URL ends the flow here: listeners get the finish broadcast, and the
        // user sees a toast only when the loading UI is shown.
        if (path == null || TextUtils.isEmpty(path)) {
            val intent = Intent()
            intent.action = "org_db_finish_download_action"
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
            if (isShowLoadingUI) AppToastUtils.showToast("获取通讯录下载地址为空")
            return
        } else {
            // The saved file name comes from the URL's last two path segments, so two URLs that
            // end in the same directory and file share one cache file.
            val dbFileName = buildDbFileName(path)
            var currentLength = 0L
            var totalLength = 0L
            // One connection and a progress callback at most every 400 ms.
            // setPassIfAlreadyCompleted(false) makes okdownload download again even when a
            // completed file of that name is already cached.
            val task = DownloadTask.Builder(path, DownloadCache.getCacheDir()).setFilename(dbFileName).setMinIntervalMillisCallbackProcess(400)
                .setConnectionCount(1).setPassIfAlreadyCompleted(false).build()
            if (task != null) {
                // totalLength is set by onFetchStart and currentLength grows with each chunk. The
                // progress extra is their integer percentage: for example, 500 of 2000 bytes gives
                // "(25%)".
                task.execute(onFetchStart = { _, blockIndex, contentLength ->
                    totalLength = contentLength
                    AppLog.i("$TAG blockIndex = $blockIndex contentLength = $contentLength")
                }, onFetchProgress = { _, blockIndex, increaseBytes ->
                    currentLength += increaseBytes
                    val intent = Intent()
                    intent.action = "org_db_download_update_action"
                    intent.putExtra(
                        "org_db_download_update_progress",
                        String.format("加载数据中\n(%d%%)", currentLength * 100 / totalLength)
                    )
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
                    AppLog.i("$TAG blockIndex = $blockIndex increaseBytes = $increaseBytes % = ${currentLength * 100 / totalLength}")
                }, onTaskEnd = { task, cause, realCause ->
                    AppLog.i("$TAG 999 cause = $cause  realCause$realCause")
                    when (cause) {
                        // Only a completed download records the new file. Any other end cause,
                        // such as an error or a cancel, takes the else branch and reports failure.
                        EndCause.COMPLETED -> {
                            AppLog.i("$TAG downloadSQLFile path = ${task.getFile()!!.absolutePath} cause = $cause")
                            val downloadPath = task.getFile()!!.absolutePath
                            if (!TextUtils.isEmpty(downloadPath)) {
                                decryptDbFile(
                                    path, downloadPath, result.appCanSeeFirstOrgIds, result.appCanSeeFirstUserIds
                                )
                            }
                        }
                        else -> {
                            val intent = Intent()
                            intent.action = "org_db_finish_download_action"
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
                            if (isShowLoadingUI) AppToastUtils.showToast("通讯录获取失败，请进入通讯录页面下拉刷新")
                        }
                    }
                })
            }
        }
    }

    /**
     * @param urlPath  从接口返回的数据库下载地址 用本地方法生成sqlite文件名称 最后作为键值保存记录本地文件路径
     * @param downloadPath  由downloadSQLFile下载完成的本地文件路径
     */
    private fun decryptDbFile(
        urlPath: String, downloadPath: String, orgList: List<String>?, userList: List<String>?
    ) {
        // The outer try covers only starting the coroutine. Errors inside the coroutine are caught
        // by the inner try.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                AppLog.i("$TAG decryptDbFile")
                try {
                    // The current name must be saved as the old name before org_db_name is
                    // overwritten on the next line, or getOldDbName would return the new name.
                    PrefsStore.put("org_old_db_name", getOrgDbName())
                    val decryptedDbName = buildDbFileName(urlPath)
                    PrefsStore.put("org_db_name", decryptedDbName)
                    // Every per-file key is suffixed with the new file name, so the getters find
                    // these values through org_db_name.
                    PrefsStore.put(
                        "org_db_download_url_${decryptedDbName}", urlPath
                    )
                    PrefsStore.put(
                        "org_db_download_path_${decryptedDbName}", downloadPath
                    )
                    PrefsStore.putList(
                        "org_db_can_see_orgs_${decryptedDbName}", orgList
                    )
                    PrefsStore.putList(
                        "org_db_can_see_users_${decryptedDbName}", userList
                    )
                    // Marks the current app version name as refreshed. isNeedRefresh reads this
                    // flag, so it returns false until the version name changes.
                    PrefsStore.put("has_refresh_db_${AppVersion.helper.getVersionName(getContext())}", true)
                    // Called only after all PrefsStore values for the new file are written.
                    OrganizationalStructureDatabase.companion.clearDb()
                    AppLog.i(
                        "$TAG ORG_DB_DOWNLOAD_URL_KEY = $urlPath " + "ORG_DB_DOWNLOAD_PATH_KEY = $downloadPath " + "ORG_DB_NAME_KEY = $decryptedDbName ORG_DB_CAN_SEE_ORGS = $orgList ORG_DB_CAN_SEE_USERS = $userList"
                    )
                } catch ( e: Exception) {
                    AppLog.e("$TAG decryptDbFile Aes decrypt fail $e")
                } finally {
                    // Sent in finally, so listeners get the finish broadcast whether or not the
                    // writes above succeeded.
                    val intent = Intent()
                    intent.action = "org_db_finish_download_action"
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
                }
            }
        } catch ( e: Throwable) {
            AppLog.i("$TAG decryptDbFile failure cause = ${e.message}")
        }
    }

    /**
     * Joins the parent directory and the file name with an underscore: "a/b/dir/file.db" gives
     * "dir_file.db", and "dir/file.db" also gives "dir_file.db". An empty path gives "".
     */
    private fun buildDbFileName(path: String): String {
        return if (!TextUtils.isEmpty(path)) {
            val idIdx: Int = path.lastIndexOf("/")
            val targetFirstIdx: Int = path.lastIndexOf("/", idIdx - 1)
            val debtorIdStr: String = path.substring(targetFirstIdx + 1, idIdx)
            val fileNameStr: String = path.substring(idIdx + 1)
            "${debtorIdStr}_${fileNameStr}"
        } else ""
    }

    fun refreshOrganizationalStructure(type: Int, isShowLoadingUI: Boolean) {
        // Runs on the IO dispatcher. runCatching discards any exception thrown in this block, so a
        // failure here sends no finish broadcast of its own.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching<Unit> {
                AppLog.i("$TAG refreshOrganizationalStructure")
                val intent = Intent()
                intent.action = "org_db_start_query_action"
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
                // The finish-query broadcast follows on both success and failure, so a query
                // spinner can always be closed.
                val queryResult = querySQLFileUrlByAccessControl(type, isShowLoadingUI)
                val finishQueryIntent = Intent()
                finishQueryIntent.action = "org_db_finish_query_action"
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(finishQueryIntent)
                if (queryResult?.data != null) {
                    AppLog.i("$TAG $queryResult")
                    // A missing URL becomes "" only for the comparison. downloadSQLFile still
                    // receives the raw value and reports it as empty.
                    val sqliteFilePath = queryResult.data?.sqliteFilePath ?: ""
                    val oldPath = PrefsStore.getString(
                        "org_db_download_url_${PrefsStore.getString("org_db_name")}"
                    )
                    val downloadPath = PrefsStore.getString(
                        "org_db_download_path_${PrefsStore.getString("org_db_name")}"
                    )
                    AppLog.i("$TAG oldPath = $oldPath  sqlUrlPath = $sqliteFilePath")
                    // downloadPath is the path stored for the current org_db_name. A deleted cache
                    // file forces a new download even when the URL is unchanged.
                    val downloadFileIsExists = !TextUtils.isEmpty(downloadPath) && File(downloadPath!!).exists()
                    AppLog.i("$TAG downloadFileIsExists = $downloadFileIsExists")
                    // Both conditions must hold to skip the download. In that case only the finish
                    // broadcast is sent.
                    if (sqliteFilePath == oldPath && downloadFileIsExists) {
                        AppLog.i("$TAG sqlUrlPath the same")
                        val finishIntent = Intent()
                        finishIntent.action = "org_db_finish_download_action"
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(finishIntent)
                    } else {
                        val startIntent = Intent()
                        startIntent.action = "org_db_start_download_action"
                        // Tells listeners whether to show the main loading UI for this download.
                        startIntent.putExtra("is_show_main_loading", isShowLoadingUI)
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(startIntent)
                        AppLog.i("$TAG sqlUrlPath the different")
                        downloadSQLFile(queryResult.data?.sqliteFilePath, queryResult.data!!, isShowLoadingUI)
                    }
                } else if (queryResult != null) {
                    AppLog.e("$TAG querySQLFileUrlByAccessControl failed")
                    val finishIntent = Intent()
                    finishIntent.action = "org_db_finish_download_action"
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(finishIntent)
                    if (isShowLoadingUI) AppToastUtils.showToast("通讯录获取失败，请进入通讯录页面下拉刷新")
                }
            }
        }
    }

    // 判断负责人和成员表是否需要刷新
    fun isNeedRefresh(): Boolean {
        // The flag is stored per version name, so after the version name changes the key is absent
        // and a refresh is needed again.
        val needRefresh: Boolean? =
            PrefsStore.getBoolean("has_refresh_db_${AppVersion.helper.getVersionName(getContext())}")
        AppLog.i("$TAG isNeedRefresh has_refresh_db_${AppVersion.helper.getVersionName(getContext())} ${!(needRefresh ?: false)}")
        // Returns true when the flag is missing or false, and false only when it was stored as
        // true.
        return needRefresh == null || needRefresh != true
    }

    fun getCurrentUserId(): String {
        // Falls back to the stored id, or "" if none was saved. The fallback value is not copied
        // into currentUserId.
        return if (currentUserId.isEmpty()) PrefsStore.getString(
            "key_login_user_id"
        ) ?: "" else currentUserId
    }

    /**
     * Updates memory and PrefsStore together, so the id is still available in a later process.
     */
    fun setCurrentUserId(id: String) {
        currentUserId = id
        PrefsStore.put("key_login_user_id", id)
    }

    /**
     * 获取当前用户 可以看到的团队和科室
     */
    fun getAppCanSeeFirstOrgIds(): MutableList<String> {
        // Builds the key for the list recorded by decryptDbFile for the current file.
        val orgDbName = "org_db_can_see_orgs_${
            getOrgDbName()
        }"
        val orgList: MutableList<String> = mutableListOf()
        // The list is read as a count stored under key + "size", with each element stored under
        // key + index as a JSON string. A null store or a count below 1 gives an empty list.
        val orgsSize = PrefsStore.getMmkv()?.getInt("${orgDbName}size", 0)
        if (orgsSize != null && orgsSize >= 1) {
            for (i in 0 until orgsSize) {
                // Missing entries and entries that fail to parse are skipped, so the result can be
                // shorter than the stored count.
                if (PrefsStore.getMmkv()?.getString("$orgDbName$i", null) != null) {
                    try {
                        orgList.add(
                            Gson().fromJson(
                                PrefsStore.getMmkv()?.getString("$orgDbName$i", null), String::class.java
                            )
                        )
                    } catch ( e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        AppLog.i("$TAG getAppCanSeeFirstOrgIds orgList = $orgList")
        return orgList
    }

    /**
     * 获取当前用户 可以看到的用户
     */
    fun getAppCanSeeFirstUserIds(): MutableList<String> {
        // Same layout and skipping as the org list, under the users key for the current file name.
        val userDbName = "org_db_can_see_users_${
            getOrgDbName()
        }"
        val userList: MutableList<String> = mutableListOf()
        val userSize = PrefsStore.getMmkv()?.getInt("${userDbName}size", 0)
        if (userSize != null && userSize >= 1) {
            for (j in 0 until userSize) {
                if (PrefsStore.getMmkv()?.getString("$userDbName$j", null) != null) {
                    try {
                        userList.add(
                            Gson().fromJson(
                                PrefsStore.getMmkv()?.getString("$userDbName$j", null), String::class.java
                            )
                        )
                    } catch ( e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        AppLog.i("$TAG getAppCanSeeFirstUserIds userList = $userList")
        return userList
    }

    /**
     * 负责人 & 成员数据库名
     */
    fun getOrgDbName(): String {
        // The file name recorded by the last completed download, or "" before any download has
        // finished.
        return PrefsStore.getString(
            "org_db_name"
        ) ?: ""
    }

    /**
     * The name that was current just before the last completed download, or "" if there was none.
     */
    fun getOldDbName(): String {
        return PrefsStore.getString(
            "org_old_db_name"
        ) ?: ""
    }

    /**
     * Local path of the current file, or "" if none is recorded. The file may no longer exist on
     * disk.
     */
    fun getDownloadPath(): String {
        val downloadPath =
            PrefsStore.getString("org_db_download_path_${getOrgDbName()}")
        return downloadPath ?: ""
    }
}
