/*
 * Looks up an Android string resource by its name in a given package and returns its text, or ""
 * when the key is empty or no such resource exists.
 */
package app.conf.util;

import android.text.TextUtils;

import app.conference.util.AppUtils;

public class StringResUtil {

    /**
     * 获取本地化的字符串
     *
     * @param key            key
     * @param applicationKey 包名
     * @return 字符串
     */
    public static String getLocalizedString(String key, String applicationKey) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // getIdentifier returns 0 when the name is not found, which the check below turns into "".
        int id = AppUtils.getContext().getResources().getIdentifier(key, "string", applicationKey);
        if (id > 0) {
            return AppUtils.getContext().getString(id);
        }

        return "";
    }
}
