package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.log3.CrashReporter;

/**
 * 基于{@link SharedPreferences}的工具，用于持久化基本数据类型
 */
public class PreferenceUtils {
    public static final String TAG = PreferenceUtils.class.getSimpleName();


    /**
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * <p>
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveInt(String filename, String key, int value, Context context) {
        // getPreferences returns null only for a null context, which is why the else branch logs
        // that message.
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            // apply updates memory at once and writes to disk in the background. No success result
            // is returned.
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * <p>
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveLong(String filename, String key, long value, Context context) {
        // The same null-context handling and apply semantics as saveInt.
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存基本类型数据到本地磁盘中
     * <p>
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    public static void saveFloat(String filename, String key, Float value, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // value is auto-unboxed, so passing a null Float throws NullPointerException.
            editor.putFloat(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存字符串数据到本地磁盘中
     * <p>
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveString(String filename, String key, String value, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Putting a null string through the editor removes the key instead of storing a value.
            editor.putString(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * <p>
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveBoolean(String filename, String key, boolean value, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }


    /**
     * Returns false both when the key is absent and when the context is null.
     */
    public static boolean contains(String filename, String key, Context context) {
        SharedPreferences sp = getPreferences(filename, context);
        if (sp != null) {
            return sp.contains(key);
        } else {
            return false;
        }
    }

    /**
     * 读取本地磁盘中存储的Int类型数据
     *
     * @param filename     文件名
     * @param key          键
     * @param defaultValue 默认值
     * @param context      寻址文件上下文
     */
    @SuppressLint("InlinedApi")
    public static int getInt(String filename, String key, int defaultValue, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            // getInt throws ClassCastException when the key holds another type. The catch then
            // falls through to the default.
            try {
                return preferences.getInt(key, defaultValue);
            } catch (ClassCastException e) {
                CrashReporter.reportWarning(TAG, "[Method:read] ——> ClassCastException occurred : " + e);
            }
        }
        // Reached after a type mismatch as well as on a null context. The default is returned in
        // both cases.
        CrashReporter.reportEvent(TAG, "[Method:read] ——> the context is null");
        return defaultValue;
    }

    /**
     * 读取本地磁盘中存储的long类型数据
     *
     * @param filename     文件名
     * @param key          键
     * @param defaultValue 默认值
     * @param context      寻址文件上下文
     */
    @SuppressLint("InlinedApi")
    public static long getLong(String filename, String key, long defaultValue, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            try {
                // A value stored under another type, e.g. an int saved with saveInt, fails the
                // cast here and yields defaultValue.
                return preferences.getLong(key, defaultValue);
            } catch (ClassCastException e) {
                CrashReporter.reportWarning(TAG, "[Method:read] ——> ClassCastException occurred : " + e);
            }
        }
        CrashReporter.reportEvent(TAG, "[Method:read] ——> the context is null");
        return defaultValue;
    }

    /**
     * 读取本地磁盘中存储的String类型数据
     *
     * @param filename     文件名
     * @param key          键
     * @param defaultValue 默认值
     * @param context      寻址文件上下文
     */
    @SuppressLint("InlinedApi")
    public static String getString(String filename, String key, String defaultValue, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            try {
                // A null stored or absent string yields defaultValue. A non-string under this key
                // is caught and also yields defaultValue.
                return preferences.getString(key, defaultValue);
            } catch (ClassCastException e) {
                CrashReporter.reportWarning(TAG, "[Method:read] ——> ClassCastException occurred : " + e);
            }
        }
        CrashReporter.reportEvent(TAG, "[Method:read] ——> the context is null");
        return defaultValue;
    }

    /**
     * 读取本地磁盘中存储的Boolean类型数据
     *
     * @param filename     文件名
     * @param key          键
     * @param defaultValue 默认值
     * @param context      寻址文件上下文
     */
    @SuppressLint("InlinedApi")
    public static boolean getBoolean(String filename, String key, boolean defaultValue, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            try {
                // A value saved as another type under this key falls back to defaultValue.
                return preferences.getBoolean(key, defaultValue);
            } catch (ClassCastException e) {
                CrashReporter.reportWarning(TAG, "[Method:read] ——> ClassCastException occurred : " + e);
            }
        }
        CrashReporter.reportEvent(TAG, "[Method:read] ——> the context is null");
        return defaultValue;
    }

    /**
     * 删除xml文件某一个键值
     *
     * @param filename 文件名称
     * @param key      键
     * @param context  寻址文件的上下文
     */
    public static void removeKey(String filename, String key, Context context) {
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences == null) {
            CrashReporter.reportEvent(TAG, "[Method:remove] ——> the context is null");
            return;
        }
        // contains opens the same file again. The removal is applied only for an existing key;
        // otherwise only an event is logged.
        if (contains(filename, key, context)) {
            preferences.edit().remove(key).apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:remove] ——> the key is invalid");
        }
    }


    /**
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * <p>
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveIntValue(String filename, String key, int value, Context context) {
        // Identical in effect to saveInt, writing the same key type to the same file.
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 保存字符串数据到本地磁盘中
     * <p>
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveStringValue(String filename, String key, String value, Context context) {
        // Identical in effect to saveString.
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 调用 SharedPreferences类的bulk-update机制将值异步更新到内存中，最后再写到本地存储；
     * <p>
     * 与commit相比，此方式效率更高，但不会返回更新内存是否成功和写入磁盘是否成功
     *
     * @param filename 新建/操作文件的名字
     * @param key      键
     * @param value    值,基本数据类型
     * @param context  寻址文件的上下文
     */
    @SuppressLint("InlinedApi")
    public static void saveBooleanValue(String filename, String key, boolean value, Context context) {
        // Identical in effect to saveBoolean.
        SharedPreferences preferences = getPreferences(filename, context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else {
            CrashReporter.reportEvent(TAG, "[Method:save] ——> the context is null");
        }
    }

    /**
     * 获取以fileName命名的文件
     *
     * @param fileName 文件名
     * @return 获取文件
     */
    @SuppressLint("InlinedApi")
    public static SharedPreferences getPreferences(String fileName, Context context) {
        SharedPreferences preferences = null;
        if (context != null) {
            // MODE_PRIVATE keeps the file to this app. Repeated calls with the same name return
            // the same cached instance.
            preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
