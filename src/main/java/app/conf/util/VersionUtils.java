/*
 * Compares dotted numeric version strings part by part. parseVersion splits on dots and converts
 * each part to an int; any empty input, empty split or non-numeric part gives null, which
 * compareVersion reports as INCOMPARABLE. compareVersionArrays walks the longer length and treats
 * missing parts as zero, so shorter versions are padded.
 */
package app.conf.util;

import android.text.TextUtils;

import app.log3.CrashReporter;

public class VersionUtils {

    public static final String TAG = "VersionUtils";

    /**
     * 比较客户端版本号大小
     *
     * @param versionStr1 版本号1
     * @param versionStr2 版本号2
     * @return 比较结果
     */
    public static CompareResult compareVersion(String versionStr1, String versionStr2) {
        CrashReporter.reportInfo(TAG, " compareVersion versionStr1 : " + versionStr1 + " , versionStr2 : " + versionStr2);
        // 将版本号按照点分开
        int[] versions1 = parseVersion(versionStr1);
        int[] versions2 = parseVersion(versionStr2);
        if (versions1 == null || versions1.length == 0 || versions2 == null || versions2.length == 0) {
            return CompareResult.INCOMPARABLE;
        }
        // Using the longer length lets "1.2" and "1.2.0" compare EQUAL, while "1.2" against
        // "1.2.1" is LESS.
        int maxLen = Math.max(versions1.length, versions2.length);
        return compareVersionArrays(versions1, versions2, maxLen);
    }

    public static CompareResult compareVersionArrays(int[] versions1, int[] versions2, int maxLen) {
        for (int i = 0; i < maxLen; i++) {
            try {
                int version2 = getPartOrZero(versions2, i);
                int version1 = getPartOrZero(versions1, i);
                // The first differing part decides: "1.10" against "1.9" is GREATER because 10 > 9
                // numerically.
                if (version1 < version2) { // versions1 < versions2
                    return CompareResult.LESS;
                } else if (version1 > version2) { // versions1 > versions2
                    return CompareResult.GREATER;
                }
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, " compareVersion error : " + e);
                return CompareResult.INCOMPARABLE;
            }
        }
        // versions1 == versions2，当前版本号相同
        return CompareResult.EQUAL;
    }

    /**
     * 转成整数数组
     *
     * @param arr 版本字符串数组
     * @return 版本整数数组
     */
    public static int[] parseVersionParts(String[] arr) {
        int[] parts = new int[arr.length];

        for (int i = 0; i < arr.length; i++) {
            try {
                parts[i] = Integer.parseInt(arr[i]);
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, e.toString());
                // One bad part fails the whole version: "1.a.3" gives null rather than a partial
                // array.
                return null;
            }
        }

        return parts;
    }

    /**
     * 分割
     *
     * @param versionStr 版本字符串
     * @return 分割后的版本字符串数组
     */
    public static String[] splitVersion(String versionStr) {
        if (TextUtils.isEmpty(versionStr)) {
            return null;
        }

        // String.split drops trailing empty strings, so "1.2." gives ["1","2"], but "1..2" keeps
        // an empty middle part that later fails to parse. "." alone gives an empty array.
        String[] versionArr = versionStr.split("\\.");
        if (versionArr == null || versionArr.length == 0) {
            return null;
        }

        return versionArr;
    }

    /**
     * 取版本号的整数数组中指定索引的部分，如果不足则返回0
     *
     * @param versions 版本号的整数数组
     * @param index    指定索引
     * @return 该部分版本号的整数值
     */
    public static int getPartOrZero(int[] versions, int index) {
        int version2 = 0;
        // Indexes past the end give 0, which pads the shorter version.
        if (index < versions.length) {
            version2 = versions[index];
        }
        return version2;
    }

    /**
     * 将版本号按点分开并转成整数数组
     *
     * @param versionNum 版本号如XXX.XXX.XXX
     * @return 版本号数组，如果分割失败则返回空
     */
    public static int[] parseVersion(String versionNum) {
        String[] seg = splitVersion(versionNum);
        if (seg == null) {
            return null;
        }

        return parseVersionParts(seg);
    }

    /**
     * 版本比较结果
     * INCOMPARABLE-不可比较 LESS-versions1 < versions2 EQUAL-versions1 == versions2 GREATER-versions1 > versions2
     */
    public enum CompareResult {
        INCOMPARABLE,
        LESS,
        EQUAL,
        GREATER
    }
}
