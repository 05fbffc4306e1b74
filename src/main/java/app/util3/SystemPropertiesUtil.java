/*
 * Reads one Android system property by key. An empty key, and any failure while looking up or
 * invoking the method, each yield an empty string after being reported.
 */
package app.util3;

import android.text.TextUtils;

import app.log3.CrashReporter;

public class SystemPropertiesUtil {

    /**
     * 通过反射 android.os.SystemProperties 获取系统属性，失败时返回空字符串
     */
    public static String getSystemProperty(String propertyKey) {
        // TextUtils.isEmpty treats both a null key and "" as empty, so neither reaches the
        // reflective call.
        if (TextUtils.isEmpty(propertyKey)) {
            CrashReporter.reportNotice("SystemPropertiesUtil", "getSystemProperty, propertyKey is empty");
            return "";
        }

        String propertyValue;
        try {
            @SuppressWarnings("rawtypes")
            Class systemProperties = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            java.lang.reflect.Method get = systemProperties.getDeclaredMethod("get", String.class);
            // Because get is static, the receiver passed to invoke is ignored. The Object result
            // is cast to String.
            propertyValue = (String) get.invoke(systemProperties, propertyKey);
        } catch (Exception e) {
            propertyValue = "";
            CrashReporter.reportWarning("SystemPropertiesUtil", "getSystemProperty error:" + e);
        }
        return propertyValue;
    }
}
