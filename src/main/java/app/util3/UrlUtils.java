/*
 * Helpers for URL strings and Android Uris. They split a raw query into a map, read one parameter,
 * check a URL against an expected https host or a host list, open a URL with an ACTION_VIEW intent
 * and decode percent-escapes. Failures are logged through CrashReporter and become an empty or
 * false result rather than an exception.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.log3.CrashReporter;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class UrlUtils {
    public static final String TAG = "URLUtils";

    /**
     * get params from url query
     *
     * @param url
     * @return Map<String, String> ,see too detail:android.net.Uri#getQueryParameter(String key)
     */
    public static Map<String, String> parseQueryParams(String url) {

        Map<String, String> params = new HashMap<>(0);
        URI uri;

        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {

            CrashReporter.reportWarning(TAG, "[getParams]: " + e.toString());
            return params;
        }

        // The raw query keeps percent-escapes, so values come back still encoded: "q=a%20b" gives
        // "a%20b".
        String query = uri.getRawQuery();

        if (StringUtil.isBlank(query)) {
            return params;
        }

        String[] paramArray;
        paramArray = query.split("&");
        // Example: "x=1&y=a=b&x=2" gives x=2 and y=a=b, since a later duplicate key overwrites the
        // earlier one.
        for (String param : paramArray) {

            // "a" splits into one part and is dropped, "a=" keeps an empty value, while "=x" is kept
            // under an empty key.
            String[] keyArray = param.split("=", -1);

            // value might be empty
            if (keyArray.length < 2) {
                continue;
            }

            String key = keyArray[0];
            StringBuilder value = new StringBuilder();

            for (int i = 1; i < keyArray.length; i++) {

                // rejoin the rest of the pair, putting back the '=' between its parts
                if (i == 1) {
                    value.append(keyArray[i]);
                } else {
                    value.append("=").append(keyArray[i]);
                }
            }
            params.put(key, String.valueOf(value));
        }

        return params;
    }

    public static String getQueryParam(Uri uri, String key) {
        if (uri == null) {
            return "";
        }
        try {
            // Uri.getQueryParameter returns the decoded value, or null when the key is absent.
            // Opaque URIs such as mailto: throw UnsupportedOperationException, which becomes "".
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            CrashReporter.reportWarning(TAG, "get query parameter failed:" + e);
            return "";
        }
    }

    public static boolean isHttpsUrlOf(String url, String expectedHost) {
        if (url == null) {
            CrashReporter.reportWarning(TAG, "Url is not valid since it is null");
            return false;
        }
        String regex = "https://" + Pattern.quote(expectedHost) + "/[^\\s]*";

        //http前缀无效
        return Pattern.matches(regex, url);
    }

    /**
     * 检查链接的 host 是否以列表中的某一项结尾
     *
     * @param url
     * @param hostList
     * @return
     */
    public static boolean isHostInList(String url, List<String> hostList) {

        boolean isHostValid = false;

        try {
            url = url.replaceAll("[\\\\#]", "/");
            URL formedUrl = new URL(url);
            String formedUrlHost = formedUrl.getHost();

            if (formedUrlHost != null) {
                for (String host : hostList) {
                    if (isHostMatch(formedUrlHost, host)) {
                        isHostValid = true;
                        break;
                    }
                }
            } else {
                CrashReporter.reportWarning(TAG, " url formedUrlHost : null");
            }
        } catch (Exception e) {
            // Any failure, including a malformed URL or a null argument, leaves the result false.
            CrashReporter.reportWarning(TAG, " url error : " + e);
        }

        return isHostValid;
    }

    private static boolean isHostMatch(String urlHost, String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // A leading dot means that domain or any subdomain: ".b.com" matches "b.com" and
        // "x.b.com". A plain "b.com" matches the same two but not "ab.com", because a dot must
        // precede the suffix. Comparisons are case-sensitive.
        if (host.startsWith(".")) {
            return urlHost.endsWith(host) || urlHost.equals(host.substring(1));
        }
        return urlHost.equals(host) || urlHost.endsWith("." + host);
    }

    /**
     * 打开外部链接 而不是打开app内部的webview
     **/
    public static boolean openUrlInBrowser(Context context, String url) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, " openUrlInBrowser context is null  ");
            return false;
        }

        if (TextUtils.isEmpty(url)) {
            CrashReporter.reportWarning(TAG, " openUrlInBrowser invalid url ");
            return false;
        }

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // ActivityUtil decides whether any activity can handle the intent; without one,
            // nothing is started and false is returned.
            boolean isCanHandle = ActivityUtil.isIntentAvailable(context, intent);
            CrashReporter.reportInfo(TAG, " openUrlInBrowser isUriIntentAvailable : " + isCanHandle);

            if (isCanHandle) {
                // from non-activity context to start a activity , need to set FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The result of SdkRouter.isIntentHandled is not read, so true is returned
                // whenever a handler was found.
                SdkRouter.isIntentHandled(context, intent);

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " openUrlInBrowser error : " + e);
            return false;
        }
    }

    /**
     * 安全解码，避免解码异常
     *
     * @param src 需要解码的地址
     * @param enc code
     * @return 解码的字符串，遇到异常会为空
     */
    public static String decodeUrlSafe(String src, String enc) {
        try {
            return URLDecoder.decode(src, enc);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, "url decode safe failed:" + e);
            return "";
        }
    }

}
