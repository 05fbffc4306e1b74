/*
 * Decodes Base64 text into a UTF-8 string. Null input gives an empty string, and malformed input
 * gives empty bytes after a logged warning, never an exception.
 */
package app.util3;

import android.util.Base64;

import java.nio.charset.Charset;

import app.log3.CrashReporter;

public class Base64Utils {
    public final static String TAG = Base64Utils.class.getSimpleName();

    /**
     * base64解码字符串
     *
     * @param fix 字符串
     * @return 解码后字符串
     */
    public static String decodeBase64String(String fix) {
        if (fix == null) {
            return "";
        }
        byte[] decodeArr = decodeBase64Safe(fix, Base64.NO_WRAP); // 不换行的base64
        return new String(decodeArr, Charset.forName("utf-8"));
    }

    public static byte[] decodeBase64Safe(String fix, int flags) {
        try {
            return Base64.decode(fix, flags);
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, "decodeStringSafe failed:" + e);
        }
        // Reached only after a caught decode error. Empty input also yields zero bytes, so callers
        // cannot tell the two cases apart.
        return new byte[0];
    }
}
