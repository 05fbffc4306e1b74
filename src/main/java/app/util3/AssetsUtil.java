package app.util3;

import android.content.Context;

import app.log3.CrashReporter;

/**
 * 资源文件处理工具类：
 * 提供拷贝证书等功能
 */
public class AssetsUtil {
    public static final String TAG = AssetsUtil.class.getSimpleName();

    /**
     * 拷贝证书
     *
     * @param context 上下文
     */
    public static void copyCertFile(Context context, String fileName, boolean isOverWrite) {
        // 拷贝预置证书到指定目录
        CrashReporter.reportInfo(TAG, " enter copyCertFile ");
        // The overwrite choice is passed through unchanged to FileUtil.
        FileUtil.copyCertFile(context, fileName, isOverWrite);
    }

    /**
     * 拷贝kmc文件
     *
     * @param context 上下文
     */
    public static void copyKmcFiles(Context context, String destPath) {
        // 拷贝预置kmc文件到指定目录
        FileUtil.copyAssetDir(context, "kmc", destPath);
        // The kmc directory and both store files all go into the same destPath.
        FileUtil.copyAssetFile(context, "kmcStore.dat", destPath);
        FileUtil.copyAssetFile(context, "kmcStore_bak.dat", destPath);
    }

    /**
     * 拷贝铃音文件
     *
     * @param context 上下文
     */
    public static void copyRingFiles(Context context, String curLang, boolean isOverWrite) {
        // 拷贝预置铃音到指定目录
        CrashReporter.reportInfo(TAG, " enter copyRingFiles ");
        // Both the zh-CN and en-US sets are copied on every call, and curLang is passed along with
        // each.
        FileUtil.copyRingFiles(context, "zh-CN", curLang, isOverWrite);
        FileUtil.copyRingFiles(context, "en-US", curLang, isOverWrite);
    }

    /**
     * 检查assets资源
     *
     * @param context 上下文
     * @return 检查结果
     */
    public static boolean isAssetReady(Context context) {
        // Readiness is decided by DeviceChecker; this class only forwards the call.
        return DeviceChecker.isAssetReady(context);
    }
}
