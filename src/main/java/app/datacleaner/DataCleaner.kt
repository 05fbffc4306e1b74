/*
 * Wipes the app's local data: the internal shared_prefs and cache directories, the external cache,
 * and the directories beside it. The IM SDK's directory gets a selective rule instead of a full
 * wipe. clearAll does the internal part first, then the external part. clearAllDataWithDialog runs
 * that work in a coroutine: it shows a dialog on the main thread and waits, then on the IO
 * dispatcher it deletes the data, makes a server call and resets PrefsStore, and finally dismisses
 * the dialog and reports success.
 */
package app.datacleaner

import android.content.Context
import android.os.Environment
import app.di2.UserSession
import app.error2.ApiClient
import app.util.AppManager
import app.util.PrefsStore
import com.privira.base.utils.SystemClearDialog
import com.hyphenate.easeui.ext.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import java.io.File

object DataCleaner {
    /**
     * 清空缓存目录
     *
     * @param context 上下文
     */
    private fun clearCacheDirs(context: Context) {
        // Only delegates to clearFilesDir; the internal cache is removed separately by
        // clearPrefsAndCache.
        clearFilesDir(context)
    }

    /**
     * 清空外部缓存目录，并清理其上级目录中的文件；
     * IM 目录中的用户目录只删除 retainedUserIds 所列的
     * @param context 上下文
     */
    private fun clearFilesDir(context: Context) {
        // 清空外部缓存
        val externalCacheDir = context.externalCacheDir
        externalCacheDir?.let { it.deleteRecursively() }
        // On Android the external cache's parent is the app's external root, so every sibling
        // directory found below is also handled.
        val androidCacheDir = externalCacheDir?.parentFile
        // Without external storage, externalCacheDir is null and nothing beyond this point runs.
        if (androidCacheDir == null || !androidCacheDir.isDirectory) {
            return
        }

        androidCacheDir.listFiles()?.forEach {
            // Each entry is guarded on its own so a failure on one still lets the remaining
            // entries be processed.
            try {
                // The directory named after the IM app key is not wiped wholesale;
                // clearDirRecursive decides per child.
                if (it.name == IMHelper.appKey) {
                    // 清理 easemob 的文件
                    clearDirRecursive(it)
                } else {
                    // 其他的，需要清空其中的所有文件
                    it.deleteRecursively()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works one level down, or two for a child directory named files: files are deleted and
     * directories go through deleteUnlessRetained, while a plain file argument is simply deleted.
     */
    private fun clearDirRecursive(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                if ("files" == it.name && it.isDirectory) {
                    it.listFiles()?.forEach { deleteUnlessRetained(it) }
                } else {
                    deleteUnlessRetained(it)

                }
            }
        } else {
            file.delete()
        }
    }

    /**
     * 用户id集合
     */
    private val retainedUserIds = listOf(
        //当前登录用户的id
        UserSession.getLoginUserInfo()?.id,
    )

    /**
     * 删除文件；目录只在名称属于 retainedUserIds 时删除
     *
     * @param file 待删除的目录或文件
     */
    private fun deleteUnlessRetained(file: File?) {
        // Plain files are always deleted; a directory is removed recursively only when its name
        // equals an entry of retainedUserIds and is otherwise kept; a null file is ignored.
        file?.also {
            if (it.isDirectory) {
                if (retainedUserIds.contains(it.name)) {
                    it.deleteRecursively()
                }
            } else {
                it.delete()
            }
        }
    }

    /**
     * 清空SharedPreferences目录和内部缓存
     *
     * @param context 上下文
     */
    private fun clearPrefsAndCache(context: Context) {
        // Resolves to the app's private data directory, such as /data/data/<package>, from which
        // only the shared_prefs child is chosen.
        val packagePath =
            Environment.getDataDirectory().absolutePath + "/data/" + context.packageName

        // SharedPreferences 清理
        var files = File(packagePath).listFiles()
        // At most one entry matches; if the directory can't be listed, files is null and no
        // preferences are deleted.
        val deleteFiles = files?.filter {
            it.path == "$packagePath/shared_prefs"
        }

        deleteFiles?.forEach { file -> file.deleteRecursively() }
        context.cacheDir.deleteRecursively()
    }

    fun clearAll(context: Context) {
        // Internal data is cleared before the external directories.
        clearPrefsAndCache(context)
        clearCacheDirs(context)
    }

    var currentDialog: SystemClearDialog? = null
    /**
     * A null type falls back to 0 for the dialog.
     */
    fun clearAllDataWithDialog(type: Int?, success: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // 防止重复弹窗
            if (currentDialog?.isShow == true) return@launch
            // 使用当前的Activity
            val activity = AppManager.getCurrentActivity() ?: return@launch

            currentDialog = SystemClearDialog(activity, type ?: 0)
            currentDialog?.showDialog()

            // Fixed 3000 ms pause with the dialog visible before any deletion starts.
            delay(3000)

            withContext(Dispatchers.IO) {
                // 清理数据
                clearAll(activity)
                // A failure of the server call is swallowed so the PrefsStore reset, dismissal and
                // success callback still run.
                runCatching {
                    ApiClient.getInstance()
                        .create(OfficeApi::class.java)
                        .clearCompletedApps()
                }
                onDataCleared(activity)
            }

            // Runs back on the main dispatcher once the IO block has returned.
            currentDialog?.dismiss()

            success()
        }
    }

    /**
     * 数据清理完成后的业务
     */
    fun onDataCleared(context: Context) {
        PrefsStore.clear()
    }
}
