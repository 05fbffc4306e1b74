/*
 * Shows how much storage the app uses and clears its removable external data. On start, initData
 * measures the app's internal and external data directories and the device partitions on the IO
 * dispatcher. It then writes the formatted sizes into the views on the main thread. The fields
 * totalCacheSize, totalStorageSize, clearableCacheSize and clearing are shared between those
 * coroutines, the clear-button handler and updateClearButton, which restyles the button from them.
 * Clearing runs in order: WebView cache, a one-second pause, file deletion, and finally a UI
 * refresh.
 */
package com.privira.ruiyun.mvi.systemsetting.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityStorageSpaceBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.systemsetting.viewmodel.SystemSettingViewModel
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.util.EMLog
import com.just.agentweb.AgentWebUtils
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers this screen with ARouter under this path so it can be opened by route.
 */
@Route(path = "/App/storage_space")
class StorageSpaceActivity: BaseVMActivity<ActivityStorageSpaceBinding, SystemSettingViewModel>() {

    private val settingViewModel: SystemSettingViewModel by viewModel()

    /**
     * Directory names that are neither deleted nor counted as clearable at any depth, plus one
     * extra name; deleteNonPreserved only checks this list for directories, so plain files are
     * removed whatever their name.
     */
    private val preservedNames = listOf(
        IMHelper.appKey,           // 要保留的文件夹名1
        "logger",           // 要保留的文件夹名2
        "download_origanization_structure"                 // 要保留的文件
    )

    /**
     * File names that getDirectorySize skips when counting clearable bytes; the deletion code does
     * not consult this list.
     */
    private val preservedFiles = listOf("download_origanization_structure")                 // 要保留的文件
    override fun getLayoutId(): Int {
        return R.layout.activity_storage_space
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(object :TitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
    }

    /**
     * These four values are written on the IO dispatcher and read on the main thread; clearing and
     * clearableCacheSize also gate the clear button.
     */
    var totalCacheSize = 0L
    var totalStorageSize = 0L
    var clearableCacheSize = 0L
    var clearing = false

    override fun initData() {

        lifecycleScope.launch(Dispatchers.IO) {
            val internalSize = getInternalDataSize(this@StorageSpaceActivity)
            val externalSize = getExternalDataSize(this@StorageSpaceActivity)
            val externalCacheSize = getClearableExternalSize(this@StorageSpaceActivity)
            // 计算总空间
            totalCacheSize = internalSize + externalSize
            // Device capacity is independent of the app's files and only feeds the percentage text
            // in updateClearButton.
            totalStorageSize = getTotalStorageBytes()
            clearableCacheSize = externalCacheSize

            withContext(Dispatchers.Main) {
                // 格式化显示
                val totalBytes = formatSize(totalStorageSize, true)
                val totalCacheStr = formatSize(totalCacheSize, true)
                val clearableCacheStr = formatSize(externalCacheSize, true)
                // The difference between the whole external-plus-internal total and the clearable
                // part is what essentialFileTv shows, e.g. 120 MB total minus 80 MB clearable
                // gives "40.00 MB".
                val canClearCacheStr = formatSize(totalCacheSize - externalCacheSize, true)
                // 应用外部存储配置信息
                mBinding.storageUsedTv.text = totalCacheStr
                mBinding.cacheUsedTv.text = clearableCacheStr
                mBinding.essentialFileTv.text= canClearCacheStr
                // 外部存储测试信息
                EMLog.d("StorageSpaceActivity", "当前应用必要缓存: $canClearCacheStr")
                EMLog.d("StorageSpaceActivity", "当前应用占用缓存: $clearableCacheStr")
                EMLog.d("StorageSpaceActivity", "设备内存空间: $totalBytes")
                // Must run after the three sizes are set, because the button state and percentage
                // are derived from them.
                updateClearButton()
            }
        }
        mBinding.cacheClearBt.setOnClickListener {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // These returns leave only the withContext block, which ends the launched
                    // coroutine, so clicks are ignored while clearing is set or when nothing is
                    // clearable.
                    if (clearing) return@withContext
                    if (clearableCacheSize == 0L) return@withContext
                    clearing = true
                    // With clearing now true and a nonzero clearable size, updateClearButton shows
                    // the in-progress style; the WebView cache is cleared here on the main thread,
                    // where WebView work is expected to run.
                    withContext(Dispatchers.Main) {
                        clearWebViewCache(this@StorageSpaceActivity)
                        updateClearButton()
                    }
                    kotlinx.coroutines.delay(1000)
                    clearAppDataDirs(this@StorageSpaceActivity)
                    withContext(Dispatchers.Main) {
                        AppToastUtils.show("缓存清理完成")
                        // Sizes are adjusted from the earlier measurement rather than re-measured,
                        // so the total drops by exactly the clearable amount and the clearable
                        // size reads as zero.
                        totalCacheSize -= clearableCacheSize
                        clearableCacheSize = 0L
                        mBinding.storageUsedTv.text = formatSize(totalCacheSize, true)
                        mBinding.cacheUsedTv.text = formatSize(clearableCacheSize, true)
                        updateClearButton()
                    }
                }
            }
        }
    }


    /**
     * Calls AgentWebUtils.clearWebViewAllCache(Context) by reflection, forcing access and passing
     * a null receiver as for a static method; any failure is printed and otherwise ignored.
     */
    fun clearWebViewCache(activity: Activity) {
        try {
            // 清除WebView所有缓存
            AgentWebUtils::class.java.getDeclaredMethod("clearWebViewAllCache", Context::class.java).apply {
                isAccessible = true
                invoke(null, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Works on the parent of the external cache directory, the app's external data root. The child
     * whose name matches the cache directory is emptied but kept; every other child goes through
     * deleteNonPreserved. Each child is wrapped in its own try so one failure doesn't stop the
     * rest.
     */
    private fun clearAppDataDirs(context: Context) {
        val externalCacheDir = context.externalCacheDir
        val filesRoot = externalCacheDir?.parentFile ?: return
        if (!filesRoot.isDirectory) return
        filesRoot.listFiles()?.forEach { sub ->
            try {
                if (sub.name == externalCacheDir.name) {
                    clearFolder(sub)
                } else {
                    deleteNonPreserved(sub)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 删除除保留列表外的所有内容 */
    private fun deleteNonPreserved(file: File) {
        if (file.isDirectory) {
            // 仅当目录不在保留列表中时，递归删除整个文件夹
            if (file.name !in preservedNames) {
                file.deleteRecursively()
            }
        } else {
            // 文件一律删除
            file.delete()
        }
    }
    /**删除目录下除保留列表外的内容*/
    private fun clearFolder(file: File) {
        // Only the top level of the folder is filtered; subdirectories not in preservedNames are
        // removed recursively with all their contents.
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteNonPreserved(it) }
        } else {
            file.delete()
        }
    }

    /**外部数据存储 */
    private fun getExternalDataSize(context: Context): Long {
        // Counts everything under the external data root with no exclusions; returns 0 when
        // external storage is unavailable and externalCacheDir is null.
        val externalCacheDir = context.externalCacheDir
        val filesDir = externalCacheDir?.parentFile
        return filesDir?.let { root ->
            getDirectorySize(root)
        } ?: 0L
    }

    /**当前应用内部数据 */
    private fun getInternalDataSize(context: Context): Long {
        // The parent of cacheDir is the app's private internal data directory, so this total
        // includes files, databases and preferences, not just cache.
        val internalCacheDir = context.cacheDir
        val filesDir = internalCacheDir.parentFile  // 关键路径
        return filesDir?.let { root ->
            getDirectorySize(root)
        } ?: 0L
    }
    /** 可清理的缓存 */
    private fun getClearableExternalSize(context: Context):Long{
        val externalCacheDir = context.externalCacheDir
        val filesDir = externalCacheDir?.parentFile  // 关键路径
        //不计算保留的文件和目录
        return filesDir?.let { root ->
            getDirectorySize(root, true)
        } ?: 0L

    }

    /** 格式化转换为字符串*/
    private fun formatSize(bytes: Long,isHelper:Boolean): String {
        // 1. 定义单位数组
        val units = arrayOf("MB","GB")
        // 1048576 is bytes per MB (1024 × 1024). Examples: 1,572,864 bytes gives 1.5 MB, shown as
        // "1.50 MB"; 1536 MB gives 1.5 GB; 5,000 bytes is about 0.0048 MB and is forced up to
        // "0.01 MB"; zero or negative input returns "0.00 MB".
        val mbCount = bytes.toDouble()/1048576

        // 2. 动态计算合适单位
        val (size, unitIndex) = when {       // 正常转换为GB单位
            mbCount >= 1024 -> (mbCount / 1024) to 1
            mbCount<0.01 && mbCount > 0 -> 0.01 to 0
            // 小于0.01MB时强制显示0.01MB
            mbCount > 0 -> mbCount to 0
            else -> {
                return "0.00 ${units[0]}"
            }
        }

        // 3. 保留两位小数（向上取整）
        val roundedSize = Math.ceil(size * 100) / 100

        return String.format("%.2f %s", roundedSize, units[unitIndex])
    }


    /** 递归计算目录大小 */
    private fun getDirectorySize(file: File,isAppHelper: Boolean=false): Long {
        // 非目录返回0
        if (!file.isDirectory) return 0
        // A directory that can't be listed (listFiles returns null) contributes 0. With
        // isAppHelper set, the exclusions apply at every depth: a subdirectory in preservedNames
        // or a file in preservedFiles contributes 0 wherever it sits.
        return file.listFiles()?.sumOf { fileOrDir ->
            when {
                // 子目录递归计算
                fileOrDir.isDirectory -> if(isAppHelper) when{
                    fileOrDir.name in preservedNames -> 0L
                    else->getDirectorySize(fileOrDir,isAppHelper)
                }else getDirectorySize(fileOrDir,isAppHelper)

                // 文件直接返回大小
                else -> {
                    val name= fileOrDir.name
                    "name=$name length = ${fileOrDir.length()}"
                    if(isAppHelper) when{
                        name in preservedFiles -> 0
                        else -> fileOrDir.length()
                    } else{
                        fileOrDir.length()
                    }
                } // 直接取文件长度
            }
        } ?: 0L // 遍历无结果时返回默认值
    }

    /** 计算设备总存储空间 */
    private fun getTotalStorageBytes(): Long {
        var internalTotal = 0L
        var externalTotal = 0L
        // 计算内部存储
        try {
            // Each partition is read in its own try, so a failure leaves that partition at 0
            // instead of discarding the other.
            internalTotal = getPartitionCapacity(Environment.getDataDirectory())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 计算外部存储（SD卡）
        if (isExternalStorageMounted()) {
            try {
                externalTotal = getPartitionCapacity(Environment.getExternalStorageDirectory())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return internalTotal + externalTotal
    }
    /** 检查外部存储是否可用 */
    private fun isExternalStorageMounted(): Boolean =
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /** 使用StatFs计算分区容量 */
    private fun getPartitionCapacity(path: File): Long {
        val stat = StatFs(path.path)
        // The older branch widens both int values to Long before multiplying, so the product of
        // block size and block count cannot overflow an int.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用long类型
            stat.blockSizeLong * stat.blockCountLong
        } else {
            // 兼容旧版本使用int转long
            stat.blockSize.toLong() * stat.blockCount.toLong()
        }
    }

    /** 更新清理按钮样式 */
    private fun updateClearButton() {
        // The empty check comes first, so a zero clearable size shows the disabled style even
        // while clearing is still set, as after a finished clear.
        if (clearableCacheSize == 0L) {
            mBinding.cacheClearBt.apply {
                text = "清理"
                setBackgroundColor(Color.TRANSPARENT)
                borderColor = Color.parseColor("#DBDCDF")
                setTextColor(Color.parseColor("#989EB4"))
                // 空缓存状态，使用disable图标
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.app_icon_cache_clear_disable,
                    0, 0, 0
                )
            }
        } else if (clearing) {
            mBinding.cacheClearBt.apply {
                text = "清理中…"
                setBackgroundColor(Color.parseColor("#98CEFF"))
                borderColor = Color.parseColor("#00000000")
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            mBinding.cacheClearBt.apply {
                text = "清理"
                setBackgroundColor(Color.parseColor("#1B92FF"))
                borderColor = Color.parseColor("#00000000")
                setTextColor(Color.parseColor("#FFFFFF"))
                // 可清理状态，使用正常图标
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.app_icon_cache_clear,
                    0, 0, 0
                )
            }
        }
        // 更新占比文本
        if (totalStorageSize > 0) {
            // Ratio is the app's total usage as a percentage of device capacity, floored at 0.1.
            // For example, 50 MB of 100 GB is 50 / 102400 × 100 ≈ 0.049, which is shown as "0.1";
            // when capacity is unknown (0), the text is hidden.
            val ratio = (totalCacheSize * 100.0) / totalStorageSize
            val adjustedRatio = maxOf(ratio, 0.1) // 小于0.1时显示0.1
            mBinding.storageUsedPercentTv.text = "约占据手机存储空间的${"%.1f".format(adjustedRatio)}%"
            mBinding.storageUsedPercentTv.visibility= View.VISIBLE
        }else mBinding.storageUsedPercentTv.visibility= View.GONE
    }



    /**
     * Exposes the Koin-provided instance through the base class's abstract property.
     */
    override val viewModel: SystemSettingViewModel
        get() = settingViewModel

}
