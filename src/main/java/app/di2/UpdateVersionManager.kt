package app.di2

import app.sysnotice.UpdateAppManager
import app.util.AppManager
import com.privira.base.model.BaseCallback
import com.privira.ruiyun.api.LatestVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 关于页的版本查询：问一次服务器的最新版本（UpdateAppManager 的版本查询），留下结果；
 * hasLatestVersion 说是否有比当前更新的版本可装。
 */
object UpdateVersionManager {

    private var latestVersion: LatestVersion? = null

    /** Answers on an IO thread; a failed or empty reply goes to onError with the server's message. */
    fun queryLatestVersion(callback: BaseCallback<LatestVersion>) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = UpdateAppManager.queryAppVersion(AppManager.getContext())
            val detail = result?.data
            if (result?.success == true && detail != null) {
                // Type 1 is a version newer than the installed one, so the installed one is not
                // the latest.
                val version = LatestVersion(if (detail.type == 1) 0 else 1, detail.version, detail.versionInfos, detail.updatePageUrl)
                latestVersion = version
                callback.onSuccess(version)
            } else {
                callback.onError(result?.message ?: "")
            }
        }
    }

    fun hasLatestVersion(): Boolean = latestVersion?.isLatestVersion == 0
}
